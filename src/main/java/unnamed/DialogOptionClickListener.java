/*
 * Routes clicks to one of four actions on an AddCouponFragment, chosen by the mode fixed at
 * construction. Mode 0 builds a small dialog entirely in code: a title, a close control and a row
 * of two option chips, each chip with its own listener that calls back into the same fragment.
 * Modes 1 and 2 open a sheet on the fragment by name, and every other mode applies a filter. Every
 * size is written in dp and multiplied by the screen density when turned into pixels, so the
 * dialog keeps its proportions across screens.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import app.melrivia.mobile.R;
import kotlin.Pair;

public final class DialogOptionClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick; 0, 1 and 2 have their own actions and any other value falls
     * to the default.
     */
    public final int mode;

    public final AddCouponFragment fragment;

    public DialogOptionClickListener(AddCouponFragment couponFragment, int mode) {
        this.mode = mode;
        this.fragment = couponFragment;
    }

    @Override
    public void onClick(View view) {
        int mode = this.mode;
        AddCouponFragment couponFragment = this.fragment;
        switch (mode) {
            case 0: {
                Pair companion = AddCouponFragment.Companion;
                Context context = couponFragment.requireContext();
                float density = couponFragment.getResources().getDisplayMetrics().density;
                Typeface typeface = ResourcesCompat.getFont(context, R.font.iran_sans_bold);
                // The dialog is capped at 356dp and otherwise leaves 16dp of screen width free. On
                // a 360dp screen min(356, 344) is 344, the content width is 344 - 33.6 - 10 =
                // 300.4 and each chip is 0.35 * 300.4 ≈ 105.1dp. On a 411dp screen the 356 cap
                // wins, giving 312.4 and ≈ 109.3dp.
                float widthDp = (float) couponFragment.getResources().getDisplayMetrics().widthPixels / density;
                float safeMaxWidthDp = Math.min(356.0f, widthDp - 16.0f);
                float contentWidthDp = safeMaxWidthDp - 33.6f - 10.0f;
                float optionWidthDp = 0.35f * contentWidthDp;
                Dialog dialog = new Dialog(context);
                // Feature 1 is Window.FEATURE_NO_TITLE, which must be requested before
                // setContentView is called further down.
                dialog.requestWindowFeature(1);

                FrameLayout frameLayout = new FrameLayout(context);
                // -1 as an ARGB int is opaque white; the frame gets rounded 4.8dp corners.
                GradientDrawable bgDrawable = DrawableFactory.createSolid(-1);
                bgDrawable.setCornerRadius(4.8f * density);
                frameLayout.setBackground(bgDrawable);

                TextView titleView = new TextView(context);
                titleView.setText("کدام نوع بن تخفیف را می سازید؟");
                // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so text sizes here are in dp, not sp, and
                // do not follow the user's font scale; gravity 17 is Gravity.CENTER.
                titleView.setTextSize(1, 12.0f);
                titleView.setTypeface(typeface);
                titleView.setIncludeFontPadding(false);
                titleView.setGravity(17);
                titleView.setTextColor(Color.parseColor("#1F2A30"));
                // -1 is MATCH_PARENT: the title spans the frame minus 16.8dp on each side, is 18dp
                // tall and sits 16.8dp from the top.
                FrameLayout.LayoutParams titleParams = new FrameLayout.LayoutParams(-1, Math.round(18.0f * density));
                float horizontalPaddingPx = 16.8f * density;
                titleParams.topMargin = Math.round(horizontalPaddingPx);
                titleParams.leftMargin = Math.round(horizontalPaddingPx);
                titleParams.rightMargin = Math.round(horizontalPaddingPx);
                frameLayout.addView(titleView, titleParams);

                TextView closeView = new TextView(context);
                closeView.setText("×");
                closeView.setTextSize(1, 24.0f);
                closeView.setTypeface(typeface);
                closeView.setIncludeFontPadding(false);
                closeView.setGravity(17);
                // -16777216 is opaque black as an ARGB int.
                closeView.setTextColor(-16777216);
                closeView.setContentDescription("بستن");
                closeView.setOnClickListener(new DialogCloseListener(dialog, 0));
                // -2 is WRAP_CONTENT; only top and left margins are set, so the close control
                // shares the frame with the title and overlaps its band.
                FrameLayout.LayoutParams closeParams = new FrameLayout.LayoutParams(-2, Math.round(24.0f * density));
                closeParams.topMargin = Math.round(12.8f * density);
                closeParams.leftMargin = Math.round(horizontalPaddingPx);
                frameLayout.addView(closeView, closeParams);

                LinearLayout optionRow = new LinearLayout(context);
                // 0 is HORIZONTAL; the centered row starts 54dp down, below the title, and at 40dp
                // tall ends at 94dp of the 110.8dp dialog height.
                optionRow.setOrientation(0);
                optionRow.setGravity(17);
                FrameLayout.LayoutParams rowParams = new FrameLayout.LayoutParams(-1, Math.round(40.0f * density));
                rowParams.topMargin = Math.round(54.0f * density);
                frameLayout.addView(optionRow, rowParams);

                // Both chips share the width, dialog and typeface computed above; each gets an
                // OptionClickListener on the same fragment, with mode 4 or 5, so the choice is
                // handled there.
                AddCouponFragment.addPercentChip(context, optionRow, optionWidthDp, density, dialog, typeface, "سکه ای", "#FECF06", Color.parseColor("#5C4A00"), R.drawable.coin, 18.0f, null, false, new OptionClickListener(couponFragment, 4));
                AddCouponFragment.addPercentChip(context, optionRow, optionWidthDp, density, dialog, typeface, "پولی", "#0093B7", -1, R.drawable.ic_money_check_13, 15.0f, -1, true, new OptionClickListener(couponFragment, 5));

                // The content and the window receive the same pixel size, so the window matches
                // the frame exactly; the transparent window background lets the frame's rounded
                // corners show.
                dialog.setContentView(frameLayout, new ViewGroup.LayoutParams(Math.round(safeMaxWidthDp * density), Math.round(110.8f * density)));
                Window dialogWindow = dialog.getWindow();
                // getWindow can return null; the window size and background are then skipped.
                if (dialogWindow != null) {
                    dialogWindow.setBackgroundDrawable(new ColorDrawable(0));
                    dialogWindow.setLayout(Math.round(safeMaxWidthDp * density), Math.round(110.8f * density));
                }
                dialog.show();
                return;
            }

            case 1: {
                Pair companion = AddCouponFragment.Companion;
                // Modes 1 and 2 differ only in the sheet name passed to applyActiveSheet.
                couponFragment.applyActiveSheet("sort");
                return;
            }

            case 2: {
                Pair companion = AddCouponFragment.Companion;
                couponFragment.applyActiveSheet("period");
                return;
            }

            default: {
                Pair companion = AddCouponFragment.Companion;
                // Every mode other than 0, 1 and 2 lands here.
                couponFragment.openCoupon("", "");
                return;
            }
        }
    }
}
