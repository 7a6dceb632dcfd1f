/*
 * Produces the snapshot bitmap for an ExtendedWebAnalysisImpl on demand. Invoking it reads the
 * "Snapshot" string from the captured json and returns null when the key is missing or holds JSON
 * null. Otherwise it returns whatever decodeBitmap yields for that string and the given analysis.
 */
package com.zalrobex.sdk.core.domain.serializer.converter;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import android.graphics.Bitmap;

final class SnapshotBitmapLoader extends Lambda implements Function0 {

    final JsonObject json;

    final ExtendedWebAnalysisSerializer.ExtendedWebAnalysisImpl analysis;

    public SnapshotBitmapLoader(JsonObject json, ExtendedWebAnalysisSerializer.ExtendedWebAnalysisImpl analysis) {
        super(0);
        this.json = json;
        this.analysis = analysis;
    }

    @Override
    public final Bitmap invoke() {
        JsonElement element = this.json.get("Snapshot");
        if (element == null || element.isJsonNull()) {
            return null;
        }
        String snapshot = element.getAsString();
        if (snapshot == null) {
            return null;
        }
        return ExtendedWebAnalysisSerializer.ExtendedWebAnalysisImpl.decodeBitmap(this.analysis, snapshot);
    }
}
