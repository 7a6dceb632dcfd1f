/*
 * Runs one of many small behaviours on payload, chosen by kind. Each kind casts payload to one
 * fixed type, so a kind paired with a payload of another type throws ClassCastException. Kinds 0
 * to 28 have their own cases. Any other value, including negatives, takes the default branch,
 * which treats payload as a NetworkUsageMonitor. Kinds that only cause an effect return
 * Done.INSTANCE, and the rest return the object they build or look up.
 */
package unnamed;

import android.app.ActivityManager;
import android.app.AppOpsManager;
import android.app.RemoteAction;
import android.content.Context;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.view.inputmethod.BaseInputConnection;

import com.zalrobex.sdk.core.repository.sqlite.user.model.AccountInfoEntity;

import java.net.Inet6Address;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;

public final class TaskDispatcher implements Action {
    public final int kind;
    public final Object payload;

    public TaskDispatcher(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override // unnamed.Action
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                PendingIntentHelper.sendIntent(((RemoteAction) this.payload).getActionIntent());
                return Done.INSTANCE;
            case 1:
                Node node = (LifecycleHolder) this.payload;
                // A detached node yields ContextMenuData.EMPTY instead of a resolved scope.
                return node.isAttached ? LifecycleScopes.resolve(node) : ContextMenuData.EMPTY;
            case 2:
                return new BaseInputConnection(((InputViewHolder) this.payload).view, false);
            case 3:
                return new ElapsedMark(((TimeSource) this.payload).now());
            case 4:
                NodeHolder nodeHolder = (NodeHolder) this.payload;
                // Clears pending before detaching, cancelling and invalidating, and always reports
                // Boolean.TRUE.
                nodeHolder.pending = null;
                LifecycleScopes.detach(nodeHolder);
                AsyncRunner.cancel(nodeHolder);
                BuildUtils.invalidate(nodeHolder);
                return Boolean.TRUE;
            case 5:
                ToggleHandler toggleHandler = (ToggleHandler) this.payload;
                // Asks for the opposite of the current state: checked true sends false. The
                // handler's checked field is not changed here.
                toggleHandler.onToggle.invoke(Boolean.valueOf(!toggleHandler.checked));
                return Done.INSTANCE;
            case 6:
                return new AccountInfoModel((AccountInfoEntity) this.payload);
            case 7:
                ((RefreshTrigger) this.payload).signal.setValue(Done.INSTANCE);
                return Done.INSTANCE;
            case 8:
                CellInfoProvider cellInfoProvider = (CellInfoProvider) this.payload;
                Object systemService = cellInfoProvider.context.getSystemService("phone");
                // getClass throws NullPointerException when the phone service is null, so the cast
                // below never sees null.
                systemService.getClass();
                TelephonyManager telephonyManager = (TelephonyManager) systemService;
                Number number = cellInfoProvider.subscriptionId;
                // A null subscriptionId goes straight to the default data subscription. A negative
                // id, such as -1, returns the base manager itself. A non-negative id uses its own
                // manager and falls back to the default data subscription only if that manager is
                // null.
                if (number != null) {
                    int intValue = number.intValue();
                    TelephonyManager createForSubscriptionId = intValue >= 0 ? telephonyManager.createForSubscriptionId(intValue) : telephonyManager;
                    if (createForSubscriptionId != null) {
                        return createForSubscriptionId;
                    }
                }
                return telephonyManager.createForSubscriptionId(SubscriptionManager.getDefaultDataSubscriptionId());
            case 9:
                // Screen width and height in pixels, taken from the context's display metrics.
                DisplayMetrics displayMetrics = ((Context) ((AppContextHolder) this.payload).context).getResources().getDisplayMetrics();
                return new ScreenSize(displayMetrics.widthPixels, displayMetrics.heightPixels);
            case 10:
                InitRequest initRequest = (InitRequest) this.payload;
                // Logs an initialization error for this context and key, with InitSource.DEFAULT
                // as the source.
                SdkInitializer.logInitError((Context) initRequest.context, (String) initRequest.key, InitSource.DEFAULT);
                return Done.INSTANCE;
            case 11:
                boolean z = false;
                try {
                    // True only when the IP resolves to an Inet6Address. Any exception from the
                    // lookup or from reading the IP leaves the result false.
                    z = InetAddress.getByName(((IpInfo) ((ResourceHandle) this.payload).resource).getIp()) instanceof Inet6Address;
                } catch (Exception unused) {
                }
                return Boolean.valueOf(z);
            case 12:
                // Wraps the record's date as epoch milliseconds in a ClockMark.
                return new ClockMark(Long.valueOf(((DatedRecord) this.payload).date.getTime()), null, 2);
            case 13:
                return new CameraAvailabilityCallback((CameraSensorMonitor) this.payload);
            case 14:
                return new RecordingConfigCallback((CameraSensorMonitor) this.payload);
            case 15:
                return new StateProvider((Context) ((MultiSourceMonitor) this.payload).context);
            case 16:
                return new MessageProcessor(((ServiceMessageHandler) this.payload).target);
            case 17:
                ClassBinding classBinding = (ClassBinding) this.payload;
                // The map gets one entry, type to serializer, when the registry knows the type;
                // otherwise it is empty.
                MapBuilder builder = MapBuilders.builder();
                Class cls = classBinding.type;
                Serializer serializer = SerializerRegistry.find(cls);
                if (serializer != null) {
                    builder.put(cls, serializer);
                }
                return builder.build();
            case 18:
                MediaState state = ((SessionBase) (PlayerSession) this.payload).current();
                // Returns the current state only if it is a StreamInfo, and null for any other
                // state.
                return (StreamInfo) (state instanceof StreamInfo ? state : null);
            case 19:
                ((CountDownLatch) this.payload).countDown();
                return Done.INSTANCE;
            case 20:
                Object systemService2 = ((AppOpsSource) this.payload).context.getSystemService("appops");
                // Same null check as the phone service before the cast.
                systemService2.getClass();
                return (AppOpsManager) systemService2;
            case 21:
                DisplayMetrics displayMetrics2 = ((Context) ((ThreadPool) this.payload).context).getResources().getDisplayMetrics();
                return new DisplaySize(displayMetrics2.widthPixels, displayMetrics2.heightPixels);
            case 22:
                Object systemService3 = ((ActivitySource) this.payload).context.getSystemService("activity");
                systemService3.getClass();
                return (ActivityManager) systemService3;
            case 23:
                // Wraps the pool in task index 14 without running it.
                return new IndexedTask(14, (ThreadPool) this.payload);
            case 24:
                return ComponentRegistry.of(((AdminLevelSyncChecker) this.payload).context).create();
            case 25:
                // Builds a connection from the holder's factory, passing true.
                return ((ConnectionHolder) this.payload).factory.create(true);
            case 26:
                SampleList batch = (SampleList) this.payload;
                ArrayList arrayList = new ArrayList();
                ArrayList values = batch.values;
                // n samples give n - 1 differences. With one sample or none, size is 0 or -1 and
                // the list stays empty. For example, samples [10, 13, 9] give [3.0, 4.0].
                int size = values.size() - 1;
                int i = 0;
                // Absolute differences between consecutive samples
                while (i < size) {
                    double doubleValue = ((Number) values.get(i)).doubleValue();
                    i++;
                    arrayList.add(Double.valueOf(Math.abs(doubleValue - ((Number) values.get(i)).doubleValue())));
                }
                return arrayList;
            case 27:
                // Reads the settings value from the component registry for this context and casts
                // it to SettingsRepository.
                return (SettingsRepository) ComponentRegistry.of(((SettingsHolder) this.payload).context).settings.getValue();
            case 28:
                return new UpdateObserver((UpdateSource) this.payload);
            default:
                // Does something only while a session exists. It then requires lastSnapshot to be
                // set.
                NetworkUsageMonitor networkUsageMonitor = (NetworkUsageMonitor) this.payload;
                CellTimeTracker cellTimeTracker = networkUsageMonitor.session;
                if (cellTimeTracker != null) {
                    TrafficSnapshot2 capturePublic = networkUsageMonitor.captureTrafficSnapshot();
                    TrafficSnapshot2 trafficSnapshot2 = networkUsageMonitor.lastSnapshot;
                    // Bytes since the previous snapshot, with received 1000 then 1500 giving 500.
                    // Each delta is tagged with the previous snapshot's network type, cell id and
                    // timestamp.
                    cellTimeTracker.cellList.add(new TrafficDelta(capturePublic.received - trafficSnapshot2.received, capturePublic.sent - trafficSnapshot2.sent, trafficSnapshot2.networkType, trafficSnapshot2.cellId, trafficSnapshot2.timestamp));
                    // Advancing the baseline keeps the next delta from counting these bytes again.
                    networkUsageMonitor.lastSnapshot = capturePublic;
                }
                return Done.INSTANCE;
        }
    }
}
