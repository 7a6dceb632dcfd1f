/*
 * Static helpers around a feature-flag cache kept in the "hsdp_feature_cache" SharedPreferences
 * file, plus two unrelated mappers. saveFlags copies "flag_" entries from a Bundle into that file
 * and stamps last_sync_timestamp only when at least one value was written. needsRefresh reads that
 * stamp back, together with one cached boolean, to decide whether a flag must be fetched again.
 * createStrategy maps a Binding to a SyncStrategy. toUuidString reformats a Uuid's three numeric
 * parts into a dashed decimal string.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public abstract class HsdpFeatureCache {

   /**
    * The local variable named version in needsRefresh holds the sync timestamp and shadows this
    * field.
    */
   public static int version = 2;

   // Create strategy for binding
   public static SyncStrategy createStrategy(Context context, Binding binding) {
      // The known bindings are tested with equals, in this order, before any instanceof check. A
      // ParamBinding, ListBinding or MapBinding that equals a known binding therefore takes the
      // known branch.
      if (binding.equals(KnownBinding.FIRST)) {
         return new DefaultStrategy(context, KnownBinding.FIRST);
      } else if (binding.equals(KnownBinding.SECOND)) {
         return new DefaultStrategy(context, KnownBinding.SECOND);
      } else if (binding.equals(KnownBinding.THIRD)) {
         return new FlagStrategy(context, 1);
      } else if (binding.equals(KnownBinding.FOURTH)) {
         return new OverrideStrategy(context, 0);
      } else if (binding.equals(KnownBinding.FIFTH)) {
         return new OverrideStrategy(context, 1);
      } else if (binding.equals(KnownBinding.SIXTH)) {
         return new DefaultStrategy(context);
      } else if (binding.equals(KnownBinding.SEVENTH)) {
         return new FlagStrategy(context, 0);
      } else if (binding instanceof ParamBinding) {
         return new OverrideStrategy(context, (ParamBinding) binding);
      } else if (binding instanceof ListBinding) {
         return new ItemStrategy((ListBinding) binding, 1);
      } else if (binding instanceof MapBinding) {
         return new ItemStrategy((MapBinding) binding, 0);
      } else {
         // Any other binding is logged and gets null, so callers must handle a missing strategy.
         Logger.logUnsupported();
         return null;
      }
   }

   /**
    * Splits the binary form of firstPart at character 20 and prints each half in decimal. The
    * dashed result is secondPart padded to 3, thirdPart padded to 2, the high half padded to 7 and
    * the low half padded to 3. With a 28-character binary string, the high 20 bits reach at most
    * 1048575, which is exactly seven digits, and the low 8 bits reach at most 255, which is three.
    */
   public static String toUuidString(Uuid uuid) {
      // The getClass calls on intermediate strings only throw on null; they leave every value
      // unchanged.
      String binnaryPart = Integer.toBinaryString(uuid.firstPart());
      binnaryPart.getClass();
      String padededParsed = StringUtils.padStart(28, binnaryPart);
      String shortPart = StringUtils.padStart(3, String.valueOf(uuid.secondPart()));
      String byteCheck = StringUtils.padStart(2, String.valueOf(uuid.thirdPart()));

      // Both substring calls need the padded string to have at least 20 characters, and both
      // base-2 parses need it to hold only binary digits.
      String mashPart =
          padededParsed.substring(0, 20);
      Radix.checkRadix(2);
      long pMask = Long.parseLong(mashPart, 2);
      Radix.checkRadix(10);

      String unitString = Long.toString(pMask, 10);
      unitString.getClass();
      String unitBaker = StringUtils.padStart(7, unitString);
      String tailPart =
          padededParsed.substring(20);
      Radix.checkRadix(2);
      long tailValue = Long.parseLong(tailPart, 2);
      Radix.checkRadix(10);
      String timeString = Long.toString(tailValue, 10);
      timeString.getClass();
      return shortPart
          + '-'
          + byteCheck
          + '-'
          + unitBaker
          + '-'
          + StringUtils.padStart(3, timeString);
   }

   public static void saveFlags(Context context, Bundle bundle) {
      // A null bundle writes nothing, and neither does a bundle with no usable "flag_" entries.
      if (bundle != null) {
         SharedPreferences sharedPreferences =
             context.getSharedPreferences("hsdp_feature_cache", 0);
         boolean hasDiff = false;
         SharedPreferences.Editor editor = sharedPreferences.edit();
         Iterator keyIterator = bundle.keySet().iterator();

         while (true) {
            while (true) {
               String key;
               Object value;
               // The three nested do-while loops only skip keys. Null keys, keys without the
               // "flag_" prefix and the timestamp key itself never reach the type checks below.
               do {
                  do {
                     do {
                        if (!keyIterator.hasNext()) {
                           // The edits, including the fresh timestamp, are applied only when at
                           // least one value was put. Otherwise the editor is never applied and
                           // the file stays as it was.
                           if (hasDiff) {
                              editor.putLong("last_sync_timestamp", System.currentTimeMillis());
                              editor.apply();
                              Log.i("HsdpFeatureCache", "Saved HSDP flags from bundle.");
                           }

                           return;
                        }

                        key = (String) keyIterator.next();
                     } while (key == null);
                  } while (!key.startsWith("flag_"));
               } while ("last_sync_timestamp".equals(key));

               value = bundle.get(key);
               if (value instanceof Boolean) {
                  editor.putBoolean(key, (Boolean) value);
               } else if (value instanceof Integer) {
                  editor.putInt(key, (Integer) value);
               } else if (value instanceof Long) {
                  editor.putLong(key, (Long) value);
               } else if (value instanceof Float) {
                  editor.putFloat(key, (Float) value);
               } else if (value instanceof String[]) {
                  String[] values = (String[]) value;
                  HashSet stringSet = new HashSet();
                  String[] iDunno = values;
                  int i = 0;

                  for (int iDunnoLen = values.length; i < iDunnoLen; ++i) {
                     String item = iDunno[i];
                     if (item != null) {
                        stringSet.add(item);
                     }
                  }

                  editor.putStringSet(key, stringSet);
               } else if (value instanceof ArrayList) {
                  ArrayList list = (ArrayList) value;
                  HashSet stringSet = new HashSet();
                  int i = 0;

                  for (int iDunno = list.size(); i < iDunno; ++i) {
                     Object iDunnoTimes = list.get(i);
                     if (iDunnoTimes instanceof String) {
                        stringSet.add((String) iDunnoTimes);
                     }
                  }

                  editor.putStringSet(key, stringSet);
               } else {
                  // A value of any other type, such as Double, or a null value, is skipped without
                  // marking a change.
                  if (!(value instanceof String)) {
                     continue;
                  }

                  editor.putString(key, (String) value);
               }

               hasDiff = true;
            }
         }
      }
   }

   public static boolean needsRefresh(Context context, String getterKey) {
      SharedPreferences sharedPreferences = context.getSharedPreferences("hsdp_feature_cache", 0);
      // Stays 0 when the stamp is absent or stored with another type, and both cases force a
      // refresh.
      long version = 0L;

      try {
         version = sharedPreferences.getLong("last_sync_timestamp", 0L);
      } catch (ClassCastException e) {
         Log.w("HsdpFeatureCache", "Corrupted last sync timestamp in cache.", e);
      }

      if (version == 0L) {
         return true;
      } else {
         boolean sharedPreferencesContain2;
         try {
            // A flag cached as true never needs a refresh, however old the stamp is; only a false
            // or absent flag goes on to the age test.
            sharedPreferencesContain2 = sharedPreferences.getBoolean(getterKey, false);
         } catch (ClassCastException e) {
            Log.w("HsdpFeatureCache", "Feature key '" + getterKey + "' is not a boolean in cache.", e);
            return true;
         }

         boolean setChecker = true;
         if (!sharedPreferencesContain2) {
            // A clock set earlier than the stamp also forces a refresh. For a stamp of 10000, a
            // current time of 14410001 gives a gap of 14400001 ms, just over the limit.
            long currentTimeInMills = System.currentTimeMillis();
            // cached flags are considered fresh for four hours
            setChecker =
                currentTimeInMills < version
                    || currentTimeInMills - version > 14400000L;
         }

         return setChecker;
      }
   }
}
