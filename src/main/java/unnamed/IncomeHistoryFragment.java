/*
 * Shows the user's income totals and transaction rows. The data is first drawn from the ModelCache
 * entry "income_history", if any, and then from a live flow whose results refresh both the screen
 * and that cache. onViewCreated checks the inflated layout and builds the binding before anything
 * else touches the views. showIncome is the single renderer used for both cached and fresh data.
 * Results arrive through onChanged because the fragment observes the flow itself.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.lifecycle.CoroutineLiveDataKt;
import androidx.recyclerview.widget.RecyclerView;

import app.melrivia.mobile.R;
import app.melrivia.repository.model.IncomeHistory;
import app.melrivia.repository.model.IncomeHistoryModel;
import app.melrivia.repository.model.WalletRow;
import app.melrivia.view.BlueSpinner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.NoWhenBranchMatchedException;
import androidx.viewbinding.ViewBindings;
import androidx.lifecycle.ViewModelLazy;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;
import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Income history - shows withdrawn total, awaiting payment total and the transaction list.
 */
public final class IncomeHistoryFragment extends BaseFragment implements Observer {

    /**
     * Non-null only between onViewCreated and onDestroyView. showIncome dereferences it directly,
     * so it must only run while the view exists.
     */
    public IncomeHistoryBinding binding;

    /**
     * Created lazily through the provider chain built in the constructor, and resolved by
     * getValue() in onViewCreated.
     */
    public final ViewModelLazy viewModel;

    public IncomeHistoryFragment() {
        super(R.layout.fragment_income_history);
        // The second provider wraps the first, and LazyMode.NONE gives no thread synchronisation,
        // so the view model must be requested from a single thread.
        OwnerProvider ownerProvider = new OwnerProvider(22, this);
        OwnerProvider storeOwnerProvider = new OwnerProvider(23, ownerProvider);
        Lazy lazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, storeOwnerProvider);
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(IncomeHistoryViewModel.class);
        ViewModelFactoryProvider storeProducer = new ViewModelFactoryProvider(lazy, 20);
        ViewModelFactoryProvider extrasProducer = new ViewModelFactoryProvider(lazy, 21);
        FactoryLambda factoryProducer = new FactoryLambda(this, 27, lazy);
        viewModel = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    @Override
    public void navigateUp() {
        ViewUtils.navigateBack(requireActivity(), this);
    }

    public final void showIncome(IncomeHistoryModel income) {
        IncomeHistoryBinding b = binding;

        ((TextView) b.withdrawnText).setText(income.getData().getTotalEran());
        ((TextView) b.awaitingText).setText(income.getData().getTotalWaitForPay());

        // Newer data supplies rows directly. When rows is null, the older list form is converted
        // into WalletRow entries so the same adapter can render either shape.
        List<WalletRow> rows = income.getData().getRows();
        if (rows == null) {
            List<IncomeHistory> list = income.getData().getList();
            List<WalletRow> mapped = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
            for (IncomeHistory it : list) {
                // Each converted row gets the same fixed title. The amount has the given literal
                // removed and is trimmed, so a number followed by that literal becomes just the
                // number. A status containing the given literal is flagged 1 and any other status
                // 0. A paid date of "-" becomes null.
                mapped.add(new WalletRow(
                        "برداشت وجه",
                        0,
                        StringsKt.trim(StringsKt.replace(it.getAmount(), "تومان", "", false)).toString(),
                        StringsKt.trim(it.getStatus()).toString(),
                        StringsKt.contains(it.getStatus(), "پرداخت شده", false) ? 1 : 0,
                        Intrinsics.areEqual(it.getDatePaid(), "-") ? null : it.getDatePaid(),
                        it.getDateAdded()
                ));
            }
            rows = mapped;
        }

        ((RecyclerView) b.historyRecycler).setAdapter(new WalletRowAdapter(rows));

        ((TextView) b.emptyText).setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);

        // The content is revealed and the spinner hidden only after the data is bound, so the
        // previous state never shows half-filled.
        ViewUtils.show((ConstraintLayout) b.content);
        ViewUtils.hide((BlueSpinner) b.loadingSpinner);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding here keeps the destroyed view hierarchy from being held past the
        // view's lifetime.
        binding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // i always holds the id currently being looked up. If any lookup returns null, the code
        // falls through to the final failure, which reports the first missing view by its resource
        // name.
        int i = R.id.container_detail;
        if (((LinearLayout) ViewBindings.findChildViewById(view, R.id.container_detail)) != null) {
            i = R.id.container_history;
            // Some of these views are only checked for existence and never kept. Only the seven
            // passed to TimerHolder are used later.
            ConstraintLayout container = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.container_history);
            if (container != null) {
                i = R.id.container_prices;
                if (((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.container_prices)) != null) {
                    i = R.id.cost;
                    if (((TextView) ViewBindings.findChildViewById(view, R.id.cost)) != null) {
                        i = R.id.history;
                        if (((TextView) ViewBindings.findChildViewById(view, R.id.history)) != null) {
                            i = R.id.imageView11;
                            if (((ImageView) ViewBindings.findChildViewById(view, R.id.imageView11)) != null) {
                                i = R.id.img_back;
                                ImageView img_back = (ImageView) ViewBindings.findChildViewById(view, R.id.img_back);
                                if (img_back != null) {
                                    i = R.id.number;
                                    if (((TextView) ViewBindings.findChildViewById(view, R.id.number)) != null) {
                                        i = R.id.prg_loading;
                                        BlueSpinner prg_loading = (BlueSpinner) ViewBindings.findChildViewById(view, R.id.prg_loading);
                                        if (prg_loading != null) {
                                            i = R.id.rcv_income_history;
                                            RecyclerView rcv_income_history = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rcv_income_history);
                                            if (rcv_income_history != null) {
                                                i = R.id.textView13;
                                                if (((TextView) ViewBindings.findChildViewById(view, R.id.textView13)) != null) {
                                                    i = R.id.title;
                                                    if (((TextView) ViewBindings.findChildViewById(view, R.id.title)) != null) {
                                                        i = R.id.txt_history_empty;
                                                        TextView txt_history_empty = (TextView) ViewBindings.findChildViewById(view, R.id.txt_history_empty);
                                                        if (txt_history_empty != null) {
                                                            i = R.id.txt_totoal_awaiting_payment;
                                                            TextView txt_totoal_awaiting_payment = (TextView) ViewBindings.findChildViewById(view, R.id.txt_totoal_awaiting_payment);
                                                            if (txt_totoal_awaiting_payment != null) {
                                                                i = R.id.txt_withdrawn_funds;
                                                                TextView txt_withdrawn_funds = (TextView) ViewBindings.findChildViewById(view, R.id.txt_withdrawn_funds);
                                                                if (txt_withdrawn_funds != null) {
                                                                    ConstraintLayout root = (ConstraintLayout) view;
                                                                    binding = new IncomeHistoryBinding(
                                                                            container, img_back, prg_loading, rcv_income_history, txt_history_empty, txt_totoal_awaiting_payment, txt_withdrawn_funds
                                                                    );

                                                                    // The back button's click listener is tagged 14.
                                                                    img_back.setOnClickListener(new SwitchClickListener(14, this));

                                                                    ConcurrentHashMap cache = ModelCache.cache;
                                                                    Context requireContext = requireContext();
                                                                    requireContext.getClass();

                                                                    // Cached data, when present, is shown right away, so
                                                                    // the screen renders before the network result. The
                                                                    // flow result then overwrites it through onChanged.
                                                                    IncomeHistoryModel incomeHistoryModel = (IncomeHistoryModel) ModelCache.get(requireContext, "income_history", IncomeHistoryModel.class);
                                                                    if (incomeHistoryModel != null) {
                                                                        this.showIncome(incomeHistoryModel);
                                                                    }

                                                                    IncomeHistoryViewModel value = (IncomeHistoryViewModel) viewModel.getValue();
                                                                    // Observing with the view lifecycle owner stops
                                                                    // delivery when the view is destroyed, which keeps
                                                                    // onChanged from reaching a null binding after
                                                                    // onDestroyView.
                                                                    CoroutineLiveDataKt.liveData(new AuthFlowCollector(null, value, 10))
                                                                            .observe(getViewLifecycleOwner(), this);

                                                                    return;
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required view is missing. Neither the binding nor any listener has
        // been set at this point.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public void onChanged(Object obj) {
        TaskResult taskResult = (TaskResult) obj;
        taskResult.getClass();

        int ordinal = taskResult.status.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) return;
                throw new NoWhenBranchMatchedException();
            }
            this.showError(taskResult.throwable);
            return;
        }

        Object value = taskResult.value;
        // The ordinal-0 path needs a non-null value and throws NullPointerException otherwise.
        value.getClass();
        IncomeHistoryModel incomeHistoryModel = (IncomeHistoryModel) value;
        ConcurrentHashMap cache = ModelCache.cache;
        Context requireContext = this.requireContext();
        requireContext.getClass();
        // The cache is written before rendering, so the next onViewCreated shows this same result
        // immediately.
        ModelCache.put(requireContext, "income_history", incomeHistoryModel);
        this.showIncome(incomeHistoryModel);
    }
}
