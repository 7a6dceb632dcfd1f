/*
 * Static holders for two thread-local slots. getThreadStack creates an empty ItemList of
 * StackFrame the first time a thread calls it, stores it, and returns that same list on later
 * calls from the same thread.
 */
package unnamed;

public abstract class CoroutineUtils {

    public static final ThreadLocalStorage stackPool = new ThreadLocalStorage(0);
    public static final ThreadLocalStorage threadStack = new ThreadLocalStorage(0);

    public static final ItemList getThreadStack() {
        ThreadLocalStorage threadLocalStorage = threadStack;
        ItemList itemList = (ItemList) threadLocalStorage.get();
        if (itemList == null) {
            itemList = new ItemList(new StackFrame[0]);
            threadLocalStorage.set(itemList);
        }
        return itemList;
    }

    public static final ContinuationWrapper wrapContinuation(Computation computation) {
        // The second constructor argument is always null here.
        return new ContinuationWrapper(computation, null);
    }
}
