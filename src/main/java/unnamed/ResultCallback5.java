/*
 * Callback that receives a long frame value on each tick, or an error.
 */
package unnamed;

public interface ResultCallback5 {

    void onTick(long frame);

    void onError(Throwable throwable);
}
