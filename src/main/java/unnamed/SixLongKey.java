/*
 * Immutable value key built from six longs, for use in hash-based maps and sets. Two keys are
 * equal exactly when all six fields match in order.
 */
package unnamed;

public final class SixLongKey
{
    public final long first;
    public final long second;
    public final long third;
    public final long fourth;
    public final long fifth;
    public final long sixth;

    public SixLongKey(long first, long second, long third, long fourth, long fifth, long sixth)
    {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    public final boolean equals(Object obj)
    {
        if(this == obj)
        {
            return true;
        }
        if(obj == null || !(obj instanceof SixLongKey))
        {
            return false;
        }
        SixLongKey k = (SixLongKey)obj;
        // Equal only when all six fields match pairwise.
        if(first == k.first && second == k.second && third == k.third && fourth == k.fourth && fifth == k.fifth && sixth == k.sixth)
        {
            return true;
        }
        return false;
    }

    public final int hashCode()
    {
        // The fields are folded in order with the multiplier 31, giving h1*31^5 + h2*31^4 + … +
        // h6, and int overflow simply wraps. With fields 1 to 6, the result is 28629151 + 1847042
        // + 89373 + 3844 + 155 + 6 = 30569571. With every field zero, each step stays 0.
        int x = Long.hashCode(first);
        x = ((x * 31) + Long.hashCode(second)) * 31;
        x = ((x) + Long.hashCode(third)) * 31;
        x = ((x) + Long.hashCode(fourth)) * 31;
        x = ((x) + Long.hashCode(fifth)) * 31;
        x = Long.hashCode(sixth) + x;
        return x;
    }
}
