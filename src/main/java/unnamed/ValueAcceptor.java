/*
 * Callback contract that receives a value together with its integer index.
 */
package unnamed;

public interface ValueAcceptor
{
    void accept(int index, Object value);
}
