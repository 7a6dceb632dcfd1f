/*
 * Two constants, each with an int value: Unknown is -1, Default is 1.
 */
package unnamed;

public enum PriorityLevel {
    Unknown(-1),
    Default(1);
    
    public final int value;

    private PriorityLevel(int value) {
        this.value = value;
    }
}
