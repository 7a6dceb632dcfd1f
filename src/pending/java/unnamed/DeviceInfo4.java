/*
 * Read accessors for flags, declaring class, priority, Bucket type and rank.
 */
package unnamed;

public interface DeviceInfo4 {

    int getFlags();

    Class getDeclaringClass();

    int getPriority();

    Bucket getType();

    int getRank();
}
