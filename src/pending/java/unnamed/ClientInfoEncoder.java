/*
 * Writes a client-info value as two named fields: a client type that is always ANDROID_FIREBASE,
 * and the Android client-info object taken from the value. INSTANCE is one shared encoder.
 */
package unnamed;

import java.io.IOException;

public final class ClientInfoEncoder implements Encoder2 {
    public static final ClientInfoEncoder INSTANCE = new ClientInfoEncoder();
    public static final FieldDescriptor CLIENT_TYPE = FieldDescriptor.of("clientType");
    public static final FieldDescriptor ANDROID_CLIENT_INFO = FieldDescriptor.of("androidClientInfo");

    @Override
    public final void encode(Object value, Object writer) throws IOException {
        // Both casts throw ClassCastException on other types.
        AbstractClientInfo info = (AbstractClientInfo) value;
        ValueWriter valueWriter = (ValueWriter) writer;
        ClientType clientType = ClientType.ANDROID_FIREBASE;
        valueWriter.add(CLIENT_TYPE, clientType);
        AndroidClientInfo androidClientInfo = ((ClientInfo) info).androidClientInfo;
        valueWriter.add(ANDROID_CLIENT_INFO, androidClientInfo);
    }
}
