// The cases of the first commit's ActionDispatch that wait here (1-3, 6-9, 11, 15-17, 19-23 and 25:
// Compose, SDK and job parts whose classes are not in the build). Cases 0 (the drawer's
// "send_request" item), 4 (the SDK's init done), 5, 10, 12-14, 18, 24 and the default (the speed test's leading-zero count) are in
// src/main/java/unnamed/ActionDispatch.java; these cases go back into its switch when their classes build.
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.textclassifier.TextClassification;

import com.synodor.app.internetspeedmonitor.compose.activity.MainActivityCompose;
import com.zalrobex.sdk.core.broadcast.receiver.HostReceiver;
import com.zalrobex.utils.init.android.AppStartActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;

// Dispatches the supplied action.
public final class ActionDispatch implements Action {
    /**
     * kind selects the case in invoke, and payload and extra are cast to that case's types. A
     * mismatched pair throws ClassCastException when invoke runs, not when the object is built.
     */
    public final int kind;
    public final Object payload;
    public final Object extra;

    public ActionDispatch(int kind, Object payload, Object extra) {
        this.kind = kind;
        this.payload = payload;
        this.extra = extra;
    }

    /**
     * Each case reads its two operands, performs one action and returns Unit.INSTANCE or the value
     * it built. No case keeps state between calls.
     */
    @Override
    public final Object invoke() {
        int kind = this.kind;
        // These shared defaults are what certain cases fall back on. result stays null when case
        // 23 fails to parse, flag stays true unless case 19 finds a dark colour, and index is the
        // request code case 15 uses when the text is null.
        Object result = null;
        boolean flag = true;
        int index = 0;
        switch (kind) {
            case 1:
                TrafficMonitorViewModel viewModel = (TrafficMonitorViewModel) this.payload;
                FlagHolder holder = (FlagHolder) this.extra;
                MutableStateFlow stateFlow = viewModel.mutableState;
                Object value;
                // This is a compare-and-set retry loop. It reads the current DialogState, copies
                // it with holder.flag as the second argument, and repeats until no other writer
                // replaced the value in between, so a concurrent update is never overwritten.
                while (!stateFlow.compareAndSet(value = stateFlow.getValue(),
                        DialogState.copy((DialogState) value, false, holder.flag, false, false, false, null, false, false, false, false, 0L, false, false, 0L, false, null, 65533))) {
                }
                return Unit.INSTANCE;
            case 2:
                CounterHolder counter = (CounterHolder) this.payload;
                Action2 action = (Action2) this.extra;
                // The action runs only when the counter reads exactly zero. Any other count skips
                // it and still returns Unit.
                if (((AtomicCounter) counter.count).get() == 0) {
                    action.invoke();
                }
                return Unit.INSTANCE;
            case 3:
                SyncPair syncPair = (SyncPair) this.payload;
                EventData eventData = (EventData) this.extra;
                // The event is forwarded to the secondary only after the pair is initialized.
                // Events that arrive earlier are dropped, not queued.
                if (syncPair.initialized) {
                    syncPair.secondary.invoke(eventData);
                }
                return Unit.INSTANCE;
            case 6:
                // The file name is the config name plus the suffix. For example, the name
                // "settings" gives "settings.preferences_pb".
                return ShapeOutline.dataStoreFile((Context) this.payload, ((DataStoreConfig) this.extra).name.concat(".preferences_pb"));
            case 7:
                Stoppable stoppable = (Stoppable) this.payload;
                String argument = (String) this.extra;
                // running is cleared before stop is called, so stop already sees the flag down
                // when it receives the argument.
                stoppable.running = false;
                stoppable.stop(argument);
                return Unit.INSTANCE;
            case 8:
                ObjectMap map = (ObjectMap) this.payload;
                ObjectConsumer consumer = (ObjectConsumer) this.extra;
                Object[] values = map.values;
                long[] controls = map.controls;
                // Each long in controls packs eight control bytes, one per slot. last =
                // controls.length - 2; with three longs, last is 1, so groups 0 and 1 are scanned.
                int last = controls.length - 2;
                // Visits every occupied slot, eight control bytes per group.
                if (last >= 0) {
                    int group = 0;
                    while (true) {
                        long bits = controls[group];
                        // A group is skipped when every one of its eight bytes has the high bit
                        // set and the lowest bit clear. The negative literal is the same bit
                        // pattern as 0x8080808080808080.
                        if ((~bits << 7 & bits & 0x8080808080808080L) != -9187201950435737472L) {
                            // limit is 8 for every group before last. At group == last, ~(0) >>>
                            // 31 gives 1, so the last group visits 7 slots and the loop then
                            // breaks.
                            int limit = 8 - (~(group - last) >>> 31);
                            for (int slot = 0; slot < limit; slot++) {
                                // A slot is occupied when its low byte is below 128, that is, its
                                // high bit is clear. Its value sits at group * 8 + slot; for
                                // example, group 1, slot 3 is index 11.
                                if ((bits & 255) < 128) {
                                    consumer.accept(values[(group << 3) + slot]);
                                }
                                bits >>= 8;
                            }
                            if (limit != 8) {
                                break;
                            }
                        }
                        if (group == last) break;
                        group++;
                    }
                }
                return Unit.INSTANCE;
            case 9:
                PatternHolder holder2 = (PatternHolder) this.payload;
                String input = (String) this.extra;
                Matcher matcher = holder2.pattern.matcher(input);
                matcher.getClass();
                // The match is searched from index 0 of the whole input.
                return CoroutineUtils2.findMatch(matcher, 0, input);
            case 11:
                SourcePolicyKey key = (SourcePolicyKey) this.payload;
                KeyedSubscription subscription = (KeyedSubscription) this.extra;
                // Nothing happens when the key equals the subscription's current key. Otherwise
                // the flow is subscribed with a consumer carrying the new key, and then the
                // completion's consumer, if both exist, is called with null.
                if (!Intrinsics.areEqual(key, subscription.key)) {
                    FlowUtils.subscribe(subscription.flow, new Consumer2(17, key));
                    Completion completion = subscription.completion;
                    if (completion != null) {
                        ObjectConsumer consumer1 = completion.consumer;
                        if (consumer1 != null) {
                            consumer1.onComplete(completion, null);
                        }
                    }
                }
                return Unit.INSTANCE;
            case 15:
                Context context = (Context) this.payload;
                TextClassification classification = (TextClassification) this.extra;
                String text = classification.getText();
                // The request code comes from the text's hashCode, or 0 when the text is null, so
                // different texts tend to get distinct PendingIntents. The flag value is passed
                // through unchanged.
                PendingIntentHelper.send(PendingIntent.getActivity(context, text != null ? text.hashCode() : index, classification.getIntent(), 201326592));
                return Unit.INSTANCE;
            case 16:
                ClipboardState state2 = (ClipboardState) this.payload;
                long size = ((PackedSize) ((StateHolder) this.extra).getValue()).packedValue;
                PackedOffset offset = state2.handlePosition();
                long offsetBits = 9205357640488583168L;
                if (offset != null) {
                    long base = offset.packedValue;
                    AnnotatedText annotated = state2.annotatedText();
                    if (annotated != null && annotated.text.length() != 0) {
                        HandleType placeholder = (HandleType) state2.placeholderState.getValue();
                        int position;
                        if (placeholder == null) {
                            position = -1;
                        } else {
                            // A null placeholder maps to -1, which leaves offsetBits at its
                            // default. Otherwise the placeholder's ordinal is looked up in
                            // placeholderCaseMap.
                            position = SelectionRouter.placeholderCaseMap[placeholder.ordinal()];
                        }
                        if (position != -1) {
                            long selected;
                            // Positions 1 and 2 take the selection's high 32 bits, and position 3
                            // takes its low 32 bits. Any other mapped value calls
                            // throwEncodingError and then returns result, which is still null.
                            if (position != 1 && position != 2) {
                                if (position != 3) {
                                    ThrowUtilsKt.throwEncodingError();
                                    return result;
                                }
                                long bits = state2.selectionRange().packedValue;
                                int speedIndex = Speed.flags;
                                selected = bits & 4294967295L;
                            } else {
                                long bits = state2.selectionRange().packedValue;
                                int speedIndex = Speed.flags;
                                selected = bits >> 32;
                            }
                            int line = (int) selected;
                            LayoutRef layoutRef = state2.layoutRef;
                            if (layoutRef != null) {
                                LayoutResult layout = layoutRef.getResult();
                                if (layout != null) {
                                    LayoutRef layoutRef2 = state2.layoutRef;
                                    if (layoutRef2 != null) {
                                        AnnotatedText content = (AnnotatedText) layoutRef2.holder.annotatedText;
                                        if (content != null) {
                                            // The offset is clamped into [0, text length]. For a
                                            // 10-character text, a mapped index of 15 becomes 10,
                                            // so lineOf never gets an index past the end.
                                            int charIndex = BuildUtils.clamp(state2.offsets.toIndex(line), 0, content.text.length());
                                            float anchorX = Float.intBitsToFloat((int) (layout.positionOf(base) >> 32));
                                            ParagraphLayout textLayout = layout.textLayout;
                                            LineInfo lineMetrics = textLayout.lineMetrics;
                                            int lineIndex = lineMetrics.lineOf(charIndex);
                                            float left = textLayout.lineLeft(lineIndex);
                                            float right = textLayout.lineRight(lineIndex);
                                            // The handle's x comes from the layout's high 32 bits
                                            // as a float, held between the line's left and right
                                            // edges. Min and max are used so the clamp also works
                                            // when the line's right edge is smaller than its left.
                                            float clampedX = BuildUtils.clampFloat(anchorX, Math.min(left, right), Math.max(left, right));
                                            // The computed point is used when size is zero, or
                                            // when the distance between anchorX and clampedX stays
                                            // within the bound taken from size's high 32 bits.
                                            // Otherwise the default offsetBits is returned.
                                            if (PackedSize.isSameSize(size, 0L) ||
                                                    !(Math.abs(anchorX - clampedX) > (int) (size >> 32) / 2)) {
                                                float top = lineMetrics.top(lineIndex);
                                                // This is the vertical middle of the line. For
                                                // example, top 10 and bottom 30 give midY 20. x is
                                                // packed into the high 32 bits and y into the low 32
                                                // bits.
                                                float midY = (lineMetrics.bottom(lineIndex) - top) / 2.0F + top;
                                                offsetBits = (long) Float.floatToRawIntBits(clampedX) << 32 |
                                                        (Float.floatToRawIntBits(midY) & 4294967295L);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                result = new PackedOffset(offsetBits);
                return result;
            case 17:
                CoroutineScope scope1 = (CoroutineScope) this.payload;
                Function1 block = (Function1) this.extra;
                // The scroll task runs in the given scope with an empty context and default start.
                // The launched Job is not kept.
                BuildersKt.launch(scope1, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ScrollTask(block, null, 3));
                return Unit.INSTANCE;
            case 19:
                View view = (View) this.payload;
                ColorSpec colors = (ColorSpec) this.extra;
                Context context1 = view.getContext();
                context1.getClass();
                // The view's context must be an Activity itself. Any other context, such as a
                // wrapper, throws ClassCastException here.
                Activity activity2 = (Activity) context1;
                activity2.getWindow().setStatusBarColor(ArrayChecks.toArgb(colors.color));
                Window navigationWindow = activity2.getWindow();
                long color = colors.color;
                navigationWindow.setNavigationBarColor(ArrayChecks.toArgb(color));
                Window controllerWindow = activity2.getWindow();
                TaggedHolder3 tagged = new TaggedHolder3(view);
                int sdk = Build.VERSION.SDK_INT;
                BitUtils controller;
                // The window controller is chosen by API level: 35 and up, 30 to 34, 26 to 29, and
                // anything older. Each one wraps the same window and view holder.
                if (sdk >= 35) {
                    controller = new WindowFlagsController(controllerWindow, tagged);
                } else if (sdk >= 30) {
                    controller = new InsetsControllerApi30(controllerWindow, tagged);
                } else if (sdk >= 26) {
                    controller = new InsetsControllerApi26(controllerWindow, tagged);
                } else {
                    controller = new WindowUiController(controllerWindow, tagged);
                }
                // flag stays true only when the luminance is above 0.5. A white colour (luminance
                // 1.0) gives light bars, while 0.5 or lower clears the flag for both the status
                // bar and the navigation bar.
                if (!(ArrayChecks.luminance(color) > 0.5F)) {
                    flag = false;
                }
                controller.setLightStatusBars(flag);
                controller.setLightNavigationBars(flag);
                return Unit.INSTANCE;
            case 20:
                RenderHost renderer = (RenderHost) this.payload;
                Event2 event = (Event2) this.extra;
                return new RenderTransition(renderer, event, 0.0F, false);
            case 21:
                FlagHolder holder3 = (FlagHolder) this.payload;
                ActivityHost host = (ActivityHost) this.extra;
                // The flag is set before either path runs, so it is true even if starting the work
                // or the activity throws.
                holder3.flag = true;
                host.getClass();
                // A checkPermission result of 0 means fine location is granted for this process.
                // In that case the handle runs on a single-thread executor; shutdown lets the
                // submitted task finish but accepts no more work.
                if (host.checkPermission("android.permission.ACCESS_FINE_LOCATION", android.os.Process.myPid(), android.os.Process.myUid()) == 0) {
                    SdkConfig config = ByteFormatKt.sdkConfigOf(host);
                    config.getClass();
                    String clientId = config.getClientId();
                    String clientSecret = config.getClientSecret();
                    ResourceHandle handle = new ResourceHandle(host, clientId, clientSecret);
                    ExecutorService service1 = Executors.newSingleThreadExecutor();
                    service1.submit(new TaskInvoker(4, handle));
                    service1.shutdown();
                } else {
                    int requestCode = AppStartActivity.e;
                    SdkConfig config1 = ByteFormatKt.sdkConfigOf(host);
                    String clientId1 = config1.getClientId();
                    String clientSecret1 = config1.getClientSecret();
                    boolean startOnUpdate = config1.isStartOnAppUpdate();
                    clientId1.getClass();
                    clientSecret1.getClass();
                    // Without the permission, AppStartActivity is opened with the SDK client id,
                    // client secret and start-on-update setting, and with showDialog set to false.
                    // The getClass calls throw NullPointerException if the id or secret is null.
                    Intent intent = new Intent(host, AppStartActivity.class);
                    Bundle bundle1 = new Bundle();
                    bundle1.putString("clientId", clientId1);
                    bundle1.putString("clientSecret", clientSecret1);
                    bundle1.putBoolean("startOnUpdate", startOnUpdate);
                    bundle1.putBoolean("showDialog", false);
                    intent.putExtras(bundle1);
                    host.startActivity(intent);
                }
                return Unit.INSTANCE;
            case 22:
                Context context2 = (Context) this.payload;
                EventDispatcher2 dispatcher1 = (EventDispatcher2) this.extra;
                PlayerBuilder builder = new PlayerBuilder(context2);
                // A builder may build only once. checkState fails on a second use, and built is
                // set immediately after the check.
                BitUtils.checkState(!builder.built);
                builder.built = true;
                PlayerImpl player = new PlayerImpl(builder);
                EventCollector listener = player.analyticsListener;
                player.ensureInitialized();
                // clamp(0, 0, 1) is 0, so the player starts muted. The internal volume, the
                // analytics listener and every registered listener are updated only if the
                // player's volume was not already 0.
                float volume = RangeUtils.clamp(0.0F, 0.0F, 1.0F);
                if (player.volume != volume) {
                    player.volume = volume;
                    player.setVolumeInternal(1, 2, volume * player.audio.gain);
                    listener.onEvent(listener.eventTime(), 1019, new AnalyticsEvent());
                    for (EventCollector listener1 : (CopyOnWriteArraySet<EventCollector>) player.listeners) {
                        listener1.onEvent(listener1.eventTime(), 1019, new AnalyticsEvent());
                    }
                }
                PlayerListener playerListener = new PlayerListener(dispatcher1);
                listener.getClass();
                ListenerFlags flags = listener.flags;
                // The dispatcher's listener is added only while the listener flags are not
                // released. After release it is silently not registered, but the player is still
                // returned.
                if (!flags.released) {
                    ((CopyOnWriteArraySet<ListenerWrapper>) flags.listeners).add(new ListenerWrapper(playerListener));
                }
                return player;
            case 23:
                String header = (String) this.payload;
                String value1 = (String) this.extra;
                try {
                    // The header text after its first space is split on spaces, with a limit of 6.
                    // For example, "X a (b) c" gives the tokens "a" and "(b)", then first "a" and
                    // trimmed "b".
                    List list = StringOps.split(StringOps.substringAfter(header, " "), new String[]{" "}, 6);
                    String first = (String) list.get(0);
                    String second = (String) list.get(1);
                    second.getClass();
                    // Parentheses are stripped only when the token is at least two characters long
                    // and both starts with "(" and ends with ")". A lone "(" is kept as it is.
                    String trimmed = second.length() >= 2 && StringOps.startsWith(second, "(") && StringOps.isSuffixOf(")", second)
                            ? second.substring(1, second.length() - 1)
                            : second;
                    // The value loses a trailing " ms" and is then parsed as a double.
                    double parseDouble = Double.parseDouble(StringOps.removeSuffix(TextOps.replaceAll(value1, "", ""), " ms"));
                    result = new Sample(parseDouble, trimmed, first);
                } catch (Exception ignored) {
                }
                return result;
            case 25:
                PairHolder2 pair1 = (PairHolder2) this.payload;
                Provider4 provider = (DefaultProvider4) this.extra;
                // The client gets the pair's first element and fresh values from both suppliers,
                // each read at this call.
                return new HttpSocketClient(pair1.first, pair1.second.get(), provider.get());
        }
    }
}
