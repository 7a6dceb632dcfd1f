/*
 * Watches one kind of device state, chosen by type, and plugs it into AbstractSource's register,
 * unregister and snapshot hooks. The constructor fills holder, lazyService and extra with per-type
 * objects. register, unregister and getSnapshot switch on the same code and cast those fields
 * back: 0 audio playback, 1 camera availability, 2 activity-based mobility tracking, 3 audio
 * recording and 4 SIM state broadcasts. register and unregister must run in pairs, since each
 * undoes the other's registration on the same objects. toPlaybackState turns the platform's
 * playback configurations into an ItemList, reusing trigger times already held in holder.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.media.AudioManager;
import android.media.AudioPlaybackConfiguration;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;

import com.zalrobex.sdk.core.repository.kpi.mobility.ActivityRecognizedService;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public final class DeviceStateMonitor extends AbstractSource
{
    /* Selects which device state this monitor observes. */
    public final int type;
    /**
     * Per-type state: a LinkedHashMap for cameras, the Context for types 2 and 4, a RecordingState
     * for recording, or the current playback ItemList that toPlaybackState matches against.
     */
    public Object holder;
    /**
     * Deferred service or callback: the camera availability callback, the MobilityTracker, the
     * AudioManager for types 0 and 3, or the SIM broadcast receiver.
     */
    public final LazyValue lazyService;
    /**
     * Second per-type object: the CameraManager, the MobilityListener, a lazy recording or
     * playback callback, or the SIM info source read by getSnapshot.
     */
    public final Object extra;

    public DeviceStateMonitor(Context context, int type)
    {
        this.type = type;
        // Every branch assigns both final fields, lazyService and extra, before returning. Type 0
        // and any other unlisted value take the default branch, which sets up playback monitoring
        // with holder starting as UnsetItems.
        switch (type) {
            case 1: {
                this.holder = new LinkedHashMap<>();
                Object systemService = context.getSystemService("camera");
                this.extra = (CameraManager) systemService;
                MonitorSupplier supplier = new MonitorSupplier(1, this);
                lazyService = new LazyValue(supplier);
                return;
            }

            case 2: {
                this.holder = context;
                MonitorSupplier supplier = new MonitorSupplier(5, this);
                // Unlike the other types, the MobilityTracker is resolved immediately, so it
                // exists and is reset to INITIAL before any register call.
                MobilityTracker tracker = (MobilityTracker) (lazyService = new LazyValue(supplier)).getValue();
                tracker.setState(TrackingState.INITIAL);
                Context trackerContext = tracker.context;
                // Activity updates are requested only when the ACTIVITY_RECOGNITION permission is
                // held. The PendingIntent, with request code 777 and targeting
                // ActivityRecognizedService, is handed to RequestUpdatesCall together with the
                // request.
                if (Permissions.hasPermission(trackerContext, PermissionSet.ACTIVITY_RECOGNITION)) {
                    try {
                        PendingIntent service = PendingIntent.getService(trackerContext, 777,
                                new Intent(trackerContext, ActivityRecognizedService.class), ContextUtils.pendingIntentFlags(trackerContext));
                        int apiId = RecognitionApi.id;
                        ApiClient client = new RecognitionClient(trackerContext, RecognitionClient.API, EmptyOptions.INSTANCE, ApiSettings.DEFAULT);
                        UpdateRequest request = MobilityTracker.newRequest(tracker);
                        request.tag = client.tag;
                        CallBuilder builder = CallBuilder.create();
                        builder.call = new RequestUpdatesCall(request, service);
                        builder.methodKey = 2405;
                        // Any exception from building or executing the update request is
                        // swallowed. Construction still completes, and the listener below is set
                        // without activity updates.
                        client.execute(1, builder.build());
                    } catch (Exception ignored) {}
                }
                this.extra = new MobilityListener(this);
                return;
            }

            case 3: {
                // holder starts as RecordingState.NONE. The recording callback inside extra is
                // only obtained when register runs and the audio API check passes.
                this.holder = RecordingState.NONE;
                ContextSupplier contextSupplier = new ContextSupplier(context, 16);
                lazyService = new LazyValue(contextSupplier);
                MonitorSupplier supplier = new MonitorSupplier(20, this);
                this.extra = new LazyValue(supplier);
                return;
            }

            case 4: {
                this.holder = context;
                // SimInfoSource is used when SdkVersions.isTelephonyApiAvailable() is true, and
                // LegacySimInfoSource otherwise.
                this.extra = SdkVersions.isTelephonyApiAvailable() ? new SimInfoSource(context) :
                        new LegacySimInfoSource(context, 1);
                ReceiverSupplier receiverSupplier = new ReceiverSupplier(15, this);
                lazyService = new LazyValue(receiverSupplier);
                return;
            }

            default: {
                this.holder = UnsetItems.INSTANCE;
                ContextFactory contextFactory = new ContextFactory(context, 21);
                lazyService = new LazyValue(contextFactory);
                CallbackSupplier callbackSupplier = new CallbackSupplier(1, this);
                this.extra = new LazyValue(callbackSupplier);
                return;
            }
        }
    }

    /**
     * Needs a type-1 monitor, because extra is cast to CameraManager. The LENS_FACING code is
     * matched against each LensFacing constant's code in declaration order; a missing value or a
     * code with no matching constant leaves LensFacing.Unknown. getCameraCharacteristics can throw
     * CameraAccessException, which is passed on to the caller.
     */
    public static CameraEntry buildCameraInfo(DeviceStateMonitor stateMonitor, String cameraId) throws CameraAccessException {

        TriggerTime triggerTime = new TriggerTime(true);
        CameraManager cameraManager = (CameraManager) stateMonitor.extra;
        CameraCharacteristics characteristics = cameraManager.getCameraCharacteristics(cameraId);

        Integer lensFacingValue = (Integer) characteristics.get(CameraCharacteristics.LENS_FACING);
        LensFacing facing = LensFacing.Unknown;

        if(lensFacingValue != null){
            int code = lensFacingValue;
            LensFacing[] facings = LensFacing.values();
            int i = 0;

            for(int length = facings.length; i < length; ++i){
                LensFacing candidate = facings[i];
                if(candidate.code == code){
                    facing = candidate;
                    break;
                }
            }
        }

        return new CameraEntry(facing, triggerTime, cameraId);
    }

    @Override
    public final void register(){
        int type = this.type;
        Object extra = this.extra;
        LazyValue lazyService = this.lazyService;

        switch (type) {
            case 0:
                // Playback monitoring is skipped entirely when the audio API check fails, leaving
                // the published state unchanged.
                if(SdkVersions.isAudioApiAvailable()){
                    AudioManager manager = (AudioManager) lazyService.getValue();
                    // The callback is delivered on a main-looper Handler. The update right after
                    // registration publishes the playback configurations that are already active.
                    manager.registerAudioPlaybackCallback(AudioApi.asPlaybackCallback(((LazyValue) extra).getValue()),
                            new Handler(Looper.getMainLooper()));
                    update(toPlaybackState(((AudioManager) lazyService.getValue()).getActivePlaybackConfigurations()));
                }
                return;

            // The camera map is cleared before the callback is registered, so it holds no entries
            // from an earlier registration.
            case 1:
                ((LinkedHashMap) this.holder).clear();
                ((CameraManager) extra).registerAvailabilityCallback((CameraManager.AvailabilityCallback) lazyService.getValue(),
                        new Handler(Looper.getMainLooper()));
                return;

            case 2: {
                // unregister removes this same listener instance from tracker.listeners.
                MobilityTracker tracker = (MobilityTracker) lazyService.getValue();
                MobilityListener listener = (MobilityListener) extra;
                tracker.listeners.add(listener);
                return;
            }

            case 3:
                if(SdkVersions.isAudioApiAvailable()){
                    ((AudioManager) lazyService.getValue())
                            .registerAudioRecordingCallback((AudioManager.AudioRecordingCallback) ((LazyValue) extra).getValue(),
                            new Handler(Looper.getMainLooper()));
                }
                return;

            // Type 4 lands here. holder must be the Context the receiver is registered on, and the
            // filter matches only SIM_STATE_CHANGED.
            default: {
                Context context = (Context) this.holder;
                BroadcastReceiver receiver = (BroadcastReceiver) lazyService.getValue();
                IntentFilter filter = new IntentFilter();
                filter.addAction("android.intent.action.SIM_STATE_CHANGED");
                ContextUtils.registerReceiver(context, receiver, filter);
                return;
            }
        }
    }

    /**
     * Each branch removes what register added. It fetches callbacks through the same LazyValue and
     * extra objects, since the platform unregister calls need the instance that was registered.
     */
    @Override
    public final void unregister(){
        int type = this.type;
        Object extra = this.extra;
        LazyValue lazyService = this.lazyService;

        switch (type) {
            case 0:
                if(SdkVersions.isAudioApiAvailable()){
                    ((AudioManager) lazyService.getValue()).unregisterAudioPlaybackCallback(AudioApi.asPlaybackCallback(((LazyValue) extra).getValue()));
                    // After the callback is removed, the published state is reset to UnsetItems.
                    update(UnsetItems.INSTANCE);
                }
                return;

            // Unregistering first and then clearing drops the camera entries gathered while
            // registered.
            case 1:
                ((CameraManager) extra).unregisterAvailabilityCallback((CameraManager.AvailabilityCallback) lazyService.getValue());
                ((LinkedHashMap) holder).clear();
                return;

            case 2: {
                MobilityTracker tracker = (MobilityTracker) lazyService.getValue();
                MobilityListener listener = (MobilityListener) extra;
                tracker.listeners.remove(listener);
                return;
            }

            case 3:
                if(SdkVersions.isAudioApiAvailable()){
                    ((AudioManager) lazyService.getValue())
                            .unregisterAudioRecordingCallback((AudioManager.AudioRecordingCallback) ((LazyValue) extra).getValue());
                }
                return;

            // Context.unregisterReceiver throws IllegalArgumentException for a receiver that is
            // not registered, so this branch must follow a matching register.
            default:
                ((Context) holder).unregisterReceiver((BroadcastReceiver) lazyService.getValue());
                return;
        }
    }

    @Override
    public Object getSnapshot(){
        // Only type 4 has its own snapshot: the current SIM info wrapped in a SimSnapshot, or null
        // without a provider. Other types use the superclass snapshot.
        switch (type) {
            case 4: {
                SimInfoProvider provider = (SimSource) this.extra;
                return provider != null ? new SimSnapshot(provider.getSimInfo()) : null;
            }
            default:
                return super.getSnapshot();
        }
    }

    /**
     * Returns EmptyItems for a null or empty list, a SingleItem for one configuration and
     * MultipleItems otherwise. Each configuration becomes a PlaybackInfo with its player id,
     * trigger time, usage, content type, stream type, capture policy and a VolumeProvider for its
     * volume-control stream. holder is only read here.
     */
    public ItemList toPlaybackState(List audioConfigurations){
        if (audioConfigurations != null) {
            int capacity = CollectionSizes.sizeOrDefault(audioConfigurations, 10);
            ArrayList states = new ArrayList<>(capacity);
            for (AudioPlaybackConfiguration configuration : (List<AudioPlaybackConfiguration>) audioConfigurations) {
                PlaybackParcelData parcelData;
                try {
                    // The configuration is written to a pooled Parcel and read back as
                    // PlaybackParcelData to obtain the player id. The position is reset to 0
                    // before writing and again before reading. recycle runs in finally, so the
                    // parcel returns to the pool even when parsing fails.
                    Parcel parcel = Parcel.obtain();
                    try {
                        parcel.setDataPosition(0);
                        AudioApi.writeToParcel(configuration, parcel);
                        parcel.setDataPosition(0);
                        parcelData = new PlaybackParcelData(parcel);
                    } finally {
                        parcel.recycle();
                    }
                } catch (Exception e) {
                    // Any serialization failure leaves the player id null, which later maps to
                    // Integer.MAX_VALUE and a fresh trigger time.
                    parcelData = null;
                }
                int volumeControlStream = configuration.getAudioAttributes().getVolumeControlStream();
                Integer playerId;
                if (parcelData != null) {
                    playerId = parcelData.playerId;
                } else {
                    playerId = null;
                }
                TriggerTime triggerTime;
                // A player already in holder with the same id keeps its earlier trigger time.
                // Otherwise, or when holder is UnsetItems or EmptyItems, a new TriggerTime(true)
                // is created. A holder of any other ItemList kind hits Unreachable.fail(), and the
                // method returns null.
                if (playerId != null) {
                    int id = playerId;
                    ItemList current = (ItemList) this.holder;
                    if (!(current instanceof UnsetItems) && !(current instanceof EmptyItems)) {
                        if (!(current instanceof SingleItem)) {
                            if (!(current instanceof MultipleItems)) {
                                Unreachable.fail();
                                return null;
                            }
                            // A linear search through the held items stops at the first id match;
                            // candidate becomes null when the iterator runs out.
                            Iterator iterator = ((MultipleItems) current).items.iterator();
                            Object candidate;
                            do {
                                if (!iterator.hasNext()) {
                                    candidate = null;
                                    break;
                                }
                                candidate = iterator.next();
                            } while (((IdentifiedItem) candidate).getId() != id);
                            IdentifiedItem match = (IdentifiedItem) candidate;
                            triggerTime = match != null ? match.getId() == id && match instanceof PlaybackInfo ? ((PlaybackInfo) match).triggerTime : new TriggerTime(true)
                                    : new TriggerTime(true);
                        } else {
                            IdentifiedItem item = ((SingleItem) current).item;
                            triggerTime = item.getId() == id && item instanceof PlaybackInfo ? ((PlaybackInfo) item).triggerTime : new TriggerTime(true);
                        }
                    } else {
                        triggerTime = new TriggerTime(true);
                    }
                } else {
                    triggerTime = new TriggerTime(true);
                }
                // Configurations without a readable id all share Integer.MAX_VALUE as their id.
                int resolvedId = playerId != null ? playerId.intValue() : Integer.MAX_VALUE;
                int usage = configuration.getAudioAttributes().getUsage();
                // Usage codes are matched against AudioUsage constants in declaration order,
                // falling back to AudioUsage.UNKNOWN when none matches.
                AudioUsage[] usages = AudioUsage.values();
                int usageCount = usages.length;
                int usageIndex = 0;
                AudioUsage audioUsage;
                while (true) {
                    if (usageIndex >= usageCount) {
                        audioUsage = null;
                        break;
                    }
                    audioUsage = usages[usageIndex];
                    if (audioUsage.code == usage) {
                        break;
                    }
                    usageIndex++;
                }
                if (audioUsage == null) {
                    audioUsage = AudioUsage.UNKNOWN;
                }
                int contentType = configuration.getAudioAttributes().getContentType();
                // rangeOf(5) supplies the candidate values. Each is mapped through contentTypeCode
                // and compared with the platform content type, and a result of 0, including the
                // no-match case, becomes 1.
                int[] contentTypes = CommonHelpers.rangeOf(5);
                int contentTypeCount = contentTypes.length;
                int contentTypeIndex = 0;
                int foundContentType;
                while (true) {
                    if (contentTypeIndex >= contentTypeCount) {
                        foundContentType = 0;
                        break;
                    }
                    foundContentType = contentTypes[contentTypeIndex];
                    if (IntEnums.contentTypeCode(foundContentType) == contentType) {
                        break;
                    }
                    contentTypeIndex++;
                }
                int resolvedContentType = foundContentType == 0 ? 1 : foundContentType;
                int streamValue = configuration.getAudioAttributes().getVolumeControlStream();
                // The volume-control stream uses the same search over rangeOf(13) via
                // StreamTypes.streamCode, with 0 again replaced by 1.
                int[] streamTypes = CommonHelpers.rangeOf(13);
                int streamCount = streamTypes.length;
                int streamIndex = 0;
                int streamType;
                while (true) {
                    if (streamIndex >= streamCount) {
                        streamType = 0;
                        break;
                    }
                    streamType = streamTypes[streamIndex];
                    if (StreamTypes.streamCode(streamType) == streamValue) {
                        break;
                    }
                    streamIndex++;
                }
                if (streamType == 0) {
                    streamType = 1;
                }
                int capturePolicy;
                // The allowed capture policy is read only when the audio API check passes. Without
                // that check, or with a result of 0 from rangeOf(4), the policy is 1.
                if (SdkVersions.isAudioApiAvailable()) {
                    int allowedCapturePolicy = configuration.getAudioAttributes().getAllowedCapturePolicy();
                    int[] policies = CommonHelpers.rangeOf(4);
                    int policyCount = policies.length;
                    int policyIndex = 0;
                    while (true) {
                        if (policyIndex >= policyCount) {
                            capturePolicy = 0;
                            break;
                        }
                        capturePolicy = policies[policyIndex];
                        if (IntEnums.capturePolicyCode(capturePolicy) == allowedCapturePolicy) {
                            break;
                        }
                        policyIndex++;
                    }
                    if (capturePolicy == 0) {
                        capturePolicy = 1;
                    }
                } else {
                    capturePolicy = 1;
                }
                VolumeProvider volumeProvider = new VolumeProvider(this, volumeControlStream, 0);
                states.add(new PlaybackInfo(resolvedId, triggerTime, audioUsage, resolvedContentType, streamType, capturePolicy, volumeProvider));
            }
            return states.isEmpty() ? EmptyItems.INSTANCE : states.size() == 1 ? new SingleItem((IdentifiedItem) ListAccess.first(states)) : new MultipleItems(states);
        }
        return EmptyItems.INSTANCE;
    }
}
