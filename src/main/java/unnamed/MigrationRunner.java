package unnamed;

import java.util.List;

/**
 * The steps of one database upgrade, queued by the open helper in ascending version order and run
 * together by run. A step that fails is skipped and the next one runs, as the user database's
 * upgrade does.
 */
public final class MigrationRunner {
    public MigrationStore store;
    public List<MigrationStep> migrations;

    public final void run() {
        for (MigrationStep step : migrations) {
            try {
                step.run();
            } catch (Exception ignored) {
            }
        }
    }
}
