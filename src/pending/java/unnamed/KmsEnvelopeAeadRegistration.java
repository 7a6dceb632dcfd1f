/*
 * Builds, once at class load, the KMS envelope AEAD key type descriptor, its settings, and a
 * registration linking the key format and key classes.
 */
package unnamed;

public abstract class KmsEnvelopeAeadRegistration {
  public static final i83 KEY_TYPE;
  public static final KmsSettings SETTINGS;
  public static final KeyRegistration REGISTRATION;

  static {
    // Called first, with its result discarded, before the other statics are set.
    ClientConfig3.getDefaultParser();

    KEY_TYPE =
        new i83("type.googleapis.com/google.crypto.tink.KmsEnvelopeAeadKey", KmsEnvelopeKey.class, v03.SYMMETRIC);
    SETTINGS = new KmsSettings();

    REGISTRATION = new KeyRegistration(KmsEnvelopeKeyFormat.class, KmsEnvelopeKey.class, new Logger6(24));
  }
}
