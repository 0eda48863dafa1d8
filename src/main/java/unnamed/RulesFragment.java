/*
 * Shows the rules text loaded through a lazily created view model. onViewCreated binds the views,
 * wires the back button and observes the view model's result stream with the view's lifecycle.
 * Each observed result then either renders the HTML text, shows an error, or is ignored. The
 * binding exists only between onViewCreated and onDestroyView.
 */
package unnamed;

import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import app.melrivia.mobile.R;
import app.melrivia.repository.model.RulesModel;

import java.util.regex.Pattern;
import kotlin.text.StringsKt;
import kotlin.NoWhenBranchMatchedException;
import androidx.lifecycle.Observer;
import androidx.lifecycle.CoroutineLiveDataKt;
import androidx.viewbinding.ViewBindings;
import androidx.lifecycle.ViewModelLazy;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class RulesFragment extends BaseFragment implements Observer {
    public final ViewModelLazy viewModel;
    public RulesBinding binding;

    public RulesFragment() {
        super(R.layout.fragment_rules);
        // Only the supplier chain is built here. LazyViewModel creates the RulesViewState when
        // getValue() is first called, which happens in onViewCreated.
        SourceHolder ownerSource = new SourceHolder(4, this);
        SourceHolder storeOwnerSource = new SourceHolder(5, ownerSource);
        Lazy lazyOwner = LazyKt.lazy(LazyThreadSafetyMode.NONE, storeOwnerSource);
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(RulesViewState.class);
        OwnerStoreSupplier storeProducer = new OwnerStoreSupplier(lazyOwner, 0);
        OwnerStoreSupplier extrasProducer = new OwnerStoreSupplier(lazyOwner, 1);
        OwnerFactory factoryProducer = new OwnerFactory(this, 4, lazyOwner);
        this.viewModel = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    @Override
    public final void navigateUp() {
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DelayedActionTask(this, null, 19));
    }

    @Override
    public final void onDestroyView() {
        // The binding is dropped before the view is destroyed, so it does not hold views that are
        // no longer shown.
        this.binding = null;
        super.onDestroyView();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        view.getClass();
        // i tracks the id being checked, so the failure message names the first view that is
        // missing.
        int i = R.id.back;
        ImageView back = (ImageView) ViewBindings.findChildViewById(view, R.id.back);
        if (back != null) {
            i = R.id.imageView73;
            // imageView73 and textView51 are only checked for presence and are not kept in the
            // binding.
            if (((ImageView) ViewBindings.findChildViewById(view, R.id.imageView73)) != null) {
                i = R.id.textView51;
                if (((TextView) ViewBindings.findChildViewById(view, R.id.textView51)) != null) {
                    i = R.id.textView52;
                    TextView textView52 = (TextView) ViewBindings.findChildViewById(view, R.id.textView52);
                    if (textView52 != null) {
                        ScrollView root = (ScrollView) view;
                        this.binding = new RulesBinding(back, textView52);
                        back.setOnClickListener(new SwitchClickListener(19, this));
                        RulesViewState viewModel = (RulesViewState) this.viewModel.getValue();
                        CoroutineLiveDataKt.liveData(new LoadingRecordTask(null, viewModel, 22)).observe(getViewLifecycleOwner(), this);
                        return;
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final void onChanged(Object taskResult) {
        TaskResult taskResult2 = (TaskResult) taskResult;
        taskResult2.getClass();
        // Ordinal 0 renders the text, 1 shows the error, 2 is ignored, and any other ordinal is
        // reported as unreachable.
        int iOrdinal = taskResult2.status.ordinal();
        if (iOrdinal != 0) {
            if (iOrdinal != 1) {
                if (iOrdinal == 2) {
                    return;
                }
                throw new NoWhenBranchMatchedException();
            } else {
                showError(taskResult2.throwable);
                return;
            }
        }
        RulesBinding taggedDelegate = this.binding;
        taggedDelegate.getClass();
        TextView textView = (TextView) taggedDelegate.rulesText;
        RulesModel rulesModel = (RulesModel) taskResult2.value;
        rulesModel.getClass();
        String condition = rulesModel.getCondition();
        if (condition == null) {
            condition = "";
        }
        // Line breaks become <br> so they survive HTML parsing. For example, "a\r\nb" becomes
        // "a\nb" and then "a<br>b".
        String strReplace$default = StringsKt.replace(condition, "\r\n", "\n", false);
        String strReplace$default2 = StringsKt.replace(strReplace$default, "\n", "<br>", false);
        Spanned fromHtml = Html.fromHtml(strReplace$default2, 0);
        fromHtml.getClass();
        // Content that still carries HTML tags after the first pass is parsed once more
        if (Pattern.compile("<(br|b|/b|p|/p)\\s*/?>", 66).matcher(fromHtml).find()) {
            // Handles tags that arrive escaped. For example, "&lt;b&gt;x&lt;/b&gt;" parses to the
            // literal text "<b>x</b>", which matches the pattern, so the second parse makes x
            // bold.
            fromHtml = Html.fromHtml(StringsKt.replace(StringsKt.replace(fromHtml.toString(), "\r\n", "\n", false), "\n", "<br>", false), 0);
            fromHtml.getClass();
        }
        textView.setText(StringsKt.trim(fromHtml));
    }

}
