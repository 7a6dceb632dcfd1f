/*
 * Holds the full set of monitor overlay settings as 25 immutable fields and gives them value
 * semantics. Instances come from the all-fields constructor, from the mask constructor that fills
 * unread fields with defaults, or from copy$default, which copies an existing instance while
 * swapping in chosen fields; each path ends in the all-fields constructor. equals and hashCode
 * cover every field, toString prints every field, and getTypeface maps the stored typeface code to
 * a platform Typeface.
 */
package unnamed;

public final class MonitorSettings {
    /**
     * Field order matters: field k, counting from 0, is bit 1 << k in both the deserialization
     * mask and the copy$default mask, and equals, hashCode and toString walk the fields in this
     * same order, so a new field must be added at the same place in all of them. displaySize is
     * bit 0 and defaults to 350.
     */
    public final int displaySize;
    /**
     * Bit 1; defaults to 20 when unread.
     */
    public final int displayWidth;
    /**
     * Bits 2 to 5 hold the portrait and landscape x and y positions, all defaulting to 0.
     */
    public final int displayPositionX;
    public final int displayPositionY;
    public final int displayPositionXLandscape;
    public final int displayPositionYLandscape;
    /**
     * Bit 6; unread means false, whatever argument came with it.
     */
    public final boolean displayPositionLandscapeEnabled;
    public final boolean enableMoveNotificationArea;
    /**
     * Bit 8 (256); defaults to 500.
     */
    public final int backgroundTransparency;
    /**
     * Bit 9; monitorTextColor, wifiColor and mobileColor (bits 11 and 12) all default to -1.
     */
    public final int monitorTextColor;
    public final int monitorBackgroundColor;
    public final int wifiColor;
    public final int mobileColor;
    /**
     * Bit 13 (8192); one of only two booleans whose unread default is true.
     */
    public final boolean displayColorBar;
    public final boolean shortenUnitLabel;
    /**
     * Bit 15; defaults to -65536, and downloadColor (bit 16) to -16776961.
     */
    public final int uploadColor;
    public final int downloadColor;
    public final int displayUnit;
    public final int decimalDisplayMode;
    /**
     * Bit 19; defaults to 0, like displayUnit and decimalDisplayMode.
     */
    public final int updateRate;
    /**
     * Bit 20; defaults to 1, the only setting outside size, width, transparency and the colours
     * whose default is not 0.
     */
    public final int displayFormat;
    /**
     * Bit 21; a code that getTypeface maps to a Typeface, default 0.
     */
    public final int typeface;
    /**
     * Bit 22; the other boolean that is true when unread.
     */
    public final boolean showDropShadow;
    public final int displayOrientation;
    /**
     * Bit 24 (16777216), the top bit of both masks, so 33554431 (0x1FFFFFF) covers every field.
     */
    public final int stateGravity;

    /**
     * Stores every argument as given, with no range or colour checks; the mask constructor and
     * copy$default both build their result through here.
     */
    public MonitorSettings(int displaySize, int displayWidth, int displayPositionX, int displayPositionY,
            int displayPositionXLandscape, int displayPositionYLandscape, boolean displayPositionLandscapeEnabled,
            boolean enableMoveNotificationArea, int backgroundTransparency, int monitorTextColor,
            int monitorBackgroundColor, int wifiColor, int mobileColor, boolean displayColorBar,
            boolean shortenUnitLabel, int uploadColor, int downloadColor, int displayUnit, int decimalDisplayMode,
            int updateRate, int displayFormat, int typeface, boolean showDropShadow, int displayOrientation,
            int stateGravity) {
        this.displaySize = displaySize;
        this.displayWidth = displayWidth;
        this.displayPositionX = displayPositionX;
        this.displayPositionY = displayPositionY;
        this.displayPositionXLandscape = displayPositionXLandscape;
        this.displayPositionYLandscape = displayPositionYLandscape;
        this.displayPositionLandscapeEnabled = displayPositionLandscapeEnabled;
        this.enableMoveNotificationArea = enableMoveNotificationArea;
        this.backgroundTransparency = backgroundTransparency;
        this.monitorTextColor = monitorTextColor;
        this.monitorBackgroundColor = monitorBackgroundColor;
        this.wifiColor = wifiColor;
        this.mobileColor = mobileColor;
        this.displayColorBar = displayColorBar;
        this.shortenUnitLabel = shortenUnitLabel;
        this.uploadColor = uploadColor;
        this.downloadColor = downloadColor;
        this.displayUnit = displayUnit;
        this.decimalDisplayMode = decimalDisplayMode;
        this.updateRate = updateRate;
        this.displayFormat = displayFormat;
        this.typeface = typeface;
        this.showDropShadow = showDropShadow;
        this.displayOrientation = displayOrientation;
        this.stateGravity = stateGravity;
    }

    /**
     * Deserialization constructor: bit k of seenMask set means the k-th field was read; a clear bit
     * takes the field's default (the same defaults BaudrateSettingsSerializer skips when writing).
     * seenMask 0 gives the default settings.
     */
    public MonitorSettings(int seenMask, int displaySize, int displayWidth, int displayPositionX, int displayPositionY,
            int displayPositionXLandscape, int displayPositionYLandscape, boolean displayPositionLandscapeEnabled,
            boolean enableMoveNotificationArea, int backgroundTransparency, int monitorTextColor,
            int monitorBackgroundColor, int wifiColor, int mobileColor, boolean displayColorBar,
            boolean shortenUnitLabel, int uploadColor, int downloadColor, int displayUnit, int decimalDisplayMode,
            int updateRate, int displayFormat, int typeface, boolean showDropShadow, int displayOrientation,
            int stateGravity) {
        // Ints use mask ? argument : default, but booleans use && for a false default and || for a
        // true one. Example: seenMask 8192 with displayColorBar false keeps false, while seenMask
        // 0 makes displayColorBar and showDropShadow true and every other boolean false.
        this((seenMask & 1) != 0 ? displaySize : 350, (seenMask & 2) != 0 ? displayWidth : 20,
            (seenMask & 4) != 0 ? displayPositionX : 0, (seenMask & 8) != 0 ? displayPositionY : 0,
            (seenMask & 16) != 0 ? displayPositionXLandscape : 0, (seenMask & 32) != 0 ? displayPositionYLandscape : 0,
            (seenMask & 64) != 0 && displayPositionLandscapeEnabled, (seenMask & 128) != 0 && enableMoveNotificationArea,
            (seenMask & 256) != 0 ? backgroundTransparency : 500, (seenMask & 512) != 0 ? monitorTextColor : -1,
            (seenMask & 1024) != 0 ? monitorBackgroundColor : -16777216, (seenMask & 2048) != 0 ? wifiColor : -1,
            (seenMask & 4096) != 0 ? mobileColor : -1, (seenMask & 8192) == 0 || displayColorBar,
            (seenMask & 16384) != 0 && shortenUnitLabel, (seenMask & 32768) != 0 ? uploadColor : -65536,
            (seenMask & 65536) != 0 ? downloadColor : -16776961, (seenMask & 131072) != 0 ? displayUnit : 0,
            (seenMask & 262144) != 0 ? decimalDisplayMode : 0, (seenMask & 524288) != 0 ? updateRate : 0,
            (seenMask & 1048576) != 0 ? displayFormat : 1, (seenMask & 2097152) != 0 ? typeface : 0,
            (seenMask & 4194304) == 0 || showDropShadow, (seenMask & 8388608) != 0 ? displayOrientation : 0,
            (seenMask & 16777216) != 0 ? stateGravity : 0);
    }

    /**
     * Copies monitorSettings with some fields replaced. The mask reads opposite to the
     * deserialization mask: a set bit keeps the existing field and ignores the argument, a clear
     * bit takes the argument. So mask 33554431 returns an equal copy, and mask 0 builds purely
     * from the arguments.
     */
    public static MonitorSettings copy$default(
        MonitorSettings monitorSettings, int displaySize, int displayWidth, int displayPositionX, int displayPositionY,
        int displayPositionXLandscape, int displayPositionYLandscape, boolean displayPositionLandscapeEnabled,
        boolean enableMoveNotificationArea, int backgroundTransparency, int monitorTextColor,
        int monitorBackgroundColor, int wifiColor, int mobileColor, boolean displayColorBar, boolean shortenUnitLabel,
        int uploadColor, int downloadColor, int displayUnit, int decimalDisplayMode, int updateRate, int displayFormat,
        int typeface, boolean showDropShadow, int displayOrientation, int stateGravity, int mask) {
        // Example: mask 33554429 sets every bit but bit 1, so each of these lines keeps the stored
        // value except the displayWidth line, which takes its argument.
        int newDisplaySize = (mask & 1) != 0 ? monitorSettings.displaySize : displaySize;
        int newDisplayWidth = (mask & 2) != 0 ? monitorSettings.displayWidth : displayWidth;
        int newDisplayPositionX = (mask & 4) != 0 ? monitorSettings.displayPositionX : displayPositionX;
        int newDisplayPositionY = (mask & 8) != 0 ? monitorSettings.displayPositionY : displayPositionY;
        int newDisplayPositionXLandscape = (mask & 16) != 0 ? monitorSettings.displayPositionXLandscape : displayPositionXLandscape;
        int newDisplayPositionYLandscape = (mask & 32) != 0 ? monitorSettings.displayPositionYLandscape : displayPositionYLandscape;
        boolean newDisplayPositionLandscapeEnabled = (mask & 64) != 0 ? monitorSettings.displayPositionLandscapeEnabled : displayPositionLandscapeEnabled;
        boolean newEnableMoveNotificationArea = (mask & 128) != 0 ? monitorSettings.enableMoveNotificationArea : enableMoveNotificationArea;
        int newBackgroundTransparency = (mask & 256) != 0 ? monitorSettings.backgroundTransparency : backgroundTransparency;
        int newMonitorTextColor = (mask & 512) != 0 ? monitorSettings.monitorTextColor : monitorTextColor;
        int newMonitorBackgroundColor = (mask & 1024) != 0 ? monitorSettings.monitorBackgroundColor : monitorBackgroundColor;
        int newWifiColor = (mask & 2048) != 0 ? monitorSettings.wifiColor : wifiColor;
        int newMobileColor = (mask & 4096) != 0 ? monitorSettings.mobileColor : mobileColor;
        boolean newDisplayColorBar = (mask & 8192) != 0 ? monitorSettings.displayColorBar : displayColorBar;
        boolean newShortenUnitLabel = (mask & 16384) != 0 ? monitorSettings.shortenUnitLabel : shortenUnitLabel;
        int newUploadColor = (mask & 32768) != 0 ? monitorSettings.uploadColor : uploadColor;
        int newDownloadColor = (mask & 65536) != 0 ? monitorSettings.downloadColor : downloadColor;
        int newDisplayUnit = (mask & 131072) != 0 ? monitorSettings.displayUnit : displayUnit;
        int newDecimalDisplayMode = (mask & 262144) != 0 ? monitorSettings.decimalDisplayMode : decimalDisplayMode;
        int newUpdateRate = (mask & 524288) != 0 ? monitorSettings.updateRate : updateRate;
        int newDisplayFormat = (mask & 1048576) != 0 ? monitorSettings.displayFormat : displayFormat;
        int newTypeface = (mask & 2097152) != 0 ? monitorSettings.typeface : typeface;
        boolean newShowDropShadow = (mask & 4194304) != 0 ? monitorSettings.showDropShadow : showDropShadow;
        int newDisplayOrientation = (mask & 8388608) != 0 ? monitorSettings.displayOrientation : displayOrientation;
        int newStateGravity = (mask & 16777216) != 0 ? monitorSettings.stateGravity : stateGravity;
        // Throws NullPointerException for a null monitorSettings; the field reads above already do
        // so for any set bit, and this call also throws when mask is 0 and no field was read.
        monitorSettings.getClass();
        return new MonitorSettings(newDisplaySize, newDisplayWidth, newDisplayPositionX, newDisplayPositionY,
            newDisplayPositionXLandscape, newDisplayPositionYLandscape, newDisplayPositionLandscapeEnabled,
            newEnableMoveNotificationArea, newBackgroundTransparency, newMonitorTextColor, newMonitorBackgroundColor,
            newWifiColor, newMobileColor, newDisplayColorBar, newShortenUnitLabel, newUploadColor, newDownloadColor,
            newDisplayUnit, newDecimalDisplayMode, newUpdateRate, newDisplayFormat, newTypeface, newShowDropShadow,
            newDisplayOrientation, newStateGravity);
    }

    /**
     * The overlay's typeface: 0 default, 1 bold, 2 monospace, 3 serif, any other value sans serif.
     */
    public final android.graphics.Typeface getTypeface() {
        switch (typeface) {
            case 0:
                return android.graphics.Typeface.DEFAULT;
            case 1:
                return android.graphics.Typeface.DEFAULT_BOLD;
            case 2:
                return android.graphics.Typeface.MONOSPACE;
            case 3:
                return android.graphics.Typeface.SERIF;
            default:
                return android.graphics.Typeface.SANS_SERIF;
        }
    }

    /**
     * Integer.hashCode(value) is value itself, so this returns (hash + value) * factor, wrapping
     * on overflow. Its argument order (value first) differs from mixBoolean's (value last).
     */
    private static int mixInt(int value, int hash, int factor) {
        return (hash + Integer.hashCode(value)) * factor;
    }

    /**
     * Boolean.hashCode gives 1231 for true and 1237 for false, so each boolean shifts the hash by
     * one of those before the multiply.
     */
    private static int mixBoolean(int hash, int factor, boolean value) {
        return (hash + Boolean.hashCode(value)) * factor;
    }

    /**
     * Compares all 25 fields in declaration order and returns false at the first difference;
     * hashCode mixes the same 25 fields, so equal objects hash equally.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Also false for null, since null is never an instance; the class is final, so no subclass
        // can make equality one-sided.
        if (!(obj instanceof MonitorSettings)) {
            return false;
        }
        MonitorSettings monitorSettings = (MonitorSettings) obj;
        if (this.displaySize != monitorSettings.displaySize) {
            return false;
        }
        if (this.displayWidth != monitorSettings.displayWidth) {
            return false;
        }
        if (this.displayPositionX != monitorSettings.displayPositionX) {
            return false;
        }
        if (this.displayPositionY != monitorSettings.displayPositionY) {
            return false;
        }
        if (this.displayPositionXLandscape != monitorSettings.displayPositionXLandscape) {
            return false;
        }
        if (this.displayPositionYLandscape != monitorSettings.displayPositionYLandscape) {
            return false;
        }
        if (this.displayPositionLandscapeEnabled != monitorSettings.displayPositionLandscapeEnabled) {
            return false;
        }
        if (this.enableMoveNotificationArea != monitorSettings.enableMoveNotificationArea) {
            return false;
        }
        if (this.backgroundTransparency != monitorSettings.backgroundTransparency) {
            return false;
        }
        if (this.monitorTextColor != monitorSettings.monitorTextColor) {
            return false;
        }
        if (this.monitorBackgroundColor != monitorSettings.monitorBackgroundColor) {
            return false;
        }
        if (this.wifiColor != monitorSettings.wifiColor) {
            return false;
        }
        if (this.mobileColor != monitorSettings.mobileColor) {
            return false;
        }
        if (this.displayColorBar != monitorSettings.displayColorBar) {
            return false;
        }
        if (this.shortenUnitLabel != monitorSettings.shortenUnitLabel) {
            return false;
        }
        if (this.uploadColor != monitorSettings.uploadColor) {
            return false;
        }
        if (this.downloadColor != monitorSettings.downloadColor) {
            return false;
        }
        if (this.displayUnit != monitorSettings.displayUnit) {
            return false;
        }
        if (this.decimalDisplayMode != monitorSettings.decimalDisplayMode) {
            return false;
        }
        if (this.updateRate != monitorSettings.updateRate) {
            return false;
        }
        if (this.displayFormat != monitorSettings.displayFormat) {
            return false;
        }
        if (this.typeface != monitorSettings.typeface) {
            return false;
        }
        if (this.showDropShadow != monitorSettings.showDropShadow) {
            return false;
        }
        if (this.displayOrientation != monitorSettings.displayOrientation) {
            return false;
        }
        // The last field's comparison is the result: true only when every field matched.
        return this.stateGravity == monitorSettings.stateGravity;
    }

    public final int hashCode() {
        // A 31-multiplier chain seeded with displaySize. With defaults: 350 * 31 = 10850, then
        // displayWidth 20 gives (10850 + 20) * 31 = 336970, and so on; int overflow wraps, and the
        // result stays deterministic.
        int hash = Integer.hashCode(this.displaySize) * 31;
        hash = mixInt(this.displayWidth, hash, 31);
        hash = mixInt(this.displayPositionX, hash, 31);
        hash = mixInt(this.displayPositionY, hash, 31);
        hash = mixInt(this.displayPositionXLandscape, hash, 31);
        // Nested calls run innermost first, so the order is still field order:
        // displayPositionYLandscape, then displayPositionLandscapeEnabled, then
        // enableMoveNotificationArea.
        hash = mixBoolean(mixBoolean(mixInt(this.displayPositionYLandscape, hash, 31), 31,
            this.displayPositionLandscapeEnabled), 31, this.enableMoveNotificationArea);
        hash = mixInt(this.backgroundTransparency, hash, 31);
        hash = mixInt(this.monitorTextColor, hash, 31);
        hash = mixInt(this.monitorBackgroundColor, hash, 31);
        hash = mixInt(this.wifiColor, hash, 31);
        hash = mixBoolean(mixBoolean(mixInt(this.mobileColor, hash, 31), 31,
            this.displayColorBar), 31, this.shortenUnitLabel);
        hash = mixInt(this.uploadColor, hash, 31);
        hash = mixInt(this.downloadColor, hash, 31);
        hash = mixInt(this.displayUnit, hash, 31);
        hash = mixInt(this.decimalDisplayMode, hash, 31);
        hash = mixInt(this.updateRate, hash, 31);
        hash = mixInt(this.displayFormat, hash, 31);
        hash = mixBoolean(mixInt(this.typeface, hash, 31), 31, this.showDropShadow);
        hash = mixInt(this.displayOrientation, hash, 31);
        // stateGravity is added without a final multiply, closing the chain.
        return Integer.hashCode(this.stateGravity) + hash;
    }

    /**
     * With default values the output begins MonitorSettingUiState(displaySize=350,
     * displayWidth=20, displayPositionX=0, and ends stateGravity=0); the prefix differs from this
     * class's name.
     */
    public final String toString() {
        // Each value is followed by the label of the next field. The label sequence must match
        // field order.
        StringBuilder builder = new StringBuilder("MonitorSettingUiState(displaySize=").append(this.displaySize)
            .append(", displayWidth=").append(this.displayWidth).append(", displayPositionX=");
        builder.append(this.displayPositionX).append(", displayPositionY=").append(this.displayPositionY)
            .append(", displayPositionXLandscape=");
        builder.append(this.displayPositionXLandscape).append(", displayPositionYLandscape=")
            .append(this.displayPositionYLandscape).append(", displayPositionLandscapeEnabled=");
        builder.append(this.displayPositionLandscapeEnabled)
            .append(", enableMoveNotificationArea=").append(this.enableMoveNotificationArea).append(", backgroundTransparency=");
        builder.append(this.backgroundTransparency).append(", monitorTextColor=")
            .append(this.monitorTextColor).append(", monitorBackgroundColor=");
        builder.append(this.monitorBackgroundColor).append(", wifiColor=").append(this.wifiColor)
            .append(", mobileColor=");
        builder.append(this.mobileColor);
        builder.append(", displayColorBar=");
        builder.append(this.displayColorBar);
        builder.append(", shortenUnitLabel=");
        builder.append(this.shortenUnitLabel);
        builder.append(", uploadColor=");
        builder.append(this.uploadColor);
        builder.append(", downloadColor=");
        builder.append(this.downloadColor).append(", displayUnit=").append(this.displayUnit)
            .append(", decimalDisplayMode=");
        builder.append(this.decimalDisplayMode).append(", updateRate=").append(this.updateRate)
            .append(", displayFormat=");
        builder.append(this.displayFormat).append(", typeface=").append(this.typeface).append(", showDropShadow=");
        return builder.append(this.showDropShadow).append(", displayOrientation=")
            .append(this.displayOrientation).append(", stateGravity=").append(this.stateGravity).append(")").toString();
    }
}
