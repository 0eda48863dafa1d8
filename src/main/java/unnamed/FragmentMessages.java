/*
 * The walk tab's short messages: a server's description or a failed request's message shows as a
 * toast while the screen is attached; a blank or missing message shows nothing.
 */
package unnamed;

import android.widget.Toast;

import androidx.fragment.app.Fragment;

public final class FragmentMessages {
    private FragmentMessages() {
    }

    public static void show(Fragment fragment, String message) {
        if (message == null || message.trim().isEmpty() || fragment.getContext() == null) return;
        Toast.makeText(fragment.getContext(), message, Toast.LENGTH_SHORT).show();
    }
}
