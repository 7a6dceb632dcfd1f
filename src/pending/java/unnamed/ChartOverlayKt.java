/*
 * Renders a chart panel and its interactive overlay through a hand-driven composer. drawModelPanel
 * resolves a default transition, keeps a ModelState that is rebuilt when the model or placeholders
 * change, and passes a content lambda to chartContainer, which emits one box layout node and runs
 * that content inside it. chartOverlay remembers scale, index and pointer state, a layout built
 * from the chart's xScale, measurement parameters and several keyed effects, then stacks scroll,
 * pointer, hover and range input modifiers and draws through CanvasBox. Every stored value is read
 * with rememberedValue, compared against the SharedHolder empty marker, and replaced with
 * updateRememberedValue on the first run or when its inputs change. Each composable ends by giving
 * its restart scope a block that holds its arguments.
 */
package unnamed;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.LinkedHashMap;

public abstract class ChartOverlayKt {
    /**
     * Holds one property reference, built from this class, the property name lastHandledModel and
     * the signature string exactly as written.
     */
    public static final TaggedMarker[] delegates = {
            new DelegatedPropertyRef(ChartOverlayKt.class, "lastHandledModel", "<v#4>")
    };

    /**
     * model, placeholders and style are required, while transition is replaced by a remembered
     * default unless a restart with valid defaults keeps the passed one; changedFlags carries the
     * caller's change bits for each argument and goes unchanged to the restart block.
     */
    public static final void drawModelPanel(ChartDefinition model, PlaceholderList placeholders, Modifier modifier, ChartStyle style, ChartTransition transition, ComposeContext composer, int changedFlags) {
        // Dereferences model first, so a null model throws before any group is opened.
        model.getClass();
        composer.startRestartGroup(-1992291138);
        // Each argument's slot gets the higher value (4, 32, 2048) when the composer reports a
        // change and the lower one (2, 16, 1024) when it does not; the transition slot is fixed at
        // 0x2000.
        int dirty = changedFlags | (composer.changedInstance(model) ? 4 : 2) | (composer.changed(placeholders) ? 32 : 16) | (composer.changed(style) ? 2048 : 1024) | 0x2000;
        boolean noChange = false;
        ChartTransition currentTransition;
        // The body runs unless the masked bits equal 9362 exactly. Example: a new model sets 4
        // instead of 2, so the 2 that 9362 contains is missing from the masked value and the body
        // runs.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            composer.startDefaults();
            SharedValue empty = SharedHolder.sharedInstance;
            int dirtyWithDefaults;
            ChartTransition resolvedTransition;
            // When bit 0 of changedFlags is set and the stored defaults are still valid, the
            // passed transition is kept; otherwise a default is built and remembered below.
            if ((changedFlags & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                dirtyWithDefaults = dirty & ~0xe000;
                resolvedTransition = transition;
            } else {
                boolean animated = style.isAnimated();
                ZoomContent contentZoom = SdkCore.content;
                Object initialZoom;
                // An animated style starts the zoom from a FloatSpec of 1.0 wrapped in Event2;
                // otherwise the shared SdkCore.content value is used directly, and the upper limit
                // is a FloatSpec of 10.0 in both cases.
                if (animated) {
                    FloatSpec initialSpec = new FloatSpec(1.0F);
                    initialZoom = new Event2(initialSpec);
                } else {
                    initialZoom = contentZoom;
                }
                FloatSpec limitSpec = new FloatSpec(10.0F);
                Event2 limitZoom = new Event2(limitSpec);
                Object[] inputs = new Object[0];
                // The saver is built on the first run and reused afterwards, because later reads
                // no longer return the empty marker.
                Object saverValue = composer.rememberedValue();
                if (saverValue == empty) {
                    TransitionFactory restore = new TransitionFactory(22);
                    SdkCollectorLambda save = new SdkCollectorLambda(23, initialZoom, limitZoom);
                    MemoizedSupplier supplier = new MemoizedSupplier(save, restore);
                    composer.updateRememberedValue(supplier);
                    saverValue = supplier;
                }
                StateSaver saver = (StateSaver) saverValue;
                boolean zoomChanged = composer.changed(initialZoom) | composer.changed(contentZoom) | composer.changed(limitZoom);
                Object initValue = composer.rememberedValue();
                // The initializer is rebuilt on the first run or whenever composer.changed reports
                // a difference for the initial zoom, the content zoom or the limit.
                if (zoomChanged || initValue == empty) {
                    initValue = new ActionDispatch(20, initialZoom, limitZoom);
                    composer.updateRememberedValue(initValue);
                }
                // The result is cast to ChartTransition, so rememberTransitionState must return
                // one for this saver and initializer.
                resolvedTransition = (ChartTransition) SliderComposable.rememberTransitionState(inputs, saver, (NoArgFunction) initValue, composer, 0);
                dirtyWithDefaults = dirty & ~0xe000;
            }
            composer.endDefaults();
            Object stateValue = composer.rememberedValue();
            // ModelState is created once with an empty ordered map and a scale of 1.0; the rebuild
            // below resets its fields in place instead of replacing the object.
            if (stateValue == empty) {
                ModelState created = new ModelState();
                stateValue = created;
                created.entries = new LinkedHashMap<>();
                created.scale = 1.0;
                composer.updateRememberedValue(stateValue);
            }
            ModelState modelState = (ModelState) stateValue;
            // modelChanged is true only when the model's bits are exactly 4; e.g. changedFlags 0
            // with a new model gives 4, but a caller bit of 2 plus a new model gives 6 and counts
            // as unchanged here.
            boolean modelChanged = (dirtyWithDefaults & 0xe) == 4 ? true : noChange;
            boolean inputsChanged = composer.changedInstance(placeholders) | modelChanged;
            Object remembered = composer.rememberedValue();
            // Runs on a new placeholders instance, a changed model or the first run; the stored
            // UnitValue only marks that the rebuild has happened.
            if (inputsChanged || remembered == empty) {
                // Reset the state and recompute the layers for the new input.
                modelState.startValue = null;
                modelState.endValue = null;
                modelState.entries = new LinkedHashMap<>();
                modelState.scale = 1.0;
                LayerFrame frame = model.frameState;
                frame.getClass();
                // frame.owner must point at the freshly reset state before updateLayers receives
                // the frame; yScale is evaluated only afterwards, with startValue and endValue
                // passed through StateUtils.orDefault, and its Number result is stored as a
                // double.
                frame.owner = modelState;
                model.updateLayers(placeholders, frame);
                modelState.scale = ((Number) model.yScale.invoke(placeholders, StateUtils.orDefault(modelState.startValue), StateUtils.orDefault(modelState.endValue))).doubleValue();
                composer.updateRememberedValue(UnitValue.INSTANCE);
            }
            // currentTransition is assigned inside the argument list, so the restart block sees
            // the resolved transition; the content lambda is remembered under a fixed key and
            // captures model, placeholders, style, that transition and modelState.
            chartContainer(modifier, ComposableLambdas.rememberComposableLambda(1864115028, new ScreenContentLambda(model, placeholders, style, currentTransition = resolvedTransition, modelState, 2), composer), composer, 54);
        } else {
            composer.skipToGroupEnd();
            // When the body is skipped, the caller's transition is what the restart block records.
            currentTransition = transition;
        }
        RestartScope restartScope = composer.endRestartGroup();
        // endRestartGroup may return null; when it returns a scope, its block becomes a
        // ModelPanelUpdate holding the same arguments and the original changedFlags.
        if (restartScope != null) {
            restartScope.block = new ModelPanelUpdate(model, placeholders, modifier, style, currentTransition, changedFlags);
        }
    }

    /**
     * Emits one layout node sized with fillMax on the given modifier and runs content with a
     * BoxContent receiver.
     */
    public static final void chartContainer(Modifier modifier, ComposableContent content, ComposeContext composer, int changedFlags) {
        composer.startRestartGroup(505814056);
        int dirty;
        // The composer is asked about modifier only when the caller left its bits (6) at zero;
        // otherwise the caller's bits stand, and content's bits (0x30) follow the same rule.
        if ((changedFlags & 6) == 0) {
            dirty = (composer.changedInstance(modifier) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= composer.changed(content) ? 32 : 16;
        }
        // The body is skipped only when both arguments report the lower value (2 and 16) and bit 0
        // is clear, which gives exactly 18 under mask 0x13.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Modifier filled = SizeModifiers.fillMax(modifier, 0.0F, 1).then(SizeModifiers.DEFAULT);
            // Keeps only content's change bits, moved up six places.
            int contentFlags = dirty << 6 & 0x1c00;
            BoxMeasurePolicy measurePolicy = BoxLayout.boxMeasurePolicy(Alignments.defaultAlignment, false);
            int currentKeyHash = Long.hashCode(composer.compositeKey);
            ScopeHolder currentCompositionLocalScope = composer.compositionLocalScope();
            Modifier wrapped = ComposedModifierKt.materializeModifier(composer, filled);
            NodeFactory.Default.getClass();
            composer.startReusableNode();
            // A node is created while the composer is inserting and reused otherwise; the setters
            // then apply measure policy, local scope and key hash, run initialize, and set the
            // modifier last.
            if (composer.inserting) {
                composer.createNode(NodeConstructors.layoutNode);
            } else {
                composer.useNode();
            }
            ComposerBindings.setValue(ComposerSlots.SetMeasurePolicy, composer, measurePolicy);
            ComposerBindings.setValue(ComposerSlots.SetLocalScope, composer, currentCompositionLocalScope);
            Integer keyHash = currentKeyHash;
            ComposerBindings.setValue(ComposerSlots.SetCompositeKeyHash, composer, keyHash);
            ComposerBindings.initialize(composer);
            ComposerBindings.setValue(ComposerSlots.SetModifier, composer, wrapped);
            // Shifting back by six restores content's bits at 0x70 and ORs in 6. Example: dirty
            // 0x22 gives contentFlags 0x800, and here 0x20 | 6 = 38 for the content call.
            Integer contentChanged = contentFlags >> 6 & 0x70 | 6;
            content.invoke(BoxContent.INSTANCE, composer, contentChanged);
            // endGroup(true) closes the node group opened by startReusableNode.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new LabelRowUpdate(modifier, content, changedFlags, 2);
        }
    }

    /**
     * chart, placeholders, style and transition are all dereferenced before the restart group
     * opens, so a null in any of them throws; config resolves to ExperimentConfig.DEFAULT unless a
     * restart with valid defaults keeps the passed one.
     */
    public static final void chartOverlay(ChartDefinition chart, PlaceholderList placeholders, ChartStyle style, ChartTransition transition, LayerOptions options, ExperimentConfig config, ComposeContext composer, int changedFlags) {
        chart.getClass();
        ChartLegend legend = chart.legend;
        UnaryFunction layoutFactory = chart.xScale;
        ExperimentConfig placeholderConfig = placeholders.config;
        style.getClass();
        transition.getClass();
        composer.startRestartGroup(1886015243);
        // Slot values per argument: chart 4/2, placeholders 32/16, style 256/128, transition
        // 2048/1024 and options 16384/8192, the higher one when a change is reported; 0xb0000 is
        // always ORed in.
        int dirty = changedFlags | (composer.changedInstance(chart) ? 4 : 2) | (composer.changed(placeholders) ? 32 : 16) | (composer.changed(style) ? 256 : 128) | (composer.changed(transition) ? 2048 : 1024)
                | (composer.changedInstance(options) ? 16384 : 8192) | 0xb0000;
        // The body runs unless the masked value is exactly 599186; e.g. a new options instance
        // sets 16384 instead of 8192, so the masked value loses 8192 and differs.
        if (composer.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
            composer.startDefaults();
            int dirtyWithDefaults;
            ExperimentConfig resolvedConfig;
            if ((changedFlags & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                dirtyWithDefaults = dirty & ~0x380000;
                resolvedConfig = config;
            } else {
                resolvedConfig = ExperimentConfig.DEFAULT;
                dirtyWithDefaults = dirty & ~0x380000;
            }
            composer.endDefaults();
            Object[] scaleInputs = new Object[0];
            Object scaleInit = composer.rememberedValue();
            SharedValue empty = SharedHolder.sharedInstance;
            if (scaleInit == empty) {
                scaleInit = new ValueFactory(28);
                composer.updateRememberedValue(scaleInit);
            }
            // Scale and index states start from ValueFactory initializers 28 and 29, each stored
            // once; their current values become part of the parameter key below.
            StateHolder scaleState = (MutableStateHolder) SliderComposable.rememberState(scaleInputs, (NoArgFunction) scaleInit, composer, 48);
            Object[] indexInputs = new Object[0];
            Object indexInit = composer.rememberedValue();
            if (indexInit == empty) {
                indexInit = new ValueFactory(29);
                composer.updateRememberedValue(indexInit);
            }
            StateHolder indexState = (MutableStateHolder) SliderComposable.rememberState(indexInputs, (NoArgFunction) indexInit, composer, 48);
            Object[] pointerInputs = new Object[0];
            MemoizedSupplier pointerSaver = SharedStateHolder.sharedState;
            Object pointerInit = composer.rememberedValue();
            if (pointerInit == empty) {
                pointerInit = new IndexFactory(0);
                composer.updateRememberedValue(pointerInit);
            }
            // Pointer state uses the shared saver from SharedStateHolder and an IndexFactory
            // initializer that is stored once.
            MutableStateHolder pointerState = (MutableStateHolder) SliderComposable.rememberTransitionState(pointerInputs, pointerSaver, (NoArgFunction) pointerInit, composer, 384);
            boolean animated = style.isAnimated();
            boolean scrollAnimated = style.isAnimated();
            boolean layoutChanged = composer.changedInstance(layoutFactory) | composer.changedInstance(placeholderConfig);
            Object layoutValue = composer.rememberedValue();
            // The layout is recomputed by applying chart.xScale to placeholders.config on the
            // first run or whenever either instance changes.
            if (layoutChanged || layoutValue == empty) {
                layoutValue = (ChartLayout) layoutFactory.invoke(placeholderConfig);
                composer.updateRememberedValue(layoutValue);
            }
            ChartLayout layout = (ChartLayout) layoutValue;
            Double scaleValue = (Double) scaleState.getValue();
            Integer indexValue = (Integer) indexState.getValue();
            // Keeps placeholders' bits at 0x70 and moves options' bits from 0xe000 down to 0x380;
            // e.g. options marked changed (16384) becomes 256, and marked same (8192) becomes 128.
            int paramFlags = dirtyWithDefaults & 0x70 | dirtyWithDefaults >> 6 & 0x380;
            resolvedConfig.getClass();
            layout.getClass();
            ScreenDensity density = (ScreenDensity) composer.consume(CompositionLocals.LocalDensity);
            BaseSignalMarker baseSignal = (BaseSignalMarker) composer.consume(CompositionLocals.LocalBaseSignal);
            LayoutDirectionMode direction = (LayoutDirectionMode) composer.consume(CompositionLocals.LocalLayoutDirection);
            Object cacheValue = composer.rememberedValue();
            // The two-map cache is created once and not replaced here, so its identity stays the
            // same across runs.
            if (cacheValue == empty) {
                KeyedCache created = new KeyedCache();
                cacheValue = created;
                created.primary = new LinkedHashMap<>();
                created.secondary = new LinkedHashMap<>();
                composer.updateRememberedValue(cacheValue);
            }
            KeyedCache cache = (KeyedCache) cacheValue;
            boolean environmentChanged = composer.changedInstance(density) | composer.changedInstance(baseSignal) | composer.changedInstance(resolvedConfig);
            // For options, 256 (changed) passes the second test; 128 (same) becomes 256 after the
            // XOR and fails both tests; 0 becomes 384, so changedInstance(options) decides. A
            // change reported for any other listed input rebuilds ParagraphParams.
            boolean paramsChanged = composer.changedInt(direction.ordinal()) | environmentChanged | composer.changedInstance(placeholders)
                    | ((paramFlags & 0x380 ^ 0x180) > 256 && composer.changedInstance(options) || (paramFlags & 0x180) == 256) | composer.changedBoolean(animated) | composer.changedBoolean(scrollAnimated) | composer.changedInstance(layout)
                    | composer.changedInstance(scaleValue) | composer.changedInstance(indexValue) | composer.changedInstance(cache);
            Object paramsValue = composer.rememberedValue();
            if (paramsChanged || paramsValue == empty) {
                ParagraphParams params = new ParagraphParams(density, baseSignal, resolvedConfig, direction, placeholders, options, scrollAnimated, layout, scaleValue, indexValue, cache);
                composer.updateRememberedValue(params);
                paramsValue = params;
            }
            // measureState is derived from whichever ParagraphParams instance is current, new or
            // reused.
            MutableStateHolder measureState = StateUtils.rememberMeasureState((ParagraphParams) paramsValue, composer);
            Object scopeValue = composer.rememberedValue();
            if (scopeValue == empty) {
                scopeValue = Effects.rememberCoroutineScope(composer);
                composer.updateRememberedValue(scopeValue);
            }
            CoroutineScopeHandle coroutineScope = (CoroutineScopeHandle) scopeValue;
            Object trackerValue = composer.rememberedValue();
            // The tracker is built from the placeholders of the first run and is not replaced when
            // placeholders change later.
            if (trackerValue == empty) {
                trackerValue = new ModelTracker(placeholders);
                composer.updateRememberedValue(trackerValue);
            }
            ModelTracker tracker = (ModelTracker) trackerValue;
            Object insetsValue = composer.rememberedValue();
            if (insetsValue == empty) {
                insetsValue = new InsetValues(0.0F, 0.0F, 0.0F, 0.0F, 0.0F);
                composer.updateRememberedValue(insetsValue);
            }
            InsetValues insets = (InsetValues) insetsValue;
            int chartFlags = dirtyWithDefaults & 0xe;
            boolean chartChanged = chartFlags == 4;
            // chartChanged is true only when the chart's bits are exactly 4; the hover slot is
            // reset to null when insets, chart, style or options report a change.
            boolean hoverChanged = composer.changedInstance(insets) | chartChanged | composer.changedInstance(style) | (dirtyWithDefaults & 0xe000) == 16384;
            Object hoverValue = composer.rememberedValue();
            if (hoverChanged || hoverValue == empty) {
                composer.updateRememberedValue(null);
                hoverValue = null;
            }
            UnaryFunction hoverCallback = (UnaryFunction) hoverValue;
            boolean loadChanged = composer.changedInstance(pointerState) | chartFlags == 4 | composer.changedInstance(hoverCallback);
            Object loadValue = composer.rememberedValue();
            UnaryFunction callback;
            Object loadEffect;
            // The load effect is rebuilt when pointer state, chart or hover callback changes and
            // is launched keyed on placeholders; config is set to the resolved value on both paths
            // so the restart block receives it.
            if (!loadChanged && loadValue != empty) {
                callback = hoverCallback;
                config = resolvedConfig;
                loadEffect = loadValue;
            } else {
                config = resolvedConfig;
                loadEffect = new LoadFlowContinuation(pointerState, chart, callback = hoverCallback, null, 0);
                composer.updateRememberedValue(loadEffect);
            }
            Effects.launchedEffect((BinaryFunction) loadEffect, composer, placeholders);
            BoundFlow startBound = style.startBound;
            BoundFlow endBound = style.endBound;
            // Bound updates are relaunched when style.startBound or style.endBound changes, and
            // the BoundsUpdate is rebuilt when style, pointer state, chart or callback changes.
            boolean boundsChanged = composer.changed(style) | composer.changedInstance(pointerState) | chartFlags == 4 | composer.changedInstance(callback);
            Object boundsValue = composer.rememberedValue();
            MutableStateHolder boundsPointerState;
            if (!boundsChanged && boundsValue != empty) {
                boundsPointerState = pointerState;
            } else {
                UnaryFunction boundsCallback;
                BoundsUpdate boundsUpdate = new BoundsUpdate(style, boundsPointerState = pointerState, chart, boundsCallback = callback, null);
                callback = boundsCallback;
                composer.updateRememberedValue(boundsUpdate);
                boundsValue = boundsUpdate;
            }
            Effects.launchedEffectWithKeys(startBound, endBound, (BinaryFunction) boundsValue, composer);
            // The transition effect is keyed on transition and style and is rebuilt when either of
            // them, the pointer state, the chart or the callback changes.
            boolean transitionChanged = composer.changed(transition) | composer.changed(style) | composer.changedInstance(boundsPointerState) | chartFlags == 4 | composer.changedInstance(callback);
            Object transitionValue = composer.rememberedValue();
            Object transitionEffect;
            if (!transitionChanged && transitionValue != empty) {
                transitionEffect = transitionValue;
            } else {
                UnaryFunction transitionCallback;
                transitionEffect = new TransitionUpdate(transition, style, boundsPointerState, chart, transitionCallback = callback, null);
                callback = transitionCallback;
                composer.updateRememberedValue(transitionEffect);
            }
            Effects.launchedEffectWithKeys(transition, style, (BinaryFunction) transitionEffect, composer);
            boolean styleChanged = composer.changed(style);
            Object disposerValue = composer.rememberedValue();
            // A new StyleDisposer is built for each changed style and registered as a disposable
            // effect keyed on that style.
            if (styleChanged || disposerValue == empty) {
                disposerValue = new StyleDisposer(style, 0);
                composer.updateRememberedValue(disposerValue);
            }
            Effects.disposableEffect(style, (UnaryFunction) disposerValue, composer);
            SizeModifier fullSize = SizeModifiers.fullSize;
            legend.getClass();
            boolean zoomChanged = composer.changedInstance(transition) | composer.changedInstance(style) | composer.changedInstance(coroutineScope);
            Object zoomValue = composer.rememberedValue();
            boolean chartChangedFlag;
            // chartChangedFlag is true on both paths and only affects the draw key when the
            // chart's bits equal 4.
            if (!zoomChanged && zoomValue != empty) {
                chartChangedFlag = true;
            } else {
                chartChangedFlag = true;
                zoomValue = new ZoomHandler(1, coroutineScope, transition, style);
                composer.updateRememberedValue(zoomValue);
            }
            BinaryFunction zoomHandler = (BinaryFunction) zoomValue;
            legend.getClass();
            fullSize.getClass();
            ChartViewport viewport = style.viewport;
            boolean scrollEnabled = style.isAnimated();
            // Scrolls horizontally over style.viewport on the full-size modifier, enabled only
            // while style.isAnimated() is true.
            Modifier scrollModifier = Scrollables.scrollable(fullSize, viewport, ScrollAxis.Horizontal, scrollEnabled, true, null, 128);
            boolean pointerChanged = composer.changed(style) | composer.changedInstance(zoomHandler) | composer.changedInstance(callback) | composer.changedBoolean(false);
            Object pointerValue = composer.rememberedValue();
            if (pointerChanged || pointerValue == empty) {
                pointerValue = new PointerInputHandler(style, zoomHandler, callback);
                composer.updateRememberedValue(pointerValue);
            }
            // The pointer input is keyed on the zoom handler and callback, and its handler is
            // rebuilt when style, zoomHandler or callback changes.
            Modifier pointerModifier = PointerInput.pointerInput(scrollModifier, zoomHandler, callback, (PointerInputEventHandler) pointerValue);
            Modifier rangeModifier = BaseActions.EMPTY;
            Modifier hoverModifier;
            // The hover layer is added only for a non-null callback, on top of the empty base
            // modifier; the other branch opens and closes its own replace group under a distinct
            // key.
            if (callback != null) {
                composer.startReplaceGroup(1259779833);
                Boolean hoverKey = Boolean.FALSE;
                boolean hoverHandlerChanged = composer.changedInstance(callback) | composer.changedBoolean(false);
                Object hoverHandler = composer.rememberedValue();
                if (hoverHandlerChanged || hoverHandler == empty) {
                    hoverHandler = new HoverInputHandler(1, callback);
                    composer.updateRememberedValue(hoverHandler);
                }
                hoverModifier = PointerInput.pointerInput(rangeModifier, callback, hoverKey, (PointerInputEventHandler) hoverHandler);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1260162342);
                composer.endGroup(false);
                hoverModifier = rangeModifier;
            }
            Modifier combined = pointerModifier.then(hoverModifier);
            // The range layer also starts from the empty base and replaces rangeModifier only for
            // an animated style with a zoom handler.
            if (style.isAnimated() && zoomHandler != null) {
                composer.startReplaceGroup(1260267246);
                boolean rangeChanged = composer.changedInstance(callback) | composer.changedInstance(zoomHandler);
                Object rangeHandler = composer.rememberedValue();
                if (rangeChanged || rangeHandler == empty) {
                    rangeHandler = new RangeHandler(1, callback, zoomHandler);
                    composer.updateRememberedValue(rangeHandler);
                }
                rangeModifier = PointerInput.pointerInput(rangeModifier, callback, zoomHandler, (PointerInputEventHandler) rangeHandler);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1260506566);
                composer.endGroup(false);
            }
            // The final modifier order is scroll, pointer input, hover, then range.
            Modifier overlayModifier = combined.then(rangeModifier);
            overlayModifier.getClass();
            boolean drawChanged = (chartFlags != 4 ? false : chartChangedFlag) | (composer.changedInstance(measureState) | composer.changed(insets)) | composer.changed(transition) | composer.changed(style) | composer.changed(placeholders) | composer.changed(tracker)
                    | composer.changed(coroutineScope) | composer.changed(null);
            Object drawValue = composer.rememberedValue();
            // The drawer is rebuilt on the first run, when the chart's bits are exactly 4, or when
            // any captured input reports a change; CanvasBox.draw receives it with the combined
            // modifier.
            if (drawChanged || drawValue == empty) {
                OverlayDrawer drawer = new OverlayDrawer(measureState, insets, chart, transition, style, placeholders, coroutineScope, tracker, 0);
                composer.updateRememberedValue(drawer);
                drawValue = drawer;
            }
            CanvasBox.draw(overlayModifier, (UnaryFunction) drawValue, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        // On the skip path config is still the caller's value; otherwise it was set to the
        // resolved config above.
        ExperimentConfig finalConfig = config;
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new ChartOverlayUpdate(chart, placeholders, style, transition, options, finalConfig, changedFlags);
        }
    }

    /**
     * Does nothing when pointerState holds null; otherwise chart.legend is dereferenced, so a null
     * legend throws, and the stored value goes to callback when there is one, whose result must be
     * a Boolean or the cast throws.
     */
    public static final void dispatchHandled(MutableStateHolder pointerState, ChartDefinition chart, UnaryFunction callback) {
        SharedStateHolder value = (SharedStateHolder) pointerState.getValue();
        if (value != null) {
            chart.legend.getClass();
            if (callback != null) {
                Boolean handled = (Boolean) callback.invoke(value);
            }
        }
    }
}
