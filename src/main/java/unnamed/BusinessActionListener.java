/*
 * Click listener of BusinessDetailFragment that acts on the bound business model:
 * 0 the avatar opens the business's picture full screen (the navigator's documentRequests: image
 *   URL and no local file), as the center detail screen does;
 * 1 the email row starts writing an email to the business's address (a mailto: intent); without
 *   an email app the tap does nothing.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import app.melrivia.repository.model.BusinessDetailModel;

import kotlin.Pair;

public final class BusinessActionListener implements View.OnClickListener {
    public final BusinessDetailFragment fragment;
    public final BusinessDetailModel model;
    public final int kind;

    public BusinessActionListener(BusinessDetailFragment fragment, BusinessDetailModel model, int kind) {
        this.fragment = fragment;
        this.model = model;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        if (kind == 0) {
            ((MutableLiveData) fragment.getNavigator().documentRequests.getValue())
                    .setValue(new Pair(model.getData().getImage(), null));
            return;
        }
        Intent mail = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + model.getData().getEmail()));
        try {
            fragment.startActivity(mail);
        } catch (ActivityNotFoundException e) {
            // No email app: nothing to open.
        }
    }
}
