/*
 * Reads and writes one float property of a target, which must actually be an Android View, or the
 * cast throws ClassCastException. propertyId picks alpha (0), scaleX (1), scaleY (2), rotation (3)
 * or rotationX (4), and any other id means rotationY. get and set use the same mapping, so a value
 * read through one property object can be written back through the same object unchanged.
 */
package unnamed;

import android.view.View;

public final class ViewFloatProperty extends ScannerFactory {
    public final int propertyId;

    public ViewFloatProperty(int propertyId) {
        super();
        this.propertyId = propertyId;
    }

    @Override
    public final float get(ViewTarget target) {
        switch (this.propertyId) {
            case 0:
                return ((View) (Object) target).getAlpha();
            case 1:
                return ((View) (Object) target).getScaleX();
            case 2:
                return ((View) (Object) target).getScaleY();
            case 3:
                return ((View) (Object) target).getRotation();
            case 4:
                return ((View) (Object) target).getRotationX();
            default:
                return ((View) (Object) target).getRotationY();
        }
    }

    @Override
    public final void set(ViewTarget target, float value) {
        switch (this.propertyId) {
            case 0:
                ((View) (Object) target).setAlpha(value);
                return;
            case 1:
                ((View) (Object) target).setScaleX(value);
                return;
            case 2:
                ((View) (Object) target).setScaleY(value);
                return;
            case 3:
                ((View) (Object) target).setRotation(value);
                return;
            case 4:
                ((View) (Object) target).setRotationX(value);
                return;
            default:
                ((View) (Object) target).setRotationY(value);
                return;
        }
    }
}
