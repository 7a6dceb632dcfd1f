/*
 * Abstract Gson TypeAdapter whose subclasses must supply a second TypeAdapter from createDelegate.
 */
package unnamed;

import com.google.gson.TypeAdapter;

public abstract class DelegatingBase extends TypeAdapter {
    public abstract TypeAdapter createDelegate();
}
