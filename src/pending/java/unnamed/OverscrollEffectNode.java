/*
 * Draws EdgeEffect visuals at the edges of a node's content during its draw pass. Both modes first
 * pass the current size to state.j. When lq5.c reports true for that size, both draw only the
 * content. Which edges are drawn is decided by wl1.f and wl1.g checks on fields of effects. The
 * boolean results of EdgeEffect.draw are combined, and state.d() is called once per frame if any
 * was true. Mode 1 also sizes a lazily created RenderNode with extra margin, records the effects
 * and the offset content into it, and then draws that node back onto the real canvas shifted by
 * the inverse offset.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.RecordingCanvas;
import android.graphics.RenderNode;
import android.os.Build;
import android.widget.EdgeEffect;

// Mode 0 draws the edge effects straight onto the canvas, mode 1 records them into a render node first.
public final class OverscrollEffectNode extends ib1 implements kh1 {
    /**
     * Fixed by the constructor used: the four-argument one sets 0, the three-argument one sets 1.
     * i0 switches on it.
     */
    public final int mode;
    public final dh state;
    public final wl1 effects;

    // Holds the padding config (uf4) in mode 0 and the lazily created RenderNode in mode 1.
    public Object renderNode;

    /**
     * Mode 0 constructor. The padding config is stored in renderNode. O0 runs only after all
     * fields are set.
     */
    public OverscrollEffectNode(j36 delegatableNode, dh overscrollState, wl1 edgeEffects, uf4 overscrollConfig) {
        super();
        this.mode = 0;
        this.state = overscrollState;
        this.effects = edgeEffects;
        this.renderNode = overscrollConfig;
        O0(delegatableNode);
    }

    /**
     * A zero rotation skips save, rotate and restore entirely. Otherwise the rotation is applied
     * about the canvas origin and undone with restoreToCount, so it cannot leak into later draws.
     * The return value is the draw result, which the callers combine into their invalidation flag.
     */
    public static boolean drawEdgeEffect(float rotation, EdgeEffect effect, Canvas canvas) {
        if (rotation == 0.0f) {
            return effect.draw(canvas);
        }
        int save = canvas.save();
        canvas.rotate(rotation);
        boolean draw = effect.draw(canvas);
        canvas.restoreToCount(save);
        return draw;
    }

    // The offset packs two floats: x in the high 32 bits, y in the low 32 bits.
    public static boolean drawEdgeEffectOffset(float rotation, long offset, EdgeEffect effect, Canvas canvas) {
        int save = canvas.save();
        canvas.rotate(rotation);
        canvas.translate(Float.intBitsToFloat((int) (offset >> 32)), Float.intBitsToFloat((int) (offset & 0xffffffffL)));
        boolean draw = effect.draw(canvas);
        canvas.restoreToCount(save);
        return draw;
    }

    /**
     * The node is created by jh3.e on the first call and cached in renderNode. Only mode 1 calls
     * this, because in mode 0 the field holds a uf4 and the cast would fail.
     */
    public RenderNode getRenderNode() {
        RenderNode renderNode = (RenderNode) this.renderNode;
        if (renderNode != null) {
            return renderNode;
        }
        RenderNode created = jh3.e();
        this.renderNode = created;
        return created;
    }

    /**
     * Mode 1 constructor. renderNode stays null until getRenderNode first runs during drawing.
     */
    public OverscrollEffectNode(j36 delegatableNode, dh overscrollState, wl1 edgeEffects) {
        super();
        this.mode = 1;
        this.state = overscrollState;
        this.effects = edgeEffects;
        O0(delegatableNode);
    }

    @Override
    public final void i0(l43 contentDrawScope) {
        switch (this.mode) {
            case 0: {
                uf4 config = (uf4) this.renderNode;
                xd0 drawContext = contentDrawScope.a;
                // The size is reported before the lq5.c check, so state receives it on every
                // frame, including frames that draw only content.
                this.state.j(drawContext.g());
                if (lq5.c(drawContext.g())) {
                    contentDrawScope.a();
                    return;
                } else {
                    // Content is drawn before any edge effect, so the effects paint over it.
                    contentDrawScope.a();
                    this.state.d.getValue();
                    Canvas androidCanvas = te.b(drawContext.b.z());
                    boolean needsInvalidate = false;
                    if (wl1.f(this.effects.f)) {
                        EdgeEffect effect = this.effects.c();
                        // The size packs width in the high and height in the low 32 bits. For a
                        // 400 by 800 size, x is -800, and y is the layout-direction-dependent
                        // padding from config converted by b0.
                        float x = -Float.intBitsToFloat((int) (drawContext.g() & 0xffffffffL));
                        float y = contentDrawScope.b0(config.b(contentDrawScope.getLayoutDirection()));
                        needsInvalidate = drawEdgeEffectOffset(270.0f, (long) Float.floatToRawIntBits(x) << 32 | (Float.floatToRawIntBits(y) & 0xffffffffL), effect, androidCanvas);
                    }
                    if (wl1.f(this.effects.d)) {
                        EdgeEffect effect = this.effects.e();
                        float y = contentDrawScope.b0(config.b);
                        // The draw call comes first in the OR, so every effect is drawn even after
                        // the flag is already true. Swapping the operands would short-circuit and
                        // skip later draws.
                        needsInvalidate = drawEdgeEffectOffset(0.0f, (long) Float.floatToRawIntBits(0.0f) << 32 | (Float.floatToRawIntBits(y) & 0xffffffffL), effect, androidCanvas) || needsInvalidate;
                    }
                    if (wl1.f(this.effects.g)) {
                        EdgeEffect effect = this.effects.d();
                        int width = km3.H(Float.intBitsToFloat((int) (drawContext.g() >> 32)));
                        // The width is rounded by km3.H before being subtracted. For example,
                        // width 400 and a padding of 16 give y = -384 for this 90-degree effect.
                        float y = contentDrawScope.b0(config.c(contentDrawScope.getLayoutDirection())) + -(float) width;
                        needsInvalidate = drawEdgeEffectOffset(90.0f, (long) Float.floatToRawIntBits(0.0f) << 32 | (Float.floatToRawIntBits(y) & 0xffffffffL), effect, androidCanvas) || needsInvalidate;
                    }
                    if (wl1.f(this.effects.e)) {
                        EdgeEffect effect = this.effects.b();
                        float padding = contentDrawScope.b0(config.d);
                        float x = -Float.intBitsToFloat((int) (drawContext.g() >> 32));
                        // For the 180-degree effect, both axes are negated. A 400 by 800 size with
                        // padding 16 gives x = -400 and y = -784.
                        float y = -Float.intBitsToFloat((int) (drawContext.g() & 0xffffffffL)) + padding;
                        needsInvalidate = drawEdgeEffectOffset(180.0f, (long) Float.floatToRawIntBits(x) << 32 | (Float.floatToRawIntBits(y) & 0xffffffffL), effect, androidCanvas) || needsInvalidate;
                    }
                    // One state.d() call covers all four edges, no matter how many reported true.
                    if (needsInvalidate) {
                        this.state.d();
                    }
                    return;
                }
            }
            default: {
                xd0 drawContext = contentDrawScope.a;
                this.state.j(drawContext.g());
                Canvas androidCanvas = te.b(drawContext.b.z());
                this.state.d.getValue();
                if (lq5.c(drawContext.g())) {
                    contentDrawScope.a();
                    return;
                }
                // drawRenderNode works only on a hardware-accelerated canvas. On any other canvas,
                // each of the eight effects that exist is finished and only the content is drawn.
                if (!androidCanvas.isHardwareAccelerated()) {
                    EdgeEffect effectD = this.effects.d;
                    if (effectD != null) {
                        effectD.finish();
                    }
                    EdgeEffect effectE = this.effects.e;
                    if (effectE != null) {
                        effectE.finish();
                    }
                    EdgeEffect effectF = this.effects.f;
                    if (effectF != null) {
                        effectF.finish();
                    }
                    EdgeEffect effectG = this.effects.g;
                    if (effectG != null) {
                        effectG.finish();
                    }
                    EdgeEffect effectH = this.effects.h;
                    if (effectH != null) {
                        effectH.finish();
                    }
                    EdgeEffect effectI = this.effects.i;
                    if (effectI != null) {
                        effectI.finish();
                    }
                    EdgeEffect effectJ = this.effects.j;
                    if (effectJ != null) {
                        effectJ.finish();
                    }
                    EdgeEffect effectK = this.effects.k;
                    if (effectK != null) {
                        effectK.finish();
                    }
                    contentDrawScope.a();
                    return;
                }
                // Margin used to enlarge the node. It is rounded by km3.H when added to a node
                // dimension and used unrounded as the content offset.
                float padding = contentDrawScope.b0(30.0f);
                // padWidth is true when any of effects d or e passes wl1.f, or any of h or i
                // passes wl1.g. padHeight applies the same tests to f, g, j and k.
                boolean padWidth = wl1.f(this.effects.d) || wl1.g(this.effects.h) || wl1.f(this.effects.e) || wl1.g(this.effects.i);
                boolean padHeight = wl1.f(this.effects.f) || wl1.g(this.effects.j) || wl1.f(this.effects.g) || wl1.g(this.effects.k);
                // Both flags true gives a node the size of the canvas. Only padWidth adds twice
                // the rounded margin to the width, and only padHeight adds it to the height. For
                // example, a 1080 by 1920 canvas with a rounded margin of 30 becomes 1140 by 1920.
                // With neither flag set, no node is used and only the content is drawn.
                if (padWidth && padHeight) {
                    jh3.o(getRenderNode(), androidCanvas.getWidth(), androidCanvas.getHeight());
                } else if (padWidth) {
                    RenderNode node = getRenderNode();
                    int width = androidCanvas.getWidth();
                    jh3.o(node, km3.H(padding) * 2 + width, androidCanvas.getHeight());
                } else {
                    if (!padHeight) {
                        contentDrawScope.a();
                        return;
                    }
                    RenderNode node = getRenderNode();
                    int width = androidCanvas.getWidth();
                    int height = androidCanvas.getHeight();
                    jh3.o(node, width, km3.H(padding) * 2 + height);
                }
                RecordingCanvas recordingCanvas = getRenderNode().beginRecording();
                va4 orientation = va4.Horizontal;
                // Each glow effect (j, h, k, i) is created on demand with effects.a and stored
                // back so later frames reuse it. It is drawn with its own rotation and then
                // finished right away, so it does not keep animating by itself.
                if (wl1.g(this.effects.j)) {
                    EdgeEffect glow = this.effects.j;
                    if (glow == null) {
                        glow = this.effects.a(orientation);
                        this.effects.j = glow;
                    }
                    drawEdgeEffect(90.0f, glow, recordingCanvas);
                    glow.finish();
                }
                boolean needsInvalidate = false;
                if (wl1.f(this.effects.f)) {
                    EdgeEffect effect = this.effects.c();
                    needsInvalidate = drawEdgeEffect(270.0f, effect, recordingCanvas);
                    if (wl1.g(this.effects.f)) {
                        // The pull is read from state.c(): the low 32 bits for edges f and g, the
                        // high 32 bits for d and e. Edges f and e pass 1 - pull and the others
                        // pass pull, so a pull of 0.25 gives 0.75 here. On SDK 31 and above the
                        // distance comes from fg.d(effect) and the glow is updated with fg.f.
                        // Below 31 the distance is 0 and onPull is used.
                        float pull = Float.intBitsToFloat((int) (this.state.c() & 0xffffffffL));
                        EdgeEffect glow = this.effects.j;
                        if (glow == null) {
                            glow = this.effects.a(orientation);
                            this.effects.j = glow;
                        }
                        int version = Build.VERSION.SDK_INT;
                        float distance;
                        if (version >= 31) {
                            distance = fg.d(effect);
                        } else {
                            distance = 0.0f;
                        }
                        float displacement = 1.0f - pull;
                        if (version >= 31) {
                            fg.f(glow, distance, displacement);
                        } else {
                            glow.onPull(distance, displacement);
                        }
                    }
                }
                va4 orientation2 = va4.Vertical;
                if (wl1.g(this.effects.h)) {
                    EdgeEffect glow = this.effects.h;
                    if (glow == null) {
                        glow = this.effects.a(orientation2);
                        this.effects.h = glow;
                    }
                    drawEdgeEffect(180.0f, glow, recordingCanvas);
                    glow.finish();
                }
                if (wl1.f(this.effects.d)) {
                    EdgeEffect effect = this.effects.e();
                    needsInvalidate = drawEdgeEffect(0.0f, effect, recordingCanvas) || needsInvalidate;
                    if (wl1.g(this.effects.d)) {
                        float pull = Float.intBitsToFloat((int) (this.state.c() >> 32));
                        EdgeEffect glow = this.effects.h;
                        if (glow == null) {
                            glow = this.effects.a(orientation2);
                            this.effects.h = glow;
                        }
                        int version = Build.VERSION.SDK_INT;
                        float distance;
                        if (version >= 31) {
                            distance = fg.d(effect);
                        } else {
                            distance = 0.0f;
                        }
                        if (version >= 31) {
                            fg.f(glow, distance, pull);
                        } else {
                            glow.onPull(distance, pull);
                        }
                    }
                }
                if (wl1.g(this.effects.k)) {
                    EdgeEffect glow = this.effects.k;
                    if (glow == null) {
                        glow = this.effects.a(orientation);
                        this.effects.k = glow;
                    }
                    drawEdgeEffect(270.0f, glow, recordingCanvas);
                    glow.finish();
                }
                if (wl1.f(this.effects.g)) {
                    EdgeEffect effect = this.effects.d();
                    needsInvalidate = drawEdgeEffect(90.0f, effect, recordingCanvas) || needsInvalidate;
                    if (wl1.g(this.effects.g)) {
                        float pull = Float.intBitsToFloat((int) (this.state.c() & 0xffffffffL));
                        EdgeEffect glow = this.effects.k;
                        if (glow == null) {
                            glow = this.effects.a(orientation);
                            this.effects.k = glow;
                        }
                        int version = Build.VERSION.SDK_INT;
                        float distance;
                        if (version >= 31) {
                            distance = fg.d(effect);
                        } else {
                            distance = 0.0f;
                        }
                        if (version >= 31) {
                            fg.f(glow, distance, pull);
                        } else {
                            glow.onPull(distance, pull);
                        }
                    }
                }
                if (wl1.g(this.effects.i)) {
                    EdgeEffect glow = this.effects.i;
                    if (glow == null) {
                        glow = this.effects.a(orientation2);
                        this.effects.i = glow;
                    }
                    drawEdgeEffect(0.0f, glow, recordingCanvas);
                    glow.finish();
                }
                if (wl1.f(this.effects.e)) {
                    EdgeEffect effect = this.effects.b();
                    needsInvalidate = drawEdgeEffect(180.0f, effect, recordingCanvas) || needsInvalidate;
                    if (wl1.g(this.effects.e)) {
                        float pull = Float.intBitsToFloat((int) (this.state.c() >> 32));
                        EdgeEffect glow = this.effects.i;
                        if (glow == null) {
                            glow = this.effects.a(orientation2);
                            this.effects.i = glow;
                        }
                        int version = Build.VERSION.SDK_INT;
                        float distance;
                        if (version >= 31) {
                            distance = fg.d(effect);
                        } else {
                            distance = 0.0f;
                        }
                        float displacement = 1.0f - pull;
                        if (version >= 31) {
                            fg.f(glow, distance, displacement);
                        } else {
                            glow.onPull(distance, displacement);
                        }
                    }
                }
                if (needsInvalidate) {
                    this.state.d();
                }
                // The content offset applies only along the enlarged axis. With only padWidth
                // true, offsetX is the margin and offsetY is 0. With both flags true, both offsets
                // are 0.
                float offsetX = padHeight ? 0.0f : padding;
                float offsetY = padWidth ? 0.0f : padding;
                s33 layoutDirection = contentDrawScope.getLayoutDirection();
                se recordingDrawer = new se();
                recordingDrawer.a = recordingCanvas;
                long size = drawContext.g();
                // The draw context's density, layout direction, canvas, size and layer are saved
                // here. Those fields are then pointed at the recording canvas wrapped in se, so
                // the content draws into the node. The layer field is cleared while recording.
                fc1 density = drawContext.b.B();
                s33 previousLayoutDirection = drawContext.b.D();
                ud0 previousCanvas = drawContext.b.z();
                long previousSize = drawContext.b.E();
                kr drawParams = drawContext.b;
                ta2 previousLayer = (ta2) drawParams.b;
                drawParams.O(contentDrawScope);
                drawParams.Q(layoutDirection);
                drawParams.N(recordingDrawer);
                drawParams.R(size);
                drawParams.b = null;
                // recordingDrawer.h() here is paired with p() in the finally block below, which
                // runs even if the content draw throws.
                recordingDrawer.h();
                float restoreX;
                float restoreY;
                try {
                    ((e85) drawContext.b.a).P(offsetX, offsetY);
                    try {
                        contentDrawScope.a();
                    } catch (Throwable th) {
                        ((e85) drawContext.b.a).P(-offsetX, -offsetY);
                        throw th;
                    }
                    e85 transform = (e85) drawContext.b.a;
                    restoreX = -offsetX;
                    restoreY = -offsetY;
                    transform.P(restoreX, restoreY);
                } finally {
                    recordingDrawer.p();
                    kr restoredParams = drawContext.b;
                    restoredParams.O(density);
                    restoredParams.Q(previousLayoutDirection);
                    restoredParams.N(previousCanvas);
                    restoredParams.R(previousSize);
                    restoredParams.b = previousLayer;
                }
                // Recording must end before the node is drawn onto the real canvas.
                getRenderNode().endRecording();
                int save = androidCanvas.save();
                // The real canvas is shifted by the inverse offset, so offset content lands back
                // in place. For example, with only padWidth and a margin of 30, content is
                // recorded at x = 30 inside a node 60 wider, and the node is drawn at x = -30,
                // extending 30 past each side.
                androidCanvas.translate(restoreX, restoreY);
                androidCanvas.drawRenderNode(getRenderNode());
                androidCanvas.restoreToCount(save);
                return;
            }
        }
    }
}
