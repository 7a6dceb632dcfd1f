/*
 * Creates the parameter and key serializer and parser objects for one key type URL, and maps
 * between the h9 variant values and OutputPrefixType in both directions. The static block builds
 * all four objects once, at class load, from the same type URL. The two mapping methods are
 * inverses for the two supported pairs.
 */
package unnamed;

import java.security.GeneralSecurityException;

public abstract class XAesGcmProtoSerialization {
    private static final String PUBLIC_KEY_TYPE = "type.googleapis.com/google.crypto.tink.XAesGcmKey";

    public static final qh4 PARAMETERS_SERIALIZER;
    public static final oh4 PARAMETERS_PARSER;
    public static final g13 KEY_SERIALIZER;
    public static final e13 KEY_PARSER;

    static {
        // The two parsers share this one typeUrl, while the two serializers are keyed by class
        // instead.
        qb0 typeUrl = ep6.c(PUBLIC_KEY_TYPE);
        PARAMETERS_SERIALIZER = new qh4(f67.class, new SerializationLambdas(12));
        PARAMETERS_PARSER = new oh4(typeUrl, new SerializationLambdas(13));
        KEY_SERIALIZER = new g13(c67.class, new SerializationLambdas(14));
        KEY_PARSER = new e13(typeUrl, new SerializationLambdas(15));
    }

    public static OutputPrefixType toOutputPrefixType(h9 variant) {
        if (variant == h9.t) {
            return OutputPrefixType.TINK;
        }
        if (variant == h9.u) {
            return OutputPrefixType.RAW;
        }
        // Errors.fail receives any variant other than t or u, and null is returned only if that
        // call returns.
        Errors.fail(variant, "Unable to serialize variant: ");
        return null;
    }

    public static h9 fromOutputPrefixType(OutputPrefixType type) throws GeneralSecurityException {
        // Matching on ordinal ties the cases to the enum's declaration order: ordinal 1 gives h9.t
        // and ordinal 3 gives h9.u, so reordering OutputPrefixType would change the mapping. Any
        // other value throws, with the text from type.b().
        switch (type.ordinal()) {
            case 1:
                return h9.t;
            case 3:
                return h9.u;
            default:
                throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + type.b());
        }
    }
}
