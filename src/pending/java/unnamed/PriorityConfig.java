/*
 * Holds priority settings read from a JSON object: a parameter block under config and five levels
 * under none, low, balanced, high and intense. Each is fixed once in the constructor and returned
 * by its getter. Window size selection and channel info are handed, together with this instance,
 * to PrioritySettingsDefaults.
 */
package unnamed;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public final class PriorityConfig implements PrioritySettings {
    public final PriorityParams config;
    public final PriorityLevel intenseLevel;
    public final PriorityLevel highLevel;
    public final PriorityLevel balancedLevel;
    public final PriorityLevel lowLevel;
    public final PriorityLevel noneLevel;

    // Every entry falls back to its default when it is missing or cannot be parsed.
    public PriorityConfig(JsonObject json) {
        PriorityParams priorityConfig;
        // The HIGH default serves both the high and the intense entry, and this variable is later
        // reused to hold the intense result.
        PriorityLevel highDefault = DefaultPriorityLevels.HIGH;

        JsonElement configNode = json.get("config");
        if (configNode != null) {

            // A key that is present with a non-object value, JSON null included, makes
            // getAsJsonObject throw instead of falling back.
            JsonObject configJson = configNode.getAsJsonObject();

            // A null parse result counts as failure and is replaced by DefaultConfig2.INSTANCE.
            Object parsed = FieldUtils.parseJson(PriorityConfigJson.parser, PriorityParams.class, configJson);

            if (parsed == null) {
                parsed = DefaultConfig2.INSTANCE;
            }
            priorityConfig = (PriorityParams) parsed;
        } else {
            priorityConfig = DefaultConfig2.INSTANCE;
        }
        config = priorityConfig;

        // Each level below follows the same steps: look up the key, parse its object with
        // PriorityConfigJson.parser, and use the matching DefaultPriorityLevels entry when the key
        // is absent or the parse gives null.
        JsonElement noneNode = json.get("none");
        PriorityLevel levelNone;
        if (noneNode != null) {

            JsonObject noneJson = noneNode.getAsJsonObject();

            Object parsed = FieldUtils.parseJson(PriorityConfigJson.parser, PriorityLevel.class, noneJson);

            levelNone = (PriorityLevel) (parsed != null ? parsed : DefaultPriorityLevels.NONE);
        } else {
            levelNone = DefaultPriorityLevels.NONE;
        }
        noneLevel = levelNone;

        JsonElement lowNode = json.get("low");
        PriorityLevel levelLow;
        if (lowNode != null) {

            JsonObject lowJson = lowNode.getAsJsonObject();

            Object parsed = FieldUtils.parseJson(PriorityConfigJson.parser, PriorityLevel.class, lowJson);

            levelLow = (PriorityLevel) (parsed != null ? parsed : DefaultPriorityLevels.LOW);
        } else {
            levelLow = DefaultPriorityLevels.LOW;
        }
        lowLevel = levelLow;

        JsonElement balancedNode = json.get("balanced");
        PriorityLevel levelBalanced;
        if (balancedNode != null) {

            JsonObject balancedJson = balancedNode.getAsJsonObject();

            Object parsed = FieldUtils.parseJson(PriorityConfigJson.parser, PriorityLevel.class, balancedJson);

            levelBalanced = (PriorityLevel) (parsed != null ? parsed : DefaultPriorityLevels.BALANCED);
        } else {
            levelBalanced = DefaultPriorityLevels.BALANCED;
        }
        balancedLevel = levelBalanced;

        JsonElement highNode = json.get("high");
        PriorityLevel levelHigh;
        if (highNode != null) {

            JsonObject highJson = highNode.getAsJsonObject();

            Object parsed = FieldUtils.parseJson(PriorityConfigJson.parser, PriorityLevel.class, highJson);

            levelHigh = (PriorityLevel) (parsed != null ? parsed : highDefault);
        } else {
            levelHigh = highDefault;
        }
        highLevel = levelHigh;

        JsonElement intenseNode = json.get("intense");
        if (intenseNode != null) {

            JsonObject intenseJson = intenseNode.getAsJsonObject();

            Object parsed = FieldUtils.parseJson(PriorityConfigJson.parser, PriorityLevel.class, intenseJson);

            // Intense has no default of its own: with a high entry but no intense key, highLevel
            // is the parsed high object while intenseLevel is DefaultPriorityLevels.HIGH, not that
            // parsed object.
            highDefault = (PriorityLevel) (parsed != null ? parsed : highDefault);
        }
        intenseLevel = highDefault;
    }

    @Override
    public PriorityLevel getIntenseLevel() {
        return intenseLevel;
    }

    @Override
    public PriorityParams getConfig() {
        return config;
    }

    @Override
    public int selectWindowSize(int windowSize, ModelInfo model, KeywordInfo keyword, ProfileExtras extras) {
        // Delegates to the shared implementation, passing this instance along with the arguments;
        // buildChannelInfo below does the same.
        return PrioritySettingsDefaults.selectWindowSize(this, windowSize, model, keyword, extras);
    }

    @Override
    public PriorityLevel getLowLevel() {
        return lowLevel;
    }

    @Override
    public ChannelInfo buildChannelInfo(int windowSamples, ModelInfo model, KeywordInfo keyword, ProfileExtras extras) {
        return PrioritySettingsDefaults.buildChannelInfo(this, windowSamples, model, keyword, extras);
    }

    @Override
    public PriorityLevel getBalancedLevel() {
        return balancedLevel;
    }

    @Override
    public PriorityLevel getNoneLevel() {
        return noneLevel;
    }

    @Override
    public PriorityLevel getHighLevel() {
        return highLevel;
    }
}
