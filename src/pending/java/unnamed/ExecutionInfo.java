/*
 * Interface extending AdInfo with getters for availability, an entry list, an identifier and a
 * cell identity.
 */
package unnamed;

import java.util.List;

public interface ExecutionInfo extends AdInfo {
    boolean isAvailable();

    List getEntries();

    String getIdentifier();

    CellIdentity2 getCellIdentity();
}
