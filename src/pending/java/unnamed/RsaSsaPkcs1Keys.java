/*
 * Constants for RSA SSA PKCS1 signing keys. They cover primitive factories that build sign and
 * verify primitives from private and public keys, and type entries that pair each key type URL
 * with its primitive and key material kind. There are also a parameters codec and a version
 * number.
 */
package unnamed;

/**
 * Static methods and constants for RSA SSA PKCS1.
 */
public abstract class RsaSsaPkcs1Keys {

  public static final PrimitiveFactory PRIVATE_KEY_MANAGER_ENTRY =
    new PrimitiveFactory(RsaPkcs1PrivateKey.class, SignPrimitive.class,
      new Logger3(3));

  public static final PrimitiveFactory PUBLIC_KEY_MANAGER_ENTRY =
    new PrimitiveFactory(RsaPkcs1PublicKey.class, VerifyPrimitive.class,
      new Logger3(4));

  static {
    // Static initializers run in textual order, so each proto class is initialized before the type
    // entry after it is built.
    RsaPkcs1PrivateKeyProto.ensureInitialized();
  }

  public static final PrivateKeyTypeEntry PRIVATE_KEY_TYPE =
    new PrivateKeyTypeEntry("type.googleapis.com/google.crypto.tink.RsaSsaPkcs1PrivateKey", SignPrimitive.class,
      KeyMaterialKind.ASYMMETRIC_PRIVATE);

  static {
    RsaPkcs1PublicKeyProto.ensureInitialized();
  }

  public static final PublicKeyTypeEntry PUBLIC_KEY_TYPE =
    new PublicKeyTypeEntry("type.googleapis.com/google.crypto.tink.RsaSsaPkcs1PublicKey",
      VerifyPrimitive.class, KeyMaterialKind.ASYMMETRIC_PUBLIC);

  public static final ParametersCodec PARAMETERS_SERIALIZER =
    new ParametersCodec();

  public static final int VERSION = 2;
}
