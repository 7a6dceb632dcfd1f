package unnamed;

import kotlin.collections.CollectionsKt;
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

/**
 * Listener whose behaviour depends on {@code kind}: 0 activity recognition, 1 camera availability,
 * 2 audio recording, 3 SIM state, 4 audio playback.
 */
public final class CameraSensorMonitor extends AbstractListener {
    /**
     * The roles of the fields depend on kind. For kind 1, _holder is the CameraManager and
     * lazyValue gives the availability callback. For kinds 2 and 4 it is the other way round:
     * lazyValue gives the AudioManager and _holder is a LazyValue2 that gives the callback.
     */
    public final int kind;
    /**
     * For kinds 0 and 3 this holds a Context. For kind 1 it holds a map. For kind 4,
     * mapPlaybackConfigs reads it as the current playback state.
     */
    public Object holder;
    public final LazyValue2 lazyValue;
    public final Object _holder;

    /**
     * Each branch must assign both final fields, lazyValue and _holder, before it returns. Any
     * kind outside 1 to 4 takes the default branch.
     */
    public CameraSensorMonitor(Context context, int kind) {
        this.kind = kind;
        switch (kind) {
            case 1: {
                // This map is cleared on every register and unregister, so no entry outlives one
                // registration.
                this.holder = new LinkedHashMap<>();
                Object systemService = context.getSystemService("camera");
                this._holder = (CameraManager) systemService;
                CallbackFactory factory = new CallbackFactory(13, this);
                this.lazyValue = new LazyValue2(factory);
                return;
            }
            case 2: {
                this.holder = StatsConfig.DEFAULT;
                MenuActionProvider provider = new MenuActionProvider(context, 24);
                this.lazyValue = new LazyValue2(provider);
                CallbackFactory factory = new CallbackFactory(14, this);
                this._holder = new LazyValue2(factory);
                return;
            }
            case 3: {
                this.holder = context;
                // The holder type is picked by SDK level.
                this._holder = BuildUtils.isRecentSdk() ? new TaskAdapter(context, 5) : new FallbackConfigHolder(context);
                LazyCallbackFactory factory = new LazyCallbackFactory(6, this);
                this.lazyValue = new LazyValue2(factory);
                return;
            }
            case 4: {
                // The state starts as CallbackType, the same value that unregisterCallbacks
                // dispatches for this kind.
                this.holder = CallbackType.INSTANCE;
                ContextServiceProvider provider = new ContextServiceProvider(context, 26);
                this.lazyValue = new LazyValue2(provider);
                LazyCallbackFactory factory = new LazyCallbackFactory(12, this);
                this._holder = new LazyValue2(factory);
                return;
            }
            default: {
                this.holder = context;
                InstanceFactory factory = new InstanceFactory(27, this);
                this.lazyValue = new LazyValue2(factory);
                // This forces the requester to be built now, so its status is reset even if no
                // transition request is ever sent.
                ActivityTransitionRequester requester = (ActivityTransitionRequester) this.lazyValue.getValue();
                requester.updateStatus(RecognitionStatus.UNINITIALIZED);
                Context requesterContext = requester.context;
                // Without the permission no request is made, but the receiver below is still
                // created and can be registered.
                if (PermissionUtils.hasPermission(requesterContext, AppPermission.ACTIVITY_RECOGNITION)) {
                    // Any failure while requesting transitions is dropped, so construction always
                    // completes.
                    try {
                        PendingIntent service = PendingIntent.getService(requesterContext, 777,
                                new Intent(requesterContext, ActivityRecognizedService.class),
                                CompatUtils.pendingIntentFlags(requesterContext));
                        int apiVersion = ApiVersion.CODE;
                        ApiClient client = new RecognitionClient(requesterContext, RecognitionClient.API,
                                NoOptions.INSTANCE, ClientSettings.DEFAULT);
                        TransitionRequest request = ActivityTransitionRequester.createRequest(requester);
                        request.tag = client.tag;
                        TaskBuilder builder = TaskBuilder.builder();
                        builder.call = new TaskAdapter(request, service);
                        builder.methodKey = 2405;
                        client.execute(1, builder.build());
                    } catch (Exception e) {}
                }
                // This is assigned after the try so the final field is set on every path. Register
                // and unregister add and remove this same instance.
                this._holder = new OnActivityTransitionReceiver(this);
                return;
            }
        }
    }

    /**
     * Builds a fresh Lifecycle each call. Lens facing falls back to Unknown when LENS_FACING is
     * absent or matches no LensFacing code. CameraAccessException from reading the characteristics
     * is passed to the caller.
     */
    public static CallInfo buildCameraInfo(CameraSensorMonitor monitor, String cameraId) throws CameraAccessException {
        Lifecycle lifecycle = new Lifecycle(true);
        Number number = (Integer) ((CameraManager) monitor._holder).getCameraCharacteristics(cameraId)
                .get(CameraCharacteristics.LENS_FACING);
        LensFacing facing = LensFacing.Unknown;
        if (number != null) {
            int intValue = number.intValue();
            LensFacing[] values = LensFacing.values();
            int length = values.length;
            int i = 0;
            LensFacing match;
            while (true) {
                if (i >= length) {
                    match = null;
                    break;
                }
                match = values[i];
                if (match.code == intValue) {
                    break;
                }
                i++;
            }
            if (match != null) {
                facing = match;
            }
        }
        return new CallInfo(facing, lifecycle, cameraId);
    }

    /**
     * The branches here mirror unregisterCallbacks, and each kind registers with the object the
     * constructor stored for it.
     */
    @Override
    public final void registerCallbacks() {
        int kind = this.kind;
        Object delegate = this._holder;
        LazyValue2 lazyValue = this.lazyValue;
        switch (kind) {
            case 0: {
                ActivityTransitionRequester value = (ActivityTransitionRequester) lazyValue.getValue();
                OnActivityTransitionReceiver receiver = (OnActivityTransitionReceiver) delegate;
                value.listeners.add(receiver);
                return;
            }
            // Camera and audio callbacks are delivered on the main looper.
            case 1:
                ((LinkedHashMap) this.holder).clear();
                ((CameraManager) delegate)
                        .registerAvailabilityCallback((CameraManager.AvailabilityCallback) lazyValue.getValue(),
                        new Handler(Looper.getMainLooper()));
                return;
            case 2:
                // Below Android S nothing is registered, and unregisterCallbacks skips the
                // matching calls, so the two sides stay paired.
                if (BuildUtils.isAtLeastS()) {
                    ((AudioManager) lazyValue.getValue())
                            .registerAudioRecordingCallback((AudioManager.AudioRecordingCallback) ((LazyValue2) delegate).getValue(),
                            new Handler(Looper.getMainLooper()));
                }
                return;
            case 3: {
                Context context = (Context) this.holder;
                BroadcastReceiver receiver = (BroadcastReceiver) lazyValue.getValue();
                IntentFilter filter = new IntentFilter();
                filter.addAction("android.intent.action.SIM_STATE_CHANGED");
                // This goes through CompatUtils so that receiver flags are applied where API 34
                // requires them.
                CompatUtils.registerReceiver(context, receiver, filter);
                return;
            }
            default:
                if (BuildUtils.isAtLeastS()) {
                    ((AudioManager) lazyValue.getValue())
                            .registerAudioPlaybackCallback(PlaybackHelper.toPlaybackCallback(((LazyValue2) delegate).getValue()),
                            new Handler(Looper.getMainLooper()));
                    // The callback reports changes, so playback that was active before
                    // registration is dispatched here once.
                    dispatchState(mapPlaybackConfigs(((AudioManager) lazyValue.getValue()).getActivePlaybackConfigurations()));
                }
                return;
        }
    }

    @Override
    public Object getState() {
        switch (kind) {
            case 3: {
                SnapshotProvider provider = (ConfigHolder) this._holder;
                return provider != null ? new StateSnapshot(provider.snapshot()) : null;
            }
            default:
                return super.getState();
        }
    }

    @Override
    public final void unregisterCallbacks() {
        int kind = this.kind;
        Object delegate = this._holder;
        LazyValue2 lazyValue = this.lazyValue;
        switch (kind) {
            case 0: {
                ActivityTransitionRequester value = (ActivityTransitionRequester) lazyValue.getValue();
                OnActivityTransitionReceiver receiver = (OnActivityTransitionReceiver) delegate;
                value.listeners.remove(receiver);
                return;
            }
            case 1:
                ((CameraManager) delegate).unregisterAvailabilityCallback((CameraManager.AvailabilityCallback) lazyValue.getValue());
                ((LinkedHashMap) holder).clear();
                return;
            case 2:
                if (BuildUtils.isAtLeastS()) {
                    ((AudioManager) lazyValue.getValue())
                            .unregisterAudioRecordingCallback((AudioManager.AudioRecordingCallback) ((LazyValue2) delegate).getValue());
                }
                return;
            // unregisterReceiver throws IllegalArgumentException for a receiver that is not
            // registered, so this must follow registerCallbacks.
            case 3:
                ((Context) holder).unregisterReceiver((BroadcastReceiver) lazyValue.getValue());
                return;
            default:
                if (BuildUtils.isAtLeastS()) {
                    ((AudioManager) lazyValue.getValue())
                            .unregisterAudioPlaybackCallback(PlaybackHelper.toPlaybackCallback(((LazyValue2) delegate).getValue()));
                    // Resets the state to the value this kind starts with.
                    dispatchState(CallbackType.INSTANCE);
                }
                return;
        }
    }

    /**
     * Turns active playback configurations into a state. A null list gives EmptyState. Fields that
     * cannot be matched fall back to fixed defaults rather than failing.
     */
    public CacheKeyFactory mapPlaybackConfigs(List list) {
        if (list != null) {
            int capacity = CollectionsKt.collectionSizeOrDefault(list, 10);
            ArrayList configs = new ArrayList<>(capacity);
            for (AudioPlaybackConfiguration configuration : (List<AudioPlaybackConfiguration>) list) {
                PlayerIdHolder idHolder;
                Parcel parcel = null;
                try {
                    // The configuration is written to a parcel and read back from position 0 to
                    // recover the player id. Any failure here leaves the id unknown.
                    parcel = Parcel.obtain();
                    parcel.setDataPosition(0);
                    PlaybackHelper.writeConfig(configuration, parcel);
                    parcel.setDataPosition(0);
                    idHolder = new PlayerIdHolder(parcel);
                } catch (Exception e) {
                    idHolder = null;
                } finally {
                    if (parcel != null) {
                        parcel.recycle();
                    }
                }
                int volumeControlStream = configuration.getAudioAttributes().getVolumeControlStream();
                Integer playerId;
                if (idHolder != null) {
                    playerId = idHolder.playerId;
                } else {
                    playerId = null;
                }
                Lifecycle lifecycle;
                // A player whose id appears in the current state keeps that entry's Lifecycle.
                // Unknown ids, an empty state and unmatched ids all get a new Lifecycle(true).
                if (playerId != null) {
                    int id = playerId;
                    CacheKeyFactory state = (CacheKeyFactory) this.holder;
                    if (!(state instanceof CallbackType) && !(state instanceof EmptyState)) {
                        if (!(state instanceof SingleState)) {
                            if (!(state instanceof ListStateValue)) {
                                // Any other state type ends the whole mapping with null.
                                ErrorUtils.unexpectedBranch();
                                return null;
                            }
                            Iterator iterator = ((ListStateValue) state).items.iterator();
                            Object found;
                            do {
                                if (!iterator.hasNext()) {
                                    found = null;
                                    break;
                                }
                                found = iterator.next();
                            } while (((IdentifiedItem) found).getId() != id);
                            IdentifiedItem item = (IdentifiedItem) found;
                            lifecycle = item != null ? item.getId() == id && item instanceof PlaybackConfig ? ((PlaybackConfig) item).lifecycle : new Lifecycle(true)
                                    : new Lifecycle(true);
                        } else {
                            IdentifiedItem item = ((SingleState) state).item;
                            lifecycle = item.getId() == id && item instanceof PlaybackConfig ? ((PlaybackConfig) item).lifecycle : new Lifecycle(true);
                        }
                    } else {
                        lifecycle = new Lifecycle(true);
                    }
                } else {
                    lifecycle = new Lifecycle(true);
                }
                // A config without a readable id is stored under Integer.MAX_VALUE.
                int resolvedId = playerId != null ? playerId.intValue() : Integer.MAX_VALUE;
                int usage = configuration.getAudioAttributes().getUsage();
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
                // An unrecognised usage code becomes UNKNOWN.
                if (audioUsage == null) {
                    audioUsage = AudioUsage.UNKNOWN;
                }
                int contentType = configuration.getAudioAttributes().getContentType();
                int[] contentTypes = CommonHelpers.rangeOf(5);
                int contentTypeCount = contentTypes.length;
                int contentTypeIndex = 0;
                int contentTypeValue;
                while (true) {
                    if (contentTypeIndex >= contentTypeCount) {
                        contentTypeValue = 0;
                        break;
                    }
                    contentTypeValue = contentTypes[contentTypeIndex];
                    if (FieldUtils.encode(contentTypeValue) == contentType) {
                        break;
                    }
                    contentTypeIndex++;
                }
                // Here 0 means no content type matched, and it is replaced with 1. Stream and
                // capture policy below use the same rule.
                int resolvedContentType = contentTypeValue == 0 ? 1 : contentTypeValue;
                int streamType = configuration.getAudioAttributes().getVolumeControlStream();
                int[] streams = CommonHelpers.rangeOf(13);
                int streamCount = streams.length;
                int streamIndex = 0;
                int stream;
                while (true) {
                    if (streamIndex >= streamCount) {
                        stream = 0;
                        break;
                    }
                    stream = streams[streamIndex];
                    if (FieldUtils.decode(stream) == streamType) {
                        break;
                    }
                    streamIndex++;
                }
                if (stream == 0) {
                    stream = 1;
                }
                int capturePolicy;
                // Capture policy is only read on Android S and later. Older versions always record
                // 1.
                if (BuildUtils.isAtLeastS()) {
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
                        if (HashUtils.decodePolicy(capturePolicy) == allowedCapturePolicy) {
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
                StreamVolumeSupplier volumeSupplier = new StreamVolumeSupplier(this, volumeControlStream, 1);
                configs.add(new PlaybackConfig(resolvedId, lifecycle, audioUsage, resolvedContentType, stream, capturePolicy, volumeSupplier));
            }
            // Zero configs give EmptyState, one gives SingleState, and two or more give
            // ListStateValue. For example, three active players give a ListStateValue of three
            // items.
            return configs.isEmpty() ? EmptyState.INSTANCE : configs.size() == 1 ? new SingleState((IdentifiedItem) CollectionsKt.single(configs)) : new ListStateValue(configs);
        }
        return EmptyState.INSTANCE;
    }
}
