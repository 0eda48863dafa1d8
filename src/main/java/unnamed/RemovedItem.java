/*
 * Wraps a LinkedNode to mark it removed; toString prints it as Removed[node].
 */
package unnamed;

public final class RemovedItem {

    public final LinkedNode item;

    public RemovedItem(LinkedNode item) {
        this.item = item;
    }

    @Override
    public final String toString() {
        return "Removed[" + this.item + "]";
    }
}
