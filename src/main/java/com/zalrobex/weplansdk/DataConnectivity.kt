package com.zalrobex.weplansdk

import com.zalrobex.sdk.core.domain.serializer.GsonSerializer

/**
 * A data connection as the platform describes it: its transport, its capabilities (NetworkCapabilities) and
 * its link properties (LinkProperties), read and written by DataConnectivityInfoSerializer and the two nested
 * serializers.
 */
interface DataConnectivity {
    fun getTransport(): TransportType

    fun getCapabilities(): Capabilities

    fun getLinkProperties(): LinkPropertiesInfo

    /** No transport is known. */
    fun isEmpty(): Boolean = getTransport() == TransportType.Unknown

    fun toJsonString(): String = GsonSerializer(DataConnectivity::class.java).serialize(this)

    companion object {
        /** The connection that the JSON holds (DataConnectivityInfoSerializer). */
        fun fromJson(json: String): DataConnectivity? = GsonSerializer(DataConnectivity::class.java).deserialize(json) as DataConnectivity?
    }

    /** A connection of which nothing is known: no transport, default capabilities and link properties. */
    object Unknown : DataConnectivity {
        override fun getTransport(): TransportType = TransportType.Unknown

        override fun getCapabilities(): Capabilities = Capabilities.Default

        override fun getLinkProperties(): LinkPropertiesInfo = LinkPropertiesInfo.Default
    }

    /**
     * The link's bandwidths (kbps) and capabilities.
     */
    interface Capabilities {
        val downstreamBandwidth: Int
        val upstreamBandwidth: Int
        val capabilities: List<LinkCapability>

        /** A connection whose capabilities are not known: no bandwidth, no capability. */
        object Default : Capabilities {
            override val downstreamBandwidth: Int = 0
            override val upstreamBandwidth: Int = 0
            override val capabilities: List<LinkCapability> = emptyList()
        }
    }

    /**
     * The link's interface, addresses, DNS servers, search domains and MTU.
     */
    interface LinkPropertiesInfo {
        fun getInterfaceName(): String

        fun getLinkAddressList(): List<*>

        fun getDnsAddressList(): List<*>

        fun getDomains(): String

        fun getMtu(): Int

        /** No interface and no address. */
        fun isEmpty(): Boolean = getInterfaceName().isEmpty() && getLinkAddressList().isEmpty()

        /** The same interface, addresses, DNS servers, domains and MTU. */
        fun isSameAs(other: LinkPropertiesInfo?): Boolean =
            other != null && getInterfaceName() == other.getInterfaceName() &&
                getLinkAddressList() == other.getLinkAddressList() && getDnsAddressList() == other.getDnsAddressList() &&
                getDomains() == other.getDomains() && getMtu() == other.getMtu()

        /** A link whose properties are not known: no interface, address, DNS server or domain, MTU 0. */
        object Default : LinkPropertiesInfo {
            override fun getInterfaceName(): String = ""
            override fun getLinkAddressList(): List<*> = emptyList<Any>()
            override fun getDnsAddressList(): List<*> = emptyList<Any>()
            override fun getDomains(): String = ""
            override fun getMtu(): Int = 0
        }
    }
}
