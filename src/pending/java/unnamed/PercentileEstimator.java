/*
 * Estimates a percentile over a slice of a double array. estimate checks the range and the
 * percentile, treats NaN values according to the nanStrategy code, and turns the percentile into a
 * position in the cleaned array using the formula for estimationType. It then hands that position
 * to BoolHash.estimateAt together with the shared workspace. evaluate runs the same path with the
 * stored percentile, which starts at 50. The constructor fixes estimationType at 1 and nanStrategy
 * at 3.
 */
package unnamed;

import java.io.Serializable;
import java.util.Arrays;
import java.util.BitSet;

public final class PercentileEstimator extends ComposerBindings implements Serializable {
    public double percentile = 50.0;
    public final int estimationType;
    public final int nanStrategy;
    public final Workspace workspace;

    public PercentileEstimator() {
        super(0);
        workspace = new Workspace();
        estimationType = 1;
        nanStrategy = 3;
    }

    /**
     * Copies length values starting at start, clamped to what remains after start. For example,
     * start 2 and length 3 over ten values copies values[2] through values[4].
     */
    public static double[] copyRange(double[] values, int start, int length) {
        Assertions.checkBounds(values, start, length, false);
        int count = (start + length) - start;
        double[] result = new double[count];
        int remaining = values.length - start;
        System.arraycopy(values, start, result, 0, count > remaining ? remaining : count);
        return result;
    }

    public double estimate(double[] values, int start, int length, double percentile) {
        double[] work;
        Assertions.checkBounds(values, start, length, false);
        // Accepted percentiles lie in (0, 100]. Zero and negatives are rejected, as are values
        // above 100.
        if (percentile > 100.0D || percentile <= 0.0D) {
            Double dObj = Double.valueOf(percentile);
            throw new EstimationException(dObj);
        }
        if (length == 0) {
            return Double.NaN;
        }
        // A single value is returned before any NaN handling, so a lone NaN comes back as NaN.
        if (length == 1) {
            return values[start];
        }

        // The NaN code picks the handling. Code 0 replaces NaN with negative infinity and 1 with
        // positive infinity. Code 2 removes NaN values, 4 throws on any NaN, and any other code
        // copies the values unchanged.
        int code = FieldUtils.nanCode(nanStrategy);
        if (code != 0) {
            if (code != 1) {
                if (code == 2) {
                    Assertions.checkBounds(values, start, length, false);
                    // Bit i marks a NaN at values[start + i], so bit positions are relative to
                    // start.
                    BitSet nanMask = new BitSet(length);
                    int end = start + length;
                    for (int i = start; i < end; i++) {
                        if (DoubleUtils.equalsNaN(Double.NaN, values[i])) {
                            nanMask.set(i - start);
                        }
                    }
                    if (nanMask.isEmpty()) {
                        work = copyRange(values, start, length);
                    } else if (nanMask.cardinality() == length) {
                        work = new double[0];
                    } else {
                        // Copies the runs between NaNs. For [a, NaN, b, NaN, NaN, c] it copies a,
                        // jumps to b and copies it, then jumps past both NaNs; c is copied after
                        // the loop, giving [a, b, c].
                        int workLen = length - nanMask.cardinality();
                        double[] temp = new double[workLen];
                        int srcPos = start;
                        int destPos = 0;
                        int segment = 0;
                        while (true) {
                            int nextNan = nanMask.nextSetBit(segment);
                            if (nextNan == -1) {
                                break;
                            }
                            int copyLen = nextNan - segment;
                            System.arraycopy(values, srcPos, temp, destPos, copyLen);
                            destPos += copyLen;
                            // Skips the whole run of NaNs that begins at nextNan.
                            segment = nanMask.nextClearBit(nextNan);
                            srcPos = start + segment;
                        }
                        // Copies the tail after the last NaN run, which the loop never reaches.
                        if (srcPos < end) {
                            System.arraycopy(values, srcPos, temp, destPos, end - srcPos);
                        }
                        work = temp;
                    }
                } else if (code == 4) {
                    work = copyRange(values, start, length);
                    for (int i = 0; i < work.length; i++) {
                        if (Double.isNaN(work[i])) {
                            throw new EstimationException(FailureMessage.NAN_NOT_ALLOWED, Double.valueOf(Double.NaN), new Object[0]);
                        }
                    }
                } else {
                    work = copyRange(values, start, length);
                }
            } else {
                work = copyRange(values, start, length);
                for (int i = 0; i < length; i++) {
                    work[i] = DoubleUtils.equalsNaN(Double.NaN, work[i]) ? Double.POSITIVE_INFINITY : work[i];
                }
            }
        } else {
            work = copyRange(values, start, length);
            for (int i = 0; i < length; i++) {
                work[i] = DoubleUtils.equalsNaN(Double.NaN, work[i]) ? Double.NEGATIVE_INFINITY : work[i];
            }
        }

        int[] pivots = new int[512];
        // Filled with -1 before being handed to every estimateAt call.
        Arrays.fill(pivots, -1);
        // All values were NaN and were removed, so there is nothing to estimate.
        if (work.length == 0) {
            return Double.NaN;
        }

        int estimationType = this.estimationType;
        if (estimationType == 0) {
            // An estimation type of 0 ends here with a NullPointerException.
            throw null;
        }

        if (percentile > 100.0D || percentile <= 0.0D) {
            Double dObj = percentile;
            throw new EstimationException(dObj);
        }
        // A percentile of 50 becomes the fraction 0.5. Each case below maps the fraction to a
        // position in the cleaned array of vLen values, n here.
        double fraction = percentile / 100.0D;
        int vLen = work.length;
        double position;
        switch (estimationType) {
            case 1:
                if (Double.compare(fraction, 0.0D) == 0) {
                    position = 0.0D;
                } else {
                    // The position is fraction * (n + 1), so four values at the median give 0.5 *
                    // 5 = 2.5; a fraction of 1 maps to n.
                    position = Double.compare(fraction, 1.0D) != 0 ? fraction * (vLen + 1) : vLen;
                }
                break;
            case 2:
                if (Double.compare(fraction, 0.0D) == 0) {
                    position = 0.0D;
                } else {
                    // fraction * n + 0.5, which gives 2.5 for four values at the median.
                    position = (fraction * vLen) + 0.5D;
                }
                break;
            case 3:
                if (Double.compare(fraction, 1.0D) == 0) {
                    position = vLen;
                } else if (Double.compare(fraction, 0.0D) == 0) {
                    position = 0.0D;
                } else {
                    position = (fraction * vLen) + 0.5D;
                }
                break;
            case 4:
                // Fractions at or below 0.5 / n give 0; otherwise n * fraction is rounded to a
                // whole position.
                if (Double.compare(fraction, 0.5D / vLen) <= 0) {
                    position = 0.0D;
                } else {
                    position = vLen * fraction;
                    double hi = MathTables.floor(position);
                    double lo = position - hi;
                    // A fractional part above one half rounds up. Exactly one half rounds up only
                    // when hi is odd, and otherwise hi is kept: 2.5 with hi 2 stays 2, while 3.5
                    // with hi 3 becomes 4.
                    if (lo > 0.5D) {
                        position = hi != -1.0D ? hi + 1.0D : -0.0D;
                    } else if (lo >= 0.5D && (((long) hi) & 1) != 0) {
                        position = hi + 1.0D;
                    } else {
                        position = hi;
                    }
                }
                break;
            case 5:
                // n * fraction, clamped to 0 below 1 / n and to n at a fraction of 1.
                if (Double.compare(fraction, 1.0D / vLen) < 0) {
                    position = 0.0D;
                } else if (Double.compare(fraction, 1.0D) == 0) {
                    position = vLen;
                } else {
                    position = vLen * fraction;
                }
                break;
            case 6: {
                // fraction * n + 0.5, clamped to 0 below 0.5 / n and to n from (n - 0.5) / n
                // upward.
                double u2 = (vLen - 0.5d) / vLen;

                if (Double.compare(fraction, 0.5 / vLen) < 0) {
                    position = 0.0;
                } else if (Double.compare(fraction, u2) >= 0) {
                    position = vLen;
                } else {
                    position = (fraction * vLen) + 0.5;
                }
                break;
            }
            case 7: {
                // (n + 1) * fraction, clamped to 0 below 1 / (n + 1) and to n from n / (n + 1)
                // upward.
                double u = 1.0 * vLen / (vLen + 1.0);
                if (Double.compare(fraction, 1 / (vLen + 1.0)) < 0) {
                    position = 0;
                } else if (Double.compare(fraction, u) >= 0) {
                    position = 1.0 * vLen;
                } else {
                    position = (vLen + 1.0) * fraction;
                }
                break;
            }
            case 8:
                if (Double.compare(fraction, 0.0D) == 0) {
                    position = 0.0D;
                } else {
                    // fraction * (n - 1) + 1, so five values at the median give 0.5 * 4 + 1 = 3.
                    position = Double.compare(fraction, 1.0D) != 0 ? (fraction * (vLen - 1.0D)) + 1.0D : vLen;
                }
                break;
            case 9: {
                // (n + 1/3) * fraction + 1/3, clamped to 0 below (2/3) / (n + 1/3) and to n from
                // (n - 1/3) / (n + 1/3) upward.
                double u2 = (vLen - 0.3333333333333333D) / (vLen + 0.3333333333333333D);
                if (Double.compare(fraction, 0.6666666666666666D / (vLen + 0.3333333333333333D)) < 0) {
                    position = 0.0D;
                } else if (Double.compare(fraction, u2) >= 0) {
                    position = vLen;
                } else {
                    position = ((vLen + 0.3333333333333333D) * fraction) + 0.3333333333333333D;
                }
                break;
            }
            default: {
                // (n + 0.25) * fraction + 0.375, clamped at both ends. Four values at the median
                // give 4.25 * 0.5 + 0.375 = 2.5.
                double u = (vLen - 0.375) / (vLen + 0.25);
                if (Double.compare(fraction, 0.625 / (vLen + 0.25)) < 0) {
                    position = 0;
                } else {
                    position = Double.compare(fraction, u) >= 0 ? 1.0 * vLen : ((vLen + 0.25) * fraction) + 0.375;
                }
                break;
            }
        }

        int length2 = work.length;
        Workspace ws = this.workspace;
        // Type 2 estimates at MathTables.ceil(position - 0.5). Type 3 averages the estimates at
        // MathTables.ceil(position - 0.5) and MathTables.floor(position + 0.5); for position 2.5
        // those calls get 2.0 and 3.0. Every other type uses the position directly.
        return this.estimationType != 2 ? this.estimationType != 3
                ? BoolHash.estimateAt(this.estimationType, work, pivots, position, length2, ws)
                : (BoolHash.estimateAt(3, work, pivots, MathTables.ceil(position - 0.5), length2, ws)
                + BoolHash.estimateAt(3, work, pivots, MathTables.floor(position + 0.5), length2, ws)) / 2.0
                : BoolHash.estimateAt(2, work, pivots, MathTables.ceil(position - 0.5), length2, ws);
    }

    @Override
    public double evaluate(double[] values, int start, int length) {
        // Uses the stored percentile, 50 unless changed, so by default this returns the
        // 50th-percentile estimate.
        return this.estimate(values, start, length, this.percentile);
    }
}
