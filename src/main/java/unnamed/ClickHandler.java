/*
 * Click listener merged from two screens' lambdas; the captured fragment's class and kind pick
 * the action.
 * AuthFragment (where a business sends its documents):
 *   0 back icon: leaves the screen (navigateUp);
 *   1 an attach icon while uploads are not allowed: shows the status text that says why;
 *   2 submit button: sends the code and the uploaded documents (AuthDataCoroutine kind 1), and the
 *     fragment, as observer, renders the data read again after it like the first load.
 * CouponDetailSubFragment:
 *   0 "bought before" line: opens the purchases list (MainViewModel.purchasesRequests);
 *   1 register-complaint button: opens the report dialog, whose send button reports the coupon
 *     (DialogClickListener kind 5).
 */
package unnamed;

import android.view.View;

import androidx.lifecycle.CoroutineLiveDataKt;
import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function2;

public final class ClickHandler implements View.OnClickListener {
    public final Object fragment;
    public final int kind;

    public ClickHandler(AuthFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    public ClickHandler(CouponDetailSubFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (this.fragment instanceof AuthFragment) {
            AuthFragment auth = (AuthFragment) this.fragment;
            switch (this.kind) {
                case 0:
                    auth.navigateUp();
                    return;
                case 1:
                    // statusText is filled by showAuthModel from the server's texts; an empty one
                    // leaves the disabled icon silent.
                    if (auth.statusText.length() > 0) {
                        auth.showToast(auth.statusText);
                    }
                    return;
                default: {
                    AuthViewModel viewModel = (AuthViewModel) auth.viewModel.getValue();
                    CoroutineLiveDataKt.liveData((Function2) new AuthDataCoroutine(viewModel, auth.binding.edtCode.getText().toString(),
                                    auth.nationalCardData, auth.documentData, auth.eduDocumentData))
                            .observe(auth.getViewLifecycleOwner(), result -> {
                                // A refusal says why; anything else the screen takes as it takes its first load.
                                Throwable error = ((TaskResult) result).throwable;
                                if (error instanceof DocumentsRefused) {
                                    auth.showToast(error.getMessage());
                                } else {
                                    auth.onChanged(result);
                                }
                            });
                    return;
                }
            }
        }
        CouponDetailSubFragment detail = (CouponDetailSubFragment) this.fragment;
        if (this.kind == 0) {
            // The value is the tag of the screen that asked, like the other navigator streams.
            ((MutableLiveData) detail.getNavigator().purchasesRequests.getValue()).setValue(detail.tag);
        } else {
            ReportDialog.show(detail, (input, dialog) -> new DialogClickListener(detail, input, dialog, 5));
        }
    }
}
