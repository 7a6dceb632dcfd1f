/*
 * A coroutine lambda of three arguments that turns a packed two-float offset into a position along
 * the scroller's axis and passes it to scroller.p. Each invoke creates a new instance that holds
 * the offset and runs its body at once.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.ResultKt;

public final class ScrollOffsetCollector extends d36 implements Callback4 {
    public long offsetBits;
    public final lr5 scroller;

    public ScrollOffsetCollector(lr5 scroller, Continuation continuation) {
        super(3, continuation);
        this.scroller = scroller;
    }

    @Override
    public final Object invoke(Object scope, Object offset, Object continuation) {
        ds4 scopeArg = (ds4) scope;
        long packed = ((PackedOffset) offset).a;
        Continuation cont = (Continuation) continuation;
        ScrollOffsetCollector copy = new ScrollOffsetCollector(this.scroller, cont);
        copy.offsetBits = packed;
        Unit result = Unit.INSTANCE;
        // The body never suspends, so invoke always returns Unit once the update is done.
        copy.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Vertical scrolling uses y. Horizontal scrolling uses x, mirrored against scroller.g when
        // scroller.i is set. In both cases scroller.o is then subtracted; for example, a mirrored
        // width of 100, x of 30 and o of 10 give 60.
        long packedOffset = this.offsetBits;
        lr5 scroller = this.scroller;
        // High 32 bits of the packed offset hold x, low 32 bits hold y.
        float v = (scroller.l == va4.Vertical ? Float.intBitsToFloat((int) (packedOffset & 4294967295L)) : scroller.i ? scroller.g.g() - Float.intBitsToFloat((int) (packedOffset >> 32)) : Float.intBitsToFloat((int) (packedOffset >> 32))) - scroller.o.g();
        scroller.p.h(v);
        return Unit.INSTANCE;
    }
}
