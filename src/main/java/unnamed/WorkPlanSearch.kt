/*
 * The two searches of the work-plan form (AddWorkPlanFragment2; see SearchFilterCoroutine.kt),
 * each run as a liveData block and observed through HandlerObserver:
 * - CategorySearchBlock: the centers whose name matches the typed text, within the chosen center
 *   type (null for all); getWorkPlanCenters through ApiClient2.getWorkPlanCenters.
 * - BrandModelSearchBlock: the regions of the chosen province and town that match the typed text;
 *   getWorkPlanRegions through ApiClient2.getWorkPlanRegions.
 * Each emits a loading state first, then the request's result. SearchResultHandler puts the
 * matches of a successful reply into the field's dropdown: kind 1 the name field, kind 2 the region
 * field.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.Filter
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.liveData
import app.melrivia.repository.model.WorkPlanOptionsModel
import app.melrivia.step.Status
import kotlin.coroutines.Continuation

/** A liveData with the default context and timeout: the block starts once it is observed. */
fun <T> resultLiveData(block: suspend LiveDataScope<T>.() -> Unit): LiveData<T> = liveData(block = block)

class CategorySearchBlock(
    completion: Continuation<*>?,
    private val viewModel: AnalyzeViewModel,
    private val centerGroupId: Long?,
    private val query: String,
) : suspend (LiveDataScope<Any?>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<Any?>) {
        scope.emit(TaskResult.DEFAULT_CONVERTER.loading())
        scope.emit(viewModel.repository.getWorkPlanCenters(centerGroupId, query))
    }
}

class BrandModelSearchBlock(
    completion: Continuation<*>?,
    private val viewModel: AnalyzeViewModel,
    private val provinceId: Long,
    private val townId: Long,
    private val query: String,
) : suspend (LiveDataScope<Any?>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<Any?>) {
        scope.emit(TaskResult.DEFAULT_CONVERTER.loading())
        scope.emit(viewModel.repository.getWorkPlanRegions(provinceId, townId, query))
    }
}

class SearchResultHandler(private val fragment: AddWorkPlanFragment2, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val result = value as? TaskResult ?: return
        // Loading and failed searches leave the last suggestions as they are.
        if (result.status != Status.SUCCESS) return
        val model = result.value as? WorkPlanOptionsModel ?: return
        val binding = fragment.binding ?: return
        val field = if (kind == 1) binding.nameEdt else binding.regionEdt
        field.setAdapter(WorkPlanSuggestionAdapter(field, model.list))
        if (model.list.isNotEmpty() && field.hasFocus()) field.showDropDown()
    }
}

/**
 * The dropdown of one search field: shows each match's name, and a picked match writes its name
 * into the field (the item itself is what AdapterView.getItemAtPosition gives). The server has
 * already matched the text, so the filter keeps every item.
 */
class WorkPlanSuggestionAdapter(field: AutoCompleteTextView, items: List<WorkPlanOptionsModel.Item>) :
    ArrayAdapter<WorkPlanOptionsModel.Item>(field.context, android.R.layout.simple_dropdown_item_1line, items) {
    private val all = items

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = super.getView(position, convertView, parent) as TextView
        view.text = getItem(position)?.name
        return view
    }

    override fun getFilter(): Filter = object : Filter() {
        override fun performFiltering(constraint: CharSequence?) =
            FilterResults().apply { values = all; count = all.size }

        override fun publishResults(constraint: CharSequence?, results: FilterResults?) = notifyDataSetChanged()

        override fun convertResultToString(resultValue: Any?): CharSequence =
            (resultValue as? WorkPlanOptionsModel.Item)?.name ?: ""
    }
}
