/*
 * The walk tab's coin-lock sheet on top of CoinLockHelper: the cells the sheet shares hold the
 * server data (amountRef), the rate (balanceRef), the offered months (lockedRef) and the chosen
 * months (stepRef, which starts as the number 1 and becomes the SelectionState the month tabs
 * change). prepare reads the cached rate, so balanceText and lockedText (the last known rate and
 * months) fill the sheet before the server answers.
 */
package unnamed;

import android.content.Context;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

public final class CoinLockDialogs {
    public static Object balanceText = "";
    public static Object lockedText;

    private CoinLockDialogs() {
    }

    public static void prepare(Context context) {
        CoinLockHelper.loadRate(context);
        balanceText = CoinLockHelper.rate;
        lockedText = CoinLockHelper.months;
    }

    /** A balance box: the box and its value text. */
    public static Pair createStatBox(DialogStyler styler, Context context, String name) {
        return CoinLockHelper.createCardView(styler, context, name);
    }

    public static String describe(ObjectHolder monthsRef, ObjectHolder rateRef) {
        return CoinLockHelper.buildRateMessage(monthsRef, rateRef);
    }

    /** The chosen months as the month tabs keep it. */
    public static SelectionState selection(ObjectHolder stepRef) {
        if (stepRef.value instanceof SelectionState) {
            return (SelectionState) stepRef.value;
        }
        SelectionState selection = new SelectionState();
        selection.selected = stepRef.value instanceof Number ? ((Number) stepRef.value).intValue() : 1;
        stepRef.value = selection;
        return selection;
    }

    /** Draws the month tabs (when any months are known) and checks the amount against them. */
    public static void renderOptions(LinearLayout optionsRow, ArrayList options, ObjectHolder monthsRef, ObjectHolder stepRef,
                                     DialogStyler styler, ObjectHolder rateRef, ObjectHolder dataRef, EditText amountInput,
                                     TextView overLimit, TextView summary, TextView lockButton) {
        SelectionState selection = selection(stepRef);
        if (monthsRef.value instanceof List && !((List) monthsRef.value).isEmpty()) {
            CoinLockHelper.populateMonths(optionsRow, options, monthsRef, selection, styler, rateRef, dataRef, amountInput,
                    overLimit, summary, lockButton);
        }
        CoinLockHelper.updateSubmitState(dataRef, amountInput, overLimit, summary, rateRef, selection, lockButton);
    }
}
