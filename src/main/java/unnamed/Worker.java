/*
 * Declares a getter for elapsed milliseconds, plus release and join operations.
 */
package unnamed;

public interface Worker {
    long getElapsedMillis();

    void release();

    void join();
}
