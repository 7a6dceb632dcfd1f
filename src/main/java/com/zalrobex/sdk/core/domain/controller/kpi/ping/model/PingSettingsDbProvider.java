/*
 * Builds the GsonParser for PingSettings through GsonFactory. PingSettings.Companion passes the
 * single instance to lazy, which invokes it once, on first parser use.
 */
package com.zalrobex.sdk.core.domain.controller.kpi.ping.model;

import com.zalrobex.weplansdk.GsonFactory;
import com.zalrobex.weplansdk.GsonParser;

import unnamed.EntityFactory;
import unnamed.LambdaBase;

final class PingSettingsDbProvider extends LambdaBase implements EntityFactory {
    public static final PingSettingsDbProvider instance = new PingSettingsDbProvider();

    public PingSettingsDbProvider() {
        super(0);
    }

    @Override
    public final GsonParser invoke() {
        return GsonFactory.Companion.create(PingSettings.class);
    }
}
