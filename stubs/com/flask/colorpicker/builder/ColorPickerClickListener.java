package com.flask.colorpicker.builder;

import android.content.DialogInterface;

/** Stand-in for the QuadFlask colour picker's OK listener (not served): the chosen colour. */
public interface ColorPickerClickListener {
    void onClick(DialogInterface dialog, int selectedColor, Integer[] allColors);
}
