/*
 * Builds the GsonParser for TestPoint through GsonFactory. TestPoint.Companion hands the single
 * instance to lazy, which calls it once, when the parser is first needed.
 */
package com.zalrobex.sdk.core.domain.controller.kpi.throughput.speedtest.acquisition;

import com.zalrobex.weplansdk.GsonFactory;
import com.zalrobex.weplansdk.GsonParser;

import unnamed.EntityFactory;
import unnamed.LambdaBase;

final class TestPointDbProvider extends LambdaBase implements EntityFactory {
    public static final TestPointDbProvider instance = new TestPointDbProvider();

    public TestPointDbProvider() {
        super(0);
    }

    @Override
    public final GsonParser invoke() {
        return GsonFactory.Companion.create(TestPoint.class);
    }
}
