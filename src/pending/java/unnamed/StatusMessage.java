/*
 * Holds a type code, label, flag and item list as a lite message, with presence bits in bitField;
 * a single default instance is created and registered when the class initializes, and
 * dynamicMethod hands out that instance, new messages, a builder or the field layout by request
 * code.
 */
package unnamed;

public final class StatusMessage
extends LiteMessage {
    private static final StatusMessage DEFAULT_INSTANCE;
    private int bitField;
    private boolean flag;
    private ItemList items;
    private String label = "";
    private int type;

    static {
        StatusMessage statusMessage;
        DEFAULT_INSTANCE = statusMessage = new StatusMessage();
        LiteMessage.registerDefaultInstance(StatusMessage.class, statusMessage);
    }

    public StatusMessage() {
        // Items start as the shared ItemLists.EMPTY list rather than null.
        this.items = ItemLists.EMPTY;
    }

    public static StatusMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final int getTypeNumber() {
        int n;
        // Stored codes 0 to 6 map to 1 to 7 and anything else to 0, which is reported as 1; so
        // code 4 gives 5, and both 0 and 9 give 1.
        switch (this.type) {
            case 0: {
                n = 1;
                break;
            }
            case 1: {
                n = 2;
                break;
            }
            case 2: {
                n = 3;
                break;
            }
            case 3: {
                n = 4;
                break;
            }
            case 4: {
                n = 5;
                break;
            }
            case 5: {
                n = 6;
                break;
            }
            case 6: {
                n = 7;
                break;
            }
            default: {
                n = 0;
                break;
            }
        }
        if (n == 0) {
            return 1;
        }
        return n;
    }

    @Override
    public final Object dynamicMethod(int n) {
        // Dispatch is on n - 1: n = 3 gives the layout, 4 a new message, 5 a builder on the
        // default, 6 the default, 7 the registered default, anything else null.
        switch (n - 1) {
            default: {
                return null;
            }
            case 6: {
                return LiteMessage.getDefaultInstanceFor(StatusMessage.class);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 4: {
                return new StatusMessageBuilder(DEFAULT_INSTANCE);
            }
            case 3: {
                return new StatusMessage();
            }
            case 2: 
        }
        return new MessageLayout(DEFAULT_INSTANCE, "", new Object[]{"", "", FieldKind.STRING, "", "", ""});
    }

    public final boolean getFlag() {
        return this.flag;
    }

    public final ItemList getItems() {
        return this.items;
    }

    public final int getItemCount() {
        return this.items.size();
    }

    public final String getLabel() {
        return this.label;
    }

    /**
     * Presence bits: 1 type, 2 name, 4 flag; bitField 5 makes hasType and hasFlag true and hasName
     * false.
     */
    public final boolean hasFlag() {
        return (this.bitField & 4) != 0;
    }

    public final boolean hasName() {
        return (this.bitField & 2) != 0;
    }

    public final boolean hasType() {
        return (1 & this.bitField) != 0;
    }
}
