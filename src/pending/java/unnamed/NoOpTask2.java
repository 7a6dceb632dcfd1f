/*
 * Shared singleton AdapterFactory whose execute does nothing.
 */
package unnamed;

public final class NoOpTask2 extends AdapterFactory {
    public static final NoOpTask2 INSTANCE = new NoOpTask2();

    @Override // unnamed.AdapterFactory
    public final void execute() {
    }
}
