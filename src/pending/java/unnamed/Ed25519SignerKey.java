/*
 * create checks that the secret is exactly 32 bytes and that the public key bytes in keyFormat
 * equal the point derived from the expanded secret. On failure it throws GeneralSecurityException
 * or calls throwSecurity. The constructor itself runs no checks, so these checks hold only for
 * instances built through create. getPublicKey returns keyFormat itself, and getParameters reads
 * the parameters from it.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.Arrays;

/**
 * Ed25519 private key together with the public key it belongs to.
 */
public final class Ed25519SignerKey extends PrivateKeyBase {
  public final Ed25519PrivateKeyFormat keyFormat;
  public final MultiHolder keyData;

  public Ed25519SignerKey(
      Ed25519PrivateKeyFormat keyFormat, MultiHolder keyData) {
    this.keyFormat = keyFormat;
    this.keyData = keyData;
  }

  @Override
  public final PublicKeyBase getPublicKey() {
    return keyFormat;
  }

  @Override
  public final Parameters getParameters() {
    return this.keyFormat.parameters;
  }

  public static Ed25519SignerKey create(
      Ed25519PrivateKeyFormat keyFormat, MultiHolder keyData) throws GeneralSecurityException {
    KeyBytes secret = (KeyBytes) keyData.value;
    // For example, a 64-byte secret is rejected with a message ending in "not 64".
    if (secret.bytes.length != 32) {
      throw new GeneralSecurityException(
          "Ed25519 key must be constructed with key of length 32 bytes, not "
              + secret.bytes.length);
    }

    // The public key must be the one derived from the secret key.
    if (Arrays.equals(
        keyFormat.publicKeyBytes.toByteArray(),
        Ed25519Math.derivePublicPoint(Ed25519Math.expandSecret(secret.toByteArray())).encode())) {
      return new Ed25519SignerKey(keyFormat, keyData);
    }
    // Reached only when the derived public key does not match the stored public key bytes.
    ThrowUtilsKt.throwSecurity("Ed25519 keys mismatch");
    return null;
  }
}
