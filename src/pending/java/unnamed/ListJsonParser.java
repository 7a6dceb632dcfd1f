/*
 * Parses JSON text into a list of ConfigItem objects, using one serializer set up once with a
 * dedicated ConfigItem adapter.
 */
package unnamed;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;

public final class ListJsonParser {
    public static final ListJsonParser INSTANCE = new ListJsonParser();
    public static final ff2 gson;
    public static final Type listType;

    static {
        gf2 gsonBuilder = new gf2();
        gsonBuilder.f(ConfigItem.class, new ConfigItemAdapter());
        gson = new ff2(gsonBuilder);
        // Builds the List<ConfigItem> type once so that every parse shares it.
        Type type = TypeUtils.parameterize(List.class, ConfigItem.class).type;
        type.getClass();
        listType = type;
    }

    public static List parseList(String json) {
        List list;
        // Null input or a null parse result both yield the immutable empty list, so callers never
        // receive null.
        if (json != null && (list = (List) gson.e(json, listType)) != null) {
            return list;
        }
        List empty = Collections.EMPTY_LIST;
        empty.getClass();
        return empty;
    }
}
