/*
 * Holds an upload-link list read from JSON and derives two values from it: a scheme-plus-host
 * prefix, and the same links with that prefix cut out. Both derived values are lazy. The first
 * call to getHost runs HostProcessor, and the first call to getLinks runs RemovedLinksProvider;
 * each runs once and its result is cached. RemovedLinksProvider reads the prefix through
 * getHostProcessed, so getLinks always computes the host first. The id, provider and raw links are
 * returned exactly as read.
 */
package com.zalrobex.sdk.core.repository.kpi.throughput.speedtest;

import com.zalrobex.weplansdk.UploadLinks;

import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class UploadLinksResponse implements UploadLinks {

    @SerializedName("id")
    @Expose
    private final String id;

    @SerializedName("provider")
    @Expose
    private final String providerRaw;

    @SerializedName("links")
    @Expose
    private final List<String> linksRaw = CollectionsKt.emptyList();

    /**
     * Cached prefix, built from the first raw link only, on first use.
     */
    private final Lazy hostProcessedDelegate = LazyKt.lazy(new HostProcessor());
    /**
     * Cached stripped link list, computed once from linksRaw and the cached prefix.
     */
    private final Lazy hostRemovedLinkListDelegate = LazyKt.lazy(new RemovedLinksProvider());

    /**
     * These empty strings, and the empty list above, remain when the JSON has no such key.
     */
    public UploadLinksResponse() {
        id = "";
        providerRaw = "";
    }

    final class HostProcessor extends Lambda implements Function0 {

        public HostProcessor() {
            super(0);
        }

        @Override
        public final String invoke() {
            try {
                // Only the first link decides the prefix, and an empty list gives an empty prefix.
                String s = (String) CollectionsKt.firstOrNull((List) UploadLinksResponse.this.getLinksRaw());

                if (s == null) {
                    return "";
                }

                URL url = new URL(s);
                return url.getProtocol() + "://" + url.getHost();
            } catch (Throwable th) {
                // A malformed first link surfaces as a MalformedURLException from getHost or
                // getLinks, not when the JSON is read.
                throw rethrowUnchecked(th);
            }
        }

        // Rethrows a checked exception without having to declare it.
        private <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
            throw (T) th;
        }
    }

    final class RemovedLinksProvider extends Lambda implements Function0 {

        public RemovedLinksProvider() {
            super(0);
        }

        @Override
        public final List invoke() {
            Iterable linksRaw = UploadLinksResponse.this.getLinksRaw();
            UploadLinksResponse uploadLinksResponse = UploadLinksResponse.this;
            // Initial capacity is the size of linksRaw, or 10 if it is not a Collection.
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(linksRaw, 10));
            Iterator iterator = linksRaw.iterator();
            while (iterator.hasNext()) {
                arrayList.add(StringsKt.replace((String) iterator.next(), uploadLinksResponse.getHostProcessed(), "", false));
            }
            return arrayList;
        }

    }

    private final String getHostProcessed() {
        return (String) this.hostProcessedDelegate.getValue();
    }

    private final List<String> getHostRemovedLinkList() {
        return (List) this.hostRemovedLinkListDelegate.getValue();
    }

    @Override
    public String getHost() {
        return getHostProcessed();
    }

    public final String getId() {
        return this.id;
    }

    @Override
    public List<String> getLinks() {
        return getHostRemovedLinkList();
    }

    /**
     * Links as received, each still carrying its host.
     */
    public final List<String> getLinksRaw() {
        return this.linksRaw;
    }

    /**
     * Returns the same field as getProviderRaw.
     */
    public String getProvider() {
        return this.providerRaw;
    }

    public final String getProviderRaw() {
        return this.providerRaw;
    }
}
