/*
 * Lazy initializer for BaseKpiImpl's scan ban time: it reads the long under "wifiScanBanTime", and
 * a missing key and a JSON null both fall back to IndoorKpiBase.Default's scan ban time, so
 * {"wifiScanBanTime":null} gives that default.
 */
package com.zalrobex.sdk.core.domain.serializer.converter;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.zalrobex.weplansdk.IndoorKpiBase;

final class WifiScanBanTimeReader extends Lambda implements Function0 {

    final JsonObject json;

    public WifiScanBanTimeReader(JsonObject json) {
        super(0);
        this.json = json;
    }

    @Override
    public final Long invoke() {
        JsonElement element = this.json.get("wifiScanBanTime");
        Long l = null;
        if (element != null && !element.isJsonNull()) {
            l = element.getAsLong();
        }
        return l == null ? IndoorKpiBase.Default.INSTANCE.getScanBanTime() : l.longValue();
    }
}
