/*
 * Returns one telephony reading, chosen by kind, each time invoke runs, taking it from a
 * TelephonyStateHolder. Most kinds take a snapshot and branch on which of four parcelable types it
 * carries (ParcelableState, ParcelableCellState, ParcelableSignalResult, ParcelableServiceInfo),
 * reading the matching field. When none matches, they call a hidden ServiceState method by
 * reflection and fall back to a public getter or a fixed default. Radio technology and roaming
 * readings also consult TelephonyFallback.lookupFallback, passing 3 alongside data lookups and 2
 * alongside voice lookups. Results come back as Object: boxed ints, enum constants, lists or a new
 * ServiceStateWrapper.
 */
package unnamed;

import android.os.Parcelable;
import android.telephony.ServiceState;

import java.lang.reflect.Method;

public final class TelephonyStateSupplier implements Action {
   /**
    * Selects the reading: 0 data registration state, 1 data radio technology, 2 voice registration
    * state, 3 voice radio technology, 4 cell bandwidths, 5 a new wrapper, 6 voice roaming type, 7
    * data roaming type, 8 roaming flag, 9 network generation, 10 duplex mode, 11 channel number.
    * Any other value, negatives included, returns a list from the snapshot.
    */
   public final int kind;
   public final TelephonyStateHolder stateHolder;

   public TelephonyStateSupplier(TelephonyStateHolder stateHolder, int kind) {
      this.kind = kind;
      this.stateHolder = stateHolder;
   }

   @Override
   public final Object invoke() {
      TelephonyStateHolder holder = this.stateHolder;
      switch (this.kind) {
         case 0: {
            // The snapshot's parcelable type decides which typed field supplies the data state.
            ServiceStateWrapper wrapper = holder.snapshot();
            ServiceState serviceState = wrapper.serviceState;
            Parcelable parcelable = wrapper.parcelable;
            int dataState;
            if (parcelable instanceof ParcelableState) {
               dataState = ((ParcelableState) parcelable).dataState;
            } else if (parcelable instanceof ParcelableCellState) {
               dataState = ((ParcelableCellState) parcelable).dataState;
            } else if (parcelable instanceof ParcelableSignalResult) {
               dataState = ((ParcelableSignalResult) parcelable).dataState;
            } else if (parcelable instanceof ParcelableServiceInfo) {
               dataState = ((ParcelableServiceInfo) parcelable).dataState;
            } else {
               // Hidden API; falls back to getState() when it cannot be called.
               try {
                  // The method is looked up on ServiceState itself. If the lookup, setAccessible
                  // or the call throws, or the method returns null so unboxing throws, the catch
                  // uses getState() instead.
                  Method method = ServiceState.class.getDeclaredMethod("getDataRegState");
                  method.setAccessible(true);
                  dataState = (Integer) method.invoke(serviceState);
               } catch (Exception e) {
                  dataState = serviceState.getState();
               }
            }

            return BoxingUtils.boxInt(dataState);
         }
         case 1: {
            RadioTechnology technology;
            // On the newer API path only the fallback with key 3 is consulted. A missing fallback
            // or a null technology gives RIL_RADIO_TECHNOLOGY_UNKNOWN.
            if (BuildUtils.supportsNewApi()) {
               FallbackInfo fallback = TelephonyFallback.lookupFallback(holder, 3);
               if (fallback != null) {
                  technology = fallback.getRadioTechnology();
                  if (technology != null) {
                     return technology;
                  }
               }
               technology = RadioTechnology.RIL_RADIO_TECHNOLOGY_UNKNOWN;
            } else {
               // Older path: the hidden getter is looked up on the runtime class of
               // holder.serviceState. Any exception, including a null result failing to unbox,
               // yields the UNKNOWN code.
               ServiceState serviceState = holder.serviceState;
               int code;
               try {
                  Method method = serviceState.getClass().getDeclaredMethod("getRilDataRadioTechnology");
                  method.setAccessible(true);
                  code = (Integer) method.invoke(serviceState);
               } catch (Exception e) {
                  code = RadioTechnology.RIL_RADIO_TECHNOLOGY_UNKNOWN.code;
               }

               technology = CodeLookup.fromCode(code);
               RadioTechnology unknown = RadioTechnology.RIL_RADIO_TECHNOLOGY_UNKNOWN;
               // Only an UNKNOWN mapping brings in the fallback lookup, so a known technology
               // mapped from the device's code is returned as is.
               if (technology == unknown) {
                  FallbackInfo fallback = TelephonyFallback.lookupFallback(holder, 3);
                  if (fallback != null) {
                     technology = fallback.getRadioTechnology();
                     if (technology != null) {
                        return technology;
                     }
                  }
                  technology = unknown;
               }
            }

            return technology;
         }
         case 2: {
            ServiceStateWrapper wrapper = holder.snapshot();
            ServiceState serviceState = wrapper.serviceState;
            Parcelable parcelable = wrapper.parcelable;
            int voiceState;
            // Same as case 0, but reads the voice state fields and calls the hidden
            // getVoiceRegState.
            if (parcelable instanceof ParcelableState) {
               voiceState = ((ParcelableState) parcelable).voiceState;
            } else if (parcelable instanceof ParcelableCellState) {
               voiceState = ((ParcelableCellState) parcelable).voiceState;
            } else if (parcelable instanceof ParcelableSignalResult) {
               voiceState = ((ParcelableSignalResult) parcelable).voiceState;
            } else if (parcelable instanceof ParcelableServiceInfo) {
               voiceState = ((ParcelableServiceInfo) parcelable).voiceState;
            } else {
               // Hidden API; falls back to getState() when it cannot be called.
               try {
                  Method method = ServiceState.class.getDeclaredMethod("getVoiceRegState");
                  method.setAccessible(true);
                  voiceState = (Integer) method.invoke(serviceState);
               } catch (Exception e) {
                  voiceState = serviceState.getState();
               }
            }

            return BoxingUtils.boxInt(voiceState);
         }
         case 3: {
            RadioTechnology technology;
            // Mirror of case 1 for voice: the fallback uses key 2, and the older path calls
            // getRilVoiceRadioTechnology.
            if (BuildUtils.supportsNewApi()) {
               FallbackInfo fallback = TelephonyFallback.lookupFallback(holder, 2);
               if (fallback != null) {
                  technology = fallback.getRadioTechnology();
                  if (technology != null) {
                     return technology;
                  }
               }
               technology = RadioTechnology.RIL_RADIO_TECHNOLOGY_UNKNOWN;
            } else {
               ServiceState serviceState = holder.serviceState;
               int code;
               try {
                  Method method = serviceState.getClass().getDeclaredMethod("getRilVoiceRadioTechnology");
                  method.setAccessible(true);
                  code = (Integer) method.invoke(serviceState);
               } catch (Exception e) {
                  code = RadioTechnology.RIL_RADIO_TECHNOLOGY_UNKNOWN.code;
               }

               // CodeLookup.fromCode maps the raw int to a RadioTechnology; only an UNKNOWN result
               // brings in the key-2 fallback.
               technology = CodeLookup.fromCode(code);
               RadioTechnology unknown = RadioTechnology.RIL_RADIO_TECHNOLOGY_UNKNOWN;
               if (technology == unknown) {
                  FallbackInfo fallback = TelephonyFallback.lookupFallback(holder, 2);
                  if (fallback != null) {
                     technology = fallback.getRadioTechnology();
                     if (technology != null) {
                        return technology;
                     }
                  }
                  technology = unknown;
               }
            }

            return technology;
         }
         case 4: {
            // Stays the shared empty list unless BuildUtils.supportsCellApi() is true; then the
            // int[] from getCellBandwidths() is turned into a list.
            Object bandwidths = EmptyListHolder.INSTANCE;
            if (BuildUtils.supportsCellApi()) {
               int[] cellBandwidths = holder.serviceState.getCellBandwidths();
               bandwidths = ArrayUtils.toList(cellBandwidths);
            }

            return bandwidths;
         }
         case 5:
            // Wraps holder.serviceState directly instead of taking a snapshot.
            return new ServiceStateWrapper(holder.serviceState);
         case 6: {
            ServiceStateWrapper wrapper = holder.snapshot();
            Parcelable parcelable = wrapper.parcelable;
            RoamingType roamingType = RoamingType.Unknown;
            // -1 marks that nothing was found. Each parcelable branch sets code only when its
            // key-2 lookup returns an entry, and then takes that entry's roaming type value.
            int code = -1;
            if (parcelable instanceof ParcelableState) {
               RegistrationEntry entry = ((ParcelableState) parcelable).findState(2);
               if (entry != null) {
                  roamingType = entry.findRoamingType();
                  code = roamingType.value;
               }
            } else if (parcelable instanceof ParcelableCellState) {
               CellRegistration cell = ((ParcelableCellState) parcelable).findCell(2);
               if (cell != null) {
                  roamingType = cell.findCellType();
                  code = roamingType.value;
               }
            } else if (parcelable instanceof ParcelableSignalResult) {
               CellInfoParcel cellInfo = ((ParcelableSignalResult) parcelable).findEntryByKey(2);
               if (cellInfo != null) {
                  roamingType = cellInfo.getRegistrationState();
                  code = roamingType.value;
               }
            } else if (!(parcelable instanceof ParcelableServiceInfo)) {
               // Stays 1 when the hidden API cannot be called.
               code = 1;
               try {
                  Method method = ServiceState.class.getDeclaredMethod("getVoiceRoamingType");
                  method.setAccessible(true);
                  code = (Integer) method.invoke(wrapper.serviceState);
               } catch (Exception e) {
               }
            } else if (((ParcelableServiceInfo) parcelable).findCell(2) != null) {
               code = roamingType.value;
            }

            RoamingType found = null;
            // Maps the code back by a linear search on each constant's code field, and the first
            // match wins. For example, code 1 resolves to whichever constant has code 1, and a
            // code no constant has gives Unknown.
            for (RoamingType candidate : RoamingType.values()) {
               if (candidate.code == code) {
                  found = candidate;
                  break;
               }
            }

            return found != null ? found : RoamingType.Unknown;
         }
         case 7: {
            ServiceStateWrapper wrapper = holder.snapshot();
            Parcelable parcelable = wrapper.parcelable;
            RoamingType roamingType = RoamingType.Unknown;
            int code = -1;
            // Same as case 6, but with key 3 and the hidden getDataRoamingType.
            if (parcelable instanceof ParcelableState) {
               RegistrationEntry entry = ((ParcelableState) parcelable).findState(3);
               if (entry != null) {
                  roamingType = entry.findRoamingType();
                  code = roamingType.value;
               }
            } else if (parcelable instanceof ParcelableCellState) {
               CellRegistration cell = ((ParcelableCellState) parcelable).findCell(3);
               if (cell != null) {
                  roamingType = cell.findCellType();
                  code = roamingType.value;
               }
            } else if (parcelable instanceof ParcelableSignalResult) {
               CellInfoParcel cellInfo = ((ParcelableSignalResult) parcelable).findEntryByKey(3);
               if (cellInfo != null) {
                  roamingType = cellInfo.getRegistrationState();
                  code = roamingType.value;
               }
            } else if (!(parcelable instanceof ParcelableServiceInfo)) {
               // Stays 1 when the hidden API cannot be called.
               code = 1;
               try {
                  Method method = ServiceState.class.getDeclaredMethod("getDataRoamingType");
                  method.setAccessible(true);
                  code = (Integer) method.invoke(wrapper.serviceState);
               } catch (Exception e) {
               }
            } else if (((ParcelableServiceInfo) parcelable).findCell(3) != null) {
               code = roamingType.value;
            }

            RoamingType found = null;
            for (RoamingType candidate : RoamingType.values()) {
               if (candidate.code == code) {
                  found = candidate;
                  break;
               }
            }

            return found != null ? found : RoamingType.Unknown;
         }
         case 8: {
            Parcelable parcelable = holder.snapshot().parcelable;
            Boolean roaming = null;
            // Only ParcelableServiceInfo carries an explicit roaming flag. When that flag is
            // absent or null, the key-3 fallback's isRoaming() decides, and with no fallback the
            // answer is false.
            if (parcelable instanceof ParcelableServiceInfo) {
               roaming = ((ParcelableServiceInfo) parcelable).roaming;
            }

            boolean result = false;
            if (roaming != null) {
               result = roaming.booleanValue();
            } else {
               FallbackInfo fallback = TelephonyFallback.lookupFallback(holder, 3);
               if (fallback != null) {
                  result = fallback.isRoaming();
               }
            }

            return result;
         }
         case 9: {
            Parcelable parcelable = holder.snapshot().parcelable;
            // The rank comes from flags, flags or cellIndex depending on the parcelable type, and
            // is 0 for ParcelableServiceInfo or any other type. A rank that no NetworkGeneration
            // has gives Unknown.
            int rank = parcelable instanceof ParcelableState ? ((ParcelableState) parcelable).flags
                    : parcelable instanceof ParcelableCellState ? ((ParcelableCellState) parcelable).flags
                    : parcelable instanceof ParcelableSignalResult ? ((ParcelableSignalResult) parcelable).cellIndex : 0;

            NetworkGeneration found = null;
            for (NetworkGeneration generation : NetworkGeneration.values()) {
               if (generation.rank == rank) {
                  found = generation;
                  break;
               }
            }

            return found == null ? NetworkGeneration.Unknown : found;
         }
         case 10: {
            // getDuplexMode() is read only when supportsCellApi() is true. An unsupported API and
            // a mode with no matching DuplexMode code both give DuplexMode.Unknown.
            if (BuildUtils.supportsCellApi()) {
               int duplexMode = holder.serviceState.getDuplexMode();
               DuplexMode found = null;
               for (DuplexMode mode : DuplexMode.values()) {
                  if (mode.code == duplexMode) {
                     found = mode;
                     break;
                  }
               }

               if (found != null) {
                  return found;
               }
            }

            return DuplexMode.Unknown;
         }
         case 11: {
            ServiceStateWrapper wrapper = holder.snapshot();
            // Returns -1, boxed, when the cell API is unsupported; otherwise the snapshot's
            // ServiceState supplies getChannelNumber().
            int channelNumber = -1;
            if (BuildUtils.supportsCellApi()) {
               channelNumber = wrapper.serviceState.getChannelNumber();
            }

            return channelNumber;
         }
         default: {
            // Returns the parcelable's own list (states, cells, cellEntries or extraList). A null
            // list or an unrecognised parcelable gives the shared empty list instead.
            Parcelable parcelable = holder.snapshot().parcelable;
            Object list = null;
            if (parcelable instanceof ParcelableState) {
               list = ((ParcelableState) parcelable).states;
            } else if (parcelable instanceof ParcelableCellState) {
               list = ((ParcelableCellState) parcelable).cells;
            } else if (parcelable instanceof ParcelableSignalResult) {
               list = ((ParcelableSignalResult) parcelable).cellEntries;
            } else if (parcelable instanceof ParcelableServiceInfo) {
               list = ((ParcelableServiceInfo) parcelable).extraList;
            }

            return list != null ? list : EmptyListHolder.INSTANCE;
         }
      }
   }
}
