package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

public final class SessionStartEncoder implements ObjectEncoder {

    public static final SessionStartEncoder INSTANCE =
            new SessionStartEncoder();

    public static final FieldDescriptor EVENT_TYPE_KEY =
            FieldDescriptor.of("eventType");

    public static final FieldDescriptor SESSION_DATA_KEY =
            FieldDescriptor.of("sessionData");

    public static final FieldDescriptor APPLICATION_INFO_KEY =
            FieldDescriptor.of("applicationInfo");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        SessionStartEvent sessionStartEvent = (SessionStartEvent) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        sessionStartEvent.getClass();
        EventType eventType = EventType.SESSION_START;
        context.add(EVENT_TYPE_KEY, eventType);
        context.add(SESSION_DATA_KEY, sessionStartEvent.sessionData);
        context.add(APPLICATION_INFO_KEY, sessionStartEvent.applicationInfo);
    }
}
