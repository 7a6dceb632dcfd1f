/*
 * Base for steps run against a DatabaseHolder, each carrying a fixed lower and upper int bound.
 */
package unnamed;

public abstract class RenderStep {
    public final int lowerBound;
    public final int upperBound;

    public abstract void execute(DatabaseHolder databaseHolder);

    public RenderStep(int i, int i2) {
        this.lowerBound = i;
        this.upperBound = i2;
    }
}
