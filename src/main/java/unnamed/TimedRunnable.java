/*
 * Runnable base holding a delay and a repeat flag, both public and changeable after construction.
 */
package unnamed;

public abstract class TimedRunnable implements Runnable {
    public long delay;
    public boolean repeating;

    public TimedRunnable(long delay, boolean repeating) {
        this.delay = delay;
        this.repeating = repeating;
    }
}
