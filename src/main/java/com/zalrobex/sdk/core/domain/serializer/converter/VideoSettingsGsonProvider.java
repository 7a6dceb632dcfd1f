package com.zalrobex.sdk.core.domain.serializer.converter;

import com.google.gson.Gson;
import com.zalrobex.weplansdk.GsonFactory;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the Gson from GsonFactory with its default argument; VideoSettingsSerializer uses it to
 * write and read. (The first commit's GsonProvider.2, a second class named GsonProvider in this package.)
 */
final class VideoSettingsGsonProvider extends Lambda implements Function0 {
    public static final VideoSettingsGsonProvider INSTANCE = new VideoSettingsGsonProvider();

    public VideoSettingsGsonProvider() {
        super(0);
    }

    @Override
    public final Gson invoke() {
        return GsonFactory.Companion.create(CollectionsKt.emptyList());
    }
}
