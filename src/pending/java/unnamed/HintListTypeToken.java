package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * This subclass keeps the generic type List<? extends CacheKeyFactory> at runtime, which erasure
 * would otherwise drop.
 */
public final class HintListTypeToken extends TypeToken<List<? extends CacheKeyFactory>> {

}
