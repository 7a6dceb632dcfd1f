package com.zalrobex.sdk.core.domain.serializer.converter;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.JsonSerializationContext;

import com.zalrobex.sdk.core.domain.serializer.ItemSerializer;
import com.zalrobex.weplansdk.AnalysisResult;

import java.lang.reflect.Type;

/**
 * Written here from its callers (WebInfoSyncableSerializer's "webAnalysis"): converts a web analysis
 * in the form that the web table keeps it, AnalysisResult.toJsonString and AnalysisResult.fromJson.
 */
public final class WebAnalysisResultSerializer implements ItemSerializer<AnalysisResult> {

    @Override
    public AnalysisResult deserialize(JsonElement element, Type type, JsonDeserializationContext context) {
        return element == null ? null : AnalysisResult.fromJson(element.toString());
    }

    @Override
    public JsonElement serialize(AnalysisResult analysis, Type type, JsonSerializationContext context) {
        return analysis == null ? null : JsonParser.parseString(analysis.toJsonString());
    }
}
