/*
 * Writes a ClientMetrics object through a ValueWriter as four named fields. Each field is paired
 * with a FieldDescriptor carrying a ProtoField tag numbered 1 to 4. The descriptors are built once
 * in the static initializer and shared by the single INSTANCE, and encode adds window,
 * logSourceMetrics, globalMetrics and appNamespace in tag order.
 */
package unnamed;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;

public final class ClientMetricsEncoder implements Encoder2 {
    /**
     * A shared encoder; the class has no instance fields.
     */
    public static final ClientMetricsEncoder INSTANCE = new ClientMetricsEncoder();
    public static final FieldDescriptor WINDOW_DESCRIPTOR;
    public static final FieldDescriptor LOG_SOURCE_METRICS_DESCRIPTOR;
    public static final FieldDescriptor GLOBAL_METRICS_DESCRIPTOR;
    public static final FieldDescriptor APP_NAMESPACE_DESCRIPTOR;

    static {
        // Each descriptor's property map is copied into a new HashMap and wrapped as unmodifiable,
        // so the map built here is not the one the descriptor holds.
        ProtoFieldTag windowTag = new ProtoFieldTag(1);
        HashMap windowProperties = new HashMap<>();
        windowProperties.put(ProtoField.class, windowTag);
        WINDOW_DESCRIPTOR = new FieldDescriptor("window", Collections.unmodifiableMap(new HashMap<>(windowProperties)));
        ProtoFieldTag logSourceMetricsTag = new ProtoFieldTag(2);
        HashMap logSourceMetricsProperties = new HashMap<>();
        logSourceMetricsProperties.put(ProtoField.class, logSourceMetricsTag);
        LOG_SOURCE_METRICS_DESCRIPTOR = new FieldDescriptor("logSourceMetrics", Collections.unmodifiableMap(new HashMap<>(logSourceMetricsProperties)));
        ProtoFieldTag globalMetricsTag = new ProtoFieldTag(3);
        HashMap globalMetricsProperties = new HashMap<>();
        globalMetricsProperties.put(ProtoField.class, globalMetricsTag);
        GLOBAL_METRICS_DESCRIPTOR = new FieldDescriptor("globalMetrics", Collections.unmodifiableMap(new HashMap<>(globalMetricsProperties)));
        ProtoFieldTag appNamespaceTag = new ProtoFieldTag(4);
        HashMap appNamespaceProperties = new HashMap<>();
        appNamespaceProperties.put(ProtoField.class, appNamespaceTag);
        APP_NAMESPACE_DESCRIPTOR = new FieldDescriptor("appNamespace", Collections.unmodifiableMap(new HashMap<>(appNamespaceProperties)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        ClientMetrics clientMetrics = (ClientMetrics) obj;
        ValueWriter objectEncoderContext = (ValueWriter) obj2;
        objectEncoderContext.add(WINDOW_DESCRIPTOR, clientMetrics.window);
        objectEncoderContext.add(LOG_SOURCE_METRICS_DESCRIPTOR, clientMetrics.logSourceMetrics);
        objectEncoderContext.add(GLOBAL_METRICS_DESCRIPTOR, clientMetrics.globalMetrics);
        objectEncoderContext.add(APP_NAMESPACE_DESCRIPTOR, clientMetrics.appNamespace);
    }
}
