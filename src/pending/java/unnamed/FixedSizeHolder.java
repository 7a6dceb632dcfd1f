/*
 * Passes 16 to the AutoRevokeHelper base and keeps the callback.
 */
package unnamed;

public final class FixedSizeHolder extends AutoRevokeHelper implements ComponentMarker {
	public final Callback4 source;

	public FixedSizeHolder(Callback4 source) {
		super(16);
		this.source = source;
	}
}
