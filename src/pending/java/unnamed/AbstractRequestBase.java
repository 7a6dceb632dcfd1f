/*
 * Abstract base whose only constructor passes 0 to AutoRevokeHelper's constructor.
 */
package unnamed;

public abstract class AbstractRequestBase extends AutoRevokeHelper {

    protected AbstractRequestBase() {
        super(0);
    }
}
