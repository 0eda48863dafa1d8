/*
 * The search box helper of the coupon and search screens: while the box has focus it shows the
 * server's suggestions for the typed text in a popup (SearchSuggestPopup), the clear button
 * empties the box, the search icon starts voice search, and a coupon picked from the results is
 * reported with the query (searchClick). Each screen reads the box, the watcher and the pending
 * suggestion job by its own names (searchInput/input, textWatcher/watcher, searchJob/job), which
 * attach sets together; the screen nulls them in onDestroyView.
 */
package unnamed

import android.content.Intent
import android.speech.RecognizerIntent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.melrivia.repository.model.SearchSuggestModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class BannerHolder(private val fragment: Fragment) {

    @JvmField var searchInput: TextView? = null
    @JvmField var input: TextView? = null
    @JvmField var searchJob: Job? = null
    @JvmField var job: Job? = null

    /**
     * Set while the helper writes into the box itself, so the watcher asks for no suggestions.
     */
    @JvmField var suppressTextWatcher = false

    /**
     * The suggestion popup on screen, or null; the same window as popup.
     */
    @JvmField var selectedItem: PopupWindow? = null

    var popup: PopupWindow?
        get() = selectedItem
        set(value) {
            selectedItem = value
        }

    /**
     * The fragment's view, for a context once the box is attached.
     */
    @JvmField var root: View? = null

    val repository: Lazy<ApiClient2?> = lazy { ApiClient2() }
    val apiClientLazy: Lazy<ApiClient2?> get() = repository

    /**
     * Asks for suggestions for the trimmed text a moment after each change.
     */
    @JvmField val textWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            if (suppressTextWatcher) return
            val text = s?.toString()?.trim() ?: ""
            update(if (text.isEmpty()) 0L else SUGGEST_DELAY_MS, text)
        }
    }
    @JvmField val watcher: TextWatcher = textWatcher

    /**
     * Registered with the fragment while it is created, as activity results require; the first
     * recognized phrase goes into the box, which starts the screen's own search.
     */
    @JvmField val speechLauncher: ActivityResultLauncher<Intent> =
        fragment.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val phrase = result.data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)?.firstOrNull()
            val box = searchInput ?: input
            if (!phrase.isNullOrBlank() && box != null) {
                dismissSuggestions()
                suppressTextWatcher = true
                box.text = phrase
                if (box is EditText) box.setSelection(box.text.length)
                suppressTextWatcher = false
            }
        }

    /**
     * The search screen's order of views: box, clear button, search icon.
     */
    fun attach(box: EditText, clearButton: ImageView, searchIcon: ImageView) {
        bind(box, clearButton, searchIcon)
    }

    /**
     * The coupon screen's order of views: box, search icon, clear button.
     */
    fun bindSearchViews(box: EditText, searchIcon: ImageView, clearButton: ImageView) {
        bind(box, clearButton, searchIcon)
    }

    private fun bind(box: EditText, clearButton: ImageView, searchIcon: ImageView) {
        searchInput = box
        input = box
        root = fragment.view ?: box
        box.removeTextChangedListener(textWatcher)
        box.addTextChangedListener(textWatcher)
        box.onFocusChangeListener = FocusChangeHandler(this, 1, box)
        box.setOnClickListener(ClickDispatcher2(this, 21, box))
        searchIcon.setOnClickListener(SwitchClickListener(21, this))
        // The clear button shows only while there is text to clear.
        clearButton.visibility = if (box.text.isNullOrEmpty()) View.GONE else View.VISIBLE
        box.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                clearButton.visibility = if (s.isNullOrEmpty()) View.GONE else View.VISIBLE
            }
        })
        clearButton.setOnClickListener { box.setText("") }
    }

    /**
     * Replaces any pending suggestion request with one for query after delayMs; an empty query
     * asks for the default suggestions.
     */
    fun update(delayMs: Long, query: String) {
        searchJob?.cancel(null)
        val owner = if (fragment.view != null) fragment.viewLifecycleOwner else fragment
        val next = owner.lifecycleScope.launch { SearchSuggestPopup(delayMs, this@BannerHolder, query)() }
        searchJob = next
        job = next
    }

    fun selectItem(delayMs: Long, query: String) = update(delayMs, query)

    /**
     * Cancels the pending request and closes the popup.
     */
    fun dismissSuggestions() {
        searchJob?.cancel(null)
        searchJob = null
        job = null
        val window = popup
        popup = null
        window?.dismiss()
    }

    fun reset() = dismissSuggestions()

    fun cleanup() = dismissSuggestions()

    fun clearSuggestions() = dismissSuggestions()

    /**
     * Puts a tapped suggestion into the box, closing the popup, without asking for suggestions
     * again.
     */
    fun select(box: TextView, item: SearchSuggestModel.Item) {
        DialogClickListener(this, box, item, 6).onClick(box)
    }

    /**
     * Reports a coupon picked while a query is in the box; kind is "o" for coin coupons and "m"
     * for money ones. Picks without a query are not search results and are not reported.
     */
    fun trackCouponClick(kind: String, id: String) {
        val query = (searchInput ?: input)?.text?.toString()?.trim() ?: ""
        if (query.isEmpty()) return
        val field = AppData.section
        fragment.lifecycleScope.launch {
            try {
                refreshBanner(this@BannerHolder, query, kind, id, field)
            } catch (e: Exception) {
                // A lost report does not concern the user.
            }
        }
    }

    companion object {
        const val SUGGEST_DELAY_MS = 350L
    }
}
