/*
 * Observer of a detail page's request results. Kind 1 (BusinessDetailFragment's report): once the
 * report is sent the user is told so; a failed send shows the connection message.
 */
package unnamed;

import androidx.lifecycle.Observer;

import app.melrivia.step.Status;

public final class FragmentResultObserver implements Observer {
    public final BaseFragment fragment;
    public final int kind;

    public FragmentResultObserver(BaseFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        TaskResult result = (TaskResult) value;
        if (result.status == Status.SUCCESS) {
            fragment.showToast("گزارش شما ثبت شد");
        } else if (result.status == Status.ERROR) {
            fragment.showError(result.throwable);
        }
    }
}
