/*
 * Item holder that takes its view from an Owner and keeps that owner.
 */
package unnamed;

public abstract class BaseHolder extends ItemHolder {
    public final Owner owner;

    public BaseHolder(Owner owner) {
        super(owner.view);
        this.owner = owner;
    }
}
