/*
 * The work ViewHelpers.launchForFragment starts for a terms link: the information text with the
 * given id (3 medical, health and beauty businesses, 13 other businesses and coupons) shown under
 * the given title. It is showFetchedText (TransactionResultLambda.kt), run as the launched block:
 * the text is fetched (getInformation) on Dispatchers.IO and the dialog is shown back on the
 * launching scope's dispatcher, the main thread of the fragment's view lifecycle scope; a failed
 * or empty fetch shows a toast, and nothing is shown once the fragment's view is gone.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class FragmentCoroutineBlock implements Function2 {
    public final Fragment fragment;
    public final String title;
    public final boolean option;
    public final int kind;

    public FragmentCoroutineBlock(Fragment fragment, String title, boolean option, int kind, Continuation completion) {
        this.fragment = fragment;
        this.title = title;
        this.option = option;
        this.kind = kind;
    }

    // launch wraps a block that is not a suspend lambda in a continuation of its own scope and
    // calls this with it, so showFetchedText resumes on the scope's (main) dispatcher.
    @Override
    public Object invoke(Object scope, Object continuation) {
        return TransactionResultLambdaKt.showFetchedText(fragment, title, option, kind, (Continuation) continuation);
    }
}
