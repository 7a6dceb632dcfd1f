/*
 * Base for factories that turn a list into a WorkData, with a shared log tag.
 */
package unnamed;

import java.util.ArrayList;

public abstract class InputMergerFactory {
    public static final String TAG = WorkLogger.makeLogTag("InputMerger");

    public abstract WorkData createWorker(ArrayList arrayList);
}
