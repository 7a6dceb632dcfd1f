package com.zalrobex.utils.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;

import androidx.test.core.app.ApplicationProvider;

import com.zalrobex.utils.location.domain.model.WeplanLocation;
import com.zalrobex.utils.location.domain.model.WeplanLocationResultListener;
import com.zalrobex.utils.location.domain.model.WeplanLocationResultReadable;
import com.zalrobex.utils.location.domain.model.WeplanLocationSettings;
import com.zalrobex.utils.location.repository.ApiLocationRepository;
import com.zalrobex.utils.location.repository.datasource.ContextPermissionChecker;
import com.zalrobex.utils.location.repository.datasource.GoogleApiLocationClient;
import com.zalrobex.utils.location.repository.datasource.LocationSettingsDataSource;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import com.synodor.app.internetspeedmonitor.AppTestRunner;
import org.robolectric.shadows.ShadowLocationManager;

import com.google.gson.JsonParser;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.atomic.AtomicReference;

import unnamed.JobScheduleSpec;
import unnamed.PowerMode;

/**
 * The location KPI source: the SDK's location repository over the Play services client, fed by
 * Android's location provider (Robolectric's ShadowLocationManager).
 */
@RunWith(AppTestRunner.class)
public class ApiLocationRepositoryTest {
    private Application app;
    private ShadowLocationManager locationManager;
    private final List<WeplanLocationResultReadable> received = new ArrayList<>();
    private final WeplanLocationResultListener listener = received::add;

    @Before
    public void setUp() {
        app = ApplicationProvider.getApplicationContext();
        locationManager = shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE));
    }

    /** Settings as the SDK reads them from its settings JSON: priority 4 is high accuracy (GPS). */
    private static final String SETTINGS = "{\"priority\":4,\"minInterval\":5000,\"interval\":10000,"
            + "\"maxWait\":20000,\"expire\":3600000,\"maxEvents\":100,\"sdkMaxElapsedTime\":60000}";

    private static JobScheduleSpec settings(String json) {
        return new JobScheduleSpec(JsonParser.parseString(json).getAsJsonObject());
    }

    private ApiLocationRepository<?> repository(WeplanLocationSettings initial) {
        LocationSettingsDataSource<WeplanLocationSettings> settings = new LocationSettingsDataSource<WeplanLocationSettings>() {
            private WeplanLocationSettings stored = initial;

            @Override
            public WeplanLocationSettings get() {
                return stored;
            }

            @Override
            public void update(WeplanLocationSettings value) {
                stored = value;
            }
        };
        return new ApiLocationRepository<>(new ContextPermissionChecker(app), new GoogleApiLocationClient(app), settings);
    }

    private static Location fix(String provider, double latitude, double longitude) {
        Location location = new Location(provider);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setAccuracy(20f);
        location.setTime(System.currentTimeMillis());
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        return location;
    }

    /** The request is made off the main thread and then on it: wait until the provider has a listener. */
    private void awaitRequest(String provider) throws InterruptedException {
        for (int i = 0; i < 6000 && locationManager.getLocationRequests(provider).isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void locationsFromTheProviderReachTheListenerUntilItLeaves() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        JobScheduleSpec highAccuracy = settings(SETTINGS);
        ApiLocationRepository<?> repository = repository(highAccuracy);

        repository.addLocationListener(listener);
        awaitRequest(LocationManager.GPS_PROVIDER);
        locationManager.simulateLocation(fix(LocationManager.GPS_PROVIDER, 40.4168, -3.7038));
        // The settings ask for a fix every 5 s at most.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        locationManager.simulateLocation(fix(LocationManager.GPS_PROVIDER, 41.3874, 2.1686));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(2, received.size());
        WeplanLocation second = received.get(1).getLastLocation();
        assertEquals(41.3874, second.getLatitude(), 1e-9);
        assertEquals(2.1686, second.getLongitude(), 1e-9);
        assertEquals("gms", second.getClient());
        assertSame(highAccuracy, received.get(0).getSettings());
        assertEquals(40.4168, received.get(0).getLocationList().get(0).getLatitude(), 1e-9);
        // Play services' Tasks.await, under the blocking getLastLocation, refuses the main thread.
        WeplanLocation last = CompletableFuture.supplyAsync(() -> repository.getLastLocation()).get();
        assertEquals(41.3874, last.getLatitude(), 1e-9);
        assertTrue(repository.isLocationAvailable());

        // The last listener leaving ends the request: later fixes reach nobody.
        repository.removeListener(listener);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        locationManager.simulateLocation(fix(LocationManager.GPS_PROVIDER, 0.5, 0.5));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, received.size());
        assertTrue(locationManager.getLocationRequests(LocationManager.GPS_PROVIDER).isEmpty());
    }

    @Test
    public void settingsJsonMapsPriorityCodesAndDefaultsTheMaxElapsedTime() {
        JobScheduleSpec spec = settings(SETTINGS);
        assertEquals(PowerMode.HighAccuracy, spec.getPriority());
        assertEquals(5000L, spec.getMinIntervalInMillis());
        assertEquals(20000L, spec.getMaxIntervalInMillis());
        assertEquals(60000L, spec.getMaxElapsedTime());

        JobScheduleSpec noPower = settings(SETTINGS.replace("\"priority\":4", "\"priority\":1")
                .replace(",\"sdkMaxElapsedTime\":60000", ""));
        assertEquals(PowerMode.NoPower, noPower.getPriority());
        assertEquals(120000L, noPower.getMaxElapsedTime());
    }

    @Test
    public void withoutLocationPermissionNothingIsRequestedAndNoLocationIsGiven() throws Exception {
        ApiLocationRepository<?> repository = repository(WeplanLocationSettings.Default.INSTANCE);

        repository.addLocationListener(listener);
        Thread.sleep(50);
        shadowOf(Looper.getMainLooper()).idle();
        locationManager.simulateLocation(fix(LocationManager.NETWORK_PROVIDER, 40.4168, -3.7038));
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(received.isEmpty());
        assertTrue(locationManager.getLocationRequests(LocationManager.NETWORK_PROVIDER).isEmpty());
        assertNull(repository.getLastLocation());
        assertFalse(repository.isLocationAvailable());
        AtomicReference<Object> answer = new AtomicReference<>("not called");
        repository.getLastLocation(answer::set);
        assertNull(answer.get());
    }
}
