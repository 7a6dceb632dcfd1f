/*
 * Builds the JSON for one synced SDK event by combining a KPI-specific body with shared metadata
 * sections. The constructor picks the body serializer for the given KPI type from
 * CustomKpiSerializerProvider. serialize runs that serializer on the event's data, then attaches
 * client, sync, network, app host and device sections. Each section comes from serializing the
 * same event object through a shared Gson whose adapters are keyed by those info types.
 */
package com.zalrobex.sdk.core.repository.server.serializer

import com.zalrobex.sdk.core.domain.api.serializer.CustomKpiSerializerProvider
import com.zalrobex.weplansdk.AppHostInfo as SdkAppHostInfo
import com.zalrobex.weplansdk.ClientInfo as SdkClientInfo
import com.zalrobex.weplansdk.KpiType as SdkContext
import unnamed.DeviceProperties as SdkDeviceInfo
import com.zalrobex.weplansdk.SdkEvent
import com.zalrobex.weplansdk.SdkEventInfo
import com.zalrobex.weplansdk.NetworkInfo as SdkNetworkInfo
import com.zalrobex.weplansdk.SyncInfo as SdkSyncInfo
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

class SdkSyncEventSerializer<EVENT: SdkEvent, DATA: SdkEventInfo>(context: SdkContext): JsonSerializer<EVENT> {

    companion object {
        /**
         * Built once and shared by every instance. Each adapter is registered for one info type,
         * so toJsonTree called with that type selects it.
         */
        private val gson: Gson = GsonBuilder().apply {
            registerTypeAdapter(SdkClientInfo::class.java, SdkSyncClientInfoSerializer())
            registerTypeAdapter(SdkSyncInfo::class.java, SdkSyncSyncInfoSerializer())
            registerTypeAdapter(SdkNetworkInfo::class.java, SdkSyncNetworkInfoSerializer())
            registerTypeAdapter(SdkAppHostInfo::class.java, SdkSyncAppHostInfoSerializer())
            registerTypeAdapter(SdkDeviceInfo::class.java, SdkSyncDeviceInfoSerializer())
        }.create()
    }

    private val serializer = CustomKpiSerializerProvider.INSTANCE.getSerializer(context).serializer
    override fun serialize(eventSerializable: EVENT, type: Type?, context: JsonSerializationContext?): JsonElement {

        // The KPI serializer must return a JSON object; otherwise the cast throws and the event
        // cannot be serialized.
        val serialized = serializer.serialize(eventSerializable.getData(), type, context) as JsonObject
        val gson = gson

        // Passing the info type rather than the event's own class makes Gson use the matching
        // registered adapter. If the body already has a member under the same key, it is replaced.
        serialized.add("sdk", gson.toJsonTree(eventSerializable, SdkClientInfo::class.java))
        serialized.add("sync", gson.toJsonTree(eventSerializable, SdkSyncInfo::class.java))
        serialized.add("network", gson.toJsonTree(eventSerializable, SdkNetworkInfo::class.java))
        serialized.add("app", gson.toJsonTree(eventSerializable, SdkAppHostInfo::class.java))
        serialized.add("deviceInfo", gson.toJsonTree(eventSerializable, SdkDeviceInfo::class.java))
        return serialized
    }
}
