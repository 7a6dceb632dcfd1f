/*
 * Supplies, as a no-argument function, the Gson that WebInfoSyncableSerializer builds lazily for
 * the web analysis result and the opinion score.
 */
package com.zalrobex.sdk.core.domain.api.serializer.converter;

import com.google.gson.Gson;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.zalrobex.weplansdk.GsonFactory;
import com.zalrobex.weplansdk.OpinionScore;
import com.zalrobex.weplansdk.AnalysisResult;

final class WebInfoClassesProvider extends Lambda implements Function0 {
    /**
     * Stateless singleton passed to LazyKt.lazy, which calls invoke once.
     */
    public static final WebInfoClassesProvider INSTANCE = new WebInfoClassesProvider();

    public WebInfoClassesProvider() {
        super(0);
    }

    @Override
    public final Gson invoke() {
        // Exactly the two target types that serializeWebInfo passes to toJsonTree.
        Class<?>[] extraClasses1 = {AnalysisResult.class, OpinionScore.class};
        // GsonFactory builds the Gson from this two-class list.
        return GsonFactory.Companion.create(CollectionsKt.listOf(extraClasses1));
    }
}
