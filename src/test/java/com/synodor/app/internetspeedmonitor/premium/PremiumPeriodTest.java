package com.synodor.app.internetspeedmonitor.premium;

import com.synodor.app.internetspeedmonitor.AppTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.Test;
import org.junit.runner.RunWith;

import unnamed.DataStoreManager;
import unnamed.LaunchTaskKt;
import unnamed.PreferencesMigrator;
import unnamed.PremiumSettings;

/**
 * Premium counts only inside its period (startTime <= now < endTime of premium.json); the rewarded
 * ad's grant starts a one-day period or adds a day to an active one.
 */
@RunWith(AppTestRunner.class)
public class PremiumPeriodTest {

    private static boolean premiumWith(Context context, long start, long end) throws Exception {
        DataStoreManager manager = DataStoreManager.getInstance(context);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                manager.premiumStore.updateData((PremiumSettings s, kotlin.coroutines.Continuation<? super PremiumSettings> c) ->
                        new PremiumSettings(s.isPro(), start, end, s.getLicenseCheckTime()), cont));
        return (Boolean) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> LaunchTaskKt.isPremiumActive(context, cont));
    }

    @Test
    public void endedOrNotYetStartedPeriod_isNotPremium() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        long now = System.currentTimeMillis();
        long day = 86_400_000L;
        assertFalse(premiumWith(context, Long.MAX_VALUE, Long.MIN_VALUE));
        assertFalse(premiumWith(context, now - 2 * day, now - day));
        assertFalse(premiumWith(context, now + day, now + 2 * day));
    }

    @Test
    public void rewardGrant_startsOneDayOrExtendsActivePeriod() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        DataStoreManager manager = DataStoreManager.getInstance(context);
        PreferencesMigrator migrator = new PreferencesMigrator(context, manager);
        long day = 86_400_000L;
        long before = System.currentTimeMillis();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> migrator.scheduleLicenseCheck(cont));
        long end = ((PremiumSettings) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> FlowKt.first(manager.premiumFlow, cont))).getEndTime();
        assertTrue((Boolean) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> LaunchTaskKt.isPremiumActive(context, cont)));
        assertTrue(end >= before + day && end - before - day < 60_000L);

        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> migrator.scheduleLicenseCheck(cont));
        PremiumSettings extended = (PremiumSettings) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> FlowKt.first(manager.premiumFlow, cont));
        assertEquals(end + day, extended.getEndTime());
    }
}
