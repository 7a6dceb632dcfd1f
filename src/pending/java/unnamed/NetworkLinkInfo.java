/*
 * Adapts LinkProperties to the LinkInfo interface, turning addresses into strings and nulls into
 * defaults. DNS servers and link addresses become lists of their toString forms. A missing domain
 * or interface name becomes an empty string. MTU is read only when BuildUtils.isAtLeastApi24
 * allows and is 0 otherwise, and metered always reports false.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import android.net.LinkAddress;
import android.net.LinkProperties;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;

public final class NetworkLinkInfo implements LinkInfo {
    public final LinkProperties linkProperties;

    public NetworkLinkInfo(LinkProperties linkProperties) {
        this.linkProperties = linkProperties;
    }

    @Override // unnamed.LinkInfo
    public final List getDnsServers() {
        List<InetAddress> dnsServers = this.linkProperties.getDnsServers();
        // The list is presized to the number of servers, since the source is a collection.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(dnsServers, 10));
        for (InetAddress inetAddress : dnsServers) {
            arrayList.add(inetAddress.toString());
        }
        return arrayList;
    }

    @Override // unnamed.LinkInfo
    public final String getDomains() {
        String domains = this.linkProperties.getDomains();
        return domains == null ? "" : domains;
    }

    @Override // unnamed.LinkInfo
    public final String getInterfaceName() {
        String interfaceName = this.linkProperties.getInterfaceName();
        return interfaceName == null ? "" : interfaceName;
    }

    @Override // unnamed.LinkInfo
    public final List getLinkAddresses() {
        List<LinkAddress> linkAddresses = this.linkProperties.getLinkAddresses();
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(linkAddresses, 10));
        for (LinkAddress linkAddress : linkAddresses) {
            arrayList.add(linkAddress.toString());
        }
        return arrayList;
    }

    @Override // unnamed.LinkInfo
    public final int getMtu() {
        // When the check fails, 0 is returned without calling getMtu.
        if (BuildUtils.isAtLeastApi24()) {
            return this.linkProperties.getMtu();
        }
        return 0;
    }

    @Override // unnamed.LinkInfo
    public final boolean isMetered() {
        return false;
    }

    @Override // unnamed.LinkInfo
    public final boolean isSameAs(NetworkLinkInfo networkLinkInfo) {
        // This class does not override equals, so the check compares references and gives false
        // for null.
        return Intrinsics.areEqual(this, networkLinkInfo);
    }
}
