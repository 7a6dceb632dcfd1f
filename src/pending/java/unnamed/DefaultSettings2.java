/*
 * Holds one shared oa6 default built by oa6.a from oa6.d.
 */
package unnamed;

public abstract class DefaultSettings2 {
   public static final oa6 DEFAULT = oa6.a(oa6.d, 0L, 0L, null, null, 0L, 0L, new cc3(zb3.b, 0, 0), 15204351);
}
