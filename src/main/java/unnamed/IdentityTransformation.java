/*
 * A ResourceTransformation that returns the same resource instance it is given.
 */
package unnamed;

public final class IdentityTransformation implements ResourceTransformation {

    @Override
    public final TransformableResource transform(TransformableResource resource) {
        return resource;
    }
}
