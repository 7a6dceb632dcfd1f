/*
 * Gives each thread its own Mac, created on the first get in that thread, so the state of a Mac in
 * use is never shared between threads. The Mac comes from MacRegistry's engine for the algorithm
 * name in config.keys and is initialized with the key in config.indices. A
 * GeneralSecurityException from either step is rethrown as an IllegalStateException.
 */
package unnamed;

import java.security.GeneralSecurityException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class HmacThreadLocal extends ThreadLocal {
   public final HmacState config;

   public HmacThreadLocal(HmacState config) {
      this.config = config;
   }

   @Override
   public Object initialValue() {
      HmacState state = this.config;

      try {
         MacRegistry registry = MacRegistry.INSTANCE;
         String algorithm = (String)state.keys;
         Mac mac = (Mac)registry.engine.getInstance(algorithm);
         mac.init((SecretKeySpec)state.indices);
         return mac;
      } catch (GeneralSecurityException e) {
         throw new IllegalStateException(e);
      }
   }
}
