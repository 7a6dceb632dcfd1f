/*
 * Holds one process-wide canFocus flag in a static field. It must be written through setCanFocus
 * before getCanFocus is called, otherwise the read throws.
 */
package unnamed;

public final class FocusState2 implements FocusCapability {
    public static final FocusState2 INSTANCE = new FocusState2();
    public static Boolean canFocus;

    @Override
    public final boolean getCanFocus() {
        Boolean bool = canFocus;
        if (bool != null) {
            return bool.booleanValue();
        }
        throw CommonUtils.errorOf("canFocus is read before it is written");
    }

    @Override
    public final void setCanFocus(boolean z) {
        canFocus = Boolean.valueOf(z);
    }
}
