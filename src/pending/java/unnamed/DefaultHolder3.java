/*
 * Empty final subclass of BaseHolder that adds no fields or methods.
 */
package unnamed;

public final class DefaultHolder3 extends BaseHolder {}
