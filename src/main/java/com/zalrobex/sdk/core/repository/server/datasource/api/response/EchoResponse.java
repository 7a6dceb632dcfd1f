/*
 * Holds an echo reply read from JSON, made up of a public IP, an ASN and the ASN's organisation
 * name, and presents it as WifiProviderInfo. The ASN and organisation become the Wi-Fi provider
 * ASN and name. IPv6 support is judged from the form of the public IP. That check runs once, on
 * the first call to supportsIpV6, and its result is cached.
 */
package com.zalrobex.sdk.core.repository.server.datasource.api.response;

import com.zalrobex.weplansdk.WifiProviderInfo;

import java.net.Inet6Address;
import java.net.InetAddress;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import kotlin.Lazy;
import kotlin.LazyKt;
import unnamed.EntityFactory;
import unnamed.LambdaBase;

public final class EchoResponse implements WifiProviderInfo {

    @SerializedName("asn_org")
    @Expose
    private final String asnOrg;

    @SerializedName("ip")
    @Expose
    private final String publicIp;

    @SerializedName("asn")
    @Expose
    private final String asnRaw;

    /**
     * Cached result of Ipv6Checker, so the address is parsed at most once.
     */
    private final Lazy ipv6Support = LazyKt.lazy(new Ipv6Checker());

    /**
     * These empty strings remain when the JSON lacks a key.
     */
    public EchoResponse() {
        publicIp = "";
        asnRaw = "";
        asnOrg = "";
    }

    final class Ipv6Checker extends LambdaBase implements EntityFactory {

        public Ipv6Checker() {
            super(0);
        }

        @Override
        public final Boolean invoke() {
            boolean isIpv6 = false;
            try {
                isIpv6 = InetAddress.getByName(EchoResponse.this.getPublicIp()) instanceof Inet6Address;
            } catch (Exception ignored) {
            }
            // If the address can't be parsed or resolved, the answer stays false.
            return isIpv6;
        }
    }

    private final boolean hasIpv6Address() {
        return ((Boolean) this.ipv6Support.getValue()).booleanValue();
    }

    public final String getAsnOrg() {
        return this.asnOrg;
    }

    public final String getAsnRaw() {
        return this.asnRaw;
    }

    public final String getPublicIp() {
        return this.publicIp;
    }

    @Override
    public String getWifiProviderAsn() {
        return this.asnRaw;
    }

    @Override
    public String getWifiProviderName() {
        return this.asnOrg;
    }

    @Override
    public boolean hasWifiProviderInfo() {
        // Uses the interface's shared default implementation rather than logic of its own.
        return WifiProviderInfo.DefaultImpls.hasWifiProviderInfo(this);
    }

    @Override
    public boolean supportsIpV6() {
        return hasIpv6Address();
    }
}
