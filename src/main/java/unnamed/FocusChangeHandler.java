/*
 * Shared focus listener whose type picks the reaction: 0 refreshes add-coupon suggestions and
 * posts a scroll to the input when focus is gained; 1 resets a BannerHolder on focus loss and
 * calls update(0L, "") when focus arrives on an empty or blank field; any other type posts a
 * ScrollView update with a LinearLayout 250 ms after focus is gained.
 */
package unnamed;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import kotlin.text.StringsKt;

public final class FocusChangeHandler implements View.OnFocusChangeListener {
    public final Object extra;
    public final Object target;
    public final int type;

    /**
     * Argument order is target, type, extra; both objects are cast according to type in
     * onFocusChange, so a mismatched pair throws ClassCastException at the first focus change.
     */
    public FocusChangeHandler(Object obj, int i, Object obj2) {
        this.type = i;
        this.target = obj;
        this.extra = obj2;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        int i = this.type;
        Object obj2 = this.extra;
        Object obj = this.target;
        switch (i) {
            case 0:
                AddCouponFragment addCouponFragment = (AddCouponFragment) obj;
                FragmentAddCouponBinding addCouponBinding = (FragmentAddCouponBinding) obj2;
                if (z) {
                    addCouponFragment.updateSuggestions();
                    // post runs the scroll later on the view's message queue instead of inside the
                    // focus callback.
                    addCouponBinding.container.post(new ScrollToInputTask(addCouponFragment, addCouponBinding));
                    break;
                }
                break;
            case 1:
                BannerHolder bannerHolder = (BannerHolder) obj;
                EditText editText = (EditText) obj2;
                if (!z) {
                    bannerHolder.reset();
                    return;
                } else {
                    Editable text = editText.getText();
                    if (text == null || StringsKt.isBlank(text)) {
                        bannerHolder.update(0L, "");
                        break;
                    }
                }
                break;
            default:
                ScrollView scrollView = (ScrollView) obj;
                LinearLayout linearLayout = (LinearLayout) obj2;
                if (z) {
                    scrollView.postDelayed(new ViewUpdateTask(scrollView, 11, linearLayout), 250L);
                    break;
                }
                break;
        }
    }
}
