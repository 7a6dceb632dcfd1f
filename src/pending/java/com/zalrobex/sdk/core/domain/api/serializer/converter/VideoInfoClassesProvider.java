package com.zalrobex.sdk.core.domain.api.serializer.converter;

import com.zalrobex.weplansdk.GsonFactory;
import com.zalrobex.weplansdk.OpinionScore;
import com.zalrobex.weplansdk.VideoAnalysis;

import unnamed.h34;
import unnamed.l43;
import unnamed.t01;
import unnamed.ya3;

final class VideoInfoClassesProvider extends h34 implements l43 {
    public static final VideoInfoClassesProvider INSTANCE = new VideoInfoClassesProvider();

    public VideoInfoClassesProvider() {
        super(0);
    }

    @Override
    public final ya3 invoke() {
        // Exactly the two target types that serializeVideoInfo passes to C.
        Class<?>[] extraClasses1 = {VideoAnalysis.class, OpinionScore.class};
        return GsonFactory.Companion.create(t01.o(extraClasses1));
    }
}
