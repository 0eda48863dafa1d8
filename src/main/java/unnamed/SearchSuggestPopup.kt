package unnamed

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.view.View
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import app.melrivia.mobile.R
import app.melrivia.repository.model.SearchSuggestModel
import kotlinx.coroutines.delay

class SearchSuggestPopup(
    private val delay: Long,
    private val owner: BannerHolder,
    private val query: String
) {
    suspend operator fun invoke() {
        if (delay > 0) {
            delay(delay)
        }

        val result = owner.repository.value!!.searchSuggest(query, AppData.queryMode)
        // Any non-success status yields an empty list, which still dismisses an existing popup but
        // shows none.
        val success = if (result.status !== LoadState.SUCCESS) null else result
        val model = success?.value as SearchSuggestModel?
        val items = model?.items ?: emptyList()

        val filtered = ArrayList<SearchSuggestModel.Item>()
        items.forEach { item ->
            item as SearchSuggestModel.Item
            val text = item.t
            // Items without display text are dropped; the code field is optional and is checked
            // per row.
            if (text != null && !text.isBlank()) {
                filtered.add(item)
            }
        }

        val input = owner.searchInput
        // Trailing spaces typed after the request do not invalidate it, since the text is trimmed.
        if (input != null && input.hasFocus() && input.text.toString().trim() == query) {
            owner.dismissSuggestions()
            if (!filtered.isEmpty()) {
                val context = input.getContext()
                val density = context.getResources().getDisplayMetrics().density
                val font = ResourcesCompat.getFont(context, R.font.iran_sans_regular)
                val column = LinearLayout(context)
                column.orientation = 1

                // At density 2 this is 8 px, and it is reused as the popup's vertical offset.
                val padding = (density * 4.0f).toInt()
                column.setPadding(0, padding, 0, padding)

                filtered.forEach { item ->
                    val rowItem = item as SearchSuggestModel.Item
                    val row = LinearLayout(context)
                    // Each row is horizontal, left-to-right and vertically centred, with a height
                    // of at least 36 dp.
                    row.orientation = 0
                    row.layoutDirection = 0
                    row.gravity = 16
                    row.setMinimumHeight((density * 36.0f).toInt())

                    val paddingHorizontal = (density * 14.0f).toInt()
                    val paddingVertical = (density * 6.0f).toInt()
                    row.setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical)

                    val selector = StateListDrawable()
                    val pressed = GradientDrawable()
                    pressed.setColor(Color.parseColor("#EEF6F8"))
                    selector.addState(intArrayOf(android.R.attr.state_pressed), pressed)
                    row.setBackground(selector)

                    val code = rowItem.k
                    // A blank or missing code becomes null, so no code label is added.
                    val codeString = if (code != null) {
                        val trimmed = code.trim().toString()
                        if (trimmed.length == 0) null else trimmed
                    } else {
                        null
                    }

                    if (codeString != null) {
                        val codeView = TextView(context)
                        codeView.setText(codeString)
                        codeView.setTypeface(font)
                        codeView.setTextSize(10.0f)
                        codeView.setTextColor(Color.parseColor("#016DA0"))
                        codeView.setMaxLines(1)
                        codeView.setIncludeFontPadding(false)
                        codeView.setGravity(19)
                        codeView.setTextAlignment(5)

                        val codeParams = LinearLayout.LayoutParams(-2, -2)
                        codeParams.rightMargin = (density * 10.0f).toInt()
                        row.addView(codeView, codeParams)
                    }

                    val titleView = TextView(context)
                    titleView.setText(rowItem.t!!.trim().toString())
                    titleView.setTypeface(font)
                    titleView.setTextSize(12.0f)
                    titleView.setTextColor(-16777216)
                    titleView.setGravity(21)
                    titleView.setIncludeFontPadding(false)
                    // 4 forces right-to-left text direction; gravity 21 aligns right and centres
                    // vertically.
                    titleView.setTextDirection(4)

                    // Zero width with weight 1 lets the title take all space left after the code
                    // label.
                    val titleParams = LinearLayout.LayoutParams(0, -2, 1.0f)
                    row.addView(titleView, titleParams)
                    row.setOnClickListener { owner.select(input, rowItem) }
                    column.addView(row)
                }

                // Never narrower than 220 dp; at density 3 a 500 px input gives 660 px.
                val popupWidth = Math.max(input.getWidth(), (density * 220.0f).toInt())
                val scrollView = ScrollView(context)
                scrollView.addView(column)
                scrollView.setVerticalScrollBarEnabled(true)
                // Exact width and unspecified height, so the measured height is the full list
                // height.
                scrollView.measure(
                    View.MeasureSpec.makeMeasureSpec(popupWidth, 1073741824),
                    View.MeasureSpec.makeMeasureSpec(0, 0)
                )

                val maxHeight = (density * 300.0f).toInt()
                // Height is content plus 2 dp for the border, capped at 300 dp, beyond which the
                // scroll view scrolls.
                val height = Math.min(scrollView.getMeasuredHeight() + (density * 2.0f).toInt(), maxHeight)
                val popup = PopupWindow(scrollView, popupWidth, height, false)
                val bg = android.graphics.drawable.GradientDrawable().apply { setColor(-1) }

                bg.setCornerRadius(density * 10.0f)
                bg.setStroke(Math.max(1, density.toInt()), Color.parseColor("#DDE8EC"))
                popup.setBackgroundDrawable(bg)
                popup.setElevation(density * 8.0f)
                popup.setOutsideTouchable(true)
                // Mode 1 lets the popup work with the on-screen keyboard even though it was
                // created non-focusable.
                popup.setInputMethodMode(1)
                popup.setOnDismissListener {
                    // Compare by identity so dismissing an older popup does not clear a newer one.
                    if (owner.popup === popup) {
                        owner.popup = null
                    }
                }
                // The x offset right-aligns the popup with the input when it is wider than the
                // input.
                popup.showAsDropDown(input, input.getWidth() - popupWidth, padding)
                owner.popup = popup
            }
        }
    }
}
