package unnamed

import android.content.Context
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.google.gson.JsonObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SearchResultLoader(
    private val session: Session,
    private val token: String,
    private val params: SelectionState,
    private val statusView: TextView,
    private val codeInput: EditText,
    private val listener: Listener,
    private val primaryButton: ValueHolder,
    private val hintView: TextView,
    private val countdownView: TextView,
    private val resendButton: ValueHolder,
    private val messageView: TextView,
    private val cancelButton: ValueHolder,
    private val context: Context,
    private val infoView: TextView,
    private val retryButton: ValueHolder,
    private val titleView: TextView,
    private val subtitleView: TextView,
    private val footerView: TextView,
    private val container: LinearLayout,
    private val errorView: TextView,
    private val adapter: Adapter,
    private val actionButton: ValueHolder,
    private val leftSpec: StateUpdateContinuation,
    private val rightSpec: StateUpdateContinuation
) {
    suspend fun load() {
        val response = try {
            // Any exception becomes null and is reported as a connection failure, including the
            // cast failing when the reply is not a JSON object.
            withContext(Dispatchers.IO) { session.requestLock(params.kind, token) } as JsonObject
        } catch (e: Exception) {
            null
        }

        if (response == null) {
            statusView.text = "اتصال به اینترنت برقرار نیست"
            LockViews.showFailure(primaryButton, codeInput, hintView, countdownView, resendButton, params, messageView)
            return
        }

        // Only the exact value success counts; a missing result falls through to the failure path.
        val result = response.get("result")?.asString
        if (result == "success") {
            codeInput.setText("")
            LockViews.showSuccess(primaryButton, resendButton, cancelButton, context, infoView, retryButton, titleView, subtitleView, footerView, container, errorView, adapter, actionButton, leftSpec, rightSpec, codeInput, hintView, countdownView, params, messageView, response)
            // The listener runs only after the success views are updated.
            listener.onSuccess()
            return
        }

        // The server's description is shown when present, else a fixed message.
        val description = response.get("description_txt")?.let { if (it.isJsonNull) null else it.asString } ?: "قفل انجام نشد."
        statusView.text = description
        LockViews.showFailure(primaryButton, codeInput, hintView, countdownView, resendButton, params, messageView)
    }
}
