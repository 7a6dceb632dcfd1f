/*
 * Holds statically built singletons for one authenticated-encryption key type: a key manager
 * registry, a key template, and a key factory and a manager factory. The static block runs once,
 * when the class is first used. The registry is built before AeadConfig.register() runs, and the
 * template is built after it.
 */
package unnamed;

public abstract class AeadKeyTemplates {
    public static final PrimitiveWrapper aesCtrHmacKeyTemplate;
    public static final int keyVersion = 2;
    public static final KeyManagerRegistry keyManager;
    public static final AeadKeyFactory keyFactory;
    public static final AeadKeyManagerFactory keyManagerFactory;

    static {
        keyManager = new KeyManagerRegistry(
                AesCtrHmacAeadKeyFormat.class,
                AesCtrHmacAeadKey.class,
                new ParserFactory(10));
        AeadConfig.register();
        aesCtrHmacKeyTemplate = new PrimitiveWrapper(
                "type.googleapis.com/google.crypto.tink.AesCtrHmacAeadKey",
                AesCtrHmacAeadKey.class,
                KeyCategory.SYMMETRIC);
        keyFactory = new AeadKeyFactory();
        keyManagerFactory = new AeadKeyManagerFactory();
    }
}
