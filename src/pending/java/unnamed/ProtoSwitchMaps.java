/*
 * Fills two ordinal-to-case tables for the enums u24$a and u24$b when the class initializes. Each
 * 1-based number is written in its own try block that catches NoSuchFieldError, so a missing
 * constant leaves its slot at zero. The u24$a table is built by constant name across eighteen
 * field-type constants, while the u24$b table mixes fixed slot indexes with lookups by name.
 */
package unnamed;

import ads_mobile_sdk.u24$a;
import ads_mobile_sdk.u24$b;

public abstract class ProtoSwitchMaps {
    /**
     * Allocated in its declaration, which runs before the static block, so the block can write
     * into it straight away. Its length follows u24$a.values(), and any constant not named below
     * stays zero.
     */
    public static final int[] $SwitchMap$ads_mobile_sdk$u24$a = new int[u24$a.values().length];
    public static final int[] $SwitchMap$ads_mobile_sdk$u24$b;

    static {
        // Numbers follow the listing order here, not the ordinals: DOUBLE gets 1 and ENUM gets 18
        // wherever they sit in u24$a.
        try {
            $SwitchMap$ads_mobile_sdk$u24$a[u24$a.DOUBLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$ads_mobile_sdk$u24$a[u24$a.FLOAT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$ads_mobile_sdk$u24$a[u24$a.INT64.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$ads_mobile_sdk$u24$a[u24$a.UINT64.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$ads_mobile_sdk$u24$a[u24$a.INT32.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$ads_mobile_sdk$u24$a[u24$a.FIXED64.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$ads_mobile_sdk$u24$a[u24$a.FIXED32.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$ads_mobile_sdk$u24$a[u24$a.BOOL.ordinal()] = 8;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$ads_mobile_sdk$u24$a[u24$a.GROUP.ordinal()] = 9;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$ads_mobile_sdk$u24$a[u24$a.MESSAGE.ordinal()] = 10;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$ads_mobile_sdk$u24$a[u24$a.STRING.ordinal()] = 11;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$ads_mobile_sdk$u24$a[u24$a.BYTES.ordinal()] = 12;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$ads_mobile_sdk$u24$a[u24$a.UINT32.ordinal()] = 13;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$ads_mobile_sdk$u24$a[u24$a.SFIXED32.ordinal()] = 14;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$ads_mobile_sdk$u24$a[u24$a.SFIXED64.ordinal()] = 15;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$ads_mobile_sdk$u24$a[u24$a.SINT32.ordinal()] = 16;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$ads_mobile_sdk$u24$a[u24$a.SINT64.ordinal()] = 17;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$ads_mobile_sdk$u24$a[u24$a.ENUM.ordinal()] = 18;
        } catch (NoSuchFieldError e) {
        }
        // Unlike the first table, this one is assigned inside the block. Slots 0 to 5 are then
        // filled by position and the last three by name. u24$b must have at least six constants,
        // or the fixed indexes throw ArrayIndexOutOfBoundsException, which is not caught.
        $SwitchMap$ads_mobile_sdk$u24$b = new int[u24$b.values().length];
        try {
            $SwitchMap$ads_mobile_sdk$u24$b[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            // Reading u24$b.INT ties these five writes to that constant. If INT is missing, the
            // NoSuchFieldError is thrown before the write, so slots 1 to 5 all stay zero.
            u24$b intType = u24$b.INT;
            $SwitchMap$ads_mobile_sdk$u24$b[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            u24$b intType = u24$b.INT;
            $SwitchMap$ads_mobile_sdk$u24$b[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            u24$b intType = u24$b.INT;
            $SwitchMap$ads_mobile_sdk$u24$b[3] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            u24$b intType = u24$b.INT;
            $SwitchMap$ads_mobile_sdk$u24$b[4] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            u24$b intType = u24$b.INT;
            $SwitchMap$ads_mobile_sdk$u24$b[5] = 6;
        } catch (NoSuchFieldError e) {
        }
        // Named lookups give 7, 8 and 9 to BYTE_STRING, ENUM and MESSAGE. If one of them shares a
        // slot with 0 to 5, the later write replaces the earlier number.
        try {
            $SwitchMap$ads_mobile_sdk$u24$b[u24$b.BYTE_STRING.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$ads_mobile_sdk$u24$b[u24$b.ENUM.ordinal()] = 8;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$ads_mobile_sdk$u24$b[u24$b.MESSAGE.ordinal()] = 9;
        } catch (NoSuchFieldError e) {
        }
    }
}
