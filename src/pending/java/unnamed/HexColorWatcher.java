/*
 * Keeps a ColorPicker in step with a text field. On each text change it parses the whole text as a
 * color and, if parsing succeeds, sets the picker's color, notifies it and redraws it.
 */
package unnamed;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;

public final class HexColorWatcher implements TextWatcher {
    public final ColorPicker colorPicker;

    public HexColorWatcher(ColorPicker colorPicker) {
        this.colorPicker = colorPicker;
    }

    public void afterTextChanged(Editable editable) {
    }

    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    public void onTextChanged(CharSequence text, int start, int before, int count) {
        try {
            // Color.parseColor throws IllegalArgumentException on text such as a half-typed "#12".
            // The catch logs it and the picker keeps its last color.
            int parseColor = Color.parseColor(text.toString());
            this.colorPicker.setColor(parseColor, false);
            this.colorPicker.notifyColorChanged();
            this.colorPicker.invalidate();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
