/*
 * Resolves a flag value: a non-null override wins, and the default is used when FlagContext has no
 * instance. A worker thread refreshes the cached value of every registered flag and then reads
 * this flag's provider directly. The main thread gets the cached value, or the default when none
 * is cached.
 */
package unnamed;

import java.util.List;

public final class Flag {

   public final String key;
   public final Object defaultValue;
   public final FlagProvider provider;
   /**
    * Written during worker-thread refreshes and read on the main thread, hence volatile.
    */
   public volatile Object cachedValue = null;


   public Flag(String key, Object defaultValue, FlagProvider provider) {
      this.key = key;
      this.defaultValue = defaultValue;
      this.provider = provider;
   }

   public final Object resolve(Object override) {
      if(override != null) {
         return override;
      } else if(FlagContext.instance == null) {
         return this.defaultValue;
      } else {
         if(!ThreadUtils.isMainThread()) {
            try {
               for(Flag flag : (List<Flag>)FlagRegistry.flags) {
                  if(ThreadUtils.isMainThread()) {
                     throw new IllegalStateException("Refreshing flag cache must be done on a worker thread.");
                  }

                  Object value = null;
                  // A provider throwing IllegalStateException leaves that flag's cache null, which
                  // the main thread reads as the default.
                  try {
                     FlagProvider flagProvider = flag.provider;
                     if(flagProvider != null) {
                        value = flagProvider.get();
                     }
                  } catch (IllegalStateException e) {
                     // provider not ready: cache no value
                  }

                  flag.cachedValue = value;
               }
            } catch (SecurityException e) {
               // refreshing is skipped when access is denied
            }

            // A SecurityException stops the refresh for the remaining flags, but this flag's
            // provider is still read.
            FlagProvider provider = this.provider;
            if(provider == null) {
               return this.defaultValue;
            } else {
               Object value;
               try {
                  value = provider.get();
               } catch (IllegalStateException e) {
                  value = this.defaultValue;
               } catch (SecurityException e) {
                  value = this.defaultValue;
               }

               return value;
            }
         } else {
            Object cached = this.cachedValue;
            return cached != null?cached:this.defaultValue;
         }
      }
   }
}
