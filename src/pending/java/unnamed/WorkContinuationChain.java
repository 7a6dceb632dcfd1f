/*
 * Holds a batch of work requests for one WorkManagerCore and records each request's id as a
 * string, in request order, in both names and allNames.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public final class WorkContinuationChain {
    public static final String TAG = LogTags.withPrefix("WorkContinuationImpl");
    public boolean enqueued;
    public final WorkManagerCore workManager;
    public final List workRequests;
    public final ArrayList names;
    public final ArrayList allNames;

    public WorkContinuationChain(WorkManagerCore workManager, List workRequests) {
        super();
        this.workManager = workManager;
        this.workRequests = workRequests;
        this.names = new ArrayList(workRequests.size());
        this.allNames = new ArrayList();
        for (int i = 0; i < workRequests.size(); i++) {
            // Both lists start out identical. names is presized to the request count, and an empty
            // request list leaves both lists empty.
            String name = ((WorkRequestBase) workRequests.get(i)).id.toString();
            this.names.add(name);
            this.allNames.add(name);
        }
    }

    public static HashSet prerequisitesFor(WorkContinuationChain chain) {
        HashSet set = new HashSet();
        chain.getClass();
        return set;
    }
}
