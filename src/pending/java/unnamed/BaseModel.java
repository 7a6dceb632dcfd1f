/*
 * Abstract subclass of AbstractModel that declares no members of its own.
 */
package unnamed;

public abstract class BaseModel extends AbstractModel {}
