/*
 * One class implements many small interfaces, and the int kind fixed at construction picks its
 * behavior: copyRange branches on kind 10, getInstance on 25, get on 27 and toString on 14, while
 * the other overrides ignore kind. Most interface methods return fixed values such as 0, null or
 * true, or do nothing. Static helpers pack float pairs into longs, store unrecognized protobuf
 * fields into an UnknownFieldStore, and give a message its own mutable unknown-field store.
 * typeOne and typeTwo are shared instances with kinds 1 and 2.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.io.IOException;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executors;

import javax.net.ssl.SSLSocket;

 public final class KindDispatcher implements DecaySpec, ByteRangeCopier, FlingAnimator, SslSocketAdapterFactory, NumericStats,
        RangeStats, ScaleStrategy, ClosableHandle, MediaSampleSource, CryptoEngineFactory, ValueSupplier, LifecycleHooks, ChainedLevelContract, LevelContract {

    /**
     * Declared volatile so a write is seen across threads; no code in this class reads or writes
     * it.
     */
    public static volatile KindDispatcher instance;

    public static final DispatcherCompanion emptyParser = new DispatcherCompanion();

    public static final KindDispatcher typeOne = new KindDispatcher(1);
    public static final KindDispatcher typeTwo = new KindDispatcher(2);

    /**
     * Each kind-switched method checks a single value; any other kind takes that method's default
     * branch.
     */
    public final int kind;

    // Packs (0, 0) and (0, +infinity) as pairs of float bits in a long
    public static LinearGradientBrush createZeroVector(List list) {
        // The x bits go in the high half and the y bits in the low half. Raw bits of 0.0f are 0,
        // so start is 0L, and end holds 0x7F800000, the bits of positive infinity, in its low
        // half.
        long start = (long) Float.floatToRawIntBits(0.0f) << 32 | (long) Float.floatToRawIntBits(
                0.0f) & 0xFFFFFFFFL;
        long end = ((long) Float.floatToRawIntBits(0.0f) << 32) | ((long) Float.floatToRawIntBits(
                Float.POSITIVE_INFINITY) & 0xFFFFFFFFL);
        return new LinearGradientBrush(list, start, end);
    }

    // Stores the field at the reader's current tag into target by wire type; groups recurse up to 100 levels
    public static boolean parseUnknownField(int depth, CodedReader reader, Object target) throws IOException {
        CodedInput input = (CodedInput) reader.input;
        int tag = reader.tag;
        // A protobuf tag keeps the wire type in its low three bits and the field number above
        // them, so tag 26 is field 3 with wire type 2.
        int fieldNumber = tag >>> 3;
        switch (tag & 7) {
            case 0:
                // Each stored key rebuilds the original tag, here fieldNumber << 3 with wire type
                // 0, so the field can be written back unchanged.
                reader.requireWireType(0);
                long varint = input.readVarint64();
                ((UnknownFieldStore) target).storeField(fieldNumber << 3, varint);
                return true;
            case 1:
                reader.requireWireType(1);
                long fixed64 = input.readFixed64();
                ((UnknownFieldStore) target).storeField(fieldNumber << 3 | 1, fixed64);
                return true;
            case 2:
                // Length-delimited data is read through the reader rather than through the raw
                // input.
                ByteSequence bytes = reader.readBytes();
                ((UnknownFieldStore) target).storeField(fieldNumber << 3 | 2, bytes);
                return true;
            case 3:
                // Nested fields go into a fresh mutable store built with two 8-slot arrays, filled
                // by recursive calls before it is attached to target.
                UnknownFieldStore group = new UnknownFieldStore(0, new int[8], new Object[8], true);
                int groupTag = fieldNumber << 3;
                int nextDepth = depth + 1;
                // Depth 0 allows nested levels 1 to 99; a group at depth 99 fails before it reads
                // any nested field.
                if (nextDepth < 100) {
                    // Stops when nextField returns Integer.MAX_VALUE at end of input, or when a
                    // nested call returns false, which is what a nested end-group tag does.
                    while (reader.nextField() != Integer.MAX_VALUE && parseUnknownField(nextDepth, reader, group)) {
                    }

                    // The loop must have stopped on this field's end-group tag: group field 2
                    // opens with tag 19 and must close with 20.
                    if ((groupTag | 4) == reader.tag) {
                        if (group.mutable) {
                            // Marks the finished group immutable before it becomes part of target.
                            group.mutable = false;
                        }

                        ((UnknownFieldStore) target).storeField(groupTag | 3, group);
                        return true;
                    }

                    ProtocolErrors.fail("Protocol message end-group tag did not match expected tag.");
                    return false;
                }

                ProtocolErrors.fail(
                        "Protocol message had too many levels of nesting.  May be malicious.  Use setRecursionLimit() to increase the recursion depth limit.");
                return false;
            case 4:
                // Inside a group, returning false ends the caller's loop so the caller can check
                // the tag. At top level there is no open group for the tag to close.
                if (depth != 0) {
                    return false;
                }

                ProtocolErrors.fail("Protocol message end-group tag did not match expected tag.");
                return false;
            case 5:
                reader.requireWireType(5);
                int fixed32 = input.readFixed32();
                ((UnknownFieldStore) target).storeField(5 | fieldNumber << 3, fixed32);
                return true;
            default:
                // Protobuf defines no wire types 6 or 7, so those tags reach this branch.
                ProtocolErrors.invalidWireType();
                return false;
        }
    }

    public static UnknownFieldStore getMutableUnknownFields(Object message) {
        ProtoMessage protoMessage = (ProtoMessage) message;
        UnknownFieldStore fields = protoMessage.unknownFields;
        // Compared by reference with the shared EMPTY store. A message still pointing at it gets
        // its own store, so callers write to a per-message instance.
        if (fields == UnknownFieldStore.EMPTY) {
            fields = new UnknownFieldStore(0, new int[8], new Object[8], true);
            protoMessage.unknownFields = fields;
        }

        return fields;
    }

    @Override
    public float targetValue(float f, float f2) {
        return 0f;
    }

    @Override
    public int readSample(MediaFormatHolder holder, SampleBuffer buffer, int readFlags) {
        // Ignores holder and readFlags. Every call sets the buffer's flags to 4 and returns -4.
        buffer.flags = 4;
        return -4;
    }

    public KindDispatcher() {
        this.kind = 8;
        new GrowableBuffer(16);
        long[] emptyLongs = EmptyArrays.LONGS;
        new ServiceRegistry();
    }

    public KindDispatcher(int kind) {
        super();
        this.kind = kind;
    }

    public KindDispatcher(KindConfig config) {
        this.kind = 29;
    }

    public int levelFor(int level) {
        // Level 7 maps to 6, and every other level, negatives included, maps to 3.
        if (level == 7) {
            return 6;
        }
        return 3;
    }

    @Override
    public int sampleCount() {
        return 0;
    }

    @Override
    public byte[] copyRange(int offset, int size, byte[] arr) {
        // Both branches copy size bytes starting at offset. The kind 10 path zero-pads when offset
        // + size passes the array's end, while the default path throws IndexOutOfBoundsException
        // in that case.
        switch (this.kind) {
            case 10: {
                return (byte[]) Arrays.copyOfRange(arr, offset, size + offset);
            }
            default: {
                byte[] copy = new byte[size];
                System.arraycopy(arr, offset, copy, 0, size);
                return copy;
            }
        }
    }

    @Override
    public double getAverage() {
        return 0f;
    }
    @Override
    public boolean matchesSocket(SSLSocket sSLSocket) {
        // Compares only the concrete class's fully qualified name with the package prefix, so a
        // subclass declared in another package does not match.
        return StringMatching.startsWith(sSLSocket.getClass().getName(), "com.google.android.gms.org.conscrypt.", false);
    }

    @Override
    public int getSize() {
        return 0;
    }

    @Override
    public TlsSocketAdapter createSocketAdapter(SSLSocket socket) throws NoSuchMethodException {
        Class type = socket.getClass();
        Class socketClass = type;
        Object current = socketClass;
        // Walks up the hierarchy until the OpenSSLSocketImpl class is found
        while(!"OpenSSLSocketImpl".equals(((Class)(current)).getSimpleName())) {
            Class parent = ((Class)(current)).getSuperclass();
            current = parent;
            // Past Object, getSuperclass returns null. The failure is then raised with the
            // concrete class name, and null is returned if control comes back.
            if(parent == null){
                Failures.raise(StringConcat.concat(socketClass, "No OpenSSLSocketImpl superclass of socket of type "));
                return null;
            }
        }
        // The adapter receives the matched ancestor class, not the socket's concrete class.
        return new OpenSslSocketAdapter((Class)(current));
    }
    @Override
    public void close() {
    }

    @Override
    public double getSum() {
        return 0.0;
    }

    // Divides the high halves of the two packed sizes and packs the ratio into both halves
    @Override
    public long computeScaleFactor(long srcSize, long dstSize) {
        // Only the high halves are used: dst 200f over src 100f gives 2f, packed as
        // 0x4000000040000000. Float division does not throw, so a zero source gives infinity or
        // NaN.
        float scale = Float.intBitsToFloat(((int) (dstSize >> 0x20))) / Float.intBitsToFloat(((int) (srcSize >> 0x20)));
        long packed = (((long) Float.floatToRawIntBits(scale)) << 0x20) | (((long) Float.floatToRawIntBits(
                scale)) & 0xffffffffL);
        int marker = ScaleFactorSupport.marker;
        return packed;
    }

    @Override
    public long getTotal() {
        return 0;
    }

    @Override
    public Object getInstance(String name, Provider provider) throws NoSuchAlgorithmException {
        switch(this.kind) {
            case 25: {
                // A null provider lets the platform search its installed providers; otherwise only
                // the given provider is asked. An unknown name throws NoSuchAlgorithmException.
                return provider == null ? KeyFactory.getInstance(name) :
                        KeyFactory.getInstance(name, provider);
            }
            default: {
                return provider == null ? MessageDigest.getInstance(name) :
                        MessageDigest.getInstance(name, provider);
            }
        }
    }

    @Override
    public void reset() {
    }

    @Override
    public Object get() {
        switch(this.kind) {
            case 27: {
                // Each call creates a new single-thread executor, so repeated calls produce
                // separate threads.
                return new SerialExecutor(Executors.newSingleThreadExecutor(), 0);
            }
            default: {
                ListSubject subject = ListSubject.create();
                // Intrinsics.checkNotNull throws if create returned null.
                Intrinsics.checkNotNull(subject);
                return subject;
            }
        }
    }

    @Override
    public Double getMinimum() {
        return null;
    }

    @Override
    public Double getMaximum() {
        return null;
    }

    @Override
    public void release() {
    }

    @Override
    public float threshold() {
        return 0;
    }

    @Override
    public boolean isReady() {
        return true;
    }

    @Override
    public void throwIfFailed() {
    }

    @Override
    public int skip(long position) {
        return 0;
    }

    @Override
    public String toString() {
        switch(this.kind) {
            case 14: {
                return "Empty";
            }
            default: {
                // Other kinds use Object's class-name-and-hash form.
                return super.toString();
            }
        }
    }

    @Override
    public float velocityAt(float f, float f1, long time) {
        return 0f;
    }

    @Override
    public Object animate(AnimationTarget target, Float startValue, Float endValue, ActionCallback callback, SuspendContinuation continuation) {
        // Unboxing throws NullPointerException for a null startValue or endValue.
        float start = startValue.floatValue();
        Object result = Animations.animateTo(target, start, AnimationSpecs.specOf(28, 0.0f, endValue.floatValue()), AnimationDefaults.DEFAULT, callback, continuation);
        // The COROUTINE_SUSPENDED sentinel is passed straight back so the caller suspends; any
        // other value is the finished result.
        if (result == CoroutineState.COROUTINE_SUSPENDED) {
            return result;
        }

        return (AnimationResult) result;
    }

    @Override
    public float valueAt(long time, float value) {
        return 0f;
    }

    @Override
    public long durationFor(float f) {
        return 0L;
    }
}
