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

            /**
             * Written here from SpeedTestPingResultSerializer: the statistics of a sample with no reply.
             */
            final class Default implements Latency {
                public static final Default INSTANCE = new Default();

                private Default() {
                }

                @Override
                public double getAvg() {
                    return 0.0;
                }

                @Override
                public double getMeanDeviation() {
                    return 0.0;
                }

                @Override
                public double getMax() {
                    return 0.0;
                }

                @Override
                public double getMin() {
                    return 0.0;
                }
            }
        }

        /**
         * Round trip time variation (named by the ping Gson's type list only).
         */
        interface Jitter {
            /**
             * Written here from SpeedTestPingResultSerializer: the variation of a sample with no reply.
             */
            final class Default implements Jitter {
                public static final Default INSTANCE = new Default();

                private Default() {
                }
            }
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
