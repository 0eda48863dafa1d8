/*
 * Lazy producer of a screen's upload progress dialog (kind 3: AuthFragment's document uploads),
 * made on first use with the screen's context.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

public final class ProgressLambda implements Function0 {
    public final int kind;
    public final Fragment fragment;

    public ProgressLambda(int kind, Fragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        return new ProgressBinding(fragment.requireContext());
    }
}
