/*
 * Drives a form that creates or edits one work plan: text fields, province and town spinners, a
 * region field, a center type, a set of selectable insurance or installment rows, a map point, and
 * a weekly schedule of time intervals. onViewCreated looks up every view and packs them into
 * binding, then starts the map. A coroutine then loads provinces, plus center types and insurances
 * on small screens, and calls populateForm, which fills the controls from planModel when one was
 * passed. Screen size changes the labels, the source of center types and the source of the
 * selectable rows. The schedule lives in workSchedule and renderWorkSchedule redraws it whole,
 * while map taps and saved coordinates go through setLocation into latitude and longitude. binding
 * is non-null only between onViewCreated and onDestroyView, and nearly every method dereferences
 * it with !!.
 */
package unnamed

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ImageSpan
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings as ScreenInfo
import unnamed.WorkScheduleDayClickListener as WorkDayClickListener
import unnamed.WorkScheduleClickListener as IntervalDeleteListener
import app.melrivia.mobile.R
import app.melrivia.repository.model.AllInsurancesModel
import app.melrivia.repository.model.BaseAdapterModel
import app.melrivia.repository.model.PlanModel
import app.melrivia.repository.model.WorkScheduleDay
import app.melrivia.step.CustomMapView
import app.melrivia.view.BlueSpinner
import java.util.Locale
import java.util.regex.Pattern
import kotlinx.coroutines.launch
import org.maplibre.android.camera.CameraUpdateFactory
import org.maplibre.android.geometry.LatLng
import org.maplibre.android.maps.MapView

/**
 * Implements the touch, map, spinner-selection and step-result callbacks itself, so the same
 * instance is registered as the listener on the province and town spinners and receives TaskResult
 * events through onChanged.
 */
class AddWorkPlanFragment2 :
    BaseFragment(R.layout.fragment_add_work_plan_sub), View.OnTouchListener, MapCallbacks,
    AdapterView.OnItemSelectedListener, Observer<Any> {

    /**
     * Set in onViewCreated only after every required view is found, and cleared in onDestroyView;
     * any method that uses binding!! outside that window throws.
     */
    @JvmField var binding: FilterSpinners? = null
    /**
     * The same binding under the name RegionSelectRunnable reads; set and cleared with binding.
     */
    @JvmField var filterSpinners: FilterSpinners? = null
    val viewModel: AnalyzeViewModel by viewModels()
    @JvmField val planModelKey = "plan_model"
    @JvmField val planNumberKey = "plan_number"
    /**
     * Read once on first access. Null when no plan was passed, which the rest of the class treats
     * as creating a new plan: the success toast is shown and the copy-from-weekday-0 row appears.
     */
    val planModelDelegate = lazy {
        arguments?.getParcelable<PlanModel>(planModelKey)
    }
    /**
     * Falls back to 1 only when there is no arguments bundle at all; a bundle without the key
     * gives 0, because Bundle.getInt defaults to 0.
     */
    val planNumberDelegate = lazy {
        arguments?.getInt(planNumberKey) ?: 1
    }
    /**
     * Backs the selectable insurance or installment rows that populateForm submits and
     * updateInsuranceCount counts; it is read through scheduleStore with a cast.
     */
    val scheduleStoreDelegate = lazy(WorkPlanLazyValue(this, 2))
    /**
     * Slot lengths in spinner order. Index 3, the value 30, is the fallback selection in
     * populateForm.
     */
    @JvmField val slotDurations = listOf(10, 15, 20, 30, 45, 60)
    /**
     * Holds seven entries, weekdays 0 to 6 in dayNames order. populateForm rebuilds it and
     * renderWorkSchedule draws it.
     */
    @JvmField val workSchedule = ArrayList<WorkScheduleDay>()

    /**
     * Null until a location is set. setLocation always writes both fields together, so
     * isLocationMissing tests latitude alone.
     */
    @JvmField var latitude: Double? = null
    @JvmField var longitude: Double? = null
    /**
     * Taken from planModel.centerId, or 0 when that value is absent or not a number.
     */
    @JvmField var centerId: Long = 0
    /**
     * Reset to 0 by onItemSelected whenever the user changes the province or the town.
     */
    @JvmField var townId: Long = 0

    /**
     * populateForm tests these lateinit fields with isInitialized and returns early until the ones
     * it needs have been assigned.
     */
    lateinit var provincesList: ArrayList<BaseAdapterModel>
    lateinit var rawInsuranceList: AllInsurancesModel

    lateinit var centerTypes: ArrayList<BaseAdapterModel>
    /**
     * Each entry pairs a key with a title. On large screens the spinner shows the titles in this
     * order, getCenterTypeKey returns the key at the selected position, and populateForm looks up
     * the saved placeType by key.
     */
    val centerTypeOptions = listOf(
        "school" to "آموزشگاه",
        "bazaar" to "حجره بازار",
        "mall" to "مغازه داخل پاساژ",
        "shop" to "مغازه کنار خیابان",
        "hyper" to "هایپر/فروشگاه",
        "chain" to "هایپر/فروشگاه زنجیره ای",
        "online" to "هیچکدام (خدمات آنلاین)",
    )

    var mapSubscription: ThrowableHandlingTask? = null
    var clickSubscription: ThrowableHandlingTask? = null
    /**
     * True while selectProvinceAndTown changes the spinners in code, so that onItemSelected does
     * not clear the region text and townId during prefill.
     */
    var suppressSpinnerEvents = false

    /**
     * Forces the lazy store on first use; the cast fails if the delegate yields another type.
     */
    val scheduleStore: ChainLambdaStore
        get() = scheduleStoreDelegate.value as ChainLambdaStore
    /**
     * Throws when binding is null, for example after onDestroyView.
     */
    val mapView: MapView
        get() = binding!!.mapView
    val planModel: PlanModel? by planModelDelegate
    val planNumber: Int by planNumberDelegate

    /**
     * Converts dp to pixels and truncates rather than rounds: 12 dp at density 2.625 is 31.5 and
     * becomes 31.
     */
    fun dpToPx(value: Int): Int =
        (value * resources.displayMetrics.density).toInt()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // missingId is set before each lookup. When a lookup returns null and the block exits, the
        // error after the block therefore names the view that was not found.
        var missingId = R.id.add_new_work_plan_btn
        run bind@{
            val addNewWorkPlanBtn = ScreenInfo.findChildViewById<Button>(view, missingId) ?: return@bind
            missingId = R.id.address_edt
            val addressEdt = ScreenInfo.findChildViewById<EditText>(view, missingId) ?: return@bind
            missingId = R.id.btn_back
            val btnBack = ScreenInfo.findChildViewById<ImageView>(view, missingId) ?: return@bind
            missingId = R.id.center_type_spn
            val centerTypeSpn = ScreenInfo.findChildViewById<Spinner>(view, missingId) ?: return@bind
            missingId = R.id.imageView10
            // The results of these lookups are discarded; they only make binding fail when the
            // view is absent from the layout.
            ScreenInfo.findChildViewById<ImageView>(view, missingId) ?: return@bind
            missingId = R.id.imageView106
            ScreenInfo.findChildViewById<ImageView>(view, missingId) ?: return@bind
            missingId = R.id.imageView107
            ScreenInfo.findChildViewById<ImageView>(view, missingId) ?: return@bind
            missingId = R.id.imageView108
            ScreenInfo.findChildViewById<ImageView>(view, missingId) ?: return@bind
            missingId = R.id.imageView109
            ScreenInfo.findChildViewById<ImageView>(view, missingId) ?: return@bind
            missingId = R.id.imageView110
            ScreenInfo.findChildViewById<ImageView>(view, missingId) ?: return@bind
            missingId = R.id.imageView111
            ScreenInfo.findChildViewById<ImageView>(view, missingId) ?: return@bind
            missingId = R.id.imageView27
            ScreenInfo.findChildViewById<ImageView>(view, missingId) ?: return@bind
            missingId = R.id.imageView28
            ScreenInfo.findChildViewById<ImageView>(view, missingId) ?: return@bind
            missingId = R.id.imageView29
            ScreenInfo.findChildViewById<ImageView>(view, missingId) ?: return@bind
            missingId = R.id.imageView30
            val imageView30 = ScreenInfo.findChildViewById<ImageView>(view, missingId) ?: return@bind
            missingId = R.id.imageView31
            ScreenInfo.findChildViewById<ImageView>(view, missingId) ?: return@bind
            missingId = R.id.imageView32
            ScreenInfo.findChildViewById<ImageView>(view, missingId) ?: return@bind
            missingId = R.id.imageView33
            ScreenInfo.findChildViewById<ImageView>(view, missingId) ?: return@bind
            missingId = R.id.img_current_location
            val imgCurrentLocation = ScreenInfo.findChildViewById<AppCompatImageView>(view, missingId) ?: return@bind
            missingId = R.id.img_region
            ScreenInfo.findChildViewById<ImageView>(view, missingId) ?: return@bind
            missingId = R.id.img_zoom_in
            val imgZoomIn = ScreenInfo.findChildViewById<AppCompatImageView>(view, missingId) ?: return@bind
            missingId = R.id.img_zoom_out
            val imgZoomOut = ScreenInfo.findChildViewById<AppCompatImageView>(view, missingId) ?: return@bind
            missingId = R.id.insurance_selector
            val insuranceSelector = ScreenInfo.findChildViewById<TextView>(view, missingId) ?: return@bind
            missingId = R.id.insurance_selector_row
            val insuranceSelectorRow = ScreenInfo.findChildViewById<LinearLayout>(view, missingId) ?: return@bind
            missingId = R.id.map_container
            val mapContainer = ScreenInfo.findChildViewById<FrameLayout>(view, missingId) ?: return@bind
            missingId = R.id.map_view
            val customMapView = ScreenInfo.findChildViewById<CustomMapView>(view, missingId) ?: return@bind
            missingId = R.id.name_edt
            val nameEdt = ScreenInfo.findChildViewById<AutoCompleteTextView>(view, missingId) ?: return@bind
            missingId = R.id.prg_loading
            val prgLoading = ScreenInfo.findChildViewById<BlueSpinner>(view, missingId) ?: return@bind
            missingId = R.id.provice_spn
            val proviceSpn = ScreenInfo.findChildViewById<Spinner>(view, missingId) ?: return@bind
            missingId = R.id.region_edt
            val regionEdt = ScreenInfo.findChildViewById<AutoCompleteTextView>(view, missingId) ?: return@bind
            missingId = R.id.schedule_card
            val scheduleCard = ScreenInfo.findChildViewById<LinearLayout>(view, missingId) ?: return@bind
            missingId = R.id.schedule_container
            val scheduleContainer = ScreenInfo.findChildViewById<LinearLayout>(view, missingId) ?: return@bind
            missingId = R.id.scrollView
            val scrollView = ScreenInfo.findChildViewById<NestedScrollView>(view, missingId) ?: return@bind
            missingId = R.id.slot_duration_spn
            val slotDurationSpn = ScreenInfo.findChildViewById<Spinner>(view, missingId) ?: return@bind
            missingId = R.id.telephone2_edt
            val telephone2Edt = ScreenInfo.findChildViewById<EditText>(view, missingId) ?: return@bind
            missingId = R.id.telephone_edt
            val telephoneEdt = ScreenInfo.findChildViewById<EditText>(view, missingId) ?: return@bind
            missingId = R.id.text_region
            val textRegion = ScreenInfo.findChildViewById<TextView>(view, missingId) ?: return@bind
            missingId = R.id.textView25
            ScreenInfo.findChildViewById<TextView>(view, missingId) ?: return@bind
            missingId = R.id.textView26
            val textView26 = ScreenInfo.findChildViewById<TextView>(view, missingId) ?: return@bind
            missingId = R.id.textView27
            ScreenInfo.findChildViewById<TextView>(view, missingId) ?: return@bind
            missingId = R.id.textView28
            val textView28 = ScreenInfo.findChildViewById<TextView>(view, missingId) ?: return@bind
            missingId = R.id.textView29
            ScreenInfo.findChildViewById<TextView>(view, missingId) ?: return@bind
            missingId = R.id.textView30
            ScreenInfo.findChildViewById<TextView>(view, missingId) ?: return@bind
            missingId = R.id.textView31
            ScreenInfo.findChildViewById<TextView>(view, missingId) ?: return@bind
            missingId = R.id.textView32
            val textView32 = ScreenInfo.findChildViewById<TextView>(view, missingId) ?: return@bind
            missingId = R.id.textView34
            val textView34 = ScreenInfo.findChildViewById<TextView>(view, missingId) ?: return@bind
            missingId = R.id.textView35
            val textView35 = ScreenInfo.findChildViewById<TextView>(view, missingId) ?: return@bind
            missingId = R.id.textView36
            ScreenInfo.findChildViewById<TextView>(view, missingId) ?: return@bind
            missingId = R.id.town_spn
            val townSpn = ScreenInfo.findChildViewById<Spinner>(view, missingId) ?: return@bind
            missingId = R.id.txt_region_hint
            ScreenInfo.findChildViewById<TextView>(view, missingId) ?: return@bind
            missingId = R.id.txt_slot_label
            val txtSlotLabel = ScreenInfo.findChildViewById<TextView>(view, missingId) ?: return@bind
            missingId = R.id.txt_title
            val txtTitle = ScreenInfo.findChildViewById<TextView>(view, missingId) ?: return@bind
            missingId = R.id.visit_price
            val visitPrice = ScreenInfo.findChildViewById<EditText>(view, missingId) ?: return@bind
            missingId = R.id.working_hours_edt
            val workingHoursEdt = ScreenInfo.findChildViewById<EditText>(view, missingId) ?: return@bind
            // The layout root is expected to be a ConstraintLayout.
            view as ConstraintLayout
            // Only reached when every lookup above succeeded, so binding is never built with
            // missing views.
            binding = FilterSpinners(
                addNewWorkPlanBtn,
                addressEdt,
                btnBack,
                centerTypeSpn,
                imageView30,
                imgCurrentLocation,
                imgZoomIn,
                imgZoomOut,
                insuranceSelector,
                insuranceSelectorRow,
                mapContainer,
                customMapView,
                nameEdt,
                prgLoading,
                proviceSpn,
                regionEdt,
                scheduleCard,
                scheduleContainer,
                scrollView,
                slotDurationSpn,
                telephone2Edt,
                telephoneEdt,
                textRegion,
                textView26,
                textView28,
                textView32,
                textView34,
                textView35,
                townSpn,
                txtSlotLabel,
                txtTitle,
                visitPrice,
                workingHoursEdt,
            )
            filterSpinners = binding
            ViewUtils.styleTitle(txtTitle)
            binding!!.txtTitle.text = "برنامه کاری " + planNumber
            PriceFormatter.attach(binding!!.visitPrice)
            val mv = mapView
            attachedMapView = mv
            // The map view's onCreate runs only while mapCreated is false, and the flag is set
            // right after, so this path does not call it a second time.
            if (!mapCreated) {
                mv.onCreate(savedInstanceState)
                mapCreated = true
            }
            // The map arrives asynchronously. A setLocation call made before then only stores the
            // coordinates, and setupMapState applies them once the map exists.
            mapView.getMapAsync(MapReadyCallback(this))
            binding!!.btnBack.setOnClickListener(ActionClickListener2(this, 0))

            // Large screens rename fields, hide the price row with its icon and label, and build
            // centerTypes synchronously from centerTypeOptions, using each option's index as its
            // id.
            if (isLargeScreen) {
                binding!!.textView26.text = "عنوان کسب و کار"
                binding!!.nameEdt.hint = "عنوان کسب و کار"
                listOf(binding!!.imageView30, binding!!.textView28, binding!!.visitPrice).forEach { it.visibility = View.GONE }
                binding!!.txtSlotLabel.text = "مدت انتظار"
                binding!!.textView32.text = "فروش اقساطی"
                centerTypes =
                    centerTypeOptions.mapIndexedTo(ArrayList<BaseAdapterModel>()) { index, (_, title) ->
                        BaseAdapterModel(index.toLong(), title)
                    }
            }

            // Runs in the view lifecycle scope, so it is cancelled with the view. Large screens
            // load only provinces here, because centerTypes is already set and they take their
            // rows from AppSession instead of rawInsuranceList.
            viewLifecycleOwner.lifecycleScope.launch {
                provincesList = viewModel.loadProvinces()
                if (!isLargeScreen) {
                    centerTypes = viewModel.loadCenterTypes()
                    rawInsuranceList = viewModel.loadInsurances()
                }
                populateForm()
            }
            // Normal exit. Execution reaches the line after the block only when a lookup returned
            // null.
            return
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onChanged(result: Any) {
        // Every result is cast to TaskResult. SUCCESS shows the toast only for a new plan, removes
        // this fragment, then sends 1 through the host view model's planSaves stream. ERROR
        // shows the message, and LOADING does nothing.
        val event = result as TaskResult
        when (event.status) {
            app.melrivia.step.Status.SUCCESS -> {
                if (planModel == null) {
                    showToast(getString(R.string.str_successful_work_plan))
                }
                closeScreen()
                (getNavigator().planSaves.value as MutableLiveData<Any?>).value = 1
            }
            app.melrivia.step.Status.ERROR -> showError(event.throwable)
            app.melrivia.step.Status.LOADING -> {}
        }
    }

    override fun closeScreen() {
        // Removes this fragment from the activity instead of popping a back stack entry.
        ViewUtils.removeFragment(requireActivity(), this)
    }

    /**
     * Fills every control once the data is loaded and reveals the form. The loading coroutine
     * calls it, and the guard keeps it from reading lateinit fields that are still unassigned.
     */
    fun populateForm() {
        // && binds tighter than ||, so this returns when insurances are missing on a small screen,
        // or when provinces or center types are missing on any screen.
        if (!isLargeScreen && !::rawInsuranceList.isInitialized || !::provincesList.isInitialized || !::centerTypes.isInitialized) {
            return
        }
        binding!!.centerTypeSpn.adapter =
            FilterSpinnerAdapter(requireContext(), centerTypes).apply {
                closedLayout = R.layout.spinner_plan_closed
            }
        if (isLargeScreen) {
            // Saved installment names are split on both the Arabic comma and the ASCII comma, then
            // trimmed, with empty pieces dropped. A value of A، B, ,C gives the set A, B, C.
            val selectedNames = (planModel?.installmentNames ?: "").split('\u060c', ',')
                .map { it.trim() }
                .filter { it.isNotEmpty() }
                .toSet()
            // Rows pass through mirrorPairs before submitItems, which swaps each pair: r0 r1 r2 r3
            // r4 are submitted as r1 r0 r3 r2 r4.
            scheduleStore.submitItems(
                mirrorPairs(
                    (AppSession.installmentCatalog?.providers() ?: emptyList())
                        .mapNotNullTo(ArrayList<InsuranceRow>()) { provider ->
                            provider.id.toLongOrNull()?.let { id ->
                                InsuranceRow(
                                    id,
                                    provider.name,
                                    selectedNames.contains(provider.name.trim()),
                                )
                            }
                        },
                ),
            )
        } else {
            val store = scheduleStore
            // Makes sure the view model is created before the list is built.
            viewModel
            // Small screens preselect by insurance id rather than by name. With no plan, every row
            // starts unselected.
            val insuranceIds = planModel?.insuranceIds
            store.submitItems(
                mirrorPairs(
                    rawInsuranceList.list.mapTo(ArrayList<InsuranceRow>()) { insurance: AllInsurancesModel.X ->
                        InsuranceRow(
                            insurance.insuranceId.toLong(),
                            insurance.name,
                            insuranceIds?.contains(insurance.insuranceId) ?: false,
                        )
                    },
                ),
            )
        }

        // Runs after submitItems so that the label counts the preselected rows.
        updateInsuranceCount()
        binding!!.insuranceSelectorRow.setOnClickListener(ActionClickListener2(this, 1))

        binding!!.textView32.text = LabelFormatter.required(if (isLargeScreen) "فروش اقساطی" else "بیمه\u200cهای طرف قرارداد")
        binding!!.textView34.text = LabelFormatter.required("استان")
        binding!!.textView35.text = LabelFormatter.required("شهر")
        binding!!.textRegion.text = LabelFormatter.required("محله یا منطقه")
        binding!!.proviceSpn.apply {
            adapter =
                FilterSpinnerAdapter(requireContext(), provincesList).apply {
                    closedLayout =
                        R.layout.spinner_plan_closed
                }
            onItemSelectedListener = this@AddWorkPlanFragment2
            setOnTouchListener(this@AddWorkPlanFragment2)
        }
        binding!!.townSpn.onItemSelectedListener = this@AddWorkPlanFragment2
        // The listener index, 0 for the name field and 1 for the region field, tells the shared
        // listener classes which field fired.
        binding!!.nameEdt.addTextChangedListener(TextChangeWatcher(this, 0))
        binding!!.nameEdt.onItemClickListener = AdapterViewListener(this, 0)
        binding!!.regionEdt.addTextChangedListener(TextChangeWatcher(this, 1))
        binding!!.regionEdt.onItemClickListener = AdapterViewListener(this, 1)
        // Prefill happens only when editing; a new plan keeps the empty fields and default spinner
        // positions.
        planModel?.let { model ->
            binding!!.nameEdt.setText(model.name)
            binding!!.addressEdt.setText(model.address)
            centerId = model.centerId?.toLongOrNull() ?: 0L
            binding!!.visitPrice.setText(model.vizit)
            binding!!.telephoneEdt.setText(model.telephone)
            binding!!.telephone2Edt.setText(model.telephone2)
            binding!!.workingHoursEdt.setText(model.times)
            // The marker is placed only when both saved coordinates parse as numbers. A blank or
            // non-numeric value leaves latitude and longitude null.
            model.lat?.toDoubleOrNull()?.let { a ->
                model.long?.toDoubleOrNull()?.let { b ->
                    setLocation(true, a, b)
                }
            }

            val placeType = model.placeType.orEmpty()
            // A blank placeType falls back to office when type is 1 and to an empty string
            // otherwise.
            val rawType =
                placeType.ifBlank {
                    if (model.type == "1") "office" else ""
                }
            // Large screens match placeType itself against the option keys. Small screens map
            // office to position 0 and otherwise match group:<id>, so a saved group:7 selects the
            // center type with id 7. When nothing matches, index is -1 and the default selection
            // stays.
            val index =
                if (isLargeScreen) {
                    centerTypeOptions.indexOfFirst { it.first == placeType }
                } else {
                    if (rawType == "office") 0 else centerTypes.indexOfFirst { "group:${it.id}" == rawType }
                }
            if (index >= 0) {
                binding!!.centerTypeSpn.setSelection(index)
            }

            // Selects the saved province and town while spinner events are suppressed, so the
            // prefill does not clear the region field.
            selectProvinceAndTown(
                model.country_id.orEmpty(),
                model.zone_id.orEmpty(),
            )
            // Posted so that it runs on a later main-thread turn, after the province and town
            // selections above have been applied.
            binding!!.regionEdt.post(ScreenTask(this, 0, model))
        }
        val dayNames = listOf(
            "شنبه",
            "یکشنبه",
            "دوشنبه",
            "سه\u200cشنبه",
            "چهارشنبه",
            "پنجشنبه",
            "جمعه",
        )
        // Cleared and rebuilt on every call, one entry per day name. A weekday present in
        // planModel takes its active flag and a new list built from copy() of each saved interval,
        // so the form's list is separate from the model's.
        workSchedule.clear()
        workSchedule.addAll(
            dayNames.mapIndexed { index, name ->
                val saved = planModel?.workSchedule?.find { it.weekday == index }
                if (saved != null) {
                    WorkScheduleDay(index, name, saved.isActive, ArrayList(saved.intervals.map { it.copy() }))
                } else {
                    WorkScheduleDay(index, name)
                }
            },
        )
        binding!!.slotDurationSpn.adapter =
            SlotDurationAdapter(
                R.layout.spinner_row,
                requireContext(),
                slotDurations.map { "$it دقیقه" },
            ).apply {
                setDropDownViewResource(R.layout.spinner_layout)
            }
        // A saved duration selects its own index. A value outside slotDurations, or no plan, falls
        // back to 30: a saved 25 gives indexOf -1, so index 3 is selected.
        binding!!.slotDurationSpn.setSelection(slotDurations.indexOf(planModel?.slotDuration ?: 30).takeIf { it >= 0 } ?: 3)
        renderWorkSchedule()
        binding!!.imgZoomIn.setOnClickListener(ActionClickListener2(this, 2))
        binding!!.imgZoomOut.setOnClickListener(ActionClickListener2(this, 3))
        binding!!.imgCurrentLocation.setOnClickListener(ActionClickListener2(this, 4))
        // The icon is sized to 16 dp square and replaces the last character, a no-break space. The
        // text has 8 characters, so the span covers 7 to 8. If the drawable cannot be loaded, the
        // button keeps its layout text.
        val check =
            requireContext().getDrawable(R.drawable.ic_fa_check)?.apply {
                setBounds(0, 0, dpToPx(16), dpToPx(16))
            }
        if (check != null) {
            // Caps are turned off so that the text is shown as built, with the span in place.
            binding!!.addNewWorkPlanBtn.isAllCaps = false
            binding!!.addNewWorkPlanBtn.text =
                SpannableStringBuilder("ذخیره  \u00A0").apply {
                    setSpan(
                        ImageSpan(check, ImageSpan.ALIGN_CENTER),
                        length - 1,
                        length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                    )
                }
        }
        binding!!.addNewWorkPlanBtn.setOnClickListener(ActionClickListener2(this, 5))
        // The form is shown, and the loading spinner hidden, only after every control has been
        // filled.
        ViewUtils.show(binding!!.scrollView)
        ViewUtils.hide(binding!!.prgLoading)
    }

    /**
     * Chooses among four labels from the screen size and the number of selected rows. It must be
     * called again whenever the store's selection changes.
     */
    fun updateInsuranceCount() {
        val size = scheduleStore.selectedItems().size
        binding!!.insuranceSelector.text =
            if (isLargeScreen && size == 0) {
                "انتخاب فروش اقساطی"
            } else if (isLargeScreen) {
                "$size مورد انتخاب شده"
            } else if (size == 0) {
                "انتخاب بیمه\u200cها"
            } else {
                "$size بیمه انتخاب شده"
            }
    }

    /**
     * Finds the province by numeric id, and does nothing when none matches. Otherwise it selects
     * the province without animation, builds the town adapter for it directly, and selects the
     * town when that id is found.
     */
    fun selectProvinceAndTown(provinceId: String, townId: String) {
        provincesList
            .indexOfFirst { it.id == provinceId.toLongOrNull() }
            .takeIf { it >= 0 }
            ?.let { provinceIndex ->
                suppressSpinnerEvents = true
                binding!!.proviceSpn.setSelection(provinceIndex, false)
                val towns = viewModel.getTowns(provincesList[provinceIndex].id) ?: emptyList()
                binding!!.townSpn.adapter =
                    FilterSpinnerAdapter(requireContext(), towns).apply {
                        closedLayout = R.layout.spinner_plan_closed
                    }
                towns.indexOfFirst { it.id == townId.toLongOrNull() }
                    .takeIf { it >= 0 }
                    ?.let { binding!!.townSpn.setSelection(it, false) }
                // Cleared in a posted runnable rather than right away, so that selection callbacks
                // the spinners deliver later on the main thread still see the flag set.
                binding!!.proviceSpn.post { suppressSpinnerEvents = false }
            }
    }

    /**
     * A province change rebuilds the town list from the id the adapter reports for the chosen row;
     * when getTowns returns null, the old town adapter stays. Any province or town change then
     * clears the region text and townId, so the region always belongs to the current town.
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        when (parent?.id) {
            R.id.provice_spn ->
                if (suppressSpinnerEvents) return
                else {
                    viewModel.getTowns(id)?.let { towns ->
                        binding!!.townSpn.adapter =
                            FilterSpinnerAdapter(requireContext(), towns).apply {
                                closedLayout = R.layout.spinner_plan_closed
                            }
                    }
                    binding!!.regionEdt.setText("")
                    townId = 0
                }
            R.id.town_spn ->
                if (suppressSpinnerEvents) return
                else {
                    binding!!.regionEdt.setText("")
                    townId = 0
                }
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}

    // Java helpers (ScrollToErrorRunnable, ScreenTask, ArgumentSupplier) read these through
    // accessors, the form's own listeners through the fields.
    fun getBinding(): FilterSpinners? = binding
    fun setTownId(id: Long) { townId = id }
    fun getPlanModelKey(): String = planModelKey
    fun getPlanNumberKey(): String = planNumberKey
    fun getAnalyzeViewModel(): AnalyzeViewModel = viewModel

    /**
     * Takes the error off the nine fields the save check marks, before the location button moves
     * the map (a fresh check marks them again).
     */
    fun clearErrors() {
        val b = binding ?: return
        listOf(
            b.titleInput, b.phoneInput, b.workDaysContainer, b.provinceSpinner, b.citySpinner, b.areaInput,
            b.addressInput, b.mapContainer, b.insuranceContainer,
        ).forEach { ViewUtils.showError(it, null) }
    }

    /** Removes the focus from whichever field holds it. */
    fun clearFocus() {
        view?.findFocus()?.clearFocus()
    }

    /** Hides the soft keyboard of this screen's window. */
    fun hideKeyboard() {
        val v = view ?: return
        val imm = v.context.getSystemService(Context.INPUT_METHOD_SERVICE) as android.view.inputmethod.InputMethodManager
        imm.hideSoftInputFromWindow(v.windowToken, 0)
    }

    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        // Registered on the province spinner. It removes focus from whichever field holds it, then
        // returns false so the spinner still handles the touch itself.
        view?.findFocus()?.clearFocus()
        return false
    }

    /**
     * Rebuilds every day card from workSchedule, removing the old views first. Any change to
     * workSchedule becomes visible only after this runs again.
     */
    fun renderWorkSchedule() {
        binding!!.scheduleContainer.removeAllViews()
        val typeface = ResourcesCompat.getFont(requireContext(), R.font.iran_sans)
        workSchedule.forEach { day ->
            val card =
                LinearLayout(requireContext()).apply {
                    orientation = LinearLayout.VERTICAL
                    layoutDirection = View.LAYOUT_DIRECTION_RTL
                    // Only active days get bottom padding, which spaces out the interval rows
                    // below the header.
                    setPadding(dpToPx(12), 0, dpToPx(12), if (day.isActive) dpToPx(10) else 0)
                    setBackgroundResource(R.drawable.work_schedule_day_card)
                    isSelected = day.isActive
                    layoutParams =
                        LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                        ).apply { setMargins(0, dpToPx(8), 0, 0) }
                }
            // The header is laid out left to right with the add button first, so the button sits
            // at the left, the day name fills the middle by weight, and the checkbox sits at the
            // right.
            val header =
                LinearLayout(requireContext()).apply {
                    orientation = LinearLayout.HORIZONTAL
                    gravity = Gravity.CENTER_VERTICAL
                    layoutDirection = View.LAYOUT_DIRECTION_LTR
                    minimumHeight = dpToPx(52)
                    isClickable = true
                    isFocusable = true
                    // The header is the only touch target for toggling a day. Its description
                    // carries the active state because the checkbox below is hidden from
                    // accessibility.
                    contentDescription =
                        "${day.dayName}${if (day.isActive) "، فعال؛ برای غیرفعال کردن لمس کنید" else "، غیرفعال؛ برای انتخاب لمس کنید"}"
                    setOnClickListener(WorkDayClickListener(day, this@AddWorkPlanFragment2, 0))
                }
            val addButton =
                TextView(requireContext()).apply {
                    text = "+ افزودن بازه"
                    textSize = 12f
                    setTypeface(typeface, Typeface.BOLD)
                    setTextColor(Color.parseColor("#007F98"))
                    setPadding(dpToPx(8), dpToPx(8), dpToPx(8), dpToPx(8))
                    minimumHeight = dpToPx(38)
                    gravity = Gravity.CENTER
                    // Intervals can be added only on active days; the button is gone otherwise.
                    visibility = if (day.isActive) View.VISIBLE else View.GONE
                    setOnClickListener(WorkDayClickListener(day, this@AddWorkPlanFragment2, 1))
                }
            header.addView(addButton)
            header.addView(
                TextView(requireContext()).apply {
                    text = day.dayName
                    textSize = 12f
                    this.typeface = ResourcesCompat.getFont(requireContext(), R.font.iran_sans_bold)
                    gravity = Gravity.CENTER_VERTICAL or Gravity.RIGHT
                    textDirection = View.TEXT_DIRECTION_RTL
                    minimumHeight = dpToPx(44)
                    setTextColor(Color.parseColor("#1F2A30"))
                    setPadding(dpToPx(4), 0, dpToPx(8), 0)
                    layoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1F)
                },
            )
            header.addView(
                CheckBox(requireContext()).apply {
                    // Display only: the checkbox mirrors isActive and cannot be clicked or
                    // focused, so taps reach the header's listener.
                    isChecked = day.isActive
                    isClickable = false
                    isFocusable = false
                    importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
                    buttonTintList = ColorStateList.valueOf(Color.parseColor("#0093B7"))
                    minWidth = 0
                    minHeight = 0
                    setPadding(0, 0, 0, 0)
                    layoutParams =
                        LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                        )
                },
            )
            card.addView(header)
            // The row offering weekday 0's hours appears only when creating a new plan, only on
            // the other six days, and only while weekday 0 is active.
            if (planModel == null && day.weekday != 0) {
                workSchedule
                    .find { it.weekday == 0 }
                    ?.takeIf { it.isActive }
                    ?.let {
                        card.addView(
                            TextView(requireContext()).apply {
                                text = "استفاده از ساعت\u200cهای شنبه"
                                contentDescription = "استفاده از ساعت\u200cهای شنبه برای ${day.dayName}"
                                textSize = 12f
                                this.typeface = ResourcesCompat.getFont(requireContext(), R.font.iran_sans)
                                setTypeface(this.typeface, Typeface.BOLD)
                                setTextColor(Color.parseColor("#00516C"))
                                gravity = Gravity.CENTER
                                minimumHeight = dpToPx(44)
                                setPadding(dpToPx(12), dpToPx(8), dpToPx(12), dpToPx(8))
                                setBackgroundResource(R.drawable.work_schedule_action_bg)
                                layoutParams =
                                    LinearLayout.LayoutParams(
                                        ViewGroup.LayoutParams.MATCH_PARENT,
                                        ViewGroup.LayoutParams.WRAP_CONTENT,
                                    ).apply {
                                        topMargin = dpToPx(4)
                                        bottomMargin = dpToPx(6)
                                    }
                                setOnClickListener(WorkDayClickListener(this@AddWorkPlanFragment2, day))
                            },
                        )
                    }
            }
            // Interval rows are drawn only for active days; an inactive day keeps its intervals in
            // workSchedule but does not show them.
            if (day.isActive) {
                day.intervals.forEachIndexed { index, interval ->
                    card.addView(
                        LinearLayout(requireContext()).apply {
                            orientation = LinearLayout.HORIZONTAL
                            layoutDirection = View.LAYOUT_DIRECTION_LTR
                            gravity = Gravity.CENTER_VERTICAL
                            layoutParams =
                                LinearLayout.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT,
                                ).apply { topMargin = dpToPx(6) }
                            addView(
                                ImageButton(requireContext()).apply {
                                    setImageResource(R.drawable.ic_fa_trash_alt)
                                    setBackgroundColor(Color.TRANSPARENT)
                                    contentDescription = "حذف بازه"
                                    setPadding(dpToPx(12), dpToPx(12), dpToPx(12), dpToPx(12))
                                    layoutParams =
                                        LinearLayout.LayoutParams(dpToPx(38), dpToPx(38)).apply {
                                            marginEnd = dpToPx(4)
                                        }
                                    // The delete listener receives the interval's position as it
                                    // was when this row was drawn.
                                    setOnClickListener(IntervalDeleteListener(index, 0, day, this@AddWorkPlanFragment2))
                                },
                            )
                            addView(
                                View(requireContext()).apply {
                                    layoutParams = LinearLayout.LayoutParams(0, 1, 1F)
                                },
                            )
                            // In this left-to-right row the end field comes before the start
                            // field, so read from the right the row shows start, separator, end.
                            addView(
                                createTimeField(interval.end, true, IntervalTimeSetter(interval, 0)),
                            )
                            addView(
                                TextView(requireContext()).apply {
                                    text = "تا"
                                    textSize = 12f
                                    gravity = Gravity.CENTER
                                    setTextColor(Color.parseColor("#6B7C84"))
                                    layoutParams =
                                        LinearLayout.LayoutParams(
                                            ViewGroup.LayoutParams.WRAP_CONTENT,
                                            ViewGroup.LayoutParams.WRAP_CONTENT,
                                        ).apply {
                                            leftMargin = dpToPx(6)
                                            rightMargin = dpToPx(6)
                                        }
                                },
                            )
                            addView(
                                createTimeField(interval.start, false, IntervalTimeSetter(interval, 1)),
                            )
                        },
                    )
                }
            }
            binding!!.scheduleContainer.addView(card)
        }
    }

    /**
     * Builds one fixed-size 90 by 36 dp time box showing value. The click listener receives this
     * fragment, isEnd, the box itself and the setter, which the caller binds to the interval's end
     * (0) or start (1).
     */
    fun createTimeField(
        value: String,
        isEnd: Boolean,
        onTimeSet: (Any?) -> Any?,
    ): TextView = TextView(requireContext()).apply {
        text = value
        textSize = 14f
        typeface = ResourcesCompat.getFont(requireContext(), R.font.iran_sans)
        textDirection = View.TEXT_DIRECTION_LTR
        gravity = Gravity.CENTER
        setTextColor(requireContext().getColor(R.color.colorPrimaryText))
        setBackgroundResource(R.drawable.work_plan_field_bg_selector)
        setPadding(dpToPx(4), 0, dpToPx(4), 0)
        layoutParams = LinearLayout.LayoutParams(dpToPx(90), dpToPx(36))
        setOnClickListener(TimeFieldClickListener(this@AddWorkPlanFragment2, isEnd, this, onTimeSet))
    }

    /**
     * Produces the center type key that populateForm later matches. On large screens the position
     * is clamped, so an empty selection (-1) reads as option 0. On small screens, position 0 gives
     * office and any other position gives group:<id>, for example group:7.
     */
    fun getCenterTypeKey(): String =
        if (isLargeScreen) {
            centerTypeOptions[binding!!.centerTypeSpn.selectedItemPosition.coerceIn(0, centerTypeOptions.lastIndex)].first
        } else if (binding!!.centerTypeSpn.selectedItemPosition == 0) {
            "office"
        } else {
            "group:${(binding!!.centerTypeSpn.selectedItem as BaseAdapterModel).id}"
        }

    /**
     * Fixed fallback center passed to the map callbacks.
     */
    override fun getDefaultCenter(): LatLng = LatLng(35.73715, 51.41162)

    /**
     * Adds the map click listener, then re-applies any coordinates stored before the map was
     * ready. A prefilled plan's pin therefore appears even though setLocation ran too early to
     * draw it.
     */
    override fun setupMapState() {
        getMap().addOnMapClickListener(MapClickListener(this, 0))
        val lat = latitude
        if (lat != null && longitude != null) {
            setLocation(true, lat, longitude!!)
        }
    }

    /**
     * The map starts on the fixed fallback center.
     */
    override fun getLastKnownLocation(): LatLng = getDefaultCenter()

    /**
     * Runs once the map's style has loaded: a point stored before (a prefilled plan, or a tap
     * while the style was loading) gets its pin and the camera now.
     */
    override fun onMapReady() {
        val lat = latitude ?: return
        setLocation(true, lat, longitude!!)
    }

    /**
     * Always stores the coordinates first, so they survive a map that is not ready yet. Once the
     * map is ready, it optionally moves the camera and shows a single blue pin at the point.
     */
    fun setLocation(
        moveCamera: Boolean,
        lat: Double,
        lng: Double,
    ) {
        latitude = lat
        longitude = lng
        if (!isMapReady()) {
            return
        }
        if (moveCamera) {
            getMap().moveCamera(
                CameraUpdateFactory.newLatLngZoom(
                    LatLng(lat, lng),
                    maxOf(getMap().cameraPosition.zoom, 15.0),
                ),
            )
        }
        MapMarkers.updateMarkers(
            getMap(),
            requireContext(),
            listOf(MapMarker(lat, lng, R.drawable.ic_pin_blue, "", "", 0, "")),
        )
    }

    override fun dismissWithLocation() {
        // Unlike dismissWithResult, this resets the map state before preparing the map and
        // enabling the location layer.
        resetMapState()
        prepareMap()
        LocationHelper.enableLocation(requireActivity(), getMap())
    }

    override fun dismissWithResult() {
        prepareMap()
        LocationHelper.enableLocation(requireActivity(), getMap())
    }

    override fun onDestroyView() {
        // binding is cleared before the superclass call, so no view reference outlives the
        // destroyed view.
        binding = null
        filterSpinners = null
        super.onDestroyView()
    }

    override fun isLocationMissing(): Boolean {
        // True until setLocation has run at least once.
        return latitude == null
    }

    companion object {

        /**
         * Reads the loaded business's activity field on every access; fields above 1 (not
         * medical) take the variant.
         */
        @JvmStatic
        val isLargeScreen: Boolean
            get() = ViewFinder.activityFieldId > 1

        @JvmStatic
        fun normalizePhone(value: String): String =
            ViewUtils.toEnglishDigits(value).replace(Pattern.compile("[\\s\\-()]").toRegex(), "").trim()

        // Reverses the order of the items within each consecutive pair.
        @JvmStatic
        fun <T> mirrorPairs(input: ArrayList<T>): ArrayList<T> {
            val result = ArrayList<T>()
            // Works in chunks of two, so with an odd count the last item stays last: a b c d e
            // becomes b a d c e.
            for (pair in input.chunked(2)) {
                result.addAll(pair.reversed())
            }
            return result
        }

        @JvmStatic
        fun formatTwoDigits(value: Int): String = "%02d".format(Locale.US, value)

        // Replaces ASCII digits with Extended Arabic-Indic (Persian) digits.
        @JvmStatic
        fun toPersianDigits(value: String): String = value.map {
            val code = it.code
            // Shifts each code point by 1728: '0' (48) becomes 1776 and '9' (57) becomes 1785.
            // Every other character passes through unchanged.
            if (code in 48..57) (code + 1728).toChar() else it
        }.joinToString("")

        /**
         * Builds a solid rounded drawable; the radius is given in dp and converted through the
         * fragment's density.
         */
        @JvmStatic
        fun createPillBackground(
            p: AddWorkPlanFragment2,
            color: String,
            radius: Int
        ): GradientDrawable =
            GradientDrawable().apply {
                setColor(Color.parseColor(color))
                cornerRadius = p.dpToPx(radius).toFloat()
            }

        /**
         * Builds one picker column: a label, a dropdown spinner of two-digit Persian numbers, and
         * minus and plus buttons below it. currentValue supplies the starting position, and the
         * listeners receive onApply together with the shared hour and minute holders so they can
         * refresh timeText.
         */
        @JvmStatic
        fun createStepperColumn(
            context: Context,
            p: AddWorkPlanFragment2,
            typeface: Typeface,
            timeText: TextView,
            displayedHour: kotlin.jvm.internal.Ref.IntRef,
            displayedMinute: kotlin.jvm.internal.Ref.IntRef,
            label: String,
            maxValue: Int,
            currentValue: () -> Int,
            onApply: (Any?) -> Any?
        ): LinearLayout {
            val column = LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                gravity = Gravity.CENTER_HORIZONTAL
            }
            column.addView(TextView(context).apply {
                text = label
                textSize = 13f
                this.typeface = typeface
                setTextColor(Color.parseColor("#6B7C84"))
                gravity = Gravity.CENTER
            })
            val spinner = Spinner(context, Spinner.MODE_DROPDOWN)
            spinner.adapter = StepperSpinnerAdapter(
                context,
                typeface,
                p,
                (0 until maxValue).map { toPersianDigits(formatTwoDigits(it)) })
            spinner.background =
                GradientDrawable().apply {
                    setColor(Color.parseColor("#F5F9FA"))
                    setStroke(p.dpToPx(1), Color.parseColor("#D9E6EB"))
                    cornerRadius = p.dpToPx(10).toFloat()
                }
            // The start position comes straight from currentValue, so it must lie in 0 to maxValue
            // - 1. Animation is off for this initial selection.
            spinner.setSelection(currentValue.invoke(), false)
            spinner.onItemSelectedListener = SpinnerSelectionListener2(
                onApply,
                timeText,
                displayedHour,
                displayedMinute,
            )
            column.addView(
                spinner,
                LinearLayout.LayoutParams(p.dpToPx(96), p.dpToPx(42)).apply {
                    topMargin = p.dpToPx(6)
                },
            )
            val buttons = LinearLayout(context).apply {
                orientation = LinearLayout.HORIZONTAL
                gravity = Gravity.CENTER
            }
            // The minus button (direction -1) is added before the plus button (+1); each steps the
            // same spinner within maxValue.
            for ((direction, symbol) in listOf(-1 to "\u2212", 1 to "+")) {
                buttons.addView(TextView(context).apply {
                    text = symbol
                    textSize = 23f
                    gravity = Gravity.CENTER
                    setTextColor(Color.parseColor("#00516C"))
                    background = createPillBackground(p, "#EDF7FA", 10)
                    setOnClickListener(
                        OptionClickListener2(
                            spinner,
                            currentValue,
                            direction,
                            maxValue,
                        ),
                    )
                }, LinearLayout.LayoutParams(p.dpToPx(44), p.dpToPx(40)).apply {
                    marginStart = p.dpToPx(4)
                    marginEnd = p.dpToPx(4)
                })
            }
            column.addView(buttons, LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply { topMargin = p.dpToPx(8) })
            return column
        }

        /**
         * Formats the shown time as HH:MM in Persian digits: hour 9 and minute 5 become 09:05 with
         * each digit shifted by toPersianDigits.
         */
        @JvmStatic
        fun setTimeRangeText(
            timeText: TextView,
            displayedHour: kotlin.jvm.internal.Ref.IntRef,
            displayedMinute: kotlin.jvm.internal.Ref.IntRef
        ) {
            timeText.text = toPersianDigits("${formatTwoDigits(displayedHour.element)}:${formatTwoDigits(displayedMinute.element)}")
        }

    }
}
