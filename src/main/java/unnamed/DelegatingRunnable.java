/*
 * Runs owner.process(argument) on whatever thread executes it. Both kinds take the same path, so
 * kind doesn't change what runs.
 */
package unnamed;

public final class DelegatingRunnable implements Runnable {
    public final int kind;
    public final ItemProcessor owner;
    public final WorkItem argument;

    /**
     * The kind passed in only picks a switch case, and both cases do the same thing.
     */
    public DelegatingRunnable(ItemProcessor owner, WorkItem argument, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                owner.process(argument);
                return;
            default:
                owner.process(argument);
        }
    }
}
