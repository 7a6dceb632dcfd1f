/*
 * Wraps a ChannelDelegate built from the config and flag, alongside a pending list, a counter and
 * an active flag. As a ValueSource it returns its own lock object and the delegate's source.
 */
package unnamed;

import java.util.ArrayList;

public final class ChannelWrapper implements ValueSource {
	public final ChannelDelegate delegate;
	public final ArrayList pending;
	public final Object lock;
	public boolean active;
	public int count;

	public ChannelWrapper(ChannelConfig adData, boolean enabled) {
		this.delegate = new ChannelDelegate(adData, enabled);
		this.pending = new ArrayList();
		this.lock = new Object();
	}

	@Override
	public final Object getValue() {
		return this.lock;
	}

	@Override
	public final DataSource getSource() {
		return this.delegate.source;
	}
}
