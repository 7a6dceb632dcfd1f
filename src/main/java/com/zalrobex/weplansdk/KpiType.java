package com.zalrobex.weplansdk;

/**
 * Written here from its caller (CustomKpiSerializerProvider): the kinds of KPI record that sync
 * serializes, one object each: the kinds whose stored records the built provider writes.
 */
public abstract class KpiType {

    private KpiType() {
    }

    public static final class CellData extends KpiType {
        public static final CellData INSTANCE = new CellData();

        private CellData() {
        }
    }

    public static final class GlobalThroughput extends KpiType {
        public static final GlobalThroughput INSTANCE = new GlobalThroughput();

        private GlobalThroughput() {
        }
    }

    public static final class IndoorData extends KpiType {
        public static final IndoorData INSTANCE = new IndoorData();

        private IndoorData() {
        }
    }

    public static final class LatencyHttp extends KpiType {
        public static final LatencyHttp INSTANCE = new LatencyHttp();

        private LatencyHttp() {
        }
    }

    public static final class LocationGroup extends KpiType {
        public static final LocationGroup INSTANCE = new LocationGroup();

        private LocationGroup() {
        }
    }

    public static final class PhoneCall extends KpiType {
        public static final PhoneCall INSTANCE = new PhoneCall();

        private PhoneCall() {
        }
    }

    public static final class PingInfo extends KpiType {
        public static final PingInfo INSTANCE = new PingInfo();

        private PingInfo() {
        }
    }

    public static final class ScanWifi extends KpiType {
        public static final ScanWifi INSTANCE = new ScanWifi();

        private ScanWifi() {
        }
    }

    public static final class LocationCell extends KpiType {
        public static final LocationCell INSTANCE = new LocationCell();

        private LocationCell() {
        }
    }

    public static final class VideoInfo extends KpiType {
        public static final VideoInfo INSTANCE = new VideoInfo();

        private VideoInfo() {
        }
    }

    public static final class WebInfo extends KpiType {
        public static final WebInfo INSTANCE = new WebInfo();

        private WebInfo() {
        }
    }

    public static final class SpeedTest extends KpiType {
        public static final SpeedTest INSTANCE = new SpeedTest();

        private SpeedTest() {
        }
    }

    public static final class TraceRoute extends KpiType {
        public static final TraceRoute INSTANCE = new TraceRoute();

        private TraceRoute() {
        }
    }

    public static final class Youtube extends KpiType {
        public static final Youtube INSTANCE = new Youtube();

        private Youtube() {
        }
    }
}
