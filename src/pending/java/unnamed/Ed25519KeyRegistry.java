/*
 * Sets up Ed25519 key handling at class load. It builds the private and public key type URLs, six
 * wrappers paired with Ed25519Converter cases 2 through 7, and a map from four KeyPrefixType
 * values to their prefix templates. toPublicKeyProto turns key data into a protobuf message.
 */
package unnamed;

public abstract class Ed25519KeyRegistry {
    public static final KeyFormatWrapper keyFormatManager;
    public static final KeyManagerWrapper privateKeyManager;
    public static final KeyTemplateWrapper privateKeyTemplate;
    public static final KeyFormatWrapper publicKeyFormatManager;
    public static final PublicKeyWrapper publicKeyManager;
    public static final PublicKeyWrapper publicKeyTemplate;
    public static final TaggedHolder2 outputPrefixTemplates;

    static {
        SerializedBytes typeUrl = KeysetUtils.typeUrl("type.googleapis.com/google.crypto.tink.Ed25519PrivateKey");
        SerializedBytes typeUrl2 = KeysetUtils.typeUrl("type.googleapis.com/google.crypto.tink.Ed25519PublicKey");
        privateKeyManager = new KeyManagerWrapper(Ed25519Params.class, new Ed25519Converter(2));
        privateKeyTemplate = new KeyTemplateWrapper(typeUrl, new Ed25519Converter(3));
        keyFormatManager = new KeyFormatWrapper(Ed25519PublicKeyData.class, new Ed25519Converter(4));
        // This is the only wrapper built on the public-key type URL; publicKeyTemplate below uses
        // the private-key URL.
        publicKeyManager = new PublicKeyWrapper(typeUrl2, new Ed25519Converter(5));
        publicKeyFormatManager = new KeyFormatWrapper(Ed25519PrivateKeyData.class, new Ed25519Converter(6));
        publicKeyTemplate = new PublicKeyWrapper(typeUrl, new Ed25519Converter(7));
        MapBuilder builder = TaggedHolder2.createMapPair();
        builder.put(KeyPrefixType.RAW, PrefixTemplates.RAW_TEMPLATE);
        builder.put(KeyPrefixType.TINK, PrefixTemplates.TINK_TEMPLATE);
        builder.put(KeyPrefixType.CRUNCHY, PrefixTemplates.CRUNCHY_TEMPLATE);
        builder.put(KeyPrefixType.LEGACY, PrefixTemplates.LEGACY_TEMPLATE);
        outputPrefixTemplates = builder.build();
    }

    public static Ed25519PublicKeyProto toPublicKeyProto(Ed25519PublicKeyData key) {
        MessageBuilder newBuilder = Ed25519PublicKeyProto.newBuilder();
        byte[] keyBytes = key.keyValue.toByteArray();
        // The wrapper spans the whole array, from offset 0 to its length, so every key byte
        // reaches the message.
        ByteArrayValue wrap = ByteInput.wrap(0, keyBytes.length, keyBytes);
        // ensureMutable is called before the direct write to the builder's message, and build
        // comes only after that write.
        newBuilder.ensureMutable();
        ((Ed25519PublicKeyProto) newBuilder.message).setKeyValue(wrap);
        return (Ed25519PublicKeyProto) newBuilder.build();
    }
}
