/*
 * Shows one cross-promoted app in a full-screen, cancelable dialog: its image, name and
 * description, plus a close button, a clickable image and an install button. Both constructors
 * call initViews, so the binding and click handlers exist before bindNetwork fills in content. A
 * listener set through setListener receives the button events. Close dismisses first and then
 * calls onClose, while the image and install button call onAdClick first and then dismiss.
 */
package ads.promo;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.elrozo.deloris.model.BaseCrossAdNetwork;

import ads.promo.databinding.CrossPromoBinding;

public class CrossPromoDialog extends Dialog {
    /**
     * Set in initViews; bindNetwork does nothing while this is null.
     */
    public CrossPromoBinding binding;
    public CrossPromoListener listener;

    /**
     * Uses the platform overlay theme; callers below Lollipop must use the constructor that takes
     * a theme.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public CrossPromoDialog(@NonNull Context context) {
        super(context, android.R.style.ThemeOverlay);
        initViews();
    }

    public CrossPromoDialog(@NonNull Context context, int theme) {
        super(context, theme);
        initViews();
    }

    private void onCloseClicked(View view) {
        this.dismiss();
        if (listener != null) {
            listener.onClose();
        }
    }

    private void onStoreClicked(View view) {
        if (listener != null) {
            listener.onAdClick();
        }
        this.dismiss();
    }

    private void onInstallClicked(View view) {
        if (listener != null) {
            listener.onAdClick();
        }
        this.dismiss();
    }

    public final void initViews() {
        binding = CrossPromoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Back presses and touches outside the content dismiss the dialog without calling the
        // listener, because only the close button calls onClose.
        this.setCancelable(true);
        this.setCanceledOnTouchOutside(true);

        Window window = getWindow();
        if (window != null) {
            // Dropping the default background and matching the parent in both axes lets the bound
            // layout fill the screen without the usual dialog frame.
            window.setBackgroundDrawable(null);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        }

        binding.closeButton.setOnClickListener(this::onCloseClicked);
        binding.adImage.setOnClickListener(this::onStoreClicked);
        binding.installButton.setOnClickListener(this::onInstallClicked);
    }

    public void bindNetwork(BaseCrossAdNetwork network) {
        if (binding != null) {
            // The image is rounded by 10 pixels and loaded from the entry's interstitial-size
            // image URL.
            RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(10));
            Glide.with(getContext()).load(network.getAdImages().getImageInterUrl())
                    .apply(requestOptions)
                    .into(binding.adImage);

            binding.titleText.setText(network.getAppName());
            binding.descriptionText.setText(network.getAppDescription());
        }
    }

    public void setListener(CrossPromoListener listener) {
        this.listener = listener;
    }
}
