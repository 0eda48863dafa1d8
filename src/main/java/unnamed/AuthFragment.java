/*
 * Shows and edits the identity-document upload screen for an account, filling it from an
 * AuthModel. onViewCreated finds every view and fails with the first missing ID, then builds the
 * binding. If a model is cached under "auth" it draws the screen from that right away, and it also
 * starts AuthDataCoroutine against the view model. onChanged stores each successful model back
 * in the cache and redraws the screen through the same showAuthModel. Taps on the show buttons
 * open a preview with the matching thumbnail, and taps on the attach icons record the icon's tag
 * before calling the registered launcher object. The binding exists only between onViewCreated and
 * onDestroyView.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.melrivia.mobile.R;
import app.melrivia.repository.model.AuthModel;
import app.melrivia.repository.model.DocumentListModel;
import app.melrivia.view.BlueSpinner;

import java.io.File;
import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.viewbinding.ViewBindings;
import androidx.lifecycle.ViewModelLazy;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

/**
 * Acts as the click listener for the show buttons and attach icons, as the upload-progress
 * receiver and as the receiver of auth results. Every member that touches binding must run only
 * while the view exists.
 */
public final class AuthFragment extends BaseFragment implements View.OnClickListener, UploadProgressListener, Observer {

    /**
     * Built in onViewCreated and set to null in onDestroyView, so any use outside that window
     * throws NullPointerException.
     */
    public FragmentAuthBinding binding;

    /**
     * Thumbnail reference for the national card. It is null when the server sent none, and then
     * the matching show button is hidden.
     */
    public String nationalCardThumb;

    /**
     * Thumbnail for the second document. onClick uses it when the view's tag matches the card
     * string.
     */
    public String documentThumb;

    /**
     * Thumbnail for the education document. onClick falls back to it for any tag that matches
     * neither the national-id string nor the card string.
     */
    public String eduDocumentThumb;

    public File selectedFile;

    /**
     * Built in the constructor from the view model class and its store, factory and extras
     * producers. getValue() is cast to AuthViewModel when the view is created.
     */
    public final ViewModelLazy viewModel;

    /**
     * Tag of the attach icon tapped last, saved just before sharedViewModel is invoked.
     */
    public String pendingTag = "";

    /**
     * Starts empty and is replaced only when the server model carries non-null data, so a later
     * model with null data keeps the earlier value.
     */
    public String nationalCardData = "";

    public String documentData = "";

    public String eduDocumentData = "";

    /**
     * Filled from text2, then text1, then a fixed sentence, so it is never null after
     * showAuthModel runs.
     */
    public String statusText = "";

    /**
     * Holder for the progress dialog binding. It is read through getProgressBinding and dismissed
     * in onDestroyView.
     */
    public final Lazy progressHolder;

    /**
     * Result of Errors.registerLauncher, created in the constructor with a LauncherCallback bound
     * to this fragment. onClick calls its a(oq2.a) for attach icons.
     */
    public final androidx.activity.result.ActivityResultLauncher sharedViewModel;

    /**
     * Background the code field had when the view was created, put back for unverified accounts.
     */
    private Drawable codeBackground;

    public AuthFragment() {
        // Hands the layout resource to the base class, which inflates it before onViewCreated
        // receives the root.
        super(R.layout.fragment_auth);
        // Each producer wraps the previous one: variant 10 wraps the fragment, variant 11 wraps
        // that, and the result becomes the store owner shared by the store, extras and factory
        // producers below.
        ProducerLambda ownerProducer = new ProducerLambda(10, this);
        ProducerLambda storeOwnerProducer = new ProducerLambda(11, ownerProducer);
        Lazy storeOwner = LazyKt.lazy(LazyThreadSafetyMode.NONE, storeOwnerProducer);
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(AuthViewModel.class);
        LazyStoreLambda storeProducer = new LazyStoreLambda(storeOwner, 10);
        LazyStoreLambda extrasProducer = new LazyStoreLambda(storeOwner, 11);
        FactoryLambda factoryProducer = new FactoryLambda(this, 5, storeOwner);
        this.viewModel = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        this.progressHolder = LazyKt.lazy(new ProgressLambda(3, this));
        this.sharedViewModel = registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.GetContent(), new LauncherCallback(1, this));
    }

    /**
     * Appends a space and an asterisk and colours only the asterisk. For "abc" the builder becomes
     * "abc " (length 4), the asterisk lands at index 4, and the span covers [4, 5).
     */
    public static SpannableStringBuilder withRequiredMark(String str) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(str);
        spannableStringBuilder.append((CharSequence) " ");
        // The colour int -65536 is 0xFFFF0000, which is opaque red.
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(-65536);
        int length = spannableStringBuilder.length();
        spannableStringBuilder.append((CharSequence) "*");
        // Flag 17 is SPAN_EXCLUSIVE_EXCLUSIVE, so text later inserted at either edge of the
        // asterisk does not pick up the red colour.
        spannableStringBuilder.setSpan(foregroundColorSpan, length, spannableStringBuilder.length(), 17);
        return spannableStringBuilder;
    }

    @Override
    public final void navigateUp() {
        // Navigating up starts LoadDataCoroutine variant 1 through rx.y, with the scope taken from
        // g63.s(this), instead of popping directly.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadDataCoroutine(this, null, 1));
    }

    /**
     * The holder's value is cast each time it is read. Callers here only set its message text and
     * dismiss it.
     */
    public final ProgressBinding getProgressBinding() {
        return (ProgressBinding) this.progressHolder.getValue();
    }

    /**
     * Redraws the whole screen from one model. It can run twice in a row (cached model, then fresh
     * result), so each branch below sets both the on and off states of what it touches instead of
     * relying on the layout defaults.
     */
    public final void showAuthModel(AuthModel authModel) {
        DocumentListModel documentListModelList = authModel.getList();
        // Account types up to 1 get one label for the code field and higher types get another. The
        // same split picks the card label and the description further down.
        this.binding.txtCode.setText(ViewFinder.accountType <= 1
                ? "\u0634\u0645\u0627\u0631\u0647 \u0646\u0638\u0627\u0645/\u0639\u0636\u0648\u06cc\u062a:"
                : "\u0634\u0646\u0627\u0633\u0647 \u06cc\u06a9\u062a\u0627\u06cc \u0645\u062c\u0648\u0632:");
        this.binding.edtCode.setText(documentListModelList.getNezamBumber());
        // Labels for the required documents go through withRequiredMark so they carry the red
        // asterisk, while the optional education label is set as plain text.
        this.binding.txtNationalCard.setText(withRequiredMark("\u06a9\u0627\u0631\u062a \u0645\u0644\u06cc"));
        this.binding.txtCard.setText(withRequiredMark(ViewFinder.accountType <= 1
                ? "\u067e\u0631\u0648\u0627\u0646\u0647 \u0641\u0639\u0627\u0644\u06cc\u062a \u06cc\u0627 \u06a9\u0627\u0631\u062a \u0646\u0638\u0627\u0645"
                : "\u067e\u0631\u0648\u0627\u0646\u0647 \u0641\u0639\u0627\u0644\u06cc\u062a/\u0645\u062c\u0648\u0632 \u06a9\u0633\u0628 \u0648 \u06a9\u0627\u0631"));
        this.binding.txtEdu.setText("\u0645\u062f\u0631\u06a9 \u062a\u062d\u0635\u06cc\u0644\u06cc (\u0627\u062e\u062a\u06cc\u0627\u0631\u06cc)");
        authModel.getCanUpload();
        authModel.getText1();
        authModel.getText2();
        documentListModelList.getNationalCard().getThumb();
        documentListModelList.getDocument().getThumb();
        documentListModelList.getEduDocument().getThumb();
        documentListModelList.getNezamBumber();

        // Each thumbnail is stored for onClick and also decides its show button. setViewVisible
        // shows the button and attaches this fragment as listener only when the thumbnail is
        // non-null.
        this.nationalCardThumb = documentListModelList.getNationalCard().getThumb();
        setViewVisible(this.binding.btnNationalIdShow, this.nationalCardThumb != null);
        this.documentThumb = documentListModelList.getDocument().getThumb();
        setViewVisible(this.binding.btnCardShow, this.documentThumb != null);
        this.eduDocumentThumb = documentListModelList.getEduDocument().getThumb();
        setViewVisible(this.binding.btnEduShow, this.eduDocumentThumb != null);

        // Picks the status text: text2 if present, else text1, else a fixed sentence. Example:
        // text2 null and text1 "x" gives statusText "x".
        String text2 = authModel.getText2();
        if (text2 == null) {
            text2 = authModel.getText1();
            if (text2 == null) {
                text2 = "\u062f\u0631 \u062d\u0627\u0644 \u062d\u0627\u0636\u0631 \u0627\u0645\u06a9\u0627\u0646 \u0622\u067e\u0644\u0648\u062f \u0645\u062f\u0627\u0631\u06a9 \u0628\u0631\u0627\u06cc \u0627\u06cc\u0646 \u062d\u0633\u0627\u0628 \u0641\u0639\u0627\u0644 \u0646\u06cc\u0633\u062a.";
            }
        }
        this.statusText = text2;

        // The three attach icons are gathered in a fixed order (national id, card, education) so
        // one loop can apply the same rules to each.
        ImageView[] thumbViews = new ImageView[3];
        thumbViews[0] = this.binding.imgNationalIdAttach;
        thumbViews[1] = this.binding.imgCardAttach;
        thumbViews[2] = this.binding.imgEduAttach;
        Iterable thumbImages = CollectionsKt.listOf(thumbViews);

        // An approved account (or one marked green/blue) can no longer edit its documents
        boolean verified;
        // Status 2 counts as verified on its own. Otherwise either of the two colour checks on
        // colorText1 marks the account verified. Only when all three fail is verified false.
        if (authModel.getAuthenticated() != 2 && !StringsKt.equals(authModel.getColorText1(), "#008000", false)
                && !StringsKt.equals(authModel.getColorText1(), "#0000FF", false)) {
            verified = false;
        } else {
            verified = true;
        }

        // Verified accounts get a read-only code field with a grey fill, a stroke of one density
        // unit and a 4-unit corner radius. At density 2.0 that is a 2 px stroke and an 8 px
        // radius.
        this.binding.edtCode.setEnabled(!verified);
        if (verified) {
            final GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setColor(Color.parseColor("#E9ECEF"));
            gradientDrawable.setStroke((int) getResources().getDisplayMetrics().density, Color.parseColor("#CED4DA"));
            gradientDrawable.setCornerRadius(4.0f * getResources().getDisplayMetrics().density);
            this.binding.edtCode.setBackground(gradientDrawable);
        } else {
            this.binding.edtCode.setBackground(this.codeBackground);
        }

        Iterator it = thumbImages.iterator();
        while (it.hasNext()) {
            ImageView btnImg = (ImageView) it.next();
            // An icon is hidden (8 is GONE) when the account is verified or uploads are not
            // allowed. It is visible (0) only when the account is unverified and uploads are
            // allowed.
            if (verified || !authModel.getCanUpload())
                btnImg.setVisibility(View.GONE);
            else
                btnImg.setVisibility(View.VISIBLE);

            // Enabled state, alpha and listener depend only on canUpload and not on verified. A
            // verified account that may upload keeps enabled, fully opaque, hidden icons wired to
            // onClick, while a disallowed one gets 0.35 alpha and ClickHandler variant 1.
            btnImg.setEnabled(authModel.getCanUpload());
            if (authModel.getCanUpload())
                btnImg.setAlpha(1.0f);
            else
                btnImg.setAlpha(0.35f);
            if (authModel.getCanUpload())
                btnImg.setOnClickListener(this);
            else
                btnImg.setOnClickListener(new ClickHandler(this, 1));
        }

        // When uploading is allowed, the code field takes numeric input (input type 2), the rules
        // box and submit button appear, the rules text is underlined (paint flag 8), and both get
        // click handlers. Otherwise input type 0 blocks keyboard entry and both containers are
        // hidden.
        if (authModel.getCanUpload()) {
            this.binding.edtCode.setInputType(2);
            this.binding.containerAuthRules.setVisibility(View.VISIBLE);
            this.binding.btnSubmitAuth.setVisibility(View.VISIBLE);
            this.binding.txtChbDesc.setPaintFlags(this.binding.txtChbDesc.getPaintFlags() | 8);
            this.binding.txtChbDesc.setOnClickListener(new ViewClickHandler(this, 2, authModel));
            this.binding.btnSubmitAuth.setOnClickListener(new ClickHandler(this, 2));
        } else {
            this.binding.edtCode.setInputType(0);
            this.binding.containerAuthRules.setVisibility(View.GONE);
            this.binding.btnSubmitAuth.setVisibility(View.GONE);
        }

        // Status 1 shows the under-review state, which runs after the loop above and so overrides
        // it by hiding all icons and disabling submit. Any other status re-enables submit and
        // clears its tint, undoing a grey state left from an earlier render.
        if (authModel.getAuthenticated() == 1) {
            showUnderReview();
        } else {
            this.binding.btnSubmitAuth.setEnabled(true);
            this.binding.btnSubmitAuth.setBackgroundTintList(null);
        }

        // Data fields are overwritten only with non-null values, so they keep their previous or
        // empty contents when the server omits them.
        if (documentListModelList.getNationalCard().getData() != null) {
            this.nationalCardData = documentListModelList.getNationalCard().getData();
        }

        if (documentListModelList.getDocument().getData() != null) {
            this.documentData = documentListModelList.getDocument().getData();
        }

        if (documentListModelList.getEduDocument().getData() != null) {
            this.eduDocumentData = documentListModelList.getEduDocument().getData();
        }

        // Banner colour uses the same verified test as above: verified gives "#28A745", status 1
        // gives "#FD7E14", and anything else gives "#DC3545". Example: status 0 with colour
        // "#FF0000" gives "#DC3545". The banner is shown only when text1 is non-null, so a missing
        // text1 leaves any earlier banner as it was.
        if (authModel.getText1() != null) {
            int color = Color.parseColor(authModel.getAuthenticated() != 2
                    && !StringsKt.equals(authModel.getColorText1(), "#008000", false)
                    && !StringsKt.equals(authModel.getColorText1(), "#0000FF", false)
                    ? authModel.getAuthenticated() == 1 ? "#FD7E14" : "#DC3545"
                    : "#28A745");

            final TextView txtAuthStatusDesc = this.binding.txtAuthStatusDesc;
            txtAuthStatusDesc.setVisibility(View.VISIBLE);
            // Text colour -1 is opaque white, and typeface style 1 is bold, to stand out on the
            // coloured background.
            txtAuthStatusDesc.setTextColor(-1);
            txtAuthStatusDesc.setTypeface(txtAuthStatusDesc.getTypeface(), 1);
            GradientDrawable gradientDrawable2 = DrawableFactory.createWithColor(color);
            // Stroke and fill share the status colour, with a one-density-unit stroke and a 6-unit
            // corner radius.
            gradientDrawable2.setStroke((int) getResources().getDisplayMetrics().density, color);
            gradientDrawable2.setCornerRadius(getResources().getDisplayMetrics().density * 6.0f);
            txtAuthStatusDesc.setBackground(gradientDrawable2);
            txtAuthStatusDesc.setText(authModel.getText1());
        }

        final TextView txtAuthWarning = this.binding.txtAuthWarning;
        String text7;
        String stringText2;
        // For account types above 1, a non-null text2 for which neither eh2.m0 nor lh2.c0 holds is
        // replaced by a fixed longer message. In every other case text2 is shown as is, or as an
        // empty string when null.
        if (ViewFinder.accountType > 1 && (text7 = authModel.getText2()) != null && !StringsKt.isBlank(text7)
                && !StringsKt.startsWith(authModel.getText2(), "\u06a9\u0633\u0628 \u0648 \u06a9\u0627\u0631", false)) {
            stringText2 = "\u06a9\u0633\u0628 \u0648 \u06a9\u0627\u0631 \u06af\u0631\u0627\u0645\u06cc! \u0628\u0631\u0627\u06cc \u0646\u0645\u0627\u06cc\u0627\u0646 \u0634\u062f\u0646 \u06af\u0632\u06cc\u0646\u0647 \u0647\u0627\u06cc \u0622\u067e\u0644\u0648\u062f \u0645\u062f\u0627\u0631\u06a9 \u0632\u06cc\u0631 \u0648 \u0641\u0631\u0627\u0647\u0645 \u0634\u062f\u0646 \u0627\u0645\u06a9\u0627\u0646 \u0627\u062d\u0631\u0627\u0632 \u0647\u0648\u06cc\u062a \u0634\u0645\u0627\u060c \u0627\u0628\u062a\u062f\u0627 \u0645\u06cc \u0628\u0627\u06cc\u0633\u062a \u067e\u0631\u0648\u0641\u0627\u06cc\u0644 \u062e\u0648\u062f \u0631\u0627 \u062a\u06a9\u0645\u06cc\u0644 \u06a9\u0646\u06cc\u062f \u0648 \u062d\u062f\u0627\u0642\u0644 1 \u0628\u0631\u0646\u0627\u0645\u0647 \u06a9\u0627\u0631\u06cc \u0628\u0633\u0627\u0632\u06cc\u062f.";
        } else {
            stringText2 = authModel.getText2();
            if (stringText2 == null) {
                stringText2 = "";
            }
        }

        txtAuthWarning.setText(stringText2);
        // Gravity 17 centres the text. Padding is 12 units horizontally and 10 vertically, so at
        // density 3.0 it is 36 px and 30 px.
        txtAuthWarning.setGravity(17);
        float f = txtAuthWarning.getResources().getDisplayMetrics().density;
        final int horizontalPadding = (int) (12.0f * f);
        int verticalPadding = (int) (10.0f * f);
        txtAuthWarning.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
        GradientDrawable gradientDrawable3 = new GradientDrawable();
        gradientDrawable3.setColor(Color.parseColor("#FDECEE"));
        gradientDrawable3.setCornerRadius(6.0f * f);
        txtAuthWarning.setBackground(gradientDrawable3);

        String stringText2_2 = authModel.getText2();
        // Visibility follows the raw text2 and not the chosen message: the warning is hidden
        // whenever text2 is null or eh2.m0 holds for it, even when a replacement message was
        // chosen.
        txtAuthWarning.setVisibility(stringText2_2 == null || StringsKt.isBlank(stringText2_2) ? View.GONE : View.VISIBLE);

        // Account types up to 1 use the auth_desc string resource. Higher types get a fixed
        // sentence instead.
        this.binding.txtAuthDesc.setText(ViewFinder.accountType <= 1 ? getString(R.string.auth_desc)
                : "\u0628\u0647 \u0645\u0646\u0638\u0648\u0631 \u062c\u0644\u0648\u06af\u06cc\u0631\u06cc \u0627\u0632 \u0647\u0631 \u0646\u0648\u0639 \u06a9\u0644\u0627\u0647\u0628\u0631\u062f\u0627\u0631\u06cc \u0627\u0641\u0631\u0627\u062f \u0633\u0648\u062f\u062c\u0648\u060c \u0647\u0648\u06cc\u062a \u06a9\u0633\u0628 \u0648 \u06a9\u0627\u0631\u0647\u0627 \u0648 \u0635\u0627\u062d\u0628\u0627\u0646\u0634\u0627\u0646 \u0628\u0627\u06cc\u062f \u0627\u062d\u0631\u0627\u0632 \u0634\u0648\u062f.");

        // Shows the content and hides the spinner only after every field is filled, so a
        // half-filled screen is never shown.
        ViewUtils.show(this.binding.containerDetail);
        ViewUtils.hide(this.binding.prgLoading);
    }

    /**
     * A true flag shows the view and attaches this fragment as its listener. A false flag only
     * hides it and leaves any earlier listener attached.
     */
    public final void setViewVisible(View view, boolean z) {
        if (z) {
            view.setVisibility(View.VISIBLE);
            view.setOnClickListener(this);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * Hides all three attach icons, greys out and disables submit, and shows a fixed under-review
     * message on an orange background with a 6-unit radius. Text colour and weight are left as
     * they were, so the white bold styling comes only from showAuthModel's banner branch.
     */
    public final void showUnderReview() {
        float f = getResources().getDisplayMetrics().density;
        ImageView[] elements = {this.binding.imgNationalIdAttach,
                this.binding.imgCardAttach,
                this.binding.imgEduAttach};
        Iterator it = CollectionsKt.listOf(elements).iterator();
        while (it.hasNext()) {
            ((ImageView) it.next()).setVisibility(View.GONE);
        }
        this.binding.btnSubmitAuth.setEnabled(false);
        this.binding.btnSubmitAuth.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#ADB5BD")));
        final TextView txtAuthStatusDesc = this.binding.txtAuthStatusDesc;
        txtAuthStatusDesc.setVisibility(View.VISIBLE);
        txtAuthStatusDesc.setText("\u062f\u0631\u062e\u0648\u0627\u0633\u062a \u0634\u0645\u0627 \u062f\u0631 \u062d\u0627\u0644 \u0628\u0631\u0631\u0633\u06cc \u0645\u06cc\u0628\u0627\u0634\u062f.");
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(Color.parseColor("#FD7E14"));
        gradientDrawable.setCornerRadius(6.0f * f);
        txtAuthStatusDesc.setBackground(gradientDrawable);
    }

    @Override
    public final void onUploadProgress(int progress) {
        ProgressBinding progressBinding = getProgressBinding();
        String message = "\u062f\u0631 \u062d\u0627\u0644 \u0622\u067e\u0644\u0648\u062f \u0639\u06a9\u0633 %" + progress;
        progressBinding.txtMessage.setText(message);
    }

    @Override
    public final void onClick(View view) {
        // A null view leaves viewId null, so none of the ID checks below match and the method
        // returns without doing anything.
        Integer viewId = null;
        // String.valueOf on a null object gives the text "null", so a missing view or tag becomes
        // "null" and not an exception.
        String strValueOf = String.valueOf(view != null ? view.getTag() : null);
        if (view != null) {
            viewId = view.getId();
        }
        boolean isNationalIdShow = viewId != null && viewId == this.binding.btnNationalIdShow.getId();
        int i = R.string.national_id;
        int i2 = R.string.card;
        // Routing: the three show buttons fall through to the preview below, the three attach
        // icons record their tag and call the launcher, and any other view is ignored.
        if (!isNationalIdShow
                && !(viewId != null && viewId == this.binding.btnCardShow.getId())
                && !(viewId != null && viewId == this.binding.btnEduShow.getId())) {
            if (!(viewId != null && viewId == this.binding.imgNationalIdAttach.getId())
                    && !(viewId != null && viewId == this.binding.imgCardAttach.getId())
                    && !(viewId != null && viewId == this.binding.imgEduAttach.getId())) {
                return;
            }
            // The tag is stored before sharedViewModel.a is called, so pendingTag already names
            // the tapped icon during that call.
            this.pendingTag = strValueOf;
            this.sharedViewModel.launch("image/*");
            return;
        }
        // The tag, not the view ID, picks the thumbnail. A tag equal to the national_id string
        // gives nationalCardThumb, one equal to the card string gives documentThumb, and anything
        // else gives eduDocumentThumb.
        String str = strValueOf.equals(getString(i)) ? this.nationalCardThumb : strValueOf.equals(getString(i2)) ? this.documentThumb : this.eduDocumentThumb;

        ((MutableLiveData) getNavigator().documentRequests.getValue()).setValue(new Pair(str, this.selectedFile));
    }

    @Override
    public final void onDestroyView() {
        // The progress dialog is dismissed before the binding is dropped, so it does not outlive
        // the view. Setting binding to null means later UI updates have no views to write to.
        getProgressBinding().dismiss();
        this.binding = null;
        super.onDestroyView();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // i always holds the ID being looked up at that moment, so if a lookup returns null, the
        // failure message names that first missing view.
        int i = R.id.btn_card_show;
        Button btnCardShow = (Button) ViewBindings.findChildViewById(view, R.id.btn_card_show);
        if (btnCardShow != null) {
            i = R.id.btn_edu_show;
            Button btnEduShow = (Button) ViewBindings.findChildViewById(view, R.id.btn_edu_show);
            if (btnEduShow != null) {
                i = R.id.btn_national_id_show;
                Button btnNationalIdShow = (Button) ViewBindings.findChildViewById(view, R.id.btn_national_id_show);
                if (btnNationalIdShow != null) {
                    i = R.id.btn_submit_auth;
                    Button btnSubmitAuth2 = (Button) ViewBindings.findChildViewById(view, R.id.btn_submit_auth);
                    if (btnSubmitAuth2 != null) {
                        i = R.id.check_box;
                        CheckBox chbAuthRules = (CheckBox) ViewBindings.findChildViewById(view, R.id.check_box);
                        if (chbAuthRules != null) {
                            i = R.id.container_auth_rules;
                            LinearLayout containerAuthRules2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.container_auth_rules);
                            if (containerAuthRules2 != null) {
                                i = R.id.container_detail;
                                ScrollView containerDetail = (ScrollView) ViewBindings.findChildViewById(view, R.id.container_detail);
                                if (containerDetail != null) {
                                    i = R.id.container_doc_image_fragment;
                                    // Some views are only checked for presence and not kept in the
                                    // binding, so the layout must still contain them or creation
                                    // fails.
                                    if ((FrameLayout) ViewBindings.findChildViewById(view, R.id.container_doc_image_fragment) != null) {
                                        i = R.id.container_upload;
                                        if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.container_upload) != null) {
                                            i = R.id.edt_code;
                                            EditText edtCode2 = (EditText) ViewBindings.findChildViewById(view, R.id.edt_code);
                                            if (edtCode2 != null) {
                                                i = R.id.imageView11;
                                                if ((ImageView) ViewBindings.findChildViewById(view, R.id.imageView11) != null) {
                                                    i = R.id.img_back;
                                                    ImageView viewImgBack = (ImageView) ViewBindings.findChildViewById(view, R.id.img_back);
                                                    if (viewImgBack != null) {
                                                        i = R.id.img_card_attach;
                                                        ImageView viewImgCardAttach = (ImageView) ViewBindings.findChildViewById(view, R.id.img_card_attach);
                                                        if (viewImgCardAttach != null) {
                                                            i = R.id.img_edu_attach;
                                                            ImageView viewImgEduAttach = (ImageView) ViewBindings.findChildViewById(view, R.id.img_edu_attach);
                                                            if (viewImgEduAttach != null) {
                                                                i = R.id.img_national_id_attach;
                                                                ImageView viewImgNationalIdAttach = (ImageView) ViewBindings.findChildViewById(view, R.id.img_national_id_attach);
                                                                if (viewImgNationalIdAttach != null) {
                                                                    i = R.id.prg_loading;
                                                                    BlueSpinner viewPrgLoading = (BlueSpinner) ViewBindings.findChildViewById(view, R.id.prg_loading);
                                                                    if (viewPrgLoading != null) {
                                                                        i = R.id.textView13;
                                                                        if ((TextView) ViewBindings.findChildViewById(view, R.id.textView13) != null) {
                                                                            i = R.id.txt_auth_desc;
                                                                            TextView tvAuthDesc = (TextView) ViewBindings.findChildViewById(view, R.id.txt_auth_desc);
                                                                            if (tvAuthDesc != null) {
                                                                                i = R.id.txt_auth_status_desc;
                                                                                TextView txtAuthStatusDesc2 = (TextView) ViewBindings.findChildViewById(view, R.id.txt_auth_status_desc);
                                                                                if (txtAuthStatusDesc2 != null) {
                                                                                    i = R.id.txt_auth_warning;
                                                                                    TextView txtFlowFromFragment = (TextView) ViewBindings.findChildViewById(view, R.id.txt_auth_warning);
                                                                                    if (txtFlowFromFragment != null) {
                                                                                        i = R.id.txt_card;
                                                                                        TextView txtDocument = (TextView) ViewBindings.findChildViewById(view, R.id.txt_card);
                                                                                        if (txtDocument != null) {
                                                                                            i = R.id.txt_chb_desc;
                                                                                            TextView txtB2BDesc2 = (TextView) ViewBindings.findChildViewById(view, R.id.txt_chb_desc);
                                                                                            if (txtB2BDesc2 != null) {
                                                                                                i = R.id.txt_code;
                                                                                                TextView txtVersion = (TextView) ViewBindings.findChildViewById(view, R.id.txt_code);
                                                                                                if (txtVersion != null) {
                                                                                                    i = R.id.txt_edu;
                                                                                                    TextView txtEduDocument = (TextView) ViewBindings.findChildViewById(view, R.id.txt_edu);
                                                                                                    if (txtEduDocument != null) {
                                                                                                        i = R.id.txt_items_desc;
                                                                                                        if ((TextView) ViewBindings.findChildViewById(view, R.id.txt_items_desc) != null) {
                                                                                                            i = R.id.txt_national_card;
                                                                                                            TextView txtNationalCard2 = (TextView) ViewBindings.findChildViewById(view, R.id.txt_national_card);
                                                                                                            if (txtNationalCard2 != null) {
                                                                                                                ConstraintLayout root = (ConstraintLayout) view;
                                                                                                                // Binding is assigned only after every required view
                                                                                                                // was found, so showAuthModel never sees a partly
                                                                                                                // built binding.
                                                                                                                this.binding = new FragmentAuthBinding(btnCardShow, btnEduShow, btnNationalIdShow, btnSubmitAuth2,
                                                                                                                        chbAuthRules, containerAuthRules2, containerDetail, edtCode2, viewImgBack, viewImgCardAttach,
                                                                                                                        viewImgEduAttach, viewImgNationalIdAttach, viewPrgLoading, tvAuthDesc, txtAuthStatusDesc2,
                                                                                                                        txtFlowFromFragment, txtDocument, txtB2BDesc2, txtVersion, txtEduDocument,
                                                                                                                        txtNationalCard2);
                                                                                                                this.codeBackground = edtCode2.getBackground();
                                                                                                                ConcurrentHashMap cache = ModelCache.cache;
                                                                                                                Context contextRequireContext = requireContext();
                                                                                                                // A model cached under "auth" by an earlier
                                                                                                                // onChanged is drawn at once, so the screen fills
                                                                                                                // before fresh data arrives. With no cached model,
                                                                                                                // the loading views stay as the layout defines them.
                                                                                                                AuthModel authModel = (AuthModel) ModelCache.get(contextRequireContext, "auth", AuthModel.class);
                                                                                                                if (authModel != null) {
                                                                                                                    showAuthModel(authModel);
                                                                                                                }
                                                                                                                AuthViewModel authViewModel = (AuthViewModel) this.viewModel.getValue();
                                                                                                                // Starts AuthDataCoroutine variant 0 with the view
                                                                                                                // model and passes the view lifecycle owner together
                                                                                                                // with this fragment to e(...).
                                                                                                                androidx.lifecycle.CoroutineLiveDataKt.liveData(new AuthDataCoroutine(null, authViewModel, 0))
                                                                                                                        .observe(getViewLifecycleOwner(), this);
                                                                                                                // The back icon uses ClickHandler variant 0 and is
                                                                                                                // not routed through onClick.
                                                                                                                this.binding.imgBack.setOnClickListener(new ClickHandler(this, 0));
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
                }
            }
        }
        // Reached only when a lookup above returned null. The message gives the resource name of
        // the ID held in i.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final void onChanged(Object obj) {
        TaskResult authState = (TaskResult) obj;
        int iOrdinal = authState.status.ordinal();
        if (iOrdinal != 0) {
            if (iOrdinal != 1) {
                if (iOrdinal == 2) {
                    return;
                }
                throw new NoWhenBranchMatchedException();
            }
            showError(authState.throwable);
            return;
        }
        AuthModel authModel = (AuthModel) authState.value;
        ConcurrentHashMap cache = ModelCache.cache;
        Context contextRequireContext = requireContext();
        // The model is cached under the same "auth" key that onViewCreated reads, before drawing,
        // so the next time the view is created it can show this result at once.
        ModelCache.put(contextRequireContext, "auth", authModel);
        showAuthModel(authModel);
    }
}
