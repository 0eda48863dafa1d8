/*
 * Gives read access to a content payload's clip, flags and source, and converts it to the platform
 * ContentInfo.
 */
package unnamed;

import android.content.ClipData;
import android.view.ContentInfo;

public interface ContentInfoWrapper {
    ClipData getClip();

    int getFlags();

    int getSource();

    ContentInfo toContentInfo();
}
