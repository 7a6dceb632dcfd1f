/*
 * Marker interface that adds no members to ChannelBase.
 */
package unnamed;

public interface ChannelMarker extends ChannelBase {
}
