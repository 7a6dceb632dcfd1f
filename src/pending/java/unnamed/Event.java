/*
 * A generated-style message class on top of mu8. It has string, boolean, double and list fields,
 * presence bits for some of them, and a stored case number for a one-of field. The method s(int)
 * is the single dispatch point that mu8 calls to obtain schema info, new instances, a builder or
 * the shared default instance. The static block creates that default instance and registers it
 * with mu8.
 */
package unnamed;

import java.util.List;

public final class Event extends mu8 {

    private int typeCase_ = 0;

    /**
     * Maps the stored case to the returned number by adding one for stored values 0 to 4: stored 2
     * returns 3, stored 0 returns 1. Any other stored value also returns 1.
     */
    public int getTypeCase() {
        switch (this.typeCase_) {
            case 2:
                return 3;
            case 1:
                return 2;
            case 3:
                return 4;
            case 4:
                return 5;
            default:
                return 1;
        }
    }


    /**
     * Presence flags: bit 0x4 marks name, 0x8 marks source and 0x10 marks enabled. The has methods
     * test these bits, not whether the value differs from its default.
     */
    private int bitField0_;
    private boolean enabled;

    private String name_ = "";
    private String source_ = "";

    /**
     * Starts as the shared ov8.e value. getItems returns it as a raw List, so wu8 must be a List
     * subtype.
     */
    private wu8 items = ov8.e;

    private double doubleValue_;

    public double getDoubleValue() {
        return doubleValue_;
    }

    public String getName() {
        return name_;
    }

    public boolean hasName() {
        return ((bitField0_ & 4) != 0);
    }

    public String getSource() {
        return source_;
    }

    public boolean hasSource() {
        return ((bitField0_ & 8) != 0);
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean hasEnabled() {
        return ((bitField0_ & 0x10) != 0);
    }

    public List getItems() {
        return items;
    }

    @Override
    public final Object s(
            int method) {
        // The switch uses method - 1, so method 3 returns the schema info, 4 a new Event, 5 a
        // builder, 6 the default instance and 7 the mu8.m result. Method 1, 2 or anything above 7
        // returns null.
        switch (method - 1) {
            case 2: {
                String info = "";
                Object[] objects =
                        new Object[]{"",
                                "",
                                EventTypeVerifier.INSTANCE,
                                "",
                                Event.class,
                                "",
                                "",
                                "",
                                ""};

                return new pv8(
                        DEFAULT_INSTANCE,
                        info,
                        objects
                );
            }
            case 3:
                return new Event();
            case 4:
                return new EventBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                return mu8.m(Event.class);
            }
            default: {
                return null;
            }
        }
    }


    private static final Event DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new Event();
        mu8.o(Event.class, DEFAULT_INSTANCE);
    }
}
