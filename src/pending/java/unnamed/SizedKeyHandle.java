/*
 * Key with no id requirement whose format is its parameters. create accepts the keyset only when
 * the byte length of its payload equals the parameters' key size.
 */
package unnamed;

/** A key whose byte length must match the size given by its parameters. */
public final class SizedKeyHandle extends LifecycleScopes {
  public final KeyParameters parameters;
  public final MultiHolder keyset;

  /**
   * Builds the key without the size check that create performs.
   */
  public SizedKeyHandle(KeyParameters parameters, MultiHolder keyset) {
    this.parameters = parameters;
    this.keyset = keyset;
  }

  public static SizedKeyHandle create(KeyParameters parameters, MultiHolder keyset) {
    if (parameters.keySize == ((SerializedBytes) keyset.payload).bytes.length) {
      return new SizedKeyHandle(parameters, keyset);
    } else {
      // On a mismatch, fail is called, and null is returned only if that call comes back.
      ThrowUtilsKt.fail("Key size mismatch");
      return null;
    }
  }

  @Override
  public final Parameters getKeyFormat() {
    return parameters;
  }

  @Override
  public final Integer getIdRequirement() {
    return null;
  }
}
