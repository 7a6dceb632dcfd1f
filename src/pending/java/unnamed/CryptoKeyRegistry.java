/*
 * Holds static singletons for one CMAC key type, all made at class load: a key factory, two
 * constructors that build an incremental MAC and a plain MAC from a CmacKey, and a wrapper that
 * ties the key's type URL to symmetric key material.
 */
package unnamed;

public abstract class CryptoKeyRegistry {
   public static final CmacKeyFactory KEY_FACTORY = new CmacKeyFactory();
   public static final PrimitiveConstructor INCREMENTAL_MAC_CONSTRUCTOR;
   public static final PrimitiveConstructor MAC_CONSTRUCTOR;
   public static final PrimitiveWrapper MAC_WRAPPER;

   static {
      INCREMENTAL_MAC_CONSTRUCTOR = new PrimitiveConstructor(CmacKey.class, IncrementalMac.class, new PrimitiveFactory(4));
      MAC_CONSTRUCTOR = new PrimitiveConstructor(CmacKey.class, MacPrimitive.class, new PrimitiveFactory(5));
      VersionedKeyValue.getDefaultParser();
      MAC_WRAPPER = new PrimitiveWrapper("type.googleapis.com/google.crypto.tink.AesCmacKey", MacPrimitive.class, KeyMaterialType.SYMMETRIC);
   }
}
