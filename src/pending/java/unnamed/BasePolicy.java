/*
 * Abstract PolicyBase with no members, leaving implementation to subclasses.
 */
package unnamed;

public abstract class BasePolicy implements PolicyBase {}
