/*
 * Packs sixteen separate two-argument callback bodies into one class: kinds 0 to 14 and a default
 * for any other kind. The kind chosen at construction picks the branch that invoke runs, and the
 * three captured fields hold that branch's inputs, cast back to the types it expects. Most
 * branches are composable bodies that take a composer and a changed-flags int, and either build a
 * layout node directly or delegate to a render function. Others handle a scroll delta, a pointer
 * change, a permission request or an analytics upload failure. Each branch casts first, second and
 * third without checking, so values stored for one kind must only be read under that kind.
 */
package unnamed;

import android.content.Context;

import com.synodor.app.internetspeedmonitor.compose.activity.MonitorSettingActivityCompose;
import com.synodor.app.internetspeedmonitor.compose.activity.PermissionRequestActivityCompose;

import java.util.ArrayList;

public final class ComposeContentLambda implements SuspendFunction2 {
    /**
     * Selects the branch invoke runs; the constructors without a kind parameter fix it at 1, 7 or
     * 12.
     */
    public final int kind;
    /**
     * first, second and third hold a branch's captured inputs; their real types depend on kind and
     * are restored by casts in invoke.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * General constructor: the caller must pass values whose order and types match the casts in
     * the branch for that kind.
     */
    public ComposeContentLambda(int kind, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Kind 12: padding goes into second and slot into third, the order case 12 reads them back in;
     * changed is not stored.
     */
    public ComposeContentLambda(SuspendFunction2 content, StateHolder slot, ContentPadding padding, int changed) {
        kind = 12;
        this.first = content;
        this.third = slot;
        this.second = padding;
    }

    /**
     * Like the general constructor, but with the third value typed as a SingleArgFunction; changed
     * is not stored.
     */
    public ComposeContentLambda(Object first, Object second, SingleArgFunction third, int changed, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Kind 7: gestureState goes into second and layout into third, matching the reads in case 7.
     */
    public ComposeContentLambda(StatefulLoader loader, LayoutInfo layout, MutableValueState gestureState) {
        kind = 7;
        this.first = loader;
        this.third = layout;
        this.second = gestureState;
    }

    /**
     * Kind 1: modifier goes into first and onFirst into second, swapped from parameter order, as
     * case 1 expects.
     */
    public ComposeContentLambda(ChangeCallback onFirst, ModifierElement modifier, ChangeCallback onSecond, int changed) {
        kind = 1;
        this.second = onFirst;
        this.first = modifier;
        this.third = onSecond;
    }

    // Each kind is the body of a separate captured lambda.
    @Override
    public final Object invoke(Object firstArg, Object secondArg) {
        int kind = this.kind;
        // Stays false. Case 13 uses it as the outcome when the low two flag bits equal 2, so that
        // test reduces to (changed & 3) != 2.
        boolean fallback = false;
        switch (kind) {
            case 0:
                {
                    ModifierElement modifier = (ModifierElement) this.first;
                    MutableValueState sizeState = (MutableValueState) this.second;
                    StateHolder content = (StateHolder) this.third;
                    ComposeScope composer = (ComposeScope) firstArg;
                    int changed = (Integer) secondArg;
                    // shouldExecute receives the low bit of changed and whether its low two bits
                    // differ from 2; changed 2 passes false. When it declines, skipToGroupEnd
                    // keeps the existing group instead of running the body.
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        Object remembered = composer.rememberedValue();
                        // The remembered slot holds the EMPTY sentinel only until it is first
                        // filled, so the StateBoundLambda bound to sizeState is made once and
                        // reused on later passes.
                        if (remembered == EmptyMarker2.EMPTY) {
                            remembered = new StateBoundLambda(sizeState, 0);
                            composer.updateRememberedValue(remembered);
                        }
                        ModifierElement callbackModifier = WidgetOptionsAddScreen.withCallback(modifier, (ChangeCallback) remembered);
                        LayoutPolicy policy = BoxPolicies.policyFor(Alignments.defaultAlignment, true);
                        int hashCode = Long.hashCode(composer.compoundKeyHash);
                        LocalValueMap localMap = composer.currentLocalMap();
                        ModifierElement materialized = ComposeNodes.materializeModifier(composer, callbackModifier);
                        UiNodeCompanion.INSTANCE.getClass();
                        NodeConstructor constructor = LayoutNodes.CONSTRUCTOR;
                        composer.startReusableNode();
                        // While inserting, a fresh node is built with the layout constructor;
                        // otherwise the node already at this position is reused.
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        // Measure policy, local map, key hash and modifier are set on the node in
                        // this order, with reconcile run just before the modifier is applied.
                        ComposeSupport.set(NodeSetters.setMeasurePolicy, composer, policy);
                        ComposeSupport.set(NodeSetters.setLocalMap, composer, localMap);
                        Integer hash = hashCode;
                        ComposeSupport.set(NodeSetters.setCompositeKeyHash, composer, hash);
                        ComposeSupport.reconcile(composer);
                        ComposeSupport.set(NodeSetters.setModifier, composer, materialized);
                        // Children are emitted between starting the node and endNode, so the
                        // content lands inside this box.
                        content.invoke(composer, Integer.valueOf(0));
                        composer.endNode(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return UnitResult.INSTANCE;
                }
            case 1:
                {
                    ChangeCallback onFirst = (ChangeCallback) this.second;
                    ModifierElement modifier = (ModifierElement) this.first;
                    ChangeCallback onSecond = (ChangeCallback) this.third;
                    ComposeScope composer = (ComposeScope) firstArg;
                    ((Integer) secondArg).getClass();
                    CallbackContent.render(onFirst, modifier, onSecond, composer, ChangedFlags.update(1));
                    return UnitResult.INSTANCE;
                }
            case 2:
                {
                    ModifierElement modifier = (ModifierElement) this.first;
                    ContentArgument argument = (ContentArgument) this.second;
                    StateHolder content = (StateHolder) this.third;
                    ComposeScope composer = (ComposeScope) firstArg;
                    ((Integer) secondArg).getClass();
                    SlotContent.render(modifier, argument, content, composer, ChangedFlags.update(3079));
                    return UnitResult.INSTANCE;
                }
            case 3:
                {
                    LaunchScope scope = (LaunchScope) this.first;
                    PageState pageState = (PageState) this.second;
                    PageLayout pageLayout = (PageLayout) this.third;
                    float delta = (Float) firstArg;
                    SuspendHandle handle = (SuspendHandle) secondArg;
                    // The scroll runs in a task launched on scope, so invoke returns before it
                    // completes. pageState, delta, handle and pageLayout are handed to that task.
                    CoroutineLauncher.launch(scope, null, new PageScrollTask(pageState, delta, handle, pageLayout, null), 3);
                    return UnitResult.INSTANCE;
                }
            case 4:
                {
                    ToolbarContent actions = (ToolbarContent) this.first;
                    PreferenceSectionScope sectionScope = (PreferenceSectionScope) this.second;
                    StateHolder content = (StateHolder) this.third;
                    ComposeScope composer = (ComposeScope) firstArg;
                    ((Integer) secondArg).getClass();
                    ComposeHelper.render(actions, sectionScope, content, composer, ChangedFlags.update(1));
                    return UnitResult.INSTANCE;
                }
            case 5:
                {
                    ModifierElement modifier = (ModifierElement) this.first;
                    ItemContent item = (ItemContent) this.second;
                    StateHolder content = (StateHolder) this.third;
                    ComposeScope composer = (ComposeScope) firstArg;
                    ((Integer) secondArg).getClass();
                    ContentSection.render(modifier, item, content, composer, ChangedFlags.update(385));
                    return UnitResult.INSTANCE;
                }
            case 6:
                {
                    SimInfoSource source = (SimInfoSource) this.first;
                    HostActivity activity = (HostActivity) this.second;
                    TaggedHolder onFailure = (TaggedHolder) this.third;
                    RequestOptions options = (RequestOptions) firstArg;
                    ChangeCallback completion = (ChangeCallback) secondArg;
                    // Both arguments are null-checked before the request is made.
                    options.getClass();
                    completion.getClass();
                    try {
                        // An exception from the request or from attaching the listener goes to
                        // onFailure's handler, and completion is then invoked with FALSE. On
                        // success, completion is handed to the TaskCallback instead.
                        PendingTask task = source.request(activity, options);
                        task.getClass();
                        task.addListener(new TaskCallback(15, completion));
                    } catch (Exception e) {
                        ((ErrorHandler) onFailure.handler).onError(e);
                        completion.invoke(Boolean.FALSE);
                    }
                    return UnitResult.INSTANCE;
                }
            case 7:
                {
                    StatefulLoader loader = (StatefulLoader) this.first;
                    LayoutInfo layout = (LayoutInfo) this.third;
                    ValueState gestureState = (MutableValueState) this.second;
                    PointerChange change = (PointerChange) firstArg;
                    SuspendHandle handle = (SuspendHandle) secondArg;
                    change.getClass();
                    long position = change.position;
                    // The change is consumed before the finished check, so it is consumed even
                    // when no point is emitted.
                    change.consume();
                    if (!((GestureState) gestureState.getValue()).finished) {
                        // Emits the first entry of the gesture state's values list, with the
                        // position scaled to the layout: x over width, and 1 minus y over height,
                        // both clamped to 0..1. For example, x 50 in width 200 gives 0.25, and y
                        // 30 in height 120 gives 0.75.
                        float value = ((Number) ((GestureState) gestureState.getValue()).values.get(0)).floatValue();
                        // Position and size are packed: x in the high 32 bits, y in the low 32 bits.
                        float horizontal = RangesKtJVM.clamp(Float.intBitsToFloat((int) (position >> 32)) / (int) (((MeasuredLayout) layout).size >> 32), 0.0F, 1.0F);
                        float vertical = RangesKtJVM.clamp(1.0F
                                - Float.intBitsToFloat((int) (position & 0xffffffffL)) / (int) (((MeasuredLayout) layout).size & 0xffffffffL),
                                0.0F, 1.0F);
                        loader.getClass();
                        loader.emit(new GesturePoint(value, horizontal, vertical));
                    }
                    return UnitResult.INSTANCE;
                }
            case 8:
                {
                    MonitorSettingActivityCompose activity = (MonitorSettingActivityCompose) this.first;
                    SettingState settingState = (SettingState) this.second;
                    ValueState state = (ValueState) this.third;
                    ComposeScope composer = (ComposeScope) firstArg;
                    int changed = (Integer) secondArg;
                    int contentKey = MonitorSettingActivityCompose.CONTENT_KEY;
                    if (composer.shouldExecute(1 & changed, (changed & 3) != 2)) {
                        // The top bar and content lambdas each go through
                        // ComposableLambdas.remember with their own fixed integer key.
                        Layouts.scaffold(null, ComposableLambdas.remember(-248347957, new SettingTopBar(activity, 0, (byte) 0), composer), null, null, null, 0, 0L, 0L, null,
                                ComposableLambdas.remember(1982464288, new SettingContentLambda(2, activity, settingState, state), composer), composer, 805306416, 509);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return UnitResult.INSTANCE;
                }
            case 9:
                {
                    AnalyticsTracker tracker = (AnalyticsTracker) this.first;
                    ArrayList events = (ArrayList) this.second;
                    ValueProducer onDone = (ValueProducer) this.third;
                    int responseCode = (Integer) firstArg;
                    String responseBody = (String) secondArg;
                    // The failure's response code and body are logged before the queue is touched.
                    Logging.log(null, new ResponseMessage(responseCode, 3, responseBody));
                    SimInfoSource queue = tracker.uploadQueue;
                    // Both passes below hold the uploadQueue object's monitor while they read and
                    // change its entries.
                    synchronized (queue) {
                        try {
                            new StringBuilder("Events before mark as sync fail: ").append(((ArrayList) queue.data).size());
                            // Ids of the failed batch, boxed as Long.
                            ArrayList eventIds = new ArrayList<>(ListSizes.collectionSizeOrDefault(events, 10));
                            int size = events.size();
                            int i = 0;
                            while (i < size) {
                                Object event = events.get(i);
                                i++;
                                eventIds.add(Long.valueOf(((AnalyticsQueueEntry) event).id));
                            }
                            ArrayList queued = (ArrayList) queue.data;
                            int queuedSize = queued.size();
                            int j = 0;
                            while (j < queuedSize) {
                                Object item = queued.get(j);
                                j++;
                                AnalyticsQueueEntry entry = (AnalyticsQueueEntry) item;
                                // entry.id is boxed here, and Long.equals compares values, so
                                // matching is by id value. A queued entry loses one retry per call
                                // however often its id appears in the batch.
                                if (eventIds.contains(entry.id)) {
                                    entry.retriesLeft--;
                                }
                            }
                            new StringBuilder("Events after mark as sync fail: ").append(((ArrayList) queue.data).size());
                        } catch (Exception e) {}
                    }
                    SimInfoSource queue2 = tracker.uploadQueue;
                    synchronized (queue2) {
                        ArrayList toRemove = new ArrayList<>();
                        ArrayList queued = (ArrayList) queue2.data;
                        ArrayList exhausted = new ArrayList<>();
                        int size = queued.size();
                        int i = 0;
                        // Collects every queued entry with no retries left, whether or not it was
                        // in this batch. For example, an entry at 1 that failed here drops to 0
                        // and is removed, while one at 2 stays with 1.
                        while (i < size) {
                            Object item = queued.get(i);
                            i++;
                            if (((AnalyticsQueueEntry) item).retriesLeft > 0) {
                                continue;
                            }
                            exhausted.add(item);
                        }
                        toRemove.addAll(exhausted);
                        if (!toRemove.isEmpty()) {
                            new StringBuilder("Remove ").append(toRemove.size()).append(" events");
                            queue2.removeEvents(toRemove);
                        }
                    }
                    // consentGranted is cleared only after both queue passes, and before onDone
                    // runs.
                    tracker.consentGranted = false;
                    onDone.invoke();
                    return UnitResult.INSTANCE;
                }
            case 10:
                {
                    PermissionRequestState requestState = (PermissionRequestState) this.first;
                    PermissionRequestActivityCompose activity = (PermissionRequestActivityCompose) this.second;
                    ActivityLauncher launcher = (ActivityLauncher) this.third;
                    ComposeScope composer = (ComposeScope) firstArg;
                    int changed = (Integer) secondArg;
                    int contentKey = PermissionRequestActivityCompose.CONTENT_KEY;
                    if (composer.shouldExecute(1 & changed, (changed & 3) != 2)) {
                        // The current status and redirect flag are read from the two flows and
                        // handed, with activity and launcher, to the screen content inside
                        // AppTheme.
                        PermissionStatus status = (PermissionStatus) FlowStates.collect(requestState.statusFlow, composer, 0).getValue();
                        boolean needsSettingsRedirect = (Boolean) FlowStates.collect(requestState.settingsRedirectFlow, composer, 0).getValue();
                        AppTheme.content(ComposableLambdas.remember(-228761499, new PermissionScreenContent(activity, status, needsSettingsRedirect, launcher), composer), composer, 6);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return UnitResult.INSTANCE;
                }
            case 11:
                {
                    MutableFloat previous = (MutableFloat) this.first;
                    ScrollLogic scrollLogic = (ScrollLogic) this.second;
                    ScrollLogicHolder holder = (ScrollLogicHolder) this.third;
                    float target = (Float) firstArg;
                    ((Float) secondArg).getClass();
                    // Requests the gap between target and the last applied position, then adds
                    // only what dispatchScroll reports as consumed. For example, previous 10 and
                    // target 25 request 15; if 12 is consumed, previous becomes 22 and 3 is left
                    // for the next call.
                    long offset = scrollLogic.toOffset(scrollLogic.adjustDirection(target - previous.value));
                    ScrollLogic logic = holder.logic;
                    // adjustDirection is applied both to the request and to the consumed amount.
                    float consumed = scrollLogic.adjustDirection(scrollLogic.toDelta(logic.dispatchScroll(logic.nestedSource, offset, 1)));
                    previous.value += consumed;
                    return UnitResult.INSTANCE;
                }
            case 12:
                {
                    SuspendFunction2 content = (SuspendFunction2) this.first;
                    StateHolder slot = (StateHolder) this.third;
                    ContentPadding padding = (ContentPadding) this.second;
                    ComposeScope composer = (ComposeScope) firstArg;
                    ((Integer) secondArg).getClass();
                    PaddedContent.render(content, slot, padding, composer, ChangedFlags.update(1));
                    return UnitResult.INSTANCE;
                }
            case 13:
                {
                    ValueProducer onBack = (ValueProducer) this.first;
                    ValueProducer onNavigate = (ValueProducer) this.second;
                    Context context = (Context) this.third;
                    ComposeScope composer = (ComposeScope) firstArg;
                    int changed = (Integer) secondArg;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : fallback)) {
                        // Bitwise | instead of || makes all three changed checks run on every
                        // pass; a change in any of them rebuilds the ActionLambda.
                        boolean invalid = composer.changed(onBack) | composer.changed(onNavigate) | composer.changedInstance(context);
                        Object remembered = composer.rememberedValue();
                        if (invalid || remembered == EmptyMarker2.EMPTY) {
                            remembered = new ActionLambda(19, onBack, onNavigate, context);
                            composer.updateRememberedValue(remembered);
                        }
                        IconButtons.iconButton((ValueProducer) remembered, null, false, null, null, null, IconContents.backIcon, composer, 805306368, 510);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return UnitResult.INSTANCE;
                }
            case 14:
                {
                    ValueProducer firstAction = (ValueProducer) this.first;
                    ValueProducer secondAction = (ValueProducer) this.second;
                    ValueProducer thirdAction = (ValueProducer) this.third;
                    ComposeScope composer = (ComposeScope) firstArg;
                    ((Integer) secondArg).getClass();
                    ComposeNodes.actionRow(firstAction, secondAction, thirdAction, composer, ChangedFlags.update(439));
                    return UnitResult.INSTANCE;
                }
            default:
                {
                    // Reached by every kind outside 0 to 14.
                    EffectHost host = (EffectHost) this.first;
                    KeyedContent keyedContent = (KeyedContent) this.second;
                    StateHolder content = (StateHolder) this.third;
                    ComposeScope composer = (ComposeScope) firstArg;
                    int changed = (Integer) secondArg;
                    Sentinel empty = EmptyMarker2.EMPTY;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        EffectKey key = host.key;
                        boolean hostChanged = composer.changedInstance(host);
                        // rememberedValue reads slots by position, so the two EffectTask slots
                        // must keep this order. Both tasks are rebuilt when host changes, and both
                        // effects are keyed by host.key.
                        Object firstTask = composer.rememberedValue();
                        if (hostChanged || firstTask == empty) {
                            // The last constructor argument, 0 here and 1 below, is the only
                            // difference between the two tasks.
                            firstTask = new EffectTask(host, null, 0);
                            composer.updateRememberedValue(firstTask);
                        }
                        Effects.launchedEffect((SuspendFunction2) firstTask, composer, key);
                        boolean hostChanged2 = composer.changedInstance(host);
                        Object secondTask = composer.rememberedValue();
                        if (hostChanged2 || secondTask == empty) {
                            secondTask = new EffectTask(host, null, 1);
                            composer.updateRememberedValue(secondTask);
                        }
                        Effects.launchedEffect((SuspendFunction2) secondTask, composer, key);
                        // The content renders after both effects are registered, using the same
                        // key.
                        keyedContent.render(key, content, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return UnitResult.INSTANCE;
                }
        }
    }
}
