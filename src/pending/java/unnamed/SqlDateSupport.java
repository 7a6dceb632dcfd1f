/*
 * Checks at class initialization whether java.sql.Date can be loaded. If so, it publishes shared
 * date, timestamp and date-type adapters; otherwise all three stay null and available is false.
 */
package unnamed;

import java.sql.Date;
import java.sql.Timestamp;

public abstract class SqlDateSupport {
   public static final boolean available;
   public static DateAdapterFactory.DateAdapter dateAdapter;
   public static TimestampAdapterFactory.TimestampAdapter timestampAdapter;
   public static SqlValueAdapter dateTypeAdapter;

   static {
      boolean supported;
      try {
         // Loading by name lets a runtime without java.sql.Date set available to false instead of
         // failing class initialization.
         Class.forName("java.sql.Date");
         supported = true;
      } catch (ClassNotFoundException e) {
         supported = false;
      }

      available = supported;
      if (supported) {
         new SqlTypeFactory(0, Date.class);
         new SqlTypeFactory(1, Timestamp.class);
         dateAdapter = DateAdapterFactory.INSTANCE;
         timestampAdapter = TimestampAdapterFactory.INSTANCE;
         dateTypeAdapter = DateTypeAdapterFactory.INSTANCE;
      } else {
         dateAdapter = null;
         timestampAdapter = null;
         dateTypeAdapter = null;
      }
   }
}
