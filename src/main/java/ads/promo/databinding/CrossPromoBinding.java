/*
 * Inflates the cross_promo layout once and finds its five views by id up front, so a caller such
 * as the dialog reaches them as final fields and the root through getRoot.
 */
package ads.promo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import ads.promo.R;

/**
 * What view binding would generate for layout/cross_promo.xml: no plug-in generates it here.
 */
public final class CrossPromoBinding {
    private final View rootView;
    public final Button closeButton;
    public final ImageView adImage;
    public final Button installButton;
    public final TextView titleText;
    public final TextView descriptionText;

    /**
     * A field is null if the layout has no view with that id, since findViewById returns null
     * then, and nothing here checks for it.
     */
    private CrossPromoBinding(View rootView) {
        this.rootView = rootView;
        closeButton = rootView.findViewById(R.id.close_button);
        adImage = rootView.findViewById(R.id.ad_image);
        installButton = rootView.findViewById(R.id.install_button);
        titleText = rootView.findViewById(R.id.title_text);
        descriptionText = rootView.findViewById(R.id.description_text);
    }

    public static CrossPromoBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false the root comes back detached, so whoever uses
        // getRoot must attach or set it themselves.
        return new CrossPromoBinding(inflater.inflate(R.layout.cross_promo, null, false));
    }

    public View getRoot() {
        return rootView;
    }
}
