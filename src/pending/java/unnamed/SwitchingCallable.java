/*
 * Zero-argument producer whose variant number decides what it builds from its single target:
 * database helpers, observers, callbacks, system services, log messages, capability lists or
 * layout and composition state updates. The target is cast to the type the variant expects, so the
 * variant and the target must be chosen together. Several variants return a new object, some
 * return text, and some act on the target for its side effects and return unit.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import android.app.Activity;
import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;
import android.location.Location;
import android.net.NetworkCapabilities;
import android.os.PowerManager;
import android.telephony.CellIdentity;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.InputMethodManager;

import com.synodor.app.internetspeedmonitor.compose.activity.LicenseActivityCompose;
import com.zalrobex.sdk.core.repository.sqlite.sdk.model.KpiUsageEntity;
import com.google.android.gms.location.LocationResult;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * One producer per variant; target's runtime type must match the variant or the cast throws.
 * Variants 3, 13, 20 and 27 are built in src/main/java/unnamed/SwitchingCallable.java (variant 3
 * also as ZeroRunCounter kind 1, which the build's SampleStatistics runs).
 */
public final class SwitchingCallable implements ValueProducer {
   public final int variant;
   public final Object target;

   public SwitchingCallable(int variant, Object target) {
      this.variant = variant;
      this.target = target;
   }

   @Override
   public final Object invoke() {
      Object o = null;
      int count = 0;
      UnitValue unit = UnitValue.INSTANCE;
      switch(this.variant) {
         case 0: {
            DatabaseConfig config = (DatabaseConfig)this.target;
            OpenHelperCallback callback = config.callback;
            Context context = config.context;
            String name = config.name;
            SQLiteOpenHelper helper;
            // The no-backup directory is used only when a name exists and the config asks for it;
            // otherwise the name is passed as given, so a null name reaches the helper unchanged.
            if (name != null && config.useNoBackupDirectory) {
               context.getClass();
               File noBackupFilesDir = context.getNoBackupFilesDir();
               // requireNonNull throws a NullPointerException if the context reports no no-backup
               // directory.
               File file = new File(Objects.requireNonNull(noBackupFilesDir), name);
               VariantFactory factory = new VariantFactory(28);
               helper = new SdkOpenHelper(context, file.getAbsolutePath(), factory, callback);
            } else {
               VariantFactory factory = new VariantFactory(28);
               helper = new SdkOpenHelper(context, name, factory, callback);
            }

            // Write-ahead logging is set on the helper right after it is built, in both branches.
            helper.setWriteAheadLoggingEnabled(config.writeAheadLogging);
            return helper;
         }
         case 1:
            return new DeviceStateObserver((DeviceStateMonitor)this.target);
         case 2: {
            TriggerStatus status = (TriggerStatus)this.target;
            return "Updating trigger status -> scanWifi: " + status.shouldScanWifi() + ", badAccuracy: " + status.hasBadAccuracy();
         }
         case 4:
            return SdkProvider.get(((ContextHolder)this.target).context).getDataRepository();
         case 5:
            return new LocationUpdateCallback((LocationUpdateSource)this.target);
         case 6: {
            List locations = ((LocationResult)this.target).d;
            int size = locations.size();
            Location location;
            // The last location in the result is used; an empty list gives null, and so does a
            // null entry.
            if (size == 0) {
               location = null;
            } else {
               location = (Location)locations.get(size - 1);
            }

            if (location != null) {
               o = new LocationSnapshot(location);
            }

            return o;
         }
         case 7:
            return new ConnectivityReceiver(2, (NetworkWatcher)this.target);
         case 8: {
            MappingSource source = ((MapperHost)this.target).source;
            return new ItemMapper(source);
         }
         case 9: {
            MappingRequest request = (MappingRequest)this.target;
            Iterable items = (List)request.items;
            // Each item is mapped in input order, so the output list lines up index by index with
            // request.items.
            ArrayList mapped = new ArrayList(CollectionUtil.sizeOrDefault(items, 10));
            for (Object item : items) {
               mapped.add(((ItemMapper)request.mapper).map(item));
            }

            return mapped;
         }
         case 10: {
            SdkAbortController controller = (SdkAbortController)this.target;
            // Reading the logger's entries forces their lazy value, and the entries are joined
            // with comma-newline inside square brackets.
            return "Sending to " + controller.scheduler + ": \n" + CollectionsKt.joinToString((List)((LazyValue)controller.logger.entries).getValue(), ",\n", "[", "]", -1, "...", null);
         }
         case 11: {
            NetworkCapabilities capabilities = (NetworkCapabilities)this.target;
            ArrayList result = new ArrayList();
            NetworkCapabilityType[] types = NetworkCapabilityType.values();
            ArrayList known = new ArrayList();

            for(NetworkCapabilityType type : types) {
               // UNKNOWN is dropped first so it is never queried; the capabilities found are
               // returned in enum declaration order.
               if (type != NetworkCapabilityType.UNKNOWN) {
                  known.add(type);
               }
            }

            int size = known.size();
            int index = 0;
            while(index < size) {
               NetworkCapabilityType type = (NetworkCapabilityType)known.get(index);
               index++;
               if (capabilities.hasCapability(type.capability)) {
                  result.add(type);
               }
            }

            return result;
         }
         case 12:
            // Mode 0 is Context.MODE_PRIVATE, so the preferences file is private to the app.
            return ((PreferencesProvider)this.target).context.getSharedPreferences("WeplanSdkPreferences", 0);
         case 14:
            return ScopeFactory.createScope(((ContextOwner)this.target).getContext());
         case 15: {
            Object view = ((InputHost)this.target).view;
            Object service = ((View)view).getContext().getSystemService("input_method");
            // The null check throws if no input method service is available, before the cast runs.
            service.getClass();
            return (InputMethodManager)service;
         }
         case 16: {
            Object view = ((TextInputHost)this.target).view;
            Object service = ((View)view).getContext().getSystemService("input_method");
            service.getClass();
            return (InputMethodManager)service;
         }
         case 17: {
            StatusFlags flags = ((ConnectionWatcher)this.target).flags;
            boolean enabled = flags.isEnabled();
            boolean result = true;
            // Returns false only when the flags are enabled and not overridden; for example,
            // enabled with no override gives false, while disabled or overridden gives true.
            if (enabled && !flags.isOverridden()) {
               result = false;
            }

            return result;
         }
         case 18:
            return new VariantAction(3, (ActionTarget)this.target);
         case 19: {
            SimExecutorHolder holder = (SimExecutorHolder)this.target;
            return "Shutting down ExecutorService in " + holder.ownerName + " for sim " + ((Session)holder.simHolder.session).getSimLabel();
         }
         case 21: {
            Object service = ((PowerServiceHolder)this.target).context.getSystemService("power");
            service.getClass();
            return (PowerManager)service;
         }
         case 22: {
            LocationEvent event = (LocationEvent)this.target;
            return "Location event discarded by bad location [" + event.getSummary() + "](" + event.getDetails() + ")";
         }
         case 23: {
            CellEvent event = (CellEvent)this.target;
            return "Cell Event in LocationCellAcquisitionController: [" + event.getType() + "] (" + event.getDescription() + ")";
         }
         case 24: {
            LayoutState layoutState = ((LayoutHost)this.target).layoutState;
            // The measure pass is always marked invalid; the place pass is marked only when it
            // exists.
            layoutState.measurePass.invalidated = true;
            PassState placePass = layoutState.placePass;
            if (placePass != null) {
               placePass.invalidated = true;
            }

            return unit;
         }
         case 25: {
            DisposableHolder holder = (DisposableHolder)this.target;
            // Pending work is released only while the holder is not marked disposed.
            if (!(Boolean)holder.disposedFlag.getValue()) {
               PendingWork pending = holder.pending;
               if (pending != null) {
                  pending.release();
               }
            }

            return unit;
         }
         case 26: {
            View view = ((InputConnectionHost)this.target).view;
            // The false argument creates the connection as a non-full editor.
            return new BaseInputConnection(view, false);
         }
         case 28: {
            ManagedValuesStore store = (ManagedValuesStore)((ValuesStoreHolder)this.target).owner.store;
            // The store is entered only when it is not installed; a second entry is reported but
            // still goes ahead, and entered is then set to true.
            if (!store.installed) {
               if (store.entered) {
                  StateErrors.report("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?");
               }

               store.enter();
               store.entered = true;
            }

            return unit;
         }
         default: {
            // Variants without a case, including 3, 13, 20 and 27, end up here and need a
            // CellInfoHolder target; a null cell identity returns null.
            CellIdentity identity = ((CellInfoHolder)this.target).cellIdentity;
            if (identity != null) {
               CellEvent.Companion.getClass();
               o = CellEventFactory.create(identity);
            }

            return o;
         }
      }
   }
}
