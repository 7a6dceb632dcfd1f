/*
 * Runs one of many callback bodies chosen by caseIndex, each reading up to three values stored at
 * construction plus the single argument given to invoke. The bodies cover clearing and saving SDK
 * config and SIM rows, drawing text highlights and clipped content, scroll, drag and decay
 * animation steps, building a menu, keeping grouped keys in preferences, consent and upload
 * callbacks, an SDK start/stop broadcast body, and draining a cancelled channel. Constructors only
 * store values and all work happens in invoke, so each captured slot must hold the type its case
 * casts it to, or a ClassCastException follows.
 */
package unnamed;

import android.app.RemoteAction;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.view.textclassifier.TextClassification;

import com.synodor.app.internetspeedmonitor.compose.activity.MainActivityCompose;
import com.zalrobex.sdk.core.broadcast.receiver.SdkReceiver;
import com.zalrobex.sdk.core.repository.sqlite.sdk.model.SdkConfigEntity;
import com.zalrobex.sdk.core.repository.sqlite.user.model.SdkSimEntity;
import com.zalrobex.sdk.core.service.StartSdkJobService;
import com.zalrobex.sdk.core.service.TardisService;
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;

/**
 * Single-argument callback whose behaviour is selected by {@link #caseIndex}
 * and which works on up to three captured values. Case 20 is built in
 * src/main/java/unnamed/SwitchLambda.java.
 */
public final class SwitchLambda implements ChangeCallback {
    /**
     * Selects the branch in invoke; any value without its own case, 20 and negative numbers
     * included, falls to the default channel-cancellation body.
     */
    public final int caseIndex;
    /**
     * What each captured slot holds depends on caseIndex; the typed constructors below decide
     * which of their arguments land in which slot, and some of their arguments are not stored at
     * all.
     */
    public final Object captured1;
    public final Object captured2;
    public final Object captured3;

    /**
     * Stores the values exactly as given, so the caller must pair caseIndex with objects of the
     * types that case casts to.
     */
    public SwitchLambda(int caseIndex, Object captured1, Object captured2, Object captured3) {
        this.caseIndex = caseIndex;
        this.captured1 = captured1;
        this.captured2 = captured2;
        this.captured3 = captured3;
    }

    /**
     * Drops the second argument and reorders the rest: new SwitchLambda(12, x, key, groupKey,
     * group) stores key in captured1, group in captured2 and groupKey in captured3, which is the
     * order case 12 reads them in.
     */
    public SwitchLambda(int caseIndex, Object ignored, Object captured1, Object captured3, String captured2) {
        this.caseIndex = caseIndex;
        this.captured1 = captured1;
        this.captured2 = captured2;
        this.captured3 = captured3;
    }

    /**
     * Fixes the case to 7; the decay spec is not stored and plays no part in invoke.
     */
    public SwitchLambda(FloatHolder previous, ScrollHandler handler, FloatHolder velocity, DecaySpec spec) {
        this.caseIndex = 7;
        this.captured1 = previous;
        this.captured2 = handler;
        this.captured3 = velocity;
    }

    /**
     * Fixes the case to 18; the boolean argument is not stored.
     */
    public SwitchLambda(MutableHolder pending, ArrayList handlers, List lateHandlers, boolean flag) {
        this.caseIndex = 18;
        this.captured1 = pending;
        this.captured2 = handlers;
        this.captured3 = lateHandlers;
    }

    /**
     * Fixes the case to 5; the target is not stored, and the job lands in captured2 and the scope
     * in captured3, matching the casts in case 5.
     */
    public SwitchLambda(ScrollNode node, ScrollTarget target, CancellableJob job, ScrollScope scope) {
        this.caseIndex = 5;
        this.captured1 = node;
        this.captured2 = job;
        this.captured3 = scope;
    }

    @Override
    public final Object invoke(Object obj) {
        // Shared locals: direction is the sign factor case 5 starts from, result stays null for
        // the paths of cases 10, 24 and 26 that never set it, and flag starts false for cases 10
        // and 28.
        int caseIndex = this.caseIndex;
        float direction = -1.0f;
        Object result = null;
        boolean flag = false;
        switch (caseIndex) {
            case 0: {
                SignUpInfo signUp = (SignUpInfo) captured1;
                ValueHolder holder = (ValueHolder) captured2;
                EntityDao configDao = (SdkConfigDao) holder.value;
                IndexedAction onDone = (IndexedAction) captured3;
                // The config table is cleared before the new entity is saved. A failed clear is
                // rethrown unchecked, so the save does not run. onDone runs even when the state is
                // not active.
                if (SdkChecks.isActive(signUp.state)) {
                    // The DAO's entity class and helper are handed to ORMLite's
                    // TableUtils.clearTable, which deletes every row of that table through the
                    // helper's connection source.
                    Class entityClass = configDao.entityClass;
                    OrmLiteSqliteOpenHelper helper = configDao.helper;
                    try {
                        TableUtils.clearTable(helper.getConnectionSource(), entityClass);
                    } catch (SQLException e) {
                        throw new RuntimeException(e);
                    }
                    // The new entity and its ConfigUpdate are built only after the clear returned,
                    // then written through the same DAO whose table was just emptied.
                    ConfigUpdate update = new ConfigUpdate(holder, signUp);
                    SdkConfigEntity entity = new SdkConfigEntity();
                    entity.f(update);
                    configDao.save(entity);
                }
                onDone.invoke();
                return UnitResult.INSTANCE;
            }
            case 1: {
                // Both captured1 and captured3 are cast from ViewFactoryLayout; one is read for
                // its held view's visibility and drawing flag, the other is the View that gets
                // drawn.
                ViewHolderLayout holderLayout = (ViewFactoryLayout) captured1;
                UiNode node = (UiNode) captured2;
                View view = (ViewFactoryLayout) captured3;
                DrawCanvas canvas = ((DrawingScope) obj).getDrawContext().getCanvas();
                // Drawing happens only while the held view's visibility is not 8; for 8 the flag
                // is left untouched and nothing is painted.
                if (holderLayout.view.getVisibility() != 8) {
                    // The drawing flag is true only for the span of this draw and is reset to
                    // false afterwards on the normal path.
                    holderLayout.drawing = true;
                    NodeOwner owner = node.owner;
                    // Any owner that is not an OwnerView skips the draw, but the flag is still set
                    // and cleared around that check.
                    OwnerView ownerView = owner instanceof OwnerView ? (OwnerView) owner : null;
                    if (ownerView != null) {
                        // The frame's DrawCanvas is converted to an android.graphics.Canvas so the
                        // platform View.draw can paint into the same frame.
                        Canvas androidCanvas = CanvasAdapter.toAndroidCanvas(canvas);
                        ownerView.getAndroidViewsHandler$ui();
                        view.draw(androidCanvas);
                    }
                    holderLayout.drawing = false;
                }
                return UnitResult.INSTANCE;
            }
            case 2: {
                DecayAnimatable animatable = (DecayAnimatable) captured1;
                AnimationHolder holder = (AnimationHolder) captured2;
                FlagRef finished = (FlagRef) captured3;
                DecayScope scope = (DecayScope) obj;
                // The decay scope is synced into the animatable's state on every frame, before the
                // bounds are checked, so the state follows the animation even when no bound is
                // hit.
                AnimationUpdates.syncState(scope, animatable.animationState);
                StateValue valueHolder = scope.valueHolder;
                // A value inside the bounds comes back unchanged and the frame ends; with bounds
                // 0..100 and a decay value of 104, clamped is 100, which is written to both the
                // state and the holder before the animation is cancelled and finished is set.
                Object clamped = animatable.coerceToBounds(valueHolder.getValue());
                // stop the decay once the value hits a bound
                if (!Equality.areEqual(clamped, valueHolder.getValue())) {
                    animatable.animationState.valueState.setValue(clamped);
                    holder.currentValue.setValue(clamped);
                    scope.cancelAnimation();
                    finished.value = true;
                }
                return UnitResult.INSTANCE;
            }
            case 3: {
                ChangeCallback changeCallback = (ChangeCallback) captured1;
                MutableHolder inputState = (MutableHolder) captured2;
                MutableHolder textState = (MutableHolder) captured3;
                TextInput input = (TextInput) obj;
                // The whole input, selection included, is stored on every call, while the text
                // holder and the callback react only to content changes.
                inputState.setValue(input);
                // The comparison is taken before textState is overwritten; with "ab" stored, an
                // input of "ab" with a moved cursor fires nothing, while "abc" stores "abc" and
                // passes it to changeCallback.
                boolean unchanged = Equality.areEqual((String) textState.getValue(), input.text.content);
                RichText text = input.text;
                textState.setValue(text.content);
                if (!unchanged) {
                    changeCallback.invoke(text.content);
                }
                return UnitResult.INSTANCE;
            }
            case 4: {
                String label = (String) captured1;
                UiScope scope = (UiScope) captured2;
                SheetController controller = (SheetController) captured3;
                SemanticsReceiver receiver = (SemanticsReceiver) obj;
                // The click action is a LabeledAction carrying the captured label and an
                // IndexedCallback 10 over the scope and sheet controller.
                IndexedCallback callback = new IndexedCallback(10, scope, controller);
                PropertyRef[] properties = SemanticsProps.properties;
                receiver.set(SemanticsActions.clickAction, new LabeledAction(label, callback));
                return UnitResult.INSTANCE;
            }
            case 5: {
                ScrollNode node = (ScrollNode) captured1;
                CancellableJob job = (CancellableJob) captured2;
                ScrollScope scope = (ScrollScope) captured3;
                float delta = (Float) obj;
                // The factor is -1 unless the node reverses direction, so by default the incoming
                // delta is negated before it reaches the scroll logic.
                if (node.reverseDirection) {
                    direction = 1.0f;
                }
                float scaled = direction * delta;
                ScrollLogic logic = node.scrollLogic;
                // The scaled float is turned into an offset along the logic's axis, with reversal
                // applied if the logic needs it, before it is dispatched.
                long offset = logic.reverseIfNeeded(logic.toOffset(scaled));
                ScrollLogic scopeLogic = scope.logic;
                // The scope's logic dispatches the offset from its own source; what comes back is
                // reversed and converted again, then multiplied by direction to restore the
                // caller's sign.
                float consumed = logic.toFloat(logic.reverseIfNeeded(scopeLogic.dispatch(scopeLogic.source, offset, 1)))
                        * direction;
                // Only a shortfall in magnitude cancels: for a delta of 10 and a consumed value of
                // 6, the job is cancelled with the message "(6.0 < 10.0)", while consuming 10 or
                // more lets the animation go on.
                if (Math.abs(consumed) < Math.abs(delta)) {
                    String message = "Scroll animation cancelled because scroll was not consumed (" + consumed + " < "
                            + delta + ")";
                    CancellationException e = new CancellationException(message);
                    // initCause(null) fixes the cause as null, and since a cause can be set only
                    // once, later code cannot attach a different one.
                    e.initCause(null);
                    job.cancel(e);
                }
                return UnitResult.INSTANCE;
            }
            case 6: {
                UnspecifiedForeground unspecified = UnspecifiedForeground.INSTANCE;
                TextFieldStore store = (TextFieldStore) captured1;
                long selection = ((TextInput) captured2).selection;
                OffsetMapper mapper = (OffsetMapper) captured3;
                DrawingScope scope = (DrawingScope) obj;
                // Without a layout result nothing is drawn, neither highlights nor text.
                LayoutHolder layoutResult = store.getLayoutResult();
                if (layoutResult != null) {
                    DrawCanvas canvas = scope.getDrawContext().getCanvas();
                    // Highlight and composing ranges are read as packed longs from the store's
                    // state holders; the selection was taken from the captured TextInput.
                    long highlight = ((RangeValue) store.highlightRange.getValue()).packed;
                    long composing = ((RangeValue) store.composingRange.getValue()).packed;
                    TextLayout layout = layoutResult.layout;
                    ParagraphSet paragraphs = layout.paragraphs;
                    LayoutInput input = layout.input;
                    PaintBox paint = store.highlightPaint;
                    long highlightColor = store.highlightColor;
                    // Only one range is painted, tried in the order highlight, composing,
                    // selection; each is mapped to transformed offsets first, and a range whose
                    // mapped ends are equal draws no path.
                    if (!RangeValue.isCollapsed(highlight)) {
                        paint.setColor(highlightColor);
                        int start = mapper.toTransformed(RangeValue.min(highlight));
                        int end = mapper.toTransformed(RangeValue.max(highlight));
                        if (start != end) {
                            canvas.drawPath(layout.getPathForRange(start, end), paint);
                        }
                    } else if (!RangeValue.isCollapsed(composing)) {
                        // A style colour of 16L is replaced by ColorValue.UNSPECIFIED before its
                        // alpha is scaled for the composing region.
                        long styleColor = input.style.getColor();
                        ColorValue color = new ColorValue(styleColor);
                        if (styleColor == 16L) {
                            color = null;
                        }
                        long colorValue;
                        if (color != null) {
                            colorValue = color.value;
                        } else {
                            colorValue = ColorValue.UNSPECIFIED;
                        }
                        // composing text is drawn with a faded text colour
                        paint.setColor(ColorValue.withAlpha(colorValue, ColorValue.alpha(colorValue) * 0.2F));
                        int start = mapper.toTransformed(RangeValue.min(composing));
                        int end = mapper.toTransformed(RangeValue.max(composing));
                        if (start != end) {
                            canvas.drawPath(layout.getPathForRange(start, end), paint);
                        }
                    } else if (!RangeValue.isCollapsed(selection)) {
                        paint.setColor(highlightColor);
                        int start = mapper.toTransformed(RangeValue.min(selection));
                        int end = mapper.toTransformed(RangeValue.max(selection));
                        if (start != end) {
                            canvas.drawPath(layout.getPathForRange(start, end), paint);
                        }
                    }
                    // Clipping is applied only when the laid-out text overflows and the input's
                    // overflow mode is not 3.
                    boolean clip = layout.hasOverflow() && input.overflow != 3;
                    if (clip) {
                        long size = layout.size;
                        // The clip rectangle starts at the origin and is built from the two halves
                        // of the packed layout size; the canvas is saved first so the finally
                        // block can restore it.
                        RectValue bounds = Geometry.rectOf(0L,
                                (long) Float.floatToRawIntBits((int) (size >> 32)) << 32
                                | Float.floatToRawIntBits((int) (size & 0xffffffffL)) & 0xffffffffL);
                        canvas.save();
                        DrawCanvas.clipRect(canvas, bounds);
                    }
                    SpanAttributes span = input.style.spanStyle;
                    TextDecor decoration = span.decoration;
                    ForegroundStyle foreground = span.foreground;
                    // Missing decoration, shadow or draw style fall back to TextDecor.NONE,
                    // ShadowSpec.NONE and FillStyle.INSTANCE, so the paragraph painters never get
                    // nulls for these.
                    TextDecor decor = decoration == null ? TextDecor.NONE : decoration;
                    ShadowSpec shadowSpec = span.shadow;
                    ShadowSpec shadow = shadowSpec == null ? ShadowSpec.NONE : shadowSpec;
                    DrawStyleSpec drawStyleSpec = span.drawStyle;
                    DrawStyleSpec drawStyle = drawStyleSpec == null ? FillStyle.INSTANCE : drawStyleSpec;
                    try {
                        // A foreground with a brush is painted through paintBrush, using full
                        // alpha when the foreground is the unspecified instance; otherwise
                        // paintColor gets the foreground colour, or ColorValue.UNSPECIFIED for the
                        // unspecified instance.
                        BrushSpec brush = foreground.getBrush();
                        if (brush != null) {
                            float alpha = foreground != unspecified ? foreground.getAlpha() : 1.0F;
                            ParagraphSet.paintBrush(paragraphs, canvas, brush, alpha, shadow, decor, drawStyle);
                        } else {
                            long color = foreground != unspecified ? foreground.getColor() : ColorValue.UNSPECIFIED;
                            ParagraphSet.paintColor(paragraphs, canvas, color, shadow, decor, drawStyle, 32);
                        }
                    } finally {
                        // Restoring only when clip is set keeps save and restore paired, even if
                        // painting throws.
                        if (clip) {
                            canvas.restore();
                        }
                    }
                }
                return UnitResult.INSTANCE;
            }
            case 7: {
                FloatHolder previous = (FloatHolder) captured1;
                ScrollHandler handler = (ScrollHandler) captured2;
                FloatHolder velocity = (FloatHolder) captured3;
                DecayScope scope = (DecayScope) obj;
                // The step is the current decay value minus the last one seen; from a previous
                // value of 100 and a current value of 130 the handler is asked to scroll by 30.
                float delta = ((Number) scope.valueHolder.getValue()).floatValue() - previous.value;
                float consumed = handler.scrollBy(delta);
                // The previous value moves to the current one whether or not the scroll consumed
                // it, and the latest velocity is kept in the captured holder for the caller.
                previous.value = ((Number) scope.valueHolder.getValue()).floatValue();
                velocity.value = ((Number) scope.getVelocity()).floatValue();
                // stop when the scroll could not consume the delta
                if (Math.abs(delta - consumed) > 0.5f) {
                    scope.cancelAnimation();
                }
                return UnitResult.INSTANCE;
            }
            case 8: {
                MenuModel menu = (MenuModel) captured1;
                Context context = (Context) captured2;
                MenuCallback callback = (MenuCallback) captured3;
                ListBuilder builder = (ListBuilder) obj;
                // Items are walked by index in list order, so entries appear in the builder in the
                // same order as in the menu.
                List items = menu.items;
                int size = ((Collection) items).size();
                for (int index = 0; index < size; index++) {
                    MenuItem item = (MenuItem) items.get(index);
                    if (item instanceof ButtonItem) {
                        ButtonItem button = (ButtonItem) item;
                        KeyLambda key = new KeyLambda(8, button);
                        ComposableBlock icon;
                        // An icon id of 0 means the entry gets no icon; any other id wraps an
                        // IconLambda over the button in a ComposableBlock.
                        if (button.iconId == 0) {
                            icon = null;
                        } else {
                            IconLambda iconLambda = new IconLambda(0, button);
                            icon = new ComposableBlock(iconLambda, true, -1930700965);
                        }
                        // The click handler is an IndexedCallback 18 that carries the button and
                        // the menu's callback.
                        ListBuilder.addItem(builder, key, icon, new IndexedCallback(18, button, callback), 6);
                    } else if (item instanceof TextActionItem) {
                        // Text-classification items are added only on API 28 and above and only
                        // when a context was captured; otherwise they are skipped without an
                        // entry.
                        if (Build.VERSION.SDK_INT >= 28) {
                            TextActionItem actionItem = (TextActionItem) item;
                            if (context != null) {
                                int actionIndex = actionItem.actionIndex;
                                TextClassification classification = actionItem.classification;
                                Drawable drawable = actionItem.icon;
                                // A negative index makes one entry for the classification itself,
                                // clicked through a DispatchLambda2 27 over the context and
                                // classification; otherwise the RemoteAction at that index is
                                // used, and an index past the end of getActions() throws from
                                // List.get.
                                if (actionIndex < 0) {
                                    TextActionKey key = new TextActionKey(0, classification);
                                    ComposableBlock icon;
                                    if (drawable != null) {
                                        DrawableIcon drawableIcon = new DrawableIcon(drawable, 0);
                                        icon = new ComposableBlock(drawableIcon, true, -1123224187);
                                    } else {
                                        icon = null;
                                    }
                                    ListBuilder.addItem(builder, key, icon,
                                            new DispatchLambda2(27, context, classification), 6);
                                } else {
                                    RemoteAction remoteAction = (RemoteAction) classification.getActions().get(actionIndex);
                                    TextActionKey key = new TextActionKey(1, remoteAction);
                                    ComposableBlock icon;
                                    if (drawable != null) {
                                        DrawableIcon drawableIcon = new DrawableIcon(drawable, 1);
                                        icon = new ComposableBlock(drawableIcon, true, 1106162332);
                                    } else {
                                        icon = null;
                                    }
                                    ListBuilder.addItem(builder, key, icon, new IndexedAction(12, remoteAction), 6);
                                }
                            }
                        }
                    } else if (item instanceof DividerItem) {
                        // Dividers go straight into the builder's entries as the shared DIVIDER
                        // value, without a key or callback.
                        builder.entries.add(ListEntries.DIVIDER);
                    }
                }
                return UnitResult.INSTANCE;
            }
            case 9: {
                DragHandler handler = (DragHandler) captured1;
                DragNode node = (DragNode) captured2;
                Axis axis = (Axis) captured3;
                // The velocity packs two floats, the horizontal one in the upper 32 bits and the
                // vertical one in the lower 32 bits, as the axis pick below reads them.
                long velocity = ((VelocityValue) obj).packed;
                long scaled;
                if (node.reverseDirection) {
                    // A node with reversed direction flips both components by multiplying by -1.
                    scaled = OffsetValue.times(velocity, -1.0F);
                } else {
                    scaled = OffsetValue.times(velocity, 1.0F);
                }
                DragCallback noOp = DragDefaults.NO_OP;
                // pick the component along the drag axis
                float value = Float.intBitsToFloat((int) (axis == Axis.Vertical ? scaled & 0xffffffffL
                        : scaled >> 32));
                // Only the single component along the drag axis reaches the handler's tracker.
                handler.tracker.dispatch(value);
                return UnitResult.INSTANCE;
            }
            case 10: {
                BoundsRect source = (BoundsRect) captured1;
                FocusSearch search = (FocusSearch) captured2;
                ChangeCallback onFound = (ChangeCallback) captured3;
                BoundsRect candidate = (BoundsRect) obj;
                // A candidate equal to the source returns false without calling onFound.
                if (!Equality.areEqual(candidate, source)) {
                    if (Equality.areEqual(candidate, search.rootRect)) {
                        // Landing on the root rectangle is reported and the method returns null
                        // rather than a Boolean.
                        Diagnostics.report("Focus search landed at the root.");
                        return result;
                    }
                    // For any other candidate, the answer of onFound, cast to Boolean, is
                    // returned.
                    flag = (Boolean) onFound.invoke(candidate);
                }
                result = flag;
                return result;
            }
            case 11: {
                ServiceIdentity identity = (ServiceIdentity) captured1;
                ServiceBinder binder = (ServiceBinder) captured2;
                ResultCallback callback = (ResultCallback) captured3;
                // Only a true argument starts a bind, and then only when the identity has an
                // identifier; otherwise the call does nothing.
                if ((Boolean) obj) {
                    String identifier = identity.getIdentifier();
                    if (identifier != null) {
                        int version = identity.getVersion();
                        // After a debug log of the identifier and version, the lazily created
                        // remote service is asked to bind with them and a BindCallback that
                        // carries the identifier, binder, identity and result callback.
                        Logging.debug(null, new BindEvent(identifier, version));
                        ((RemoteService) ((LazyValue) binder.serviceLazy).getValue()).bind(version, identifier,
                                new BindCallback(identifier, binder, identity, callback));
                    }
                }
                return UnitResult.INSTANCE;
            }
            case 12: {
                String key = (String) captured1;
                String group = (String) captured2;
                PrefKey groupKey = (PrefKey) captured3;
                MutablePrefs prefs = (MutablePrefs) obj;
                Long zero = 0L;
                PrefKey countKey = KeyIndex.COUNT_KEY;
                PrefKey lastKey = KeyIndex.LAST_KEY;
                String oldestGroup = "";
                // When the key equals the last stored key, only its group may change, and the
                // count is untouched; otherwise the key is added as a new entry and counted.
                if (((String) PrefUtils.getOrDefault(prefs, lastKey, "")).equals(key)) {
                    PrefKey current = KeyIndex.findKeyFor(prefs, key);
                    // Nothing is moved when no group entry for the key is found or the key is
                    // already in the requested group.
                    if (current != null && !current.name.equals(group)) {
                        // move the key from its previous group into the new one
                        PrefKey previous = KeyIndex.findKeyFor(prefs, key);
                        if (previous != null) {
                            HashSet remaining = new HashSet<>((Collection) PrefUtils.getOrDefault(prefs, previous,
                                    new HashSet<>()));
                            remaining.remove(key);
                            // A group that loses its last key is removed from the values map
                            // instead of being stored as an empty set.
                            if (remaining.isEmpty()) {
                                prefs.checkMutable();
                                prefs.values.remove(previous);
                            } else {
                                prefs.put(previous, remaining);
                            }
                        }
                        HashSet members = new HashSet<>((Collection) PrefUtils.getOrDefault(prefs, groupKey,
                                new HashSet<>()));
                        members.add(key);
                        prefs.put(groupKey, members);
                    }
                } else {
                    long count = (Long) PrefUtils.getOrDefault(prefs, countKey, zero);
                    // At a count of 29 one value is dropped first: the count goes to 28 and then
                    // back to 29 after the new key is added, so the stored count does not reach 30
                    // here.
                    if (count + 1L == 30L) {
                        // at the limit: drop the smallest stored value
                        long currentCount = (Long) PrefUtils.getOrDefault(prefs, countKey, zero);
                        Set oldestSet = new HashSet<>();
                        String oldest = null;
                        for (Map.Entry entry : (Set<Map.Entry>) prefs.asMap().entrySet()) {
                            if (entry.getValue() instanceof Set) {
                                Set entryValues = (Set) entry.getValue();
                                for (String value : (Set<String>) entryValues) {
                                    // The loop keeps the lexicographically smallest string among
                                    // all set-valued entries, remembering the group and set it
                                    // came from; on a tie the first one found is kept.
                                    if (oldest != null && oldest.compareTo(value) <= 0) {
                                        continue;
                                    }
                                    oldestGroup = ((PrefKey) entry.getKey()).name;
                                    oldest = value;
                                    oldestSet = entryValues;
                                }
                            }
                        }
                        HashSet trimmed = new HashSet<>(oldestSet);
                        trimmed.remove(oldest);
                        // The trimmed set is written back under its group's name even when it ends
                        // up empty, unlike the move path above.
                        prefs.put(new PrefKey(oldestGroup), trimmed);
                        count = currentCount - 1L;
                        prefs.put(countKey, count);
                    }
                    // The key is added to its group, the count grows by one and the key becomes
                    // the last key; a key already in the group leaves the set unchanged but still
                    // raises the count.
                    HashSet members = new HashSet<>((Collection) PrefUtils.getOrDefault(prefs, groupKey,
                            new HashSet<>()));
                    members.add(key);
                    prefs.put(groupKey, members);
                    prefs.put(countKey, count + 1L);
                    prefs.put(lastKey, key);
                }
                // This case returns null rather than UnitResult.INSTANCE.
                return null;
            }
            case 13: {
                String onText = (String) captured1;
                String offText = (String) captured2;
                ReadableHolder checked = (MutableHolder) captured3;
                SemanticsReceiver receiver = (SemanticsReceiver) obj;
                // A false state chooses offText and a true state onText, and the chosen text is
                // set as the state description.
                String description = !((Boolean) checked.getValue()).booleanValue() ? offText : onText;
                PropertyRef[] properties = SemanticsProps.properties;
                SemanticsKey key = SemanticsKeys.stateDescription;
                PropertyRef property = SemanticsProps.properties[0];
                receiver.set(key, description);
                return UnitResult.INSTANCE;
            }
            case 14: {
                ConsentManager manager = (ConsentManager) captured1;
                ChangeCallback consentCallback = (ChangeCallback) captured2;
                DoneCallback onDone = (DoneCallback) captured3;
                ConsentStep step = (ConsentStep) obj;
                // On acceptance a ConsentTask 0 with onDone is posted to the lazily created queue,
                // then LatchTask 29 is started through CommonUtils.doAsync with the latch, and the
                // calling thread blocks until the latch is counted down once.
                if (step.isAccepted()) {
                    ((TaskQueue) manager.queueLazy.getValue()).post(new ConsentTask(0, onDone));
                    CountDownLatch latch = new CountDownLatch(1);
                    CommonUtils.doAsync(manager, new LatchTask(29, manager, latch));
                    try {
                        latch.await();
                    } catch (InterruptedException e) {
                        // An interrupt stops the wait early; the interrupt flag is set again so
                        // code up the stack can still see it.
                        Thread.currentThread().interrupt();
                    }
                } else {
                    StatusStore store = manager.statusStore;
                    ConsentStatus status = ConsentStatus.OptOut;
                    // The OptOut status is stored before the callback runs, so the callback sees
                    // the store already updated.
                    store.setStatus(status);
                    consentCallback.invoke(status);
                }
                return UnitResult.INSTANCE;
            }
            case 15: {
                DispatchLambda2 condition = (DispatchLambda2) captured1;
                BiCallback onIdentified = (BiCallback) captured2;
                SwitchLambda fallback = (SwitchLambda) captured3;
                // When the condition holds, onIdentified gets the argument together with the
                // fallback; otherwise the fallback is invoked at once with FALSE.
                if ((Boolean) condition.invoke()) {
                    onIdentified.invoke(obj, fallback);
                } else {
                    fallback.invoke(Boolean.FALSE);
                }
                return UnitResult.INSTANCE;
            }
            case 16: {
                BooleanCallback onResult = (BooleanCallback) captured1;
                DataSource source = (DataSource) captured2;
                ValueHolder holder = (ValueHolder) captured3;
                Boolean enabled = (Boolean) obj;
                boolean booleanValue = enabled;
                FetchTask task = new FetchTask(source, null, 1);
                ActionInvoker actionInvoker = new ActionInvoker(9, holder);
                DispatcherRef defaultDispatcher = DispatcherSet.DEFAULT;
                IoDispatcher io = IoDispatcher.INSTANCE;
                // Only a true value launches the fetch, in a new scope made from the IO dispatcher
                // plus a supervisor job, with a CallbackDispatcher over that scope run on
                // completion.
                if (booleanValue) {
                    ScopeHandle scope = CoroutineUtils.createScope(ContextUtils.plus(io, JobUtils.supervisor()));
                    Launcher.launch(scope, null, new SuspendBlock(task, actionInvoker, null, 28), 3)
                            .invokeOnCompletion(new CallbackDispatcher(scope, 0));
                }
                // onResult gets the original value in both cases, right after the launch and
                // without waiting for the fetch.
                onResult.invoke(enabled);
                return UnitResult.INSTANCE;
            }
            case 17: {
                SimRepository repository = (SimRepository) captured1;
                SimInfo sim = (SimInfo) captured2;
                SimStatus status = (SimStatus) captured3;
                EntityDao simDao = repository.simDao;
                // A fresh SIM entity built from a SimUpdate of the captured SIM and status is
                // saved through the repository's DAO.
                SdkSimEntity entity = new SdkSimEntity();
                entity.d(new SimUpdate(sim, status));
                simDao.save(entity);
                return UnitResult.INSTANCE;
            }
            case 18: {
                UnitResult unit = UnitResult.INSTANCE;
                ReadableHolder pending = (MutableHolder) captured1;
                ArrayList handlers = (ArrayList) captured2;
                List lateHandlers = (List) captured3;
                EventContext context = (EventContext) obj;
                // The dispatching flag is set around both loops, so handlers can see that a
                // dispatch is in progress.
                context.dispatching = true;
                // Sizes are read before each loop, so handlers appended during dispatch are not
                // visited in this pass; regular handlers run before the late ones.
                int size = handlers.size();
                for (int index = 0; index < size; index++) {
                    ((EventHandler) handlers.get(index)).handle(context);
                }
                int lateSize = ((Collection) lateHandlers).size();
                for (int index = 0; index < lateSize; index++) {
                    ((EventHandler) lateHandlers.get(index)).handle(context);
                }
                context.dispatching = false;
                pending.getValue();
                return unit;
            }
            case 19: {
                LifecycleHolder owner = (LifecycleHolder) captured1;
                ObservedTarget target = (ObservedTarget) captured2;
                ChangeCallback onEvent = (ChangeCallback) captured3;
                DisposableScope scope = (DisposableScope) obj;
                // The same ObjectHolder goes to the observer and to the returned DisposeHandle 0,
                // which also gets the owner and the observer.
                ObjectHolder reference = new ObjectHolder();
                StateObserver observer = new StateObserver(target, reference, onEvent);
                owner.getLifecycle().addObserver(observer);
                return new DisposeHandle(0, owner, observer, reference);
            }
            case 21: {
                ColorPickerState picker = (ColorPickerState) captured1;
                Coordinates coordinates = (Coordinates) captured2;
                ReadableHolder editState = (MutableHolder) captured3;
                OffsetValue position = (OffsetValue) obj;
                // A locked edit state ignores the touch; otherwise the first stored value is kept
                // and the two fractions come from the touch point.
                if (!((EditState) editState.getValue()).locked) {
                    float firstValue = ((Number) ((EditState) editState.getValue()).values.get(0)).floatValue();
                    // touch position relative to the measured size, clamped to 0..1
                    float xFraction = CommonUtils.coerceIn(Float.intBitsToFloat((int) (position.packed >> 32))
                            / (int) (((MeasuredNode) coordinates).measuredSize >> 32), 0.0F, 1.0F);
                    // The vertical fraction is inverted so the top is 1 and the bottom 0: a touch
                    // 30 px down in a 100 px tall area gives 0.7, and a touch 50 px across in a
                    // 200 px wide area gives an x fraction of 0.25.
                    float yFraction = CommonUtils.coerceIn(1.0F - Float.intBitsToFloat((int) (position.packed & 0xffffffffL))
                            / (int) (((MeasuredNode) coordinates).measuredSize & 0xffffffffL), 0.0F, 1.0F);
                    picker.update(new ColorSelection(firstValue, xFraction, yFraction));
                }
                return UnitResult.INSTANCE;
            }
            case 22: {
                Set scopes = (Set) captured1;
                ScopeMap scopeMap = (ScopeMap) captured2;
                ObjectHolder collected = (ObjectHolder) captured3;
                // Only scopes in the captured set are looked up; the map may hold a single
                // Invalidation or a HashedSet of them.
                if (scopes.contains(obj)) {
                    Object found = scopeMap.map.get(obj);
                    if (found != null) {
                        if (found instanceof HashedSet) {
                            HashedSet set = (HashedSet) found;
                            Object[] elements = set.elements;
                            long[] metadata = set.metadata;
                            // Metadata is read as one long per group of eight slots; an array
                            // shorter than two longs gives a negative lastGroup and nothing is
                            // read.
                            int lastGroup = metadata.length - 2;
                            if (lastGroup >= 0) {
                                int group = 0;
                                while (true) {
                                    long word = metadata[group];
                                    // skip groups without occupied slots
                                    if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                        // Every group before the last scans 8 slots, while the
                                        // last one scans 7, because ~(group - lastGroup) >>> 31 is
                                        // 0 for earlier groups and 1 when group equals lastGroup;
                                        // the break after that shorter scan ends the walk.
                                        int slots = 8 - (~(group - lastGroup) >>> 31);
                                        for (int slot = 0; slot < slots; slot++) {
                                            // A slot whose low metadata byte is below 128 holds an
                                            // element at index group * 8 + slot; the list is
                                            // created on the first hit, so the holder stays null
                                            // when nothing is found.
                                            if ((0xffL & word) < 128L) {
                                                Invalidation invalidation = (Invalidation) elements[(group << 3) + slot];
                                                Object list = collected.value;
                                                if (list == null) {
                                                    list = new ArrayList<>();
                                                    collected.value = list;
                                                }
                                                ((List) list).add(invalidation);
                                            }
                                            // Shifting by one byte brings the next slot's metadata
                                            // into the low byte.
                                            word >>= 8;
                                        }
                                        if (slots != 8) {
                                            break;
                                        }
                                    }
                                    if (group == lastGroup) {
                                        break;
                                    }
                                    group++;
                                }
                            }
                        } else {
                            Invalidation invalidation = (Invalidation) found;
                            Object list = collected.value;
                            if (list == null) {
                                list = new ArrayList<>();
                                collected.value = list;
                            }
                            ((List) list).add(invalidation);
                        }
                    }
                }
                return UnitResult.INSTANCE;
            }
            case 23: {
                String description = (String) captured1;
                DrawerHolder drawer = (DrawerHolder) captured2;
                UiScope scope = (UiScope) captured3;
                SemanticsReceiver receiver = (SemanticsReceiver) obj;
                // The description is set on every call, while the dismiss action, with a null
                // label and a CloseAction over the drawer and scope, is added only when the drawer
                // is currently open.
                SemanticsProps.setDescription(receiver, description);
                if ((DrawerPosition) drawer.state.currentValue.getValue() == DrawerPosition.Open) {
                    CloseAction close = new CloseAction(drawer, scope);
                    receiver.set(SemanticsActions.dismissAction, new LabeledAction(null, close));
                }
                return UnitResult.INSTANCE;
            }
            case 24: {
                Uploader uploader = (Uploader) captured1;
                EventQueue uploadQueue = uploader.uploadQueue;
                ArrayList sent = (ArrayList) captured2;
                DoneCallback onDone = (DoneCallback) captured3;
                // A null argument removes the sent events from the queue; if none are left, the
                // consent flag is cleared and onDone runs, otherwise another task with onDone and
                // true is queued to handle the rest.
                if (obj == null) {
                    uploadQueue.removeEvents(sent);
                    if (uploadQueue.snapshotEvents().isEmpty()) {
                        uploader.consentGranted = false;
                        onDone.invoke();
                    } else {
                        uploader.enqueueTask(onDone, true);
                    }
                    result = UnitResult.INSTANCE;
                } else {
                    // A non-null argument goes to Failures.fail, and if that returns, the case
                    // returns null.
                    Failures.fail();
                }
                return result;
            }
            case 25: {
                SizeProvider sizeProvider = (SizeProvider) captured1;
                PaddingSpec padding = (PaddingSpec) captured2;
                HorizontalAlign alignment = (HorizontalAlign) captured3;
                ContentDrawer drawer = (ContentDrawer) obj;
                long size = ((SizeValue) sizeProvider.get()).packed;
                float width = Float.intBitsToFloat((int) (size >> 32));
                // A zero or negative width draws the content without any clipping.
                if (width > 0.0F) {
                    float margin = drawer.toPx(4.0F);
                    DrawState state = drawer.drawState;
                    float start = drawer.toPx(padding.start(drawer.getLayoutDirection()));
                    float end = drawer.toPx(padding.end(drawer.getLayoutDirection()));
                    // The item's left edge is its aligned offset within the width left after
                    // padding, plus the start padding; with a total width of 300, paddings of 10
                    // and an item 100 wide, an align result of 90 gives left 100, center 150, and
                    // a clip from 46 to 254 with a 4 px margin.
                    float left = alignment.align(Rounding.roundToInt(width),
                            Rounding.roundToInt(Float.intBitsToFloat((int) (state.getSize() >> 32)) - start - end),
                            drawer.getLayoutDirection()) + start;
                    float halfWidth = width / 2.0F;
                    float center = left + halfWidth;
                    float rawLeft = center - halfWidth - margin;
                    // The horizontal clip is held to the area's width, from 0 up to its total
                    // width, while the vertical clip spans half the item's height above and below
                    // 0.
                    float clipLeft = rawLeft < 0.0F ? 0.0F : rawLeft;
                    float rawRight = center + halfWidth + margin;
                    float totalWidth = Float.intBitsToFloat((int) (state.getSize() >> 32));
                    float clipRight = rawRight > totalWidth ? totalWidth : rawRight;
                    float height = Float.intBitsToFloat((int) (size & 0xffffffffL));
                    float top = -height / 2.0F;
                    float bottom = height / 2.0F;
                    CanvasDrawer canvasDrawer = state.drawer;
                    // The size saved before the clip is handed back to restoreSize in the finally
                    // block, even when drawContent throws.
                    long savedSize = canvasDrawer.getSize();
                    canvasDrawer.getCanvas().save();
                    try {
                        // draw the content clipped to the area around the aligned item
                        ((CanvasDrawer) ((DrawTransform) canvasDrawer.transform).drawer).getCanvas()
                                .clipRect(clipLeft, top, clipRight, bottom, 0);
                        drawer.drawContent();
                    } finally {
                        DrawTransforms.restoreSize(canvasDrawer, savedSize);
                    }
                } else {
                    drawer.drawContent();
                }
                return UnitResult.INSTANCE;
            }
            case 26: {
                KeyedRegistry registry = (KeyedRegistry) captured1;
                Object key = captured2;
                RegistryEntry entry = (RegistryEntry) captured3;
                DisposableScope scope = (DisposableScope) obj;
                HashedMap entries = registry.entries;
                // A new key is removed from the pending set, stored with its entry, and returned
                // as a DisposeHandle 1 over registry, key and entry.
                if (!entries.containsKey(key)) {
                    registry.pending.remove(key);
                    entries.set(key, entry);
                    result = new DisposeHandle(1, registry, key, entry);
                } else {
                    // A key already present goes to StateErrors.duplicateKey, and if that returns,
                    // the case returns null.
                    StateErrors.duplicateKey("Key ", key, " was used multiple times ");
                }
                return result;
            }
            case 27: {
                Intent intent = (Intent) captured1;
                String clientId = (String) captured2;
                Context context = (Context) captured3;
                SdkReceiver sdkReceiver = (SdkReceiver) obj;
                ReceiverHelper receiverHelper = SdkReceiver.a;
                String stringExtra = intent.getStringExtra("sdkClientId");
                // Only a matching, non-empty client id acts: a missing extra is compared as an
                // empty string, and that cannot equal a client id of non-zero length.
                if ((stringExtra == null ? "" : stringExtra).equals(clientId) && clientId.length() > 0) {
                    // Any action other than START and STOP falls to the default branch and does
                    // nothing.
                    SdkAction action = SdkReceiver.a(intent);
                    switch (action) {
                        case START: {
                            boolean canStart = true;
                            // On API 34 and above, for an app targeting 34 or higher, starting is
                            // allowed only when the package's requested permissions include
                            // FOREGROUND_SERVICE_LOCATION; a failed package lookup counts as not
                            // declared.
                            if (Build.VERSION.SDK_INT >= 34) {
                                if (context.getApplicationInfo().targetSdkVersion >= 34) {
                                    // starting needs the location foreground service permission
                                    canStart = false;
                                    try {
                                        String[] requestedPermissions = context.getPackageManager()
                                                .getPackageInfo(context.getPackageName(), 4096).requestedPermissions;
                                        if (requestedPermissions != null
                                                && ArraySearch.indexOf("android.permission.FOREGROUND_SERVICE_LOCATION",
                                                requestedPermissions) >= 0) {
                                            canStart = true;
                                        }
                                    } catch (PackageManager.NameNotFoundException e) {
                                    }
                                    // When starting is not allowed, a sampling job is scheduled
                                    // instead of the start.
                                    if (!canStart) {
                                        ReceiverHelper helper = SdkReceiver.a;
                                        NetworkUtils.scheduleSamplingJob(context);
                                    }
                                }
                            }
                            if (canStart) {
                                JobStarter starter = StartSdkJobService.a;
                                try {
                                    Context applicationContext = context.getApplicationContext();
                                    // The start job runs through CommonUtils.doAsync with the
                                    // application context; unless PrefUtils.shouldSkipTasks says
                                    // otherwise, a TaskScheduler then runs ScheduleLambda 1 with
                                    // TaskConfig 10 the same way.
                                    CommonUtils.doAsync(starter, new StartJobTask(applicationContext, 3));
                                    if (!PrefUtils.shouldSkipTasks()) {
                                        // A null application context makes requireNonNull throw,
                                        // which the catch below swallows along with any other
                                        // exception from starting.
                                        TaskScheduler scheduler = new TaskScheduler(
                                                Objects.requireNonNull(context.getApplicationContext()));
                                        TaskConfig config = new TaskConfig(10);
                                        CommonUtils.doAsync(scheduler, new ScheduleLambda(1, scheduler, config));
                                    }
                                } catch (Exception e) {
                                    // failures while starting the jobs are ignored
                                }
                            }
                            break;
                        }
                        case STOP: {
                            Context applicationContext = context.getApplicationContext();
                            // Stopping uses the controller's own context and holds the
                            // controller's monitor while the service is stopped, so another thread
                            // locking the same controller cannot interleave.
                            ServiceController controller = ReceiverRegistrar.getInstance(applicationContext);
                            synchronized (controller) {
                                try {
                                    Intent serviceIntent = new Intent(controller.context, TardisService.class);
                                    controller.context.stopService(serviceIntent);
                                } catch (IllegalArgumentException e) {
                                }
                            }
                            // The controller is fetched a second time and its connection is
                            // unbound under its monitor; Android's unbindService throws
                            // IllegalArgumentException for a connection that is not bound, and
                            // that is ignored here.
                            Context otherApplicationContext = context.getApplicationContext();
                            ServiceController otherController = ReceiverRegistrar.getInstance(otherApplicationContext);
                            synchronized (otherController) {
                                try {
                                    otherController.context.unbindService(otherController.connection);
                                } catch (IllegalArgumentException e) {
                                }
                            }
                            // The current process is then killed, so the stop and unbind calls
                            // must come before this line.
                            android.os.Process.killProcess(android.os.Process.myPid());
                            break;
                        }
                        default:
                            break;
                    }
                }
                return UnitResult.INSTANCE;
            }
            case 28: {
                TapHandler handler = (TapHandler) captured1;
                SelectionAdjuster adjuster = (SelectionAdjuster) captured2;
                FlagRef consumed = (FlagRef) captured3;
                PointerChange change = (PointerChange) obj;
                long position = change.position;
                SelectionManager manager = (SelectionManager) handler.manager;
                // A tap is handled only when the text is editable and non-empty and the store
                // already has a layout result; otherwise the change is left unconsumed.
                if (manager.isEditable() && manager.getValue().text.content.length() != 0) {
                    TextFieldStore state = manager.state;
                    if (state != null && state.getLayoutResult() != null) {
                        handler.handleTap(manager.getValue(), position, false, adjuster);
                        flag = true;
                    }
                }
                // A handled tap consumes the pointer change and sets the shared flag, so other
                // handlers can tell the tap was used.
                if (flag) {
                    change.consume();
                    consumed.value = true;
                }
                return UnitResult.INSTANCE;
            }
            default: {
                CancelHandler onCancel = (CancelHandler) captured1;
                ChannelHolder holder = (ChannelHolder) captured2;
                UndeliveredHandler onUndelivered = (UndeliveredHandler) captured3;
                Throwable cause = (Throwable) obj;
                // The cancel handler runs first with the cause, then the channel is closed with
                // the same cause before its buffer is drained.
                onCancel.invoke(cause);
                MessageChannel channel = (MessageChannel) holder.channel;
                channel.close(cause, false);
                // hand every element still buffered to the undelivered handler
                while (true) {
                    // Polling stops at the first null from getOrNull; every element before that is
                    // handed, with the cause, to the undelivered handler.
                    Object element = ChannelResults.getOrNull(channel.poll());
                    if (element == null) {
                        return UnitResult.INSTANCE;
                    }
                    onUndelivered.invoke(element, cause);
                }
            }
        }
    }
}
