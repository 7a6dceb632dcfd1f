/*
 * Wraps a named SharedPreferences file and returns stored strings, holding this object's own lock
 * for the whole read.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.locks.ReentrantLock;

public final class SignInPreferences {
    public static SignInPreferences instance;
    public static final ReentrantLock instanceLock = new ReentrantLock();
    public final ReentrantLock lock = new ReentrantLock();
    public final SharedPreferences preferences;

    public SignInPreferences(Context context) {
        this.preferences = context.getSharedPreferences("com.google.android.gms.signin", 0);
    }

    public final String getString(String str) {
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            // Returns null when the key has no stored value.
            return this.preferences.getString(str, null);
        } finally {
            // Unlocking in finally means an exception from the read cannot leave the lock held.
            reentrantLock.unlock();
        }
    }
}
