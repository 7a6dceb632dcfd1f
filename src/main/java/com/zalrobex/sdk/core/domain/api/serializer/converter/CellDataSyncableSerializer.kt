/*
 * Turns a CellDataEvent into the JSON object sent for sync. serialize first gets a base object
 * from the shared EventualDatableKpiSerializer, prepared for the event's policy. It then adds
 * fields chosen by the policy's serialization method: AsArrayEvents adds the full cell, location,
 * service state and wifi detail through addArrayEventFields and addWifiFields, while AsBatch adds
 * only timestamps and network and coverage codes. Counters, durations, signal ranges and limited
 * coverage follow for every method. The KPI serializer and the Gson instance both live in the
 * companion object, so all instances of this class share them.
 */
package com.zalrobex.sdk.core.domain.api.serializer.converter

import com.zalrobex.sdk.core.domain.controller.data.cell.model.Cell
import com.zalrobex.sdk.core.domain.controller.data.location.LocationReadable
import com.zalrobex.weplansdk.CellDataEvent
import com.zalrobex.weplansdk.CellSignalConfig
import com.zalrobex.weplansdk.GsonFactory
import com.zalrobex.weplansdk.IpCapabilities
import com.zalrobex.weplansdk.SerializationMethod

import java.lang.reflect.Type

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import kotlin.ranges.IntRange

import unnamed.CellType

class CellDataSyncableSerializer : JsonSerializer<CellDataEvent> {

    companion object {
        private val kpiSerializer = EventualDatableKpiSerializer()

        /**
         * Built on first use. Its type list covers the identity and signal classes of each of the
         * five cell types, plus Cell and LocationReadable, which are the types passed explicitly
         * to toJsonTree below.
         */
        private val gson by lazy {
            GsonFactory.Factory.create(
                listOf(
                    LocationReadable::class.java,
                    CellType.NR.classes.identity,
                    CellType.NR.classes.signal,
                    CellType.LTE.classes.identity,
                    CellType.LTE.classes.signal,
                    CellType.WCDMA.classes.identity,
                    CellType.WCDMA.classes.signal,
                    CellType.GSM.classes.identity,
                    CellType.GSM.classes.signal,
                    CellType.CDMA.classes.identity,
                    CellType.CDMA.classes.signal,
                    Cell::class.java
                )
            )
        }
    }

    private fun configureForPolicy(
        serializer: EventualDatableKpiSerializer,
        mode: SerializationMethod
    ): EventualDatableKpiSerializer {
        // AsBatch turns the network, cell data, location and wifi inclusion flags on, and
        // AsArrayEvents turns them off. Any other method returns early and leaves the flags as a
        // previous call set them, because the KPI serializer is shared.
        val enable = when (mode) {
            SerializationMethod.AsBatch -> true
            SerializationMethod.AsArrayEvents -> false
            else -> return serializer
        }

        kpiSerializer.apply {
            setNetworkIncluded(enable)
            setCellDataIncluded(enable)
            setLocationIncluded(enable)
            setWifiIncluded(enable)
        }
        return serializer
    }

    override fun serialize(src: CellDataEvent?, typeOfSrc: Type, context: JsonSerializationContext): JsonElement? {
        if (src == null) return null

        val policy = src.serializationPolicy

        // The base KPI output must be a JsonObject, or the cast throws ClassCastException.
        // Everything below is added on top of that object.
        val json = (configureForPolicy(kpiSerializer.withPolicy(policy), policy.serializationMethod)
            .serialize(src, typeOfSrc, context) as JsonObject).apply {

            when(policy.serializationMethod) {
                SerializationMethod.AsArrayEvents -> addArrayEventFields(this, src)
                SerializationMethod.AsBatch -> {
                    // Batch mode writes the creation date as creationTimestamp, whereas array
                    // events write the same value as firstTimestamp; both write
                    // aggregationTimestamp.
                    addProperty("creationTimestamp", src.creationDate.millis)
                    addProperty("aggregationTimestamp", src.aggregationDate.millis)

                    addProperty("networkType", src.serviceState.network.mode)
                    addProperty("coverageType", src.serviceState.coverage.code)
                }
                else -> {}
            }

            // From here on the keys are written for every serialization method, including methods
            // the when above ignores.
            addProperty("duration", src.durationInMillis)
            addProperty("bytesIn", src.bytesIn)
            addProperty("bytesOut", src.bytesOut)
            addProperty("appBytesIn", src.appBytesIn)
            addProperty("appBytesOut", src.appBytesOut)
            addProperty("granularity", src.granularityInMinutes)
            addProperty("reconnectionCounter", src.cellReconnectionCounter)
            addProperty("appForegroundDuration", src.appHostForegroundDurationInMillis)
            addProperty("appLaunches", src.appHostLaunches)
            addProperty("idleStateLightDuration", src.idleStateLightDurationMillis)
            addProperty("idleStateDeepDuration", src.idleStateDeepDurationMillis)

            addProperty("dataActivityInDuration", src.durationDataActivityInMillis)
            addProperty("dataActivityOutDuration", src.durationDataActivityOutMillis)
            addProperty("dataActivityInOutDuration", src.durationDataActivityInOutMillis)
            addProperty("dataActivityNoneDuration", src.durationDataActivityNoneMillis)
            addProperty("dataActivityDormantDuration", src.durationDataActivityDormantMillis)
            addProperty("elementIdCount", src.mediaPlayerIdCount)
            // The wifi RSSI range is kept only for the data subscription; for any other
            // subscription it is treated as absent.
            val wifiRssiRange = src.wifiRssiRange?.let { dbmRange ->
                if (src.isDataSubscription) return@let dbmRange
                null
            }

            if (wifiRssiRange != null && wifiRssiRange.isNonDefaultRange()) {
                val wifiRangeJson = JsonObject().apply {
                    addProperty("start", wifiRssiRange.first)
                    addProperty("end", wifiRssiRange.last)
                }
                add("wifiRssiRange", wifiRangeJson)
            }

            // Unlike the wifi range, the cell range is not nullable and is not filtered by
            // subscription, so only the default-range test decides whether it is written.
            val cellDbmRange = src.cellDbmRange
            if (cellDbmRange.isNonDefaultRange()) {
                val cellDbmRangeJson = JsonObject().apply {
                    addProperty("start", cellDbmRange.first)
                    addProperty("end", cellDbmRange.last)
                }
                add("cellDbmRange", cellDbmRangeJson)
            }
            addProperty("isLatestCoverageOnCell", src.isLatestCoverageOnCell)

            //Limited Coverage
            src.limitedCellEnvironment?.let {
                // Only the primary cell of the limited environment is written, and it goes through
                // the adapter for Cell::class.java whatever its runtime class.
                val limitedCoveragePrimaryCellJson = gson.toJsonTree(
                    it.primaryCell,
                    Cell::class.java
                )
                add("limitedCoveragePrimaryCell", limitedCoveragePrimaryCellJson)
            }
        }

        return json
    }

    // A range is only reported when both of its ends differ from the invalid default range
    private fun IntRange.isNonDefaultRange(): Boolean {
        val base = CellSignalConfig.Invalid
        return this.first != base.first && this.last != base.last
    }

    /**
     * Each toJsonTree call passes the class that belongs to the cell's own type for identity or
     * signal, so the output follows that type's fields. The wifi block is appended last.
     */
    private fun addArrayEventFields(jsonObject: JsonObject, src: CellDataEvent) {
        // Falls back to Cell.Unknown when there is no cell, so cellId, type, identity and
        // signalStrength are always present.
        val cell = src.cellSdk ?: Cell.Unknown

        jsonObject.addProperty("cellId", cell.identity.cellId)

        jsonObject.addProperty("type", cell.type.value)

        val identityJson = gson.toJsonTree(
            cell.identity,
            cell.type.classes.identity
        )
        jsonObject.add("identity", identityJson)
        val signalStrengthJson = gson.toJsonTree(
            cell.signalStrength,
            cell.type.classes.signal
        )
        jsonObject.add("signalStrength", signalStrengthJson)
        // A connection date of zero or below leaves cellTimestamp out entirely rather than writing
        // it.
        val cellTimestamp = cell.connectionInfo.date.millis

        // Don't include if is 0
        if (cellTimestamp > 0L) {
            jsonObject.addProperty("cellTimestamp", cellTimestamp)
        }

        // userLocation is omitted, not written as null, when the event has no location.
        src.location?.let {
            jsonObject.add("userLocation", gson.toJsonTree(it, LocationReadable::class.java))
        }

        // secondaryType and secondarySignalStrength appear together or not at all. The secondary
        // signal is serialized with its own type's signal class, which may differ from the primary
        // cell's type.
        cell.secondarySignalStrength?.let { secondaryCell ->
            jsonObject.addProperty("secondaryType", secondaryCell.type.value)
            val secondarySignalStrengthJson = gson.toJsonTree(
                secondaryCell,
                secondaryCell.type.classes.signal
            )
            jsonObject.add("secondarySignalStrength", secondarySignalStrengthJson)
        }
        jsonObject.addProperty("firstTimestamp", src.creationDate.millis)
        jsonObject.addProperty("aggregationTimestamp", src.aggregationDate.millis)

        // Each service state value is written through its mode, code or value property rather than
        // its enum name.
        val serviceState = src.serviceState
        jsonObject.addProperty("networkType", serviceState.network.mode)
        jsonObject.addProperty("coverageType", serviceState.coverage.code)
        jsonObject.addProperty("voiceNetwork", serviceState.voiceNetwork.mode)
        jsonObject.addProperty("voiceCoverage", serviceState.voiceCoverage.code)
        jsonObject.addProperty("dataNetwork", serviceState.dataNetwork.mode)
        jsonObject.addProperty("dataCoverage", serviceState.dataCoverage.code)
        jsonObject.addProperty("dataRoaming", serviceState.dataRoaming.value)
        jsonObject.addProperty("nrState", serviceState.nrState.value)
        jsonObject.addProperty("carrierAggregation", serviceState.carrierAggregation)
        jsonObject.addProperty("channel", serviceState.channel)
        jsonObject.addProperty("duplexMode", serviceState.duplexMode.value)
        jsonObject.addProperty("nrFrequencyRange", serviceState.nrFrequencyRange.value)
        jsonObject.addProperty("wifiEnabled", src.isWifiEnabled)

        // Called last and may return early, so a key that must always be present cannot be placed
        // after it.
        addWifiFields(jsonObject, src)
    }

    private fun addWifiFields(jsonObject: JsonObject, src: CellDataEvent) {
        // Returns from addWifiFields itself, not just the lambda, so no wifi keys are written at
        // all when the event is not for the data subscription or has no wifi data.
        val wifiData: IpCapabilities = src.wifiData.let { wifiData ->
            if (src.isDataSubscription) return@let wifiData
            return
        } ?: return

        jsonObject.addProperty("wifiRssi", wifiData.rssi)
        jsonObject.addProperty("wifiFrequency", wifiData.frequency)
        jsonObject.addProperty("wifiProvider", wifiData.wifiProviderName)

        // An empty ASN, an empty SSID hash, an empty normalized hash and a null id are each left
        // out rather than written empty.
        val wifiAsn = wifiData.wifiProviderAsn
        if (wifiAsn.isNotEmpty()) {
            jsonObject.addProperty("wifiProviderAsn", wifiAsn)
        }

        wifiData.performance?.let { wifiPerformance ->
            if (src.isDataSubscription) return@let wifiPerformance
            return@let null
        }?.let { wifiPerformance ->
            val wifiPerfJo = JsonObject()
            wifiPerfJo.addProperty("txBad", wifiPerformance.txBad)
            wifiPerfJo.addProperty("txRetries", wifiPerformance.txRetries)
            wifiPerfJo.addProperty("txSuccess", wifiPerformance.txSuccess)
            wifiPerfJo.addProperty("rxSuccess", wifiPerformance.rxSuccess)
            jsonObject.add("wifiPerformance", wifiPerfJo)
        }

        jsonObject.addProperty("wifiStandard", wifiData.standard.code)
        jsonObject.addProperty("wifiSecurity", wifiData.security.code)
        jsonObject.addProperty("wifiProviderSupportsIpv6", wifiData.supportsIpV6())
        jsonObject.addProperty("wifiBssid", wifiData.wifiBssid)
        val wifiSsid = wifiData.ssidHash
        if (wifiSsid.isNotEmpty()) {
            jsonObject.addProperty("wifiSsidHash", wifiSsid)
        }
        val wifiSSidHash = wifiData.normalizedSsidHash
        if (wifiSSidHash.isNotEmpty()) {
            jsonObject.addProperty("wifiNormalizedSsidHash", wifiSSidHash)
        }
        val wifiId = wifiData.id
        if (wifiId != null) {
            jsonObject.addProperty("wifiId", wifiId)
        }
        jsonObject.addProperty("wifiOffloading", wifiData.offloading)
        jsonObject.addProperty("wifiIsCarrierWifi", wifiData.isCarrierWifi)
        jsonObject.addProperty("wifiChannel", wifiData.channel)
        // The band is written as its enum ordinal, so reordering that enum's constants changes the
        // numbers sent.
        jsonObject.addProperty("wifiBand", wifiData.band.ordinal)
        jsonObject.addProperty("wifiLinkSpeed", wifiData.linkSpeed)
    }
}
