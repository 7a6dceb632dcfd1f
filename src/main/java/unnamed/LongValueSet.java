/*
 * Immutable group of ten long values with value equality over all ten. valueFor picks one of four
 * of them from a pair of flags, and the other six take part only in equals and hashCode.
 */
package unnamed;

public final class LongValueSet
{
    public final long limit1;
    public final long limit10;
    public final long limit2;
    public final long limit3;
    public final long limit4;
    public final long limit5;
    public final long limit6;
    public final long limit7;
    public final long limit8;
    public final long limit9;
    
    public LongValueSet(final long limit1, final long limit2, final long limit3, final long limit4, final long limit5, final long limit6, final long limit7, final long limit8, final long limit9, final long limit10) {
        this.limit1 = limit1;
        this.limit2 = limit2;
        this.limit3 = limit3;
        this.limit4 = limit4;
        this.limit5 = limit5;
        this.limit6 = limit6;
        this.limit7 = limit7;
        this.limit8 = limit8;
        this.limit9 = limit9;
        this.limit10 = limit10;
    }
    
    /**
     * The flag pair chooses the field: (true,true) gives limit2, (true,false) gives limit4,
     * (false,true) gives limit7 and (false,false) gives limit9. For example, valueFor(false, true)
     * skips the outer branch, finds b2 set and returns limit7.
     */
    public final long valueFor(final boolean b, final boolean b2) {
        long n;
        if (b) {
            if (b2) {
                n = this.limit2;
            }
            else {
                n = this.limit4;
            }
        }
        else if (b2) {
            n = this.limit7;
        }
        else {
            n = this.limit9;
        }
        return n;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o != null && o instanceof LongValueSet) {
            final LongValueSet other = (LongValueSet) o;
            return this.limit1 == other.limit1 && this.limit2 == other.limit2 && this.limit3 == other.limit3 && this.limit4 == other.limit4 && this.limit5 == other.limit5 && this.limit6 == other.limit6 && this.limit7 == other.limit7 && this.limit8 == other.limit8 && this.limit9 == other.limit9 && this.limit10 == other.limit10;
        }
        return false;
    }
    
    @Override
    public final int hashCode() {
        // The first nine field hashes are chained with multiplier 31 in field order, and the
        // trailing *31 readies the chain for limit10, which is added on the next line. The result
        // is the usual 31-based hash over all ten fields. Long.hashCode xors the high and low 32
        // bits of each value.
        final int c = ((((((((((((((((Long.hashCode(this.limit1) * 31) + Long.hashCode(this.limit2)) * 31) + Long.hashCode(this.limit3)) * 31) + Long.hashCode(this.limit4)) * 31) + Long.hashCode(this.limit5)) * 31) + Long.hashCode(this.limit6)) * 31) + Long.hashCode(this.limit7)) * 31) + Long.hashCode(this.limit8)) * 31) + Long.hashCode(this.limit9)) * 31;
        return Long.hashCode(this.limit10) + c;
    }
}
