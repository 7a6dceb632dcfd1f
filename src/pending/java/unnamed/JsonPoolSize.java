/*
 * Reads the system property "kotlinx.serialization.json.pool.size" once, when the class loads, and
 * parses it with x06.p0. It falls back to 2097152 when the property is absent, p0 returns null, or
 * reading throws.
 */
package unnamed;

public abstract class JsonPoolSize {
    public static final int poolSize;

    static {
        Integer result = null;
        Object object;
        try {
            String prop = System.getProperty("kotlinx.serialization.json.pool.size");
            if (prop != null) {
                object = x06.p0(prop);
            } else {
                object = null;
            }
        } catch (Throwable th) {
            // Any throwable is wrapped in j65, and the check below treats it as no value, so class
            // loading never fails here.
            object = new j65(th);
        }
        if (!(object instanceof j65)) result = (Integer) object;
        if (result == null) {
            poolSize = 2097152;
        } else {
            poolSize = result.intValue();
        }
    }
}
