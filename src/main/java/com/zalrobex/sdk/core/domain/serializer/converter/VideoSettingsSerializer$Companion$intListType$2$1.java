package com.zalrobex.sdk.core.domain.serializer.converter;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * The type token of Integer lists that IntListTypeProvider hands to VideoSettingsSerializer.
 */
final class VideoSettingsSerializer$Companion$intListType$2$1 extends TypeToken<List<Integer>> {
}
