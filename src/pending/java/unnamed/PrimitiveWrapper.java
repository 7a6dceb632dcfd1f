/*
 * Turns a seed input into a primitive of a fixed class. It builds key data for one key type and
 * format, wraps that data as a primitive set, and asks a shared registry for the requested class.
 */
package unnamed;

import java.security.GeneralSecurityException;

public class PrimitiveWrapper {

  public final Class primitiveClass;
  public final String keyType;
  public final v03 keyFormat;

  public PrimitiveWrapper(
          String keyType,
          Class primitiveClass,
          v03 keyFormat) {
    this.keyType = keyType;
    this.primitiveClass = primitiveClass;
    this.keyFormat = keyFormat;
  }

  public final Object getPrimitive(ob0 seedByteInput)
          throws GeneralSecurityException {

    // The key data uses OutputPrefixType.RAW and a null last argument; keyType and keyFormat are
    // fixed per instance, so only seedByteInput varies between calls.
    qu4 templateKeyData = qu4.a(
            keyType,
            seedByteInput,
            keyFormat,
            OutputPrefixType.RAW,
            null);

    st2 templatePrimitiveSet =
            yx3.b.a(templateKeyData);

    // The registry is fetched from sx3.b on every call rather than being held by this object.
    ts4 primitiveRegistry =
            (ts4) sx3.b.a.get();

    return primitiveRegistry.a(templatePrimitiveSet, this.primitiveClass);
  }
}
