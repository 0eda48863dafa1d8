/*
 * Work that a view posts to its own message queue, after it is attached; kind selects the job:
 * 5 starts the BlueSpinner's progress animation, which only code starts.
 */
package unnamed;

import app.melrivia.view.BlueSpinner;

public final class PostedTask implements Runnable {
    public final int kind;
    public final Object target;

    public PostedTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 5 -> ((BlueSpinner) target).setRefreshing(true);
            default -> { }
        }
    }
}
