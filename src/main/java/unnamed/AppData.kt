/*
 * Process-wide app state shared by the screens: the activity-field catalogue from getCategories
 * and the field the user is browsing (field 1 is the medical one). Picking a field in any tab strip
 * goes through accept, and the map, search, coupon and walk screens follow it through the
 * listeners they register here, which end with their lifecycle. Java reads the state through the
 * fields below under the names each screen gives it; Kotlin reads currentField and fieldCatalog.
 */
package unnamed

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

object AppData {

    // The selected field, under each name a screen reads it by; accept sets them all.
    @JvmField var section = 1
    @JvmField var selectedType = 1
    @JvmField var themeMode = 1
    @JvmField var defaultFieldId = 1

    // The loaded catalogue, null until one is loaded; applyCategories sets them all.
    @JvmField var categories: ActivityFieldsResponse? = null
    @JvmField var activityFields: ActivityFieldsResponse? = null
    @JvmField var data: ActivityFieldsResponse? = null
    @JvmField var filters: ActivityFieldsResponse? = null

    /**
     * Counts the changes of field and catalogue, so a reader can tell whether it missed one.
     */
    @JvmField var stamp = 0

    /**
     * A coupon category asked for from elsewhere; the coupon screen applies it once and clears it.
     */
    @JvmField var pendingCategory: String? = null

    val currentField: Int get() = section
    val searchField: Int get() = section
    val queryMode: Int get() = section
    val fieldCatalog: ActivityFieldsResponse? get() = activityFields

    private val fieldListeners = ArrayList<(Any?) -> Any?>()
    private val catalogListeners = ArrayList<(Any?) -> Any?>()

    /**
     * Makes fieldId the current field and tells the field listeners; picking the current field
     * again changes nothing.
     */
    @JvmStatic
    fun accept(fieldId: Int) {
        if (fieldId == section) return
        section = fieldId
        selectedType = fieldId
        themeMode = fieldId
        defaultFieldId = fieldId
        stamp++
        for (listener in ArrayList(fieldListeners)) listener(fieldId)
    }

    /**
     * Publishes a loaded catalogue, keeps it in ModelCache for the next start, and tells the
     * catalogue listeners.
     */
    @JvmStatic
    fun applyCategories(context: Context, catalog: ActivityFieldsResponse) {
        categories = catalog
        activityFields = catalog
        data = catalog
        filters = catalog
        stamp++
        if (ModelCache.cache["categories"] !== catalog) ModelCache.put(context, "categories", catalog)
        for (listener in ArrayList(catalogListeners)) listener(catalog)
    }

    /**
     * Hands the catalogue to callback: at once when it is loaded, otherwise after it is read from
     * ModelCache or fetched with getCategories. Nothing is called when neither has it, and nothing
     * after the fragment is gone.
     */
    @JvmStatic
    fun load(fragment: Fragment, callback: (Any?) -> Any?) {
        val loaded = activityFields
        if (loaded != null) {
            callback(loaded)
            return
        }
        val context = fragment.requireContext().applicationContext
        ownerOf(fragment).lifecycleScope.launch {
            val catalog = ModelCache.get(context, "categories", ActivityFieldsResponse::class.java)
                ?: try {
                    fetchCategories() as? ActivityFieldsResponse
                } catch (e: Exception) {
                    null
                }
            if (catalog != null) {
                if (activityFields !== catalog) applyCategories(context, catalog)
                callback(catalog)
            }
        }
    }

    @JvmStatic
    fun loadFields(fragment: Fragment, callback: (Any?) -> Any?) = load(fragment, callback)

    /**
     * callback gets the new field id each time the field changes, while the fragment's view lives.
     */
    @JvmStatic
    fun onSectionChanged(fragment: Fragment, callback: (Any?) -> Any?) =
        register(fieldListeners, ownerOf(fragment), callback)

    @JvmStatic
    fun onFieldChanged(fragment: Fragment, callback: (Any?) -> Any?) =
        register(fieldListeners, ownerOf(fragment), callback)

    /**
     * The coupon screen's field observer, kept while owner lives.
     */
    @JvmStatic
    fun observeCouponResult(owner: LifecycleOwner, callback: () -> Any?) =
        register(fieldListeners, owner) { callback() }

    /**
     * callback gets the loaded catalogue at once, if any, then each newly applied one, while owner
     * lives.
     */
    @JvmStatic
    fun observeFilters(owner: LifecycleOwner, callback: (Any?) -> Any?) {
        register(catalogListeners, owner, callback)
        filters?.let(callback)
    }

    @JvmStatic
    fun onFieldsLoaded(fragment: Fragment, callback: () -> Any?) =
        register(catalogListeners, ownerOf(fragment)) { callback() }

    @JvmStatic
    fun onCatalogChanged(fragment: Fragment, callback: (Any?) -> Any?) =
        register(catalogListeners, ownerOf(fragment), callback)

    // Listeners registered while a view exists end with the view, so they never touch a dead one.
    private fun ownerOf(fragment: Fragment): LifecycleOwner =
        if (fragment.view != null) fragment.viewLifecycleOwner else fragment

    private fun register(list: ArrayList<(Any?) -> Any?>, owner: LifecycleOwner, callback: (Any?) -> Any?) {
        if (owner.lifecycle.currentState == Lifecycle.State.DESTROYED) return
        list.add(callback)
        owner.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    list.remove(callback)
                    source.lifecycle.removeObserver(this)
                }
            }
        })
    }
}
