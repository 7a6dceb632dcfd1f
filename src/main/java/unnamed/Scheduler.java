/*
 * Contract for running a Runnable after a delay and cancelling every pending one.
 */
package unnamed;

public interface Scheduler {
    void postDelayed(Runnable runnable, long delay);

    void cancelAll();
}
