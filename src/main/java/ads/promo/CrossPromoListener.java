package ads.promo;

/**
 * Told by CrossPromoDialog when its close button or its ad is clicked.
 */
public interface CrossPromoListener {
    void onClose();

    void onAdClick();
}
