/*
 * Serializer for WeplanQuarantineState over an eight-element descriptor built once in the static
 * block. deserialize accepts elements in whatever order the decoder reports them and records each
 * arrival as a bit in a mask passed to the constructor. serialize always writes the two required
 * longs. Each optional element is written when it differs from its default or when s(descriptor)
 * is true. Nested serializers for the fingerprint set, reason and process come from
 * WeplanQuarantineState.childSerializers through getValue.
 */
package unnamed;

import java.util.Set;

public final class WeplanQuarantineStateSerializer implements KSerializerBase {
    public static final WeplanQuarantineStateSerializer INSTANCE = new WeplanQuarantineStateSerializer();
    private static final TreeNode descriptor;

    static {
        // The order of addElement calls fixes the indices used in both directions, from 0 for
        // schemaVersion to 7 for triggerTimestampMillis. The 8 matches the element count. Only the
        // two elements added with false are written unconditionally by serialize.
        DescriptorBuilder builder = new DescriptorBuilder("com.synodor.app.internetspeedmonitor.util.WeplanQuarantineState", INSTANCE, 8);
        builder.addElement("schemaVersion", true);
        builder.addElement("observedVersionCode", false);
        builder.addElement("exitHistoryCursorMillis", false);
        builder.addElement("exitHistoryCursorFingerprints", true);
        builder.addElement("quarantinedVersionCode", true);
        builder.addElement("triggerReason", true);
        builder.addElement("triggerProcess", true);
        builder.addElement("triggerTimestampMillis", true);
        descriptor = builder;
    }

    @Override
    public final Object deserialize(ObjectDecoder decoder) {
        TreeNode descriptor = WeplanQuarantineStateSerializer.descriptor;
        ObjectDecoder composite = decoder.beginStructure(descriptor);
        LazySerializer[] childSerializers = WeplanQuarantineState.childSerializers;
        // Stays 1 until the decoder returns -1.
        int decoding = 1;
        // Absent elements keep these zero or null placeholders and reach the constructor with
        // their bit in seen left clear.
        int schemaVersion = 0;
        long observedVersionCode = 0L;
        long exitHistoryCursorMillis = 0L;
        Set exitHistoryCursorFingerprints = null;
        Long quarantinedVersionCode = null;
        TriggerReason triggerReason = null;
        TriggerProcess triggerProcess = null;
        Long triggerTimestampMillis = null;
        // bit mask of the elements present in the input
        int seen = 0;
        while (decoding != 0) {
            int index = composite.decodeElementIndex(descriptor);
            switch (index) {
                // Setting decoding to 0 and continuing makes the while test fail, which ends the
                // loop.
                case -1:
                    decoding = 0;
                    continue;
                case 0:
                    schemaVersion = composite.decodeIntElement(descriptor, 0);
                    // Each element sets bit 1 << index. For example, reading only schemaVersion
                    // and the two longs leaves seen at 1 | 2 | 4 = 7.
                    seen |= 1;
                    continue;
                case 1:
                    observedVersionCode = composite.decodeLongElement(descriptor, 1);
                    seen |= 2;
                    continue;
                case 2:
                    exitHistoryCursorMillis = composite.decodeLongElement(descriptor, 2);
                    seen |= 4;
                    continue;
                case 3:
                    exitHistoryCursorFingerprints = (Set) composite.decodeSerializableElement(descriptor, 3, (KSerializer) childSerializers[3].getValue(), exitHistoryCursorFingerprints);
                    seen |= 8;
                    continue;
                case 4:
                    quarantinedVersionCode = (Long) composite.decodeNullableSerializableElement(descriptor, 4, LongSerializer.INSTANCE, quarantinedVersionCode);
                    seen |= 16;
                    continue;
                case 5:
                    triggerReason = (TriggerReason) composite.decodeNullableSerializableElement(descriptor, 5, (KSerializer) childSerializers[5].getValue(), triggerReason);
                    seen |= 32;
                    continue;
                case 6:
                    triggerProcess = (TriggerProcess) composite.decodeNullableSerializableElement(descriptor, 6, (KSerializer) childSerializers[6].getValue(), triggerProcess);
                    seen |= 64;
                    continue;
                case 7:
                    triggerTimestampMillis = (Long) composite.decodeNullableSerializableElement(descriptor, 7, LongSerializer.INSTANCE, triggerTimestampMillis);
                    seen |= 128;
                    continue;
                default:
                    // An unrecognized index aborts decoding before endStructure is reached.
                    throw new UnknownFieldException(index);
            }
        }
        composite.endStructure(descriptor);
        return new WeplanQuarantineState(seen, schemaVersion, observedVersionCode, exitHistoryCursorMillis, exitHistoryCursorFingerprints, quarantinedVersionCode, triggerReason, triggerProcess, triggerTimestampMillis);
    }

    @Override
    public final void serialize(ObjectEncoder encoder, Object value) {
        WeplanQuarantineState self = (WeplanQuarantineState) value;
        // Throws NullPointerException for a null value before anything is encoded.
        self.getClass();
        int i = self.schemaVersion;
        TreeNode descriptor = WeplanQuarantineStateSerializer.descriptor;
        ObjectEncoder composite = encoder.beginStructure(descriptor);
        LazySerializer[] childSerializers = WeplanQuarantineState.childSerializers;
        // optional elements holding their default value are written only when the format asks for defaults
        if (composite.s(descriptor) || i != 2) {
            composite.f(0, i, descriptor);
        }
        long j = self.observedVersionCode;
        Long l = self.triggerTimestampMillis;
        TriggerProcess triggerProcess = self.triggerProcess;
        TriggerReason triggerReason = self.triggerReason;
        Long l2 = self.quarantinedVersionCode;
        Set set = self.exitHistoryCursorFingerprints;
        // Indices 1 and 2 are required, so they are encoded without any check.
        composite.encodeLongElement(descriptor, 1, j);
        composite.encodeLongElement(descriptor, 2, self.exitHistoryCursorMillis);
        // The empty set is the default for fingerprints, so an empty set is skipped unless
        // s(descriptor) is true.
        if (composite.s(descriptor) || !tt2.areEqual(set, EmptySet.INSTANCE)) {
            Object stringSet = childSerializers[3].getValue();
            composite.encodeSerializableElement(descriptor, 3, (KSerializer) stringSet, set);
        }
        // For indices 4 to 7, null is the value that gets skipped.
        if (composite.s(descriptor) || l2 != null) {
            composite.encodeNullableSerializableElement(descriptor, 4, LongSerializer.INSTANCE, l2);
        }
        if (composite.s(descriptor) || triggerReason != null) {
            Object serializer = childSerializers[5].getValue();
            composite.encodeNullableSerializableElement(descriptor, 5, (KSerializer) serializer, triggerReason);
        }
        if (composite.s(descriptor) || triggerProcess != null) {
            Object serializer2 = childSerializers[6].getValue();
            composite.encodeNullableSerializableElement(descriptor, 6, (KSerializer) serializer2, triggerProcess);
        }
        if (composite.s(descriptor) || l != null) {
            composite.encodeNullableSerializableElement(descriptor, 7, LongSerializer.INSTANCE, l);
        }
        composite.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        LazySerializer[] childSerializers = WeplanQuarantineState.childSerializers;
        // The array order has to match the descriptor indices. The last four entries are nullable
        // wrappers, mirroring the nullable decode calls used for indices 4 to 7.
        return new KSerializer[]{IntSerializer.INSTANCE, LongSerializer.INSTANCE, LongSerializer.INSTANCE, (KSerializer) childSerializers[3].getValue(), ArrayUtils2.getNullable(LongSerializer.INSTANCE), ArrayUtils2.getNullable((KSerializer) childSerializers[5].getValue()), ArrayUtils2.getNullable((KSerializer) childSerializers[6].getValue()), ArrayUtils2.getNullable(LongSerializer.INSTANCE)};
    }

    @Override
    public final TreeNode getDescriptor() {
        // Returns the same descriptor instance that both serialize and deserialize use.
        return descriptor;
    }
}
