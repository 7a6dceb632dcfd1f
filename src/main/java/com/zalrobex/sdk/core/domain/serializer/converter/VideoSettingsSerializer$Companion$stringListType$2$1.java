package com.zalrobex.sdk.core.domain.serializer.converter;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * The type token of String lists that StringListTypeProvider hands to VideoSettingsSerializer.
 */
final class VideoSettingsSerializer$Companion$stringListType$2$1 extends TypeToken<List<String>> {
}
