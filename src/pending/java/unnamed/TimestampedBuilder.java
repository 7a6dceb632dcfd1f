package unnamed;

import ads_mobile_sdk.vz0$a;

public final class TimestampedBuilder extends vz0$a {

    public TimestampedBuilder(ads_mobile_sdk.vz0 message) {
        super(message);
    }

    // Sets the presence bit for the field, then stores the value.
    public final void setTimestampMicros(long timestamp) {
        // d$3 must run before the writes below.
        d$3();
        // 524288 is 1 << 19, so only bit 19 is added and the other presence bits are kept.
        ads_mobile_sdk.fh.o((ads_mobile_sdk.fh) this.b, ads_mobile_sdk.fh.d((ads_mobile_sdk.fh) this.b) | 524288);
        ads_mobile_sdk.fh.O((ads_mobile_sdk.fh) this.b, timestamp);
    }
}
