/*
 * Extends the base running statistics with an incrementally updated third moment, which stays NaN
 * until the first value is added.
 */
package unnamed;

public class MomentStatistics extends Statistics {
    public double moment3 = Double.NaN;
    public double moment2 = Double.NaN;

    // Updates the third central moment incrementally.
    @Override
    public void add(double d2) {
        // Before the first value, mean, m2 and moment3 are zeroed, replacing their NaN starting
        // values.
        if (this.count < 1) {
            this.mean = 0.0d;
            this.m2 = 0.0d;
            this.moment3 = 0.0d;
        }
        // The update needs m2 as it was before super.add changes it.
        double d3 = this.m2;
        super.add(d2);
        double d4 = this.deltaOverCount;
        // Holds the square of deltaOverCount as left by super.add.
        this.moment2 = d4 * d4;
        double n = this.count;
        this.moment3 = (this.moment3 - ((d4 * 3.0d) * d3)) + ((n - 2.0d) * (n - 1.0d) * this.moment2 * this.delta);
    }

    @Override
    public double getMoment3() {
        return this.moment3;
    }

    @Override
    public void reset() {
        super.reset();
        // Restores the NaN state until the next add.
        this.moment3 = Double.NaN;
        this.moment2 = Double.NaN;
    }
}
