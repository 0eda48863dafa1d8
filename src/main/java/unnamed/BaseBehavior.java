/*
 * Abstract base that builds a BehaviorBase with fixed default constructor arguments and implements
 * BiCallback.
 */
package unnamed;

public abstract class BaseBehavior extends BehaviorBase implements BiCallback {
	protected BaseBehavior() {
		super(0, null, null, null, 0);
	}

}
