/*
 * Reads CommentFragment's arguments lazily, one kind per lazy field: 0 the id of the commented
 * subject (typeLazy), 1 the average rate text (titleLazy), 2 the comment count (countLazy), 3 the
 * comment list (commentsLazy), 4 the parcelable comment target (rateLazy). A fragment without
 * arguments gives null, and 0 for the count.
 */
package unnamed;

import android.os.Bundle;

import kotlin.jvm.functions.Function0;

public final class ArgumentLoader implements Function0 {
    public final CommentFragment fragment;
    public final int kind;

    public ArgumentLoader(CommentFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        Bundle args = fragment.getArguments();
        switch (kind) {
            case 0:
                return args != null ? args.getString(fragment.commentIdKey) : null;
            case 1:
                return args != null ? args.getString(fragment.rateKey) : null;
            case 2:
                // onViewCreated reads the count as a Number, so it is never null.
                return args != null ? args.getInt(fragment.commentCountKey) : 0;
            case 3:
                return args != null ? args.getParcelableArrayList(fragment.commentListKey) : null;
            default:
                return args != null ? args.getParcelable(fragment.commentTypeKey) : null;
        }
    }
}
