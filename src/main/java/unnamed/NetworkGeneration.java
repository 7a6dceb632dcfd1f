/*
 * Orders network generations by an integer rank, from 0 for Unknown up to 4 for MmWave.
 */
package unnamed;

public enum NetworkGeneration {
    Unknown(0),
    Low(1),
    Mid(2),
    High(3),
    MmWave(4);

    public final int rank;

    NetworkGeneration(int rank) {
        this.rank = rank;
    }
}
