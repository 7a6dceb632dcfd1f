package unnamed;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

/**
 * Written here from its caller ByteIntervalStats: the Gson instance and the list type that read a
 * JSON array of byte counts.
 */
public final class BytesListJson {
    public static final Gson PARSER = new Gson();
    public static final Type LIST_TYPE = new TypeToken<List<Long>>() {
    }.getType();

    private BytesListJson() {
    }
}
