/*
 * Fills a coupon detail screen's contact row: one tappable line per phone number of the coupon's
 * contact, each opening the dialer with that number; with no numbers the row is hidden. Both coupon
 * detail screens (coin and plain) call it with their own layout.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.List;

import app.melrivia.repository.model.CouponContact;

public final class ContactViews {
    private ContactViews() {
    }

    public static void bindContact(Fragment fragment, LinearLayout layout, CouponContact contact) {
        // Rebinding (a refreshed coupon) replaces the old lines instead of adding to them.
        layout.removeAllViews();
        List<String> phones = contact.getPhones();
        int shown = 0;
        if (phones != null) {
            for (String phone : phones) {
                if (phone == null || phone.trim().isEmpty()) continue;
                String number = phone.trim();
                TextView line = new TextView(layout.getContext());
                line.setText(CommonUtils.toPersianDigits(number));
                line.setPadding(0, 8, 0, 8);
                line.setOnClickListener(v -> ViewUtils.dialPhone(fragment, number));
                layout.addView(line);
                shown++;
            }
        }
        layout.setVisibility(shown == 0 ? View.GONE : View.VISIBLE);
    }
}
