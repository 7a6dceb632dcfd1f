package com.zalrobex.sdk.sync;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.test.core.app.ApplicationProvider;

import com.amazonaws.services.kinesisfirehose.model.PutRecordBatchResult;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.synodor.app.internetspeedmonitor.AppTestRunner;
import com.synodor.app.internetspeedmonitor.R;
import com.zalrobex.sdk.SdkFromStart;
import com.zalrobex.sdk.core.domain.serializer.converter.PowerInfoSerializer;
import com.zalrobex.sdk.core.repository.sqlite.sdk.datasource.OrmLiteKpiUsageDataSource;
import com.zalrobex.sdk.core.repository.sqlite.sdk.model.KpiUsageEntity;
import com.zalrobex.weplansdk.PowerInfo;
import com.zalrobex.weplansdk.ServiceLocator;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import server.SdkServer;
import unnamed.Connection;
import unnamed.FirehoseBatchSender;
import unnamed.KpiDefinition;
import unnamed.RecordBatch;
import unnamed.StreamKind;

/**
 * The SDK's KPI batches to Firehose (FirehoseBatchSender, the real AWS SDK client): the Firehose
 * settings and access key come from the SDK's registration with its server, whose Firehose
 * stand-in (stubs/server/FirehoseEndpoint) takes batches signed with that key, keeps the records
 * and answers per record.
 */
@RunWith(AppTestRunner.class)
public class FirehoseSyncTest {
    private SdkServer server;
    private Application app;
    private final PowerInfoSerializer serializer = new PowerInfoSerializer();

    @Before
    public void register() throws Exception {
        app = ApplicationProvider.getApplicationContext();
        server = new SdkServer(0).start();
        ServiceLocator.get(app).preferences().saveStringPreference(ServiceLocator.KEY_SERVER_URL, server.url());
        String clientId = app.getString(R.string.WEPLAN_SDK_CLIENT_ID);
        String secret = app.getString(R.string.WEPLAN_SDK_CLIENT_SECRET);
        server.registerClient(clientId, secret);
        SdkFromStart.kpiStream(server, clientId);
        server.firehose.createStream("sdk-kpi");
        CountDownLatch registered = new CountDownLatch(1);
        ServiceLocator.get(app).registration().authenticate(clientId, secret, accepted -> {
            registered.countDown();
            return Unit.INSTANCE;
        }, () -> Unit.INSTANCE);
        assertTrue("not registered", registered.await(60, TimeUnit.SECONDS));
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private byte[] record(int chargeCounter, long energyCounter) {
        JsonObject json = new JsonObject();
        json.addProperty("chargeCounter", chargeCounter);
        json.addProperty("energyCounter", energyCounter);
        json.addProperty("batteryStatus", 2);
        PowerInfo info = serializer.deserialize(json, PowerInfo.class, null);
        return serializer.serialize(info, PowerInfo.class, null).toString().getBytes(StandardCharsets.UTF_8);
    }

    /** Sends the batch through the sender's own background send; the listener's answer or error. */
    private Object send(ArrayList<byte[]> records) throws InterruptedException {
        AtomicReference<Object> outcome = new AtomicReference<>();
        CountDownLatch done = new CountDownLatch(1);
        new FirehoseBatchSender(app, new KpiDefinition("PowerInfo"), new RecordBatch(StreamKind.Kpi, records))
                .track(result -> {
                    outcome.set(result);
                    done.countDown();
                    return Unit.INSTANCE;
                }, error -> {
                    outcome.set(error);
                    done.countDown();
                    return Unit.INSTANCE;
                }).send();
        assertTrue("no answer", done.await(60, TimeUnit.SECONDS));
        return outcome.get();
    }

    @Test
    public void batchReachesTheStreamWithTheSameValuesAndItsBytesAreCounted() throws Exception {
        // The device on a roaming mobile DUN network (the first commit's NetworkSnapshot2 counts types 0 and 4 as mobile).
        NetworkInfo dun = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_MOBILE_DUN, 0,
                true, NetworkInfo.State.CONNECTED);
        dun.setRoaming(true);
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(dun);
        ArrayList<byte[]> records = new ArrayList<>();
        records.add(record(1200, 5_000_000_000L));
        records.add(record(900, 7L));

        PutRecordBatchResult result = (PutRecordBatchResult) send(records);

        assertEquals(0, (int) result.getFailedPutCount());
        System.out.print("[firehose sync] server holds:\n" + server.firehose.describe());
        List<byte[]> kept = server.firehose.records("sdk-kpi");
        assertEquals(2, kept.size());
        assertArrayEquals(records.get(0), kept.get(0));
        PowerInfo first = serializer.deserialize(JsonParser.parseString(new String(kept.get(0), StandardCharsets.UTF_8)), PowerInfo.class, null);
        assertEquals(1200, first.getChargeCounter());
        assertEquals(5_000_000_000L, first.getEnergyCounter());
        // The payload's bytes are counted as the SDK's synced bytes of that KPI, on the device's connection.
        List<KpiUsageEntity> usage = new OrmLiteKpiUsageDataSource(app).getPeriod("PowerInfo", 0L, Long.MAX_VALUE);
        assertEquals(1, usage.size());
        assertEquals(records.get(0).length + records.get(1).length, usage.get(0).getTxBytes());
        assertEquals(Connection.ROAMING, usage.get(0).getConnection());
    }

    @Test
    public void anUnknownStreamOrKeyIsAnErrorAndSendingOffSendsNothing() throws Exception {
        String clientId = app.getString(R.string.WEPLAN_SDK_CLIENT_ID);
        server.putSetting(clientId, "FirehoseAccessKey", "AKIAOTHERKEY");
        ServiceLocator.get(app).registration().fetchSettings();
        ArrayList<byte[]> one = new ArrayList<>();
        one.add(record(1, 1L));
        assertEquals("UnrecognizedClientException", ((com.amazonaws.AmazonServiceException) send(one)).getErrorCode());
        server.putSetting(clientId, "FirehoseAccessKey", "AKIALOCALSDK");
        server.putSetting(clientId, "FirehoseStreamKpi", "missing-stream");
        ServiceLocator.get(app).registration().fetchSettings();
        ArrayList<byte[]> records = new ArrayList<>();
        records.add(record(1, 1L));
        assertTrue(send(records) instanceof com.amazonaws.services.kinesisfirehose.model.ResourceNotFoundException);

        server.putSetting(clientId, "FirehoseEnabled", "false");
        ServiceLocator.get(app).registration().fetchSettings();
        assertNull(send(records));
        assertEquals(0, server.firehose.records("sdk-kpi").size());
    }
}
