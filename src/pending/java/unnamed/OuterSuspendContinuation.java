/*
 * Carries state for a suspended TaggedHolder.countFeatures call; invokeSuspend records the resumed
 * result and re-enters that method with this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OuterSuspendContinuation extends ContinuationImpl {
	public final TaggedHolder holder;
	public int label;
	public Object result;
	public int stash;

	public OuterSuspendContinuation(TaggedHolder taggedHolder, Continuation continuation2) {
		super(continuation2);
		this.holder = taggedHolder;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		// high bit marks a resumed call
		this.label |= Integer.MIN_VALUE;
		// Whatever countFeatures returns, a suspension marker included, is passed back unchanged.
		return holder.countFeatures(null, null, this);
	}
}
