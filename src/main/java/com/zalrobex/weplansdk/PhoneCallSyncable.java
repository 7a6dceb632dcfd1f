package com.zalrobex.weplansdk;

import com.zalrobex.utils.date.WeplanDate;

/**
 * Written here from its callers (PhoneCallSyncableSerializer, CustomKpiSerializerProvider): a finished
 * phone call as the sync sends it: its end state (the record itself) and its start dimensions, when
 * it started, whether it fell back to a circuit-switched network, the average signal (dBm, null where
 * none was read) over the call and per technology, the time on each network generation, the
 * handovers (distinct ones negative where unknown), dual SIM, the fallback and off-hook times, and
 * its bitrate analysis and opinion score (null where none).
 */
public interface PhoneCallSyncable extends PhoneCallEventualDatableInfo {
    WeplanDate getCallStartDate();

    PhoneCallEventualDatableInfo getStartDimensions();

    boolean hasCsFallback();

    Double getAverageDbm();

    Double getCdmaAverageDbm();

    Double getGsmAverageDbm();

    Double getWcdmAverageDbm();

    Double getLteAverageDbm();

    Double getNrAverageDbm();

    long get2gDurationInMillis();

    long get3gDurationInMillis();

    long get4gDurationInMillis();

    long get5gDurationInMillis();

    long getWifiDurationInMillis();

    long getUnknownDurationInMillis();

    int getHandOverCount();

    int getHandOverCountDistinct();

    boolean isDualSim();

    long getCsfbTimeInMillis();

    long getOffhookTimeInMillis();

    PhoneCallBitrate getBitrateInfo();

    OpinionScore getOpinionScore();
}
