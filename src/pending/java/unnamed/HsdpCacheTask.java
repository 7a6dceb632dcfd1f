/*
 * Runs one of three jobs against an HsdpClientImpl, chosen by taskType. Case 0 adds one "key:4:5"
 * entry per overlay key to the "pending_reports" string set in the "hsdp_report_cache"
 * preferences. Case 1 reads that set back, parses each entry into a BindingFailure and dispatches
 * them together as one ReportFailures. Any other type closes every overlay with 4 and empties
 * client.overlays. Cases 0 and 1 hold the same FlowFactory.class lock while touching the stored
 * set, so a write and a read never interleave.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class HsdpCacheTask implements Runnable {
   public final int taskType;
   public final HsdpClientImpl client;

   public HsdpCacheTask(HsdpClientImpl client, int taskType) {
      this.taskType = taskType;
      this.client = client;
   }

   @Override
   public final void run() {
      int taskType = this.taskType;
      HsdpClientImpl client = this.client;
      switch(taskType) {
      case 0:
         // The loop leaves only through the return once the iterator is exhausted, so case 0 never
         // falls through into case 1.
         Iterator overlays3 = ((AbstractMap)client.overlays).keySet().iterator();

         while(true) {
            if (!overlays3.hasNext()) {
               return;
            }

            String overlayKey = (String)overlays3.next();
            Context overlayContext = client.context;
            // The read, copy and write below form one read-modify-write step, and the shared lock
            // keeps a concurrent case 0 or case 1 task from running in the middle of it.
            synchronized(FlowFactory.class) {
               SharedPreferences prefs = overlayContext.getSharedPreferences("hsdp_report_cache", 0);
               Set stored = prefs.getStringSet("pending_reports", new HashSet());
               // getStringSet's returned set must not be modified in place, so entries are added
               // to a copy and the copy is written back.
               HashSet updated = new HashSet(stored);
               // Key "abc" becomes "abc:4:5"; because the store is a set, recording the same key
               // twice leaves a single entry.
               updated.add(overlayKey + ":" + 4 + ":" + 5);
               SharedPreferences.Editor editor = prefs.edit();
               editor.putStringSet("pending_reports", updated).apply();
            }
         }
      case 1:
         Context context = client.context;
         ArrayList failures;
         synchronized(FlowFactory.class) {
            Set pending = context.getSharedPreferences("hsdp_report_cache", 0).getStringSet("pending_reports", new HashSet());
            failures = new ArrayList();
            Iterator entries = pending.iterator();

            while(entries.hasNext()) {
               String entry = (String)entries.next();
               // A limit of -1 keeps trailing empty fields, so "abc:4:" splits into three parts
               // and then fails parseInt rather than shrinking to two parts.
               String[] parts = entry.split(":", -1);
               BindingFailure failure = null;
               // Only entries with exactly three parts are parsed. A key containing ':' gives more
               // parts, and that entry is skipped just like one with a non-numeric field.
               if (parts.length == 3) {
                  try {
                     String name = parts[0];
                     int first = Integer.parseInt(parts[1]);
                     int second = Integer.parseInt(parts[2]);
                     failure = new BindingFailure(name, first, second);
                  } catch (NumberFormatException e) {
                     failure = null;
                  }
               }

               if (failure != null) {
                  failures.add(failure);
               }
            }
         }

         // Dispatches only when at least one entry parsed. Reading leaves the stored set as it
         // was.
         if (!failures.isEmpty()) {
            Log.i("HsdpClientImpl", "Reporting " + failures.size() + " cached binding failures.");
            client.dispatcher.dispatch(new ReportFailures(client, false, failures, 28));
         }

         return;
      default:
         Collection overlayValues = client.overlays.values();
         Iterator overlayIterator = overlayValues.iterator();

         // Removing through the iterator right after close(4) empties the map while walking it,
         // one overlay at a time.
         while(overlayIterator.hasNext()) {
            Overlay overlay = (Overlay)overlayIterator.next();
            overlay.close(4);
            overlayIterator.remove();
         }

         Log.d("HsdpClientImpl", "HSDP overlays: empty");
      }

   }
}
