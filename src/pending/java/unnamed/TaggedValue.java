/*
 * Value tagged by the constructor that built it: kind 0 for a URL with slot and string extra, kind
 * 1 for an l2 source with slot and integer extra, and kind 2 for a TaggedSource with only a
 * timestamp. Only kind 1 gets a custom toString.
 */
package unnamed;

import java.net.URL;

public final class TaggedValue {
    public final int kind;

    public final Object source;
    public final long timestamp;
    public int slot;

    public Object extra;

    public TaggedValue(int slot, URL source, long timestamp, String extra) {
        this.kind = 0;
        this.slot = slot;
        this.source = source;
        this.timestamp = timestamp;
        this.extra = extra;
    }

    public TaggedValue(long timestamp, TaggedSource source) {
        this.kind = 2;
        // Kind 2 leaves slot at 0 and extra null; getClass throws on a null source.
        source.getClass();
        this.timestamp = timestamp;
        this.source = source;
    }

    public TaggedValue(ads_mobile_sdk.l2 source, int slot, long timestamp, Integer extra) {
        this.kind = 1;
        // A slot of 0 is rejected by throwing NullPointerException.
        if (slot == 0) throw null;
        this.source = source;
        this.slot = slot;
        this.timestamp = timestamp;
        this.extra = extra;
    }

    @Override
    public String toString() {
        switch(kind) {
            case 1: {
                ads_mobile_sdk.l2 source = (ads_mobile_sdk.l2) this.source;
                int kind = this.slot;
                Integer originalError = (Integer) this.extra;
                return ErrorDescriptions.describe(source, kind, timestamp, originalError);
            }

            default: {
                return super.toString();
            }
        }
    }
}
