/*
 * Given a RawHttpConnection, builds a new PacketAttempt from the settings captured at
 * construction. Each call bumps the shared counter, so successive attempts get increasing levels
 * against one limit.
 */
package unnamed;

import java.util.ArrayList;

public final class PacketBuilderFunction implements s82 {

	public final xh0Options options;

	public final ArrayList items;

	public final i45 reader;

	public final j45 writer;

	public final PacketHandler header;

	public final PacketSource source;

	public final int flags;

	public final byte[] payload;

	public final h45 limit;

	public final h45 counter;

	public PacketBuilderFunction(h45 counter, h45 limit, byte[] payload, int flags, PacketSource source, PacketHandler header, j45 writer, i45 reader, ArrayList items, xh0Options options) {
		this.counter = counter;
		this.limit = limit;
		this.payload = payload;
		this.flags = flags;
		this.source = source;
		this.header = header;
		this.writer = writer;
		this.reader = reader;
		this.items = items;
		this.options = options;
	}

	@Override
	public final Object invoke(Object p0) {
		RawHttpConnection context = (RawHttpConnection) p0;
		context.getClass();

		// Pre-increment: with counter.a at 0 the first call sees level 1 and the next 2; the
		// counter object keeps the incremented value across calls.
		final int currentLevel = ++this.counter.a;
		// With limit.a = 3, maxLevel is 2.
		final int maxLevel = this.limit.a - 1;
		final int delay = this.source.getDelay();

		ArrayList v3 = this.items;
		final CallbackChain chain = new CallbackChain(this.writer, this.reader, v3, options, 1);
		final byte[] data = this.payload;
		final int timeout = this.flags;
		final PacketHandler handler = this.header;

		return new PacketAttempt(maxLevel, currentLevel, context, data, timeout, delay, handler, chain);
	}
}
