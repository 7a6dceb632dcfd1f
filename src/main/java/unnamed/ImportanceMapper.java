package unnamed;

/** Maps ActivityManager's importance value to a ProcessImportance. */
public final class ImportanceMapper {
    private ImportanceMapper() {
    }

    public static ProcessImportance fromImportance(int importance) {
        for (ProcessImportance candidate : ProcessImportance.values()) {
            if (candidate.value == importance) {
                return candidate;
            }
        }
        return ProcessImportance.UNKNOWN;
    }
}
