/*
 * Bundles thirty unrelated small actions behind one ValueProducer: the constructor stores a kind
 * number and two operands, and invoke switches on kind, casts first and second to the types that
 * branch expects, and returns a computed value or UnitValue.INSTANCE. Branches range from UI state
 * checks, log text and uiState updates to serial-name checks, semantics collection, hash-slot
 * traversal and text-handle placement. A kind paired with the wrong operands fails only as a
 * ClassCastException inside invoke, so every creator must match them.
 */
package unnamed;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import android.app.PendingIntent;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.view.textclassifier.TextClassification;

import com.synodor.app.internetspeedmonitor.compose.activity.MainActivityCompose;
import com.synodor.app.internetspeedmonitor.compose.activity.PermissionRequestActivityCompose;
import com.synodor.app.internetspeedmonitor.compose.activity.PremiumStatusActivityCompose;
import com.synodor.app.internetspeedmonitor.compose.activity.SpeedLogActivityCompose;
import com.zalrobex.sdk.core.repository.sqlite.user.model.AccountInfoEntity;
import com.zalrobex.sdk.core.service.StartSdkJobService;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;

public final class DispatchLambda2 implements ValueProducer {
    /**
     * Selects the branch of invoke; first and second are cast to whatever types that branch
     * expects.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public DispatchLambda2(final int kind, final Object first, final Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        final int kind = this.kind;
        Object result = null;
        final int zero = 0;
        switch (kind) {
            case 0: {
                final LifecycleHandle handle = (LifecycleHandle) this.first;
                final HostActivity hostActivity = (HostActivity) this.second;
                check:
                {
                    boolean b;
                    // Returns true only if the handle is attached, the activity is neither
                    // finishing nor destroyed, its lifecycle is at least RESUMED and its window
                    // has focus; any failed test leaves the labelled block with false.
                    if (LifecycleUtils.isAttached(handle)) {
                        if (!hostActivity.isFinishing() && !hostActivity.isDestroyed()) {
                            // compareTo at or above 0 accepts RESUMED and any state ordered after
                            // it.
                            if (hostActivity.lifecycleRegistry.state.compareTo(LifecycleState.RESUMED) >= 0) {
                                if (hostActivity.hasWindowFocus()) {
                                    b = true;
                                    break check;
                                }
                            }
                        }
                    }
                    b = false;
                }
                return b;
            }
            // Cases 1 to 3 only build log text and change no state.
            case 1: {
                final KpiGenManager manager = (KpiGenManager) this.first;
                final KpiGenPolicy policy = (KpiGenPolicy) this.second;
                return "Updating " + manager.source.activeKpi().name + " KpiGenPolicy -> Enabled: " + policy.isEnabled();
            }
            case 2: {
                final KpiGenManager manager = (KpiGenManager) this.first;
                final SubscriptionInfo session = (Session) this.second;
                return "Enabling KpiGen in " + manager.getClass().getSimpleName() + " for subscriptionId " + session.getSubscriptionId() + " from " + session.getOrigin();
            }
            case 3: {
                final KpiGenManager manager = (KpiGenManager) this.first;
                final String iccId = (String) this.second;
                return "Disabling KpiGen in " + manager.getClass().getSimpleName() + " for iccId " + iccId;
            }
            case 4: {
                final KpiGenManager manager = (KpiGenManager) this.first;
                final ValueProducer producer = (ValueProducer) this.second;
                // The producer runs only when manager.listeners is empty; finding any listener
                // makes the case throw the error from IteratorErrors.unexpectedElement instead.
                final Iterator iterator = manager.listeners.iterator();
                if (iterator.hasNext()) {
                    throw IteratorErrors.unexpectedElement(iterator);
                }
                // The producer's return value is ignored; the case returns UnitValue.INSTANCE.
                producer.invoke();
                return UnitValue.INSTANCE;
            }
            case 5: {
                final EnumDescriptor enumDescriptor = (EnumDescriptor) this.first;
                final BuilderSerializer builderSerializer = (BuilderSerializer) this.second;
                // Maps each alternative serial name to the index of the element that declares it,
                // in declaration order.
                final Map linkedHashMap = new LinkedHashMap();
                DescriptorChecks.validate(builderSerializer, enumDescriptor);
                final int count = enumDescriptor.elementCount();
                for (int i = 0; i < count; ++i) {
                    final Iterable iterable = (Iterable) enumDescriptor.elementAnnotations(i);
                    final ArrayList<Object> list = new ArrayList<Object>();
                    for (final Object next : iterable) {
                        if (next instanceof SerialNames) {
                            list.add(next);
                        }
                    }
                    // Only an element with exactly one SerialNames annotation contributes; zero or
                    // several leave it out.
                    final SerialNames serialNames = (SerialNames) ((list.size() == 1) ? list.get(0) : null);
                    if (serialNames != null) {
                        final String[] names = serialNames.names();
                        if (names != null) {
                            for (final String s : names) {
                                String s2;
                                // The message calls the clashing members enum values when the
                                // descriptor's kind is ENUM and properties otherwise.
                                if (Intrinsics.areEqual(enumDescriptor.kind(), DescriptorKinds.ENUM)) {
                                    s2 = "enum value";
                                }
                                else {
                                    s2 = "property";
                                }
                                // The name is checked before it is stored, so a repeat throws
                                // whether it comes from another element or the same one; e.g. name
                                // "a" on elements 0 and 2 throws when element 2 is reached, naming
                                // both elements.
                                if (linkedHashMap.containsKey(s)) {
                                    final String message = "The suggested name '" + s + "' for " + s2 + " " + enumDescriptor.elementName(i) + " is already one of the names for " + s2 + " " + enumDescriptor.elementName(((Number) MapsKt.getValue(linkedHashMap, s)).intValue()) + " in " + enumDescriptor;
                                    throw new JsonFormatException(ErrorMessages.format(message, -1, null, null, null));
                                }
                                linkedHashMap.put(s, i);
                            }
                        }
                    }
                }
                // An empty result is returned as the shared EmptyMapValue.INSTANCE instead of the
                // new map.
                return linkedHashMap.isEmpty() ? EmptyMapValue.INSTANCE : linkedHashMap;
            }
            case 6: {
                final UiNode uiNode = (UiNode) this.first;
                final ObjectHolder holder = (ObjectHolder) this.second;
                final EntryChain chain = uiNode.nodes;
                // 8 marks entries that contribute semantics
                if ((((NodeEntry) chain.tail).aggregateKindSet & 0x8) != 0x0) {
                    // Walks the chain from head along child links and expands only entries
                    // carrying bit 8.
                    for (NodeEntry entry = (HeadNode) chain.head; entry != null; entry = entry.child) {
                        if ((entry.kindSet & 0x8) != 0x0) {
                            NodeEntry current = entry;
                            NodeStack stack = null;
                            while (current != null) {
                                if (current instanceof SemanticsSource) {
                                    final SemanticsSource semanticsSource = (SemanticsSource) current;
                                    // A clearing source replaces holder.value with a fresh config,
                                    // so merging and the following applySemantics act on that new
                                    // config.
                                    if (semanticsSource.clearsSemantics()) {
                                        final SemanticsConfig config = new SemanticsConfig();
                                        holder.value = config;
                                        config.clearingEnabled = true;
                                    }
                                    if (semanticsSource.mergesDescendants()) {
                                        ((SemanticsConfig) holder.value).mergingEnabled = true;
                                    }
                                    semanticsSource.applySemantics((SemanticsReceiver) holder.value);
                                }
                                else if ((current.kindSet & 0x8) != 0x0 && current instanceof DelegatingEntry) {
                                    NodeEntry delegate = ((DelegatingEntry) current).delegate;
                                    int matches = 0;
                                    for (; delegate != null; delegate = delegate.next) {
                                        if ((delegate.kindSet & 0x8) != 0x0) {
                                            if (++matches == 1) {
                                                current = delegate;
                                            }
                                            else {
                                                if (stack == null) {
                                                    stack = new NodeStack(new NodeEntry[16]);
                                                }
                                                if (current != null) {
                                                    stack.add(current);
                                                    // current is set to null once pushed, so the first
                                                    // match is not pushed again for a third match.
                                                    current = null;
                                                }
                                                stack.add(delegate);
                                            }
                                        }
                                    }
                                    // With exactly one match current already points at it, so the
                                    // loop continues without taking from the stack.
                                    if (matches == 1) {
                                        continue;
                                    }
                                }
                                // After a source is applied, or when a delegating entry yields
                                // zero or several matches, the next entry comes from the stack.
                                current = CommonUtils.pop(stack);
                            }
                        }
                    }
                }
                return UnitValue.INSTANCE;
            }
            case 7: {
                // Creates a container for the parent scope with an empty map and the given
                // options.
                return new ScopedContainer((ParentScope) this.first, EmptyMapValue.INSTANCE, (ScopeOptions) this.second);
            }
            case 8: {
                final MainScreenModel model = (MainScreenModel) this.first;
                final ObservableState observableState = (ObservableState) this.second;
                final long[] intervals = MainActivityCompose.INTERVALS;
                final Bundle bundle = BundleUtils.bundleOf("stage", "card_tapped");
                // Logs the promo tap only when analytics is enabled; any exception from logging is
                // swallowed so the UI update still happens.
                if (AnalyticsHolder.enabled) {
                    try {
                        final FirebaseAnalytics analytics = AnalyticsHolder.analytics;
                        if (analytics != null) {
                            analytics.a.e(null, "ism_usage_overlay_promo", bundle, false, true, null, null);
                        }
                    }
                    catch (Exception ex) {}
                }
                final MutableFlow flow = model.uiState;
                Object value;
                UiState current;
                // Retries until compareAndSet succeeds against the value just read, so a
                // concurrent writer's change is not overwritten; the copy arguments set the new
                // UiState.
                do {
                    value = flow.getValue();
                    current = (UiState) value;
                } while (!flow.compareAndSet(value, UiState.copy(current, false, null, false, false, false, false, null, false, false, false, false, 0L, false, true, 0L, false, null, 122879)));
                final ModelScope scope = ScopeHelpers.scopeOf(model);
                final TaskDispatcher dispatcher = DispatcherRegistry.DEFAULT;
                // After the state update, launches PromoTask on BackgroundDispatcher and then
                // marks the observable state true.
                CommonUtils.launch(scope, BackgroundDispatcher.INSTANCE, new PromoTask(model, null, 1), 2);
                observableState.setValue(Boolean.TRUE);
                return UnitValue.INSTANCE;
            }
            case 9: {
                final MainScreenModel model = (MainScreenModel) this.first;
                final ValueHolder holder = (ValueHolder) this.second;
                final MutableFlow flow = model.uiState;
                Object value;
                // Same compare-and-set loop as case 8, here copying the current UiState with
                // holder.value as its second argument.
                while (!flow.compareAndSet(value = flow.getValue(), UiState.copy((UiState) value, false, holder.value, false, false, false, false, null, false, false, false, false, 0L, false, false, 0L, false, null, 131069))) {}
                return UnitValue.INSTANCE;
            }
            case 10: {
                final AccountRegistry registry = (AccountRegistry) this.first;
                final AccountSource accountSource = (StoredAccountSource) this.second;
                // Picks the account whose info().time is largest; the comparison is strict, so on
                // equal times the earlier one is kept, e.g. times 5, 9, 9 keep the second record.
                final Iterator iterator = registry.accounts().iterator();
                Object latest;
                if (!iterator.hasNext()) {
                    latest = null;
                }
                else {
                    latest = iterator.next();
                    if (iterator.hasNext()) {
                        long latestTime = ((AccountRecord) latest).info().time;
                        do {
                            final Object next = iterator.next();
                            final long time = ((AccountRecord) next).info().time;
                            if (latestTime < time) {
                                latest = next;
                                latestTime = time;
                            }
                        } while (iterator.hasNext());
                    }
                }
                Object account = (AccountRecord) latest;
                // With no registered accounts, falls back to the stored AccountInfoEntity wrapped
                // in StoredAccount, or to NoAccount.INSTANCE when that is null too.
                if (account == null) {
                    final AccountInfoEntity accountInfoEntity = (AccountInfoEntity) accountSource.current();
                    if (accountInfoEntity != null) {
                        result = new StoredAccount(accountInfoEntity);
                    }
                    if (result != null) {
                        account = result;
                    }
                    else {
                        account = NoAccount.INSTANCE;
                    }
                }
                return account;
            }
            case 11: {
                final OffsetAnimator animator = (OffsetAnimator) this.first;
                final float g = ((FloatSource) this.second).floatValue();
                // Gives the offset's progress from g to 0 as a fraction clamped to 0..1; for g =
                // -200 and position -50 it is 150 / 200 = 0.75.
                return TaskRunner.clamp((animator.offset.position() - g) / (0.0f - g), 0.0f, 1.0f);
            }
            case 12: {
                final RenderContext renderContext = (RenderContext) this.first;
                final PendingAction action = (PendingAction) this.second;
                // The action runs only while the counter reads 0.
                if (((AtomicCounter) renderContext.counter).get() == 0) {
                    action.invoke();
                }
                return UnitValue.INSTANCE;
            }
            case 13: {
                final ConnectionPair pair = (ConnectionPair) this.first;
                final ConnectionEvent event = (ConnectionEvent) this.second;
                // Events are dropped once the pair is inactive.
                if (pair.active) {
                    pair.listener.invoke(event);
                }
                return UnitValue.INSTANCE;
            }
            case 14: {
                ((TelephonyManager) this.first).unregisterTelephonyCallback(TelephonyCallbacks.asCallback((CallbackWrapper) this.second));
                return UnitValue.INSTANCE;
            }
            case 15: {
                ((TelephonyManager) this.first).listen((StateListener) this.second, 0);
                return UnitValue.INSTANCE;
            }
            case 16: {
                final PermissionState permissionState = (PermissionState) this.first;
                final PermissionLauncher launcher = (PermissionLauncher) this.second;
                final int stableFlags = PermissionRequestActivityCompose.stableFlags;
                // POST_NOTIFICATIONS is a runtime permission only from API 33, so older devices
                // and granted states skip the request.
                if (!permissionState.granted && Build.VERSION.SDK_INT >= 33) {
                    launcher.launch("android.permission.POST_NOTIFICATIONS");
                }
                return UnitValue.INSTANCE;
            }
            case 17: {
                final Context context = (Context) this.first;
                final String name = ((StoreName) this.second).name;
                // The file name is the store name plus ".preferences_pb", e.g. "settings" gives
                // "settings.preferences_pb".
                return NetworkUtils.getDataStoreFile(context, name.concat(".preferences_pb"));
            }
            case 18: {
                final ObservableState statusState = (ObservableState) this.first;
                final ObservableState adState = (ObservableState) this.second;
                final int stableFlags = PremiumStatusActivityCompose.stableFlags;
                final Bundle bundle = new Bundle();
                bundle.putString("stage", "load_fail");
                bundle.putString("error_code", "initialize_failed");
                // Reports the failed reward ad load when analytics is enabled, swallowing logging
                // errors, then sets the status to 10 and clears the ad state.
                if (AnalyticsHolder.enabled) {
                    try {
                        final FirebaseAnalytics analytics = AnalyticsHolder.analytics;
                        if (analytics != null) {
                            analytics.a.e(null, "ism_reward_ad", bundle, false, true, null, null);
                        }
                    }
                    catch (Exception ex) {}
                }
                statusState.setValue(10);
                adState.setValue(null);
                return UnitValue.INSTANCE;
            }
            case 19: {
                final HashSlotSet set = (HashSlotSet) this.first;
                final ElementSink sink = (ElementSink) this.second;
                final Object[] elements = set.elements;
                final long[] metadata = set.metadata;
                // Groups run from 0 to metadata.length - 2; with fewer than two words nothing is
                // visited.
                final int lastGroup = metadata.length - 2;
                // Each metadata word holds 8 slot bytes; a byte below 0x80 marks a full slot
                if (lastGroup >= 0) {
                    int group = 0;
                    while (true) {
                        final long word = metadata[group];
                        // Groups failing this bit test are skipped without reading their slots.
                        if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                            // 8 for every group before lastGroup and 7 on lastGroup: group -
                            // lastGroup of -1 inverts to 0, while 0 inverts to -1, whose top bit
                            // gives 1.
                            final int slotCount = 8 - (~(group - lastGroup) >>> 31);
                            long slots = word;
                            for (int slot = zero; slot < slotCount; ++slot) {
                                if ((slots & 0xFFL) < 128L) {
                                    // Slot s of group g holds element g * 8 + s, e.g. group 2 slot
                                    // 3 reads elements[19].
                                    sink.accept(elements[(group << 3) + slot]);
                                }
                                slots >>= 8;
                            }
                            // A shortened group is the last one, so the walk ends after it.
                            if (slotCount != 8) {
                                break;
                            }
                        }
                        if (group == lastGroup) {
                            break;
                        }
                        ++group;
                    }
                }
                return UnitValue.INSTANCE;
            }
            case 20: {
                final RegexHolder regexHolder = (RegexHolder) this.first;
                final String input = (String) this.second;
                final Matcher matcher = regexHolder.pattern.matcher(input);
                // Matches the pattern against input starting at index 0.
                return ScopeHelpers.matchAt(matcher, 0, input);
            }
            case 21: {
                final ValueProducer valueProducer = (ValueProducer) this.first;
                final ResetState resetState = (ResetState) this.second;
                // pending is cleared only after the producer returns; if it throws, pending stays
                // true.
                valueProducer.invoke();
                resetState.pending = false;
                return UnitValue.INSTANCE;
            }
            case 22: {
                // Mode 0 is Context.MODE_PRIVATE.
                final SharedPreferences sharedPreferences = ((Context) this.first).getSharedPreferences((String) this.second, zero);
                return sharedPreferences;
            }
            case 23: {
                final ItemKey key = (ItemKey) this.first;
                final SelectionHolder selectionHolder = (SelectionHolder) this.second;
                // Nothing happens when the key equals the current selection; otherwise matching
                // entries are removed and a waiting sink is resumed with null.
                if (!Intrinsics.areEqual(key, selectionHolder.current)) {
                    CollectionsKt.removeAll(selectionHolder.entries, new MatchPredicate(18, key));
                    final PendingResume pending = selectionHolder.pending;
                    // A pending resume without a sink is left as it is.
                    if (pending != null) {
                        final ElementSink sink = pending.sink;
                        if (sink != null) {
                            sink.resume(pending, null);
                        }
                    }
                }
                return UnitValue.INSTANCE;
            }
            case 24: {
                final SpeedLogActivityCompose speedLogActivityCompose = (SpeedLogActivityCompose) this.first;
                final ObservableState selectedState = (ObservableState) this.second;
                final int stableFlags = SpeedLogActivityCompose.stableFlags;
                // A back action clears an open selection first and closes the screen only when
                // nothing is selected.
                if ((Integer) selectedState.getValue() != null) {
                    selectedState.setValue(null);
                }
                else {
                    speedLogActivityCompose.closeScreen();
                }
                return UnitValue.INSTANCE;
            }
            case 25: {
                final Thunk condition = (Thunk) this.first;
                final Thunk action = (Thunk) this.second;
                // The action runs only when the condition is false.
                if (!((Boolean) condition.invoke())) {
                    action.invoke();
                }
                return UnitValue.INSTANCE;
            }
            case 26: {
                final JobService startSdkJobService = (StartSdkJobService) this.first;
                final JobParameters jobParameters = (JobParameters) this.second;
                final ServiceCompanion companion = StartSdkJobService.a;
                // Reports the job done without asking the system to reschedule it.
                startSdkJobService.jobFinished(jobParameters, false);
                return UnitValue.INSTANCE;
            }
            case 27: {
                final Context context2 = (Context) this.first;
                final TextClassification textClassification = (TextClassification) this.second;
                final String label = textClassification.getText();
                // The request code is the text's hash code, or 0 when there is no text.
                CommonUtils.retain(PendingIntent.getActivity(context2, label != null ? label.hashCode() : zero, textClassification.getIntent(), 201326592));
                return UnitValue.INSTANCE;
            }
            case 28: {
                final TextSelectionManager manager = (TextSelectionManager) this.first;
                final long containerSize = ((PackedSize) ((ObservableState) this.second).getValue()).packedSize;
                final PackedOffset dragPosition = manager.dragPosition();
                // Unspecified position: both coordinates NaN
                long position = 9205357640488583168L;
                // The position stays unspecified unless there is a drag position, non-empty text,
                // a dragged handle and a layout with content.
                if (dragPosition != null) {
                    final long dragPacked = dragPosition.packedValue;
                    final StyledText text = manager.currentText();
                    if (text != null && text.text.length() != 0) {
                        final HandleType handleType = (HandleType) manager.draggingHandle.getValue();
                        int mapped;
                        if (handleType == null) {
                            mapped = -1;
                        }
                        else {
                            mapped = HandleWhenMappings.$SwitchMap$unnamed$HandleType[handleType.ordinal()];
                        }
                        // -1 means no handle is being dragged, which keeps the unspecified
                        // position.
                        if (mapped != -1) {
                            long offsetBits;
                            // Mapped handles 1 and 2 take the high 32 bits of the packed selection
                            // range, 3 takes the low 32 bits; any other value returns null after
                            // noWhenBranch.
                            if (mapped != 1 && mapped != 2) {
                                if (mapped != 3) {
                                    Assertions.noWhenBranch();
                                    return result;
                                }
                                final long packedRange = manager.selectionRange().packedRange;
                                final int stableFlags = TextRangeStatics.stableFlags;
                                offsetBits = packedRange & 0xFFFFFFFFL;
                            }
                            else {
                                final long packedRange = manager.selectionRange().packedRange;
                                final int stableFlags = TextRangeStatics.stableFlags;
                                offsetBits = packedRange >> 32;
                            }
                            // The int cast keeps the low 32 bits of offsetBits as the selection
                            // offset.
                            final int offset = (int) offsetBits;
                            final LayoutStateHolder layoutState = manager.layoutState;
                            if (layoutState != null) {
                                final LayoutResult layoutResult = layoutState.layoutResult();
                                if (layoutResult != null) {
                                    final LayoutStateHolder layoutState2 = manager.layoutState;
                                    if (layoutState2 != null) {
                                        final StyledText content = (StyledText) layoutState2.source.content;
                                        if (content != null) {
                                            // The offset is mapped into the transformed text and
                                            // clamped to 0..length so it stays within the content.
                                            final int clampedOffset = TaskRunner.clampInt(manager.offsetMapping.toTransformed(offset), 0, content.text.length());
                                            // x is the float stored in the high 32 bits of the
                                            // layout position for the drag point.
                                            final float x = Float.intBitsToFloat((int) (layoutResult.positionOf(dragPacked) >> 32));
                                            final ParagraphLayout paragraphs = layoutResult.paragraphs;
                                            final LineMetrics lines = paragraphs.lines;
                                            final int line = lines.lineForOffset(clampedOffset);
                                            final float left = paragraphs.lineLeft(line);
                                            final float right = paragraphs.lineRight(line);
                                            // x is held within the line's horizontal extent; min
                                            // and max are taken because left may exceed right.
                                            final float clampedX = TaskRunner.clamp(x, Math.min(left, right), Math.max(left, right));
                                            // The clamped point is used when the container size is
                                            // zero or x lies at most half the container width from
                                            // it; e.g. with width 40, x = 130 on a line spanning
                                            // 0..100 is 30 away, over 20, so the position stays
                                            // unspecified.
                                            if (PackedSize.equalsPacked(containerSize, 0L)
                                                    || !(Math.abs(x - clampedX) > (int) (containerSize >> 32) / 2)) {
                                                final float top = lines.lineTop(line);
                                                final float centerY = (lines.lineBottom(line) - top) / 2.0f + top;
                                                // Packs clampedX into the high 32 bits and the
                                                // line's vertical centre into the low 32 bits.
                                                position = (long) Float.floatToRawIntBits(clampedX) << 32
                                                        | Float.floatToRawIntBits(centerY) & 0xFFFFFFFFL;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Wraps the packed bits, unspecified or computed, in a new PackedOffset.
                result = new PackedOffset(position);
                return result;
            }
            default: {
                final WorkScope scope = (WorkScope) this.first;
                final ChangeCallback callback = (ChangeCallback) this.second;
                // Any kind above 28 launches a CallbackTask for the callback in the given scope.
                CommonUtils.launch(scope, null, new CallbackTask(callback, null, 2), 1);
                return UnitValue.INSTANCE;
            }
        }
    }
}
