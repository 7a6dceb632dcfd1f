/*
 * mode picks both the default sink created at construction (a Buffer for 1, a MultiTypeAdapter
 * otherwise) and the Task code that start submits (5 for 0, 15 otherwise). setSink and chain
 * behave the same in every mode, and chain replaces any earlier sink with a Dispatch built from
 * the request and the start time.
 */
package unnamed;

public final class TaskChain implements TaskStage {
    public final int mode;
    public final Source source;
    public Sink sink;

    public TaskChain(Source source, int mode) {
        this.mode = mode;
        switch(mode) {
            case 1:
                this.source = source;
                this.sink = new Buffer(15);
                return;
            default:
                this.source = source;
                this.sink = new MultiTypeAdapter(7);
                return;
        }
    }

    @Override
    public final Chain setSink(Sink sink) {
        switch(mode) {
            case 0:
                this.sink = sink;
                return this;
            default:
                this.sink = sink;
                return this;
        }
    }

    @Override
    public final void start() {
        switch(mode) {
            case 0:
                // TaskRunner receives this chain together with the task, so the sink set before
                // start is the one in place when the task is submitted.
                TaskRunner.submit(this, new Task(5, this));
                return;
            default:
                TaskRunner.submit(this, new Task(15, this));
                return;
        }
    }

    @Override
    public final Chain chain(Request request, Context2 startTime) {
        switch(mode) {
            case 0:
                setSink(new Dispatch(9, startTime, request));
                return this;
            default:
                setSink(new Dispatch(9, startTime, request));
                return this;
        }
    }
}
