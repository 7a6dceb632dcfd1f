/*
 * Wraps one declared activity type and prints it after a fixed prefix. The timestamp argument is
 * not stored.
 */
package unnamed;

import com.zalrobex.utils.date.WeplanDate;

public final class MobilityDeclaration {
    public final ActivityType mobility;

    public MobilityDeclaration(final WeplanDate timestampValue, final ActivityType mobility) {
        mobility.getClass();
        this.mobility = mobility;
    }

    public final String toString() {
        return "Declared Mobility: ".concat(this.mobility.label);
    }
}
