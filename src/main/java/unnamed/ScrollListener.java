/*
 * Callback interface with two methods: one takes three ints and a boolean, the other takes four
 * ints.
 */
package unnamed;

public interface ScrollListener {

    void onScrollLimit(int n, int n2, int n3, boolean bl);

    void onScrollProgress(int n, int n2, int n3, int n4);
}
