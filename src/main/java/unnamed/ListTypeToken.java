/*
 * Gson type token that keeps the generic type List<Object> available at runtime.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class ListTypeToken extends TypeToken<List<Object>> {
  public ListTypeToken() {
    super();
  }
}
