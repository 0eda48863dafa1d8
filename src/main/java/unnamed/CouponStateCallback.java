/*
 * Receives CheckCouponCodeFragment's panel state (kind 0): the reply of the panel-password route
 * asked for the panel's information only. On success the panel's user name is written into the
 * txt_panel_user line, so the business sees which user name the password is for; loading and
 * failure leave the line as it is.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import app.melrivia.mobile.R;
import app.melrivia.repository.model.PanelPasswordModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class CouponStateCallback implements Function1, Function1Like {
    public final CheckCouponCodeFragment fragment;
    public final int kind;

    public CouponStateCallback(CheckCouponCodeFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        return handle(value);
    }

    @Override
    public final Object handle(Object value) {
        TaskResult state = (TaskResult) value;
        View root = this.fragment.getView();
        // Ordinal 0 is success; the view may be gone if the reply comes late.
        if (state == null || state.status.ordinal() != 0 || root == null) {
            return Unit.INSTANCE;
        }
        PanelPasswordModel model = (PanelPasswordModel) state.value;
        String username = model != null ? model.getUsername() : null;
        if (username != null && !StringsKt.isBlank(username)) {
            TextView panelUser = root.findViewById(R.id.txt_panel_user);
            panelUser.setText(username);
            panelUser.setVisibility(View.VISIBLE);
        }
        return Unit.INSTANCE;
    }
}
