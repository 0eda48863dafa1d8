/*
 * ProtoMessageBuilder subclass that only passes its LiteMessage to the superclass.
 */
package unnamed;

public final class NotificationsWrapper extends ProtoMessageBuilder {

    public NotificationsWrapper(LiteMessage message) {
        super(message);
    }
}
