package com.zalrobex.weplansdk;

/**
 * Written here from its caller, the first commit's EventSyncableEntity: the state of the screen
 * while a KPI was measured, stored by its value in the event rows' "screen" column. -1, UNKNOWN, is
 * the column's default in the rows of both generations (CallEventRecord). ACTIVE (screen on) and
 * INACTIVE (off) are the states that MultiSourceMonitor's screen source reads (there this type is
 * named Cursor2, and TestTrigger, which starts the web analysis on ACTIVE, names it ActivityStatus;
 * the waiting MultiHolder and DefaultNetworkPolicy2 name both); their codes are invented here.
 */
public enum ScreenState {
    UNKNOWN(-1),
    INACTIVE(0),
    ACTIVE(1);

    public static final Companion Companion = new Companion();

    /**
     * The state of a stored code; a code of no state gives UNKNOWN.
     */
    public static final class Companion {
        private Companion() {
        }

        public final ScreenState get(int value) {
            for (ScreenState state : values()) {
                if (state.value == value) {
                    return state;
                }
            }
            return UNKNOWN;
        }
    }

    private final int value;

    ScreenState(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
