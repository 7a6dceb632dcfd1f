package com.synodor.app.internetspeedmonitor.premium;

import com.synodor.app.internetspeedmonitor.AppTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.serialization.json.Json;

import org.junit.Test;
import org.junit.runner.RunWith;

import unnamed.DataStoreManager;
import unnamed.ContextTaskCoroutine;
import unnamed.PreferencesMigrator;
import unnamed.PremiumSettings;
import unnamed.PremiumSettingsSerializer;

/**
 * Premium counts only inside its period (startTime <= now < endTime of premium.json): the rewarded
 * ad's grant (PreferencesMigrator.scheduleLicenseCheck) starts a one-day period from now when none is
 * running, or adds a day to an active one; the period is kept in premium.json.
 */
@RunWith(AppTestRunner.class)
public class PremiumPeriodTest {

    private static void setPeriod(DataStoreManager manager, long start, long end) throws Exception {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                manager.premiumStore.updateData((PremiumSettings s, kotlin.coroutines.Continuation<? super PremiumSettings> c) ->
                        new PremiumSettings(s.isPro(), start, end, s.getLicenseCheckTime()), cont));
    }

    @Test
    public void rewardGrant_startsOneDayOrExtendsActivePeriod() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        DataStoreManager manager = DataStoreManager.getInstance(context);
        PreferencesMigrator migrator = new PreferencesMigrator(context, manager);
        long day = 86_400_000L;
        // A period that has ended or not yet started is not running: the grant starts a new day from now.
        long now = System.currentTimeMillis();
        for (long[] period : new long[][] {{now - 2 * day, now - day}, {now + day, now + 2 * day}}) {
            setPeriod(manager, period[0], period[1]);
            long granted = System.currentTimeMillis();
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> migrator.scheduleLicenseCheck(cont));
            long newEnd = ((PremiumSettings) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> FlowKt.first(manager.premiumFlow, cont))).getEndTime();
            assertTrue(newEnd >= granted + day && newEnd - granted - day < 60_000L);
        }

        // No period yet (the stored defaults: start after end).
        setPeriod(manager, Long.MAX_VALUE, Long.MIN_VALUE);
        long before = System.currentTimeMillis();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> migrator.scheduleLicenseCheck(cont));
        long end = ((PremiumSettings) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> FlowKt.first(manager.premiumFlow, cont))).getEndTime();
        assertTrue((Boolean) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> new ContextTaskCoroutine(context, null, 7).invoke(scope, cont)));
        assertTrue(end >= before + day && end - before - day < 60_000L);

        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> migrator.scheduleLicenseCheck(cont));
        PremiumSettings extended = (PremiumSettings) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> FlowKt.first(manager.premiumFlow, cont));
        assertEquals(end + day, extended.getEndTime());
        // The period is kept in premium.json, and read back as it was (the next start reads the file).
        String file = new String(java.nio.file.Files.readAllBytes(androidx.datastore.DataStoreFile.dataStoreFile(context, "premium.json").toPath()), "UTF-8");
        assertEquals(extended, Json.Default.decodeFromString(PremiumSettingsSerializer.INSTANCE, file));
    }
}
