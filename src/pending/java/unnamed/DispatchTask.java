/*
 * Packs twenty cases plus a default into one Action. Each constructor fixes a kind and three
 * untyped operands, and invoke switches on the kind, casts the operands and runs that branch. The
 * branches cover releasing a lock with a tagged counter, layout and bring-into-view geometry, and
 * composition bookkeeping. They also cover background job and sync dispatch, analytics and app
 * launches, permission and dialog handling, and building result objects. Most branches return Unit
 * and act by mutating their operands; kinds 2, 8, 12 and 19 return built values, and kind 2
 * returns null when no lookahead bounds exist. The typed constructors store their arguments in the
 * slots the matching branch reads, so field order there differs from parameter order.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import android.app.job.JobParameters;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.Toast;

import com.synodor.app.internetspeedmonitor.R;
import com.synodor.app.internetspeedmonitor.compose.activity.MainActivityCompose;
import com.synodor.app.internetspeedmonitor.compose.activity.PermissionRequestActivityCompose;
import com.synodor.app.internetspeedmonitor.compose.activity.PremiumStatusActivityCompose;
import com.zalrobex.sdk.core.provider.HeartbeatProvider;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class DispatchTask implements Action {

    /**
     * Any int is accepted. Values without a case, including the 20 set by the three-holder
     * constructor, fall to the default branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Stores the holders in the slots the default branch casts: the flag in first, the sync holder
     * in second and the count in third. Kind 20 therefore reaches default with matching types.
     */
    public DispatchTask(CountHolder countHolder, FlagHolder flagHolder, SyncHolder syncHolder) {
        this.kind = 20;
        this.third = countHolder;
        this.first = flagHolder;
        this.second = syncHolder;
    }

    /**
     * Fixes kind 5 and stores the composer, ledger snapshot and invalidation record in the order
     * case 5 reads them; the marker is not stored.
     */
    public DispatchTask(Composer composer, Ledger ledger, InvalidationRecord invalidations, ContextMarker marker) {
        this.kind = 5;
        this.first = composer;
        this.second = ledger;
        this.third = invalidations;
    }

    public DispatchTask(int i, Object obj, Object obj2, Object obj3) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override // unnamed.Action
    public final Object invoke() {
        // Note the local names: obj2 holds first, obj holds second and obj3 holds third. The
        // mix-up is easy to misread when editing a branch.
        int i = this.kind;
        Object obj = this.second;
        Object obj2 = this.first;
        Object obj3 = this.third;
        switch (i) {
            case 0:
                Releasable mutex = (Releasable) obj2;
                ResourceHandle semaphoreAccess = (ResourceHandle) obj;
                CountHolder releasePermits = (CountHolder) obj3;
                mutex.release();
                AtomicInteger atomicInteger = (AtomicCounter) semaphoreAccess.counter;
                int i2 = releasePermits.count;
                // decrement only while the 4-bit tag in bits 27..30 matches the count
                while (true) {
                    // compareAndSet fails and the loop retries when another thread changed the
                    // value between get and set. When the tag differs, the value is written back
                    // unchanged, which still ends the loop. Example: 0x18000005 has tag
                    // (0x18000005 >>> 27) & 15 = 3, so with count 3 it becomes 0x18000004, and
                    // with count 2 it stays as is.
                    int i3 = atomicInteger.get();
                    int i4 = (i3 >>> 27) & 15;
                    if (atomicInteger.compareAndSet(i3, i4 != i2 ? i3 : i3 - 1)) {
                        return Unit.INSTANCE;
                    }
                }
            case 1:
                LoadingStateHolder adLoader = (LoadingStateHolder) obj2;
                CoroutineScope coroutineScope = (CoroutineScope) obj;
                MutableState mutableState = (MutableState) obj3;
                // A coroutine is launched and the state cleared only while the loader reports
                // loading. launch returns without waiting for the coroutine, so the state changes
                // independently of its completion.
                if (adLoader.isLoading()) {
                    BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AdLoadCoroutine(adLoader, null, 0));
                    mutableState.setValue(Boolean.FALSE);
                }
                return Unit.INSTANCE;
            case 2:
                PendingLookaheadNode pendingLookaheadNode = (PendingLookaheadNode) obj2;
                // A null result means no lookahead bounds exist, and the branch then returns null
                // instead of a rectangle.
                Rect2 lookaheadBoundsOf = PendingLookaheadNode.lookaheadBoundsOf(pendingLookaheadNode, (LookaheadScope) obj, (ActionRunner) obj3);
                if (lookaheadBoundsOf != null) {
                    Reader2 reader2 = pendingLookaheadNode.lookaheadDelegate;
                    // A viewport size equal to -1L marks a delegate whose parents are not placed
                    // yet; the check runs before that size is used.
                    if (SizeUtil.isEqual(reader2.viewportSize, -1L)) {
                        Checks.illegalState("Expected BringIntoViewRequester to not be used before parents are placed.");
                    }
                    // the xor negates both packed offset components
                    return lookaheadBoundsOf.translate(reader2.relocationDistance(lookaheadBoundsOf, reader2.containerSize(), 0L) ^ 0x8000000080000000L);
                }
                return null;
            case 3:
                Function1 function1 = (Function1) obj2;
                FundingLink fundingLink = (FundingLink) obj;
                String str = fundingLink.url;
                ResultCallback6 openFundingUrl = (ResultCallback6) obj3;
                // A supplied function1 receives the whole link and replaces the default opening.
                // Only without it is the url opened. Any Throwable from opening is caught and
                // printed together with the url and the error message instead of propagating.
                if (function1 != null) {
                    function1.invoke(fundingLink);
                } else {
                    try {
                        openFundingUrl.open(str);
                    } catch (Throwable th) {
                        System.out.println(DataActivityMapper.concat("Failed to open funding url: ", str, " // ", th.getMessage()));
                    }
                }
                return Unit.INSTANCE;
            case 4:
                Reader2 reader22 = (Reader2) obj2;
                Probe probe = (Probe) obj;
                Density chunkSize = (Density) obj3;
                Unit unit = Unit.INSTANCE;
                ContinuationList continuationList = reader22.requestList;
                // resume waiters from the end while their bounds are visible
                while (true) {
                    // Waiters are taken from the end of the vector, and a null current bounds
                    // counts as visible. Each waiter is removed before its continuation resumes.
                    // Example: requests [A visible, B hidden, C visible] resumes C, then stops at
                    // B, leaving A and B queued.
                    MutableVector mutableVector = continuationList.requests;
                    int i5 = mutableVector.size;
                    if (i5 == 0) {
                        break;
                    }
                    if (i5 == 0) {
                        ProtoSerialization.noSuchElement("MutableVector is empty.");
                        return null;
                    }
                    i5--;
                    Rect2 itemContentBounds = (Rect2) ((Waiter) mutableVector.content[i5]).currentBounds.invoke();
                    if (itemContentBounds != null && !Reader2.isVisible(reader22, itemContentBounds, 0L, 0L, 3)) {
                        break;
                    }
                    MutableVector mutableVector2 = continuationList.requests;
                    ((Waiter) mutableVector2.removeAt(mutableVector2.size - 1)).continuation.resumeWith(unit);
                }
                // The pending focus check is cleared only once the focused bounds are known and
                // visible; otherwise it stays set for a later pass.
                if (reader22.pendingFocusCheck) {
                    Rect2 itemContentBounds2 = (Rect2) reader22.focusedBounds.invoke();
                    if (itemContentBounds2 != null && Reader2.isVisible(reader22, itemContentBounds2, 0L, 0L, 3)) {
                        reader22.pendingFocusCheck = false;
                    }
                }
                // The scroll offset is recomputed on every call, after the waiters have been
                // processed.
                probe.offset = reader22.computeScrollOffset(chunkSize, 0L);
                return unit;
            case 5:
                Composer composer = (Composer) obj2;
                Ledger invalidationsSnapshot = (Ledger) obj;
                InvalidationRecord invalidations = (InvalidationRecord) obj3;
                // Each save is paired with a finally block that restores it. The nesting makes
                // restoration run in reverse order even if composeContent throws: guard.active
                // first, then the composer's invalidation record, group indices and provider
                // updates, and the guard's ledger last.
                Guard guard = composer.guard;
                Ledger ledger = guard.ledger;
                try {
                    guard.ledger = invalidationsSnapshot;
                    InvalidationRecord invalidationRecord = composer.invalidationRecord;
                    int[] iArr = composer.groupIndices;
                    StateMap stateMap = composer.providerUpdates;
                    // groupIndices and providerUpdates are nulled so the nested composition starts
                    // without the outer values.
                    composer.groupIndices = null;
                    composer.providerUpdates = null;
                    try {
                        composer.invalidationRecord = invalidations;
                        boolean z2 = guard.active;
                        try {
                            guard.active = false;
                            composer.composeContent(null, null);
                        } finally {
                            guard.active = z2;
                        }
                    } finally {
                        composer.invalidationRecord = invalidationRecord;
                        composer.groupIndices = iArr;
                        composer.providerUpdates = stateMap;
                    }
                } finally {
                    guard.ledger = ledger;
                }
                return Unit.INSTANCE;
            case 6:
                WeakHolder weakHolder = (WeakHolder) obj2;
                HeartbeatProvider.HeartbeatJobService service = (HeartbeatProvider.HeartbeatJobService) obj;
                JobParameters params = (JobParameters) obj3;
                int i12 = HeartbeatProvider.HeartbeatJobService.a;
                // The service and its parameters ride inside the task object, and the weak holder
                // is runAsync's first argument; kind 7 follows the same shape.
                AsyncHelper.runAsync(weakHolder, new JobFinishTask(service, params, 3));
                return Unit.INSTANCE;
            case 7:
                WeakHolder contextRef = (WeakHolder) obj2;
                HeartbeatProvider.SubscriptionInfoJobService subscriptionService = (HeartbeatProvider.SubscriptionInfoJobService) obj;
                JobParameters params2 = (JobParameters) obj3;
                int i13 = HeartbeatProvider.SubscriptionInfoJobService.a;
                AsyncHelper.runAsync(contextRef, new SubscriptionJobTask(subscriptionService, params2, 2));
                return Unit.INSTANCE;
            case 8:
                LazyValue effects = (LazyValue) obj2;
                PlayerState2 playerState = (PlayerState2) obj;
                Scope2 layer = (Scope2) obj3;
                // The effects value is read once and shared by the new Holder and the returned
                // Holder2.
                FontWeight fontWeight = (FontWeight) effects.getValue();
                Holder holder = new Holder((ItemsHolder) ((StateRef) playerState.source.state).getValue(), fontWeight);
                return new Holder2(playerState, fontWeight, layer, holder);
            case 9:
                Function2 function2 = (Function2) obj2;
                MutableRef mutableRef = (MutableRef) obj;
                Anchor slotTable = (Anchor) obj3;
                ChangeHolder changeHolder = (ChangeHolder) mutableRef.value;
                ObjectSet objectSet = changeHolder.scopeMap;
                // The scope map is created lazily on first use and stored on the holder. Each
                // anchor gets one ScopeEntry that later calls reuse, and the entry is marked
                // inactive before function2 runs with it.
                if (objectSet == null) {
                    long[] emptyKeys = IdHolder.EMPTY_LONGS;
                    objectSet = new ObjectSet();
                    changeHolder.scopeMap = objectSet;
                }
                Object g = objectSet.get(slotTable);
                if (g == null) {
                    g = new ScopeEntry(changeHolder);
                    objectSet.set(slotTable, g);
                }
                ScopeEntry scope = (ScopeEntry) g;
                scope.active = false;
                function2.invoke(scope, slotTable);
                return Unit.INSTANCE;
            case 10:
                Context context = (Context) obj2;
                MutableState isActivityNotFound = (MutableState) obj;
                MutableState showDialog = (MutableState) obj3;
                long[] defaultLongs = MainActivityCompose.DEFAULT_LONGS;
                // Logs the menu click when enabled, then starts the app if it has a launch intent,
                // otherwise sets the not-found flag. The dialog is closed on both paths.
                Bundle bundle = BundleUtils.bundleOf("item", "data_usage_app");
                if (FirebaseLogger.enabled) {
                    try {
                        FirebaseAnalytics firebaseAnalytics = FirebaseLogger.analytics;
                        if (firebaseAnalytics != null) {
                            firebaseAnalytics.a.e(null, "ism_menu_click", bundle, false, true, null, null);
                        }
                    } catch (Exception unused) {
                        // analytics failures are ignored
                    }
                }
                Intent launchIntentForPackage = context.getPackageManager().getLaunchIntentForPackage("com.synodor.app.trafficmonitor");
                if (launchIntentForPackage != null) {
                    context.startActivity(launchIntentForPackage);
                } else {
                    isActivityNotFound.setValue(Boolean.TRUE);
                }
                MainActivityCompose.setShowDialog(showDialog, false);
                return Unit.INSTANCE;
            case 11:
                Function1 callback = (Function1) obj2;
                LookaheadScope starter = (LookaheadScope) obj;
                FlagHolder snapshotChanged = (FlagHolder) obj3;
                Rect2 bounds = Rect2.Zero;
                LayerScope scope2 = LookaheadScope.layerScope;
                // layerScope is one static scope, so the callback writes into shared state, and
                // the comparisons below read values the callback has just set.
                callback.invoke(scope2);
                boolean z3 = !Intrinsics.areEqual(starter.lastPlacementScope, scope2.placementScope);
                boolean z4 = starter.lastRtl != scope2.rtl;
                FileHelper fileHelper = scope2.placementScope.createOutline(scope2.size, scope2.layoutDirection, scope2.density);
                scope2.outline = fileHelper;
                boolean z5 = !Intrinsics.areEqual(starter.lastOutlineBounds, fileHelper != null ? fileHelper.getBounds() : null);
                // The flag is true exactly when the outline bounds are unchanged, whatever
                // happened to the placement scope or the direction.
                snapshotChanged.flag = !z5;
                if (z3 || z4 || z5) {
                    starter.lastPlacementScope = scope2.placementScope;
                    starter.lastRtl = scope2.rtl;
                    FileHelper fileHelper2 = scope2.outline;
                    // Without an outline, both lastOutlineBounds and roundedBounds fall back to
                    // Rect2.Zero. Otherwise roundedBounds is the outline bounds rounded out to
                    // whole values.
                    Rect2 t = fileHelper2 != null ? fileHelper2.getBounds() : null;
                    if (t == null) {
                        t = bounds;
                    }
                    starter.lastOutlineBounds = t;
                    FileHelper fileHelper3 = scope2.outline;
                    if (fileHelper3 != null) {
                        Rect2 t2 = fileHelper3.getBounds();
                        if (t2 != null) {
                            IntBounds intBounds = RectUtils.roundOut(t2);
                            bounds = new Rect2(intBounds.left, intBounds.top, intBounds.right, intBounds.bottom);
                        }
                    }
                    starter.roundedBounds = bounds;
                    // lastRtl was already updated above, so this tests the new direction.
                    // Invalidation also needs an earlier attach: attached is set only at the end,
                    // so the first call never invalidates.
                    if (starter.attached && (z4 || (starter.lastRtl && z3))) {
                        starter.owner.invalidate();
                    }
                }
                starter.attached = true;
                return Unit.INSTANCE;
            case 12:
                ContentHolder contentHolder = (ContentHolder) obj2;
                Anchor5 prefetchState = (Anchor5) obj;
                PackedSizeHolder iterator = (PackedSizeHolder) obj3;
                if (contentHolder != null) {
                    // Moves the prefetch position so that the holder lines up with the current
                    // offset before collecting.
                    prefetchState.moveTo(prefetchState.positionOf(contentHolder) - prefetchState.offset);
                }
                List i8 = FormatUtils.collect(prefetchState, null, prefetchState.offset, null);
                Probe2 probe2 = (Probe2) CollectionsKt.lastOrNull(i8);
                Integer valueOf = probe2 != null ? probe2.groupKey : null;
                List l = iterator.itemsFor(valueOf);
                // When the last collected entry has a group key and items exist for it, the first
                // item is rebuilt with its position, a null second field and that key. Example:
                // key 4 with items [p at 10, q] gives [Probe2(10, null, 4), q]. The result lists
                // the collected entries ahead of these.
                if (valueOf != null && !l.isEmpty()) {
                    Probe2 probe22 = (Probe2) CollectionsKt.first(l);
                    List m = CollectionsKt.drop(l, 1);
                    l = CollectionsKt.plus(CollectionsKt.listOf(new Probe2(probe22.position, null, valueOf)), m);
                }
                return new ProbeResult(CollectionsKt.plus(i8, l), iterator.snapshot());
            case 13:
                PermissionState permissionState = (PermissionState) obj2;
                MutableRef3 requestPermissions = (MutableRef3) obj;
                PermissionRequestActivityCompose activity = (PermissionRequestActivityCompose) obj3;
                int i14 = PermissionRequestActivityCompose.stable;
                // Fine location is requested first. The background step runs only when fine
                // location is held, background location is not, and the API level is 29 or higher.
                if (!permissionState.fineLocationGranted) {
                    requestPermissions.launch(new String[]{"android.permission.ACCESS_FINE_LOCATION"});
                } else if (!permissionState.backgroundLocationGranted && Build.VERSION.SDK_INT >= 29) {
                    // background location is requested separately on API 29+
                    activity.requestBackgroundLocation(requestPermissions);
                }
                return Unit.INSTANCE;
            case 14:
                Action onClickOutside = (Action) obj2;
                Action onClickPositive = (Action) obj;
                State result = (MutableState) obj3;
                int i9 = PremiumStatusActivityCompose.stable;
                // 0 calls onClickOutside, 2 calls onClickPositive, and any other value calls
                // neither.
                int intValue = ((Number) result.getValue()).intValue();
                if (intValue != 0) {
                    if (intValue == 2) {
                        onClickPositive.invoke();
                    }
                } else {
                    onClickOutside.invoke();
                }
                return Unit.INSTANCE;
            case 15:
                TaskScheduler familyRegisterTask = (TaskScheduler) obj2;
                TelephonyManager telephonyManager = (TelephonyManager) obj;
                Context context2 = (Context) obj3;
                // Adds two handlers to the scheduler: a success task holding the telephony
                // manager, and a finish task holding the context and the manager.
                familyRegisterTask.addSuccessTask(new Consumer2(21, telephonyManager));
                familyRegisterTask.addFinishTask(new SdkCollectorLambda(6, context2, telephonyManager));
                return Unit.INSTANCE;
            case 16:
                Action onClickSettings = (Action) obj2;
                Action onClickOutside2 = (Action) obj;
                Context context3 = (Context) obj3;
                // Both callbacks run before the store page is opened, so they fire even when no
                // activity can handle the link. That case shows a short toast instead of throwing.
                onClickSettings.invoke();
                onClickOutside2.invoke();
                try {
                    context3.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.lufesu.app.usage_overlay&utm_source=internet_speed_monitor&utm_medium=in_app_promo&utm_campaign=usage_overlay_launch&utm_content=top_settings_card")));
                } catch (ActivityNotFoundException unused2) {
                    Toast.makeText(context3, R.string.toast_message_google_play_not_opened, 0).show();
                }
                return Unit.INSTANCE;
            case 17:
                View attachView = (AttachView) obj2;
                AttachListener attachListener = (AttachListener) obj;
                ProtoSerialization recomposer = (ProtoSerialization) obj3;
                // Detaches in two steps: the listener comes off the view, and the recomposer is
                // removed from the registry looked up for that view.
                attachView.removeOnAttachStateChangeListener(attachListener);
                ActionRunner2.registryOf(attachView).entries.remove(recomposer);
                return Unit.INSTANCE;
            case 18:
                WeakHolder weakHolder2 = (WeakHolder) obj2;
                KpiSyncer kpiSyncer = (KpiSyncer) obj;
                Action action = (Action) obj3;
                // Both tasks are posted with the same weak holder: a UI task on the syncer first,
                // then background work that also receives the action.
                AsyncHelper.runOnUi(weakHolder2, new SyncTask(6, kpiSyncer));
                AsyncHelper.runAsync(weakHolder2, new SyncTaskRunner(kpiSyncer, action, 5));
                return Unit.INSTANCE;
            case 19:
                PairHolder2 pairHolder2 = (PairHolder2) obj2;
                ProbeScope managerScope = (ProbeScope) obj;
                SettingsSource serverSettings = (ChannelMarker) obj3;
                // Only the clock from the pair holder and the scope id are taken from those
                // operands, and the settings are read from the source when the client is built.
                return new HttpSocketClient(pairHolder2.clock, managerScope.scopeId, serverSettings.settings());
            default:
                SyncHolder unregisterHolderPair = (SyncHolder) obj;
                FlagHolder snapshotChanged2 = (FlagHolder) obj2;
                CountHolder snapshotHolders = (CountHolder) obj3;
                KpiSyncer kpiSyncer2 = unregisterHolderPair.syncer;
                // The count drops on every call. Once it reaches zero or less, the flag is set and
                // a sync may be posted. Example: starting at 2, the first call leaves 1 and does
                // nothing, and the second reaches 0. Later calls go negative and repeat the check
                // each time.
                if (--snapshotHolders.count <= 0) {
                    snapshotChanged2.flag = true;
                    if (kpiSyncer2.shouldSync()) {
                        PendingResult pendingResult = new PendingResult(2);
                        AsyncHelper.runOnUi(kpiSyncer2, new CommandTask(6, kpiSyncer2, pendingResult));
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
