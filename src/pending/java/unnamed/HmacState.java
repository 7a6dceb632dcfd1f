/*
 * One class whose mode field, set by each constructor, decides which job it does and what its four
 * untyped fields and macLength hold. Mode 5 validates an HMAC algorithm name and key and records
 * the MAC length. Mode 3 keeps a stack of path elements and positions, which toString renders as a
 * path string starting with $. Mode 1 holds renderer configs and track choices that isEquivalent
 * compares, and mode 0 tracks a network type and notifies weakly held listeners. The other modes
 * only store what their constructor receives, and the methods cast the fields to the types their
 * own mode stores.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.util.SparseIntArray;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.security.InvalidAlgorithmParameterException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.crypto.spec.SecretKeySpec;

// The roles of the fields below depend on mode, which each constructor sets.
public final class HmacState implements StateHolder {
    public static HmacState instance;
    public static HandlerThread handlerThread;
    public static Handler handler;
    public Object indices;
    public Object keys;
    public Object store;
    /**
     * Holds the MAC length in bytes in mode 5, the top stack index in mode 3 (-1 when empty), the
     * renderer count in mode 1 and the current network type in mode 0; in the other modes it holds
     * a passed or fixed value.
     */
    public int macLength;
    public int mode;

    public HmacState(String algorithm, SecretKeySpec key) {
        try {
            mode = 5;
            // The thread-local receives this instance. get() is called at the end, after
            // validation, so its initial value is built during construction and any failure leaves
            // through the constructor.
            ThreadLocal local = new MacThreadLocal(this);
            store = local;
            int i = 2;
            if (!FipsPolicy.isCompatible(2)) {
                SecurityErrors.raise("Can not use HMAC in FIPS-mode, as BoringCrypto module is not available.");
                throw null;
            }
            this.indices = algorithm;
            this.keys = key;
            // Keys shorter than 16 bytes are refused before the algorithm name is checked.
            if (key.getEncoded().length < 16) {
                throw new InvalidAlgorithmParameterException("key size too small, need at least 16 bytes");
            }
            // i starts at 2, so HMACSHA256 needs no assignment. Names must match exactly in upper
            // case, and anything else maps to -1.
            switch (algorithm) {
                case "HMACSHA1":
                    i = 0;
                    break;
                case "HMACSHA224":
                    i = 1;
                    break;
                case "HMACSHA256":
                    break;
                case "HMACSHA384":
                    i = 3;
                    break;
                case "HMACSHA512":
                    i = 4;
                    break;
                default:
                    i = -1;
                    break;
            }
            // Maps the index to an output size in bytes, e.g. HMACSHA384 gives i = 3 and macLength
            // 48; -1 throws NoSuchAlgorithmException.
            switch (i) {
                case 0:
                    macLength = 20;
                    break;
                case 1:
                    macLength = 28;
                    break;
                case 2:
                    macLength = 32;
                    break;
                case 3:
                    macLength = 48;
                    break;
                case 4:
                    macLength = 64;
                    break;
                default:
                    throw new NoSuchAlgorithmException("unknown Hmac algorithm: ".concat(algorithm));
            }
            local.get();
        } catch (Throwable thrown) {
            // Checked exceptions leave through rethrow unchanged and without being declared.
            throw rethrow(thrown);
        }
    }

    /**
     * Walks stack entries 0 to macLength inclusive, so an empty stack (macLength -1) yields just
     * "$". Example: an object descriptor at position 2 whose elementName(2) is "id", followed by a
     * list descriptor at position 0, gives "$.id[0]".
     */
    public String pathString() {
        StringBuilder builder = new StringBuilder("$");
        int count = macLength + 1;
        for (int index = 0; index < count; index++) {
            Object element = ((Object[]) indices)[index];
            if (element instanceof ElementDescriptor) {
                ElementDescriptor descriptor = (ElementDescriptor) element;
                boolean isList = Intrinsics.areEqual(descriptor.kind(), StructureKinds.LIST);
                int[] positions = (int[]) this.keys;
                if (isList) {
                    // -1 marks a list with no current element, so nothing is appended; object
                    // entries need a position of 0 or more.
                    if (positions[index] != -1) {
                        builder.append("[");
                        builder.append(((int[]) this.keys)[index]);
                        builder.append("]");
                    }
                } else {
                    int position = positions[index];
                    if (position >= 0) {
                        builder.append(".");
                        builder.append(descriptor.elementName(position));
                    }
                }
            } else if (element == DebugMarker.INSTANCE) {
                builder.append("[<debug info disabled>]");
            } else if (element != EdgeMarker.TOMBSTONE) {
                builder.append("['");
                builder.append(element);
                builder.append("']");
            }
        }
        return builder.toString();
    }

    /**
     * Resets store to a ShapeSpec with RoundedCorner corners of size 0 and EdgeMarker(0) edges,
     * and gives indices and keys fresh 10-slot arrays.
     */
    public void resetShapes() {
        ShapeSpec spec = new ShapeSpec();
        spec.topLeftCorner = new RoundedCorner();
        spec.topRightCorner = new RoundedCorner();
        spec.bottomRightCorner = new RoundedCorner();
        spec.bottomLeftCorner = new RoundedCorner();
        spec.topLeftCornerSize = new FixedCornerSize(0.0F);
        spec.topRightCornerSize = new FixedCornerSize(0.0F);
        spec.bottomRightCornerSize = new FixedCornerSize(0.0F);
        spec.bottomLeftCornerSize = new FixedCornerSize(0.0F);
        spec.topEdge = new EdgeMarker(0);
        spec.rightEdge = new EdgeMarker(0);
        spec.bottomEdge = new EdgeMarker(0);
        spec.leftEdge = new EdgeMarker(0);
        store = spec;
        indices = new int[10][];
        keys = new ShapeSpec[10];
    }

    /**
     * Returns false for a null other; otherwise the renderer config and the track choice at index
     * must both match by ObjectUtil.equal.
     */
    public boolean isEquivalent(HmacState other, int index) {
        return other != null
                && ObjectUtil.equal(((RendererConfig[]) store)[index], ((RendererConfig[]) other.store)[index])
                && ObjectUtil.equal(((TrackChoice[]) indices)[index], ((TrackChoice[]) other.indices)[index]);
    }

    public boolean isRendererEnabled(int index) {
        return ((RendererConfig[]) store)[index] != null;
    }

    /**
     * Sizes the arrays from twice macLength. The new positions array starts filled with -1, so
     * slots the copy does not overwrite read as having no position.
     */
    public void grow() {
        int size = macLength * 2;
        indices = Arrays.copyOf((Object[]) indices, size);
        int[] positions = new int[size];
        for (int i = 0; i < size; i++) {
            positions[i] = -1;
        }
        ArrayUtil.copyIntoDefault(0, 0, 14, (int[]) keys, positions);
        keys = positions;
    }

    /**
     * The lock on keys guards only the compare-and-set, and an unchanged value returns without
     * notifying anyone.
     */
    public void updateNetworkType(int networkType) {
        synchronized (keys) {
            if (this.macLength == networkType) {
                return;
            }
            this.macLength = networkType;
        }
        // Listeners are notified outside the lock. The copy-on-write list iterates over a
        // snapshot, so removing cleared references inside the loop does not disturb the iteration.
        Iterator iterator = ((CopyOnWriteArrayList) indices).iterator();
        while (iterator.hasNext()) {
            Reference reference = (WeakReference) iterator.next();
            NetworkTypeListener listener = (NetworkTypeListener) reference.get();
            if (listener != null) {
                listener.onNetworkTypeChanged(networkType);
                continue;
            }
            ((CopyOnWriteArrayList) indices).remove(reference);
        }
    }

    @Override
    public String toString() {
        // Only mode 3 renders its path; every other mode falls back to Object.toString.
        switch (mode) {
            case 3:
                return pathString();
            default:
                return super.toString();
        }
    }

    /**
     * Mode 3 starts with room for 8 entries, every position set to -1, and macLength -1, meaning
     * no entries yet.
     */
    public HmacState(PathOwner owner) {
        mode = 3;
        this.store = owner;
        indices = new Object[8];
        int[] positions = new int[8];
        for (int i = 0; i < 8; i++) {
            positions[i] = -1;
        }
        keys = positions;
        macLength = -1;
    }

    /**
     * Flag bit 2 replaces the given holder with a new ValueHolder(true), and bit 4 sets the value
     * to 1 instead of 0. Example: flags 6 does both.
     */
    public HmacState(RequestSource source, ValueHolder holder, RequestHook hook, int flags) {
        this(source, (flags & 2) != 0 ? new ValueHolder(true) : holder, (flags & 4) == 0 ? 0 : 1, hook);
    }

    public HmacState(RendererConfig[] configs, TrackChoice[] choices, TrackInfo info) {
        mode = 1;
        this.store = configs;
        indices = (TrackChoice[]) choices.clone();
        this.keys = info;
        macLength = configs.length;
    }

    public HmacState(RequestSource source, ValueHolder holder, int value, RequestHook hook) {
        mode = 4;
        // The getClass() calls throw NullPointerException at once for a null source or holder.
        source.getClass();
        holder.getClass();
        this.store = source;
        this.indices = holder;
        this.macLength = value;
        ArrayList list = new ArrayList<>();
        // A null hook leaves the keys list empty.
        if (hook != null) {
            list.add(hook);
        }
        this.keys = list;
    }

    /**
     * In mode 0, listeners go in a copy-on-write list and keys is a bare lock object. A receiver
     * registered for connectivity-change broadcasts is given this instance.
     */
    public HmacState(Context context) {
        mode = 0;
        store = new Handler(Looper.getMainLooper());
        indices = new CopyOnWriteArrayList<>();
        keys = new Object();
        macLength = 0;
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        context.registerReceiver(new ConnectivityReceiver(4, this), filter);
    }

    public HmacState(int value, Encoder encoder, ByteSink sink, Dispatcher dispatcher) {
        mode = 6;
        this.store = dispatcher;
        this.macLength = value;
        this.indices = encoder;
        this.keys = sink;
    }

    public HmacState(ChunkHeader header, byte[] data, ChunkEntry[] entries, int count) {
        mode = 8;
        this.store = header;
        this.indices = data;
        this.keys = entries;
        this.macLength = count;
    }

    /**
     * Mode 7 leaves every field null. Any other mode gets nine SparseIntArray slots, an empty
     * list, a FrameMetricsListener bound to this, and macLength 1.
     */
    public HmacState(int mode) {
        this.mode = mode;
        switch (mode) {
            case 7:
                return;
            default:
                store = new SparseIntArray[9];
                indices = new ArrayList<>();
                keys = new FrameMetricsListener(this);
                macLength = 1;
                return;
        }
    }

    /**
     * The unchecked generic cast lets any Throwable, checked ones included, be thrown without a
     * throws clause. The RuntimeException return type exists only so callers can write throw
     * rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
