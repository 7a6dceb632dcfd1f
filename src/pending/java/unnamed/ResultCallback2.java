/*
 * Callback interface, also a Holder, that receives an LceState result.
 */
package unnamed;

public interface ResultCallback2 extends Holder {
    void onResult(LceState lceState);
}
