package com.zalrobex.sdk.core.repository.config.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.synodor.app.internetspeedmonitor.AppTestRunner;
import com.synodor.app.internetspeedmonitor.R;
import com.zalrobex.sdk.SdkFromStart;
import com.zalrobex.sdk.core.domain.controller.kpi.ping.model.PingSettings;
import com.zalrobex.sdk.core.domain.controller.kpi.youtube.settings.YoutubeSettings;
import com.zalrobex.weplansdk.ServiceLocator;
import com.zalrobex.weplansdk.VideoSettings;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.List;
import java.util.stream.Collectors;

import server.SdkServer;

/**
 * The KPI settings receiver: a request for a KPI's settings is answered with a broadcast of that
 * KPI's settings as JSON, the SDK's own as its start fetched them (the ping settings from its server; the
 * others the defaults, R.xml.sdk_remote_config_defaults holding none of its own); an unknown request gets no answer.
 */
@RunWith(AppTestRunner.class)
public class FirebaseHostRemoteConfigTest {
    private final Application app = ApplicationProvider.getApplicationContext();
    private final String action = app.getPackageName() + ".zalrobex.weplansdk.kpi.settings.receive";

    private SdkServer server;

    @After
    public void stopSdk() throws Exception {
        SdkFromStart.stop(app, server);
    }

    private List<Intent> replies() {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(app).getBroadcastIntents().stream().filter(intent -> action.equals(intent.getAction())).collect(Collectors.toList());
    }

    private void request(int code) {
        Intent request = new Intent(action).setPackage(app.getPackageName()).putExtra("KPI_SETTINGS_REQUEST", code);
        new FirebaseHostRemoteConfig.SdkReceiver().onReceive(app, request);
    }

    @Test
    public void kpiRequests_answeredWithTheirOwnSettingsJson_unknownRequest_unanswered() throws Exception {
        server = SdkFromStart.server(app);
        server.registerClient(app.getString(R.string.WEPLAN_SDK_CLIENT_ID), app.getString(R.string.WEPLAN_SDK_CLIENT_SECRET));
        SdkFromStart.start(app, () -> ServiceLocator.get(app).sdkSettings().kpiSettings().pingSettings().get().getCount() == 1);
        request(FirebaseHostRemoteConfig.RemoteSettingType.Unknown.getCode());
        request(FirebaseHostRemoteConfig.RemoteSettingType.Ping.getCode());
        for (int i = 0; i < 2400 && replies().isEmpty(); i++) {
            Thread.sleep(25);
        }
        Thread.sleep(200);
        List<Intent> replies = replies();
        assertEquals(1, replies.size());
        Intent reply = replies.get(0);
        assertEquals(app.getPackageName(), reply.getPackage());
        assertEquals(FirebaseHostRemoteConfig.RemoteSettingType.Ping.getCode(), reply.getIntExtra("KPI_SETTINGS_REQUEST", -1));
        assertEquals(ServiceLocator.get(app).sdkSettings().kpiSettings().pingSettings().get().toJsonString(), reply.getStringExtra("KPI_SETTINGS_VALUE"));
        assertNotEquals(PingSettings.DefaultPingSettings.instance.toJsonString(), reply.getStringExtra("KPI_SETTINGS_VALUE"));
        assertTrue(reply.getStringExtra("KPI_SETTINGS_VALUE").startsWith("{"));

        // Each KPI's request is answered with that KPI's settings (the video and YouTube tests' own).
        request(FirebaseHostRemoteConfig.RemoteSettingType.Video.getCode());
        request(FirebaseHostRemoteConfig.RemoteSettingType.Youtube.getCode());
        for (int i = 0; i < 2400 && replies().size() < 3; i++) {
            Thread.sleep(25);
        }
        for (Intent answer : replies().subList(1, 3)) {
            String expected = answer.getIntExtra("KPI_SETTINGS_REQUEST", -1) == FirebaseHostRemoteConfig.RemoteSettingType.Video.getCode()
                    ? VideoSettings.Defaults.INSTANCE.toJsonString()
                    : YoutubeSettings.DefaultYoutubeSettings.INSTANCE.toJsonString();
            assertEquals(expected, answer.getStringExtra("KPI_SETTINGS_VALUE"));
        }
        assertEquals(3, replies().stream().map(answer -> answer.getIntExtra("KPI_SETTINGS_REQUEST", -1)).distinct().count());
    }
}
