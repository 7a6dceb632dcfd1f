/*
 * Implements the click actions of a settings screen, one class for many buttons chosen by an
 * action code. Codes 0 to 5 open a color picker by storing a request in the shared state, each
 * with its own label, the current color and a callback wrapping onChange with a distinct code.
 * Every other code stores false in the state and then reports the current value to onChange, with
 * code 9 remapping that value first.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import com.synodor.app.internetspeedmonitor.R;

public final class ColorSettingAction implements Action {
    /**
     * Taken from the last constructor argument in both constructors; any code above 11 or below 0
     * behaves like 6 to 8.
     */
    public final int action;
    public final int currentValue;
    public final Function1 onChange;
    public final MutableState state;

    public ColorSettingAction(int i, Function1 function, MutableState function2, int i2) {
        this.action = i2;
        this.currentValue = i;
        this.onChange = function;
        this.state = function2;
    }

    @Override
    public final Object invoke() {
        switch (this.action) {
            case 0:
                // The request's boolean is false here and true only for the monitor background
                // picker in case 3.
                this.state.setValue(new ColorPickerRequest(R.string.setting_label_download_color, this.currentValue, new ColorChangeCallback(this.onChange, 3), false));
                return UnitResult.INSTANCE;
            case 1:
                this.state.setValue(new ColorPickerRequest(R.string.setting_label_wifi_color, this.currentValue, new ColorChangeCallback(this.onChange, 7), false));
                return UnitResult.INSTANCE;
            case 2:
                this.state.setValue(new ColorPickerRequest(R.string.setting_label_mobile_color, this.currentValue, new ColorChangeCallback(this.onChange, 4), false));
                return UnitResult.INSTANCE;
            case 3:
                this.state.setValue(new ColorPickerRequest(R.string.setting_label_monitor_background_color, this.currentValue, new ColorChangeCallback(this.onChange, 6), true));
                return UnitResult.INSTANCE;
            case 4:
                this.state.setValue(new ColorPickerRequest(R.string.setting_label_monitor_text_color, this.currentValue, new ColorChangeCallback(this.onChange, 5), false));
                return UnitResult.INSTANCE;
            case 5:
                this.state.setValue(new ColorPickerRequest(R.string.setting_label_upload_color, this.currentValue, new ColorChangeCallback(this.onChange, 8), false));
                return UnitResult.INSTANCE;
            case 6:
                // Stores false before forwarding the stored value unchanged; codes 7, 8, 10, 11
                // and the default do the same.
                this.state.setValue(Boolean.FALSE);
                this.onChange.invoke(this.currentValue);
                return UnitResult.INSTANCE;
            case 7:
                this.state.setValue(Boolean.FALSE);
                this.onChange.invoke(this.currentValue);
                return UnitResult.INSTANCE;
            case 8:
                this.state.setValue(Boolean.FALSE);
                this.onChange.invoke(this.currentValue);
                return UnitResult.INSTANCE;
            case 9:
                this.state.setValue(Boolean.FALSE);
                Function1 callback = this.onChange;
                int i = this.currentValue;
                // maps the selected option index to the value passed on
                int i2 = 1;
                // Traced: 0 gives 1, 1 gives 2, 2 gives 0, and any other value falls back to 1.
                if (i != 0) {
                    if (i != 1) {
                        if (i == 2) {
                            i2 = 0;
                        }
                    } else {
                        i2 = 2;
                    }
                }
                callback.invoke(Integer.valueOf(i2));
                return UnitResult.INSTANCE;
            case 10:
                this.state.setValue(Boolean.FALSE);
                this.onChange.invoke(this.currentValue);
                return UnitResult.INSTANCE;
            case 11:
                this.state.setValue(Boolean.FALSE);
                this.onChange.invoke(this.currentValue);
                return UnitResult.INSTANCE;
            default:
                this.state.setValue(Boolean.FALSE);
                this.onChange.invoke(this.currentValue);
                return UnitResult.INSTANCE;
        }
    }

    /**
     * Sets the same fields as the first constructor, with the callback and value arguments in
     * swapped order; the two signatures differ only by that order.
     */
    public ColorSettingAction(Function1 function, int i, MutableState function2, int i2) {
        this.action = i2;
        this.onChange = function;
        this.currentValue = i;
        this.state = function2;
    }
}
