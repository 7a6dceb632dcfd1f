package com.zalrobex.weplansdk;

import java.util.List;

import unnamed.RoutedConnection;

/**
 * The measurements of a ping run: packet statistics, round trip times and the reply records (the members
 * that the first commit's PingReport, its JSON reader, and PingResultSerializer read and write).
 */
public interface PingMetrics {
    String getUrl();

    String getIp();

    long getInterval();

    int getCount();

    /** The replies, PingRecord each. */
    List getPings();

    PingRecord getResponse();

    /** Null when the run gave no packet, latency or jitter figures. */
    RoutedConnection getStatistics();

    PingExitCode getExitValue();

    String getErrorMessage();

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
         * Round trip time variation: the smallest, largest and mean change between successive replies (the
         * members of the first commit's MinMaxStatistics, which the older ping writer, LazyGsonAdapter,
         * writes as the jitter).
         */
        interface Jitter {
            double getMin();

            double getMax();

            double getMean();

            /**
             * Written here from SpeedTestPingResultSerializer: the variation of a sample with no reply.
             */
            final class Default implements Jitter {
                public static final Default INSTANCE = new Default();

                private Default() {
                }

                @Override
                public double getMin() {
                    return 0.0;
                }

                @Override
                public double getMax() {
                    return 0.0;
                }

                @Override
                public double getMean() {
                    return 0.0;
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
