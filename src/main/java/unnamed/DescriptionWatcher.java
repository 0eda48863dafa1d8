/*
 * Text watchers of the forms, one kind per screen, each acting after the text changed: 2
 * BusinessUserSubProfileFragment hides the "enter a description" error once the description has
 * text; 3 VerifyCodeFragment enables the submit button for a four-digit code; 4 CommentFragment
 * hides the empty-comment error once the comment has text; 5 CouponFragment keeps the search text
 * in its view model and reloads the list once typing pauses; 8 WalletFragment keeps the search
 * text and redraws the filtered list.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import kotlin.text.StringsKt;

public final class DescriptionWatcher implements TextWatcher {
    public final int kind;
    public final Object fragment;

    public DescriptionWatcher(int kind, Object fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String text = s != null ? s.toString() : "";
        switch (kind) {
            case 2: {
                BusinessUserSubProfileFragment f = (BusinessUserSubProfileFragment) fragment;
                // The watcher also sees the text bindProfile sets, after the view may be gone.
                if (f.binding != null && !StringsKt.isBlank(text)) {
                    f.binding.descError.setVisibility(View.GONE);
                }
                return;
            }
            case 3:
                ((VerifyCodeFragment) fragment).updateSubmitState();
                return;
            case 4: {
                CommentFragment f = (CommentFragment) fragment;
                if (f.binding != null && !StringsKt.isBlank(text)) {
                    f.binding.commentError.setVisibility(View.GONE);
                }
                return;
            }
            case 5: {
                // Sent with the next load; searchRunnable reloads from page 1 once typing pauses.
                CouponFragment f = (CouponFragment) fragment;
                f.getViewModel2().searchText = text;
                if (f.binding != null) {
                    f.binding.searchContent.searchInput.removeCallbacks(f.searchRunnable);
                    f.binding.searchContent.searchInput.postDelayed(f.searchRunnable, 500);
                }
                return;
            }
            case 8: {
                WalletFragment f = (WalletFragment) fragment;
                f.searchText = text;
                f.renderList();
                return;
            }
            default:
        }
    }
}
