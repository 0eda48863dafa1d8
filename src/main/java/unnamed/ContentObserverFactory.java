/*
 * Holds a content resolver, a flag for notifying descendants and a variant number, and passes
 * itself to each ResolverObserver it creates; variant 0, variant 1 and any other value all produce
 * the same kind of observer.
 */
package unnamed;

import android.content.ContentResolver;

public final class ContentObserverFactory implements ObserverFactory {

	public final ContentResolver resolver;
	public final boolean notifyDescendants;

	public final int variant;

	public ContentObserverFactory(ContentResolver resolver, boolean notifyForDescendants, int variant) {
		this.variant = variant;
		this.resolver = resolver;
		this.notifyDescendants = notifyForDescendants;
	}

	@Override
	public final StreamDecoder createHandler(AnalyzeBinding callback) {

		return switch (variant) {
		case 0 -> new ResolverObserver(this);
		case 1 -> new ResolverObserver(this);
		default -> new ResolverObserver(this);
		};

	}

}
