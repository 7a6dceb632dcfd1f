package l1;

import X0.m_2;

/**
 * Stand-in for the classic ads SDK's rewarded-ad load callback, under the name the older premium
 * screen uses (not served): {@code a} is a failed load, {@code b} a loaded ad.
 */
public abstract class c_2 {
    public abstract void a(m_2 error);

    public abstract void b(Object ad);
}
