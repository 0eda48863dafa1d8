/*
 * The walk tab's referral sheet (its referral button, ClickAction 3), built in code like the
 * coin-lock sheet: the user's own referral code, copied on a tap (DialogClickListener 8) or shared
 * with the share button (ClickDispatcher2's default kind); while the server allows it (can_enter),
 * a field to enter the code of the user who invited this one. fetchReferralCode fills it.
 */
package unnamed

import android.text.InputType
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.coroutines.launch

object ReferralSheet {
    // ClickDispatcher2's kind past its numbered cases: share the code shown in the target view.
    private const val SHARE_CODE = 28

    @JvmStatic
    fun show(fragment: CoinStepsFragment) {
        if (fragment.binding == null) return
        val context = fragment.requireContext()
        val styler = DialogStyler(context)
        val density = styler.density
        val owner = fragment.viewLifecycleOwner
        val title = DialogStyler.label(styler, "کد معرف شما", 14f, -16777216, 16)
        val codeText = DialogStyler.label(styler, "------", 18f, -16756372, 16)
        codeText.setOnClickListener(DialogClickListener(codeText, context, fragment, 8))
        val share = DialogStyler.label(styler, "ارسال برای دوستان", 12f, -1, 16)
        share.background = styler.rounded(-16756372, 8f, 0)
        share.setOnClickListener(ClickDispatcher2(codeText, SHARE_CODE, fragment))
        val inviteText = DialogStyler.label(styler, "", 11f, -10453626, 24)
        val codeInput = EditText(context)
        codeInput.hint = "کد معرف"
        codeInput.inputType = InputType.TYPE_CLASS_TEXT
        val submit = DialogStyler.label(styler, "ثبت کد معرف", 12f, -1, 16)
        submit.background = styler.rounded(-16756372, 8f, 0)
        val invite = LinearLayout(context)
        invite.orientation = LinearLayout.VERTICAL
        invite.visibility = android.view.View.GONE
        invite.addView(inviteText, DialogStyler.params(styler, -2, 0f, 8))
        invite.addView(codeInput, DialogStyler.params(styler, (36 * density).toInt(), 8f, 8))
        invite.addView(submit, DialogStyler.params(styler, (38 * density).toInt(), 8f, 8))
        val message = DialogStyler.label(styler, "", 12f, -3790808, 24)
        val content = LinearLayout(context)
        content.orientation = LinearLayout.VERTICAL
        val padding = (16 * density).toInt()
        content.setPadding(padding, padding, padding, padding)
        content.setBackgroundColor(-1)
        content.addView(title, DialogStyler.params(styler, -2, 0f, 12))
        content.addView(codeText, DialogStyler.params(styler, -2, 10f, 8))
        content.addView(share, DialogStyler.params(styler, (38 * density).toInt(), 10f, 8))
        content.addView(invite, DialogStyler.params(styler, -2, 12f, 8))
        content.addView(message, DialogStyler.params(styler, -2, 6f, 8))
        val scroll = ScrollView(context)
        scroll.addView(content)
        val dialog = BottomSheetDialog(context)
        dialog.setContentView(scroll)
        submit.setOnClickListener {
            val code = codeInput.text?.toString()?.trim().orEmpty()
            if (code.isNotEmpty()) {
                owner.lifecycleScope.launch {
                    fetchReferralCode(code, fragment, message, scroll, content, codeText, invite, inviteText)
                }
            }
        }
        dialog.show()
        owner.lifecycleScope.launch {
            fetchReferralCode(null, fragment, message, scroll, content, codeText, invite, inviteText)
        }
    }
}
