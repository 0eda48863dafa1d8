/*
 * Shows a point in the user's map app: a geo: link with the point as both centre and query, so
 * the app drops a pin there. Without a map app a toast says so instead.
 */
package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

public final class MapLauncher {
    private MapLauncher() {
    }

    public static void open(Activity activity, AdapterSource point) {
        String latLng = point.latitude + "," + point.longitude;
        Uri uri = Uri.parse("geo:" + latLng + "?q=" + latLng);
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, "برنامه نقشه پیدا نشد", Toast.LENGTH_SHORT).show();
        }
    }
}
