/*
 * A small tagged value whose kind selects one of five lookup tables; matches reports whether an
 * integer ordinal maps to a known constant in that table. The five static instances fix kinds 0
 * through 4, and any other kind uses the same table as kind 4.
 */
package unnamed;

public final class Category {
    public static final Category PROCESS_STATE = new Category(0);

    public static final Category CODE_LOOKUP = new Category(1);

    public static final Category NETWORK_ERROR = new Category(2);

    public static final Category VERBOSITY = new Category(3);

    public static final Category LEGACY_SOURCE = new Category(4);
    public final int kind;

    public Category(int kind) {
        this.kind = kind;
    }

    /**
     * For kind 0, ordinals 0 to 3 map to constants; for kinds 2, 3 and 4, ordinals 0 and 1 do.
     * Kind 1 returns at once with whether c24.a gave a non-null result. Any other ordinal leaves
     * value null, so the answer is false; for example kind 3 with ordinal 2 returns false, and
     * kind 0 with ordinal 3 returns true.
     */
    public final boolean matches(int ordinal) {
        boolean result = false;
        int kind = this.kind;
        Enum value = null;
        switch (kind) {
            case 0:
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                break;
                            } else {
                                value = js.FOREGROUND_BACKGROUND;
                                break;
                            }
                        } else {
                            value = js.BACKGROUND;
                            break;
                        }
                    } else {
                        value = js.FOREGROUND;
                        break;
                    }
                } else {
                    value = js.APPLICATION_PROCESS_STATE_UNKNOWN;
                    break;
                }
            case 1:
                return c24.a(ordinal) != null;
            case 2:
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        value = d24.GENERIC_CLIENT_ERROR;
                    }
                } else {
                    value = d24.NETWORK_CLIENT_ERROR_REASON_UNKNOWN;
                }
                result = value != null;
                break;
            case 3:
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        value = rl5.GAUGES_AND_SYSTEM_EVENTS;
                    }
                } else {
                    value = rl5.SESSION_VERBOSITY_NONE;
                }
                result = value != null;
                break;
            default:
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        value = vf6.FL_LEGACY_V1;
                    }
                } else {
                    value = vf6.SOURCE_UNKNOWN;
                }
                result = value != null;
                break;
        }
        // Every kind except 1 ends here, so the answer depends only on whether a constant was
        // found; result is recomputed from value at this point.
        result = value != null;
        return result;
    }
}
