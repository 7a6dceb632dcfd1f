/*
 * Holds the registration entries for KMS AEAD keys and parameters, and converts between output
 * variants and key prefix types. The four entries are built when the class loads. Two are keyed by
 * the key class or the key format class, two by the KmsAeadKey type URL, and each has its own
 * numbered TinkFunction. Only TINK and RAW convert in either direction.
 */
package unnamed;

import java.security.GeneralSecurityException;

/**
 * Serialization entries for KMS AEAD parameters and keys.
 */
abstract class KmsAeadSerializers {

  public static final KeyManagerWrapper KMS_AEAD_KEY_MANAGER_ENTRY;

  public static final KeyTemplateWrapper KMS_AEAD_PARAMETERS_ENTRY;

  public static final KeyFormatWrapper KMS_AEAD_PRIVATE_ENTRY;

  public static final PublicKeyWrapper KMS_AEAD_PARSER_ENTRY;

  static {
    // The type URL is converted to bytes once and shared by the two URL-keyed entries.
    SerializedBytes typeUrl = KeysetUtils.toBytes("type.googleapis.com/google.crypto.tink.KmsAeadKey");
    KMS_AEAD_KEY_MANAGER_ENTRY = new KeyManagerWrapper(KmsAeadKeyProto.class, new TinkFunction(26));
    KMS_AEAD_PARAMETERS_ENTRY = new KeyTemplateWrapper(typeUrl, new TinkFunction(27));
    KMS_AEAD_PRIVATE_ENTRY = new KeyFormatWrapper(KmsAeadKeyFormatProto.class, new TinkFunction(28));
    KMS_AEAD_PARSER_ENTRY = new PublicKeyWrapper(typeUrl, new TinkFunction(29));
  }

  public static KeyPrefixType toOutputPrefixType(OutputVariant outputVariant) {
    if (OutputVariant.TINK == outputVariant) {
      return KeyPrefixType.TINK;
    }
    if (OutputVariant.RAW == outputVariant) {
      return KeyPrefixType.RAW;
    }
    // Any other variant is reported through Logger3, and null is returned if that call comes back.
    Logger3.unsupported(outputVariant, "Unable to serialize variant: ");
    return null;
  }

  public static OutputVariant fromOutputPrefixType(
      KeyPrefixType outputPrefixType) throws GeneralSecurityException {
    // Prefix types are matched by ordinal: 1 is TINK, 3 is RAW.
    switch (outputPrefixType.ordinal()) {
      case 1:
        return OutputVariant.TINK;
      case 3:
        return OutputVariant.RAW;
      default:
        // The message shows getNumber() rather than the ordinal that the switch matched on.
        throw new GeneralSecurityException(
            "Unable to parse OutputPrefixType: " + outputPrefixType.getNumber());
    }
  }
}
