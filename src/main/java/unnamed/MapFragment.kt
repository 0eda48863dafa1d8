package unnamed

import android.Manifest
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupMenu
import android.widget.Spinner
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.liveData
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import app.melrivia.mobile.R
import app.melrivia.repository.model.BaseAdapterModel
import app.melrivia.repository.model.DataOnMapModel
import app.melrivia.ui.MainActivity
import app.melrivia.view.VipBannerView

import com.google.android.gms.location.LocationServices

import kotlinx.coroutines.launch

import java.util.Objects
import java.util.regex.Pattern

import org.maplibre.android.camera.CameraUpdateFactory
import org.maplibre.android.geometry.LatLng
import org.maplibre.android.maps.MapLibreMap
import org.maplibre.android.maps.MapView
import org.maplibre.android.style.sources.GeoJsonSource
import org.maplibre.geojson.Feature
import org.maplibre.geojson.FeatureCollection
import androidx.viewbinding.ViewBindings
import com.google.android.gms.location.LocationCallback as LocationUpdateCallback
import com.google.gson.Gson as JsonConverter

/**
 * Fragment that shows map markers for the current field and acts as the Observer for marker-load
 * results. Camera idle, tab, spinner and group changes call refreshMarkers, which asks
 * MapViewModel for data. Medical-tab results come back through onChanged, other fields through a
 * coroutine, and both paths end in showMapItems and MapMarkers.show.
 */
class MapFragment : BaseFragment(R.layout.map_fragment), Observer<TaskResult> {

    companion object {
        @JvmField val COLOR_BLUE = Color.parseColor("#136095")
        @JvmField val COLOR_GOLD = Color.parseColor("#c79408")
        @JvmField val COLOR_GREEN = Color.parseColor("#14a751")
        @JvmField val COLOR_ORANGE_RED = Color.parseColor("#ff4627")
        @JvmField val COLOR_RED = Color.parseColor("#e42438")

        @JvmStatic
        fun createBorderDrawable(density: Float): GradientDrawable {
            val drawable = DrawableFactory.solid(-1)
            drawable.setStroke(density.toInt().coerceAtLeast(1), Color.parseColor("#DDDDDD"))
            drawable.cornerRadius = 8f * density
            return drawable
        }

        /**
         * Collapses every run of whitespace (including Unicode separators) into one space and trims the result.
         */
        @JvmStatic
        fun normalizeWhitespace(text: String?): String {
            val pattern = Pattern.compile("[\\s\\p{Z}\\u0085]+")
            return pattern.matcher(text ?: "").replaceAll(" ").trim()
        }

        /**
         * Builds a marker from a "lat, long" string pair; returns null when the coordinates are missing or invalid.
         */
        @JvmStatic
        fun createMarker(latLong: ArrayList<String>?, icon: Int, json: String, name: String?, color: Int, id: String): MapMarker? {
            if (latLong != null && latLong.size >= 2) {
                val lat = latLong[0].toDoubleOrNull()
                if (lat != null) {
                    val lng = latLong[1].toDoubleOrNull()
                    if (lng != null) {
                        return MapMarker(lat, lng, icon, json, (name ?: "").trim(), color, id)
                    }
                }
            }
            return null
        }
    }

    /**
     * Key "field:expertiseId:centerId" of the last banner request. Setting it to null makes the
     * next refreshBanner reload even if nothing changed.
     */
    var lastUiState: String? = null
    /**
     * Cleared by the banner loader's completion callback in refreshBanner.
     */
    var bannerPending = false
    /**
     * Removed from the fused location client and nulled in stopLocationUpdates.
     */
    var locationCallback: LocationUpdateCallback? = null
    /**
     * Non-null only between onViewCreated and onDestroyView. Most methods return early while it is
     * null, but selectTab and populateSpinner use !! and need it set.
     */
    @JvmField var binding: MapFragmentBinding? = null
    // BranchedTask reads it through the getter, MapControlClickListener through the field.
    fun getBinding(): MapFragmentBinding? = binding
    /**
     * Set once, so the expertise list is loaded only on the first attach after the view exists.
     * Nothing shown resets it.
     */
    var loadRequested = false
    /**
     * Camera center of the last marker request. Null disables the distance-based skip in the next
     * non-forced refreshMarkers.
     */
    var lastCenter: LatLngPoint? = null
    /**
     * Tab and spinner state of the last medical request. A mismatch lets a non-forced refresh go
     * through even if the camera barely moved.
     */
    var lastFilterState: FilterState2? = null
    /**
     * Records that resetBanner ran before the binding existed, so onViewCreated replays it.
     */
    var pendingRefresh = false
    /**
     * Lazy delegate; getMapViewModel reads its value.
     */
    val viewModel = viewModels<MapViewModel>()
    /**
     * Index of the active tabStrip child, or -1 when none is active. Index 2 is the expertise tab;
     * the other indices use centerItems.
     */
    var selectedTab = -1
    var selectedItems: List<Any> = emptyList()
    /**
     * Business group key. An empty string means no group, and the "group" parameter is sent only
     * when it is non-empty.
     */
    var groupFilter = ""
    private var markerRequestSeq = 0

    /**
     * With a binding, it sets up the banner's open callback to force a marker reload. It clears
     * lastUiState so refreshBanner always issues a new banner request.
     */
    fun resetBanner() {
        val b = binding
        if (b != null) {
            val banner = b.mapVipBanner
            pendingRefresh = false
            banner.setCorner(0f)
            banner.setOnOpen { refreshMarkers(true) }
            lastUiState = null
            refreshBanner()
            return
        }
        // Binding is not ready yet; onViewCreated resets the banner later
        pendingRefresh = true
    }

    /**
     * On first attach it loads the expertise list into tab 2 and resets the banner. On a repeat
     * attach with the map ready, it hides the detail card, clears the selected marker, reloads
     * markers and re-centers on the user.
     */
    override fun onUiEvent(event: FragmentEvent) {
        if (event == FragmentEvent.ON_FRAGMENT_ATTACHED) {
            if (!loadRequested && binding != null) {
                loadRequested = true
                val mapViewModel = getMapViewModel()
                // The liveData block runs the suspending load when observed. The observer is bound
                // to the view lifecycle, so a result that arrives after the view is destroyed is
                // dropped.
                liveData { emit(mapViewModel.loadExpertises()) }
                    .observe(viewLifecycleOwner) { expertises -> populateSpinner(expertises, 2) }
            }
            resetBanner()
            return
        }
        if (event == FragmentEvent.ON_FRAGMENT_ATTACHED_YET && isMapReady) {
            val b = binding
            if (b != null) {
                val swipeRefresh = b.swipeRefresh
                b.containerDetail.visibility = View.GONE
                MapMarkers.highlightKey(map, null)
                SwipeRefreshUtils.startRefreshing(swipeRefresh)
                // The indicator is kept only in the medical field with a medical tab active,
                // because only then does a request end in onChanged, which stops it.
                if (AppData.currentField != 1 || (!b.business.isActivated && !b.center.isActivated && !b.pharmacy.isActivated)) {
                    SwipeRefreshUtils.stopRefreshing(swipeRefresh)
                }
                resetBanner()
                refreshMarkers(true)
                requestCurrentLocation()
            }
        }
    }

    /** The business whose card is open ("" when none); closing the card (BranchedTask kind 21) clears it. */
    @JvmField
    var businessId: String = ""

    /** Drops the highlighted marker. */
    fun resetSelection() = MapMarkers.highlightKey(map, null)

    /** A forced refresh of the markers, as after a tab change. */
    fun refreshMarkers() = refreshMarkers(true)

    /** Shows or hides the strip of business, center and drugstore tabs (a guess: only kind 21 calls it). */
    fun showBusinessList(show: Boolean) {
        binding?.tabStrip?.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun onStartMap() {
        sharedViewModel.screenKey.update(key)
    }

    override fun isBackEnabled(): Boolean = false

    override fun onResumeMap() {
        if (binding != null && isMapReady) {
            requestCurrentLocation()
        }
    }

    override fun onStartMapView() {
        if (binding != null && isMapReady) {
            requestCurrentLocation()
        }
    }

    /**
     * The first refresh is posted so it runs after the current layout pass. Every camera idle then
     * triggers a non-forced refresh, throttled by lastCenter and lastFilterState.
     */
    override fun onMapReady() {
        updateMapInsets()
        MapMarkers.highlightKey(map, null)
        binding?.root?.post { refreshMarkers(false) }
        map.addOnCameraMoveStartedListener { reason ->
            if (reason == MapLibreMap.OnCameraMoveStartedListener.REASON_API_GESTURE) {
                binding?.imgCurrentLocation?.imageTintList = null
            }
        }
        map.addOnCameraIdleListener { refreshMarkers(false) }
        map.addOnMapClickListener { _ ->
            binding?.containerDetail?.visibility = View.GONE
            // Returning false leaves the click unconsumed, so other map click listeners still
            // receive it.
            false
        }
        map.addOnMapClickListener { point -> openMarkerAt(point) }
        // A tab is already selected: reload its markers
        if (selectedTab != -1) {
            lastCenter = null
            refreshMarkers(true)
        }
    }

    override fun getLastKnownLocation(): LatLng {
        val pref = requireContext().getSharedPreferences("map_last_location", Context.MODE_PRIVATE)
        // Reads the strings saved by moveCameraTo with save = true. Both must parse, otherwise the
        // fixed coordinate below is returned.
        val lat = pref.getString("lat", null)?.toDoubleOrNull(); val lng = pref.getString("lng", null)?.toDoubleOrNull()
        if (lat != null && lng != null) return LatLng(lat, lng)

        return LatLng(35.71697, 51.37529)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // missingId always holds the id being looked up, so the exception at the end names the
        // first absent view. Views that are not stored are still checked so the layout is
        // validated as a whole.
        var missingId = R.id.address
        run bind@{
            val address = ViewBindings.findChildViewById(view, missingId) as TextView? ?: return@bind
            missingId = R.id.business_txt
            ViewBindings.findChildViewById(view, missingId) as TextView? ?: return@bind
            missingId = R.id.center_txt
            ViewBindings.findChildViewById(view, missingId) as TextView? ?: return@bind
            missingId = R.id.container_business
            val containerBusiness = ViewBindings.findChildViewById(view, missingId) as LinearLayout? ?: return@bind
            missingId = R.id.container_center
            val containerCenter = ViewBindings.findChildViewById(view, missingId) as LinearLayout? ?: return@bind
            missingId = R.id.container_detail
            val containerDetail = ViewBindings.findChildViewById(view, missingId) as ConstraintLayout? ?: return@bind
            missingId = R.id.container_filters
            val containerFilters = ViewBindings.findChildViewById(view, missingId) as LinearLayout? ?: return@bind
            missingId = R.id.container_pharmacy
            val containerPharmacy = ViewBindings.findChildViewById(view, missingId) as LinearLayout? ?: return@bind
            missingId = R.id.container_toolbar
            val containerToolbar = ViewBindings.findChildViewById(view, missingId) as ConstraintLayout? ?: return@bind
            missingId = R.id.drugstore_txt
            ViewBindings.findChildViewById(view, missingId) as TextView? ?: return@bind
            missingId = R.id.expertise
            val expertise = ViewBindings.findChildViewById(view, missingId) as TextView? ?: return@bind
            missingId = R.id.field_circles
            val fieldCircles = ViewBindings.findChildViewById(view, missingId) as HorizontalScrollView? ?: return@bind
            missingId = R.id.imageView4
            ViewBindings.findChildViewById(view, missingId) as AppCompatImageView? ?: return@bind
            missingId = R.id.imageView5
            ViewBindings.findChildViewById(view, missingId) as AppCompatImageView? ?: return@bind
            missingId = R.id.imageView6
            ViewBindings.findChildViewById(view, missingId) as AppCompatImageView? ?: return@bind
            missingId = R.id.imageView93
            ViewBindings.findChildViewById(view, missingId) as ImageView? ?: return@bind
            missingId = R.id.img_close
            val imgClose = ViewBindings.findChildViewById(view, missingId) as AppCompatImageView? ?: return@bind
            missingId = R.id.img_current_location
            val imgCurrentLocation = ViewBindings.findChildViewById(view, missingId) as AppCompatImageView? ?: return@bind
            missingId = R.id.img_expertise
            val imgExpertise = ViewBindings.findChildViewById(view, missingId) as AppCompatImageView? ?: return@bind
            missingId = R.id.img_location
            ViewBindings.findChildViewById(view, missingId) as AppCompatImageView? ?: return@bind
            missingId = R.id.img_show_directions
            val imgShowDirections = ViewBindings.findChildViewById(view, missingId) as AppCompatImageView? ?: return@bind
            missingId = R.id.img_zoom_in
            val imgZoomIn = ViewBindings.findChildViewById(view, missingId) as AppCompatImageView? ?: return@bind
            missingId = R.id.img_zoom_out
            val imgZoomOut = ViewBindings.findChildViewById(view, missingId) as AppCompatImageView? ?: return@bind
            missingId = R.id.map_actions
            val mapActions = ViewBindings.findChildViewById(view, missingId) as LinearLayout? ?: return@bind
            missingId = R.id.map_filter_spn
            val mapFilterSpn = ViewBindings.findChildViewById(view, missingId) as Spinner? ?: return@bind
            missingId = R.id.map_refresh
            val mapRefresh = ViewBindings.findChildViewById(view, missingId) as SwipeRefreshLayout? ?: return@bind
            missingId = R.id.mapView
            val mapView = ViewBindings.findChildViewById(view, missingId) as MapView? ?: return@bind
            missingId = R.id.map_vip_banner
            val mapVipBanner = ViewBindings.findChildViewById(view, missingId) as VipBannerView? ?: return@bind
            missingId = R.id.spn_business_group
            val spnBusinessGroupView = ViewBindings.findChildViewById<View>(view, missingId) ?: return@bind
            val spnBusinessGroup = IncludedViewBinding(26, spnBusinessGroupView as TextView)
            missingId = R.id.title
            val title = ViewBindings.findChildViewById(view, missingId) as TextView? ?: return@bind

            // Arguments are positional and must follow the MapFragmentBinding constructor order.
            binding = MapFragmentBinding(
                view as ConstraintLayout, address, containerBusiness, containerCenter, containerDetail,
                containerFilters, containerPharmacy, containerToolbar, expertise, fieldCircles, imgClose,
                imgCurrentLocation, imgExpertise, imgShowDirections, imgZoomIn, imgZoomOut, mapActions,
                mapFilterSpn, mapRefresh, mapView, mapVipBanner, spnBusinessGroup, title
            )
            bindControls(binding!!)
            val createdMapView = requireMapView()
            attachedMapView = createdMapView
            // mapViewCreated keeps MapView.onCreate from running more than once across view
            // recreations.
            if (!mapViewCreated) {
                createdMapView.onCreate(savedInstanceState)
                mapViewCreated = true
            }
            // Posted so the bottom bar has been measured before its height is used as an inset.
            view.post { updateMapInsets() }
            AppData.onFieldChanged(this) { updateFilterChips(); refreshMarkers(true) }
            AppData.onCatalogChanged(this) { updateFilterChips() }
            // A catalogue loaded before this view (by another tab) gives no change event: draw it now.
            AppData.load(this) { updateFilterChips() }
            // Replays a resetBanner that arrived before the binding existed.
            if (pendingRefresh) resetBanner()
            return
        }
        // Reached only when a lookup returned null. getResourceName gives the full
        // "package:type/name" form of the id.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    /**
     * Builds one marker per item with valid coordinates, then hands the whole list to
     * MapMarkers.show. Premium items get the gold icon and color. Medical ids are "type:id" and
     * non-medical ids are "b<index>:id". For example, a premium business with type 1 and id 42
     * gets business100_gold, COLOR_GOLD and id "1:42". Each marker carries its item serialized as
     * JSON.
     */
    fun showMapItems(model: DataOnMapModel.List) {
        if (!isMapReady) return
        val json = JsonConverter(); val markers = ArrayList<MapMarker>()
        fun add(coords: ArrayList<String>?, icon: Int, data: String, title: String?, color: Int, id: String) = createMarker(coords, icon, data, title, color, id)?.let { markers.add(it) }
        model.business.forEach { val b = it; add(b.latLong, if (b.premium) R.drawable.business100_gold else R.drawable.business100, json.toJson(b), b.name, if (b.premium) COLOR_GOLD else COLOR_BLUE, "${b.type}:${b.id}") }
        model.center.forEach   { val c = it; add(c.latLong, if (c.premium) R.drawable.center100_gold   else R.drawable.center100,   json.toJson(c), c.name, if (c.premium) COLOR_GOLD else COLOR_GREEN, "${c.type}:${c.id}") }
        model.drugstore.forEach { val d = it; add(d.latLong, if (d.premium) R.drawable.phar100_gold     else R.drawable.phar100,     json.toJson(d), d.name, if (d.premium) COLOR_GOLD else COLOR_ORANGE_RED, "${d.type}:${d.id}") }
        model.nonmedical.forEachIndexed { i, b -> add(b.latLong, R.drawable.ic_pin_business, json.toJson(b), b.name, COLOR_RED, "b$i:${b.id}") }
        MapMarkers.updateMarkers(map, requireContext(), markers)
    }

    /**
     * Refreshes the VIP banner for the current field and filter selection.
     */
    fun refreshBanner() {
        // The banner key depends on the spinner position resolved against the active tab's list.
        // For example, field 1 with the center tab active, position 3 and centerItems[3].id 7
        // gives key "1:0:7". The loader runs only when the key differs from lastUiState.
        val b = binding ?: return
        val isMedical = AppData.currentField == 1
        val position = b.filterSpinner.selectedItemPosition

        val expertiseId = if (isMedical && b.business.isActivated) {
            // The id goes through toString and toIntOrNull, so a missing item or an id outside the
            // Int range gives 0.
            getMapViewModel().expertiseItems.getOrNull(position)?.id?.toString()?.toIntOrNull() ?: 0
        } else 0

        val centerId = if (!isMedical) {
            0
        } else if (b.pharmacy.isActivated) {
            1
        } else if (b.center.isActivated) {
            getMapViewModel().centerItems.getOrNull(position)?.id?.toString()?.toIntOrNull() ?: 0
        } else 0

        val uiState = "${AppData.currentField}:$expertiseId:$centerId"
        if (uiState != lastUiState) {
            lastUiState = uiState
            VipBannerLoader.load(viewLifecycleOwner, b.mapVipBanner, BannerFilter(customerType = AppData.currentField, customerID = expertiseId, mapFilter = centerId))
                { bannerPending = false }
        }
    }

    /**
     * Refreshes the banner, stores the camera center globally, then loads markers unless skipped.
     * Without force, a request is skipped below zoom 10, or when the center moved less than 0.01
     * degrees on both axes with an unchanged filter. For example, moving from (35.700, 51.400) to
     * (35.705, 51.395) is skipped, while a 0.02 degree move reloads.
     */
    fun refreshMarkers(force: Boolean) {
        val b = binding ?: return
        val spinner = b.filterSpinner
        val pharmacy = b.pharmacy
        val center = b.center
        val business = b.business
        if (!isAdded || !isMapReady) return

        refreshBanner()
        val centerLatLng = map.cameraPosition.target ?: LatLng(35.6892, 51.3890)
        val centerLat = centerLatLng.latitude
        val centerLng = centerLatLng.longitude
        val camPoint = LatLngPoint(centerLat, centerLng)
        // Updated before any early return, so it tracks the camera even when no request is made.
        Globals.lastMapCenter = camPoint

        if (map.cameraPosition.zoom.toFloat() < 10f && !force) return
        val filterState = FilterState2(business.isActivated, center.isActivated, pharmacy.isActivated, spinner.selectedItemPosition)
        if (!force) {
            val last = lastCenter
            if (last != null && Math.abs(centerLat - last.latitude) < 0.01 && Math.abs(centerLng - last.longitude) < 0.01 && lastFilterState == filterState) return
        }

        val field = AppData.currentField
        // Non-medical fields send query parameters directly. The coroutine uses the view lifecycle
        // scope, so it is cancelled with the view, and a null result leaves the current markers in
        // place.
        if (field != 1) {
            lastCenter = camPoint
            val params = mutableMapOf(
                "nonmedical" to "1", "field" to field.toString(),
                "lat" to centerLat.toString(), "long" to centerLng.toString()
            )
            if (groupFilter.isNotEmpty()) params["group"] = groupFilter

            val requestField = AppData.currentField
            val requestSeq = ++markerRequestSeq
            viewLifecycleOwner.lifecycleScope.launch {
                val data = getMapViewModel().loadNonMedicalMarkers(requestField, params)
                // Only the latest request's markers are shown; a dropped medical reply no longer
                // stops the indicator, so this one does.
                if (requestSeq != markerRequestSeq) return@launch
                binding?.let { SwipeRefreshUtils.stopRefreshing(it.swipeRefresh) }
                if (data != null) showMapItems(data.list)
            }
            return
        }

        // With no medical tab active, nothing is requested and existing markers stay.
        if (business.isActivated || center.isActivated || pharmacy.isActivated) {
            lastCenter = camPoint
            lastFilterState = filterState
            val style = map.style
            // The marker source is emptied before the request so stale markers disappear during
            // loading.
            if (style != null) {
                (style.getSource("melrivia-markers-source") as? GeoJsonSource)?.setGeoJson(FeatureCollection.fromFeatures(arrayOf<Feature>()))
            }

            val mapViewModel = getMapViewModel()
            // Values are captured before the liveData block, so the coroutine works from a
            // snapshot of the tab state. Only the result of the latest request reaches onChanged.
            val isBusinessActive = business.isActivated
            val isCenterActive = center.isActivated
            val isPharmacyActive = pharmacy.isActivated
            val position = spinner.selectedItemPosition
            val requestSeq = ++markerRequestSeq
            liveData<TaskResult> {
                emit(mapViewModel.loadMarkers(isBusinessActive, position, isCenterActive, camPoint, isPharmacyActive))
            }.observe(viewLifecycleOwner) { result -> if (requestSeq == markerRequestSeq) onChanged(result) }
        }
    }

    /**
     * Adds the bottom bar height to fixed dp margins. For example, density 3 and a 168 px bar give
     * a 198 px detail margin, a 240 px gone margin for the location button, and 180 px bottom
     * margins for the logo and attribution. Their left, top and right margins are kept.
     */
    fun updateMapInsets() {
        val b = binding ?: return
        val navBarHeight = (activity as? MainActivity)?.binding?.containerBottomNav?.height ?: 0
        val dp = resources.displayMetrics.density
        (b.containerDetail.layoutParams as ConstraintLayout.LayoutParams).apply { bottomMargin = (10f * dp).toInt() + navBarHeight; b.containerDetail.layoutParams = this }
        (b.imgCurrentLocation.layoutParams as ConstraintLayout.LayoutParams).apply { goneBottomMargin = (24f * dp).toInt() + navBarHeight; b.imgCurrentLocation.layoutParams = this }
        if (isMapReady) map.uiSettings.apply {
            setLogoMargins(logoMarginLeft, logoMarginTop, logoMarginRight, navBarHeight + (4f * dp).toInt())
            setAttributionMargins(attributionMarginLeft, attributionMarginTop, attributionMarginRight, navBarHeight + (4f * dp).toInt())
        }
    }

    /**
     * Wires the controls: the pharmacy tab selects itself (MapControlClickListener 2); the center
     * and business tabs fill their dropdown (1 and 0), which the same tap then opens, and later
     * taps open it directly; zoom in and out (3, 4), my location (5) and the card's close button.
     */
    fun bindControls(b: MapFragmentBinding) {
        b.pharmacy.setOnClickListener(MapControlClickListener(this, 2))
        b.center.setOnClickListener { MapControlClickListener(this, 1).onClick(it); it.performClick() }
        b.business.setOnClickListener { MapControlClickListener(this, 0).onClick(it); it.performClick() }
        b.root.findViewById<View>(R.id.img_zoom_in).setOnClickListener(MapControlClickListener(this, 3))
        b.root.findViewById<View>(R.id.img_zoom_out).setOnClickListener(MapControlClickListener(this, 4))
        b.imgCurrentLocation.setOnClickListener(MapControlClickListener(this, 5))
        b.root.findViewById<View>(R.id.img_close).setOnClickListener(MapControlClickListener(this, 6))
    }

    /**
     * A tap on a marker opens its card (MapCardTask, posted after the listener that hides the old
     * card); a tap elsewhere is left to the other listeners.
     */
    fun openMarkerAt(point: LatLng): Boolean {
        val b = binding ?: return false
        val hit = map.queryRenderedFeatures(map.projection.toScreenLocation(point), "melrivia-markers-layer").firstOrNull()
        val payload = hit?.getStringProperty("payload") ?: return false
        b.root.post(MapCardTask(this, payload))
        return true
    }

    /**
     * Throws if the binding is null.
     */
    fun requireMapView(): MapView = binding!!.mapView

    fun getMapViewModel(): MapViewModel = viewModel.value

    /**
     * Zooms to at least 16 and keeps a closer zoom the user already has. Saving stores the point
     * for getLastKnownLocation. The refresh is delayed 300 ms, past the 250 ms animation, so it
     * reads the final camera target. lastCenter is cleared so that refresh is not skipped.
     */
    fun moveCameraTo(coord: LatLngPoint, save: Boolean) {
        val lat = coord.latitude
        val lng = coord.longitude
        Globals.lastMapCenter = coord
        if (save) {
            requireContext().getSharedPreferences("map_last_location", Context.MODE_PRIVATE).edit().putString("lat", lat.toString()).putString("lng", lng.toString()).apply()
        }
        binding?.imgCurrentLocation?.imageTintList =
            ColorStateList.valueOf(Color.parseColor("#1a73e8"))
        map.animateCamera(
            CameraUpdateFactory.newLatLngZoom(
                LatLng(lat, lng), maxOf(map.cameraPosition.zoom, 16.0)
            ), 250
        )
        lastCenter = null
        binding?.root?.postDelayed({
            refreshMarkers(false)
        }, 300L)
    }

    /**
     * Without fine location permission it only requests the permission and returns. A null last
     * location moves nothing and triggers no refresh, while a failure refreshes markers at the
     * current camera.
     */
    fun requestCurrentLocation() {
        if (binding == null || !isAdded) return
        if (!isMapReady) return

        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            requestLocationPermission()
            return
        }

        onLocationPermissionGranted()
        showLocationProgress()

        val fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireActivity())
        fusedLocationClient.lastLocation
            .addOnSuccessListener { location ->
                if (location != null) moveCameraTo(LatLngPoint(location.latitude, location.longitude), true)
            }
            .addOnFailureListener { refreshMarkers(false) }
    }

    /**
     * Pulses the button's alpha between 1 and 0.3 every 450 ms until the location-settings check
     * answers. Both callbacks stop the pulse and restore full alpha, and only success retries
     * requestCurrentLocation.
     */
    fun startPulseAnimation() {
        if (binding == null || !isAdded || !isMapReady) return
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) return
        val b = binding!!

        val pulse = ObjectAnimator.ofFloat(b.imgCurrentLocation, View.ALPHA, 1f, 0.3f).apply {
            duration = 450
            repeatMode = ValueAnimator.REVERSE
            repeatCount = ValueAnimator.INFINITE
            start()
        }
        val stopPulse = {
            pulse.cancel()
            binding?.imgCurrentLocation?.alpha = 1f
        }

        LocationSettingsCheck.requestLocationSettings(requireActivity(), {
            stopPulse()
            requestCurrentLocation()
        }, {
            stopPulse()
        })
    }

    /**
     * spinnerType is also the tabStrip child index. A null list selects the tab with no items. If
     * the server's first entry has id 0, it is replaced by a local one with id 0, so positions
     * stay aligned. For example, [0, 5, 9] becomes [local 0, 5, 9], and picking index 2 selects id
     * 9. The current position is kept only if this tab is already selected.
     */
    fun populateSpinner(list: List<BaseAdapterModel>?, spinnerType: Int) {
        if (list == null) { selectTab(null, spinnerType, 0); return }
        val allLabel = if (spinnerType == 2) "\u0647\u0645\u0647 \u062a\u062e\u0635\u0635\u200c\u0647\u0627" else "\u0647\u0645\u0647 \u0645\u0631\u0627\u06a9\u0632 \u067e\u0632\u0634\u06a9\u06cc"
        // The server's own "all" entry (id 0) is replaced by the local label
        val first = list.firstOrNull()
        val adapterItems = if (first != null && first.id == 0L) list.drop(1) else list
        val displayList = ArrayList(listOf(BaseAdapterModel(0L, allLabel)) + adapterItems)
        val currentSelection = if (selectedTab == spinnerType) binding!!.filterSpinner.selectedItemPosition else -1
        val tab = binding!!.tabStrip.getChildAt(spinnerType)
        val parts = displayList.map { it.name ?: "" }
        DropdownMenus.bind(tab, parts, currentSelection) { i ->
            selectTab(displayList, spinnerType, i)
        }
    }

    /**
     * Updates the field circles and, outside the medical field, the business group selector.
     */
    fun updateFilterChips() {
        // Requires both the catalog and the binding. In the medical field it shows the tab strip
        // and hides the group selector, and otherwise does the reverse.
        val catalog = AppData.fieldCatalog ?: return
        val b = binding ?: return

        FieldCircles.bind(b.filterScroll, catalog, AppData.currentField) {}

        val isMedical = AppData.currentField == 1
        b.tabStrip.visibility = if (isMedical) View.VISIBLE else View.GONE
        val groupLabel = b.spnBusinessGroup.view as TextView
        groupLabel.visibility = if (isMedical) View.GONE else View.VISIBLE

        if (!isMedical) {
            val density = resources.displayMetrics.density
            groupLabel.background = GradientDrawable().apply {
                setColor(Color.WHITE)
                setStroke(density.toInt().coerceAtLeast(1), Color.parseColor("#D5DFE2"))
                cornerRadius = 5f * density
            }

            val groups = catalog.getGroups(AppData.currentField)
            val menuItems = listOf("\u062d\u0648\u0632\u0647 \u0627\u0635\u0644\u06cc \u0641\u0639\u0627\u0644\u06cc\u062a \u06a9\u0633\u0628 \u0648 \u06a9\u0627\u0631 \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f") + groups.map { it.title }
            // indexOfFirst returns -1 for no match, so an unknown or empty groupFilter selects
            // index 0, the prompt entry. For example, groups [k1, k2] with groupFilter "k2" give
            // index 2.
            var selectedIndex = groups.indexOfFirst { it.key == groupFilter } + 1
            groupLabel.text = menuItems[selectedIndex]

            groupLabel.setOnClickListener { anchor ->
                val popup = PopupMenu(anchor.context, anchor)
                // Menu item ids equal list positions, so itemId maps straight back to menuItems
                // and groups.
                menuItems.forEachIndexed { index, title -> popup.menu.add(0, index, index, title) }
                popup.setOnMenuItemClickListener { item ->
                    selectedIndex = item.itemId
                    val key = if (selectedIndex == 0) "" else groups[selectedIndex - 1].key ?: ""
                    (anchor as TextView).text = menuItems[selectedIndex]
                    // Only a real change forces a reload. Clearing lastCenter and lastFilterState
                    // ensures no later non-forced refresh is skipped for the old state.
                    if (key != groupFilter) {
                        groupFilter = key
                        lastCenter = null; lastFilterState = null
                        refreshMarkers(true)
                    }
                    true
                }
                popup.show()
            }
        }
    }

    /**
     * Ignores results once the view is gone. LOADING changes nothing, and SUCCESS expects data to
     * be a DataOnMapModel.
     */
    override fun onChanged(value: TaskResult) {
        if (binding == null || !isAdded) return
        when (value.status) {
            ResultStatus.SUCCESS -> {
                SwipeRefreshUtils.stopRefreshing(binding!!.swipeRefresh)
                showMapItems((value.value as DataOnMapModel).list)
            }
            ResultStatus.ERROR -> {
                SwipeRefreshUtils.stopRefreshing(binding!!.swipeRefresh)
                showError(value.throwable)
            }
            ResultStatus.LOADING -> {}
        }
    }

    fun stopLocationUpdates() {
        locationCallback?.also { activity?.let { act -> LocationServices.getFusedLocationProviderClient(act).removeLocationUpdates(it) } }
        locationCallback = null
    }

    /**
     * Activates only the chosen tab and hides the filter spinner. Items go into expertiseItems for
     * tab 2 and centerItems otherwise, so refreshBanner resolves ids by the same positions. With
     * null items, the tab changes but the adapter is not replaced.
     */
    fun selectTab(adapterItems: ArrayList<BaseAdapterModel>?, tabIndex: Int, defaultIdx: Int) {
        val b = binding!!
        val tabs = b.tabStrip
        for (i in 0 until tabs.childCount) tabs.getChildAt(i).isActivated = i == tabIndex
        selectedTab = tabIndex
        b.filterSpinner.visibility = View.GONE
        if (adapterItems != null) {
            when (tabIndex) {
                2 -> getMapViewModel().expertiseItems = adapterItems
                else -> getMapViewModel().centerItems = adapterItems
            }
            val s = b.filterSpinner
            s.adapter = FilterSpinnerAdapter(Objects.requireNonNull(requireContext()), adapterItems).apply { itemLayout = R.layout.spinner_item_map }
            // Passing false selects the item without animation.
            s.setSelection(defaultIdx, false)
        }
        lastCenter = null
        // Posted so the refresh runs after the adapter and selection changes are applied.
        binding!!.root.post { refreshMarkers(true) }
    }

    /**
     * Stops location updates and detaches the spinner listener before nulling the binding, then
     * calls super.
     */
    override fun onDestroyView() {
        stopLocationUpdates(); selectedItems = emptyList(); binding?.filterSpinner?.onItemSelectedListener = null; binding = null; super.onDestroyView()
    }
}
