/*
 * Abstract base that builds a FunctionReferenceImpl with fixed default constructor arguments and
 * implements BiCallback.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

public abstract class BaseBehavior extends FunctionReferenceImpl implements BiCallback {
	protected BaseBehavior() {
		super(0, null, null, null, 0);
	}

}
