package com.zalrobex.sdk.core.domain.serializer.converter;

import android.graphics.Bitmap;

import unnamed.h34;
import unnamed.l43;
import unnamed.ry3;
import unnamed.zx3;

/**
 * Decodes the "Snapshot" string into a Bitmap for the analysis. It returns null without decoding
 * when the key or its string value is absent.
 */
final class SnapshotBitmapLoader extends h34 implements l43 {

    final ry3 json;

    final ExtendedWebAnalysisSerializer.ExtendedWebAnalysisImpl analysis;

    public SnapshotBitmapLoader(ry3 json, ExtendedWebAnalysisSerializer.ExtendedWebAnalysisImpl analysis) {
        super(0);
        this.json = json;
        this.analysis = analysis;
    }

    @Override
    public final Bitmap invoke() {
        zx3 element = this.json.E("Snapshot");
        if (element == null) {
            return null;
        }
        String snapshot = element.q();
        if (snapshot == null) {
            return null;
        }
        return ExtendedWebAnalysisSerializer.ExtendedWebAnalysisImpl.decodeBitmap(this.analysis, snapshot);
    }
}
