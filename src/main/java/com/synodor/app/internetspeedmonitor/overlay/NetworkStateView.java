/*
 * Draws a network status chip: a background that may have rounded corners, an icon for the current
 * connection or signal level, and a text label. applyState reads the current connection type,
 * builds the label from the Wi-Fi name, an ethernet string, the mobile operator name, or an
 * airplane or no-network string, and then calls applyColors to set the paints. onDraw uses the
 * stored type, text, paints, bitmaps and level fields, so it shows whatever the last applyState
 * left behind. The size comes from maxWidth and maxHeight, set through the setters or by
 * onSizeChanged. The corner clip path is cached and rebuilt only when pathDirty is set.
 */
package com.synodor.app.internetspeedmonitor.overlay;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.Build;
import android.provider.Settings;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.synodor.app.internetspeedmonitor.R;
import com.synodor.app.internetspeedmonitor.overlay.service.OverlayService;

import java.util.Collections;
import java.util.List;

import kotlin.collections.CollectionsKt;

import unnamed.MonitorSettings;
import unnamed.NetworkInfoUtils;
import unnamed.ResourceUtils;

public final class NetworkStateView extends View {
    public boolean showWifiFrequency;
    /**
     * Per-level Wi-Fi icons indexed by wifiLevel; a null level or an index outside the list falls
     * back to wifiBitmap.
     */
    public List wifiIcons;
    public List mobileIcons;
    public Integer wifiLevel;
    public Integer mobileLevel;
    public boolean vpnActive;
    /**
     * Both the measured width and the drawing extent; onMeasure reports it as is.
     */
    public int maxWidth;
    public int maxHeight;

    public final Paint backgroundPaint = new Paint();
    public final TextPaint textPaint = new TextPaint();
    public Paint iconPaint = new Paint();
    public Bitmap wifiBitmap;
    public Bitmap mobileBitmap;

    public Bitmap ethernetBitmap;
    public Bitmap noNetworkBitmap;
    public Bitmap airplaneBitmap;
    public Bitmap vpnBitmap;
    /**
     * Horizontal space set aside for the icon; the label text starts at this x.
     */
    public int iconAreaWidth;
    public int iconPadding;
    public String networkType = "";
    public String networkName = "";
    public String displayText = "";

    public final Rect bounds = new Rect();
    public boolean roundedTopLeft;
    public boolean roundedTopRight;
    public boolean roundedBottomRight;
    public boolean roundedBottomLeft;
    public float cornerRadius;
    /**
     * Eight floats, an x/y radius pair per corner in the order top-left, top-right, bottom-right,
     * bottom-left, as Path.addRoundRect expects.
     */
    public final float[] cornerRadii = new float[8];
    public final Path clipPath = new Path();
    public final RectF clipRect = new RectF();
    /**
     * Set whenever the size or the radii change so that onDraw rebuilds clipPath; starts true so
     * the first clipped draw builds it.
     */
    public boolean pathDirty = true;

    public NetworkStateView(final Context context) {
        super(context);
        this.wifiIcons = Collections.emptyList();
        this.mobileIcons = Collections.emptyList();
    }

    public NetworkStateView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        this.wifiIcons = Collections.emptyList();
        this.mobileIcons = Collections.emptyList();
    }

    /**
     * Requires a non-null settings and also reads showWifiFrequency, so set that flag before
     * calling this. It ends with applyColors, which also redraws the view.
     */
    public final void applyState(final MonitorSettings settings) {
        settings.getClass();
        final boolean bold = settings.showDropShadow;
        final Typeface typeface = settings.getTypeface();

        textPaint.setAntiAlias(true);
        textPaint.setTypeface(typeface);
        if (bold) {
            textPaint.setShadowLayer(3.0f, 1f, 1f, 0xff000000);
        } else {
            textPaint.clearShadowLayer();
        }

        final Context context = getContext();
        context.getClass();
        // Compared case-insensitively against "WIFI", "ethernet" and "mobile"; any other value
        // takes the airplane or no-network branch.
        networkType = NetworkInfoUtils.getNetworkType(context);
        // A fresh Paint drops the old color filter, so the applyColors call at the end is needed
        // before the icon is tinted again.
        iconPaint = new Paint();

        String name;
        if ("WIFI".equalsIgnoreCase(networkType)) {
            final Context context2 = getContext();
            context2.getClass();
            name = NetworkInfoUtils.getWifiName(context2);
            String frequency = "";
            try {
                // On API 29+ the Wi-Fi label takes the frequency band (OverlayService.slotCount,
                // "" until a band is known) as a prefix. For example, "5G" and "Y" become
                // "5G:Y". A failed read leaves the prefix empty, so only the name shows.
                if (Build.VERSION.SDK_INT >= 29) {
                    frequency = OverlayService.slotCount;
                }
            } catch (final Exception e) {
            }
            if (showWifiFrequency && frequency.length() > 0) {
                name = frequency + ":" + name;
            }
            networkName = name;
        } else if ("ethernet".equalsIgnoreCase(networkType)) {
            name = getContext().getString(R.string.label_ethernet);
            name.getClass();
            networkName = name;
        } else if ("mobile".equalsIgnoreCase(networkType)) {
            final Context context2 = getContext();
            context2.getClass();
            name = "";
            // On API 30+ the active data subscription is preferred, and a negative id falls back
            // to the default one. If either lookup throws, -1 skips the operator lookup and leaves
            // the label empty.
            int subId;
            try {
                if (Build.VERSION.SDK_INT >= 30) {
                    subId = SubscriptionManager.getActiveDataSubscriptionId();
                    if (subId < 0) {
                        subId = SubscriptionManager.getDefaultDataSubscriptionId();
                    }
                } else {
                    subId = SubscriptionManager.getDefaultDataSubscriptionId();
                }
            } catch (final SecurityException | UnsupportedOperationException e) {
                subId = -1;
            }

            if (subId >= 0) {
                try {
                    final Object systemService = context2.getSystemService("phone");
                    TelephonyManager telephonyManager = systemService instanceof TelephonyManager ? (TelephonyManager) systemService : null;

                    if (telephonyManager != null) {
                        telephonyManager = telephonyManager.createForSubscriptionId(subId);
                        if (telephonyManager != null) {
                            // The SIM operator name comes first and the network operator name is
                            // used only when it is empty. For example, an empty SIM name with
                            // network name "X" gives "X".
                            name = telephonyManager.getSimOperatorName();
                            if (TextUtils.isEmpty(name)) {
                                name = telephonyManager.getNetworkOperatorName();
                            }
                        } else {
                            name = "";
                        }
                    }
                } catch (final SecurityException ignored) {
                } catch (final UnsupportedOperationException ignored) {
                }
            }

            // The telephony getters may hand back null here, and the label must stay non-null.
            if (name == null) {
                name = "";
            }
            networkName = name;

        } else {
            final boolean airplaneMode;
            final Context context2 = getContext();
            context2.getClass();
            // A nonzero global setting means airplane mode is on; a missing setting defaults to 0,
            // meaning not in airplane mode.
            airplaneMode = Settings.Global.getInt(context2.getContentResolver(), "airplane_mode_on", 0) != 0;

            if (airplaneMode) {
                name = getContext().getString(R.string.label_airplane_mode);
                name.getClass();
            } else {
                name = getContext().getString(R.string.label_no_network);
                name.getClass();
            }
            networkName = name;
        }
        displayText = networkName;
        applyColors(settings);
    }

    /**
     * The background color is the configured color passed through ResourceUtils.applyOpacity with
     * the transparency step. Ethernet shares the Wi-Fi color, mobile has its own color, and the
     * no-connection states use the plain text color.
     */
    public final void applyColors(final MonitorSettings settings) {
         settings.getClass();
        // Background
        final int bgRaw = settings.monitorBackgroundColor;
        final int bgOpacityStep = settings.backgroundTransparency;
        final int effectiveBgOpacity = ResourceUtils.applyOpacity(bgRaw, bgOpacityStep);
        final int bgColor = effectiveBgOpacity;
        backgroundPaint.setColor(bgColor);

        // Text/icon color
        final int textColor;
        if ("WIFI".equalsIgnoreCase(networkType)
                || "ethernet".equalsIgnoreCase(networkType)) {
            final int wifiRaw = settings.wifiColor;
            textColor = wifiRaw;
        } else if ("mobile".equalsIgnoreCase(networkType)) {
            final int mobileRaw = settings.mobileColor;
            textColor = mobileRaw;
        } else {
            final int textRaw = settings.monitorTextColor;
            textColor = textRaw;
        }
        textPaint.setColor(textColor);
        // MULTIPLY tints the icon by multiplying each channel by textColor, so white icon pixels
        // take the text color and transparent pixels stay transparent.
        iconPaint.setColorFilter(new PorterDuffColorFilter(textColor, PorterDuff.Mode.MULTIPLY));

        invalidate();
    }

    public final void setRoundedCorners(
            final boolean topLeft,
            final boolean topRight,
            final boolean bottomRight,
            final boolean bottomLeft
    ) {
        // Returns early when nothing changed, which avoids a needless redraw.
        if (roundedTopLeft  == topLeft &&
                roundedTopRight == topRight &&
                roundedBottomRight == bottomRight &&
                roundedBottomLeft  == bottomLeft)
            return;

        roundedTopLeft     = topLeft;
        roundedTopRight    = topRight;
        roundedBottomRight = bottomRight;
        roundedBottomLeft  = bottomLeft;
        updateCornerRadii();
        invalidate();
    }

    /**
     * Reads the current cornerRadius, so call it again after changing that field. For example, r =
     * 12 with only the top-left corner rounded gives {12,12,0,0,0,0,0,0}.
     */
    public final void updateCornerRadii() {
        final float r = cornerRadius;
        cornerRadii[1]  = cornerRadii[0] = roundedTopLeft ? r : 0f;
        cornerRadii[3]  = cornerRadii[2] = roundedTopRight ? r : 0f;
        cornerRadii[5]  = cornerRadii[4] = roundedBottomRight ? r : 0f;
        cornerRadii[7]  = cornerRadii[6] = roundedBottomLeft ? r : 0f;
        pathDirty = true;
    }

    @Override
    public final void onDraw(final Canvas canvas) {
        canvas.getClass();
        super.onDraw(canvas);

        // Saves the canvas so the clip is removed by restoreToCount at the end and does not leak
        // into later drawing.
        final int saveCount = canvas.save();

        // The clip is applied only when there is a positive radius, at least one rounded corner
        // and a non-zero size; otherwise the plain rectangle is drawn.
        if (cornerRadius > 0f &&
                (roundedTopLeft || roundedTopRight || roundedBottomRight || roundedBottomLeft) &&
                maxWidth > 0 && maxHeight > 0) {
            if (pathDirty) {
                clipRect.set(0f, 0f, maxWidth, maxHeight);
                clipPath.reset();
                clipPath.addRoundRect(clipRect, cornerRadii, Path.Direction.CW);
                pathDirty = false;
            }
            canvas.clipPath(clipPath);
        }

        // Drawn after the clip so the background takes the rounded corners.
        canvas.drawRect(0, 0, maxWidth, maxHeight, backgroundPaint);

        // An active VPN overrides every connection icon. Wi-Fi and mobile pick a per-level icon
        // when one exists; for example, wifiLevel 5 with four icons makes getOrNull return null,
        // so wifiBitmap is used.
        Bitmap bitmap;
        if (vpnActive) {
            bitmap = vpnBitmap;
        } else if ("WIFI".equalsIgnoreCase(networkType)) {
            final Integer lvl = wifiLevel;
            bitmap = lvl != null ? (Bitmap) CollectionsKt.getOrNull(wifiIcons, lvl.intValue()) : wifiBitmap;
            if (bitmap == null) bitmap = wifiBitmap;
        } else if ("mobile".equalsIgnoreCase(networkType)) {
            final Integer lvl = mobileLevel;
            bitmap = lvl != null ? (Bitmap) CollectionsKt.getOrNull(mobileIcons, lvl.intValue()) : mobileBitmap;
            if (bitmap == null) bitmap = mobileBitmap;
        } else if ("ethernet".equalsIgnoreCase(networkType)) {
            bitmap = ethernetBitmap;
        } else {
            final boolean airplaneMode;
            final Context context = getContext();
            context.getClass();
            // Airplane mode is read again on each draw rather than taken from applyState, so the
            // icon can differ from the label until the next applyState.
            airplaneMode = Settings.Global.getInt(context.getContentResolver(), "airplane_mode_on", 0) != 0;
            bitmap = airplaneMode ? airplaneBitmap : noNetworkBitmap;
        }

        if (bitmap != null) {
            // Uses integer division on ints, for example (40 - 8) / 2 = 16 places the icon at (16,
            // 16). The same value is used for both x and y.
            final float iconCenterOffset = (iconAreaWidth - iconPadding) / 2;
            canvas.drawBitmap(bitmap, iconCenterOffset, iconCenterOffset, iconPaint);
        }

        // Text is drawn only when the width leaves room past the icon area.
        if (iconAreaWidth < maxWidth) {
            final String text = displayText;
            if (!TextUtils.isEmpty(text)) {
                final float textX = iconAreaWidth;
                // Centers the text vertically: ascent is negative and descent positive. For
                // example, maxHeight 40, ascent -14 and descent 4 give 20 - (-10 / 2) = 25.
                final float baseline = (maxHeight / 2) - (textPaint.descent() + textPaint.ascent()) / 2.0f;
                canvas.drawText(text, textX, baseline, textPaint);
            }
        }

        canvas.restoreToCount(saveCount);
    }

    @Override
    public final void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Ignores the parent's measure specs and always reports maxWidth by maxHeight.
        setMeasuredDimension(maxWidth, maxHeight);
    }

    @Override
    public final void onSizeChanged(final int w, final int h, final int oldw, final int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Keeps the drawing size in step with the size the layout actually assigned.
        maxWidth = w;
        maxHeight = h;
        pathDirty = true;
    }

    /**
     * requestLayout makes onMeasure run again with the new height; an unchanged value does
     * nothing.
     */
    public final void setMaxHeight(final int height) {
        if (maxHeight == height) return;
        maxHeight = height;
        pathDirty = true;
        requestLayout();
    }

    public final void setMaxWidth(final int width) {
        if (maxWidth == width) return;
        maxWidth = width;
        pathDirty = true;
        requestLayout();
    }

    /**
     * Does not redraw; the change shows only after the next applyState rebuilds the label.
     */
    public final void setShowWifiFrequency(final boolean showWifiFrequency) {
        this.showWifiFrequency = showWifiFrequency;
    }

    /**
     * Redraws only when the state really changes.
     */
    public final void setVpnActive(final boolean vpnActive) {
        if (this.vpnActive != vpnActive) {
            this.vpnActive = vpnActive;
            invalidate();
        }
    }
}
