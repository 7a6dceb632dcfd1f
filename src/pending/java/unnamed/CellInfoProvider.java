/*
 * Collects the device's cell information and SIM data from TelephonyManager. fetchCellInfo first
 * decides whether cells may be read, then either requests an asynchronous update or reads cells
 * synchronously, and blocks the caller for at most four seconds until a callback has stored a list
 * in a shared reference. partitionCells builds on fetchCellInfo to split cells by signal level.
 * fillSignalStrength attaches an LTE reading to the preferred cell, getSimInfo reports operator
 * and country values, and startListening registers one phone state listener per callback. Every
 * method reaches the TelephonyManager through telephonyManagerLazy.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.os.Looper;
import android.telephony.CellInfo;
import android.telephony.CellSignalStrengthCdma;
import android.telephony.CellSignalStrengthGsm;
import android.telephony.CellSignalStrengthLte;
import android.telephony.CellSignalStrengthNr;
import android.telephony.CellSignalStrengthWcdma;
import android.telephony.PhoneStateListener;
import android.telephony.SignalStrength;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public final class CellInfoProvider {
   public final Context context;
   public final CellRequest request;
   /**
    * Executor for cell info update requests. When it is null, fetchCellInfo creates its own
    * single-thread executor for each request.
    */
   public final ExecutorService executor;
   public final LazyValue2 telephonyManagerLazy;
   /**
    * Subscription id taken from the code of the request's flags, or null when the request has no
    * flags. getSimInfo compares it with the platform's default data and voice subscriptions.
    */
   public final Integer defaultSubscriptionId;
   /**
    * Maps each callback passed to startListening to its PhoneStateListener, so registering the
    * same callback again reuses its existing listener.
    */
   public final HashMap listeners;

   public CellInfoProvider(Context context, CellRequest request, ExecutorService executor, String label) {
      this.context = context;
      this.request = request;
      this.executor = executor;
      AndroidVersionInfo flags = (FlagsHolder)request.flags;
      this.defaultSubscriptionId = flags != null ? Integer.valueOf(flags.getCode()) : null;
      TaskDispatcher factory = new TaskDispatcher(8, this);
      this.telephonyManagerLazy = new LazyValue2(factory);
      this.listeners = new HashMap();
   }

   public final TelephonyManager getTelephonyManager() {
      Object value = this.telephonyManagerLazy.getValue();
      return (TelephonyManager)value;
   }

   /**
    * Returns the list that ref holds when the wait ends. If the callback has not stored anything
    * by then, that is the initial ao1.a value.
    */
   public final List fetchCellInfo() {
      if (Intrinsics.areEqual(Looper.getMainLooper().getThread(), Thread.currentThread())) {
         new Exception("OP in MAIN THREAD");
      }

      // latch and ref are both handed to the ResultCallback; the await at the end waits on latch
      // and then reads ref.
      CountDownLatch latch = new CountDownLatch(1);
      MutableRef ref = new MutableRef();
      Object cells = ao1.a;
      ref.value = cells;
      ResultCallback callback = new ResultCallback(ref, latch, 1);
      // Where supportsCellInfo holds, cells count as available only when the flow is enabled, the
      // registration state is usable, and either the signal source is ready or getAllCellInfo
      // already returns cells. Elsewhere the flow check alone decides.
      boolean supportsCellInfo = CellInfoUtils.supportsCellInfo();
      Context context = this.context;
      boolean available;
      if (supportsCellInfo) {
         if (Companion.createFlow(context).isEnabled()) {
            CellRequest request = this.request;
            BaseCellSource source = (BaseCellSource)request.source;
            FlagsHolder flags = (FlagsHolder)request.flags;
            PollingSource pollingSource = null;
            CellStateSource stateSource;
            // The state source is the signal found for the request's flags. It falls back to the
            // value in the source builder's holder when there are no flags or no signal matches.
            if (flags == null || (stateSource = (CellSignalInfo)source.findSignal(flags)) == null) {
               MapBuilder builder = source.builder;
               if (builder != null) {
                  SignalHolder holder = (SignalHolder)builder.holder;
                  if (holder != null) {
                     stateSource = (CellSignalInfo)holder.value;
                  } else {
                     stateSource = null;
                  }
               } else {
                  stateSource = null;
               }
            }

            // With no registered sources the state counts as usable. With sources, only a state
            // that maps to case 1 is usable, and a missing source or state makes it unusable.
            int stateUsable;
            if (source.sources.size() > 0) {
               if (stateSource != null) {
                  RegistrationState state = stateSource.getState();
                  if (state != null) {
                     switch (RegistrationStateSwitch.ORDINALS[state.ordinal()]) {
                        case 1:
                           stateUsable = 1;
                           break;
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                           stateUsable = 0;
                           break;
                        default:
                           Unreachable.fail();
                           return null;
                     }
                  } else {
                     stateUsable = 0;
                  }
               } else {
                  stateUsable = 0;
               }
            } else {
               stateUsable = 1;
            }

            PollingSource signalInfo;
            if (flags != null && (signalInfo = (CellSignalInfo)source.findSignal(flags)) != null) {
               pollingSource = signalInfo;
            } else {
               MapBuilder builder = source.builder;
               if (builder != null) {
                  SignalHolder holder = (SignalHolder)builder.holder;
                  if (holder != null) {
                     pollingSource = (CellSignalInfo)holder.value;
                  }
               }
            }

            // Readiness comes from probing the polling source's lifecycle with a 1000 timeout. No
            // sources means ready, while a missing source or lifecycle means not ready.
            int ready;
            if (source.sources.size() > 0) {
               ReadinessProbe probe;
               boolean enabled;
               if (pollingSource != null && (probe = pollingSource.getLifecycle()) != null) {
                  enabled = probe.withTimeout(1000).isEnabled();
               } else {
                  enabled = false;
               }

               if (!enabled) {
                  ready = 0;
               } else {
                  ready = 1;
               }
            } else {
               ready = 1;
            }

            // Example: a usable state, a probe that is not enabled and two cells from
            // getAllCellInfo give available. The same case with no cells gives not available.
            if (stateUsable != 0 && (ready != 0 || !CellInfoReader.getAllCellInfo(context, this.getTelephonyManager()).isEmpty())) {
               available = true;
            } else {
               available = false;
            }
         } else {
            available = false;
         }
      } else {
         available = Companion.createFlow(context).isEnabled();
      }

      if (available) {
         if (CellInfoUtils.supportsCellInfo()) {
            TelephonyManager manager = this.getTelephonyManager();
            SdkCollectorLambda collector = new SdkCollectorLambda(22, callback, this);
            ExecutorService executor = this.executor;
            // The update request runs on the caller's executor if one was given, otherwise on a
            // new single-thread executor created for this call.
            ExecutorService service;
            if (executor == null) {
               service = Executors.newSingleThreadExecutor();
            } else {
               service = executor;
            }

            // Records whether the executor was created here, so that only such an executor is shut
            // down. The flag is also passed to the update callback.
            boolean ownsExecutor;
            if (executor == null) {
               ownsExecutor = true;
            } else {
               ownsExecutor = false;
            }

            try {
               manager.requestCellInfoUpdate(service, new CellInfoUpdateCallback(this.context, this.getTelephonyManager(), collector, Objects.requireNonNull(service), ownsExecutor));
            } catch (Exception e) {
               collector.invoke(CellInfoReader.getAllCellInfo(context, manager));
               if (ownsExecutor) {
                  service.shutdown();
               }
            }
         } else {
            // Without the update API, cells are read synchronously, each one is converted to a
            // cell identity, an LTE reading is added where possible, and the list goes straight to
            // the callback.
            Iterable infos = CellInfoReader.getAllCellInfo(context, this.getTelephonyManager());
            ArrayList list = new ArrayList(nl0.f0(infos, 10));
            cells = list;

            for(CellInfo info : (Iterable<CellInfo>)infos) {
               list.add(DefaultModule.toCellIdentity(info));
            }

            this.fillSignalStrength(list);
            callback.invoke(cells);
         }
      } else {
         // When cells are not available, the callback receives the initial ao1.a value right away.
         callback.invoke(cells);
      }

      try {
         latch.await(4L, TimeUnit.SECONDS);
      } catch (InterruptedException e) {
         Thread.currentThread().interrupt();
      }

      return (List)ref.value;
   }

   /**
    * Without coarse location permission nothing is registered. Otherwise each type adds its event
    * bit to one mask: two types mapping to 32 and 1 give 33, and an empty list gives 0.
    */
   public final void startListening(CellCallback callback, List types) {
      if (PermissionCheck.isGranted(this.context, PermissionNames.COARSE_LOCATION)) {
         HashMap listeners = this.listeners;
         PhoneStateListener listener = (PhoneStateListener)listeners.get(callback);
         if (listener == null) {
            listener = new PhoneStateForwarder(callback);
         }

         listeners.put(callback, listener);

         // Any exception raised while building the mask or calling listen is swallowed, and the
         // listener stays stored in listeners.
         try {
            TelephonyManager manager = this.getTelephonyManager();
            Iterator iterator = types.iterator();
            int events = 0;

            while(iterator.hasNext()) {
               CellInfoType type = (CellInfoType)iterator.next();
               int event;
               switch (CellInfoTypeSwitch.ORDINALS[type.ordinal()]) {
                  case 1:
                     event = 32;
                     break;
                  case 2:
                     event = 1;
                     break;
                  case 3:
                     event = 1048576;
                     break;
                  case 4:
                     event = 64;
                     break;
                  case 5:
                     event = 256;
                     break;
                  case 6:
                     event = 128;
                     break;
                  default:
                     throw new UnknownCellTypeException(6, (byte)0);
               }

               events |= event;
            }

            manager.listen(listener, events);
         } catch (Exception e) {
         }

         return;
      }

      new Exception("CoarseLocation permission not granted");
   }

   /**
    * Only an LTE preferred cell is changed: the reading picked from getLteStrengths becomes its
    * signalValue. Other cell types, a missing candidate, a device without the update API or a null
    * SignalStrength leave the list as it is.
    */
   public final void fillSignalStrength(ArrayList cells) {
      CellIdentity2 cell = CellSelector.findPreferredCandidate(cells);
      if (cell != null) {
         CellType cellType = cell.getCellType();
         switch (cellType) {
            case LTE: {
               boolean supported = CellInfoUtils.supportsCellInfo();
               Object strength = null;
               if (supported) {
                  SignalStrength signalStrength = this.getTelephonyManager().getSignalStrength();
                  if (signalStrength != null) {
                     // These comparisons are between fixed classes: the first is false and the
                     // second true, so the LTE reading is the one taken.
                     if (LteSignalType.class.equals(NrSignalStrength.class)) {
                        List strengths = signalStrength.getCellSignalStrengths(CellSignalStrengthNr.class);
                        CellSignalStrengthNr nr = (CellSignalStrengthNr)ml0.u0(strengths);
                        if (nr != null) {
                           strength = new NrSignalStrength(nr, 3);
                        }
                     } else if (LteSignalType.class.equals(LteSignalType.class)) {
                        List strengths = SignalStrengthReader.getLteStrengths(signalStrength);
                        CellSignalStrengthLte lte = (CellSignalStrengthLte)ml0.u0(strengths);
                        if (lte != null) {
                           strength = new LteSignalStrength(lte, 3);
                        }
                     } else if (SignalValue.class.equals(WcdmaSignalStrength.class)) {
                        List strengths = SignalStrengthReader.getWcdmaStrengths(signalStrength);
                        CellSignalStrengthWcdma wcdma = (CellSignalStrengthWcdma)ml0.u0(strengths);
                        if (wcdma != null) {
                           strength = new WcdmaSignalStrength(wcdma, 3);
                        }
                     } else if (SignalValue.class.equals(GsmSignalType.class)) {
                        List strengths = SignalStrengthReader.getGsmStrengths(signalStrength);
                        CellSignalStrengthGsm gsm = (CellSignalStrengthGsm)ml0.u0(strengths);
                        if (gsm != null) {
                           strength = new GsmSignalStrength(gsm, 3);
                        }
                     } else if (SignalValue.class.equals(CdmaSignalType.class)) {
                        List strengths = SignalStrengthReader.getCdmaStrengths(signalStrength);
                        CellSignalStrengthCdma cdma = (CellSignalStrengthCdma)ml0.u0(strengths);
                        if (cdma != null) {
                           strength = new CdmaSignalInfo(cdma, 3);
                        }
                     }
                  }
               }

               SignalValue value = (SignalValue)strength;
               if (value != null) {
                  ((LteCellDataSource)cell).signalValue = value;
               }
               break;
            }
            case UNKNOWN:
            case CDMA:
            case GSM:
            case WCDMA:
            case NR:
               break;
            default:
               Unreachable.fail();
               return;
         }
      }
   }

   /**
    * The kind comes from comparing defaultSubscriptionId with the platform defaults. No id gives
    * Default, the data default is checked before the voice default, and an id matching neither
    * gives Unknown. Example: id 2 with data default 1 and voice default 2 gives Voice.
    */
   public final SimInfo getSimInfo() {
      TelephonyManager manager = this.getTelephonyManager();
      Number subscriptionId = this.defaultSubscriptionId;
      SubscriptionKind kind;
      if (subscriptionId != null) {
         int id = subscriptionId.intValue();
         if (id == SubscriptionManager.getDefaultDataSubscriptionId()) {
            kind = SubscriptionKind.Data;
         } else if (id == SubscriptionManager.getDefaultVoiceSubscriptionId()) {
            kind = SubscriptionKind.Voice;
         } else {
            kind = SubscriptionKind.Unknown;
         }
      } else {
         kind = SubscriptionKind.Default;
      }

      if (CellInfoUtils.supportsSimCarrier()) {
         manager.getSimCarrierId();
      }

      CharSequence carrierIdName;
      String carrierName;
      // The carrier id name is used only where supportsSimCarrier holds and the name is non-null;
      // otherwise carrierName is the empty string.
      if (!CellInfoUtils.supportsSimCarrier() || (carrierIdName = manager.getSimCarrierIdName()) == null
            || (carrierName = carrierIdName.toString()) == null) {
         carrierName = "";
      }

      String simOperatorName = manager.getSimOperatorName();
      String simOperator = manager.getSimOperator();
      String simCountryIso = manager.getSimCountryIso();
      String networkOperatorName = manager.getNetworkOperatorName();
      String networkOperator = manager.getNetworkOperator();
      String networkCountryIso = manager.getNetworkCountryIso();
      return new SimInfo(kind, carrierName, simOperatorName, simOperator, simCountryIso, networkOperatorName, networkOperator, networkCountryIso);
   }

   /**
    * Blocks for as long as fetchCellInfo does. Returns null when neither the preferred candidate
    * nor fallbackCell yields a cell.
    */
   public final CellPartition partitionCells() {
      List cells = this.fetchCellInfo();
      CellIdentity2 cell = CellSelector.findPreferredCandidate(cells);
      if (cell == null) {
         cell = Lists.fallbackCell(this);
      }

      if (cell != null) {
         // The partition's second cell is the chosen cell, unless its network kind is 2; in that
         // case fallbackCell is asked again.
         CellPartition partition = new CellPartition(cell, cell.details.getNetworkKind() != 2 ? cell : Lists.fallbackCell(this));
         // primary receives every cell at signal level 4, registered or not, and secondary
         // receives unregistered cells at level 1 or 2. Example: levels 4, 2 and 3, all
         // unregistered, put one cell in each list and leave out the level 3 cell.
         ArrayList strong = new ArrayList();
         Iterator iterator = cells.iterator();

         while(iterator.hasNext()) {
            Object next = iterator.next();
            if (((CellIdentity2)next).getSignal().getLevel() == 4) {
               strong.add(next);
            }
         }

         ArrayList weak = new ArrayList();
         Iterator neighbours = cells.iterator();

         while(neighbours.hasNext()) {
            Object next = neighbours.next();
            CellIdentity2 neighbour = (CellIdentity2)next;
            if (!neighbour.details.isRegistered()) {
               int level = neighbour.getSignal().getLevel();
               if (level != 2 && level != 1) {
                  continue;
               }

               weak.add(next);
            }
         }

         // Both partition lists are cleared before they are filled, so they hold only the cells
         // from this call.
         ArrayList primary = (ArrayList)partition.primary;
         primary.clear();
         ArrayList secondary = (ArrayList)partition.secondary;
         secondary.clear();
         primary.addAll(strong);
         secondary.addAll(weak);
         return partition;
      }

      return null;
   }
}
