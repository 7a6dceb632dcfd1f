/*
 * Builds a buffered channel flow from one of two sources chosen by mode: mode 0 runs a suspend
 * block with the producer, and any other mode merges an Iterable of flows. create rebuilds the
 * same kind of flow with a new context, capacity and overflow, and collectTo either runs the block
 * or launches one child per flow into a shared ChannelSink. In the merging mode, produce starts
 * its own ChannelProducer on a channel that suspends on overflow; other modes use the inherited
 * produce.
 */
package unnamed;

public class ChannelFlowTransform extends BufferedFlow {
    public final int mode;
    public final Object source;

    public ChannelFlowTransform(Object source, ExecutionContext context, int capacity, OverflowStrategy overflow, int mode) {
        super(context, capacity, overflow);
        this.mode = mode;
        this.source = source;
    }

    @Override  // unnamed.BufferedFlow
    public BufferedFlow create(ExecutionContext context, int capacity, OverflowStrategy overflow) {
        switch(this.mode) {
            case 0: {
                // The source is cast back according to mode, so mode 0 must hold a
                // SuspendFunction2 and any other mode an Iterable, or a ClassCastException
                // follows.
                return new ChannelFlowTransform((SuspendFunction2)this.source, context, capacity, overflow, 0);
            }
            default: {
                return new ChannelFlowTransform((Iterable)this.source, context, capacity, overflow, 1);
            }
        }
    }

    @Override  // unnamed.BufferedFlow
    public Object collectTo(ChannelProducer producer, SuspendContinuation continuation) {
        switch(this.mode) {
            case 0: {
                Object result = ((SuspendFunction2)this.source).invoke(producer, continuation);
                // A suspended call passes COROUTINE_SUSPENDED up so the caller suspends too; any
                // completed result is replaced by Unit.
                return result == SuspendMarker.COROUTINE_SUSPENDED ? result : UnitValue.INSTANCE;
            }
            default: {
                ChannelSink sink = new ChannelSink(producer);
                // every source flow is collected in its own child coroutine
                for(FlowSource flow: (Iterable<FlowSource>)this.source) {
                    Launcher.launch(producer, null, new FlowBlock(flow, sink, null, 12), 3);
                }
                // Returns at once without waiting for the children, which were launched in the
                // producer's scope.
                return UnitValue.INSTANCE;
            }
        }
    }

    @Override  // unnamed.BufferedFlow
    public InboundChannel produce(TaskScope scope) {
        switch(this.mode) {
            case 1: {
                FlowBlock block = new FlowBlock(this, null, 10);
                // The channel suspends on overflow no matter which overflow strategy this flow was
                // built with.
                MessageChannel channel = ChannelFactory.create(this.capacity, OverflowStrategy.SUSPEND, null, 4);
                ExecutionContext context = ContextUtils.newContext(scope, this.context);
                ChannelProducer producer = new ChannelProducer(context, channel);
                producer.start(StartMode.DEFAULT, producer, block);
                return producer;
            }case 0: {
                return super.produce(scope);
            }
            default: {
                return super.produce(scope);
            }
        }
        
    }

    @Override  // unnamed.BufferedFlow
    public String toString() {
        switch(this.mode) {
            case 0: {
                return "block[" + this.source + "] -> " + super.toString();
            }
            default: {
                return super.toString();
            }
        }
        
    }
}
