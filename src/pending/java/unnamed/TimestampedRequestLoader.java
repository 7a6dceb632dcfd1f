/*
 * Looks up ExtendedSource records by network address and builds timestamped sources that it caches
 * and dispatches. findByAddress checks the NetworkCache first and falls back to a database query,
 * caching any row it finds. loadAndDispatch picks a zoned or derived source, caches it, runs a
 * dispatch task, and then sends a wrapped copy to each listener in pendingRequests. Times come
 * from the network clock where available, shifted by a configured number of hours.
 */
package unnamed;

import android.os.Build;
import android.os.SystemClock;

import com.j256.ormlite.stmt.Where;

import java.sql.SQLException;
import java.util.ArrayList;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

public final class TimestampedRequestLoader {
   public final NetworkCache cache;
   public final NetworkStore helper;
   public final ArrayList pendingRequests;
   public final RemoteConfigManager2 settings;

   public TimestampedRequestLoader(NetworkCache cache, NetworkStore helper, RemoteConfigManager2 settings) {
      settings.getClass();
      this.cache = cache;
      this.helper = helper;
      this.settings = settings;
      this.pendingRequests = new ArrayList<>();
   }

   public final ExtendedSource findByAddress(NetworkKey address) {
      // Addresses with a private IP are keyed by that IP and all others by BSSID, so each branch
      // reads a different cache map.
      if (address.hasPrivateIp()) {
         String privateIp = address.getPrivateIp();
         privateIp.getClass();
         ExtendedSource cached = (ExtendedSource)this.cache.byPrivateIp.get(privateIp);
         if (cached != null) {
            return cached;
         } else {
            ExtendedSource extendedSource;
            try {
               Where where = this.helper.dao.queryBuilder().orderBy("", false).where();
               // The row must match the private IP together with the fixed BSSID value, and a
               // SQLException is treated the same as no match.
               extendedSource = (ExtendedSource)where.eq("private_ip", privateIp).and().eq("wifi_bssid", "").queryForFirst();
            } catch (SQLException e) {
               extendedSource = null;
            }

            if (extendedSource != null) {
               ExtendedSource found = extendedSource;
               // Caching the hit lets the next lookup for this address skip the database.
               this.cache.put(extendedSource);
               return found;
            }
         }
      } else {
         String bssid = address.getBssid();
         bssid.getClass();
         ExtendedSource cached = (ExtendedSource)this.cache.byBssid.get(bssid);
         if (cached != null) {
            return cached;
         } else {
            ExtendedSource extendedSource = null;

            try {
               Where where = this.helper.dao.queryBuilder().orderBy("", false).where();
               // A failed query leaves extendedSource null, so the method falls through to return
               // null.
               extendedSource = (ExtendedSource)where.eq("wifi_bssid", bssid).queryForFirst();
            } catch (SQLException e) {
            }

            if (extendedSource != null) {
               ExtendedSource found = extendedSource;
               this.cache.put(extendedSource);
               return found;
            }
         }
      }

      // Reached only when neither the cache nor the database had a match.
      return null;
   }

   public final void loadAndDispatch(CounterHolder holder, RequestOptions settings) {
      ExtendedSource source;
      if (settings.isTimed()) {
         // The zone name is resolved back into a zone. Any exception falls back to
         // DateTimeZone.a_3 itself, so a zone is always set.
         String zoneName = DateTimeZone.a_3.toString();
         DateTimeZone zone;
         try {
            zone = DateTimeZone.d(zoneName);
            zone.getClass();
         } catch (IllegalArgumentException e) {
            zone = DateTimeZone.a_3;
            zone.getClass();
         } catch (Exception e) {
            zone = DateTimeZone.a_3;
            zone.getClass();
         }

         long nowMs;
         // On API 33 and above the network time clock is tried first; if it throws, the time comes
         // from DateTime for the resolved zone.
         if (Build.VERSION.SDK_INT >= 33) {
            try {
               nowMs = SystemClock.currentNetworkTimeClock().millis();
            } catch (Exception e) {
               nowMs = DateTime.e(zone).c();
            }
         } else {
            nowMs = DateTime.e(zone).c();
         }

         // Timed requests use the alternate offset while buildTimestamp uses the regular one. An
         // offset of zero skips the adjustment.
         int offsetHours = this.settings.getConfig().getTimeSettings().getAlternateOffsetHours();
         DateTime dateTime = new DateTime(nowMs, zone);
         if (offsetHours != 0) {
            dateTime = dateTime.h(dateTime.a().h().a(offsetHours, dateTime.c()));
         }
         // The zone name and the shifted millis are paired in a ValueHolder for the zoned source.
         Long timestamp = dateTime.c();
         source = new ZonedSource(holder, settings, new ValueHolder(zoneName, timestamp));
      } else {
         source = new DerivedSource(holder, this.buildTimestamp(), 0);
      }

      // The source is cached before the dispatch task runs and before any listener is told.
      this.cache.put(source);
      AutoRevokeHelper.run(this, new DispatchFunction2(12, this, source));
      ArrayList pendingRequests = this.pendingRequests;
      int size = pendingRequests.size();
      // Each listener gets its own DerivedSource wrapping the new source with tag 1. The size is
      // read once, before the loop.
      for (int i = 0; i < size; i++) {
         ModeListener listener = (ModeListener)pendingRequests.get(i);
         listener.getClass();
         listener.sink.send(new DerivedSource(source, source, 1));
      }

   }

   /**
    * Builds a ValueHolder of the zone name and the current millis shifted by the regular offset
    * hours, using the same zone fallback and clock choice as loadAndDispatch.
    */
   public final ValueHolder buildTimestamp() {
      String zoneName = DateTimeZone.a_3.toString();
      if ((1 & 2) != 0) {
         zoneName = DateTimeZone.a_3.toString();
      }
      DateTimeZone zone;
      try {
         zone = DateTimeZone.d(zoneName);
         zone.getClass();
      } catch (IllegalArgumentException e) {
         zone = DateTimeZone.a_3;
         zone.getClass();
      } catch (Exception e) {
         zone = DateTimeZone.a_3;
         zone.getClass();
      }

      long nowMs;
      label26: {
         if (Build.VERSION.SDK_INT >= 33) {
            try {
               nowMs = SystemClock.currentNetworkTimeClock().millis();
               // Leaving the labeled block skips the fallback; an exception falls through to the
               // DateTime clock instead.
               break label26;
            } catch (Exception e) {
            }
         }

         nowMs = DateTime.e(zone).c();
      }

      int offsetHours = this.settings.getConfig().getTimeSettings().getOffsetHours();
      DateTime dateTime = new DateTime(nowMs, zone);
      if (offsetHours != 0) {
         dateTime = dateTime.h(dateTime.a().h().a(offsetHours, dateTime.c()));
      }
      long nowMs2 = dateTime.c();
      return new ValueHolder(zoneName, Long.valueOf(nowMs2));
   }
}
