/*
 * Protobuf-lite message with a label, an enabled flag and two sub-messages. Presence is tracked in
 * bitField: 1 for metadata, 2 for details, 4 for enabled and 8 for label. A single default
 * instance is created and registered at class load. dynamicMethod answers numbered requests with
 * that instance, a new instance, a builder, a parser or the message info. The sub-message getters
 * return the type's default instance rather than null when unset.
 */
package unnamed;

public final class RequestHeader extends GeneratedMessageLite {
    private static final RequestHeader defaultInstance;
    private int bitField;
    private boolean enabled;
    private String label;
    private StatusMessage metadata;
    private RequestDetails details;

    static {
        RequestHeader requestHeader = new RequestHeader();
        defaultInstance = requestHeader;
        GeneratedMessageLite.registerDefaultInstance(RequestHeader.class, requestHeader);
    }

    public RequestHeader() {
        String str = "";
        // The label starts as an empty string rather than null, so an unset label reads as empty.
        this.label = str;
    }

    public static RequestHeader getDefaultInstance() {
        return defaultInstance;
    }

    public final String getLabel() {
        return this.label;
    }

    public final void setLabel(String value) {
        // Setting marks the label present even for an empty value, so hasLabel can be true while
        // getLabel returns an empty string.
        this.bitField |= 8;
        this.label = value;
    }

    @Override
    public final Object dynamicMethod(int i) {
        // After subtracting 1, 0 gives the byte 1, 2 the message info, 3 a new empty message, 4 a
        // builder, 5 the default instance and 6 a parser; 1 and other values give null. For
        // example, i = 6 becomes 5 and returns defaultInstance.
        int ordinal = i - 1;
        if (ordinal == 0) {
            return (byte) 1;
        } else if (ordinal == 2) {
            return new RawMessageInfo(defaultInstance, "", new Object[]{"", "", "", "", ""});
        } else if (ordinal == 3) {
            return new RequestHeader();
        } else if (ordinal != 4) {
            if (ordinal != 5) {
                if (ordinal != 6) {
                    return null;
                }
                return GeneratedMessageLite.newDefaultParser(RequestHeader.class);
            }
            return defaultInstance;
        } else {
            return new RequestHeaderBuilder(defaultInstance);
        }
    }

    public final boolean hasMetadata() {
        return (this.bitField & 1) != 0;
    }

    public final StatusMessage getMetadata() {
        StatusMessage statusMessage = this.metadata;
        // Null means never set, so callers get the shared default; hasMetadata is what tells unset
        // from set.
        return statusMessage == null ? StatusMessage.getDefaultInstance() : statusMessage;
    }

    public final boolean hasDetails() {
        return (this.bitField & 2) != 0;
    }

    public final RequestDetails getDetails() {
        RequestDetails requestDetails = this.details;
        // Same fallback as getMetadata; use hasDetails to see whether details were set.
        return requestDetails == null ? RequestDetails.getDefaultInstance() : requestDetails;
    }

    public final boolean hasEnabled() {
        return (this.bitField & 4) != 0;
    }

    public final boolean getEnabled() {
        return this.enabled;
    }

    public final boolean hasLabel() {
        return (this.bitField & 8) != 0;
    }
}
