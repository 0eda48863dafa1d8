/*
 * Shows the user's income and withdrawal summary and the bank account (sheba) form. onViewCreated
 * looks up every required view, builds the binding, renders any model cached under "income" at
 * once, then observes the view model's live data. Each successful result reaching onChanged is
 * written to that same cache and rendered by bindIncomeDetails. bindIncomeDetails rebuilds the
 * summary boxes from scratch. Depending on the authentication status, it then either shows a
 * tappable authentication prompt and hides the form, or fills the sheba field and wires up the
 * agreement link, checkbox and buttons. The binding field is only valid between onViewCreated and
 * onDestroyView.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import app.melrivia.mobile.R;
import app.melrivia.repository.model.IncomeDetailsModel;
import app.melrivia.view.BlueSpinner;

import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Pattern;
import kotlin.LazyThreadSafetyMode;
import kotlin.text.StringsKt;
import kotlin.Lazy;
import kotlin.NoWhenBranchMatchedException;
import androidx.lifecycle.Observer;
import androidx.viewbinding.ViewBindings;
import androidx.lifecycle.ViewModelLazy;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.CoroutineLiveDataKt;
import androidx.core.content.res.ResourcesCompat;

/**
 * The fragment is its own checkbox listener and is also the listener passed to the live-data
 * observe call in onViewCreated, so events come back through onChanged.
 */
public final class ShebaFragment extends BaseFragment implements Observer, CompoundButton.OnCheckedChangeListener {
    /**
     * Assigned in onViewCreated only after every required view is found, and set to null in
     * onDestroyView. Every method here dereferences it directly, so rendering after the view is
     * destroyed throws NullPointerException.
     */
    public ShebaFragmentBinding binding;
    /**
     * Only wired up here; the actual IncomeViewModel is obtained through getValue() in
     * onViewCreated.
     */
    public final ViewModelLazy viewModel;

    public ShebaFragment() {
        super(R.layout.fragment_incomes);
        OwnerProvider ownerProvider = new OwnerProvider(20, this);
        OwnerProvider ownerProvider1 = new OwnerProvider(21, ownerProvider);
        // All three providers below share this one lazy value, so the owner chain is resolved
        // once, on first use, and not during construction.
        final Lazy lazyValue = LazyKt.lazy(LazyThreadSafetyMode.NONE, ownerProvider1);
        KClass kClass = Reflection.getOrCreateKotlinClass(IncomeViewModel.class);
        ViewModelFactoryProvider ownerProducer = new ViewModelFactoryProvider(lazyValue, 18);
        ViewModelFactoryProvider storeProducer = new ViewModelFactoryProvider(lazyValue, 19);
        ViewModelStoreProvider factoryProducer =
                new ViewModelStoreProvider(this, 26, lazyValue);
        viewModel = new ViewModelLazy(kClass, ownerProducer, factoryProducer, storeProducer);
    }


    /**
     * Builds one summary box: a centred two-line text, label then trimmed value, on a rounded
     * filled background. Sizes are in dp scaled by f2: with f2 = 2 the padding is 12 px sideways
     * and 16 px vertically, and the corner radius is 20 px. A null s2 leaves the second line
     * empty. An outline in colour n is drawn only when n is non-null, at least 1 px wide, so a
     * density of 0.75 still gets a 1 px stroke.
     */
    public static final TextView createStatBox(ShebaFragment shebaFragment, Typeface typeface, float f2, String s, String s2, int n2, int n3, Integer n) {
        TextView t3 = new TextView(shebaFragment.requireContext());
        if (s2 == null) s2 = "";
        t3.setText(s + '\n' + StringsKt.trim(s2).toString());
        t3.setTextSize(12F);
        t3.setTextColor(n3);
        t3.setTypeface(typeface);
        // 17 is Gravity.CENTER, the sum of CENTER_HORIZONTAL (1) and CENTER_VERTICAL (16).
        t3.setGravity(17);
        t3.setLineSpacing(0F, 1.35F);
        int n4 = (int) (6F * f2);
        int n5 = (int) (8F * f2);
        t3.setPadding(n4, n5, n4, n5);
        GradientDrawable gd = new GradientDrawable();
        gd.setColor(n2);
        gd.setCornerRadius(10F * f2);
        if (n != null) {
            int i = n.intValue();
            gd.setStroke(Math.max(1, (int) f2), i);
        }
        t3.setBackground(gd);
        return t3;
    }

    // Strips a leading "IR" (any case) and every non-digit character.
    public static String normalizeSheba(String s) {
        // A null input gives an empty string, never null, so the result can go straight into
        // setText. Trimming first lets the IR match work after leading spaces; for example "
        // ir12-34 5" becomes "12345".
        if (s != null && (s = StringsKt.trim(s).toString()) != null) {
            s = Pattern.compile("(?i)^IR").matcher(s).replaceAll("");
            s.getClass();
            Pattern pattern = Pattern.compile("[^0-9]");
            pattern.getClass();
            s = pattern.matcher(s).replaceAll("");
            s.getClass();
            return s;
        } else {
            return "";
        }
    }

    @Override
    public final void navigateUp() {
        // Runs on the fragment's lifecycle scope, so the launched work does not outlive the
        // fragment.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadDataCoroutine(this, null, 13));
    }

    /**
     * Renders one IncomeDetailsModel into the current binding. It runs first with the cached model
     * and again for every fresh result, so each part it builds must replace what is there rather
     * than add to it. It needs a live binding and a non-null getData().
     */
    public final void bindIncomeDetails(IncomeDetailsModel incomeDetailsModel) {
        TextView shebaInfo = (TextView) binding.txtAuthStatusDesc;
        shebaInfo.setText(incomeDetailsModel.getData().isAuthenticatedText());
        String series = incomeDetailsModel.getData().isAuthenticatedTextColor();
        if (series == null) {
            series = "";
        }

        // Green if the status is 2, or if the server colour text is one of the listed values
        // regardless of status; for example, status 0 with colour "green" still turns green.
        boolean isGreen =
                (incomeDetailsModel.getData().getAuthenticatedStatus() == 2)
                        || series.equalsIgnoreCase("#008000")
                        || series.equalsIgnoreCase("#0000FF")
                        || series.equalsIgnoreCase("green");
        boolean isOrange =
                (incomeDetailsModel.getData().getAuthenticatedStatus() == 1);
        // Green is tested before orange, so only a status 1 that is not green gets orange; every
        // other case, including status 0 with an unlisted colour, gets the red background.
        GradientDrawable bg = DrawableFactory.ofColor(
                Color.parseColor(
                        isGreen
                                ? "#28A745"
                                : isOrange
                                ? "#FD7E14"
                                : "#DC3545"
                )
        );
        // Density converts dp to pixels: the 6 dp radius is 12 px at density 2.
        float f = shebaInfo.getResources().getDisplayMetrics().density;
        bg.setCornerRadius(6.0f * f);
        shebaInfo.setBackground(bg);

        ((TextView) binding.txtBankDesc).setVisibility(View.GONE);

        LinearLayout linearLayout = (LinearLayout) binding.walletBoxes;
        // Clearing first keeps the boxes from doubling when the cached model is rendered and then
        // the live result arrives.
        linearLayout.removeAllViews();

        float density = getResources().getDisplayMetrics().density;
        Typeface iranSans = ResourcesCompat.getFont(requireContext(), R.font.iran_sans);

        // The layout order is: total earnings at full width, then a row of pending and withdrawn
        // amounts, then the withdrawable balance, then the optional gift note.
        TextView totalEarnView = createStatBox(
                this,
                iranSans,
                density,
                "\u06a9\u0644 \u062f\u0631\u0622\u0645\u062f \u0641\u0631\u0648\u0634 \u0628\u0646\u200c\u0647\u0627\u06cc \u062a\u062e\u0641\u06cc\u0641 \u062f\u0627\u062e\u0644 \u0627\u064e\u067e:",
                incomeDetailsModel.getData().getTotalEarn(),
                0xFFEEEEEE,
                Color.BLACK,
                0xFFDDDDDD
        );
        linearLayout.addView(totalEarnView);

        LinearLayout linearLayout2 = new LinearLayout(requireContext());
        linearLayout2.setOrientation(LinearLayout.HORIZONTAL);

        TextView pendingView = createStatBox(
                this,
                iranSans,
                density,
                "\u0645\u062c\u0645\u0648\u0639 \u0648\u062c\u0648\u0647 \u062f\u0631 \u0627\u0646\u062a\u0638\u0627\u0631 \u0628\u0631\u062f\u0627\u0634\u062a:",
                incomeDetailsModel.getData().getTotalWaitForPay(),
                0xFFFD7E14,
                Color.WHITE,
                null
        );
        // Width 0 with weight 1 on both row children splits the row into two equal halves whatever
        // their text lengths.
        linearLayout2.addView(pendingView, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f));

        TextView withdrawnView = createStatBox(
                this,
                iranSans,
                density,
                "\u0645\u062c\u0645\u0648\u0639 \u0648\u062c\u0648\u0647 \u0628\u0631\u062f\u0627\u0634\u062a \u0634\u062f\u0647:",
                incomeDetailsModel.getData().getTotalWidral(),
                0xFF28A745,
                Color.WHITE,
                null
        );
        LinearLayout.LayoutParams withdrawParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f);
        // Only the second box gets a left margin, giving an 8 dp gap between the two halves and
        // none at the row edges.
        withdrawParams.leftMargin = (int) (8 * density);
        linearLayout2.addView(withdrawnView, withdrawParams);

        LinearLayout.LayoutParams lp1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        lp1.topMargin = (int) (8 * density);
        linearLayout.addView(linearLayout2, lp1);

        TextView eligibleView = createStatBox(
                this,
                iranSans,
                density,
                "\u0645\u0648\u062c\u0648\u062f\u06cc \u0642\u0627\u0628\u0644 \u0628\u0631\u062f\u0627\u0634\u062a:",
                incomeDetailsModel.getData().getCanWidral(),
                0xFF00516C,
                Color.WHITE,
                null
        );
        LinearLayout.LayoutParams lp2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        lp2.topMargin = (int) (8 * density);
        linearLayout.addView(eligibleView, lp2);

        String giftText = incomeDetailsModel.getData().getBizGiftText();
        // The gift note is added only for non-null, non-blank text, so an empty or whitespace gift
        // text adds no view at all.
        if (giftText != null && !StringsKt.isBlank(giftText)) {
            TextView giftView = new TextView(requireContext());
            giftView.setTextSize(11F);
            giftView.setTextColor(0xFF6D5200);
            giftView.setTypeface(iranSans);
            giftView.setGravity(Gravity.CENTER);

            giftView.setTextDirection(View.TEXT_DIRECTION_RTL);
            giftView.setLineSpacing(0F, 1.45F);

            int hp = (int) (8 * density), vp = (int) (6 * density);
            giftView.setPadding(hp, vp, hp, vp);

            GradientDrawable gd = new GradientDrawable();
            gd.setColor(0xFFFFF8E1);
            gd.setCornerRadius(10 * density);
            giftView.setBackground(gd);

            // mutate() gives this view its own drawable state, so the tint does not spread to
            // other users of the same icon resource.
            Drawable icon = requireContext().getDrawable(R.drawable.ic_piggy_bank);
            if (icon != null && (icon = icon.mutate()) != null) {
                icon.setTint(0xFF6D5200);
                // Bounds must be set for the span to draw; 11 dp roughly matches the 11 sp text at
                // the default font scale.
                int sizePx = (int) (11 * density);
                icon.setBounds(0, 0, sizePx, sizePx);
            }

            // Two no-break spaces are prepended: the first is covered by the icon span, and the
            // second keeps a gap that cannot collapse or wrap. Without an icon the text just
            // starts with both spaces.
            SpannableStringBuilder ssb = new SpannableStringBuilder("\u00a0\u00a0".concat(giftText));
            if (icon != null) {
                ssb.setSpan(new IconSpan(icon, density), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            giftView.setText(ssb);

            LinearLayout.LayoutParams lpGift =
                    new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                    );
            lpGift.topMargin = hp;
            linearLayout.addView(giftView, lpGift);
        }



        // The same string is used in both branches: with a clickable tail when not yet
        // authenticated, and as plain text otherwise.
        String str1 = this.getString(R.string.str_income_must_authenticated);
        str1.getClass();
        if (incomeDetailsModel.getData().getAuthenticatedStatus() == 0) {
            TextView textView2 = (TextView) binding.txtAuthDesc;
            SpannableString spannableString = new SpannableString(str1);
            String mustAuthenticatedText = this.getString(R.string.str_must_authenticated);
            mustAuthenticatedText.getClass();
            // This assumes str1 ends with the must-authenticate text. If str1 has 40 characters
            // and that text has 12, the span covers characters 28 to 40. If the second text is
            // longer than str1, the start is negative and setSpan throws.
            int startIndex = str1.length() - mustAuthenticatedText.length();
            spannableString.setSpan(new ActionClickableSpan(1, this), startIndex, str1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            textView2.setText(spannableString);
            textView2.setMovementMethod(LinkMovementMethod.getInstance());
            textView2.setHighlightColor(Color.TRANSPARENT);
            LinearLayout linearLayout5 = (LinearLayout) binding.containerFields;
            // Unauthenticated users get only the prompt; the sheba and withdrawal fields stay
            // hidden.
            ViewUtils.hide(linearLayout5);

        } else {
            ((TextView) binding.txtAuthDesc).setText(str1);
            // A cached unauthenticated model may have hidden the fields before this result came.
            ViewUtils.show((LinearLayout) binding.containerFields);
            // Number-only input matches normalizeSheba, which leaves digits only; a null sheba
            // shows as an empty field.
            TextView shebaField = (EditText) binding.edtSheba;
            shebaField.setInputType(InputType.TYPE_CLASS_NUMBER);
            shebaField.setText(normalizeSheba(incomeDetailsModel.getData().getSheba()));
            ((TextView) binding.txtRemovable).setVisibility(View.GONE);
            String rulesHint = this.getString(R.string.str_agreement_income_rules);
            rulesHint.getClass();
            TextView ruleslink = (TextView) binding.txtIncomeRulesAgreement;
            SpannableString spannableString = new SpannableString(rulesHint);
            // The span covers the whole agreement text and receives the model, so tapping anywhere
            // in it uses the current income details.
            RulesClickableSpan rulesClickableSpan = new RulesClickableSpan(this, incomeDetailsModel);
            spannableString.setSpan(rulesClickableSpan, 0, rulesHint.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ruleslink.setText(spannableString);
            ruleslink.setMovementMethod(LinkMovementMethod.getInstance());
            ruleslink.setHighlightColor(Color.TRANSPARENT);
            ((CheckBox) binding.checkBox).setOnCheckedChangeListener(this);

            Button withdrawalButton = (Button) binding.btnWithdrawal;
            FragmentActivity activity = this.requireActivity();
            activity.getClass();
            // The integer picks the action: 0 here and 1 for history, while 2 is used for the back
            // image in onViewCreated.
            withdrawalButton.setOnClickListener(new FormActionClickListener(activity, this, 0));

            Button showHistoryButton = (Button) binding.btnShowHistory;
            FragmentActivity activity2 = this.requireActivity();
            activity2.getClass();
            showHistoryButton.setOnClickListener(new FormActionClickListener(activity2, this, 1));
        }

        // Both branches end by revealing the detail container and hiding the spinner, so the first
        // successful render, cached or live, replaces the loading state.
        ViewUtils.show((ConstraintLayout) binding.containerDetail);
        ViewUtils.hide((BlueSpinner) binding.prgLoading);
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        compoundButton.getClass();
        ((Button) binding.btnWithdrawal).setEnabled(b);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding releases the destroyed view hierarchy; the live-data observer is
        // tied to the view lifecycle, so no more events reach bindIncomeDetails after this.
        binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        view.getClass();
        // id is updated before each lookup, so on failure it holds the first view that was
        // missing, and the error names it.
        int id = R.id.btn_show_history;
        Button button = (Button) ViewBindings.findChildViewById(view, R.id.btn_show_history);
        if (button != null) {
            id = R.id.btn_withdrawal;
            Button secondButton = (Button) ViewBindings.findChildViewById(view, R.id.btn_withdrawal);
            if (secondButton != null) {
                id = R.id.check_box;
                CheckBox thirdCheckbox = (CheckBox) ViewBindings.findChildViewById(view, R.id.check_box);
                if (thirdCheckbox != null) {
                    id = R.id.container_account_number;
                    // Some views are only checked for presence here and are not kept in the
                    // binding.
                    if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.container_account_number) != null) {
                        id = R.id.container_checkbox;
                        if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.container_checkbox) != null) {
                            id = R.id.container_detail;
                            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.container_detail);
                            if (constraintLayout != null) {
                                id = R.id.container_fields;
                                LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.container_fields);
                                if (linearLayout2 != null) {
                                    id = R.id.edt_sheba;
                                    EditText editText = (EditText) ViewBindings.findChildViewById(view, R.id.edt_sheba);
                                    if (editText != null) {
                                        id = R.id.edt_txt_withdrawal;
                                        EditText editText2 = (EditText) ViewBindings.findChildViewById(view, R.id.edt_txt_withdrawal);
                                        if (editText2 != null) {
                                            id = R.id.imageView11;
                                            if ((ImageView) ViewBindings.findChildViewById(view, R.id.imageView11) != null) {
                                                id = R.id.img_back;
                                                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.img_back);
                                                if (imageView != null) {
                                                    id = R.id.prg_loading;
                                                    BlueSpinner spinner = (BlueSpinner) ViewBindings.findChildViewById(view, R.id.prg_loading);
                                                    if (spinner != null) {
                                                        id = R.id.textView13;
                                                        if ((TextView) ViewBindings.findChildViewById(view, R.id.textView13) != null) {
                                                            id = R.id.txt_account_number;
                                                            if ((TextView) ViewBindings.findChildViewById(view, R.id.txt_account_number) != null) {
                                                                id = R.id.txt_auth_desc;
                                                                TextView textView7 = (TextView) ViewBindings.findChildViewById(view, R.id.txt_auth_desc);
                                                                if (textView7 != null) {
                                                                    id = R.id.txt_auth_status_desc;
                                                                    TextView textView6 = (TextView) ViewBindings.findChildViewById(view, R.id.txt_auth_status_desc);
                                                                    if (textView6 != null) {
                                                                        id = R.id.txt_bank_desc;
                                                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.txt_bank_desc);
                                                                        if (textView3 != null) {
                                                                            id = R.id.txt_income_rules_agreement;
                                                                            TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.txt_income_rules_agreement);
                                                                            if (textView4 != null) {
                                                                                id = R.id.txt_removable;
                                                                                TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.txt_removable);
                                                                                if (textView5 != null) {
                                                                                    id = R.id.txt_warning;
                                                                                    if ((TextView) ViewBindings.findChildViewById(view, R.id.txt_warning) != null) {
                                                                                        id = R.id.txt_withdrawal;
                                                                                        if ((TextView) ViewBindings.findChildViewById(view, R.id.txt_withdrawal) != null) {
                                                                                            id = R.id.txt_withdrawal_desc;
                                                                                            if ((TextView) ViewBindings.findChildViewById(view, R.id.txt_withdrawal_desc) != null) {
                                                                                                id = R.id.wallet_boxes;
                                                                                                LinearLayout linearLayout1 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.wallet_boxes);
                                                                                                if (linearLayout1 != null) {
                                                                                                    ConstraintLayout rootLayout = (ConstraintLayout) view;
                                                                                                    this.binding = new ShebaFragmentBinding(button, secondButton, thirdCheckbox, constraintLayout, linearLayout2, editText, editText2, imageView, spinner, textView7, textView6, textView3, textView4, textView5, linearLayout1);
                                                                                                    FragmentActivity activity = this.requireActivity();
                                                                                                    activity.getClass();
                                                                                                    // The back image uses action variant 2 of the same
                                                                                                    // listener class as the form buttons.
                                                                                                    imageView.setOnClickListener(new FormActionClickListener(activity, this, 2));
                                                                                                    ConcurrentHashMap map = ModelCache.cache;
                                                                                                    Context context = requireContext();
                                                                                                    context.getClass();
                                                                                                    // The cached model is rendered before the network
                                                                                                    // result arrives; if the cache is empty, the spinner
                                                                                                    // stays until onChanged delivers data.
                                                                                                    IncomeDetailsModel cachedModel = (IncomeDetailsModel) ModelCache.read(context, "income", IncomeDetailsModel.class);
                                                                                                    if (cachedModel != null) {
                                                                                                        bindIncomeDetails(cachedModel);
                                                                                                    }
                                                                                                    IncomeViewModel viewModel = (IncomeViewModel) this.viewModel.getValue();
                                                                                                    // Observing with the view lifecycle owner stops
                                                                                                    // delivery when the view is destroyed, matching the
                                                                                                    // binding being set to null in onDestroyView.
                                                                                                    CoroutineLiveDataKt.liveData(new AuthFlowCollector(null, viewModel, 11)).observe(this.getViewLifecycleOwner(), this);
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
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when some lookup returned null; the resource name of that id goes
        // into the failure message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onChanged(final Object objState) {
        final TaskResult incomeState = (TaskResult) objState;
        incomeState.getClass();
        // Ordinal 0 carries a model, 1 carries a throwable, and 2 is ignored; any other ordinal is
        // reported as unreachable.
        switch (incomeState.status.ordinal()) {
            case 0:
                Object incomeObj = incomeState.value;
                // A success state with a null value throws here, before anything is cached or
                // rendered.
                incomeObj.getClass();
                IncomeDetailsModel incomeDetailsModel = (IncomeDetailsModel) incomeObj;

                ConcurrentHashMap map = ModelCache.cache;
                Context context3 = this.requireContext();
                context3.getClass();
                // Writing to the cache before rendering means the next onViewCreated shows this
                // result at once, under the same "income" key it reads.
                ModelCache.write(context3, "income", incomeDetailsModel);

                bindIncomeDetails(incomeDetailsModel);
                break;

            case 1:
                showError(incomeState.throwable);
                break;

            case 2:
                // Nothing changes on this status, so whatever is already shown, including the
                // spinner, stays as it is.
                break;

            default:
                throw new NoWhenBranchMatchedException();
        }
    }

}
