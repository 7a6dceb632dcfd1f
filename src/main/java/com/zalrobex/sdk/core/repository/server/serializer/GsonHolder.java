/*
 * Builds a default Gson from an unconfigured GsonBuilder. It serves as the initializer of a Kotlin
 * lazy, so the lazy runs it only once.
 */
package com.zalrobex.sdk.core.repository.server.serializer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

final class GsonHolder extends Lambda implements Function0 {

    public static final GsonHolder INSTANCE = new GsonHolder();

    public GsonHolder() {
        super(0);
    }

    @Override
    public final Gson invoke() {
        return new GsonBuilder().create();
    }
}
