/*
 * Gives CustomView an abstract subtype that adds no members.
 */
package unnamed;

public abstract class AbstractComponent extends CustomView {}
