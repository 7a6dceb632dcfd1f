package unnamed;

import com.google.gson.Gson;

public class UnusableFactory implements RequestFactory {
    @Override
    public final TypeConverter createRequest(Gson gson, TypeKey type) {
        // Always throws, so any lookup that reaches this factory fails.
        throw new AssertionError("Factory should not be used");
    }

    /**
     * The int argument is ignored.
     */
    public UnusableFactory(int i) {
        this();
    }

    private UnusableFactory() {
    }
}
