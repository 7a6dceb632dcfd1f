/*
 * Stands in for Preferences without storing anything. Every getter returns the default passed in,
 * and every setter discards its value, so a set followed by a get still returns the caller's
 * default.
 */
package unnamed;

public final class DefaultPreferences implements Preferences {
    public static final DefaultPreferences INSTANCE = new DefaultPreferences();

    @Override
    public final boolean getBoolean(String key, boolean z) {
        return z;
    }

    @Override
    public final void setBoolean(String key, boolean z) {
    }

    @Override
    public final long getLong(long j, String key) {
        return j;
    }

    @Override
    public final void setLong(long j, String key) {
        // key.getClass() only makes a null key fail with NullPointerException. The long itself is
        // dropped.
        key.getClass();
    }

    @Override
    public final int getInt(int i, String key) {
        // The widen-then-narrow round trip leaves i unchanged, so this is the same as returning i.
        return (int) ((long) i);
    }

    @Override
    public final void setInt(int i, String key) {
    }

    @Override
    public final String getString(String key, String str) {
        return str;
    }

    @Override
    public final void setString(String key, String str) {
        // Only a null str is rejected, by a NullPointerException. A non-null value is not kept.
        str.getClass();
    }
}
