/*
 * Insets builder step that converts both the id and the insets to their platform forms and hands
 * them to the platform builder held by the base class.
 */
package unnamed;

import androidx.core.view.WindowInsetsCompat;

public final class StatusHandler extends InsetsBuilderBase {
    @Override
    public void setInsets(int id, Insets4 insets) {
        platformBuilder.setInsets(InsetsTypes.toPlatformType(id), insets.toPlatform());
    }

    public StatusHandler() {
        super();
    }

    public StatusHandler(WindowInsetsCompat dispatcher) {
        super(dispatcher);
    }
}
