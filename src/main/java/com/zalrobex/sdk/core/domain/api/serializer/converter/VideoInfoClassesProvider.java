/*
 * Supplies, as a no-argument function, the Gson that VideoInfoSyncableSerializer builds lazily for
 * the video analysis and the opinion score.
 */
package com.zalrobex.sdk.core.domain.api.serializer.converter;

import com.google.gson.Gson;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.zalrobex.weplansdk.GsonFactory;
import com.zalrobex.weplansdk.OpinionScore;
import com.zalrobex.weplansdk.VideoAnalysis;

final class VideoInfoClassesProvider extends Lambda implements Function0 {
    /**
     * Stateless singleton passed to LazyKt.lazy, which calls invoke once.
     */
    public static final VideoInfoClassesProvider INSTANCE = new VideoInfoClassesProvider();

    public VideoInfoClassesProvider() {
        super(0);
    }

    @Override
    public final Gson invoke() {
        // Exactly the two target types that serializeVideoInfo passes to toJsonTree.
        Class<?>[] extraClasses1 = {VideoAnalysis.class, OpinionScore.class};
        // GsonFactory builds the Gson from this two-class list.
        return GsonFactory.Companion.create(CollectionsKt.listOf(extraClasses1));
    }
}
