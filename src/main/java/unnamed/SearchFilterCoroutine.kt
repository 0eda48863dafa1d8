/*
 * Runs the plan fragment's delayed searches. Each search waits 300 ms and then reads the current
 * spinner selections from the binding. It then observes the resulting live data through a
 * SearchResultHandler tagged 1 for category searches or 2 for brand and model searches.
 */
package unnamed

import app.melrivia.repository.model.BaseAdapterModel
import kotlinx.coroutines.delay

/**
 * Kategoriyaga ko'ra qidirish suspend function
 */
internal suspend fun AddWorkPlanFragment2.searchByCategory(name: CharSequence?) {
    delay(300)
    // Binding is checked only after the delay, so a binding cleared during the wait stops the
    // search.
    if (binding != null) {
        val query = name?.toString().orEmpty().trim()
        if (query.isNotEmpty()) {
            val viewModel = this.viewModel
            // Spinner position 0 sends null, meaning no category filter; at position 3, the id of
            // that item is sent.
            val categoryId = if (binding!!.centerTypeSpn.selectedItemPosition == 0) null else (binding!!.centerTypeSpn.selectedItem as BaseAdapterModel).id

            resultLiveData(CategorySearchBlock(null, viewModel, categoryId, query))
                    .observe(viewLifecycleOwner, HandlerObserver(SearchResultHandler(this, 1), 1))

        }
    }
}

/**
 * Brend va modelga ko'ra qidirish suspend function
 */
internal suspend fun AddWorkPlanFragment2.searchByBrandAndModel(name: CharSequence?) {
    delay(300)
    binding?.let { b ->
        val done = b.proviceSpn.selectedItem as? BaseAdapterModel
        val brandId = done?.id
        val done2 = binding!!.townSpn.selectedItem as? BaseAdapterModel
        val modelId = done2?.id

        // Both spinners must hold a BaseAdapterModel, or no search runs; a null name is sent as an
        // empty string.
        if (brandId != null && modelId != null) {
            val viewModel = this.viewModel
            resultLiveData(BrandModelSearchBlock(null, viewModel, brandId, modelId, name?.toString() ?: ""))
                    .observe(viewLifecycleOwner, HandlerObserver(SearchResultHandler(this, 2), 1))
        }
    }
}
