/*
 * Encodes a session-start event. The event type is always written as the SESSION_START constant,
 * followed by the event's session data and then its application info, each under its shared key.
 */
package unnamed;

import java.io.IOException;

public final class SessionStartEncoder implements ValueEncoder {

    public static final SessionStartEncoder INSTANCE =
            new SessionStartEncoder();

    public static final FieldKey EVENT_TYPE_KEY =
            FieldKey.of("eventType");

    public static final FieldKey SESSION_DATA_KEY =
            FieldKey.of("sessionData");

    public static final FieldKey APPLICATION_INFO_KEY =
            FieldKey.of("applicationInfo");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        SessionStartEvent sessionStartEvent = (SessionStartEvent) obj;
        EncoderContext context = (EncoderContext) obj2;
        // A null event throws NullPointerException here, before anything is written to the
        // context.
        sessionStartEvent.getClass();
        EventType eventType = EventType.SESSION_START;
        context.add(EVENT_TYPE_KEY, eventType);
        context.add(SESSION_DATA_KEY, sessionStartEvent.sessionData);
        context.add(APPLICATION_INFO_KEY, sessionStartEvent.applicationInfo);
    }
}
