/*
 * MessageView that also exposes receive and transmit counts of bytes, packets, errors and drops,
 * all as int.
 */
package unnamed;

public interface NetworkStatsInfo extends MessageView {
    int getRxBytes();

    int getTxBytes();

    int getRxPackets();

    int getTxPackets();

    int getRxErrors();

    int getTxErrors();

    int getRxDropped();

    int getTxDropped();
}
