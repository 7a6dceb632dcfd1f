/*
 * A Gson TypeAdapterFactory whose create always throws AssertionError, so any adapter lookup that
 * reaches it fails instead of returning an adapter.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

public class UnusableFactory implements TypeAdapterFactory {
    @Override
    public final TypeAdapter create(Gson gson, TypeToken type) {
        throw new AssertionError("Factory should not be used");
    }

    /**
     * The int is ignored; this only delegates to the private constructor.
     */
    public UnusableFactory(int i) {
        this();
    }

    private UnusableFactory() {
    }
}
