/*
 * Forwards each key event to handler.dispatchKeyEvent and returns its boolean result unchanged.
 */
package unnamed;

import android.view.KeyEvent;

import androidx.appcompat.app.AppCompatDialog;
import androidx.core.view.KeyEventDispatcher;

public final class KeyEventListener implements KeyEventDispatcher.Component {
    public final AppCompatDialog handler;

    public KeyEventListener(AppCompatDialog handler) {
        this.handler = handler;
    }

    @Override
    public final boolean superDispatchKeyEvent(KeyEvent keyEvent) {
        return handler.dispatchKeyEvent(keyEvent);
    }
}
