/*
 * Counts a latch down whenever a task reports success, failure, cancellation or completion, so a
 * waiting thread can block until the task settles, whatever the outcome.
 */
package unnamed;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.CountDownLatch;

public final class LatchCallback implements OnSuccessListener, OnCompleteListener, OnFailureListener, OnCanceledListener {
    public final CountDownLatch latch;

    public LatchCallback() {
        // With a count of 1 the first callback releases the waiters, and later countDown calls at
        // zero have no effect.
        latch = new CountDownLatch(1);
    }

    /**
     * A shared latch with a higher count can wait for several tasks or callbacks.
     */
    public LatchCallback(CountDownLatch latch) {
        this.latch = latch;
    }

    @Override
    public void onCanceled() {
        this.latch.countDown();
    }

    @Override
    public void onComplete(Task task) {
        this.latch.countDown();
    }

    @Override
    public void onFailure(Exception exc) {
        this.latch.countDown();
    }

    @Override
    public void onSuccess(Object obj) {
        this.latch.countDown();
    }
}
