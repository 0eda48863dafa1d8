/*
 * Shows one document image. It looks up its child views by hand, builds a DocumentImageBinding
 * from them, and makes the back image navigate up. It then picks an image source from the fragment
 * arguments: a non-blank image URL first, then an existing local file, and if neither is usable it
 * shows the error text. Glide loads the chosen source into the image view, with a
 * DocumentImageLoadListener attached to the request. The binding lives only between onViewCreated
 * and onDestroyView.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.melrivia.mobile.R;

import java.io.File;
import kotlin.text.StringsKt;

public final class DocumentImageFragment extends BaseFragment {
    public DocumentImageBinding binding;

    public DocumentImageFragment() {
        super(R.layout.fragment_document_image);
    }

    @Override
    public final void navigateUp() {
        ViewUtils.navigateUp(requireActivity(), this);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // missingId always holds the ID of the lookup being tried, so the exception at the end
        // names the first view that was not found. imageView11 is only checked for presence and is
        // not kept.
        int missingId = R.id.imageView11;
        if ((ImageView) ViewBindings.findChildViewById(view, R.id.imageView11) != null) {
            missingId = R.id.img_back;
            ImageView imgBack = (ImageView) ViewBindings.findChildViewById(view, R.id.img_back);
            if (imgBack != null) {
                missingId = R.id.img_doc;
                ImageView imgDoc = (ImageView) ViewBindings.findChildViewById(view, R.id.img_doc);
                if (imgDoc != null) {
                    missingId = R.id.txt_load_error;
                    TextView txtLoadError = (TextView) ViewBindings.findChildViewById(view, R.id.txt_load_error);
                    if (txtLoadError != null) {
                        ConstraintLayout root = (ConstraintLayout) view;
                        binding = new DocumentImageBinding(imgBack, imgDoc, txtLoadError);
                        imgBack.setOnClickListener((v) -> navigateUp());

                        // With no arguments Bundle, both values are null. Each key is read on its
                        // own, so either one, both or neither may be present.
                        String imageUrl     = getArguments()!=null ? getArguments().getString("image_url_key")  : null;
                        String filePath     = getArguments()!=null ? getArguments().getString("file_path_key") : null;
                        // A File object is built only from a non-null path. Whether the file
                        // exists is checked only once the URL branch has been ruled out.
                        File   localFile    = filePath!=null ? new File(filePath) : null;

                        // A URL that is null or blank counts as absent. When both a URL and a file
                        // path are given, the URL always wins.
                        if (imageUrl != null && !StringsKt.isBlank(imageUrl)) {
                            // Trimming first lets the scheme test see the real start of the value.
                            // A value such as " /docs/a.png " becomes the base with its trailing
                            // slash removed, followed by "/image/docs/a.png".
                            String trimmed    = StringsKt.trim(imageUrl).toString();
                            // Relative paths are resolved against the image endpoint of the web app
                            final String url = (StringsKt.startsWith(trimmed,"http://", false)    ||
                                    StringsKt.startsWith(trimmed,"https://",false)       ||
                                    StringsKt.startsWith(trimmed,"content://", false) ||
                                    StringsKt.startsWith(trimmed,"file://", false))                       ? trimmed                                    :
                                    StringsKt.trimEnd("https://pwa.example/",'/')  + "/image/" + StringsKt.trimStart(trimmed,'/');

                            // The request manager comes from the fragment, which ties the load to
                            // this fragment's lifecycle.
                            com.bumptech.glide.Glide
                                    .get(getContext())
                                    .getRequestManagerRetriever().get(this)
                                    .load(url)
                                    .listener(new DocumentImageLoadListener(this))
                                    .into(binding.imgDoc);
                        }
                        else if (localFile != null && localFile.exists()) {
                            // The local file is decoded as a Drawable through the same listener.
                            com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.with(this);
                            requestManager.as(Drawable.class)
                                    .load(localFile)
                                    .listener(new DocumentImageLoadListener(this))
                                    .into(binding.imgDoc);
                        }
                        else {
                            // Neither source was usable, so the image view is removed from the
                            // layout and the error text is shown in its place.
                            binding.imgDoc.setVisibility(View.GONE);
                            binding.txtLoadError.setVisibility(View.VISIBLE);
                        }
                        return;
                    }
                }
            }
        }
        // Reached only when one of the four lookups returned null. Because of the early return, a
        // successful bind never gets here.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onDestroyView() {
        // The binding is cleared before the superclass runs, so it does not keep the old views
        // alive. Any code that uses binding after this point sees null.
        binding = null;
        super.onDestroyView();
    }
}
