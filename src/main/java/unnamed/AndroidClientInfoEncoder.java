package unnamed;

import java.io.IOException;

public final class AndroidClientInfoEncoder implements ValueEncoder {

    public static final AndroidClientInfoEncoder INSTANCE =
            new AndroidClientInfoEncoder();

    public static final FieldKey CLIENT_TYPE_KEY =
            FieldKey.of("clientType");

    public static final FieldKey ANDROID_CLIENT_INFO_KEY =
            FieldKey.of("androidClientInfo");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        ClientInfo clientInfo = (ClientInfo) obj;
        EncoderContext context = (EncoderContext) obj2;
        ((ClientInfoData) clientInfo).getClass();
        ClientType clientType = ClientType.ANDROID_FIREBASE;
        context.add(CLIENT_TYPE_KEY, clientType);
        AndroidClientInfo androidClientInfo = ((ClientInfoData) clientInfo).androidClientInfo;
        context.add(ANDROID_CLIENT_INFO_KEY, androidClientInfo);
    }
}
