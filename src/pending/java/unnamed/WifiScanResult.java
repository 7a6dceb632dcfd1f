/*
 * Builds an immutable Wi-Fi scan record from a JsonObject and serves it through the DownloadInfo
 * getters. The constructor reads each key once, and a missing key gets a fixed default, so no
 * field is left unset: empty text for strings, -1 or Long.MAX_VALUE for primitive numbers, null
 * for the two optional frequencies, and an unknown channel width.
 */
package unnamed;

public final class WifiScanResult implements DownloadInfo {
    public final String bssid;
    public final String capabilities;
    /**
     * This is -1 when absent, unlike the two Integer frequencies below, which use null.
     */
    public final int controlChannelCenterFreq;
    public final long elapsedTime;
    public final Integer operatingChannelCenterFreq;
    public final int rssi;
    public final Integer secondarySegmentCenterFreq;
    public final String ssid;
    /**
     * Wraps the scan time in a Lifecycle; a missing key gives time 0, not null.
     */
    public final Lifecycle timestamp;
    public final ChannelWidth channelWidth;

    public WifiScanResult(JsonObject json) {
        String str;

        /*
            ssid 获取 wifi 名称
         */
        JsonElement temp = json.get("ssid");
        // A key that is present but yields null text also becomes an empty string, so callers
        // never see null here.
        if ((temp == null) || ((str = temp.getAsString()) == null)) {
            str = "";
        }
        this.ssid = str;

        /*
            bssid 获取接入点标识
         */
        temp = json.get("bssid");
        if ((temp == null) || ((str = temp.getAsString()) == null)) {
            str = "";
        }
        this.bssid = str;

        /*
            rssi 获取 wifi 信号强度
         */
        temp = json.get("rssi");
        if (temp != null) {
            // A missing rssi becomes -1, and getPriority returns that value.
            rssi = temp.getAsInt();
        } else {
            rssi = -1;
        }

        /*
            capabilities 获取 wifi 加密协议
         */
        temp = json.get("capabilities");
        if ((temp == null) || ((str = temp.getAsString()) == null)) {
            str = "";
        }
        this.capabilities = str;

        /*
            timestamp 获取扫描结果的时间
         */
        temp = json.get("timestamp");
        if (temp != null) {
            Lifecycle lifecycle = new Lifecycle(Long.valueOf(temp.getAsLong()), null, 2);
            timestamp = lifecycle;
        } else {
            timestamp = new Lifecycle(Long.valueOf(0L), null, 2);
        }

        /*
            elapsedTime 获取经过时间
         */
        temp = json.get("elapsedTime");
        if (temp != null) {
            elapsedTime = temp.getAsLong();
        } else {
            // Long.MAX_VALUE marks a missing elapsed time, and getTimeMillis returns it unchanged,
            // so it sorts as the largest time.
            elapsedTime = Long.MAX_VALUE;
        }

        /*
            获取频道宽度
         */
        temp = json.get("channelWidth");
        if (temp != null) {
            // The raw int is mapped through AsyncRunner.toChannelWidth; only a missing key gives
            // ChannelWidthUnknown here.
            channelWidth = AsyncRunner.toChannelWidth(temp.getAsInt());
        } else {
            channelWidth = ChannelWidth.ChannelWidthUnknown;
        }

        /*
            controlChannelCenterFreq 获取主通道的中心频率
         */
        temp = json.get("controlChannelCenterFreq");
        if (temp != null) {
            controlChannelCenterFreq = temp.getAsInt();
        } else {
            controlChannelCenterFreq = -1;
        }

        /*
            operatingChannelCenterFreq 获取工作通道的中心频率
         */
        temp = json.get("operatingChannelCenterFreq");
        if (temp != null) {
            // Boxed, so a missing key can stay null instead of taking a sentinel value.
            operatingChannelCenterFreq = Integer.valueOf(temp.getAsInt());
        } else {
            operatingChannelCenterFreq = null;
        }

        /*
            返回辅助通道的中心频率
         */
        temp = json.get("secondarySegmentCenterFreq");
        if (temp != null) {
            secondarySegmentCenterFreq = Integer.valueOf(temp.getAsInt());
        } else {
            secondarySegmentCenterFreq = null;
        }
    }

    /**
     * 经过时间
     */
    @Override
    public long getTimeMillis() {
        return elapsedTime;
    }

    /**
     * 信号强度
     */
    @Override
    public int getPriority() {
        return rssi;
    }

    /**
     * 工作通道的中心频率
     */
    @Override
    public Integer getOperatingChannelCenterFreq() {
        return operatingChannelCenterFreq;
    }

    /**
     * 频道宽度
     */
    @Override
    public ChannelWidth getChannelWidth() {
        return channelWidth;
    }

    /**
     * 当前链接名称
     */
    @Override
    public String getName() {
        return ssid;
    }

    /**
     * 当前链接地址
     */
    @Override
    public String getPath() {
        return bssid;
    }

    /**
     * 返回主通道的中心频率
     */
    @Override
    public int getControlChannelCenterFreq() {
        return controlChannelCenterFreq;
    }

    /**
     * 返回辅助通道的中心频率
     */
    @Override
    public Integer getSecondarySegmentCenterFreq() {
        return secondarySegmentCenterFreq;
    }


    /**
     * Returns the capabilities text, which is empty when the key was missing.
     */
    @Override
    public String getMimeType() {
        return capabilities;
    }

    /**
     * Returns the timestamp Lifecycle, built from 0 when the key was missing.
     */
    @Override
    public Lifecycle getState() {
        return timestamp;
    }
}
