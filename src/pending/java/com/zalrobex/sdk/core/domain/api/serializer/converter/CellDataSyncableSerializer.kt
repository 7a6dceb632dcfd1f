package com.zalrobex.sdk.core.domain.api.serializer.converter

import com.zalrobex.sdk.core.domain.controller.data.cell.model.Cell
import com.zalrobex.sdk.core.domain.controller.data.location.LocationReadable
import com.zalrobex.weplansdk.CellDataEvent
import com.zalrobex.weplansdk.CellSignalConfig
import com.zalrobex.weplansdk.CellType
import com.zalrobex.weplansdk.GsonFactory
import com.zalrobex.weplansdk.SerializationType
import com.zalrobex.weplansdk.WifiData

import java.lang.reflect.Type

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import unnamed.hr3

/**
 * Serializes a CellDataEvent into one JSON object whose extra fields depend on the event's
 * serialization policy mode.
 */
class CellDataSyncableSerializer : JsonSerializer<CellDataEvent> {

    companion object {
        private val kpiSerializer = EventualDatableKpiSerializer()

        /**
         * Built lazily, once per process, from every class that is later passed to toJsonTree,
         * including the identity and signal classes of each cell type.
         */
        private val gson by lazy {
            GsonFactory.create(
                listOf(
                    LocationReadable::class.java,
                    CellType.NR.serializer().identityClass,
                    CellType.NR.serializer().signalClass,
                    CellType.LTE.serializer().identityClass,
                    CellType.LTE.serializer().signalClass,
                    CellType.WCDMA.serializer().identityClass,
                    CellType.WCDMA.serializer().signalClass,
                    CellType.GSM.serializer().identityClass,
                    CellType.GSM.serializer().signalClass,
                    CellType.CDMA.serializer().identityClass,
                    CellType.CDMA.serializer().signalClass,
                    Cell::class.java
                )
            )
        }
    }

    private fun configureForPolicy(
        serializer: EventualDatableKpiSerializer,
        mode: SerializationType
    ): EventualDatableKpiSerializer {
        // Any mode other than AsBatch or AsArrayEvents returns the serializer without touching any
        // flags.
        val enable = when (mode) {
            SerializationType.AsBatch -> true
            SerializationType.AsArrayEvents -> false
            else -> return serializer
        }

        kpiSerializer.apply {
            setAsArray(enable)
            setIncludeCells(enable)
            setIncludeLocation(enable)
            setIncludeWifi(enable)
        }
        return serializer
    }

    /**
     * Returns null for a null event, so the caller decides how a missing event is written.
     */
    override fun serialize(src: CellDataEvent?, typeOfSrc: Type, context: JsonSerializationContext): JsonElement? {
        if (src == null) return null

        val policy = src.serializationPolicy

        // The base fields come from the shared kpiSerializer; the cast assumes it always returns a
        // JsonObject and throws otherwise.
        val json = (configureForPolicy(kpiSerializer.withPolicy(policy), policy.mode)
            .serialize(src, typeOfSrc, context) as JsonObject).apply {

            // Batch mode adds only creation, aggregation, network and coverage; array mode adds
            // the full cell, location, service state and wifi set; other modes add neither.
            when(policy.mode) {
                SerializationType.AsArrayEvents -> addArrayEventFields(this, src)
                SerializationType.AsBatch -> {
                    addProperty("creationTimestamp", src.creationDate.millis)
                    addProperty("aggregationTimestamp", src.aggregationDate.millis)

                    addProperty("networkType", src.serviceState.network.id)
                    addProperty("coverageType", src.serviceState.coverage.id)
                }
                else -> {}
            }

            // These counters are written in every mode.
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
            // The wifi range is kept only when the connection is a data subscription; otherwise it
            // is dropped as if absent.
            val wifiRssiRange = src.wifiRssiRange?.let { dbmRange ->
                if (src.connection.isDataSubscription()) return@let dbmRange
                null
            }

            if (wifiRssiRange != null && wifiRssiRange.isNonDefaultRange()) {
                val wifiRangeJson = JsonObject().apply {
                    addProperty("start", wifiRssiRange.j())
                    addProperty("end", wifiRssiRange.k())
                }
                add("wifiRssiRange", wifiRangeJson)
            }

            val cellDbmRange = src.cellDbmRange
            if (cellDbmRange.isNonDefaultRange()) {
                val cellDbmRangeJson = JsonObject().apply {
                    addProperty("start", cellDbmRange.j())
                    addProperty("end", cellDbmRange.k())
                }
                add("cellDbmRange", cellDbmRangeJson)
            }
            addProperty("isLatestCoverageOnCell", src.isLatestCoverageOnCell)

            //Limited Coverage
            src.limitedCellEnvironment?.let {
                // Only the primary cell of the limited environment is written, always through the
                // Cell type.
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
    private fun hr3.isNonDefaultRange(): Boolean {
        val base = CellSignalConfig.Invalid
        return this.j() != base.j() && this.k() != base.k()
    }

    /**
     * Fills the per-event fields used when events are sent as an array.
     */
    private fun addArrayEventFields(jsonObject: JsonObject, src: CellDataEvent) {
        // Falls back to Cell.Default when there is no cell, so cellId, type, identity and
        // signalStrength are always present.
        val cell = src.cellSdk ?: Cell.Default

        jsonObject.addProperty("cellId", cell.cellId)

        jsonObject.addProperty("type", cell.cellType.value)

        // Identity and signal are serialized with the classes for the cell's own type, not as
        // plain Objects.
        val identityJson = gson.toJsonTree(
            cell.identity,
            cell.cellType.serializer().identityClass
        )
        jsonObject.add("identity", identityJson)
        val signalStrengthJson = gson.toJsonTree(
            cell.signalStrength,
            cell.cellType.serializer().signalClass
        )
        jsonObject.add("signalStrength", signalStrengthJson)
        val cellTimestamp = cell.timestamp.millis

        // Don't include if is 0
        if (cellTimestamp > 0L) {
            jsonObject.addProperty("cellTimestamp", cellTimestamp)
        }

        src.location?.let {
            jsonObject.add("userLocation", gson.toJsonTree(it, LocationReadable::class.java))
        }

        // The secondary cell is written through its own signal class, next to its type value.
        cell.secondaryCell?.let { secondaryCell ->
            jsonObject.addProperty("secondaryType", secondaryCell.type.value)
            val secondarySignalStrengthJson = gson.toJsonTree(
                secondaryCell,
                secondaryCell.signalClass
            )
            jsonObject.add("secondarySignalStrength", secondarySignalStrengthJson)
        }
        // Array mode names the creation time firstTimestamp, while batch mode uses
        // creationTimestamp.
        jsonObject.addProperty("firstTimestamp", src.creationDate.millis)
        jsonObject.addProperty("aggregationTimestamp", src.aggregationDate.millis)

        val serviceState = src.serviceState
        jsonObject.addProperty("networkType", serviceState.network.id)
        jsonObject.addProperty("coverageType", serviceState.coverage.id)
        jsonObject.addProperty("voiceNetwork", serviceState.voiceNetwork.id)
        jsonObject.addProperty("voiceCoverage", serviceState.voiceCoverage.id)
        jsonObject.addProperty("dataNetwork", serviceState.dataNetwork.id)
        jsonObject.addProperty("dataCoverage", serviceState.dataCoverage.id)
        jsonObject.addProperty("dataRoaming", serviceState.dataRoaming.value)
        jsonObject.addProperty("nrState", serviceState.nrState.value)
        jsonObject.addProperty("carrierAggregation", serviceState.carrierAggregation)
        jsonObject.addProperty("channel", serviceState.channel)
        jsonObject.addProperty("duplexMode", serviceState.duplexMode.id)
        jsonObject.addProperty("nrFrequencyRange", serviceState.nrFrequencyRange.id)
        jsonObject.addProperty("wifiEnabled", src.isWifiEnabled)

        addWifiFields(jsonObject, src)
    }

    private fun addWifiFields(jsonObject: JsonObject, src: CellDataEvent) {
        // Returns from the whole method, adding no wifi fields, when the connection is not a data
        // subscription or the event has no wifi data.
        val wifiData: WifiData = src.wifiData.let { wifiData ->
            if (src.connection.isDataSubscription()) return@let wifiData
            return
        } ?: return

        jsonObject.addProperty("wifiRssi", wifiData.rssi)
        jsonObject.addProperty("wifiFrequency", wifiData.frequency)
        jsonObject.addProperty("wifiProvider", wifiData.wifiProviderName)

        val wifiAsn = wifiData.wifiProviderAsn
        // Empty ASN, SSID hashes and a null id are omitted rather than written as empty values.
        if (wifiAsn.isNotEmpty()) {
            jsonObject.addProperty("wifiProviderAsn", wifiAsn)
        }

        wifiData.performance?.let { wifiPerformance ->
            if (src.connection.isDataSubscription()) return@let wifiPerformance
            return@let null
        }?.let { wifiPerformance ->
            val wifiPerfJo = JsonObject()
            wifiPerfJo.addProperty("txBad", wifiPerformance.txBad)
            wifiPerfJo.addProperty("txRetries", wifiPerformance.txRetries)
            wifiPerfJo.addProperty("txSuccess", wifiPerformance.txSuccess)
            wifiPerfJo.addProperty("rxSuccess", wifiPerformance.rxSuccess)
            jsonObject.add("wifiPerformance", wifiPerfJo)
        }

        jsonObject.addProperty("wifiStandard", wifiData.standard.id)
        jsonObject.addProperty("wifiSecurity", wifiData.security.id)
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
        jsonObject.addProperty("wifiBand", wifiData.band.id)
        jsonObject.addProperty("wifiLinkSpeed", wifiData.linkSpeed)
    }
}
