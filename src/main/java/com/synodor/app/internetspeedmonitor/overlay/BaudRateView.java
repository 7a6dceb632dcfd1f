/*
 * Draws a compact traffic meter: a background, download and upload bars whose length follows a
 * fourth-power log scale of the rate, optional icons and text labels, all clipped to a rounded
 * rectangle when some corners are enabled. Callers put state into the public fields and call
 * applyModel, setSegmentStates and the size setters; those setters and onSizeChanged mark the
 * cached clip path dirty, and onDraw rebuilds it only when it is next needed. In mode 0 both bars
 * share one centre label, with download above upload; any other mode gives each direction its own
 * half, side by side when direction is 0 and stacked otherwise, and mode 1 swaps which direction
 * comes first. onMeasure reports the stored size rather than the measure specs.
 */
package com.synodor.app.internetspeedmonitor.overlay;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import unnamed.MonitorSettings;

/**
 * Displays upload and download bit rate on a small view.
 */
public final class BaudRateView extends View {

    /**
     * Also paints the unfilled part of each bar, so the alpha set by applyModel shows there too.
     */
    public final Paint backgroundPaint = new Paint();
    /**
     * Download bar colour; highPaint below is the upload colour.
     */
    public final Paint lowPaint        = new Paint();
    public final Paint highPaint       = new Paint();
    public final Paint textPaint       = new Paint();

    /**
     * 0 for the combined layout; any other value splits the view into halves, and 1 also swaps
     * them.
     */
    public int     mode;
    /**
     * When false, only the background is drawn under the icons and labels.
     */
    public boolean active;
    public long    uploadBaudRate;
    public long    downloadBaudRate;
    /**
     * 0 puts the halves side by side; any other value stacks them top and bottom.
     */
    public int     direction;
    /**
     * Label spacing in pixels; a quarter of it is the inset from the edge.
     */
    public int     padding;
    /**
     * Size used for drawing and reported by onMeasure; 0 until a setter or onSizeChanged sets it.
     */
    public int     viewWidth;
    public int     viewHeight;

    /**
     * x and y radius pairs for top-left, top-right, bottom-right and bottom-left, the order
     * Path.addRoundRect reads them in.
     */
    public final float[] cornerRadii = new float[8];
    public boolean segment0Active, segment1Active, segment2Active, segment3Active;

    /**
     * Cached clip, rebuilt in onDraw only while pathDirty is set.
     */
    public final Path clipPath = new Path();
    public final RectF clipBounds = new RectF();
    public boolean pathDirty = true;

    /**
     * Corner radius in pixels; only updateCornerRadii reads it into the radii, and drawing is
     * unclipped while it is 0 or less.
     */
    public float progress;

    /**
     * 0 means no rates yet, so onDraw draws only the background.
     */
    public long lastUpdateMs;

    public String placeholderText = "";
    public String uploadLabel     = "";
    public String downloadLabel   = "";
    public String centerLabel     = "";

    // Fourth power of the decimal log of the rate that fills the bar completely.
    public static final double LOG_SCALE;

    static {
        // log10(1.048576E07) is about 7.021, so LOG_SCALE is about 2429.6.
        double maxLog = Math.log10(1.048576E07);
        LOG_SCALE = maxLog * maxLog * maxLog * maxLog;
    }

    public final Paint  bitmapPaint   = new Paint();
    public Bitmap       idleBitmap;
    public Bitmap       uploadBitmap;
    public Bitmap       downloadBitmap;

    // Fill ratio of a bar on a fourth-power log scale, capped at 1.
    public static final float logRatio(long speedBps) {
        // Worked values: 1000 gives 3^4 / 2429.6 ≈ 0.033, 1,000,000 gives 6^4 / 2429.6 ≈ 0.533,
        // and 1 gives 0; onDraw never passes 0.
        double log = Math.log10(speedBps);
        float ratio = (float) (log * log * log * log / LOG_SCALE);
        // Rates above 1.048576E07 would give more than 1 and are capped, so a bar never passes the
        // view edge.
        if (ratio > 1.0f) {
            return 1.0f;
        }
        return ratio;
    }

    @SuppressWarnings("unused")
    public BaudRateView(final Context context) {
        super(context);
    }

    public BaudRateView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public final boolean isSwapped() { return mode == 1; }

    /**
     * Takes the colours from the settings: background at its transparency (thousandths of
     * opacity), download bar, upload bar and text.
     */
    public final void applyModel(final MonitorSettings settings) {
        // Example: 500 gives 500 * 255 / 1000 = 127 after integer division; the clamp keeps
        // out-of-range settings within 0..255.
        final int alpha = Math.max(0, Math.min(255, settings.backgroundTransparency * 255 / 1000));
        // The colour's own alpha byte is replaced by the computed one.
        backgroundPaint.setColor((settings.monitorBackgroundColor & 0x00ffffff) | (alpha << 24));
        lowPaint.setColor(settings.downloadColor);
        highPaint.setColor(settings.uploadColor);
        textPaint.setColor(settings.monitorTextColor);
        invalidate();
    }

    public final void setSegmentStates(boolean needS0, boolean needS1, boolean needS2, boolean needS3) {
        // Unchanged flags return early, which keeps the cached path and avoids a redraw.
        if (segment0Active == needS0 && segment1Active == needS1
                && segment2Active == needS2 && segment3Active == needS3) {
            return;
        }
        segment0Active = needS0;
        segment1Active = needS1;
        segment2Active = needS2;
        segment3Active = needS3;
        updateCornerRadii();
        invalidate();
    }

    public final void updateCornerRadii() {
        float r = progress;
        // Each active corner gets radius progress on both axes; inactive corners stay square.
        cornerRadii[0] = segment0Active ? r : 0f;
        cornerRadii[1] = segment0Active ? r : 0f;
        cornerRadii[2] = segment1Active ? r : 0f;
        cornerRadii[3] = segment1Active ? r : 0f;
        cornerRadii[4] = segment2Active ? r : 0f;
        cornerRadii[5] = segment2Active ? r : 0f;
        cornerRadii[6] = segment3Active ? r : 0f;
        cornerRadii[7] = segment3Active ? r : 0f;
        pathDirty = true;
    }

    /**
     * Sets the width that onMeasure reports; no relayout or redraw is requested here.
     */
    public final void setMaxWidth(final int maxWidth) {
        this.viewWidth = maxWidth;
        pathDirty = true;
    }

    public final void setMaxHeight(final int maxHeight) {
        this.viewHeight = maxHeight;
        pathDirty = true;
    }

    @Override
    public final void onSizeChanged(final int w, final int h, final int oldw, final int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The real size replaces any value from setMaxWidth or setMaxHeight.
        this.viewWidth = w;
        this.viewHeight = h;
        pathDirty = true;
    }

    @Override
    public final void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
        // Saved so that restoreToCount undoes the clip at the end.
        int saveCount = canvas.save();

        // Clipping needs a positive radius, at least one rounded corner and a non-empty size;
        // otherwise the whole view is drawn unclipped.
        if (!(progress <= 0f) && (segment0Active || segment1Active
                || segment2Active || segment3Active) && viewWidth > 0 && viewHeight > 0) {
            if (pathDirty) {
                clipBounds.set(0, 0, viewWidth, viewHeight);
                clipPath.reset();
                clipPath.addRoundRect(clipBounds, cornerRadii, Path.Direction.CW);
                pathDirty = false;
            }
            canvas.clipPath(clipPath);
        }

        // Inactive or not yet updated: only the background is drawn, with the icons and labels
        // still drawn over it.
        if (!active) {
            canvas.drawRect(0, 0, viewWidth, viewHeight, backgroundPaint);
        } else if (lastUpdateMs == 0L) {
            canvas.drawRect(0, 0, viewWidth, viewHeight, backgroundPaint);
        } else {
            if (mode == 0) {
                // Top half is download, bottom half upload; each bar grows leftward from the right
                // edge. Example: width 100 and 1,000,000 bps give p ≈ 0.533, so the bar spans
                // about 46.7 to 100 and background fills 0 to 46.7.
                if (downloadBaudRate != 0L) {
                    final float p = logRatio(downloadBaudRate);
                    final float left = (1.0f - p) * viewWidth;
                    canvas.drawRect(left, 0f, viewWidth, viewHeight / 2, lowPaint);
                    canvas.drawRect(0f, 0f, left, viewHeight / 2, backgroundPaint);
                } else {
                    canvas.drawRect(0f, 0f, viewWidth, viewHeight / 2, backgroundPaint);
                }
                if (uploadBaudRate != 0L) {
                    final float p = logRatio(uploadBaudRate);
                    final float left = (1.0f - p) * viewWidth;
                    canvas.drawRect(left, viewHeight / 2, viewWidth, viewHeight, highPaint);
                    canvas.drawRect(0f, viewHeight / 2, left, viewHeight, backgroundPaint);
                } else {
                    canvas.drawRect(0f, viewHeight / 2, viewWidth, viewHeight, backgroundPaint);
                }
            }

            if (mode != 0) {
                final Paint lp;
                final Paint hp;
                final long lSpeed;
                final long hSpeed;

                // The first half's bar is the direction of its icon and label below (download when
                // swapped), so the bars swap the other way round from these fields' names.
                if (!isSwapped()) {
                    lp = highPaint;        lSpeed = uploadBaudRate;
                    hp = lowPaint; hSpeed = downloadBaudRate;
                } else {
                    lp = lowPaint;         lSpeed = downloadBaudRate;
                    hp = highPaint; hSpeed = uploadBaudRate;
                }

                if (lSpeed != 0L) {
                    final float p = logRatio(lSpeed);
                    if (direction == 0) {
                        // Side by side: the first bar grows leftward from the centre. Example:
                        // width 200 and p 0.5 give a bar from 50 to 100 and background from 0 to
                        // 50.
                        canvas.drawRect(viewWidth / 2 - viewWidth / 2 * p, 0f, viewWidth / 2, viewHeight, lp);
                        canvas.drawRect(0f, 0f, viewWidth / 2 - viewWidth / 2 * p, viewHeight, backgroundPaint);
                    } else {
                        // Stacked: the first bar fills the top half from the right edge, as in
                        // mode 0.
                        canvas.drawRect(viewWidth - viewWidth * p, 0f, viewWidth, viewHeight / 2, lp);
                        canvas.drawRect(0f, 0f, viewWidth - viewWidth * p, viewHeight / 2, backgroundPaint);
                    }
                } else {
                    if (direction == 0) {
                        canvas.drawRect(0f, 0f, viewWidth / 2, viewHeight, backgroundPaint);
                    } else {
                        canvas.drawRect(0f, 0f, viewWidth, viewHeight / 2, backgroundPaint);
                    }
                }

                if (hSpeed != 0L) {
                    final float p = logRatio(hSpeed);
                    if (direction == 0) {
                        // The second bar grows leftward from the right edge within the right half;
                        // width 200 and p 0.5 give 150 to 200.
                        canvas.drawRect(viewWidth - viewWidth / 2 * p, 0f, viewWidth, viewHeight, hp);
                        canvas.drawRect(viewWidth / 2, 0f, viewWidth - viewWidth / 2 * p, viewHeight, backgroundPaint);
                    } else {
                        canvas.drawRect(viewWidth - viewWidth * p, viewHeight / 2, viewWidth, viewHeight, hp);
                        canvas.drawRect(0f, viewHeight / 2, viewWidth - viewWidth * p, viewHeight, backgroundPaint);
                    }
                } else {
                    if (direction == 0) {
                        canvas.drawRect(viewWidth / 2, 0f, viewWidth, viewHeight, backgroundPaint);
                    } else {
                        canvas.drawRect(0f, viewHeight / 2, viewWidth, viewHeight, backgroundPaint);
                    }
                }
            }
        }

        // Icons are drawn over the bars, at the top-left of the whole view or of each half.
        if (mode == 0) {
            if (idleBitmap != null) {
                canvas.drawBitmap(idleBitmap, 0f, 0f, bitmapPaint);
            }
        } else {
            // first and second follow the same swap as the labels and bars.
            final Bitmap first  = isSwapped() ? downloadBitmap : uploadBitmap;
            final Bitmap second = isSwapped() ? uploadBitmap   : downloadBitmap;
            if (first != null) {
                canvas.drawBitmap(first, 0f, 0f, bitmapPaint);
            }
            if (second != null) {
                if (direction == 0) {
                    canvas.drawBitmap(second, viewWidth / 2, 0f, bitmapPaint);
                } else {
                    canvas.drawBitmap(second, 0f, viewHeight / 2, bitmapPaint);
                }
            }
        }

        // Labels are vertically centred in their half; they are left-aligned when too wide to fit right-aligned.
        if (mode == 0) {
            // Example: padding 16 gives inset 4; in a 100-wide view a label up to 100 - 16 - 4 =
            // 80 wide ends at x = 96, and a wider one starts at x = 20.
            final int inset = padding / 4;
            if (textPaint.measureText(centerLabel) > viewWidth - padding - inset) {
                textPaint.setTextAlign(Paint.Align.LEFT);
                // ascent is negative, so subtracting half of ascent plus descent puts the middle
                // of the text on the half-height line.
                canvas.drawText(centerLabel, padding + inset,
                        viewHeight / 2 - (textPaint.ascent() + textPaint.descent()) / 2.0f, textPaint);
            } else {
                textPaint.setTextAlign(Paint.Align.RIGHT);
                canvas.drawText(centerLabel, viewWidth - inset,
                        viewHeight / 2 - (textPaint.ascent() + textPaint.descent()) / 2.0f, textPaint);
            }
        } else {
            final int inset = padding / 4;
            final String firstLabel  = isSwapped() ? downloadLabel : uploadLabel;
            final String secondLabel = isSwapped() ? uploadLabel   : downloadLabel;
            final float firstWidth  = textPaint.measureText(firstLabel);
            final float secondWidth = textPaint.measureText(secondLabel);
            if (direction == 0) {
                // Each label has to fit within its half; the second label's left-aligned fallback
                // starts padding + inset past the centre.
                if (firstWidth > viewWidth / 2 - padding - inset) {
                    textPaint.setTextAlign(Paint.Align.LEFT);
                    canvas.drawText(firstLabel, padding + inset,
                            viewHeight / 2 - (textPaint.ascent() + textPaint.descent()) / 2.0f, textPaint);
                } else {
                    textPaint.setTextAlign(Paint.Align.RIGHT);
                    canvas.drawText(firstLabel, viewWidth / 2 - inset,
                            viewHeight / 2 - (textPaint.ascent() + textPaint.descent()) / 2.0f, textPaint);
                }
                if (secondWidth > viewWidth / 2 - padding - inset) {
                    textPaint.setTextAlign(Paint.Align.LEFT);
                    canvas.drawText(secondLabel, viewWidth / 2 + padding + inset,
                            viewHeight / 2 - (textPaint.ascent() + textPaint.descent()) / 2.0f, textPaint);
                } else {
                    textPaint.setTextAlign(Paint.Align.RIGHT);
                    canvas.drawText(secondLabel, viewWidth - inset,
                            viewHeight / 2 - (textPaint.ascent() + textPaint.descent()) / 2.0f, textPaint);
                }
            } else {
                // Stacked halves centre their labels at a quarter and at three quarters of the
                // height.
                if (firstWidth > viewWidth - padding - inset) {
                    textPaint.setTextAlign(Paint.Align.LEFT);
                    canvas.drawText(firstLabel, padding + inset,
                            viewHeight / 4 - (textPaint.ascent() + textPaint.descent()) / 2.0f, textPaint);
                } else {
                    textPaint.setTextAlign(Paint.Align.RIGHT);
                    canvas.drawText(firstLabel, viewWidth - inset,
                            viewHeight / 4 - (textPaint.ascent() + textPaint.descent()) / 2.0f, textPaint);
                }
                if (secondWidth > viewWidth - padding - inset) {
                    textPaint.setTextAlign(Paint.Align.LEFT);
                    canvas.drawText(secondLabel, padding + inset,
                            viewHeight * 3 / 4 - (textPaint.ascent() + textPaint.descent()) / 2.0f, textPaint);
                } else {
                    textPaint.setTextAlign(Paint.Align.RIGHT);
                    canvas.drawText(secondLabel, viewWidth - inset,
                            viewHeight * 3 / 4 - (textPaint.ascent() + textPaint.descent()) / 2.0f, textPaint);
                }
            }
        }
        // Restores the canvas state saved before clipping.
        canvas.restoreToCount(saveCount);
    }

    @Override
    public final void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The specs are ignored; for example, before any size has been set this reports 0 by 0.
        setMeasuredDimension(viewWidth, viewHeight);
    }

}
