/*
 * Abstract subclass of AbstractHolder with no members of its own.
 */
package unnamed;

public abstract class BaseAbstractHolder extends AbstractHolder {
}
