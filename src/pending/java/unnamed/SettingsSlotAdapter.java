/*
 * Passes its controller and order-event callback straight to BaseSlotAdapter and adds no
 * behaviour.
 */
package unnamed;

public final class SettingsSlotAdapter extends BaseSlotAdapter {
    public SettingsSlotAdapter(SlotController controller, Callback1 orderEventCallback) {
        super(controller, orderEventCallback);
    }
}
