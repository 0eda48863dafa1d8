/*
 * Displays and edits a business user's sub-profile: name, contacts, gender, education, activity
 * field, expertise boxes and payment type. onViewCreated first resolves every required child view
 * into binding and creates the BoxGroupController for the expertise boxes, then asks AppData.load
 * to run a callback. bindProfile reads the profile model from the fragment arguments and the
 * activity fields cached in AppData.data, and pushes them into the views. It also copies the field
 * id, expertise keys and lock state into boxes and wires the listeners that react to later edits.
 * An authenticated profile locks the identity fields and the activity field spinner.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.AbsSpinner;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import app.melrivia.mobile.R;
import app.melrivia.repository.model.BusinessDetailProfileModel;

import com.google.android.material.imageview.ShapeableImageView;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import androidx.core.os.BundleCompat;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import androidx.viewbinding.ViewBindings;
import androidx.lifecycle.ViewModelLazy;
import kotlin.jvm.internal.Reflection;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class BusinessUserSubProfileFragment extends BaseFragment {

    /**
     * Lazily resolved AnalyzeViewModel; bindProfile observes its state with the view lifecycle
     * owner, so the observer stops when the view is destroyed.
     */
    public final ViewModelLazy viewModel;
    /**
     * Non-null only between onViewCreated and onDestroyView; the binding.getClass() calls throw
     * NullPointerException when it is null, so view code must not run outside that window.
     */
    public BusinessUserSubProfileBinding binding;
    /**
     * Created in onViewCreated around the field_boxes layout; bindProfile fills its
     * selectedFieldId, expertiseList, selectedExpertise and locked before calling refresh, and
     * throws when it is still unset.
     */
    public BoxGroupController boxes;
    /**
     * Education level from the profile, or empty; populateEducationSpinner falls back to it when
     * the spinner has no real selection.
     */
    public String educationLevel;
    /**
     * Replaced by populateEducationSpinner with the exact list given to the education spinner's
     * adapter, so its indexes match spinner positions.
     */
    public List educationLevels;
    public boolean dirty;

    /**
     * Static, so it is shared by every instance; bindProfile consumes it only when a binding
     * exists and otherwise leaves it set for a later call.
     */
    public static boolean highlightPending = false;

    /**
     * Passes the layout resource to BaseFragment; the views inside it are only resolved later, in
     * onViewCreated.
     */
    public BusinessUserSubProfileFragment() {
        super(R.layout.fragment_business_user_sub_profile);
        // One lazy owner shared by the store, factory and extras producers
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ChainLambda(19, new BranchedTask(9, this)));
        // The four arguments are the view model class, the store producer, the factory producer
        // and the extras producer; all three producers are built on the same owner, so they
        // resolve against one owner instance.
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(AnalyzeViewModel.class), new ArgumentLambda(owner, 20), new FactoryLambda(this, 11, owner), new ArgumentLambda(owner, 21));
        // Starts from zj0.k until populateEducationSpinner installs the real list.
        this.educationLevels = (List) CollectionsKt.emptyList();
        // Empty means no known level, which populateEducationSpinner treats as nothing to keep or
        // append.
        this.educationLevel = "";
    }

    /**
     * Returns false when eh2.m0 accepts the candidate or when eh2.g0 matches it, with its flag set
     * to true, against any of the three marker strings; every other candidate is usable.
     */
    public static boolean isUsableAvatar(String candidate) {
        return (StringsKt.isBlank(candidate) || StringsKt.contains(candidate, "placeholder", true) || StringsKt.contains(candidate, "Male%20dr", true) || StringsKt.contains(candidate, "Male dr", true)) ? false : true;
    }

    /**
     * Returns null when the fragment has no arguments, or when neither argument form yields a
     * BusinessDetailProfileModel.List.
     */
    public final BusinessDetailProfileModel.List readDetails() {
        Bundle bundle = getArguments();
        if (bundle == null) return null;
        // The "#page" key is tried first; a decoded value of any other type is discarded instead
        // of being cast.
        Object v = ArgumentCodec.instance.decode(bundle.getString("business_details_key#page"));
        BusinessDetailProfileModel.List d =
                (v instanceof BusinessDetailProfileModel.List) ? (BusinessDetailProfileModel.List) v : null;
        // Falls back to reading the plain "business_details_key" entry through yn.h as a
        // BusinessDetailProfileModel.List.
        if (d == null) {
            d = (BusinessDetailProfileModel.List) BundleCompat.getParcelable(
                    bundle, "business_details_key", BusinessDetailProfileModel.List.class);
        }
        return d;
    }

    /**
     * Needs binding and boxes already built by onViewCreated: it throws when boxes is null and
     * when binding is null. It returns without touching any view when readDetails finds no model.
     */
    public final void bindProfile() {
        BusinessDetailProfileModel.List d = readDetails();
        if (d == null) return;

        // getClass() on the binding is used only as a null guard, so an unbound view fails here
        // before any setter runs.
        binding.getClass();
        binding.nameEdt.setText(d.getFirstname());
        binding.getClass();
        binding.familyEdt.setText(d.getLastname());
        // The view model gets first and last name joined by a single space, passed through eh2.C0.
        getAppViewModel().setName(StringsKt.trim(d.getFirstname() + " " + d.getLastname()).toString());
        binding.getClass();
        TextView tv = binding.mobileText;
        String string = d.getMobile();
        // A null or blank mobile from the model falls back to the "key:mobile" preference; a null
        // preference value becomes "", so the TextView never receives null.
        if (string == null || StringsKt.isBlank(string)) {
            string = getAppViewModel().prefs.getString("key:mobile", "");
            string = (string == null) ? "" : string;
        }
        tv.setText(string);
        binding.getClass();
        AppCompatSpinner appCompatSpinner = binding.genderSpn;
        // The gender choices come from R.array.raw_sex; the model's gender string is later used as
        // a position in this array.
        ArrayAdapter adapter = new ArrayAdapter(requireContext(), R.layout.spinner_form_closed, getResources().getStringArray(R.array.raw_sex));
        adapter.setDropDownViewResource(R.layout.spinner_layout);
        appCompatSpinner.setAdapter(adapter);
        BusinessUserSubProfileBinding businessUserSubProfileBinding2 = binding;
        businessUserSubProfileBinding2.getClass();
        // getGender() must hold a decimal integer, because Integer.parseInt throws
        // NumberFormatException for null or non-numeric text; for example "1" selects the second
        // entry of raw_sex.
        businessUserSubProfileBinding2.genderSpn.setSelection(Integer.parseInt(d.getGender()));
        BusinessUserSubProfileBinding businessUserSubProfileBinding3 = binding;
        businessUserSubProfileBinding3.getClass();
        businessUserSubProfileBinding3.nezamEdt.setText(d.getNezam());
        BusinessUserSubProfileBinding businessUserSubProfileBinding4 = binding;
        businessUserSubProfileBinding4.getClass();
        businessUserSubProfileBinding4.emailEdt.setText(d.getEmail());

        // Stored before populateEducationSpinner runs further down, because that method falls back
        // to this field when the spinner has no selection past position 0.
        String c = d.getEducationLevel();
        this.educationLevel = StringsKt.trim(c != null ? c : "").toString();
        ((AnalyzeViewModel) this.viewModel.getValue()).state.observe(getViewLifecycleOwner(), new ViewModelObserver(this, 1));
        BusinessUserSubProfileBinding businessUserSubProfileBinding5 = binding;
        businessUserSubProfileBinding5.getClass();
        businessUserSubProfileBinding5.changeImgBtn.setOnClickListener(new ClickHandler3(this, 0));
        BusinessUserSubProfileBinding businessUserSubProfileBinding6 = binding;
        businessUserSubProfileBinding6.getClass();
        // The watcher is attached before the description text is set below, so the initial text
        // set from the model is reported to DescriptionWatcher like a user edit.
        businessUserSubProfileBinding6.descEdt.addTextChangedListener(new DescriptionWatcher(2, this));

        BusinessUserSubProfileBinding businessUserSubProfileBinding7 = binding;
        businessUserSubProfileBinding7.getClass();
        // The raw description goes through TextFormatter.format before display.
        businessUserSubProfileBinding7.descEdt.setText(TextFormatter.format(d.getDescription()));
        BusinessUserSubProfileBinding businessUserSubProfileBinding8 = binding;
        businessUserSubProfileBinding8.getClass();
        businessUserSubProfileBinding8.telegramEdt.setText(d.getTelegram());
        BusinessUserSubProfileBinding businessUserSubProfileBinding9 = binding;
        businessUserSubProfileBinding9.getClass();
        businessUserSubProfileBinding9.instaEdt.setText(d.getInstagram());
        BusinessUserSubProfileBinding businessUserSubProfileBinding10 = binding;
        businessUserSubProfileBinding10.getClass();
        businessUserSubProfileBinding10.whatsappEdt.setText(d.getWhatsapp());
        BusinessUserSubProfileBinding businessUserSubProfileBinding11 = binding;
        businessUserSubProfileBinding11.getClass();
        businessUserSubProfileBinding11.webEdt.setText(d.getWebsite());

        // Activity fields come from the shared AppData.data cache; a missing response or missing
        // field list becomes zj0.k, so the spinner code below always has a list to iterate.
        ActivityFieldsResponse resp = AppData.data;
        List fields = (resp != null) ? resp.getFields() : null;
        List list = fields != null ? fields : CollectionsKt.emptyList();
        BoxGroupController boxGroupController = this.boxes;
        // This check and the ones that follow throw when onViewCreated has not created the
        // controller yet.
        if (boxGroupController == null) {
            Intrinsics.throwUninitializedPropertyAccessException("boxes");
            throw null;
        }
        // The expertise keys arrive as one comma-delimited string; a null string is treated as "",
        // so the loops below just see whatever parts eh2.v0 yields for it.
        int fieldId = d.getActivityFieldId();
        String exp = d.getExpertiseIds();
        // Each part produced for the ',' delimiter goes through eh2.C0 before it is collected.
        Iterable parts = StringsKt.split(exp != null ? exp : "", new char[]{','}, false, 0);
        ArrayList trimmed = new ArrayList(CollectionsKt.collectionSizeOrDefault(parts, 10));
        for (String part : (Iterable<String>) parts) {
            trimmed.add(StringsKt.trim(part).toString());
        }
        // Parts still of length zero after eh2.C0 are dropped, so consecutive commas in the stored
        // string add no empty key.
        ArrayList<String> nonBlank = new ArrayList<>();
        for (Object next : trimmed) {
            if (((String) next).length() > 0) {
                nonBlank.add((String) next);
            }
        }
        // The field id is stored on the controller first; the field spinner lookup,
        // applyLabelsForType and populateEducationSpinner all read it back from there.
        boxGroupController.selectedFieldId = fieldId;
        AbstractCollection expertiseList = boxGroupController.expertiseList;
        // The key list is cleared and then refilled through nw.A from nonBlank, so keys left from
        // an earlier bind do not survive.
        expertiseList.clear();
        CollectionsKt.addAll(expertiseList, nonBlank);
        // Selected expertise ids are rebuilt from scratch. The LinkedHashSet ignores duplicate ids
        // and keeps the order in which AppData lists the expertises.
        LinkedHashSet linkedHashSet = boxGroupController.selectedExpertise;
        linkedHashSet.clear();
        // With no cached AppData response, or no expertise list in it, selectedExpertise stays
        // empty even when the model lists keys.
        ActivityFieldsResponse resp2 = AppData.data;
        if (resp2 != null) {
            Iterable expertises = resp2.getExpertises();
            if (expertises != null) {
                ArrayList<ActivityFieldsResponse.Expertise> selectedExpertises = new ArrayList<>();
                for (Object obj : expertises) {
                    ActivityFieldsResponse.Expertise expertise = (ActivityFieldsResponse.Expertise) obj;
                    // Matching is by expertise key against the model's keys, but the set below
                    // stores expertise ids, so a key with no cached expertise is silently left
                    // out.
                    if (expertiseList.contains(expertise.getKey())) {
                        selectedExpertises.add(expertise);
                    }
                }
                for (ActivityFieldsResponse.Expertise selectedExpertise : selectedExpertises) {
                    linkedHashSet.add(selectedExpertise.getId());
                }
            }
        }
        BoxGroupController boxGroupController2 = this.boxes;
        if (boxGroupController2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("boxes");
            throw null;
        }
        // An authenticated profile locks the box group, matching the disabled field spinner and
        // identity fields further down.
        boxGroupController2.locked = d.isAuthenticated();
        BusinessUserSubProfileBinding businessUserSubProfileBinding12 = binding;
        businessUserSubProfileBinding12.getClass();
        // The ring is shown (0) only for premium profiles and hidden as GONE (8) otherwise.
        businessUserSubProfileBinding12.subAvatarRing.setVisibility(d.getPremium() ? View.VISIBLE : View.GONE);
        BusinessUserSubProfileBinding businessUserSubProfileBinding13 = binding;
        businessUserSubProfileBinding13.getClass();
        Spinner spinner = businessUserSubProfileBinding13.fieldSpn;
        Context requireContext = requireContext();
        // Spinner entries are the field titles in list order, so a spinner position is also an
        // index into list; SpinnerSelectionListener3 receives the same list.
        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            arrayList2.add(((ActivityFieldsResponse.ActivityField) it.next()).getTitle());
        }
        ArrayAdapter fieldAdapter = new ArrayAdapter(requireContext, R.layout.spinner_form_closed, arrayList2);
        fieldAdapter.setDropDownViewResource(R.layout.spinner_layout);
        spinner.setAdapter(fieldAdapter);
        BusinessUserSubProfileBinding businessUserSubProfileBinding14 = binding;
        businessUserSubProfileBinding14.getClass();
        AbsSpinner absSpinner = businessUserSubProfileBinding14.fieldSpn;
        // Linear search for the position of the field whose id equals selectedFieldId; when
        // nothing matches, the loop ends with -1. For ids [4, 7, 9] and selectedFieldId 7 the
        // result is 1; for 12 it is -1.
        Iterator it2 = list.iterator();
        int i2 = 0;
        while (true) {
            if (!it2.hasNext()) {
                i2 = -1;
                break;
            } else if (((ActivityFieldsResponse.ActivityField) it2.next()).getId() == this.boxes.selectedFieldId) {
                break;
            } else {
                i2++;
            }
        }
        // A missing field falls back to position 0. The false argument sets the position without
        // animation.
        absSpinner.setSelection(i2 < 0 ? 0 : i2, false);
        BusinessUserSubProfileBinding businessUserSubProfileBinding15 = binding;
        businessUserSubProfileBinding15.getClass();
        // An authenticated profile cannot change its activity field; the spinner is also dimmed to
        // 0.6 alpha so it looks disabled.
        businessUserSubProfileBinding15.fieldSpn.setEnabled(!d.isAuthenticated());
        BusinessUserSubProfileBinding businessUserSubProfileBinding16 = binding;
        businessUserSubProfileBinding16.getClass();
        businessUserSubProfileBinding16.fieldSpn.setAlpha(d.isAuthenticated() ? 0.6f : 1.0f);
        BusinessUserSubProfileBinding businessUserSubProfileBinding17 = binding;
        businessUserSubProfileBinding17.getClass();
        // The listener is attached only after the adapter and initial position are in place, so it
        // works against the final list.
        businessUserSubProfileBinding17.fieldSpn.setOnItemSelectedListener(new SpinnerSelectionListener3(list, this));
        BoxGroupController boxGroupController3 = this.boxes;
        if (boxGroupController3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("boxes");
            throw null;
        }
        // Labels and education options both depend on the field id, so they are applied only after
        // selectedFieldId has been set from the model.
        applyLabelsForType(boxGroupController3.selectedFieldId);
        BoxGroupController boxGroupController4 = this.boxes;
        if (boxGroupController4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("boxes");
            throw null;
        }
        populateEducationSpinner(boxGroupController4.selectedFieldId);
        BoxGroupController boxGroupController5 = this.boxes;
        if (boxGroupController5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("boxes");
            throw null;
        }
        // refresh runs after the field id, keys, selected ids and lock flag are all set, so the
        // boxes are drawn from the complete state.
        boxGroupController5.refresh();
        // When authenticated, name, family name and nezam are disabled and given input type 0 so
        // no keyboard input is accepted; otherwise they are re-enabled with editable input types.
        if (d.isAuthenticated()) {
            BusinessUserSubProfileBinding businessUserSubProfileBinding18 = binding;
            businessUserSubProfileBinding18.getClass();
            businessUserSubProfileBinding18.nameEdt.setEnabled(false);
            BusinessUserSubProfileBinding businessUserSubProfileBinding19 = binding;
            businessUserSubProfileBinding19.getClass();
            businessUserSubProfileBinding19.familyEdt.setEnabled(false);
            BusinessUserSubProfileBinding businessUserSubProfileBinding20 = binding;
            businessUserSubProfileBinding20.getClass();
            businessUserSubProfileBinding20.nezamEdt.setEnabled(false);
            BusinessUserSubProfileBinding businessUserSubProfileBinding21 = binding;
            businessUserSubProfileBinding21.getClass();
            businessUserSubProfileBinding21.nameEdt.setInputType(0);
            BusinessUserSubProfileBinding businessUserSubProfileBinding22 = binding;
            businessUserSubProfileBinding22.getClass();
            businessUserSubProfileBinding22.familyEdt.setInputType(0);
            BusinessUserSubProfileBinding businessUserSubProfileBinding23 = binding;
            businessUserSubProfileBinding23.getClass();
            businessUserSubProfileBinding23.nezamEdt.setInputType(0);
        } else {
            BusinessUserSubProfileBinding businessUserSubProfileBinding24 = binding;
            businessUserSubProfileBinding24.getClass();
            businessUserSubProfileBinding24.nameEdt.setEnabled(true);
            BusinessUserSubProfileBinding businessUserSubProfileBinding25 = binding;
            businessUserSubProfileBinding25.getClass();
            businessUserSubProfileBinding25.familyEdt.setEnabled(true);
            BusinessUserSubProfileBinding businessUserSubProfileBinding26 = binding;
            businessUserSubProfileBinding26.getClass();
            businessUserSubProfileBinding26.nezamEdt.setEnabled(true);
            BusinessUserSubProfileBinding businessUserSubProfileBinding27 = binding;
            businessUserSubProfileBinding27.getClass();
            businessUserSubProfileBinding27.nameEdt.setInputType(96);
            BusinessUserSubProfileBinding businessUserSubProfileBinding28 = binding;
            businessUserSubProfileBinding28.getClass();
            businessUserSubProfileBinding28.familyEdt.setInputType(96);
            BusinessUserSubProfileBinding businessUserSubProfileBinding29 = binding;
            businessUserSubProfileBinding29.getClass();
            businessUserSubProfileBinding29.nezamEdt.setInputType(2);
            BusinessUserSubProfileBinding businessUserSubProfileBinding30 = binding;
            businessUserSubProfileBinding30.getClass();
            businessUserSubProfileBinding30.genderSpn.setEnabled(true);
        }
        // Payment type 1 checks the deposit button and 2 checks the full button; any other value
        // leaves both buttons as they are.
        int paymentType = d.getPaymentType();
        if (paymentType == 1) {
            BusinessUserSubProfileBinding businessUserSubProfileBinding31 = binding;
            businessUserSubProfileBinding31.getClass();
            businessUserSubProfileBinding31.depositRadio.setChecked(true);
        } else if (paymentType == 2) {
            BusinessUserSubProfileBinding businessUserSubProfileBinding32 = binding;
            businessUserSubProfileBinding32.getClass();
            businessUserSubProfileBinding32.fullRadio.setChecked(true);
        }
        // Runs after the radio state is set so the backgrounds match the checked button.
        styleRadioButtons();
        // A pending highlight is cleared once it is scheduled; when there is no binding, the flag
        // stays true and a later bind can still show it.
        if (highlightPending) {
            BusinessUserSubProfileBinding current = binding;
            if (current == null) {
                highlightPending = true;
            } else {
                highlightPending = false;
                View container = current.paymentTypeContainer;
                // The runnable is posted on the payment container with a 300 ms delay and receives
                // this binding and container.
                container.postDelayed(new ScreenTask(this, current, container, 0), 300L);
            }
        }
        BusinessUserSubProfileBinding businessUserSubProfileBinding33 = binding;
        businessUserSubProfileBinding33.getClass();
        // The payment and save listeners are attached last, after all fields are filled from the
        // model.
        businessUserSubProfileBinding33.paymentTypeGroup.setOnCheckedChangeListener(new PaymentCheckListener(this));
        BusinessUserSubProfileBinding businessUserSubProfileBinding34 = binding;
        businessUserSubProfileBinding34.getClass();
        businessUserSubProfileBinding34.saveBtn.setOnClickListener(new ClickHandler3(this, 1));
    }

    /**
     * Builds the label of one payment radio button: the label text in bold up to the index eh2.j0
     * gives for ':', followed by a tinted info icon that LinkTouchListener uses to show
     * infoMsgRes.
     */
    public final void bindPaymentInfo(TextView tv, int labelRes, int infoMsgRes) {
        String label = getString(labelRes);
        SpannableStringBuilder spanned = new SpannableStringBuilder(label);

        // A no-break space plus an ordinary space is appended; the ordinary space becomes the
        // character that the ImageSpan covers, and the no-break space keeps a gap before the icon.
        spanned.append("\u00a0 ");
        // The bold span runs from 0 up to and including labelEnd, the index eh2.j0 returns for ':'
        // in the label.
        int labelEnd = StringsKt.indexOf(label, ':', 0, false);
        spanned.setSpan(new StyleSpan(Typeface.BOLD), 0, labelEnd + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // getClass() throws when the drawable resource cannot be loaded, before mutate is called.
        Drawable icon = tv.getContext().getDrawable(R.drawable.ic_info_outline);
        icon.getClass();
        // mutate gives this drawable its own state, so the blue tint does not change other uses of
        // ic_info_outline.
        Drawable icon2 = icon.mutate();
        icon2.setTint(tv.getContext().getColor(R.color.colorBlue));
        // The icon is 1.1 times the text size, rounded down; a 40 px text size gives a 44 px
        // square icon.
        int size = (int) (tv.getTextSize() * 1.1f);
        icon2.setBounds(0, 0, size, size);
        // iconStart is the index of the last appended character; for the label "A:", the text
        // becomes "A:" plus the two spaces, length 4, so the icon covers index 3.
        int iconStart = spanned.length() - 1;
        spanned.setSpan(new ImageSpan(icon2, ImageSpan.ALIGN_BASELINE), iconStart, spanned.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv.setText(spanned);
        // The touch listener receives the icon's start index and drawable, so it can tell touches
        // on the icon from touches on the label.
        tv.setOnTouchListener(new LinkTouchListener(iconStart, tv, icon2, this, infoMsgRes));
    }

    /**
     * Rebuilds the education spinner for a field id while keeping the user's current choice or,
     * failing that, the profile's stored level.
     */
    public final void populateEducationSpinner(int fieldId) {
        binding.getClass();
        AppCompatSpinner spinner = binding.educationSpn;
        // Only a String item at a position above 0 counts as a real choice; position 0 is treated
        // as no selection.
        Object selected = spinner.getSelectedItem();
        String selectedStr = selected instanceof String ? (String) selected : null;
        String selectedEducation = null;
        if (selectedStr != null) {
            binding.getClass();
            int pos = binding.educationSpn.getSelectedItemPosition();
            if (pos > 0) selectedEducation = selectedStr;
        }
        // Without a real choice, the level stored by bindProfile is used, which may be "".
        if (selectedEducation == null) selectedEducation = this.educationLevel;

        // Field id 1 uses the business education list; every other id, including unknown ones,
        // uses the full list.
        int arrRes = (fieldId == 1) ? R.array.business_education_levels : R.array.education_levels_all;
        String[] raw = getResources().getStringArray(arrRes);
        ArrayList list = ArraysKt.toCollection(raw, new ArrayList());

        // A non-empty level missing from the resource array is appended, so the stored value can
        // still be selected. For a five-entry array and an unlisted level, the level is added at
        // index 5 and then selected.
        if (selectedEducation.length() > 0 && !list.contains(selectedEducation)) {
            list.add(selectedEducation);
        }
        // The same list object backs the adapter below, so educationLevels indexes match spinner
        // positions.
        this.educationLevels = (List) list;
        binding.getClass();
        AppCompatSpinner educationSpinner = binding.educationSpn;
        ArrayAdapter adapter = new ArrayAdapter(requireContext(), R.layout.spinner_form_closed, (List) list);
        adapter.setDropDownViewResource(R.layout.spinner_layout);
        educationSpinner.setAdapter(adapter);

        binding.getClass();
        AppCompatSpinner spinner2 = binding.educationSpn;
        // An empty level or one not in the list gives -1 from indexOf, which is clamped to
        // position 0.
        int idx = list.indexOf(selectedEducation);
        spinner2.setSelection(idx < 0 ? 0 : idx);
    }

    /**
     * Type 1 selects one pair of label strings and any other type selects the other pair; the code
     * label and the about header are then reused in the error and lock-note texts.
     */
    public final void applyLabelsForType(int typeId) {
        boolean isOrg = (typeId == 1);
        // The chosen code label is also inserted into the lock note below, so both always name the
        // same identifier.
        String codeLabel = isOrg ? "شماره نظام/عضویت" : "شناسه یکتای مجوز";

        binding.getClass();
        binding.nezamLabel.setText(codeLabel);
        String aboutHeader = isOrg ? "درباره من" : "درباره کسب و کار";

        binding.getClass();
        binding.aboutLabel.setText(aboutHeader);
        binding.getClass();
        // The description error is the about header followed by a fixed suffix, so it changes with
        // the type.
        binding.descError.setText(aboutHeader + " را وارد کنید.");
        binding.getClass();
        // The lock note lists the fields that become read-only after verification, with the
        // type-specific code label in the middle.
        binding.lockNote.setText("پس از تایید و احراز هویت، نام، نام خانوادگی، " + codeLabel + "، حوزه فعالیت و حوزه اصلی فعالیت غیر قابل تغییر خواهند بود.");
    }

    /**
     * Gives each payment radio button a rounded background whose fill and stroke colors depend on
     * its checked state at the time of the call; it must be run again after the check changes for
     * the backgrounds to follow.
     */
    public final void styleRadioButtons() {
        // Sizes are scaled by the display density so the corner radius is 8 dp.
        float d = getResources().getDisplayMetrics().density;
        RadioButton[] pair = {binding.depositRadio, binding.fullRadio};
        // The deposit and full buttons are styled in that order.
        for (RadioButton rb : (List<RadioButton>) ArraysKt.asList(pair)) {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setCornerRadius(8.0f * d);
            drawable.setColor(Color.parseColor(rb.isChecked() ? "#EEF8FB" : "#FFFFFF"));
            // The stroke is never narrower than 1 px: at density 0.75, (int) d is 0 and max raises
            // it to 1, while density 3.0 gives 3 px.
            drawable.setStroke(Math.max(1, (int) d), Color.parseColor(rb.isChecked() ? "#8C0093B7" : "#1F00516C"));
            rb.setBackground(drawable);
        }
    }

    /**
     * The binding is dropped once the view is gone, so the fragment keeps no views between view
     * lifecycles and later binding access throws at its getClass() guard.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }

    /**
     * Resolves every required child view, builds binding and boxes, applies the static styling and
     * payment labels, then starts AppData.load with a callback.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // getClass() throws on a null view before any lookup is attempted.
        view.getClass();
        // i always holds the id currently being looked up; when a lookup returns null, control
        // falls through to the failure at the end, and the message names that id.
        int i = R.id.business_user_sub_save;
        Button saveBtn = (Button) ViewBindings.findChildViewById(view, R.id.business_user_sub_save);
        if (saveBtn != null) {
            i = R.id.container_business_user_profile_detail;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.container_business_user_profile_detail);
            if (constraintLayout != null) {
                i = R.id.desc_edt;
                EditText editText = (EditText) ViewBindings.findChildViewById(view, R.id.desc_edt);
                if (editText != null) {
                    i = R.id.education_level_spn;
                    AppCompatSpinner spinner = (AppCompatSpinner) ViewBindings.findChildViewById(view, R.id.education_level_spn);
                    if (spinner != null) {
                        i = R.id.email_edt;
                        EditText editText2 = (EditText) ViewBindings.findChildViewById(view, R.id.email_edt);
                        if (editText2 != null) {
                            i = R.id.family_edt;
                            EditText editText3 = (EditText) ViewBindings.findChildViewById(view, R.id.family_edt);
                            if (editText3 != null) {
                                i = R.id.field_boxes;
                                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.field_boxes);
                                if (linearLayout != null) {
                                    // The root view itself is the NestedScrollView; it is passed
                                    // twice to the binding constructor.
                                    NestedScrollView nestedScrollView = (NestedScrollView) view;
                                    i = R.id.gender_spn;
                                    AppCompatSpinner spinner2 = (AppCompatSpinner) ViewBindings.findChildViewById(view, R.id.gender_spn);
                                    if (spinner2 != null) {
                                        i = R.id.imageView104;
                                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.imageView104);
                                        if (imageView != null) {
                                            i = R.id.imageView1041;
                                            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.imageView1041);
                                            if (imageView2 != null) {
                                                i = R.id.imageView1042;
                                                ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, R.id.imageView1042);
                                                if (imageView3 != null) {
                                                    i = R.id.imageView105;
                                                    ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(view, R.id.imageView105);
                                                    if (imageView4 != null) {
                                                        i = R.id.imageView74;
                                                        ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(view, R.id.imageView74);
                                                        if (imageView5 != null) {
                                                            i = R.id.insta_edt;
                                                            EditText editText4 = (EditText) ViewBindings.findChildViewById(view, R.id.insta_edt);
                                                            if (editText4 != null) {
                                                                i = R.id.lbl_field;
                                                                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.lbl_field);
                                                                if (textView != null) {
                                                                    i = R.id.lbl_nezam;
                                                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.lbl_nezam);
                                                                    if (textView2 != null) {
                                                                        i = R.id.linearLayout7;
                                                                        LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.linearLayout7);
                                                                        if (linearLayout2 != null) {
                                                                            i = R.id.name_edt;
                                                                            EditText editText5 = (EditText) ViewBindings.findChildViewById(view, R.id.name_edt);
                                                                            if (editText5 != null) {
                                                                                i = R.id.nezam_edt;
                                                                                EditText editText6 = (EditText) ViewBindings.findChildViewById(view, R.id.nezam_edt);
                                                                                if (editText6 != null) {
                                                                                    i = R.id.payment_type_container;
                                                                                    ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.payment_type_container);
                                                                                    if (constraintLayout2 != null) {
                                                                                        i = R.id.payment_type_deposit;
                                                                                        RadioButton radioButton = (RadioButton) ViewBindings.findChildViewById(view, R.id.payment_type_deposit);
                                                                                        if (radioButton != null) {
                                                                                            i = R.id.payment_type_full;
                                                                                            RadioButton radioButton2 = (RadioButton) ViewBindings.findChildViewById(view, R.id.payment_type_full);
                                                                                            if (radioButton2 != null) {
                                                                                                i = R.id.payment_type_group;
                                                                                                RadioGroup radioGroup = (RadioGroup) ViewBindings.findChildViewById(view, R.id.payment_type_group);
                                                                                                if (radioGroup != null) {
                                                                                                    i = R.id.phone_edt;
                                                                                                    EditText editText7 = (EditText) ViewBindings.findChildViewById(view, R.id.phone_edt);
                                                                                                    if (editText7 != null) {
                                                                                                        i = R.id.spn_field;
                                                                                                        Spinner spinner3 = (Spinner) ViewBindings.findChildViewById(view, R.id.spn_field);
                                                                                                        if (spinner3 != null) {
                                                                                                            i = R.id.sub_avatar;
                                                                                                            ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBindings.findChildViewById(view, R.id.sub_avatar);
                                                                                                            if (shapeableImageView != null) {
                                                                                                                i = R.id.sub_avatar_ring;
                                                                                                                View avatarRing = ViewBindings.findChildViewById(view, R.id.sub_avatar_ring);
                                                                                                                if (avatarRing != null) {
                                                                                                                    i = R.id.sub_change_img;
                                                                                                                    ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(view, R.id.sub_change_img);
                                                                                                                    if (imageButton != null) {
                                                                                                                        i = R.id.telegram_edt;
                                                                                                                        EditText editText8 = (EditText) ViewBindings.findChildViewById(view, R.id.telegram_edt);
                                                                                                                        if (editText8 != null) {
                                                                                                                            i = R.id.textView20;
                                                                                                                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.textView20);
                                                                                                                            if (textView3 != null) {
                                                                                                                                i = R.id.txt_avatar_error;
                                                                                                                                TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.txt_avatar_error);
                                                                                                                                if (textView4 != null) {
                                                                                                                                    i = R.id.txt_desc_error;
                                                                                                                                    TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.txt_desc_error);
                                                                                                                                    if (textView5 != null) {
                                                                                                                                        i = R.id.txt_lock_note;
                                                                                                                                        TextView textView6 = (TextView) ViewBindings.findChildViewById(view, R.id.txt_lock_note);
                                                                                                                                        if (textView6 != null) {
                                                                                                                                            i = R.id.txt_payment_type_error;
                                                                                                                                            TextView textView7 = (TextView) ViewBindings.findChildViewById(view, R.id.txt_payment_type_error);
                                                                                                                                            if (textView7 != null) {
                                                                                                                                                i = R.id.txt_payment_type_title;
                                                                                                                                                TextView textView8 = (TextView) ViewBindings.findChildViewById(view, R.id.txt_payment_type_title);
                                                                                                                                                if (textView8 != null) {
                                                                                                                                                    i = R.id.web_edt;
                                                                                                                                                    EditText editText9 = (EditText) ViewBindings.findChildViewById(view, R.id.web_edt);
                                                                                                                                                    if (editText9 != null) {
                                                                                                                                                        i = R.id.whatsapp_edt;
                                                                                                                                                        EditText editText10 = (EditText) ViewBindings.findChildViewById(view, R.id.whatsapp_edt);
                                                                                                                                                        if (editText10 != null) {
                                                                                                                                                            // The argument order must match the
                                                                                                                                                            // BusinessUserSubProfileBinding constructor, because
                                                                                                                                                            // several views share a type and a swap would still
                                                                                                                                                            // compile.
                                                                                                                                                            this.binding = new BusinessUserSubProfileBinding(nestedScrollView, saveBtn, editText, spinner, editText2, editText3, linearLayout, nestedScrollView, spinner2, editText4, textView, textView2, editText5, editText6, constraintLayout2, radioButton, radioButton2, radioGroup, editText7, spinner3, shapeableImageView, avatarRing, imageButton, editText8, textView3, textView4, textView5, textView6, textView7, editText9, editText10);
                                                                                                                                                            // Built only after binding exists, from the
                                                                                                                                                            // field_boxes layout, because bindProfile requires
                                                                                                                                                            // boxes to be non-null.
                                                                                                                                                            this.boxes = new BoxGroupController(this, linearLayout, false);
                                                                                                                                                            BusinessUserSubProfileBinding businessUserSubProfileBinding = binding;
                                                                                                                                                            businessUserSubProfileBinding.getClass();
                                                                                                                                                            // The description field gets text styling from
                                                                                                                                                            // AppHelpers.applyTextStyle with the values 6.0 and
                                                                                                                                                            // 12.0.
                                                                                                                                                            AppHelpers.applyTextStyle(businessUserSubProfileBinding.descEdt, 6.0f, 12.0f);
                                                                                                                                                            BusinessUserSubProfileBinding businessUserSubProfileBinding2 = binding;
                                                                                                                                                            businessUserSubProfileBinding2.getClass();
                                                                                                                                                            // Both payment buttons get their bold label and info
                                                                                                                                                            // icon here, once per view, rather than in
                                                                                                                                                            // bindProfile.
                                                                                                                                                            bindPaymentInfo(businessUserSubProfileBinding2.depositRadio, R.string.str_payment_type_deposit, R.string.str_payment_type_deposit_info);
                                                                                                                                                            BusinessUserSubProfileBinding businessUserSubProfileBinding3 = binding;
                                                                                                                                                            businessUserSubProfileBinding3.getClass();
                                                                                                                                                            bindPaymentInfo(businessUserSubProfileBinding3.fullRadio, R.string.str_payment_type_full, R.string.str_payment_type_full_info);
                                                                                                                                                            BusinessUserSubProfileBinding businessUserSubProfileBinding4 = binding;
                                                                                                                                                            businessUserSubProfileBinding4.getClass();
                                                                                                                                                            // The activity field label is passed through
                                                                                                                                                            // LabelFormatter.format before display.
                                                                                                                                                            businessUserSubProfileBinding4.fieldLabel.setText(LabelFormatter.format("حوزه فعالیت"));
                                                                                                                                                            styleRadioButtons();
                                                                                                                                                            // bindProfile is not called here; it reads
                                                                                                                                                            // AppData.data and boxes, so it must only run after
                                                                                                                                                            // this point.
                                                                                                                                                            AppData.load(this, new CallbackAdapter2(4, this));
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
        // Reached only when one of the lookups returned null; the resource name of the missing id
        // in i is appended to the message passed to Failures.raise.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
