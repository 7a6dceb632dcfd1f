/*
 * Maintains a process-wide registry mapping names to KeyFormat objects, with all access
 * synchronized on the instance. Adding a name already present succeeds silently when the stored
 * value equals the new one. Otherwise it throws GeneralSecurityException naming both values and
 * leaves the stored value unchanged.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class ParametersRegistry {
   public static final ParametersRegistry INSTANCE = new ParametersRegistry();
   public final HashMap parameters = new HashMap();

   /**
    * The lock is held across the whole map, but an exception partway through leaves earlier
    * entries registered. The nested synchronized in addParameters re-enters the same lock.
    */
   public final synchronized void addAllParameters(Map parametersByName) throws GeneralSecurityException {
      Iterator iterator = parametersByName.entrySet().iterator();

      while (iterator.hasNext()) {
         Map.Entry entry = (Map.Entry)iterator.next();
         String name = (String)entry.getKey();
         this.addParameters(name, (KeyFormat)entry.getValue());
      }

   }

   public final void addParameters(String name, KeyFormat format) throws GeneralSecurityException {
      synchronized (this) {
         if (this.parameters.containsKey(name)) {
            // re-registering the same object under a name is allowed, a different one is not
            if (!((KeyFormat)this.parameters.get(name)).equals(format)) {
               StringBuilder message = new StringBuilder("Parameters object with name ");
               message.append(name);
               message.append(" already exists (");
               message.append(this.parameters.get(name));
               message.append("), cannot insert ");
               message.append(format);
               throw new GeneralSecurityException(message.toString());
            }

            // Equal duplicates return here without replacing the stored object.
            return;
         }

         this.parameters.put(name, format);
      }
   }
}
