/*
 * Single-method callback invoked with one NamedValue result.
 */
package unnamed;

public interface ResultCallback4 {
    void onResult(NamedValue collectionInfo);
}
