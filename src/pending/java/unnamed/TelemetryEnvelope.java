/*
 * Protobuf-lite message carrying telemetry: a timestamp, a session id, several repeated lists,
 * string fields and nested messages, with bitField recording which optional fields are present.
 * Every list field starts as one shared empty list. Events and spans are copied into a mutable
 * list on the first indexed write. Tags and attributes are cleared by pointing back at the empty
 * list. A default instance is built and registered at class load, and both newBuilder and
 * dynamicMethod work from it.
 */
package unnamed;

import java.util.List;

public final class TelemetryEnvelope extends GeneratedMessageLite {
    /**
     * Presence bits read by the has methods: 1 for timestamp, 2 for sessionId, 0x80 for
     * sessionInfo and 0x200 for appInfo.
     */
    private int bitField;
    private ProtoList events;
    private ProtoList spans;
    private String sessionId = "";
    private int type;
    private ProtoList tags;
    private long timestamp;
    private String traceId;
    private ProtoMessage sessionInfo;
    private ProtoList attributes;
    private ProtoList flags;
    private String serviceName;
    private ProtoMessageLite locationInfo;
    private String region;
    private DeviceInfo deviceInfo;
    private SettingsStore2 metrics;
    private AppInfo appInfo;
    private NetworkInfo networkInfo;
    private boolean enabled;
    private static final TelemetryEnvelope defaultInstance;

    public static TelemetryEnvelopeBuilder newBuilder() {
        // The builder comes from the shared default instance, so it starts with every field at its
        // default.
        return (TelemetryEnvelopeBuilder) defaultInstance.createBuilder();
    }

    public static TelemetryEnvelope getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public final Object dynamicMethod(int i) {
        // i is shifted down by one: 0 gives the byte 1 and 2 the message info, built from an
        // object array that names the element classes of the repeated message fields. 3 gives a
        // new empty message, 4 a builder, 5 the default instance and 6 a parser; 1 and other
        // values give null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(defaultInstance, "", new Object[]{"", "", "", "", "", Event.class, "", Span.class, "", MessageBundle.class, "", "", "", Tag.class, "", AttributeValue.class, "", "", "", "", "", "", "", ""});
            case 3:
                return new TelemetryEnvelope();
            case 4:
                return new TelemetryEnvelopeBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return GeneratedMessageLite.newDefaultParser(TelemetryEnvelope.class);
            default:
                return null;
        }
    }

    public final boolean hasTimestamp() {
        return (this.bitField & 1) != 0;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    public final boolean hasSessionId() {
        return (this.bitField & 2) != 0;
    }

    public final String getSessionId() {
        return this.sessionId;
    }

    public final ProtoList getEventsList() {
        return this.events;
    }

    public final int getEventsCount() {
        // Size of whichever list events points to at the moment; the shared empty list gives 0.
        return this.events.size();
    }

    public final Event getEvent(int i) {
        return (Event) this.events.get(i);
    }

    public final void setEvent(int i, Event event) {
        // Copy the list before the first write if it is still immutable.
        if (!((ProtoListBase) this.events).isMutable) {
            this.events = ProtoListUtils.mutableCopy(this.events);
        }
        this.events.set(i, event);
    }

    public TelemetryEnvelope() {
        // All list fields share this one empty instance, which is why setEvent and setSpan check
        // isMutable and copy before writing.
        EmptyProtoList empty = EmptyProtoList.INSTANCE;

        this.events = empty;
        this.spans = empty;
        this.tags = empty;
        this.traceId = "";
        this.attributes = empty;
        this.flags = empty;
        this.serviceName = "";
        this.region = "";
        // metrics starts as the empty byte-string instance rather than null.
        EmptyByteString emptyMetrics = EmptyByteString.INSTANCE;

        this.metrics = emptyMetrics;
    }

    public final int getSpansCount() {
        return this.spans.size();
    }

    public final Span getSpan(int i) {
        return (Span) this.spans.get(i);
    }

    public final void setSpan(int i, Span span) {
        // The same copy-on-first-write as setEvent: the first call swaps in a mutable copy, and
        // later calls write into that copy directly.
        if (!((ProtoListBase) this.spans).isMutable) {
            this.spans = ProtoListUtils.mutableCopy(this.spans);
        }
        this.spans.set(i, span);
    }

    public final List getTagsList() {
        return this.tags;
    }

    public final void clearTags() {
        // Clearing reassigns the shared empty list instead of emptying the current one in place,
        // so a list handed out earlier by getTagsList keeps its elements.
        ProtoList emptyList = EmptyProtoList.INSTANCE;

        this.tags = emptyList;
    }

    public final List getAttributesList() {
        return this.attributes;
    }

    public final int getAttributesCount() {
        return this.attributes.size();
    }

    public final void clearAttributes() {
        ProtoList emptyList = EmptyProtoList.INSTANCE;

        // Same as clearTags: a list returned earlier by getAttributesList is left unchanged.
        this.attributes = emptyList;
    }

    public final ProtoList getFlags() {
        return this.flags;
    }

    public final String getServiceName() {
        return this.serviceName;
    }

    public final boolean hasSessionInfo() {
        return (this.bitField & 0x80) != 0;
    }

    public final ProtoMessage getSessionInfo() {
        ProtoMessage protoMessage = this.sessionInfo;
        // When unset this falls back to the default instance rather than null; hasSessionInfo
        // tells the two cases apart.
        return protoMessage == null ? ProtoMessage.getDefaultInstance() : protoMessage;
    }

    public final boolean hasAppInfo() {
        return (this.bitField & 0x200) != 0;
    }

    public final AppInfo getAppInfo() {
        AppInfo appInfo = this.appInfo;
        // Same fallback for appInfo; check hasAppInfo to know whether it was set.
        return appInfo == null ? AppInfo.getDefaultInstance() : appInfo;
    }

    public final SettingsStore2 getMetrics() {
        return this.metrics;
    }

    static {
        // Built once at class load and registered with the runtime; getDefaultInstance, newBuilder
        // and dynamicMethod all return it or build from it.
        TelemetryEnvelope telemetryEnvelope = new TelemetryEnvelope();
        defaultInstance = telemetryEnvelope;
        GeneratedMessageLite.registerDefaultInstance(TelemetryEnvelope.class, telemetryEnvelope);
    }
}
