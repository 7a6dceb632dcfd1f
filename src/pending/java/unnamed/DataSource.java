package unnamed;

/**
 * Source of a data flow plus a suspending collect over it.
 */
public interface DataSource {
    Flow getData();

    Object collect(Function2 action, Continuation $completion);

}
