/*
 * Contract for reading time, checking expiry and pause, and setting deadlines.
 */
package unnamed;

public interface ClockSource {
   long getCurrent();

   long getElapsed();

   boolean isExpired(long time);

   boolean isPaused();

   void setDeadline(long deadline);
}
