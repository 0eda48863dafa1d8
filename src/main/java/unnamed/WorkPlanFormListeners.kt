/*
 * The listeners and adapters of AddWorkPlanFragment2's form.
 * - TextChangeWatcher / AdapterViewListener: the two search fields. Kind 0 is the center name
 *   (getWorkPlanCenters for the chosen center type), kind 1 the region (getWorkPlanRegions in the
 *   chosen province and city). Typing waits 300 ms, then offers the matches as the field's
 *   suggestions; picking one stores its id (centerId; for a region RegionSelectRunnable writes
 *   its name and townId) and, for a center, its address and map point.
 * - SlotDurationAdapter / StepperSpinnerAdapter: the slot-length spinner and the hour / minute
 *   spinners of the time picker, in the app's font.
 * - IntervalTimeSetter: writes a picked "HH:MM" into an interval's end (0) or start (1).
 * - TimeFieldClickListener: opens the time picker for one interval field.
 * - OptionClickListener2: the -/+ buttons of a time-picker column, stepping around within max.
 */
package unnamed

import android.app.Dialog
import android.content.Context
import android.graphics.Typeface
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.lifecycleScope
import app.melrivia.mobile.R
import app.melrivia.repository.model.BaseAdapterModel
import app.melrivia.repository.model.WorkPlanOptionsModel
import app.melrivia.repository.model.WorkScheduleInterval
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** Last matches shown per field, so a pick can be mapped back to its item. */
private val shownMatches = HashMap<Int, List<WorkPlanOptionsModel.Item>>()

class TextChangeWatcher(
    private val fragment: AddWorkPlanFragment2,
    private val kind: Int,
) : TextWatcher {
    private var search: Job? = null

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        val query = s?.toString()?.trim().orEmpty()
        // A newer keystroke replaces the pending search.
        search?.cancel()
        if (query.isEmpty() || fragment.view == null) return
        search =
            fragment.viewLifecycleOwner.lifecycleScope.launch {
                delay(300)
                val b = fragment.binding ?: return@launch
                val api = ApiClient.service()
                val token = Session.currentSessionKey()
                val items =
                    try {
                        if (kind == 0) {
                            api.getWorkPlanCenters(token, fragment.getCenterTypeKey().toLongOrNull(), query).body()?.list
                        } else {
                            val province = (b.proviceSpn.selectedItem as? BaseAdapterModel)?.id ?: 0L
                            val city = (b.townSpn.selectedItem as? BaseAdapterModel)?.id ?: 0L
                            api.getWorkPlanRegions(token, province, city, query).body()?.list
                        }
                    } catch (e: Exception) {
                        null
                    } ?: return@launch
                shownMatches[kind] = items
                val field = if (kind == 0) b.nameEdt else b.regionEdt
                field.setAdapter(ArrayAdapter(field.context, R.layout.spinner_layout, items.map { it.name }))
                if (field.hasFocus() && items.isNotEmpty()) field.showDropDown()
            }
    }
}

class AdapterViewListener(
    private val fragment: AddWorkPlanFragment2,
    private val kind: Int,
) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val item = shownMatches[kind]?.getOrNull(position) ?: return
        if (kind == 0) {
            fragment.centerId = item.id.toLongOrNull() ?: 0L
            val b = fragment.binding ?: return
            item.address?.takeIf { it.isNotBlank() }?.let { b.addressEdt.setText(it) }
            val lat = item.latE?.toDoubleOrNull()
            val lng = item.longE?.toDoubleOrNull()
            if (lat != null && lng != null) fragment.setLocation(true, lat, lng)
        } else {
            // The region's name and id go into the form on the next pass of the loop, after the
            // field's own completion.
            RegionSelectRunnable(fragment, item).run()
        }
    }
}

class SlotDurationAdapter(
    layout: Int,
    context: Context,
    items: List<String>,
) : ArrayAdapter<String>(context, layout, items) {
    private val typeface = ResourcesCompat.getFont(context, R.font.iran_sans)

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View =
        super.getView(position, convertView, parent).also { (it as? TextView)?.typeface = typeface }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View =
        super.getDropDownView(position, convertView, parent).also { (it as? TextView)?.typeface = typeface }
}

class StepperSpinnerAdapter(
    context: Context,
    private val typeface: Typeface,
    private val fragment: AddWorkPlanFragment2,
    items: List<String>,
) : ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, items) {
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View = style(super.getView(position, convertView, parent))

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View =
        style(super.getDropDownView(position, convertView, parent))

    private fun style(view: View): View {
        (view as? TextView)?.apply {
            typeface = this@StepperSpinnerAdapter.typeface
            textSize = 16f
            gravity = Gravity.CENTER
        }
        return view
    }
}

class IntervalTimeSetter(
    private val interval: WorkScheduleInterval,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        if (kind == 0) interval.end = value as String else interval.start = value as String
        return Unit
    }
}

class OptionClickListener2(
    private val spinner: Spinner,
    private val currentValue: () -> Int,
    private val direction: Int,
    private val maxValue: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // 23 + 1 wraps to 0 and 0 - 1 to 23, as on a clock.
        spinner.setSelection(Math.floorMod(currentValue() + direction, maxValue))
    }
}

class TimeFieldClickListener(
    private val fragment: AddWorkPlanFragment2,
    private val isEnd: Boolean,
    private val field: TextView,
    private val onTimeSet: (Any?) -> Any?,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val context = fragment.requireContext()
        val typeface = ResourcesCompat.getFont(context, R.font.iran_sans) ?: Typeface.DEFAULT
        // The field shows "HH:MM"; anything else starts the picker at 00:00.
        val parts = field.text.toString().split(":")
        val hour = Ref.IntRef().apply { element = parts.getOrNull(0)?.trim()?.toIntOrNull()?.coerceIn(0, 23) ?: 0 }
        val minute = Ref.IntRef().apply { element = parts.getOrNull(1)?.trim()?.toIntOrNull()?.coerceIn(0, 59) ?: 0 }
        val dialog = Dialog(context)
        val timeText =
            TextView(context).apply {
                textSize = 22f
                this.typeface = typeface
                gravity = Gravity.CENTER
            }
        AddWorkPlanFragment2.setTimeRangeText(timeText, hour, minute)
        val columns =
            LinearLayout(context).apply {
                orientation = LinearLayout.HORIZONTAL
                gravity = Gravity.CENTER
                layoutDirection = View.LAYOUT_DIRECTION_LTR
                addView(
                    AddWorkPlanFragment2.createStepperColumn(
                        context, fragment, typeface, timeText, hour, minute, "ساعت", 24, { hour.element },
                        { hour.element = it as Int },
                    ),
                )
                addView(
                    AddWorkPlanFragment2.createStepperColumn(
                        context, fragment, typeface, timeText, hour, minute, "دقیقه", 60, { minute.element },
                        { minute.element = it as Int },
                    ),
                )
            }
        val ok =
            Button(context).apply {
                text = if (isEnd) "ثبت پایان" else "ثبت شروع"
                this.typeface = typeface
                setOnClickListener {
                    onTimeSet(AddWorkPlanFragment2.formatTwoDigits(hour.element) + ":" + AddWorkPlanFragment2.formatTwoDigits(minute.element))
                    dialog.dismiss()
                    fragment.renderWorkSchedule()
                }
            }
        val content =
            LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                val pad = fragment.dpToPx(16)
                setPadding(pad, pad, pad, pad)
                addView(timeText)
                addView(columns)
                addView(ok)
            }
        dialog.setContentView(content)
        dialog.show()
    }
}
