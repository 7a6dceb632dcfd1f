package com.flask.colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

/**
 * Stand-in for the QuadFlask colour picker's view (com.flask.colorpicker, not served), as far as
 * the older appearance settings call it: a grid of swatches, {@code density} hues across and four
 * shades down plus a grey row; a tap selects one. The wheel type is taken but not kept: one grid is drawn.
 */
public class ColorPickerView extends View {

    public enum WHEEL_TYPE { FLOWER }

    private static final int ROWS = 5;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int density = 10;
    private int selectedColor = Color.WHITE;

    public ColorPickerView(Context context) {
        super(context);
        setMinimumHeight((int) (200 * context.getResources().getDisplayMetrics().density));
    }

    public void setDensity(int density) {
        this.density = Math.max(2, density);
        invalidate();
    }

    public void setInitialColor(int color) {
        selectedColor = color;
        invalidate();
    }

    public int getSelectedColor() {
        return selectedColor;
    }

    /** The swatch in column {@code column} and row {@code row}: hue across, shade (or grey) down. */
    int colorAt(int column, int row) {
        if (row == ROWS - 1) {
            int grey = 255 * column / (density - 1);
            return Color.rgb(grey, grey, grey);
        }
        float hue = 360f * column / density;
        float[] shades = {0.35f, 0.6f, 0.85f, 1f};
        return Color.HSVToColor(new float[]{hue, row == 0 ? 0.4f : 1f, shades[ROWS - 2 - row]});
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = (float) getWidth() / density;
        float h = (float) getHeight() / ROWS;
        for (int row = 0; row < ROWS; row++) {
            for (int column = 0; column < density; column++) {
                int color = colorAt(column, row);
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(color);
                canvas.drawRect(column * w, row * h, (column + 1) * w, (row + 1) * h, paint);
                if (color == selectedColor) {
                    paint.setStyle(Paint.Style.STROKE);
                    paint.setStrokeWidth(4f);
                    paint.setColor(Color.luminance(color) < 0.5f ? Color.WHITE : Color.BLACK);
                    canvas.drawRect(column * w + 2, row * h + 2, (column + 1) * w - 2, (row + 1) * h - 2, paint);
                }
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && getWidth() > 0 && getHeight() > 0) {
            int column = Math.min(density - 1, (int) (event.getX() * density / getWidth()));
            int row = Math.min(ROWS - 1, (int) (event.getY() * ROWS / getHeight()));
            selectedColor = colorAt(Math.max(0, column), Math.max(0, row));
            invalidate();
        }
        return true;
    }
}
