/*
 * Builds a lookup table once, at class load, that turns a KpiType constant into a fixed case
 * number for switch statements. The table is indexed by the constant's ordinal and holds numbers 1
 * to 83, with 0 left in any slot not written. Each write sits in its own try block that catches
 * NoSuchFieldError, so an entry whose constant cannot be resolved is dropped and the other entries
 * still load. Writes run from top to bottom, so a later write to a filled slot replaces the
 * earlier value.
 */
package unnamed;

public abstract class KpiTypeSwitchMap {
    /**
     * Indexed by KpiType ordinal. A slot holding 0 means its constant got no case number, so a
     * switch on that constant falls to its default branch.
     */
    public static final int[] $SwitchMap$unnamed$KpiType;

    static {
        // One slot per KpiType constant, all starting at 0. The fixed writes below reach index 18
        // and only NoSuchFieldError is caught, so KpiType needs at least 19 constants for the
        // class to initialize.
        int[] mapping = new int[KpiType.values().length];
        try {
            KpiTypeCompanion companion = KpiType.Companion;
            // The first eighteen entries write straight to indices 1 to 18 instead of calling
            // ordinal(), so slot n holds n. Reading Companion is the only enum access inside each
            // of these try blocks.
            mapping[1] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            KpiTypeCompanion companion = KpiType.Companion;
            // Slot 2 gets case 2, so the constant at ordinal 2 maps to itself.
            mapping[2] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            KpiTypeCompanion companion = KpiType.Companion;
            mapping[3] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            KpiTypeCompanion companion = KpiType.Companion;
            mapping[4] = 4;
        } catch (NoSuchFieldError unused) {
        }
        try {
            KpiTypeCompanion companion = KpiType.Companion;
            mapping[5] = 5;
        } catch (NoSuchFieldError unused) {
        }
        try {
            KpiTypeCompanion companion = KpiType.Companion;
            mapping[6] = 6;
        } catch (NoSuchFieldError unused) {
        }
        try {
            KpiTypeCompanion companion = KpiType.Companion;
            mapping[7] = 7;
        } catch (NoSuchFieldError unused) {
        }
        try {
            KpiTypeCompanion companion = KpiType.Companion;
            mapping[8] = 8;
        } catch (NoSuchFieldError unused) {
        }
        try {
            KpiTypeCompanion companion = KpiType.Companion;
            mapping[9] = 9;
        } catch (NoSuchFieldError unused) {
        }
        try {
            KpiTypeCompanion companion = KpiType.Companion;
            mapping[10] = 10;
        } catch (NoSuchFieldError unused) {
        }
        try {
            KpiTypeCompanion companion = KpiType.Companion;
            mapping[11] = 11;
        } catch (NoSuchFieldError unused) {
        }
        try {
            KpiTypeCompanion companion = KpiType.Companion;
            mapping[12] = 12;
        } catch (NoSuchFieldError unused) {
        }
        try {
            KpiTypeCompanion companion = KpiType.Companion;
            mapping[13] = 13;
        } catch (NoSuchFieldError unused) {
        }
        try {
            KpiTypeCompanion companion = KpiType.Companion;
            mapping[14] = 14;
        } catch (NoSuchFieldError unused) {
        }
        try {
            KpiTypeCompanion companion = KpiType.Companion;
            mapping[15] = 15;
        } catch (NoSuchFieldError unused) {
        }
        try {
            KpiTypeCompanion companion = KpiType.Companion;
            mapping[16] = 16;
        } catch (NoSuchFieldError unused) {
        }
        try {
            KpiTypeCompanion companion = KpiType.Companion;
            mapping[17] = 17;
        } catch (NoSuchFieldError unused) {
        }
        try {
            KpiTypeCompanion companion = KpiType.Companion;
            // Last of the fixed-index entries: slot 18 holds 18, so the constant at ordinal 18
            // maps to case 18.
            mapping[18] = 18;
        } catch (NoSuchFieldError unused) {
        }
        try {
            // From here on, each slot is found through ordinal(), so the entry follows the named
            // constant wherever it sits in the enum. If KPI_PING_GEN had ordinal 25, slot 25 would
            // get 19.
            mapping[KpiType.KPI_PING_GEN.ordinal()] = 19;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[KpiType.KPI_CASE_20.ordinal()] = 20;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[KpiType.KPI_CASE_21.ordinal()] = 21;
        } catch (NoSuchFieldError unused) {
        }
        try {
            // Case 22 goes to KPI_PING_CUSTOM. If an ordinal-based entry like this one lands on a
            // slot from 1 to 18, it overwrites the fixed value written there earlier.
            mapping[KpiType.KPI_PING_CUSTOM.ordinal()] = 22;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[KpiType.KPI_CASE_23.ordinal()] = 23;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[KpiType.KPI_CASE_24.ordinal()] = 24;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[KpiType.KPI_CASE_25.ordinal()] = 25;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[KpiType.KPI_GLOBAL_THROUGHPUT_CUSTOM.ordinal()] = 26;
        } catch (NoSuchFieldError unused) {
        }
        try {
            // Case numbers rise by one per entry in written order, so KPI_LOCATION_CELL_GEN gets
            // 27 whatever its ordinal.
            mapping[KpiType.KPI_LOCATION_CELL_GEN.ordinal()] = 27;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[KpiType.KPI_CASE_28.ordinal()] = 28;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[KpiType.KPI_CASE_29.ordinal()] = 29;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[KpiType.KPI_CASE_30.ordinal()] = 30;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[KpiType.KPI_CASE_31.ordinal()] = 31;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[KpiType.KPI_CASE_32.ordinal()] = 32;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[KpiType.KPI_CASE_33.ordinal()] = 33;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[KpiType.KPI_CASE_34.ordinal()] = 34;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[KpiType.KPI_CASE_35.ordinal()] = 35;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[KpiType.KPI_CASE_36.ordinal()] = 36;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[KpiType.KPI_CASE_37.ordinal()] = 37;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[KpiType.KPI_CASE_38.ordinal()] = 38;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[KpiType.KPI_CASE_39.ordinal()] = 39;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[KpiType.KPI_CASE_40.ordinal()] = 40;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[KpiType.KPI_CASE_41.ordinal()] = 41;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[KpiType.KPI_CASE_42.ordinal()] = 42;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[KpiType.KPI_CASE_43.ordinal()] = 43;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[KpiType.KPI_CASE_44.ordinal()] = 44;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[KpiType.KPI_CASE_45.ordinal()] = 45;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[KpiType.KPI_CASE_46.ordinal()] = 46;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[KpiType.KPI_CASE_47.ordinal()] = 47;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[KpiType.KPI_CASE_48.ordinal()] = 48;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[KpiType.KPI_CASE_49.ordinal()] = 49;
        } catch (NoSuchFieldError unused) {
        }
        try {
            // If this lookup throws NoSuchFieldError, case 50 goes unused and the slot keeps 0 or
            // any value an earlier entry wrote there.
            mapping[KpiType.KPI_CASE_50.ordinal()] = 50;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[KpiType.KPI_CASE_51.ordinal()] = 51;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[KpiType.KPI_CASE_52.ordinal()] = 52;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[KpiType.KPI_CASE_53.ordinal()] = 53;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[KpiType.KPI_CASE_54.ordinal()] = 54;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[KpiType.KPI_CASE_55.ordinal()] = 55;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[KpiType.KPI_CASE_56.ordinal()] = 56;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[KpiType.KPI_CASE_57.ordinal()] = 57;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[KpiType.KPI_CASE_58.ordinal()] = 58;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[KpiType.KPI_CASE_59.ordinal()] = 59;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[KpiType.KPI_CASE_60.ordinal()] = 60;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[KpiType.KPI_CASE_61.ordinal()] = 61;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[KpiType.KPI_CASE_62.ordinal()] = 62;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[KpiType.KPI_CASE_63.ordinal()] = 63;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[KpiType.KPI_CASE_64.ordinal()] = 64;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[KpiType.KPI_CASE_65.ordinal()] = 65;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[KpiType.KPI_CASE_66.ordinal()] = 66;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[KpiType.KPI_CASE_67.ordinal()] = 67;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[KpiType.KPI_CASE_68.ordinal()] = 68;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[KpiType.KPI_CASE_69.ordinal()] = 69;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[KpiType.KPI_CASE_70.ordinal()] = 70;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[KpiType.KPI_CASE_71.ordinal()] = 71;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[KpiType.KPI_CASE_72.ordinal()] = 72;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[KpiType.KPI_CASE_73.ordinal()] = 73;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[KpiType.KPI_CASE_74.ordinal()] = 74;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[KpiType.KPI_CASE_75.ordinal()] = 75;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[KpiType.KPI_CASE_76.ordinal()] = 76;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[KpiType.KPI_CASE_77.ordinal()] = 77;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[KpiType.KPI_CASE_78.ordinal()] = 78;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[KpiType.KPI_CASE_79.ordinal()] = 79;
        } catch (NoSuchFieldError unused) {
        }
        try {
            // KPI_SUBSCRIPTION_INFO_GEN takes case 80, and KPI_CASE_81 and
            // KPI_SUBSCRIPTION_INFO_END take 81 and 82 right after it.
            mapping[KpiType.KPI_SUBSCRIPTION_INFO_GEN.ordinal()] = 80;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[KpiType.KPI_CASE_81.ordinal()] = 81;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[KpiType.KPI_SUBSCRIPTION_INFO_END.ordinal()] = 82;
        } catch (NoSuchFieldError unused) {
        }
        try {
            KpiTypeCompanion companion = KpiType.Companion;
            // Slot 0 is written last, at a fixed index, so the constant at ordinal 0 ends up
            // mapping to 83 even if an ordinal-based entry above wrote slot 0 first.
            mapping[0] = 83;
        } catch (NoSuchFieldError unused) {
        }
        // The table is assigned to the field only after every write, at the end of class
        // initialization.
        $SwitchMap$unnamed$KpiType = mapping;
    }
}
