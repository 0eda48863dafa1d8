/*
 * Routes one observed value to the CoinStepsFragment. Mode 0 fills the transaction list and mode 1
 * shows the message from a BaseModel result. Mode 2 fills the field and coupon spinners, mode 3
 * applies the step balance and coupons, and mode 4 redraws the chart when the walk history
 * changes; any other mode handles a location fix. Each branch reads and writes fragment state such
 * as binding, transactionAdapter and selectedField directly, and every branch returns Unit.
 */
package unnamed;

import android.view.View;
import androidx.appcompat.widget.AppCompatSpinner;

import app.melrivia.repository.model.BaseModel;
import app.melrivia.repository.model.Step;
import app.melrivia.repository.model.TransactionResponse;
import app.melrivia.repository.model.WalkHistory;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.text.StringsKt;
import java.util.Collection;

/**
 * Handles the values observed by {@link CoinStepsFragment}; {@code mode} selects which one.
 */
public final class StepEventHandler implements Function1, Function1Like {
    public final int mode;
    public final CoinStepsFragment fragment;

    public StepEventHandler(int mode2, CoinStepsFragment coinStepsFragment) {
        this.mode = mode2;
        this.fragment = coinStepsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // balance starts as "0", the fallback balance in mode 3; mode 0 reuses the same variable
        // to hold the adapter's empty-list text.
        int i = this.mode;
        String balance = "0";
        List list = null;
        Object obj2 = null;
        int position = 0;
        Unit unit = Unit.INSTANCE;
        CoinStepsFragment fragment2 = this.fragment;
        switch (i) {
            case 0:
                // Mode 0 acts only on SUCCESS with a non-null Pair of an append flag and a
                // TransactionResponse. Every other status reaches the default branch and returns
                // Unit without changes.
                TaskResult step = (TaskResult) obj;
                switch (step.status) {
                    case SUCCESS:
                        Pair it = (Pair) step.value;
                        if (it != null) {
                            boolean append = (Boolean)it.getFirst();
                            TransactionResponse response = (TransactionResponse)it.getSecond();

                            // The adapter is checked before each use; a null adapter throws an
                            // uninitialized-property exception naming transactionAdapter, so this
                            // mode needs the adapter to exist.
                            TransactionAdapter transactionListAdapter = fragment2.transactionAdapter;
                            if (transactionListAdapter != null) {
                                // Copies the view model's transactionKind into sortKey and
                                // transactionTitle into filterKey before any items are added; a
                                // null kind or title throws NullPointerException at its getClass
                                // check.
                                String sortKey = fragment2.getViewModel().transactionKind;
                                sortKey.getClass();
                                transactionListAdapter.sortKey = sortKey;
                                TransactionAdapter transactionListAdapter2 = fragment2.transactionAdapter;
                                if (transactionListAdapter2 != null) {
                                    String filterKey = fragment2.getViewModel().transactionTitle;
                                    filterKey.getClass();
                                    transactionListAdapter2.filterKey = filterKey;
                                    // With append true the list is replaced: items and
                                    // transactionsByMonth are cleared and the response list is
                                    // added with true. With append false the response list is
                                    // added with false after the existing items.
                                    if (append) {
                                        TransactionAdapter transactionListAdapter3 = fragment2.transactionAdapter;
                                        if (transactionListAdapter3 != null) {
                                            List transactions = response.getList();
                                            transactions.getClass();
                                            transactionListAdapter3.items.clear();
                                            transactionListAdapter3.transactionsByMonth.clear();
                                            transactionListAdapter3.addItems(transactions, true);
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("transactionAdapter");
                                            throw null;
                                        }
                                    } else {
                                        TransactionAdapter transactionListAdapter4 = fragment2.transactionAdapter;
                                        if (transactionListAdapter4 != null) {
                                            List transactions2 = response.getList();
                                            transactions2.getClass();
                                            transactionListAdapter4.addItems(transactions2, false);
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("transactionAdapter");
                                            throw null;
                                        }
                                    }

                                    // Only a replacing load updates the empty text: a non-empty
                                    // response sets it to the empty string, while an empty one
                                    // picks a message by the current title filter.
                                    if (append) {
                                        TransactionAdapter transactionListAdapter5 = fragment2.transactionAdapter;
                                        if (transactionListAdapter5 != null) {
                                            if (!response.getList().isEmpty()) {
                                                balance = "";
                                            } else {
                                                String currentFilter = fragment2.getViewModel().transactionTitle;
                                                // Switches on the title's hashCode and confirms with
                                                // equals, so a different title with a colliding hash
                                                // gets the same default message as an unmatched one.
                                                // Example: "walk" has hashCode 3641801 and takes
                                                // that case, while a title matching no case reaches
                                                // default.
                                                switch (currentFilter.hashCode()) {
                                                    case 48:
                                                        if (currentFilter.equals("0")) {
                                                            balance = "\u0628\u0646 \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u0646\u0634\u062f\u0647\u200c\u0627\u06cc \u0646\u062f\u0627\u0631\u06cc\u062f";
                                                        } else {
                                                            balance = "\u0628\u0646 \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u0634\u062f\u0647\u200c\u0627\u06cc \u0646\u062f\u0627\u0631\u06cc\u062f";
                                                        }
                                                        break;
                                                    case 96673:
                                                        if (currentFilter.equals("all")) {
                                                            balance = "\u0628\u0646 \u062a\u062e\u0641\u06cc\u0641\u06cc \u0646\u062e\u0631\u06cc\u062f\u0647\u200c\u0627\u06cc\u062f";
                                                        } else {
                                                            balance = "\u0628\u0646 \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u0634\u062f\u0647\u200c\u0627\u06cc \u0646\u062f\u0627\u0631\u06cc\u062f";
                                                        }
                                                        break;
                                                    case 3172656:
                                                        if (currentFilter.equals("gift")) {
                                                            balance = "\u0647\u062f\u06cc\u0647\u200c\u0627\u06cc \u062f\u0631\u06cc\u0627\u0641\u062a \u0646\u06a9\u0631\u062f\u0647\u200c\u0627\u06cc\u062f";
                                                        } else {
                                                            balance = "\u0628\u0646 \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u0634\u062f\u0647\u200c\u0627\u06cc \u0646\u062f\u0627\u0631\u06cc\u062f";
                                                        }
                                                        break;
                                                    case 3641801:
                                                        if (currentFilter.equals("walk")) {
                                                            balance = "\u0647\u0646\u0648\u0632 \u0633\u06a9\u0647\u200c\u0627\u06cc \u0627\u0632 \u067e\u06cc\u0627\u062f\u0647 \u0631\u0648\u06cc \u06a9\u0633\u0628 \u0646\u06a9\u0631\u062f\u0647\u200c\u0627\u06cc\u062f";
                                                        } else {
                                                            balance = "\u0628\u0646 \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u0634\u062f\u0647\u200c\u0627\u06cc \u0646\u062f\u0627\u0631\u06cc\u062f";
                                                        }
                                                        break;
                                                    default:
                                                        balance = "\u0628\u0646 \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u0634\u062f\u0647\u200c\u0627\u06cc \u0646\u062f\u0627\u0631\u06cc\u062f";
                                                        break;
                                                }
                                            }
                                            transactionListAdapter5.emptyText = balance;
                                            // Redraws only the last adapter position, one item
                                            // wide, after the empty text is set; with
                                            // getItemCount() of 5, position 4 is refreshed.
                                            int position2 = transactionListAdapter5.getItemCount() - 1;
                                            transactionListAdapter5.notifyItemRangeChanged(position2, 1);
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("transactionAdapter");
                                            throw null;
                                        }
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("transactionAdapter");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("transactionAdapter");
                                throw null;
                            }
                        }
                        break;
                    default:
                        break;
                }
                return unit;
            case 1:
                // Mode 1 calls updateStepsUi(true) on both SUCCESS and ERROR, does nothing on
                // LOADING, and throws NoWhenBranchMatchedException for any other status.
                TaskResult result = (TaskResult) obj;
                switch (result.status) {
                    case SUCCESS:
                        String error = null;
                        BaseModel baseModel = (BaseModel) result.value;
                        if (baseModel != null) {
                            error = baseModel.getDescriptionStatus();
                            obj2 = error;
                        }
                        // obj2 is non-null only when baseModel and its description status are both
                        // non-null, which keeps isBlank from receiving null; a blank message is
                        // not shown.
                        if (obj2 != null && !StringsKt.isBlank(error)) {
                            FragmentMessages.show(fragment2, error);
                        }
                        fragment2.updateStepsUi(true);
                        break;
                    case LOADING:
                        // Loading - do nothing
                        break;
                    case ERROR:
                        // The message is null when the result carries no throwable, and it is
                        // passed to FragmentMessages.show as is.
                        FragmentMessages.show(fragment2, result.throwable != null ? result.throwable.getMessage() : null);
                        fragment2.updateStepsUi(true);
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                return unit;
            case 2:
                // Mode 2 rejects a null response at getClass, then skips all work while binding is
                // null.
                ActivityFieldsResponse resp = (ActivityFieldsResponse) obj;
                resp.getClass();
                if (fragment2.binding != null) {
                    List fields = resp.getFields();
                    CoinStepsBinding coinStepsBinding = fragment2.binding;
                    // Each getClass call on the binding is a null check that throws
                    // NullPointerException.
                    coinStepsBinding.getClass();
                    coinStepsBinding.fieldsLoading.setVisibility(View.GONE);
                    CoinStepsBinding coinStepsBinding2 = fragment2.binding;
                    coinStepsBinding2.getClass();
                    AppCompatSpinner appCompatSpinner = coinStepsBinding2.fieldSpinner;
                    // The spinner lists the hint entry first, then each field title in response
                    // order, so spinner index equals field index + 1.
                    List hint = CollectionsKt.listOf("\u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f");
                    ArrayList fieldTitles = new ArrayList(CollectionsKt.collectionSizeOrDefault(fields, 10));
                    Iterator it2 = fields.iterator();
                    while (it2.hasNext()) {
                        fieldTitles.add(((ActivityFieldsResponse.ActivityField) it2.next()).getTitle());
                    }
                    ArrayList spinnerItems = new ArrayList(CollectionsKt.plus((Collection) hint, (Iterable) fieldTitles));
                    // Runs a linear search for the field whose id equals selectedField; position
                    // ends at that field's index, or -1 if none matches. Example: ids [5, 7] with
                    // selectedField 7 give 1, so spinner item 2 is selected. If no id matches, -1
                    // + 1 selects the hint at 0.
                    Iterator it3 = fields.iterator();
                    while (true) {
                        if (!it3.hasNext()) {
                            position = -1;
                            break;
                        } else if (((ActivityFieldsResponse.ActivityField) it3.next()).getId() == fragment2.selectedField) {
                            break;
                        } else {
                            position++;
                        }
                    }
                    CoinStepsFragment.setupSpinner(appCompatSpinner, fragment2, spinnerItems, position + 1);
                    CoinStepsFragment.bindCouponSpinner(resp, fragment2);
                    CoinStepsBinding coinStepsBinding3 = fragment2.binding;
                    coinStepsBinding3.getClass();
                    // The selection listeners are attached only after both spinners have been
                    // filled; the field listener gets the same fields list and response used
                    // above.
                    coinStepsBinding3.fieldSpinner.setOnItemSelectedListener(new ItemSelectedListener(fields, fragment2, resp));
                    CoinStepsBinding coinStepsBinding4 = fragment2.binding;
                    coinStepsBinding4.getClass();
                    coinStepsBinding4.couponSpinner.setOnItemSelectedListener(new SpinnerSelectionListener4(4, fragment2));
                }
                return unit;
            case 3:
                // Mode 3 on SUCCESS keeps balance at "0" when the Step is null or its balance is
                // null or empty. The result is stored on the fragment and parsed into
                // PriceFormatter.balanceValue, a static field shared by every user of
                // PriceFormatter.
                TaskResult stepResult = (TaskResult) obj;
                switch (stepResult.status) {
                    case SUCCESS:
                        Step step2 = (Step) stepResult.value;
                        if (step2 != null) {
                            String txt = step2.getBalance();
                            if (txt != null && txt.length() > 0) {
                                balance = step2.getBalance();
                            }
                        }
                        fragment2.balance = balance;
                        fragment2.tooltipEnabled = true;
                        PriceFormatter.balanceValue = PriceFormatter.parse(balance);
                        // Unlike mode 2, this branch does not skip a null binding: getClass throws
                        // NullPointerException, so it must only run while the fragment's binding
                        // exists.
                        CoinStepsBinding coinStepsBinding5 = fragment2.binding;
                        coinStepsBinding5.getClass();
                        coinStepsBinding5.swipeRefresh.setRefreshing(false);
                        // baseSteps is read from the view model's dailySteps before restoreSteps,
                        // syncPendingSteps and updateStepsUi run, and those three run in that
                        // order.
                        fragment2.baseSteps = fragment2.getViewModel().dailySteps;
                        CoinStepsBinding coinStepsBinding6 = fragment2.binding;
                        coinStepsBinding6.getClass();
                        // With a null Step the text starts with "null", since string concatenation
                        // turns a null Integer into "null".
                        coinStepsBinding6.totalStepsText.setText((step2 != null ? Integer.valueOf(step2.getTotalWalk()) : null)
                                + " \u0642\u062f\u0645 \u062a\u0627\u06a9\u0646\u0648\u0646");
                        fragment2.restoreSteps();
                        fragment2.syncPendingSteps();
                        fragment2.updateStepsUi(true);
                        // Coupons come from the Step only when selectedField is 0. At most four
                        // are passed, along with a flag that is true when there are more than
                        // four. Example: 6 coupons show the first 4 with the flag true, while
                        // exactly 4 show all of them with false.
                        if (fragment2.selectedField == 0) {
                            if (step2 != null) {
                                list = step2.getCoin_coupons();
                                obj2 = list;
                            }
                            // A null coupon list, from a null Step or a Step without coupons,
                            // becomes an empty list so take and size have a list to work on.
                            if (obj2 == null) {
                                list = CollectionsKt.emptyList();
                                obj2 = list;
                            }
                            // The more action gets the Step's latest coin field, or 1 when there
                            // is no Step.
                            int activityId = 1;
                            if (step2 != null) {
                                activityId = step2.getLatestCoinField();
                            }
                            fragment2.updateCoupons(CollectionsKt.take(list, 4), list.size() > 4, new CouponsMoreAction(activityId, fragment2));
                        }
                        CoinStepsBinding coinStepsBinding7 = fragment2.binding;
                        coinStepsBinding7.getClass();
                        coinStepsBinding7.stepsLoading.setVisibility(View.GONE);
                        break;
                    case LOADING:
                        // Loading - do nothing
                        break;
                    // ERROR hides the steps loading indicator, stops the refresh, and shows the
                    // throwable's message, or null if there is none; the balance and coupons keep
                    // their previous values.
                    case ERROR:
                        CoinStepsBinding coinStepsBinding8 = fragment2.binding;
                        coinStepsBinding8.getClass();
                        coinStepsBinding8.stepsLoading.setVisibility(View.GONE);
                        CoinStepsBinding coinStepsBinding9 = fragment2.binding;
                        coinStepsBinding9.getClass();
                        coinStepsBinding9.swipeRefresh.setRefreshing(false);
                        FragmentMessages.show(fragment2, stepResult.throwable != null ? stepResult.throwable.getMessage() : null);
                        break;
                    default:
                        break;
                }
                return unit;
            case 4:
                // Redraws only when the new history differs by equals from lastHistory;
                // Intrinsics.areEqual treats two nulls as equal. This branch does not update
                // lastHistory itself.
                if (!Intrinsics.areEqual((WalkHistory) obj, fragment2.lastHistory)) {
                    fragment2.renderChart();
                }
                return unit;
            default:
                ((AdapterSource) obj).getClass();
                // locationRequested is reset for every fix, including one whose remaining steps
                // are then skipped.
                fragment2.locationRequested = false;
                // The fix is kept and data reloaded only while binding exists, the fragment is
                // added and the tracking switch is on. The fix goes into the static
                // ViewFinder.lastLocation. Then loadSteps runs when selectedField is 0, and
                // loadCoinCoupons runs otherwise.
                if (fragment2.binding != null && fragment2.isAdded()) {
                    CoinStepsBinding coinStepsBinding10 = fragment2.binding;
                    coinStepsBinding10.getClass();
                    if (coinStepsBinding10.trackingSwitch.isChecked()) {
                        ViewFinder.lastLocation = (AdapterSource) obj;
                        if (fragment2.selectedField == 0) {
                            fragment2.getViewModel().loadSteps();
                        } else {
                            fragment2.loadCoinCoupons();
                        }
                    }
                }
                return unit;
        }
    }

    // The location helpers hand a fix to their consumer either way (as a Function1 or through
    // handle); both reach the same kind.
    @Override
    public final Object handle(Object value) {
        return invoke(value);
    }
}
