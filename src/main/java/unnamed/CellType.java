package unnamed;

import com.zalrobex.weplansdk.CellCdmaIdentity;
import com.zalrobex.weplansdk.CellCdmaSignalStrength;
import com.zalrobex.weplansdk.CellIdentity;
import com.zalrobex.weplansdk.CellSignalStrength;
import com.zalrobex.weplansdk.GsmCellIdentity;
import com.zalrobex.weplansdk.GsmCellSignalStrength;
import com.zalrobex.weplansdk.LteCellIdentity;
import com.zalrobex.weplansdk.LteCellSignalStrength;
import com.zalrobex.weplansdk.NrCellIdentity;
import com.zalrobex.weplansdk.NrCellSignalStrength;
import com.zalrobex.weplansdk.WcdmaCellIdentity;
import com.zalrobex.weplansdk.WcdmaCellSignalStrength;

/**
 * The radio technology of a cell. value is the code written in the KPI records ("type"); classes are the
 * identity and signal types that the cell's converters are registered under (CellSerializer).
 */
public enum CellType {
    UNKNOWN(0, CellIdentity.class, CellSignalStrength.class),
    CDMA(1, CellCdmaIdentity.class, CellCdmaSignalStrength.class),
    GSM(2, GsmCellIdentity.class, GsmCellSignalStrength.class),
    WCDMA(3, WcdmaCellIdentity.class, WcdmaCellSignalStrength.class),
    LTE(4, LteCellIdentity.class, LteCellSignalStrength.class),
    NR(5, NrCellIdentity.class, NrCellSignalStrength.class);

    public final int value;
    public final Classes classes;

    CellType(int value, Class<? extends CellIdentity> identity, Class<? extends CellSignalStrength> signal) {
        this.value = value;
        this.classes = new Classes(identity, signal);
    }

    /** The type with the code, UNKNOWN for a code that no type has. */
    public static CellType fromValue(int value) {
        for (CellType type : values()) {
            if (type.value == value) {
                return type;
            }
        }
        return UNKNOWN;
    }

    /** A technology's identity and signal classes. */
    public static final class Classes {
        public final Class<? extends CellIdentity> identity;
        public final Class<? extends CellSignalStrength> signal;

        Classes(Class<? extends CellIdentity> identity, Class<? extends CellSignalStrength> signal) {
            this.identity = identity;
            this.signal = signal;
        }
    }
}
