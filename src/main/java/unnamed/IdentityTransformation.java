/*
 * A ResourceTranscoder that returns the same resource instance it is given.
 */
package unnamed;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

public final class IdentityTransformation implements ResourceTranscoder {

    @Override
    public final Resource transcode(Resource resource, Options options) {
        return resource;
    }
}
