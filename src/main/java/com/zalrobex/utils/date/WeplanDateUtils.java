package com.zalrobex.utils.date;

import android.content.Context;

import org.joda.time.DateTimeZone;

import java.util.TimeZone;

/** Clock and time zone set-up for the SDK's dates. */
public final class WeplanDateUtils {
    public static final Companion Companion = new Companion();

    private WeplanDateUtils() {
    }

    /** Joda-Time follows the device's time zone from here on. */
    public static void init(Context context) {
        Companion.init(context);
    }

    public static long nowMillis() {
        return Companion.nowMillis();
    }

    public static final class Companion {
        private Companion() {
        }

        public void init(Context context) {
            DateTimeZone.setDefault(DateTimeZone.forTimeZone(TimeZone.getDefault()));
        }

        public long nowMillis() {
            return System.currentTimeMillis();
        }
    }
}
