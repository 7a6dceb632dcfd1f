/*
 * Task configured with an integer kind at construction; execute reads that kind and performs no
 * further work.
 */
package unnamed;

public final class IntValueTask implements Task
{
    public final int kind;
    public IntValueTask(final int kind) {
        this.kind = kind;
    }

    private final void noOp() {
    }

    private final void skip() {
    }

    private final void ignore() {
    }

    @Override
    public final void execute() {
        final int kind = this.kind;
    }
}
