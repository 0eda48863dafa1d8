/*
 * Views of fragment_document_image, which shows one uploaded document picture.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

public final class DocumentImageBinding {
    public final ImageView imgDoc;
    public final TextView txtLoadError;

    public DocumentImageBinding(ImageView imgBack, ImageView imgDoc, TextView txtLoadError) {
        this.imgDoc = imgDoc;
        this.txtLoadError = txtLoadError;
    }
}
