package com.zalrobex.sdk.core.domain.controller.data.location;

import static org.junit.Assert.assertEquals;

import com.zalrobex.utils.date.WeplanDate;

import org.junit.Test;
import org.junit.runner.RunWith;
import com.synodor.app.internetspeedmonitor.AppTestRunner;

import java.lang.reflect.Proxy;

/** The speed between two location records. */
@RunWith(AppTestRunner.class)
public class LocationReadableTest {

    /** A record at the place and time, with its own speed when speed is not null. */
    private static LocationReadable fix(double latitude, double longitude, long millis, Float speed) {
        return (LocationReadable) Proxy.newProxyInstance(LocationReadable.class.getClassLoader(),
                new Class<?>[] {LocationReadable.class}, (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "getLatitude": return latitude;
                        case "getLongitude": return longitude;
                        case "getDate": return new WeplanDate(millis);
                        case "hasSpeed": return speed != null;
                        case "getSpeedInMetersPerSecond": return speed;
                        default: throw new UnsupportedOperationException(method.getName());
                    }
                });
    }

    @Test
    public void speedIsTheFirstFixOwnOrTheDistanceOverWholeSeconds() {
        // 0.001 degrees of latitude at the equator: about 110.6 m.
        LocationReadable start = fix(0.0, 0.0, 10_000L, null);
        LocationReadable end = fix(0.001, 0.0, 12_500L, null);
        // 2.5 s apart count as 2 s, in either order.
        float speed = LocationReadable.LocationUtils.speedBetween(start, end);
        assertEquals(55.3f, speed, 0.3f);
        assertEquals(speed, LocationReadable.LocationUtils.speedBetween(end, start), 1e-3);
        // Under a second apart counts as one second.
        assertEquals(2 * speed, LocationReadable.LocationUtils.speedBetween(start, fix(0.001, 0.0, 10_400L, null)), 1e-3);
        // A fix that reports its own speed keeps it.
        assertEquals(3.5f, LocationReadable.LocationUtils.speedBetween(fix(0.0, 0.0, 0L, 3.5f), end), 0f);
    }
}
