/*
 * Insets builder step that converts both the id and the insets to their platform forms and hands
 * them to the platform builder held by the base class.
 */
package unnamed;

public final class StatusHandler extends InsetsBuilderBase {
    @Override
    public void setInsets(int id, Insets4 insets) {
        InsetsCalls.setInsets(platformBuilder, InsetsTypes.toPlatformType(id), insets.toPlatform());
    }

    public StatusHandler() {
        super();
    }

    public StatusHandler(InsetsState dispatcher) {
        super(dispatcher);
    }
}
