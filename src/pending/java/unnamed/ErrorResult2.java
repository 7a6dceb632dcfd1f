/*
 * A SpeedSample, built with its id, that also carries a Throwable.
 */
package unnamed;

public final class ErrorResult2 extends SpeedSample {
    public final Throwable throwable;

    public ErrorResult2(Throwable throwable, int id) {
        super(id);
        this.throwable = throwable;
    }
}
