/*
 * Exposes a Flow of data and a suspending collect that takes a two-argument action.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;

public interface DataSource {
    Flow getData();

    Object collect(Function2 action, Continuation $completion);

}
