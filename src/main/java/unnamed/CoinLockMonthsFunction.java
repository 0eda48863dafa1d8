/*
 * Wraps the views, the month list and the holders needed to rebuild a month list into a
 * no-argument computation, so the rebuild can run later with the same captured state. compute
 * passes every captured field, in a fixed order, to CoinLockHelper.buildMonths and then returns
 * the shared void result. Nothing is computed at construction.
 */
package unnamed;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class CoinLockMonthsFunction extends FunctionReferenceImpl implements Function0 {
    public final LinearLayout container;
    public final ArrayList monthList;
    /**
     * The holder fields keep references to the caller's holder objects, so each compute call sees
     * their current contents rather than values from construction time.
     */
    public final ObjectHolder selectedMonth;
    public final SelectionState selectedIndex;
    public final UiFactory kit;
    public final ObjectHolder secondHolder;
    public final ObjectHolder thirdHolder;
    public final EditText editText;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;

    public CoinLockMonthsFunction(LinearLayout container, ArrayList monthList, ObjectHolder selectedMonth,
            SelectionState selectedIndex, UiFactory kit, ObjectHolder secondHolder, ObjectHolder thirdHolder,
            EditText editText, TextView firstText, TextView secondText, TextView thirdText) {
        // The super call passes only descriptive data: an owner class, a name and a signature
        // string. compute does not use any of it.
        super(0, Intrinsics.Kotlin.class, "buildMonths",
                "showLock$buildMonths(Landroid/widget/LinearLayout;Ljava/util/ArrayList;Lkotlin/jvm/internal/Ref$ObjectRef;Lkotlin/jvm/internal/Ref$IntRef;Lapp/melrivia/step/CoinLockSheets$Kit;Lkotlin/jvm/internal/Ref$ObjectRef;IILkotlin/jvm/internal/Ref$ObjectRef;Landroid/widget/EditText;Landroid/widget/TextView;Landroid/widget/TextView;Landroid/widget/TextView;)V",
                0);
        this.container = container;
        this.monthList = monthList;
        this.selectedMonth = selectedMonth;
        this.selectedIndex = selectedIndex;
        this.kit = kit;
        this.secondHolder = secondHolder;
        this.thirdHolder = thirdHolder;
        this.editText = editText;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    @Override
    public final Object invoke() {
        // Argument order must match buildMonths exactly: several parameters share a type (three
        // TextViews, several ObjectHolders), so a swap would still compile but bind the wrong view
        // or holder.
        CoinLockHelper.populateMonths(this.container, this.monthList, this.selectedMonth, this.selectedIndex, this.kit,
                this.secondHolder, this.thirdHolder, this.editText, this.firstText, this.secondText, this.thirdText);
        return Unit.INSTANCE;
    }
}
