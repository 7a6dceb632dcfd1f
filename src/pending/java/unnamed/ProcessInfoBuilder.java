/*
 * Collects process fields and builds a ProcessInfo only when processName is non-null and flags
 * equals 7. Bits 1, 2 and 4 of flags stand for pid, importance and defaultProcess.
 */
package unnamed;

public final class ProcessInfoBuilder {
    public String processName;
    public int pid;
    public int importance;
    public boolean defaultProcess;
    public byte flags;

    public final ProcessInfo build() {
        if (this.flags == 7) {
            String str = this.processName;
            if (str != null) {
                return new ProcessInfo(str, this.pid, this.importance, this.defaultProcess);
            }
        }
        StringBuilder sb = new StringBuilder();
        if (this.processName == null) {
            sb.append(" processName");
        }
        if ((this.flags & 1) == 0) {
            sb.append(" pid");
        }
        if ((this.flags & 2) == 0) {
            sb.append(" importance");
        }
        if ((this.flags & 4) == 0) {
            sb.append(" defaultProcess");
        }
        // Example: flags 5 with a name set lacks only bit 2, so only " importance" is appended.
        // The error is then reported and null is returned.
        Logger4.reportError(ArrayFactory.appendMessage(sb, "Missing required properties:"));
        return null;
    }
}
