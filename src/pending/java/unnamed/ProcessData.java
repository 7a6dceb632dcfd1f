/*
 * Value object pairing an int pid with a uuid string, compared, hashed and printed by both fields.
 * The three-argument constructor is for deserialization: it accepts the values only when its bit
 * mask shows both fields were read.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ProcessData {
    public static final SerializerProvider Companion = new SerializerProvider();
    public final int pid;
    public final String uuid;

    /**
     * Bit 0 marks pid and bit 1 marks uuid as present; e.g. seenFields 1 gives 1 & 3 = 1, which is
     * not 3, so it throws for the missing uuid.
     */
    public ProcessData(int seenFields, int pid, String uuid) {
        if (3 != (seenFields & 3)) {
            ArrayChecks.throwMissingFields(seenFields, 3, ProcessDataSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.pid = pid;
        this.uuid = uuid;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProcessData)) {
            return false;
        }
        ProcessData other = (ProcessData) obj;
        if (this.pid != other.pid) {
            return false;
        }
        return Intrinsics.areEqual(this.uuid, other.uuid);
    }

    @Override
    public final int hashCode() {
        // Combines as uuid hash plus 31 times the pid hash, consistent with equals comparing both
        // fields.
        return this.uuid.hashCode() + (Integer.hashCode(this.pid) * 31);
    }

    @Override
    public final String toString() {
        return "ProcessData(pid=" + this.pid + ", uuid=" + this.uuid + ")";
    }

    public ProcessData(int pid, String uuid) {
        this.pid = pid;
        this.uuid = uuid;
    }
}
