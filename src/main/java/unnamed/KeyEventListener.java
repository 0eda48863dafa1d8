/*
 * Forwards each key event to handler.e and returns its boolean result unchanged.
 */
package unnamed;

import android.view.KeyEvent;

public final class KeyEventListener implements f81 {
    public final ma handler;

    public KeyEventListener(ma handler) {
        this.handler = handler;
    }

    @Override
    public final boolean c(KeyEvent keyEvent) {
        return handler.e(keyEvent);
    }
}
