/*
 * Modifier node that places a layer, obtained from a LayerFactory and anchored to a View, at the
 * lazily derived center offset plus an offset from an OffsetProvider. updateLayer recomputes that
 * position, creates the layer on first use, and dismisses it when either offset is unspecified;
 * attachLayer builds a new layer from the current settings. After each change, notifySizeChanged
 * reports the layer size in dp to a callback once per distinct size. Attaching starts read
 * observation and a channel that draw signals after each content pass.
 */
package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import android.view.View;

public final class LayoutModifierNode extends ModifierNode implements PositionAwareNode, CacheDrawModifier, SemanticsProvider, Observer2 {
    public DerivedValue lazyCenter;
    public PackedSize lastSize;
    public EventChannel job;
    public View anchorView;
    public BaseSignalMarker density;
    public long lastPosition;
    public LayerFactory layerConfig;
    public boolean clipEnabled;
    public float scaleFactor;
    /**
     * Holds the latest PlacedLayout from onPlaced; its setter drops writes the policy deems
     * equivalent to the current value.
     */
    public final MutableStateHolder stateHolder;
    public boolean isAttached;
    public LayerHandle pointerState;
    public float startAlpha;
    public float endAlpha;
    public OffsetProvider coroutineScope;
    public SizeCallback onSizeChanged;
    public long cachedSize;

    public LayoutModifierNode(OffsetProvider coroutineScope, SizeCallback onSizeChanged, LayerFactory layerConfig) {
        this.coroutineScope = coroutineScope;
        this.onSizeChanged = onSizeChanged;
        this.scaleFactor = Float.NaN;
        this.isAttached = true;
        // 9205357640488583168L is a packed pair of NaN floats, marking an unspecified value
        this.lastPosition = 9205357640488583168L;
        this.startAlpha = Float.NaN;
        this.endAlpha = Float.NaN;
        this.clipEnabled = true;
        this.layerConfig = layerConfig;
        this.stateHolder = new MutableStateHolder(null, ComposerSlots.DEFAULT_POLICY);
        this.cachedSize = 9205357640488583168L;
    }

    @Override
    public final void onAttach() {
        onObservedReadsChanged();
        // Created before launching the task, which is handed this node; draw sends one Unit into
        // this channel after every content pass.
        this.job = ChannelFactory.create(0, 7, null);
        BuildersKt.launch(this.getCoroutineScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StartupTask(this, null, 7));
    }

    @Override
    public final void onDetach() {
        LayerHandle layerHandle = this.pointerState;
        if (layerHandle != null) {
            ((LayerHandleImpl) layerHandle).dismiss();
        }
        // Cleared even when no layer existed, so a later updateLayer creates a fresh one.
        this.pointerState = null;
    }

    public final long getCenterOffset() {
        DerivedValue derivedValue = this.lazyCenter;
        if (derivedValue == null) {
            // Built on the first call and reused, so later calls only read its current value.
            derivedValue = CoroutineUtils.wrapContinuation(new LayoutNodeAction(this, 2));
            this.lazyCenter = derivedValue;
        }
        return ((PackedOffset) derivedValue.getValue()).packed;
    }

    public final void attachLayer() {
        LayerHandle layerHandle = this.pointerState;
        // The previous layer is dismissed before it is replaced.
        if (layerHandle != null) {
            ((LayerHandleImpl) layerHandle).dismiss();
        }
        View view = this.anchorView;
        if (view == null) {
            // The view and density are resolved once and cached in fields, and later calls reuse
            // them.
            view = ScannerFactory.findView(this);
        }
        this.anchorView = view;
        BaseSignalMarker baseSignalMarker = this.density;
        if (baseSignalMarker == null) {
            baseSignalMarker = NodeUtils.requireLayoutNode(this).density;
        }
        this.density = baseSignalMarker;
        this.pointerState = this.layerConfig.create(view, this.isAttached, this.lastPosition, this.startAlpha, this.endAlpha, this.clipEnabled, baseSignalMarker, this.scaleFactor);
        notifySizeChanged();
    }

    public final void updateLayer() {
        BaseSignalMarker baseSignalMarker = this.density;
        if (baseSignalMarker == null) {
            baseSignalMarker = NodeUtils.requireLayoutNode(this).density;
            this.density = baseSignalMarker;
        }
        // The provider is called with the density, which is resolved from the layout node the
        // first time it is needed.
        long offset = ((PackedOffset) this.coroutineScope.invoke(baseSignalMarker)).packed;
        // both offsets have to be specified (sign bits masked out)
        if ((offset & 0x7fffffff7fffffffL) != 9205357640488583168L && (0x7fffffff7fffffffL & getCenterOffset()) != 9205357640488583168L) {
            this.cachedSize = PackedOffset.add(getCenterOffset(), offset);
            if (this.pointerState == null) {
                // The layer is created on first use and then moved to the new position.
                attachLayer();
            }
            LayerHandle layerHandle = this.pointerState;
            if (layerHandle != null) {
                long cachedSize = this.cachedSize;
                layerHandle.update(this.scaleFactor, cachedSize, 9205357640488583168L);
            }
            notifySizeChanged();
            return;
        }
        // When either offset is unspecified, the position goes back to the unspecified pattern and
        // any layer is dismissed.
        this.cachedSize = 9205357640488583168L;
        LayerHandle layerHandle2 = this.pointerState;
        if (layerHandle2 != null) {
            ((LayerHandleImpl) layerHandle2).dismiss();
        }
    }

    public final void notifySizeChanged() {
        LayerHandle layerHandle = this.pointerState;
        BaseSignalMarker baseSignalMarker;
        // Nothing is reported until both a layer and a density exist.
        if (layerHandle == null || (baseSignalMarker = this.density) == null) {
            return;
        }
        LayerHandleImpl layerHandleImpl = (LayerHandleImpl) layerHandle;
        long size = layerHandleImpl.getSize();
        PackedSize packedSize = this.lastSize;
        // The first call with a layer always reports, since lastSize starts null; after that, only
        // a changed pixel size triggers the callback, converted to dp through the density.
        if (packedSize == null || size != packedSize.value) {
            SizeCallback sizeCallback = this.onSizeChanged;
            if (sizeCallback != null) {
                sizeCallback.invoke(new SizeInDp(baseSignalMarker.toDpSize(ScannerFactory.toPackedSize(layerHandleImpl.getSize()))));
            }
            this.lastSize = new PackedSize(layerHandleImpl.getSize());
        }
    }

    @Override
    public final void onPlaced(PlacedLayout placedLayout) {
        this.stateHolder.setValue(placedLayout);
    }

    @Override
    public final void onObservedReadsChanged() {
        NodeObservers.observe(this, new LayoutNodeAction(this, 0));
    }

    @Override
    public final void draw(DrawContentScope drawContentScope) {
        drawContentScope.drawContent();
        EventSink eventSink = this.job;
        if (eventSink != null) {
            // job is null until onAttach, so draws before attachment send nothing.
            eventSink.send(UnitValue.INSTANCE);
        }
    }

    @Override
    public final void applySemantics(SemanticsReceiver semanticsReceiver) {
        // Exposes a LayoutNodeAction under the ANCHOR key for semantics consumers.
        semanticsReceiver.set(LayoutKeys.ANCHOR, new LayoutNodeAction(this, 1));
    }
}
