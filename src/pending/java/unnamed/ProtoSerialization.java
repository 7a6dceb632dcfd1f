/*
 * Converts XAesGcm and XChaCha20Poly1305 keys and parameters between in-memory objects and
 * serialized key templates and key messages, checks key material before returning a primitive, and
 * also offers a text-scale helper and static throw helpers. One class fills every role, and
 * classId picks the branch: each method treats only its own id as the XAesGcm case
 * (parseParameters 13, validateKey 11, serializeParameters 12, serializeKey 14, parseKey 15), and
 * any other id takes the XChaCha20Poly1305 branch. The methods work in mirror pairs keyed by the
 * same type URLs: what serializeParameters writes, parseParameters reads, and what serializeKey
 * writes, parseKey reads. Both parse paths check that the message version is 0.
 */
package unnamed;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.sql.SQLException;
import java.util.NoSuchElementException;

import javax.crypto.Cipher;

public final class ProtoSerialization implements ParametersParser, ParametersSerializer, ScaleCalculator, KeyProtoSerializer, KeyValidator, Renderer {
    /**
     * Fixed at construction and read by every switch below, so an instance handles the XAesGcm
     * case of at most one method and the XChaCha20Poly1305 case of all the others.
     */
    public final int classId;

    public ProtoSerialization(int classId) {
        this.classId = classId;
    }

    public static void throwNoSuchElement() {
        throw new NoSuchElementException();
    }

    /**
     * The message is plain concatenation with no separators; for example, column 4, first ':' and
     * second 'name' give "Problems with column 4:name'". SQLException is checked, so it leaves
     * through sneakyThrow without a throws clause.
     */
    public static void throwColumnProblem(int column, Object first, Object second, Throwable cause) {
        throw sneakyThrow(new SQLException("Problems with column " + column + first + second + "'", cause));
    }

    public static void throwIllegalState(int value, String prefix) {
        String message = new StringBuilder(prefix).append(value).toString();
        throw new IllegalStateException(message);
    }

    /**
     * Appends to the caller's builder, which therefore keeps the added value after the throw; the
     * caller is expected to put the prefix in the builder first.
     */
    public static void throwIllegalArgumentAppendingInt(int value, StringBuilder builder) {
        builder.append(value);
        String message = builder.toString();
        throw new IllegalArgumentException(message);
    }

    /**
     * Same as throwIllegalArgumentAppendingInt but appends two values back to back, with no
     * separator, onto the caller's builder.
     */
    public static void throwIllegalArgumentAppending(Object first, Object second, StringBuilder builder) {
        builder.append(first);
        builder.append(second);
        String message = builder.toString();
        throw new IllegalArgumentException(message);
    }

    public static void throwIllegalArgumentWithSuffix(Object value, String prefix) {
        String message = new StringBuilder(prefix).append(value).toString();
        throw new IllegalArgumentException(message.toString());
    }

    public static void throwNoSuchElementWithMessage(String message) {
        throw new NoSuchElementException(message);
    }

    /**
     * The message shape is prefix, value, ", pkg id:" with the id, then ", caused by:" with
     * reason. For example, 'load failed: ', 'a', 7 and 'io' give "load failed: a, pkg id:7, caused
     * by:io". The cause is also passed to the exception.
     */
    public static void throwPackageLoadError(String prefix, Object value, long packageId, Object reason, Throwable cause) {
        String message = new StringBuilder(prefix).append(value).append(", pkg id:").append(packageId)
                .append(", caused by:").append(reason).toString();
        throw new com.bykv.vk.openvk.preload.geckox.b.b(message, cause);
    }

    /**
     * The only helper that declares a checked exception; first and second are appended to the
     * prefix with no separator.
     */
    public static void throwGeneralSecurity(String prefix, Object first, Object second) throws GeneralSecurityException {
        throw new GeneralSecurityException(new StringBuilder(prefix).append(first).append(second).toString());
    }

    public static void throwIllegalArgumentJoined(String prefix, Object first, Object second, Object third) {
        throw new IllegalArgumentException(new StringBuilder(prefix).append(first).append(second).append(third).toString());
    }

    public static void throwAssertionError(String message, Throwable cause) {
        throw new AssertionError(message, cause);
    }

    /**
     * Joins three values after the prefix with no separators and, like throwColumnProblem, raises
     * the checked IOException through sneakyThrow.
     */
    public static void throwIOException(Throwable cause, String prefix, Object first, Object second, Object third) {
        String message = new StringBuilder(prefix).append(first).append(second).append(third).toString();
        throw sneakyThrow(new IOException(message, cause));
    }

    public static void throwRuntime(Object value, String prefix) {
        String message = new StringBuilder(prefix).append(value).toString();
        throw new RuntimeException(message);
    }

    public static void throwNullPointer(String message) {
        throw new NullPointerException(message);
    }

    public static void throwIllegalArgument(Object value, String prefix) {
        String message = new StringBuilder(prefix).append(value).toString();
        throw new IllegalArgumentException(message);
    }

    @Override
    public final Parameters parseParameters(TaggedHolder2 taggedHolder2) throws GeneralSecurityException {
        ParametersImpl valueOf;
        int i = this.classId;
        ParametersImpl xChaCha20Poly1305Parameters = null;
        Object obj = taggedHolder2.second;
        switch (i) {
            case 13:
                KeyTemplateProto keyTemplateProto = (KeyTemplateProto) obj;
                if (keyTemplateProto.getTypeUrl().equals("type.googleapis.com/google.crypto.tink.XAesGcmKey")) {
                    try {
                        // Parsing uses an empty extension registry. A malformed payload raises
                        // InvalidProtoException, which the catch turns into
                        // GeneralSecurityException and keeps as the cause.
                        XAesGcmParamsProto parseFrom = XAesGcmParamsProto.parseFrom(keyTemplateProto.getValue(), ExtensionRegistry.getEmptyRegistry());
                        if (parseFrom.getVersion() == 0) {
                            valueOf = XAesGcmParameters.create(XAesGcmProtoSerialization.fromOutputPrefixType(keyTemplateProto.getOutputPrefixType()), parseFrom.getParams().getKeySize());
                            xChaCha20Poly1305Parameters = valueOf;
                            break;
                        } else {
                            ThrowUtilsKt.throwSecurity("Only version 0 parameters are accepted");
                            break;
                        }
                    } catch (InvalidProtoException e) {
                        throw new GeneralSecurityException("Parsing XAesGcmParameters failed: ", e);
                    }
                } else {
                    // A template carrying another key type's URL throws IllegalArgumentException,
                    // not a security exception, so callers must catch both kinds.
                    throwIllegalArgument(keyTemplateProto.getTypeUrl(), "Wrong type URL in call to XAesGcmProtoSerialization.parseParameters: ");
                    break;
                }
            default:
                KeyTemplateProto keyTemplateProto2 = (KeyTemplateProto) obj;
                if (keyTemplateProto2.getTypeUrl().equals("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key")) {
                    try {
                        XChaCha20Poly1305ParamsProto parseFrom2 = XChaCha20Poly1305ParamsProto.parseFrom(keyTemplateProto2.getValue(), ExtensionRegistry.getEmptyRegistry());
                        if (parseFrom2.getVersion() == 0) {
                            valueOf = new XChaCha20Poly1305Parameters(XChaCha20Poly1305ProtoSerialization.fromOutputPrefixType(keyTemplateProto2.getOutputPrefixType()));
                            xChaCha20Poly1305Parameters = valueOf;
                            break;
                        } else {
                            ThrowUtilsKt.throwSecurity("Only version 0 parameters are accepted");
                            break;
                        }
                    } catch (InvalidProtoException e) {
                        throw new GeneralSecurityException("Parsing XChaCha20Poly1305Parameters failed: ", e);
                    }
                } else {
                    throwIllegalArgument(keyTemplateProto2.getTypeUrl(), "Wrong type URL in call to XChaCha20Poly1305ProtoSerialization.parseParameters: ");
                    break;
                }
        }
        // Non-null only when a version-0 branch assigned it.
        return xChaCha20Poly1305Parameters;
    }

    @Override
    public final float computeScale(ParagraphSpec line, TextMeasurer measurer, RectF2 layoutRect) {
        // The getClass calls serve as null checks: a null measurer or layoutRect throws
        // NullPointerException here, before any measuring.
        measurer.getClass();
        layoutRect.getClass();
        float measure = measurer.measure(line);
        // A zero-width measurement returns the neutral scale 1 instead of dividing by zero, which
        // in float arithmetic would give infinity or NaN.
        if (measure == 0.0f) {
            return 1.0f;
        }
        float width = layoutRect.right - layoutRect.left;
        float padding = measurer.paddingStart + measurer.paddingEnd;
        // Padding wider than the rect makes this negative, and the scale is returned without
        // clamping.
        float available = width - padding;
        return available / measure;
    }

    @Override
    public final Object validateKey(KeyHandleBase keyHandleBase) throws InvalidAlgorithmParameterException, InvalidKeyException {
        int i = this.classId;
        Primitive primitive = null;
        switch (i) {
            case 11:
                XAesGcmKey xAesGcmKey = (XAesGcmKey) keyHandleBase;
                int keySize = xAesGcmKey.parameters.keySize;
                // Accepted sizes are 8 through 12 inclusive: 12 passes, while 7 and 16 go to
                // throwSecurity with the salt-size message.
                if (keySize < 8 || keySize > 12) {
                    ThrowUtilsKt.throwSecurity("invalid salt size");
                    break;
                }
                byte[] byteArray = ((SerializedBytes) xAesGcmKey.keyMaterial.value).toByteArray();
                SerializedBytes serializedBytes = xAesGcmKey.keyBytes;
                primitive = new Primitive();
                // The format is sized from the raw key bytes, so a 32-byte key gives
                // KeyFormat3.ofSize(32).
                KeyFormat3 keyFormat = KeyFormat3.ofSize(byteArray.length);
                SerializedBytes keyValue = SerializedBytes.of(byteArray);
                PrimitiveFactory.create(SizedKeyHandle.create(keyFormat, new MultiHolder(15, keyValue)));
                serializedBytes.toByteArray();
                break;
            default:
                XChaCha20Poly1305Key xChaCha20Poly1305Key = (XChaCha20Poly1305Key) keyHandleBase;
                try {
                    // The first cipher lookup is a probe. If it throws GeneralSecurityException,
                    // the key bytes go to SharedHelpers2 and a new Primitive is returned without
                    // the 32-byte length check below.
                    XiaomiApiClient.getCipher();
                } catch (GeneralSecurityException unused) {
                    byte[] byteArray2 = ((SerializedBytes) xChaCha20Poly1305Key.keyMaterial.value).toByteArray();
                    xChaCha20Poly1305Key.keyBytes.toByteArray();
                    primitive = new Primitive();
                    new SharedHelpers2(byteArray2, 1);
                    return primitive;
                }
                Cipher cipher = XiaomiApiClient.getCipher();
                byte[] byteArray3 = ((SerializedBytes) xChaCha20Poly1305Key.keyMaterial.value).toByteArray();
                xChaCha20Poly1305Key.keyBytes.toByteArray();
                cipher.getProvider();
                Primitive primitive2 = new Primitive();
                // The 32-byte length is checked only when BoolHash.isAvailable(1) is true;
                // otherwise throwSecurity is called with the FIPS-mode message and primitive stays
                // null.
                if (BoolHash.isAvailable(1)) {
                    if (byteArray3.length != 32) {
                        throw new InvalidKeyException("The key length in bytes must be 32.");
                    }
                    primitive = primitive2;
                } else {
                    ThrowUtilsKt.throwSecurity("Can not use ChaCha20Poly1305 in FIPS-mode.");
                }
                break;
        }
        return primitive;
    }

    @Override
    public final TaggedHolder2 serializeParameters(Parameters parameters) {
        int i = this.classId;
        switch (i) {
            case 12:
                XAesGcmParameters xAesGcmParameters = (XAesGcmParameters) parameters;
                KeyTemplateBuilder newBuilder = KeyTemplateProto.newBuilder();
                newBuilder.setTypeUrl("type.googleapis.com/google.crypto.tink.XAesGcmKey");
                MessageBuilder newBuilder2 = XAesGcmParamsProto.newBuilder();
                MessageBuilder newBuilder3 = XAesGcmKeyFormatProto.newBuilder();
                int i2 = xAesGcmParameters.keySize;
                // ensureMutable comes before each direct write to builder.message, and the inner
                // format message is built before it is set on the outer params builder, so keep
                // that order when adding fields.
                newBuilder3.ensureMutable();
                ((XAesGcmKeyFormatProto) newBuilder3.message).setKeySize(i2);
                XAesGcmKeyFormatProto xAesGcmKeyFormatProto = (XAesGcmKeyFormatProto) newBuilder3.build();
                newBuilder2.ensureMutable();
                ((XAesGcmParamsProto) newBuilder2.message).setParams(xAesGcmKeyFormatProto);
                XAesGcmParamsProto xAesGcmParamsProto = (XAesGcmParamsProto) newBuilder2.build();
                newBuilder.setValue(xAesGcmParamsProto.toByteString());
                // toOutputPrefixType here is undone by fromOutputPrefixType in parseParameters, so
                // the two mappings must stay in step.
                newBuilder.setOutputPrefixType(XAesGcmProtoSerialization.toOutputPrefixType(xAesGcmParameters.outputVariant));
                return TaggedHolder2.of((KeyTemplateProto) newBuilder.build());
            default:
                XChaCha20Poly1305Parameters xChaCha20Poly1305Parameters = (XChaCha20Poly1305Parameters) parameters;
                KeyTemplateBuilder newBuilder4 = KeyTemplateProto.newBuilder();
                newBuilder4.setTypeUrl("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key");
                newBuilder4.setValue(XChaCha20Poly1305ParamsProto.getDefaultInstance().toByteString());
                newBuilder4.setOutputPrefixType(XChaCha20Poly1305ProtoSerialization.toOutputPrefixType(xChaCha20Poly1305Parameters.outputVariant));
                return TaggedHolder2.of((KeyTemplateProto) newBuilder4.build());
        }
    }

    @Override
    public final KeyHandleBase parseKey(SerializedKeyInput serializedKeyInput) throws GeneralSecurityException {
        int i = this.classId;
        MetricProvider metricProvider = null;
        SerializedKey serializedKey = (SerializedKey) serializedKeyInput;
        switch (i) {
            case 15:
                if (serializedKey.typeUrl.equals("type.googleapis.com/google.crypto.tink.XAesGcmKey")) {
                    try {
                        XAesGcmKeyProto parseFrom = XAesGcmKeyProto.parseFrom(serializedKey.value, ExtensionRegistry.getEmptyRegistry());
                        // The version must be 0 and the key value exactly 32 bytes; either failure
                        // throws GeneralSecurityException before any key object is built.
                        if (parseFrom.getVersion() != 0) {
                            throw new GeneralSecurityException("Only version 0 keys are accepted");
                        }
                        if (parseFrom.getKeyValue().size() != 32) {
                            throw new GeneralSecurityException("Only 32 byte key size is accepted");
                        }
                        // The parameters come from two sources: the output variant from the
                        // SerializedKey's prefix type, and the key size from the params message
                        // stored inside the key.
                        metricProvider = XAesGcmKey.create(XAesGcmParameters.create(XAesGcmProtoSerialization.fromOutputPrefixType(serializedKey.variant), parseFrom.getParams().getKeySize()), new MultiHolder(15, SerializedBytes.of(parseFrom.getKeyValue().toByteArray())), serializedKey.idRequirement);
                    } catch (InvalidProtoException unused) {
                        ThrowUtilsKt.throwSecurity("Parsing XAesGcmKey failed");
                    }
                } else {
                    // A wrong type URL is passed to Logger4.logError rather than thrown, so when
                    // that call returns, parseKey returns null.
                    Logger4.logError("Wrong type URL in call to XAesGcmProtoSerialization.parseKey");
                }
                break;
            default:
                if (serializedKey.typeUrl.equals("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key")) {
                    try {
                        // The XChaCha20Poly1305 path checks only the version here; the key length
                        // is not checked until validateKey's main path.
                        VersionedKeyValue2 parseFrom2 = VersionedKeyValue2.parseFrom(serializedKey.value, ExtensionRegistry.getEmptyRegistry());
                        if (parseFrom2.getVersion() != 0) {
                            throw new GeneralSecurityException("Only version 0 keys are accepted");
                        }
                        metricProvider = XChaCha20Poly1305Key.create(XChaCha20Poly1305ProtoSerialization.fromOutputPrefixType(serializedKey.variant), new MultiHolder(15, SerializedBytes.of(parseFrom2.getKeyValue().toByteArray())), serializedKey.idRequirement);
                    } catch (InvalidProtoException unused2) {
                        ThrowUtilsKt.throwSecurity("Parsing XChaCha20Poly1305Key failed");
                    }
                } else {
                    Logger4.logError("Wrong type URL in call to XChaCha20Poly1305ProtoSerialization.parseKey");
                }
                break;
        }
        return metricProvider;
    }

    @Override
    public final SerializedKey serializeKey(KeyHandleBase keyHandleBase) throws GeneralSecurityException {
        int i = this.classId;
        KeyMaterialType keyMaterialType = KeyMaterialType.SYMMETRIC;
        switch (i) {
            case 14:
                XAesGcmKey xAesGcmKey = (XAesGcmKey) keyHandleBase;
                MessageBuilder newBuilder = XAesGcmKeyProto.newBuilder();
                byte[] byteArray = ((SerializedBytes) xAesGcmKey.keyMaterial.value).toByteArray();
                // The wrap covers offset 0 through the array's length, so every key byte is
                // written.
                ByteArrayValue wrap = ByteInput.wrap(0, byteArray.length, byteArray);
                newBuilder.ensureMutable();
                ((XAesGcmKeyProto) newBuilder.message).setKeyValue(wrap);
                MessageBuilder newBuilder2 = XAesGcmKeyFormatProto.newBuilder();
                XAesGcmParameters xAesGcmParameters = xAesGcmKey.parameters;
                int i2 = xAesGcmParameters.keySize;
                newBuilder2.ensureMutable();
                ((XAesGcmKeyFormatProto) newBuilder2.message).setKeySize(i2);
                XAesGcmKeyFormatProto xAesGcmKeyFormatProto = (XAesGcmKeyFormatProto) newBuilder2.build();
                newBuilder.ensureMutable();
                ((XAesGcmKeyProto) newBuilder.message).setParams(xAesGcmKeyFormatProto);
                return SerializedKey.create("type.googleapis.com/google.crypto.tink.XAesGcmKey", ((XAesGcmKeyProto) newBuilder.build()).toByteString(), keyMaterialType, XAesGcmProtoSerialization.toOutputPrefixType(xAesGcmParameters.outputVariant), xAesGcmKey.idRequirement);
            default:
                XChaCha20Poly1305Key xChaCha20Poly1305Key = (XChaCha20Poly1305Key) keyHandleBase;
                MessageBuilder newBuilder3 = VersionedKeyValue2.newBuilder();
                byte[] byteArray2 = ((SerializedBytes) xChaCha20Poly1305Key.keyMaterial.value).toByteArray();
                ByteArrayValue wrap2 = ByteInput.wrap(0, byteArray2.length, byteArray2);
                newBuilder3.ensureMutable();
                ((VersionedKeyValue2) newBuilder3.message).setKeyValue(wrap2);
                return SerializedKey.create("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key", ((VersionedKeyValue2) newBuilder3.build()).toByteString(), keyMaterialType, XChaCha20Poly1305ProtoSerialization.toOutputPrefixType(xChaCha20Poly1305Key.parameters.outputVariant), xChaCha20Poly1305Key.idRequirement);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the checked exception is thrown as it is. The
        // RuntimeException return type exists only so callers can write throw sneakyThrow(...); no
        // value is ever returned.
        throw (T) thrown;
    }
}
