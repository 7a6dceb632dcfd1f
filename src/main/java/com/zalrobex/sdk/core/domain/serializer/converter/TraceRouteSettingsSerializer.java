package com.zalrobex.sdk.core.domain.serializer.converter;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.zalrobex.sdk.core.domain.controller.kpi.traceroute.settings.TraceRouteKpiSettings;
import com.zalrobex.sdk.core.domain.controller.kpi.traceroute.settings.TraceRouteParams;
import com.zalrobex.sdk.core.domain.controller.kpi.traceroute.settings.TraceRouteSettings;
import com.zalrobex.sdk.core.domain.serializer.ItemSerializer;
import com.zalrobex.weplansdk.GsonFactory;

import java.lang.reflect.Type;
import java.util.Arrays;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Converts TraceRouteSettings to and from a JSON object with "kpiSettings" and "params" members, as
 * YoutubeSettingsSerializer does for the YouTube KPI; each member missing takes the empty settings.
 */
public final class TraceRouteSettingsSerializer implements ItemSerializer<TraceRouteSettings> {
    private static final Lazy gsonLazy = LazyKt.lazy(() -> GsonFactory.Companion.create(
            Arrays.asList(TraceRouteKpiSettings.class, TraceRouteParams.class)));

    private static Gson gson() {
        return (Gson) gsonLazy.getValue();
    }

    @Override
    public TraceRouteSettings deserialize(JsonElement json, Type type, JsonDeserializationContext context) {
        if (json == null) {
            return null;
        }
        return new Settings((JsonObject) json);
    }

    @Override
    public JsonElement serialize(TraceRouteSettings src, Type type, JsonSerializationContext context) {
        if (src == null) {
            return null;
        }
        JsonObject json = new JsonObject();
        json.add("kpiSettings", gson().toJsonTree(src.getKpiSettings(), TraceRouteKpiSettings.class));
        json.add("params", gson().toJsonTree(src.getParams(), TraceRouteParams.class));
        return json;
    }

    public static final class Settings implements TraceRouteSettings {
        private final TraceRouteKpiSettings kpiSettings;
        private final TraceRouteParams params;

        public Settings(JsonObject json) {
            JsonElement kpiJson = json.get("kpiSettings");
            TraceRouteKpiSettings kpi = kpiJson == null ? null : gson().fromJson(kpiJson, TraceRouteKpiSettings.class);
            this.kpiSettings = kpi == null ? TraceRouteKpiSettings.EmptyTraceRouteKpiSettings.INSTANCE : kpi;
            JsonElement paramsJson = json.get("params");
            TraceRouteParams parsed = paramsJson == null ? null : gson().fromJson(paramsJson, TraceRouteParams.class);
            this.params = parsed == null ? TraceRouteParams.EmptyTraceRouteParams.INSTANCE : parsed;
        }

        @Override
        public TraceRouteKpiSettings getKpiSettings() {
            return kpiSettings;
        }

        @Override
        public String getDestination() {
            return TraceRouteSettings.DefaultImpls.getDestination(this);
        }

        @Override
        public TraceRouteParams getParams() {
            return params;
        }

        @Override
        public String toJsonString() {
            return TraceRouteSettings.DefaultImpls.toJsonString(this);
        }
    }
}
