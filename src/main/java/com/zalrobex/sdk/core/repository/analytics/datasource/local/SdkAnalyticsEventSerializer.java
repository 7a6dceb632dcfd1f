/*
 * Stores analytics events as JSON objects with a name, a params array and a millisecond timestamp,
 * and rebuilds them as Event instances. Each parameter is an object with type, key and value, and
 * the type string decides how value is read back. ParamSerializer handles parameters and is
 * registered on a private Gson that the static block creates along with listType. serialize and
 * the Event constructor both use that pair, so the array format is defined in one place. Reading
 * is lenient: missing fields get defaults and unreadable parameters are dropped.
 */
package com.zalrobex.sdk.core.repository.analytics.datasource.local;

import kotlin.collections.CollectionsKt;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonSerializationContext;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.zalrobex.sdk.core.domain.serializer.ItemSerializer;
import com.zalrobex.utils.date.WeplanDate;
import com.zalrobex.weplansdk.AnalyticsEvent;
import com.zalrobex.weplansdk.EventParam;
import com.zalrobex.weplansdk.ParamType;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Objects;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public final class SdkAnalyticsEventSerializer implements ItemSerializer<AnalyticsEvent> {

    @Override
    public AnalyticsEvent deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext deserializationContext) {
        if (jsonElement == null) {
            return null;
        }

        return new SdkAnalyticsEventSerializer.Event((JsonObject) jsonElement);
    }

    @Override
    public JsonElement serialize(AnalyticsEvent analyticsEvent, Type type, JsonSerializationContext serializationContext) {
        if (analyticsEvent == null) {
            return null;
        }

        JsonObject jsonObject = new JsonObject();

        jsonObject.addProperty("name", analyticsEvent.getName());
        // Serializing with listType sends each element through ParamSerializer, which gives the
        // same array shape that the Event constructor reads.
        jsonObject.add("params", SdkAnalyticsEventSerializer.gson.toJsonTree(analyticsEvent.getParams(),
                SdkAnalyticsEventSerializer.listType));
        jsonObject.addProperty("timestamp", analyticsEvent.getDate().getMillis());

        return jsonObject;
    }

    public static final class Event implements AnalyticsEvent {

        private final String name;

        private final List params;

        private final WeplanDate date;

        /**
         * Defaults keep every field non-null: a missing name becomes "", missing params become an
         * empty list, and a missing timestamp becomes a date at 0 ms. For example, {"name":"open"}
         * yields name open, no params and millis 0.
         */
        public Event(JsonObject jsonObject) {
            String str;
            JsonElement jsonElement = jsonObject.get("name");
            if (jsonElement == null) {
                str = null;
            } else {
                str = jsonElement.getAsString();
            }
            this.name = str == null ? "" : str;
            JsonElement jsonElement2 = jsonObject.get("params");
            JsonArray jsonArray;
            if (jsonElement2 == null) {
                jsonArray = null;
            } else {
                jsonArray = jsonElement2.getAsJsonArray();
            }
            List list;
            if (jsonArray == null) {
                list = null;
            } else {
                // ParamSerializer returns null for entries with an Unknown type or no key, and
                // filterNotNull drops them. For example, an array holding one StringValue entry
                // and one Unknown entry gives a one-element list.
                list = CollectionsKt.filterNotNull((List) SdkAnalyticsEventSerializer.getGson().fromJson(jsonArray, SdkAnalyticsEventSerializer.getListType()));
            }
            this.params = list == null ? CollectionsKt.emptyList() : list;
            JsonElement jsonElement3 = jsonObject.get("timestamp");
            WeplanDate weplanDate;
            if (jsonElement3 == null) {
                weplanDate = null;
            } else {
                weplanDate = new WeplanDate(Long.valueOf(jsonElement3.getAsLong()), null, 2, null);
            }
            this.date = weplanDate == null ? new WeplanDate(Long.valueOf(0L), null, 2, null) : weplanDate;
        }

        @Override
        public WeplanDate getDate() {
            return this.date;
        }

        @Override
        public String getName() {
            return this.name;
        }

        @Override
        public List getParams() {
            return this.params;
        }
    }

    public static final class ParamSerializer implements ItemSerializer<EventParam> {

        @Override
        public EventParam deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext deserializationContext) {
            ParamType paramType;
            String typeName;
            String str;
            String str2;
            Long j2;
            if (jsonElement != null && (jsonElement instanceof JsonObject)) {
                JsonObject jsonObject = (JsonObject) jsonElement;
                JsonElement jsonElement2 = jsonObject.get("type");
                if (jsonElement2 == null || (typeName = jsonElement2.getAsString()) == null) {
                    paramType = null;
                } else {
                    paramType = ParamType.Companion.fromName(typeName);
                }
                if (paramType == null) {
                    paramType = ParamType.Unknown;
                }
                JsonElement jsonElement3 = jsonObject.get("key");
                if (jsonElement3 != null && (str = jsonElement3.getAsString()) != null) {
                    if (paramType == ParamType.StringValue) {
                        JsonElement jsonElement4 = jsonObject.get("value");
                        if (jsonElement4 == null) {
                            str2 = null;
                        } else {
                            str2 = jsonElement4.getAsString();
                        }
                        // A StringValue or LongValue entry without a value does not return null.
                        // requireNonNull throws NullPointerException, and the exception leaves the
                        // Event constructor, so the whole event fails to load.
                        Objects.requireNonNull(str2);
                        return new EventParam.StringParam(str, str2);
                    } else if (paramType == ParamType.LongValue) {
                        JsonElement jsonElement5 = jsonObject.get("value");
                        if (jsonElement5 == null) {
                            j2 = null;
                        } else {
                            j2 = jsonElement5.getAsLong();
                        }
                        Objects.requireNonNull(j2);
                        long longValue = j2;
                        return new EventParam.LongParam(str, longValue);
                    }
                }
            }
            return null;
        }

        @Override
        public JsonElement serialize(EventParam eventParam, Type type, JsonSerializationContext serializationContext) {
            JsonObject jsonObject;
            if (eventParam == null) {
                return null;
            }
            JsonObject jsonObject2 = new JsonObject();
            jsonObject2.addProperty("type", eventParam.getType().getRawName());
            jsonObject2.addProperty("key", eventParam.getKey());
            ParamType paramType = eventParam.getType();
            if (paramType == ParamType.StringValue) {
                jsonObject2.addProperty("value", (String) eventParam.getValue());
                jsonObject = jsonObject2;
            } else if (paramType == ParamType.LongValue) {
                jsonObject2.addProperty("value", (Long) eventParam.getValue());
                jsonObject = jsonObject2;
            } else if (paramType != ParamType.Unknown) {
                jsonObject = jsonObject2;
            } else {
                jsonObject2.addProperty("value", eventParam.getValue().toString());
                jsonObject = jsonObject2;
            }
            return jsonObject;
        }
    }

    public static final Companion Companion = new Companion(null);

    private static final Gson gson;

    private static final Type listType;

    public static final Gson getGson() {
        return gson;
    }

    public static final Type getListType() {
        return listType;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

    static {
        // Gson resolves the wildcard list type to EventParam elements, so the adapter registered
        // for EventParam handles every list element in both directions. Calling getGson from Event
        // first triggers this class's initialization, so both fields are set before any Event
        // reads them.
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.registerTypeAdapter(EventParam.class, new SdkAnalyticsEventSerializer.ParamSerializer());
        Gson create = gsonBuilder.create();
        gson = create;
        listType = new TypeToken<List<? extends EventParam>>() {}.getType();
    }
}
