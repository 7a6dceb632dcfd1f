package com.zalrobex.weplansdk;

/**
 * The measurements of a ping run: packet statistics, round trip times and the reply records.
 */
public interface PingMetrics {

    interface PingStats {

        /**
         * Packets sent and answered, the share lost and the run's time.
         */
        interface PingPacket {
            int getTransmitted();

            int getReceived();

            double getLoss();

            int getTime();
        }

        /**
         * Round trip time statistics.
         */
        interface Latency {
            double getAvg();

            double getMeanDeviation();

            double getMax();

            double getMin();
        }

        /**
         * Round trip time variation (named by the ping Gson's type list only).
         */
        interface Jitter {
        }
    }

    /**
     * One reply to a ping packet.
     */
    interface PingRecord {
        String getUrl();

        String getIp();

        double getTime();

        int getIcmpSeq();

        int getPacketSize();

        boolean isTruncated();

        int getTtl();
    }
}
