/*
 * Serializes a ClientInfo through the Firebase encoder API. encode writes the client type as the
 * ANDROID_FIREBASE constant whatever the object holds, then writes the object's AndroidClientInfo;
 * the shared INSTANCE and the two field descriptors are the only state.
 */
package unnamed;

import com.google.android.datatransport.cct.internal.AndroidClientInfo;
import com.google.android.datatransport.cct.internal.ClientInfo;
import com.google.android.datatransport.cct.internal.ClientInfo.ClientType;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

public final class AndroidClientInfoEncoder implements ObjectEncoder {

    /**
     * One stateless instance serves every encoding, so it can be shared across threads.
     */
    public static final AndroidClientInfoEncoder INSTANCE =
            new AndroidClientInfoEncoder();

    public static final FieldDescriptor CLIENT_TYPE_KEY =
            FieldDescriptor.of("clientType");

    public static final FieldDescriptor ANDROID_CLIENT_INFO_KEY =
            FieldDescriptor.of("androidClientInfo");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        ClientInfo clientInfo = (ClientInfo) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        // A null ClientInfo throws NullPointerException here, before any field reaches the
        // context.
        clientInfo.getClass();
        ClientType clientType = ClientType.ANDROID_FIREBASE;
        context.add(CLIENT_TYPE_KEY, clientType);
        AndroidClientInfo androidClientInfo = clientInfo.getAndroidClientInfo();
        context.add(ANDROID_CLIENT_INFO_KEY, androidClientInfo);
    }
}
