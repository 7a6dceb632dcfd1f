/*
 * One Function1 that does one of three jobs, chosen by type. Type 0 takes a Context and builds a
 * ColorWheelView. It wires a listener linking the view to the color state and channels, stores the
 * view in the StateHolder and returns it. Types 1 and 2 take a FocusAttempt and try to move focus
 * from a node, type 1 toward a target node and type 2 toward a rectangle. The fields first to
 * fourth hold constructor arguments whose meaning depends on type, and intArg is either the color
 * or the direction.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;

import java.util.ArrayList;

public final class ContextLambda implements Function1 {
    public final int type;
    public final int intArg;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Constructor for the focus cases. With type 1, target must be a FocusNode; with any other
     * nonzero type it must be a RectF2, because invoke casts it that way.
     */
    public ContextLambda(FocusNode node, FocusNode focusNode, Object target, int direction, Orientation orientation, int type) {
        this.type = type;
        this.first = node;
        this.second = focusNode;
        this.third = target;
        this.intArg = direction;
        this.fourth = orientation;
    }

    /**
     * Constructor for the color picker; it always sets type 0, and i later becomes the color
     * passed to setInitialColor.
     */
    public ContextLambda(int i, ColorState colorState, ColorChannel colorChannel, ColorChannel colorChannel2, StateHolder stateHolder) {
        this.type = 0;
        this.intArg = i;
        this.first = colorState;
        this.second = colorChannel;
        this.third = colorChannel2;
        this.fourth = stateHolder;
    }

    @Override
    public final Object invoke(Object argument) {
        Boolean value = null;
        int number = this.intArg;
        switch (this.type) {
            case 0:
                {
                    ColorState colorState = (ColorState) first;
                    ColorChannel colorChannel = (ColorChannel) second;
                    ColorChannel colorChannel2 = (ColorChannel) third;
                    StateHolder stateHolder = (StateHolder) fourth;
                    Context context = (Context) argument;
                    ColorWheelView picker = new ColorWheelView(context);
                    // These are starting defaults; density and the initial color are replaced from
                    // the styled attributes and then again by the fixed values below.
                    picker.density = 8;
                    picker.lightness = 1.0f;
                    picker.alpha = 1.0f;
                    picker.initialColors = new Integer[]{null, null, null, null, null};
                    picker.colorSelection = 0;
                    Paint paint = (Paint) PaintBuilder.create().paint;
                    paint.setColor(0);
                    picker.wheelPaint = paint;
                    Paint paint2 = (Paint) PaintBuilder.create().paint;
                    paint2.setColor(0);
                    picker.selectorPaint = paint2;
                    picker.patternPaint = (Paint) PaintBuilder.create().paint;
                    ArrayList listeners = new ArrayList();
                    picker.colorListeners = listeners;
                    picker.selectedListeners = new ArrayList();
                    picker.textWatcher = new ColorTextWatcher(picker);
                    // A null AttributeSet is passed, so each value comes from the theme or from
                    // the fallback given to each getter; recycle must follow the last read.
                    TypedArray attributes = context.obtainStyledAttributes(null, ColorPickerStyleable.ATTRS);
                    picker.density = attributes.getInt(3, 10);
                    picker.initialColor = attributes.getInt(4, -1);
                    picker.editTextColor = attributes.getInt(10, -1);
                    int rendererType = attributes.getInt(12, 0);
                    // An attribute value of 1 selects factory type 2, and any other value selects
                    // type 1; for example, 0 gives 1.
                    WheelRenderer renderer = RendererFactory.create(rendererType != 0 && rendererType == 1 ? 2 : 1);
                    picker.alphaSliderId = attributes.getResourceId(1, 0);
                    picker.lightnessSliderId = attributes.getResourceId(6, 0);
                    picker.setRenderer(renderer);
                    picker.setDensity(picker.density);
                    picker.setInitialColor(picker.initialColor, true);
                    attributes.recycle();
                    // After recycling, the renderer, density 12 and the color from intArg are set
                    // again, overriding what the attributes chose.
                    picker.setRenderer(RendererFactory.create(1));
                    picker.setDensity(12);
                    picker.setInitialColor(number, true);
                    // listeners is the same list object as picker.colorListeners, so this
                    // registers the sync listener on the picker.
                    listeners.add(new ColorSyncListener(colorState, colorChannel, colorChannel2));
                    stateHolder.setValue(picker);
                    return picker;
                }
            case 1:
                {
                    FocusNode node = (FocusNode) first;
                    FocusNode focusNode = (FocusNode) second;
                    FocusNode target = (FocusNode) third;
                    Orientation orientation = (Orientation) fourth;
                    FocusAttempt attempt = (FocusAttempt) argument;
                    // When node is not the owner's active focus node, no move is tried and the
                    // result is TRUE.
                    if (node != ((FocusController) ((OwnerView) NodeUtils.requireOwner(focusNode)).getFocusOwner()).getActiveFocusNode()) {
                        value = Boolean.TRUE;
                    } else {
                        boolean moved = CommonUtils.moveFocusInParent(focusNode, target, number, orientation);
                        Boolean movedValue = moved;
                        // A successful move returns TRUE. A failed move returns FALSE only if the
                        // attempt is not handled; otherwise the result is null. For example, moved
                        // false with isHandled() true gives null.
                        if (moved || !attempt.isHandled()) {
                            value = movedValue;
                        }
                    }
                    return value;
                }
            default:
                {
                    FocusNode node = (FocusNode) first;
                    FocusNode focusNode = (FocusNode) second;
                    RectF2 rect = (RectF2) third;
                    Orientation orientation = (Orientation) fourth;
                    FocusAttempt attempt = (FocusAttempt) argument;
                    if (node != ((FocusController) ((OwnerView) NodeUtils.requireOwner(focusNode)).getFocusOwner()).getActiveFocusNode()) {
                        value = Boolean.TRUE;
                    } else {
                        // Follows the same result rule as type 1, but the search goes toward rect
                        // rather than a target node.
                        boolean found = FileHelper.findFocusTarget(number, orientation, focusNode, rect);
                        Boolean foundValue = found;
                        if (found || !attempt.isHandled()) {
                            value = foundValue;
                        }
                    }
                    return value;
                }
        }
    }
}
