/*
 * Declares nothing beyond implementing BaseListener.
 */
package unnamed;

public final class NoOpListener2 implements BaseListener {}
