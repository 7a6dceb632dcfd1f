/*
 * Immutable value holding the settings of an on-screen app view: its size, portrait and landscape
 * positions, colors, transparency, display time, orientation and two switches. copy$default builds
 * a changed copy by taking each field either from an argument or from the source, chosen per bit
 * of a mask. equals, hashCode and toString each walk all twelve fields in constructor order.
 * hashCode and toString are built from the small private helpers at the end of the class.
 */
package unnamed;

public final class ConnectingAppMonitorSettingUiState {
    public final int appViewBackgroundColor;
    public final int appViewBackgroundTransparency;
    public final int appViewDisplayOrientation;
    public final int appViewDisplayTime;
    public final boolean appViewPositionLandscapeEnabled;
    /**
     * Portrait coordinates; the landscape pair is held in its own fields.
     */
    public final int appViewPositionX;
    public final int appViewPositionXLandscape;
    public final int appViewPositionY;
    public final int appViewPositionYLandscape;
    public final int appViewSize;
    public final int appViewTextColor;
    public final boolean enableMoveNotifyArea;


    /**
     * Stores each argument unchanged, with no range checks. The parameter order is five position
     * ints, then the two booleans, then transparency, text color, background color, display time
     * and orientation, which differs from the order the fields are declared in.
     */
    public ConnectingAppMonitorSettingUiState(
            int appViewSize,
            int appViewPositionX,
            int appViewPositionY,
            int appViewPositionXLandscape,
            int appViewPositionYLandscape, boolean appViewPositionLandscapeEnabled, boolean enableMoveNotifyArea,
            int appViewBackgroundTransparency, int appViewTextColor, int appViewBackgroundColor, int appViewDisplayTime, int appViewDisplayOrientation) {
        this.appViewSize = appViewSize;
        this.appViewPositionX = appViewPositionX;
        this.appViewPositionY = appViewPositionY;
        this.appViewPositionXLandscape = appViewPositionXLandscape;
        this.appViewPositionYLandscape = appViewPositionYLandscape;
        this.appViewPositionLandscapeEnabled = appViewPositionLandscapeEnabled;
        this.enableMoveNotifyArea = enableMoveNotifyArea;
        this.appViewBackgroundTransparency = appViewBackgroundTransparency;
        this.appViewTextColor = appViewTextColor;
        this.appViewBackgroundColor = appViewBackgroundColor;
        this.appViewDisplayTime = appViewDisplayTime;
        this.appViewDisplayOrientation = appViewDisplayOrientation;
    }

    // Each bit of mask selects the current value of the matching field instead of the argument
    public static ConnectingAppMonitorSettingUiState copy$default(ConnectingAppMonitorSettingUiState source, int size, int positionX, int positionY, int positionXLandscape, int positionYLandscape, boolean landscapeEnabled, boolean moveNotifyArea, int backgroundTransparency, int textColor, int backgroundColor, int displayTime, int displayOrientation, int mask) {
        // Bit values follow the constructor parameter order, from 1 for size up to 2048 for
        // orientation. For example, mask 4093 (all twelve bits except 2) keeps every field of
        // source except appViewPositionX, which comes from positionX.
        int newSize = (mask & 1) != 0 ? source.appViewSize : size;
        int newPositionX = (mask & 2) != 0 ? source.appViewPositionX : positionX;
        int newPositionY = (mask & 4) != 0 ? source.appViewPositionY : positionY;
        int newPositionXLandscape = (mask & 8) != 0 ? source.appViewPositionXLandscape : positionXLandscape;
        int newPositionYLandscape = (mask & 16) != 0 ? source.appViewPositionYLandscape : positionYLandscape;
        boolean newLandscapeEnabled = (mask & 32) != 0 ? source.appViewPositionLandscapeEnabled : landscapeEnabled;
        boolean newMoveNotifyArea = (mask & 64) != 0 ? source.enableMoveNotifyArea : moveNotifyArea;
        int newBackgroundTransparency = (mask & 128) != 0 ? source.appViewBackgroundTransparency : backgroundTransparency;
        int newTextColor = (mask & 256) != 0 ? source.appViewTextColor : textColor;
        int newBackgroundColor = (mask & 512) != 0 ? source.appViewBackgroundColor : backgroundColor;
        int newDisplayTime = (mask & 1024) != 0 ? source.appViewDisplayTime : displayTime;
        // Orientation follows the same rule as the fields above; it is only written as an if.
        int newDisplayOrientation = displayOrientation;
        if ((mask & 2048) != 0) {
            newDisplayOrientation = source.appViewDisplayOrientation;
        }
        // Throws NullPointerException for a null source even when mask is 0 and no field of source
        // was read above.
        source.getClass();
        return new ConnectingAppMonitorSettingUiState(newSize, newPositionX, newPositionY, newPositionXLandscape, newPositionYLandscape, newLandscapeEnabled, newMoveNotifyArea, newBackgroundTransparency, newTextColor, newBackgroundColor, newDisplayTime, newDisplayOrientation);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConnectingAppMonitorSettingUiState)) {
            return false;
        }
        ConnectingAppMonitorSettingUiState connectingAppMonitorSettingUiState = (ConnectingAppMonitorSettingUiState) obj;
        // Compares the fields with == in constructor order and returns false at the first
        // difference. Every field is a primitive, so no null handling is needed.
        if (this.appViewSize != connectingAppMonitorSettingUiState.appViewSize) {
            return false;
        }
        if (this.appViewPositionX != connectingAppMonitorSettingUiState.appViewPositionX) {
            return false;
        }
        if (this.appViewPositionY != connectingAppMonitorSettingUiState.appViewPositionY) {
            return false;
        }
        if (this.appViewPositionXLandscape != connectingAppMonitorSettingUiState.appViewPositionXLandscape) {
            return false;
        }
        if (this.appViewPositionYLandscape != connectingAppMonitorSettingUiState.appViewPositionYLandscape) {
            return false;
        }
        if (this.appViewPositionLandscapeEnabled != connectingAppMonitorSettingUiState.appViewPositionLandscapeEnabled) {
            return false;
        }
        if (this.enableMoveNotifyArea != connectingAppMonitorSettingUiState.enableMoveNotifyArea) {
            return false;
        }
        if (this.appViewBackgroundTransparency != connectingAppMonitorSettingUiState.appViewBackgroundTransparency) {
            return false;
        }
        if (this.appViewTextColor != connectingAppMonitorSettingUiState.appViewTextColor) {
            return false;
        }
        if (this.appViewBackgroundColor != connectingAppMonitorSettingUiState.appViewBackgroundColor) {
            return false;
        }
        if (this.appViewDisplayTime != connectingAppMonitorSettingUiState.appViewDisplayTime) {
            return false;
        }
        return this.appViewDisplayOrientation == connectingAppMonitorSettingUiState.appViewDisplayOrientation;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in constructor order with the factor 31, starting from appViewSize *
        // 31; the two booleans go through combineBoolean between the positions and transparency.
        int combineBoolean = ConnectingAppMonitorSettingUiState.combineBoolean(ConnectingAppMonitorSettingUiState.combineBoolean(ConnectingAppMonitorSettingUiState.combine(this.appViewPositionYLandscape, ConnectingAppMonitorSettingUiState.combine(this.appViewPositionXLandscape, ConnectingAppMonitorSettingUiState.combine(this.appViewPositionY, ConnectingAppMonitorSettingUiState.combine(this.appViewPositionX, Integer.hashCode(this.appViewSize) * 31, 31), 31), 31), 31), 31, this.appViewPositionLandscapeEnabled), 31, this.enableMoveNotifyArea);
        int combined = ConnectingAppMonitorSettingUiState.combine(this.appViewDisplayTime, ConnectingAppMonitorSettingUiState.combine(this.appViewBackgroundColor, ConnectingAppMonitorSettingUiState.combine(this.appViewTextColor, ConnectingAppMonitorSettingUiState.combine(this.appViewBackgroundTransparency, combineBoolean, 31), 31), 31), 31);
        // Orientation is added last without a further factor of 31. With every int at 0 and both
        // booleans false, the result is still nonzero, because Boolean.hashCode(false) is 1237.
        return Integer.hashCode(this.appViewDisplayOrientation) + combined;
    }

    @Override
    public final String toString() {
        // Each helper call ends on a label that the next append fills with its value. The output
        // reads ConnectingAppMonitorSettingUiState(appViewSize=..., appViewPositionX=..., ...),
        // with the fields in constructor order.
        StringBuilder builder = ConnectingAppMonitorSettingUiState.startBuilder(this.appViewSize, "ConnectingAppMonitorSettingUiState(appViewSize=", ", appViewPositionX=", this.appViewPositionX, ", appViewPositionY=");
        ConnectingAppMonitorSettingUiState.appendFields(builder, this.appViewPositionY, ", appViewPositionXLandscape=", this.appViewPositionXLandscape, ", appViewPositionYLandscape=");
        builder.append(this.appViewPositionYLandscape);
        builder.append(", appViewPositionLandscapeEnabled=");
        builder.append(this.appViewPositionLandscapeEnabled);
        builder.append(", enableMoveNotifyArea=");
        builder.append(this.enableMoveNotifyArea);
        builder.append(", appViewBackgroundTransparency=");
        builder.append(this.appViewBackgroundTransparency);
        builder.append(", appViewTextColor=");
        // The appViewTextColor label was appended just above, so this call begins with the text
        // color value.
        ConnectingAppMonitorSettingUiState.appendFields(builder, this.appViewTextColor, ", appViewBackgroundColor=", this.appViewBackgroundColor, ", appViewDisplayTime=");
        return builder.append(this.appViewDisplayTime).append(", appViewDisplayOrientation=").append(this.appViewDisplayOrientation).append(")").toString();
    }

    // The data class's generated helpers, inlined by the Kotlin compiler in the original.
    private static int combine(int value, int hash, int factor) {
        // Adds the value's hash to the running hash, then multiplies. For example, combine(2, 31,
        // 31) gives (31 + 2) * 31 = 1023.
        return (hash + Integer.hashCode(value)) * factor;
    }

    private static int combineBoolean(int hash, int factor, boolean value) {
        // Same step for a boolean, which hashes to 1231 for true and 1237 for false.
        return (hash + Boolean.hashCode(value)) * factor;
    }

    private static StringBuilder startBuilder(int first, String prefix, String label, int second, String next) {
        // Appends prefix, first, label, second and next in that order. For example,
        // startBuilder(5, "A(x=", ", y=", 7, ", z=") yields A(x=5, y=7, z=.
        return new StringBuilder(prefix).append(first).append(label).append(second).append(next);
    }

    private static void appendFields(StringBuilder builder, int first, String label, int second, String next) {
        // Same sequence as startBuilder, but appended onto an existing builder and without a
        // prefix.
        builder.append(first).append(label).append(second).append(next);
    }
}
