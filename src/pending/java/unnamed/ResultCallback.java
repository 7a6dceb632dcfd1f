/*
 * A single-method callback that receives an fr4 result.
 */
package unnamed;

public interface ResultCallback {
    void onResult(fr4 result);
}
