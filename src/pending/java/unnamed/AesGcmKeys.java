/*
 * Static constants for one symmetric key type: version, registry, key-type descriptor, and
 * parameter and key serializers.
 */
package unnamed;

// Registrations and serializers for the AES-GCM key type.
public abstract class AesGcmKeys {

    public static final int VERSION = 2;

    public final static ns4 REGISTRY =
            new ns4(
                    xa.class,
                    v8.class,
                    new u(20)
            );

    static {
        // Static initializers run in source order, so wa.A() runs after REGISTRY is built and
        // before the key-type and serializer fields are assigned.
        wa.A();
    }

    public final static i83 AES_GCM_KEY_TYPE =
            new i83(
                    "type.googleapis.com/google.crypto.tink.AesGcmKey",
                    v8.class,
                    v03.SYMMETRIC
            );

    public final static t9 PARAMETER_SERIALIZER =
            new t9();


    public final static u9 KEY_SERIALIZER =
            new u9();

}
