/*
 * Records the outcome of one adapter load as an immutable value: adapter name, latency, an
 * optional error, a credentials Bundle, and ad source names and ids. equals and hashCode cover all
 * eight fields. toString builds a Gson instance on each call and serializes the object to JSON.
 * Each field carries a JsonName annotation with a spaced, capitalized label.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.Gson;

import android.os.Bundle;

import com.google.android.libraries.ads.mobile.sdk.internal.util.AndroidBundleTypeAdapterFactory;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;

public final class AdapterResult {

    @JsonName("Adapter")
    private final String adapter;

    @JsonName("Latency")
    private final long latency;

    /**
     * The only field that hashCode guards against null; a null error contributes 0 to the hash.
     */
    @JsonName("Error")
    private final LoadError error;

    @JsonName("Credentials")
    private final Bundle credentials;

    @JsonName("Ad Source Name")
    private final String adSourceName;

    @JsonName("Ad Source ID")
    private final String adSourceId;

    @JsonName("Ad Source Instance Name")
    private final String adSourceInstanceName;

    @JsonName("Ad Source Instance ID")
    private final String adSourceInstanceId;

    public AdapterResult(final String adapter, final long latency, final LoadError error, final Bundle credentials, final String adSourceName, final String adSourceId, final String adSourceInstanceName, final String adSourceInstanceId) {
        this.adapter = adapter;
        this.latency = latency;
        this.error = error;
        this.credentials = credentials;
        this.adSourceName = adSourceName;
        this.adSourceId = adSourceId;
        this.adSourceInstanceName = adSourceInstanceName;
        this.adSourceInstanceId = adSourceInstanceId;
    }

    public final LoadError getError() {
        return this.error;
    }

    public final String getAdapter() {
        return this.adapter;
    }

    public final Bundle getCredentials() {
        return this.credentials;
    }

    public final String getAdSourceId() {
        return this.adSourceId;
    }

    public final String getAdSourceInstanceId() {
        return this.adSourceInstanceId;
    }

    public final String getAdSourceInstanceName() {
        return this.adSourceInstanceName;
    }

    public final long getLatency() {
        return this.latency;
    }

    public final String getAdSourceName() {
        return this.adSourceName;
    }

    /**
     * Compares latency by value and the other fields with Intrinsics.areEqual, which treats two
     * nulls as equal. The checks run in declaration order, and the first mismatch returns false.
     */
    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AdapterResult)) {
            return false;
        }
        final AdapterResult adapterResult = (AdapterResult)other;
        if (!Intrinsics.areEqual(this.adapter, adapterResult.adapter)) {
            return false;
        }
        if (this.latency != adapterResult.latency) {
            return false;
        }
        if (!Intrinsics.areEqual(this.error, adapterResult.error)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.credentials, adapterResult.credentials)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.adSourceName, adapterResult.adSourceName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.adSourceId, adapterResult.adSourceId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.adSourceInstanceName, adapterResult.adSourceInstanceName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.adSourceInstanceId, adapterResult.adSourceInstanceId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on adapter directly, so a null adapter throws here; credentials and
        // adSourceInstanceId are dereferenced the same way in the next line.
        final int n = Hashing.addLong(this.adapter.hashCode() * 31, 31, this.latency);
        final LoadError error = this.error;
        // Folds the remaining fields in declaration order with a factor of 31 between steps,
        // substituting 0 for a null error.
        return this.adSourceInstanceId.hashCode() + HashCombiner.add(HashCombiner.add(HashCombiner.add((this.credentials.hashCode() + (n + ((error == null) ? 0 : error.hashCode())) * 31) * 31, this.adSourceName), this.adSourceId), this.adSourceInstanceName);
    }

    /**
     * Builds a fresh Gson on every call, with AndroidBundleTypeAdapterFactory as its one added
     * factory and the IDENTITY naming policy, then serializes this object. The cost of
     * constructing Gson is paid each time toString runs.
     */
    @Override
    public final String toString() {
        final Priority excluder = Priority.DEFAULT;
        final HashMap instanceCreators = new HashMap<>();
        final ArrayList factories = new ArrayList<>();
        final ArrayList hierarchyFactories = new ArrayList<>();
        final NamingPolicy defaultNaming = Gson.DEFAULT_NAMING_POLICY;
        final int dateStyle = Gson.DEFAULT_DATE_STYLE;
        final int timeStyle = Gson.DEFAULT_TIME_STYLE;
        final ArrayDeque filters = new ArrayDeque<>();
        factories.add(new AndroidBundleTypeAdapterFactory());
        final NamingPolicy naming = NamingPolicy.IDENTITY;
        // The combined factory list is sized from both factory lists before collectFactories fills
        // it.
        final ArrayList allFactories = new ArrayList<>(ListUtils.combinedSize(hierarchyFactories, factories.size(), 3));
        ListUtils.collectFactories(allFactories, factories, allFactories, hierarchyFactories);
        final boolean sqlTypesAvailable = SqlDateSupport.available;
        return new Gson(excluder, 1, new HashMap(instanceCreators), true, naming, allFactories, dateStyle, timeStyle, ListUtils.copyFilters(factories, hierarchyFactories, filters)).toJson(this);
    }
}
