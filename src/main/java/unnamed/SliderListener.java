package unnamed;

import app.melrivia.coin_coupon.Slider;

/**
 * Listener interface for slider changes.
 */
public interface SliderListener {
    /**
     * Called when the slider changes.
     */
    void onSliderChanged(Slider slider);
}
