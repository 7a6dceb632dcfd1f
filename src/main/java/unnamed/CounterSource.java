/*
 * Read-only contract for a source's integer counters, interval, maximum index and raw entry list.
 */
package unnamed;

import java.util.List;

public interface CounterSource extends ValueDescriptor {

    int getErrorCount();

    List getEntries();

    int getExtraCount();

    int getInterval();

    int getMaxIndex();

    int getNodeCount();

    int getTotalCount();

    int getValueCount();
}
