/*
 * Gathers unrelated static helpers behind an abstract base that subclasses extend with scroll
 * dispatch, view lookup and an interactivity check. The helpers cover integer code conversions,
 * byte-level checks for DER signatures and a bitstream header, MediaFormat setters, packed
 * float-pair geometry, duration and unit formatting, reflective canvas reordering, reflective
 * instance creation, and Compose UI pieces. The largest cooperating group is one-dimensional focus
 * search. searchFocusForward and searchFocusCandidate follow the active-child chain and call
 * searchFocusInChildren, which tries moveFocusInParent among sorted siblings and then a
 * beyond-bounds search. The two searchChildren methods collect and order focus-capable
 * descendants. The two chart renderers share one pipeline: filter items with samples, group and
 * sort them, remember the largest value, and feed a lazy column.
 */
package unnamed;

import androidx.compose.ui.ComposedModifierKt;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import android.graphics.Canvas;
import android.media.MediaFormat;
import android.net.Uri;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.ByteBuffer;
import java.security.NoSuchAlgorithmException;
import java.security.spec.ECParameterSpec;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public abstract class CommonUtils implements ViewProvider {
    /**
     * Reflective handles used by setReorderEnabled below API 29. They stay null when the lookup
     * fails, and a null handle turns the later invoke into a no-op.
     */
    public static Method insertReorderBarrierMethod;
    public static Method insertInorderBarrierMethod;
    /**
     * Set after the first lookup attempt whether or not it found the methods, so the reflective
     * lookup runs only on the first call that needs it.
     */
    public static boolean barriersResolved;
    public static final int[] frequencyTable;
    public static final ComposableEntry primaryCache;
    public static final ComposableEntry secondaryCache;
    public static final DefaultHolder emptyMarker;
    public static final StackTraceElement[] emptyStackTrace;
    public static final SizedBuffer zeroSizeBuffer;
    public static final SizedBuffer singletonBuffer;

    static {
        // Indexed by the 4-bit field read in parseAdtsHeader. Only indices 0 through 13 are
        // reachable there: the 44100 branch uses index 13 alone, and the 48000 branch requires an
        // index below 14.
        frequencyTable = new int[]{2002, 2000, 1920, 1601, 1600, 1001, 1000, 960, 800, 800, 480, 400, 400, 2048};

        primaryCache = new ComposableEntry(new RestarterBundle(9), false, 2068549852);
        secondaryCache = new ComposableEntry(new RestarterBundle(10), false, -549093947);

        emptyMarker = new DefaultHolder(25);
        emptyStackTrace = new StackTraceElement[0];
        zeroSizeBuffer = new SizedBuffer(9);
        singletonBuffer = new SizedBuffer(1);
    }

    /**
     * Subclasses supply the scroll dispatch, the view lookup by offset and the interactivity
     * check. Apart from these, the class holds static helpers and the null default of
     * getPreferredIndex.
     */
    public abstract int dispatchScroll(int horizontal, int vertical, Density scrollAxisRenderer,
                                       Measure viewportRenderViewInfo, int invisibleRect);

    public abstract View getViewAt(int offset);

    public abstract boolean isInteractive();

    /**
     * Writes a fixed 7-byte header: four constant bytes, then size as a 24-bit big-endian value in
     * bytes 4 to 6. Only the low 24 bits survive. For example, size 0x012345 gives 0x01, 0x23,
     * 0x45, while size 0x1000000 writes three zero bytes.
     */
    public static void writeHeader(int size, ByteWriter segment) {
        // The reset comes before the direct index writes that follow, which assume data holds at
        // least seven bytes.
        segment.reset(7);
        byte[] data = segment.data;
        data[0] = -84;
        data[1] = (byte) 64;
        data[2] = (byte) 255;
        data[3] = (byte) 255;
        data[4] = (byte) ((size >> 16) & 255);
        data[5] = (byte) ((size >> 8) & 255);
        data[6] = (byte) (255 & size);
    }

    /**
     * Maps the curve enum by ordinal to one of three prebuilt parameter specs. Any later ordinal
     * throws NoSuchAlgorithmException naming the curve, so a new enum constant needs its own case
     * here.
     */
    public static ECParameterSpec getCurveSpec(CurveType curveType) throws NoSuchAlgorithmException {
        switch (curveType.ordinal()) {
            case 0:
                return CurveParams2.firstCurveSpec;
            case 1:
                return CurveParams2.secondCurveSpec;
            case 2:
                return CurveParams2.thirdCurveSpec;
            default:
                throw new NoSuchAlgorithmException("curve not implemented:" + curveType);
        }
    }

    /**
     * Unwraps a slot value, treating the noValue sentinel as absent. The sentinel triggers
     * illegalState and, if that call returns, null. Any other object is cast, and an object of
     * another type throws ClassCastException.
     */
    public static final PointerCountedResource asSegment(Object obj) {
        if (obj != AutoRevokeHelper.noValue) {
            return (PointerCountedResource) obj;
        }
        Logger4.illegalState("Does not contain segment");
        return null;
    }

    /**
     * Shifts a 0-based code to a 1-based value: 0 becomes 1 and 1 becomes 2. Other input is
     * reported through illegalArgument with a message built by Hashing.concat, and 0 is returned
     * if that call returns.
     */
    public static int toBackoffPolicy(int backoffPolicy) {
        if (backoffPolicy == 0) {
            return 1;
        }
        if (backoffPolicy == 1) {
            return 2;
        }
        Logger4.illegalArgument(Hashing.concat(backoffPolicy, "Could not convert ", " to BackoffPolicy"));
        return 0;
    }

    /**
     * Codes 0 to 4 become 1 to 5, as in toBackoffPolicy. Code 5 becomes 6 only when running on API
     * 30 or newer. On older releases it falls through to the error report, so the same input can
     * succeed on one device and be rejected on another.
     */
    public static int toNetworkType(int networkType) {
        if (networkType == 0) {
            return 1;
        }
        if (networkType == 1) {
            return 2;
        }
        if (networkType == 2) {
            return 3;
        }
        if (networkType == 3) {
            return 4;
        }
        if (networkType == 4) {
            return 5;
        }
        if (Build.VERSION.SDK_INT >= 30 && networkType == 5) {
            return 6;
        }
        Logger4.illegalArgument(Hashing.concat(networkType, "Could not convert ", " to NetworkType"));
        return 0;
    }

    /**
     * Same two-value scheme as toBackoffPolicy: 0 to 1, 1 to 2, anything else reported and 0.
     */
    public static int toOutOfQuotaPolicy(int policy) {
        if (policy == 0) {
            return 1;
        }
        if (policy == 1) {
            return 2;
        }
        Logger4.illegalArgument(Hashing.concat(policy, "Could not convert ", " to OutOfQuotaPolicy"));
        return 0;
    }

    /**
     * Codes 0 through 5 map to 1 through 6. Anything else, negatives included, is reported and
     * yields 0.
     */
    public static int toWorkState(int state) {
        if (state == 0) {
            return 1;
        }
        if (state == 1) {
            return 2;
        }
        if (state == 2) {
            return 3;
        }
        if (state == 3) {
            return 4;
        }
        if (state == 4) {
            return 5;
        }
        if (state == 5) {
            return 6;
        }
        Logger4.illegalArgument(Hashing.concat(state, "Could not convert ", " to State"));
        return 0;
    }

    /**
     * Identity comparison against the shared sentinel, the same test asSegment applies before
     * casting.
     */
    public static final boolean isNoValue(Object obj) {
        return obj == AutoRevokeHelper.noValue;
    }

    /**
     * Checks without parsing the numbers that signature has the strict DER layout SEQUENCE {
     * INTEGER r, INTEGER s }: minimal integer encodings and no trailing bytes. The smallest
     * accepted form is 30 06 02 01 01 02 01 01, with sequence length 6, lastByte 1, rLength 1,
     * rEnd 5 and sLength 1. Here 5 + 2 + 1 equals the array length 8.
     */
    public static boolean isValidDerSignature(byte[] signature) {
        int lastByte;
        // Eight bytes is the smallest possible encoding: a two-byte header plus two one-byte
        // integers of three bytes each. Rejecting shorter input first also keeps the early
        // fixed-index reads inside the array.
        if (signature.length < 8) {
            return false;
        }
        // The first byte must be the SEQUENCE tag, 48 (0x30).
        if (signature[0] != 48) {
            return false;
        }
        // Below 128 the length byte is the length itself. A value of 129 means the next byte holds
        // the length, and that byte must be at least 128, since smaller lengths must use the
        // one-byte form. A value of 128, or any value above 129, is rejected.
        int sequenceLength = signature[1] & 255;
        if (sequenceLength == 129) {
            sequenceLength = signature[2] & 255;
            if (sequenceLength < 128) {
                return false;
            }
            // lastByte is the index of the final length byte, so the sequence content starts at
            // lastByte + 1.
            lastByte = 2;
        } else {
            if (sequenceLength == 128 || sequenceLength > 129) {
                return false;
            }
            lastByte = 1;
        }
        // The declared length must cover exactly the remaining bytes, so both truncated input and
        // trailing data fail here.
        if (sequenceLength != (signature.length - 1) - lastByte) {
            return false;
        }
        // The first element must carry the INTEGER tag, 2.
        if (signature[lastByte + 1] != 2) {
            return false;
        }
        int rLength = signature[lastByte + 2] & 255;
        // rEnd is the index just past r's content, where s's INTEGER tag must sit. rEnd + 1, the
        // length byte of s, must still lie inside the array.
        int rEnd = lastByte + 3 + rLength;
        if (rEnd + 1 >= signature.length) {
            return false;
        }
        if (rLength == 0) {
            return false;
        }
        byte rFirst = signature[lastByte + 3];
        // A set high bit on the first content byte would make r negative in two's complement,
        // which a signature value cannot be.
        if ((rFirst & 255) >= 128) {
            return false;
        }
        // A leading zero is allowed only when the next byte has its high bit set; otherwise the
        // encoding is not minimal. r encoded as 00 7F fails, while 00 80 passes.
        if (rLength > 1 && rFirst == 0 && ((signature[lastByte + 4] & 255) < 128)) {
            return false;
        }
        if (signature[lastByte + 3 + rLength] != 2) {
            return false;
        }
        int sLength = signature[rEnd + 1] & 255;
        // s must end exactly at the last byte of the array. Together with the sequence length
        // check, this leaves no room for extra bytes.
        if (rEnd + 2 + sLength != signature.length) {
            return false;
        }
        if (sLength == 0) {
            return false;
        }
        // lastByte + 5 + rLength equals rEnd + 2, the first content byte of s. The same sign and
        // minimal-length rules then apply to s as to r.
        byte sFirst = signature[lastByte + 5 + rLength];
        if ((sFirst & 255) >= 128) {
            return false;
        }
        if (sLength > 1 && sFirst == 0 && ((signature[lastByte + 6 + rLength] & 255) < 128)) {
            return false;
        }
        return true;
    }

    public static final androidx.compose.ui.Modifier thenModifier(androidx.compose.ui.Modifier action, Callback4 modifierSubcomponent) {
        // Places a wrapper around the callback after every element already in the given modifier
        // chain and returns the combined chain.
        return action.then(new ModifierWrapper(modifierSubcomponent));
    }

    /**
     * Writes one fine-level line: the category label, a space, str4 left-justified and padded to
     * 22 characters, a colon and space, then the tag's name. Longer text is not truncated; the
     * padding only sets a minimum width.
     */
    public static final void logDebug(final LogTag sTag, LogFormat sCategory, String str4) {
        LogHolder logHolder = LogHolder.instance;
        LogHolder.logger.fine(sCategory.label + ' ' + String.format("%-22s", Arrays.copyOf(new Object[]{str4}, 1)) + ": " + sTag.name);
    }

    /**
     * Treats -1 as "not set": the key is written only for other values, so the format keeps
     * whatever it held for that key before.
     */
    public static void setIntegerIfSet(MediaFormat mediaFormat, String key, int value) {
        if (value != -1) {
            mediaFormat.setInteger(key, value);
        }
    }

    /**
     * Reads header fields from the bit reader in a fixed order and returns the rate, the total
     * size and a table-derived frequency. Every readBits call consumes bits, so the reads must
     * stay in this order even where a value is discarded.
     */
    public static AudioConfig parseAdtsHeader(BitReader bitReader) {
        // The first 16-bit word matters only for the two extra bytes added to the size below.
        int readBits = bitReader.readBits(16);
        int h3 = bitReader.readBits(16);
        int h2;
        // A 16-bit size of 65535 is an escape: the real size follows in 24 bits and the header
        // counts 7 bytes instead of 4. For example, a size field of 1000 gives i = 1004, and an
        // escaped size of 70000 gives 70007.
        if (h3 == 65535) {
            h3 = bitReader.readBits(24);
            h2 = 7;
        } else {
            h2 = 4;
        }
        int i = h3 + h2;
        // When the first word equals 44097, two more bytes are counted, so 1004 becomes 1006.
        if (readBits == 44097) {
            i += 2;
        }
        // A 2-bit value of 3 starts a variable-length field. Two bits are read and dropped,
        // repeating for as long as the following flag bit is set.
        if (bitReader.readBits(2) == 3) {
            do {
                bitReader.readBits(2);
            } while (bitReader.readBit());
        }
        // h4 is used only through h4 % 5, to choose which table entries get raised by one in the
        // 48000 branch.
        int h4 = bitReader.readBits(10);
        // If the flag bit is set, a 3-bit field is read, and only a non-zero value causes two
        // further bits to be skipped.
        if (bitReader.readBit() && bitReader.readBits(3) > 0) {
            bitReader.skipBits(2);
        }
        // One bit picks the rate: set gives 48000, clear gives 44100.
        int i2 = bitReader.readBit() ? 48000 : 44100;
        int h6 = bitReader.readBits(4);
        int frequency;
        // With 44100, only index 13 gives a table value. With 48000, any index below 14 does, and
        // the value may be raised by one. Every other combination yields 0. Example: rate 48000,
        // index 8 and h4 = 7 give 7 % 5 = 2, so frequencyTable[8] of 800 becomes 801; with h4 = 10
        // the remainder is 0 and the value stays 800.
        if (i2 == 44100 && h6 == 13) {
            frequency = frequencyTable[h6];
        } else if (i2 == 48000 && h6 < 14) {
            frequency = frequencyTable[h6];
            switch (h4 % 5) {
                case 1:
                case 3:
                    if (h6 == 3 || h6 == 8) {
                        frequency++;
                    }
                    break;
                case 2:
                    if (h6 == 8 || h6 == 11) {
                        frequency++;
                    }
                    break;
                case 4:
                    if (h6 == 3 || h6 == 8 || h6 == 11) {
                        frequency++;
                    }
                    break;
                default:
                    break;
            }
        } else {
            frequency = 0;
        }
        return new AudioConfig(i2, i, frequency);
    }

    /**
     * Collects the focus-capable descendants of focusNode, sorts them by focusOrder, and tries
     * them from last to first. It returns true at the first focusable one for which
     * searchFocusCandidate succeeds; this is the backward half of one-dimensional search.
     */
    public static final boolean searchChildrenBackward(FocusNode focusNode, FocusCallback focusCallback) {
        // Growable array of collected targets; index is both the count and the next write slot.
        Object[] elements = new FocusNode[16];
        int index = 0;
        // The attachment check only reports through Assert. If that call returns, traversal
        // continues on the unattached node.
        if (!focusNode.node.isAttached) {
            Assert.illegalState("visitChildren called on an unattached node");
        }
        // Explicit stack of nodes still to visit. It is seeded with the next node in focusNode's
        // own chain when there is one, otherwise with its layout children through addChildren.
        ItemList vector = new ItemList(new Node[16]);
        Node node = focusNode.node.child;
        if (node == null) {
            NodeUtils.addChildren(vector, focusNode.node);
        } else {
            vector.add(node);
        }
        while (vector.size != 0) {
            // Popping from the end makes the walk depth-first. A node whose aggregate kind set
            // lacks the 1024 bit has nothing relevant in its chain, so only its children are
            // queued.
            Node current = (Node) vector.removeAt(vector.size - 1);
            if ((current.aggregateKindSet & 1024) == 0) {
                NodeUtils.addChildren(vector, current);
                continue;
            }
            // Walks down the chain to the first node carrying the 1024 kind bit, handles it, then
            // breaks. Children of the popped node are not queued in that case, so focus targets
            // nested below a found node are not collected here.
            for (; current != null; current = current.child) {
                if ((current.kindSet & 1024) != 0) {
                    ItemList pending = null;
                    while (current != null) {
                        if (current instanceof FocusNode) {
                            FocusNode target = (FocusNode) current;
                            int next = index + 1;
                            if (elements.length < next) {
                                int length = elements.length;
                                // When the array is full it grows to the larger of the needed size
                                // and double the old length. For example, the 17th target copies
                                // 16 entries into a 32-slot array.
                                Object[] grown = new Object[Math.max(next, length * 2)];
                                System.arraycopy(elements, 0, grown, 0, length);
                                elements = grown;
                            }
                            elements[index] = target;
                            index = next;
                        } else if ((current.kindSet & 1024) != 0 && current instanceof AggregateNode) {
                            Node delegate = ((AggregateNode) current).delegate;
                            int count = 0;
                            for (; delegate != null; delegate = delegate.child) {
                                if ((delegate.kindSet & 1024) != 0) {
                                    if (++count == 1) {
                                        current = delegate;
                                    } else {
                                        if (pending == null) {
                                            pending = new ItemList(new Node[16]);
                                        }
                                        if (current != null) {
                                            pending.add(current);
                                            current = null;
                                        }
                                        pending.add(delegate);
                                    }
                                }
                            }
                            // A single delegate is re-examined through continue; otherwise the
                            // next node comes from the pending list.
                            if (count == 1) {
                                continue;
                            }
                        }
                        current = NodeUtils.pop(pending);
                    }
                    break;
                }
            }
        }
        // Only the filled prefix [0, index) is sorted and read afterwards.
        Arrays.sort(elements, 0, index, NodeComparator.focusOrder);
        int position = index - 1;
        if (position < elements.length) {
            // Iterates from the last sorted position down to 0, skipping targets that are not
            // focusable. For sorted targets A, B, C it tries C, then B, then A.
            for (; position >= 0; position--) {
                FocusNode candidate = (FocusNode) elements[position];
                if (BitUtils.isFocusable(candidate) && searchFocusCandidate(candidate, focusCallback)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Same collection and sorting as searchChildrenBackward, but candidates are tried from first
     * to last through searchFocusForward, the forward half of one-dimensional search.
     */
    public static final boolean searchChildrenForward(FocusNode focusNode, FocusCallback focusCallback) {
        Object[] elements = new FocusNode[16];
        int index = 0;
        if (!focusNode.node.isAttached) {
            Assert.illegalState("visitChildren called on an unattached node");
        }
        ItemList vector = new ItemList(new Node[16]);
        Node node = focusNode.node.child;
        if (node == null) {
            NodeUtils.addChildren(vector, focusNode.node);
        } else {
            vector.add(node);
        }
        while (vector.size != 0) {
            Node current = (Node) vector.removeAt(vector.size - 1);
            if ((current.aggregateKindSet & 1024) == 0) {
                NodeUtils.addChildren(vector, current);
                continue;
            }
            for (; current != null; current = current.child) {
                if ((current.kindSet & 1024) != 0) {
                    ItemList pending = null;
                    while (current != null) {
                        if (current instanceof FocusNode) {
                            FocusNode target = (FocusNode) current;
                            int next = index + 1;
                            if (elements.length < next) {
                                int length = elements.length;
                                Object[] grown = new Object[Math.max(next, length * 2)];
                                System.arraycopy(elements, 0, grown, 0, length);
                                elements = grown;
                            }
                            elements[index] = target;
                            index = next;
                        } else if ((current.kindSet & 1024) != 0 && current instanceof AggregateNode) {
                            Node delegate = ((AggregateNode) current).delegate;
                            int count = 0;
                            for (; delegate != null; delegate = delegate.child) {
                                if ((delegate.kindSet & 1024) != 0) {
                                    if (++count == 1) {
                                        current = delegate;
                                    } else {
                                        if (pending == null) {
                                            pending = new ItemList(new Node[16]);
                                        }
                                        if (current != null) {
                                            pending.add(current);
                                            current = null;
                                        }
                                        pending.add(delegate);
                                    }
                                }
                            }
                            if (count == 1) {
                                continue;
                            }
                        }
                        current = NodeUtils.pop(pending);
                    }
                    break;
                }
            }
        }
        Arrays.sort(elements, 0, index, NodeComparator.focusOrder);
        // For sorted targets A, B, C the order tried is A, B, C, stopping at the first success.
        for (int position = 0; position < index; position++) {
            FocusNode candidate = (FocusNode) elements[position];
            if (BitUtils.isFocusable(candidate) && searchFocusForward(candidate, focusCallback)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Unregisters the overlay target from the shared poller. When it was the last listener, the
     * poller is stopped: the running flag is cleared, any job is cancelled and dropped, and its
     * state flow is reset to null.
     */
    public static void releaseOverlay() {
        DisplayTarget target = DisplayTarget.OVERLAY_SERVICE;
        MonitorPoller poller = MonitorPoller.INSTANCE;
        synchronized (poller) {
            poller.listeners.remove(target);
            if (poller.listeners.isEmpty()) {
                // Java monitors are reentrant, so entering the same monitor again inside the outer
                // block cannot block.
                synchronized (poller) {
                    if (poller.running) {
                        poller.running = false;
                        Job job = poller.job;
                        if (job != null) {
                            job.cancel(null);
                        }
                        poller.job = null;
                    }
                }
                poller.stateFlow.setValue(null);
            }
        }
    }

    /**
     * Bit 0 of i marks the modifier argument as defaulted, and the theme's accent color then
     * replaces it. The color goes to PainterUtils.create with a fresh SizeSpec and an unspecified
     * second color.
     */
    public static final ColorBox rememberDefaultModifier(ColorValue modifier, Composer composer, int i) {
        if ((i & 1) != 0) {
            modifier = new ColorValue(ThemeResolver.current(composer).accentColor);
        }
        return PainterUtils.create(modifier, new SizeSpec(), ColorValue.Unspecified, composer);
    }

    /**
     * Builds a text style from the theme text color at 12 sp, zero padding, padding of 4 on each
     * side and a shape spec. The remembered BorderStyle is reused unless the composer reports a
     * changed input or the slot still holds the empty sentinel.
     */
    public static final BorderStyle rememberBorderStyle(Composer composer) {
        TextStyleSpec sizeSpec = new TextStyleSpec(ThemeResolver.current(composer).textColor, Await.sp(12), null, 0L, 0, 0L, 16777212);
        PaddingValues inspectable = new PaddingValues(0.0f, 0.0f, 0.0f, 0.0f);
        PaddingValues inspectable2 = new PaddingValues(4.0f, 4.0f, 4.0f, 4.0f);
        ShapeSpec borderSpec = new ShapeSpec();
        // Non-short-circuit | makes every changed call run on every pass, keeping the composer's
        // slot reads in the same sequence each time.
        boolean f = composer.changed(sizeSpec) | composer.changed(1) | composer.changed(2) | composer.changed(inspectable) | composer.changed(inspectable2) | composer.changed(null) | composer.changed(borderSpec);
        Object remembered = composer.rememberedValue();
        if (f || remembered == SharedHolder.sharedInstance) {
            remembered = new BorderStyle(sizeSpec, inspectable, inspectable2, borderSpec);
            composer.updateRememberedValue(remembered);
        }
        return (BorderStyle) remembered;
    }

    /**
     * Accent-color box with the shared byte buffer pool as its second argument and an unspecified
     * second color.
     */
    public static final ColorBox rememberDefaultBox(Composer composer) {
        return PainterUtils.create(new ColorValue(ThemeResolver.current(composer).accentColor), SharedHelpers2.byteBufferPool, ColorValue.Unspecified, composer);
    }

    /**
     * Builds exactly what rememberDefaultBox builds.
     */
    public static final ColorBox rememberDefaultBoxAlt(Composer composer) {
        return PainterUtils.create(new ColorValue(ThemeResolver.current(composer).accentColor), SharedHelpers2.byteBufferPool, ColorValue.Unspecified, composer);
    }

    /**
     * Moves focus one step among the children of focusNode, which must be an active parent,
     * starting from focusNode2; the callers pass focusNode's active child. direction 1 is forward
     * and 2 is backward. Any other value reports illegalState and returns false after the children
     * are collected.
     */
    public static final boolean moveFocusInParent(FocusNode focusNode, FocusNode focusNode2, int direction, FocusCallback focusCallback) {
        if (!(focusNode.getFocusState() == FocusState.ActiveParent)) {
            Logger4.illegalState("This function should only be used within a parent that has focus.");
            return false;
        }
        // Child collection and sorting match searchChildrenBackward.
        Object[] elements = new FocusNode[16];
        int index = 0;
        if (!focusNode.node.isAttached) {
            Assert.illegalState("visitChildren called on an unattached node");
        }
        ItemList vector = new ItemList(new Node[16]);
        Node node = focusNode.node.child;
        if (node == null) {
            NodeUtils.addChildren(vector, focusNode.node);
        } else {
            vector.add(node);
        }
        while (vector.size != 0) {
            Node current = (Node) vector.removeAt(vector.size - 1);
            if ((current.aggregateKindSet & 1024) == 0) {
                NodeUtils.addChildren(vector, current);
                continue;
            }
            for (; current != null; current = current.child) {
                if ((current.kindSet & 1024) != 0) {
                    ItemList pending = null;
                    while (current != null) {
                        if (current instanceof FocusNode) {
                            FocusNode target = (FocusNode) current;
                            int next = index + 1;
                            if (elements.length < next) {
                                int length = elements.length;
                                Object[] grown = new Object[Math.max(next, length * 2)];
                                System.arraycopy(elements, 0, grown, 0, length);
                                elements = grown;
                            }
                            elements[index] = target;
                            index = next;
                        } else if ((current.kindSet & 1024) != 0 && current instanceof AggregateNode) {
                            Node delegate = ((AggregateNode) current).delegate;
                            int count = 0;
                            for (; delegate != null; delegate = delegate.child) {
                                if ((delegate.kindSet & 1024) != 0) {
                                    if (++count == 1) {
                                        current = delegate;
                                    } else {
                                        if (pending == null) {
                                            pending = new ItemList(new Node[16]);
                                        }
                                        if (current != null) {
                                            pending.add(current);
                                            current = null;
                                        }
                                        pending.add(delegate);
                                    }
                                }
                            }
                            if (count == 1) {
                                continue;
                            }
                        }
                        current = NodeUtils.pop(pending);
                    }
                    break;
                }
            }
        }
        Arrays.sort(elements, 0, index, NodeComparator.focusOrder);
        // Both directions offer only candidates strictly after focusNode2 in their own order. For
        // sorted children A, B, C with B current, forward tries C and backward tries A. If
        // focusNode2 is not among them, nothing is tried.
        switch (direction) {
            case 1:
                // The position <= last guard skips the walk when the range is empty, meaning no
                // targets were collected.
                IndexRange interval = BuildUtils.until(0, index);
                int position = interval.first;
                int last = interval.last;
                if (position <= last) {
                    boolean passedCurrent = false;
                    while (true) {
                        if (passedCurrent) {
                            FocusNode candidate = (FocusNode) elements[position];
                            if (BitUtils.isFocusable(candidate) && searchFocusForward(candidate, focusCallback)) {
                                return true;
                            }
                        }
                        // The flag is set after the candidate test, so focusNode2 itself is never
                        // offered; only entries after it are.
                        if (Intrinsics.areEqual(elements[position], focusNode2)) {
                            passedCurrent = true;
                        }
                        if (position == last) {
                            break;
                        }
                        position++;
                    }
                }
                break;
            case 2:
                IndexRange interval2 = BuildUtils.until(0, index);
                int backPosition = interval2.last;
                int first = interval2.first;
                if (first <= backPosition) {
                    boolean passedCurrent2 = false;
                    while (true) {
                        if (passedCurrent2) {
                            FocusNode candidate = (FocusNode) elements[backPosition];
                            if (BitUtils.isFocusable(candidate) && searchFocusCandidate(candidate, focusCallback)) {
                                return true;
                            }
                        }
                        if (Intrinsics.areEqual(elements[backPosition], focusNode2)) {
                            passedCurrent2 = true;
                        }
                        if (backPosition == first) {
                            break;
                        }
                        backPosition--;
                    }
                }
                break;
            default:
                Logger4.illegalState("This function should only be used for 1-D focus search");
                return false;
        }
        // Forward moves stop here. A backward move past the first child may land on the parent
        // itself, but only if the parent can take focus and some focus node exists among its
        // ancestors.
        if (direction == 1 || !focusNode.fetchFocusProperties().canFocus) {
            return false;
        }
        if (!focusNode.node.isAttached) {
            Assert.illegalState("visitAncestors called on an unattached node");
        }
        // Walks upward: first through the rest of this layout node's chain above focusNode, then
        // through each parent layout node's chain starting from its tail. Layout nodes whose chain
        // head shows no 1024 bit in its aggregate set are skipped.
        Node ancestor = focusNode.node.parent;
        CacheMarker layoutNode = NodeUtils.requireLayoutNode(focusNode);
        Node found = null;
        ancestors:
        while (layoutNode != null) {
            if ((((Node) layoutNode.chain.head).aggregateKindSet & 1024) != 0) {
                for (; ancestor != null; ancestor = ancestor.parent) {
                    if ((ancestor.kindSet & 1024) != 0) {
                        Node current = ancestor;
                        ItemList pending = null;
                        while (current != null) {
                            if (current instanceof FocusNode) {
                                // The first focus node found ends the whole search through the
                                // labelled break; only the fact that one exists is used.
                                found = current;
                                break ancestors;
                            }
                            if ((current.kindSet & 1024) != 0 && current instanceof AggregateNode) {
                                Node delegate = ((AggregateNode) current).delegate;
                                int count = 0;
                                for (; delegate != null; delegate = delegate.child) {
                                    if ((delegate.kindSet & 1024) != 0) {
                                        if (++count == 1) {
                                            current = delegate;
                                        } else {
                                            if (pending == null) {
                                                pending = new ItemList(new Node[16]);
                                            }
                                            if (current != null) {
                                                pending.add(current);
                                                current = null;
                                            }
                                            pending.add(delegate);
                                        }
                                    }
                                }
                                if (count == 1) {
                                    continue;
                                }
                            }
                            current = NodeUtils.pop(pending);
                        }
                    }
                }
            }
            layoutNode = layoutNode.getParentNode();
            if (layoutNode != null) {
                ModifierChain chain = layoutNode.chain;
                if (chain != null) {
                    ancestor = (TailNode) chain.tail;
                    continue;
                }
            }
            ancestor = null;
        }
        if (found == null) {
            return false;
        }
        // The callback receives focusNode, the parent, not the ancestor that was found, and its
        // Boolean result is returned.
        return (Boolean) focusCallback.invoke(focusNode);
    }

    /**
     * Each list entry must be a byte[]. Entry i is wrapped in a ByteBuffer without copying and
     * stored under a key built from the "csd-" prefix and i.
     */
    public static void setCsdBuffers(MediaFormat mediaFormat, List list) {
        for (int index = 0; index < list.size(); index++) {
            mediaFormat.setByteBuffer(ArrayFactory.indexedKey(15, index, "csd-"), ByteBuffer.wrap((byte[]) list.get(index)));
        }
    }

    /**
     * Ordinals 0 through 5 come back as the same number. Anything else is reported through
     * conversionError with the constant's name, and 0 is returned if that call returns.
     */
    public static int toAudioFormatCode(int audioFormat) {
        int ordinal = ArrayFactory.ordinalOf(audioFormat);
        if (ordinal != 0) {
            int code = 1;
            if (ordinal != 1) {
                code = 2;
                if (ordinal != 2) {
                    code = 3;
                    if (ordinal != 3) {
                        code = 4;
                        if (ordinal != 4) {
                            if (ordinal == 5) {
                                return 5;
                            }
                            Logger6.conversionError("Could not convert ", Bits.nameOf(audioFormat), " to int");
                            return 0;
                        }
                    }
                }
            }
            return code;
        }
        return 0;
    }

    /**
     * The low 6 bits of value hold a space id, and ids up to 15 pass unchanged. The legacy id
     * always goes to toFallback. The api34Space and api34SpaceWide ids go there below API 34, and
     * api36Space below API 36. Every other id is decremented by one in place: id 20 becomes 19
     * while the upper 58 bits stay as they were.
     */
    public static final long normalizeTextUnit(long value) {
        long spaceBits = 0x3fL & value;
        int spaceId = (int) spaceBits;
        if (spaceId <= 15) {
            return value;
        }
        if (spaceId == UnitTypes.legacySpace.id) {
            return ArrayChecks.toFallback(value);
        }
        if (spaceId != UnitTypes.api34Space.id && spaceId != UnitTypes.api34SpaceWide.id || Build.VERSION.SDK_INT >= 34) {
            if (spaceId == UnitTypes.api36Space.id && Build.VERSION.SDK_INT < 36) {
                return ArrayChecks.toFallback(value);
            }
            // spaceId is at least 16 here, so spaceBits - 1 stays within the 6 cleared bits and
            // cannot borrow into the rest of value.
            return value & ~0x3fL | spaceBits - 1L;
        }
        return ArrayChecks.toFallback(value);
    }

    /**
     * Turns a big-endian two's-complement byte array into its shortest non-negative form: leading
     * zero bytes are dropped, and one zero byte is added back when needed for the sign.
     */
    public static byte[] toUnsignedBytes(byte[] bytes) {
        int start = 0;
        while (start < bytes.length && bytes[start] == 0) {
            start++;
        }
        if (start == bytes.length) {
            // An all-zero input keeps its last byte, so the result is the single byte 0 rather
            // than empty. Input must be non-empty: for an empty array start becomes -1 and the
            // next read throws ArrayIndexOutOfBoundsException.
            start = bytes.length - 1;
        }
        // A leading zero is added when the first kept byte has its high bit set, so the value
        // still reads as non-negative. Example: {0, 0, 0x80, 1} gives start 2, padding 1 and
        // result {0, 0x80, 1}, while {0, 0x7F} gives {0x7F}.
        int padding = (bytes[start] & 128) == 128 ? 1 : 0;
        byte[] result = new byte[(bytes.length - start) + padding];
        System.arraycopy(bytes, start, result, padding, bytes.length - start);
        return result;
    }

    /**
     * motionEvent is a packed offset: the high 32 bits hold the x float's bits and the low 32 bits
     * the y float's. The event is shifted by minus that offset, optionally turned into
     * ACTION_CANCEL (3), and passed to the callback. After the callback returns normally, the
     * location is shifted back and the original action restored, so the caller sees its event
     * unchanged.
     */
    public static final void dispatchPointerEventOffset(PointerEvent it, long motionEvent, Function1 pointerEvent, boolean cancel) {
        MotionEvent pointerEvent2 = it.getMotionEvent();
        if (pointerEvent2 != null) {
            int action = pointerEvent2.getAction();
            if (cancel) {
                pointerEvent2.setAction(3);
            }
            pointerEvent2.offsetLocation(-Float.intBitsToFloat((int) (motionEvent >> 32)), -Float.intBitsToFloat((int) (motionEvent & 4294967295L)));
            pointerEvent.invoke(pointerEvent2);
            pointerEvent2.offsetLocation(Float.intBitsToFloat((int) (motionEvent >> 32)), Float.intBitsToFloat((int) (motionEvent & 4294967295L)));
            pointerEvent2.setAction(action);
            return;
        }
        // Reached only when the pointer event has no MotionEvent; nothing is dispatched.
        Logger4.illegalArgument("The PointerEvent receiver cannot have a null MotionEvent.");
    }

    /**
     * Returns a holder already completed with obj, unlike createEmptyHolder, which does not call
     * complete.
     */
    public static final ValueHolder createStateHolder(Object obj) {
        ValueHolder holder = new ValueHolder();
        holder.complete(obj);
        return holder;
    }

    /**
     * Ids for api36Space and the two extended spaces are first converted to targetSpace through
     * ColorFormat.convert. Every value then goes through normalizeTextUnit, which is what decides
     * fallbacks and the id shift.
     */
    public static final long normalizeSpanUnit(long value) {
        int spaceId = (int) (0x3fL & value);
        if (spaceId == UnitTypes.api36Space.id || spaceId == UnitTypes.extendedSpace.id || spaceId == UnitTypes.extendedSpaceWide.id) {
            return normalizeTextUnit(ColorFormat.convert(value, UnitTypes.targetSpace));
        }
        return normalizeTextUnit(value);
    }

    public static ValueHolder createEmptyHolder() {
        return new ValueHolder();
    }

    /**
     * Both longs pack two floats: x or width in the high 32 bits, y or height in the low 32. For
     * example, offset (10, 20) and size (5, 8) give left 10, top 20, right 15 and bottom 28.
     */
    public static final RectF2 toRectFromPackedSize(long offset, long size) {
        return new RectF2(
                Float.intBitsToFloat((int) (offset >> 32)),
                Float.intBitsToFloat((int) (offset & 4294967295L)),
                Float.intBitsToFloat((int) (offset >> 32)) + Float.intBitsToFloat((int) (size >> 32)),
                Float.intBitsToFloat((int) (offset & 4294967295L)) + Float.intBitsToFloat((int) (size & 4294967295L)));
    }

    /**
     * Composable list of grouped chart rows. Items with sampleCount above 0 are bucketed by
     * groupKey; buckets are ordered by NodeComparator(24) and the items inside each bucket by
     * NodeComparator(25). The largest per-item value across all groups is remembered and handed to
     * each row, together with both series colors and highlightedItems.
     */
    public static final void renderGroupedChart(MultiHolder modifier, androidx.compose.ui.Modifier intervalDialog, List stderrText, Function1 highlightedItems, long firstSeriesColor, long secondSeriesColor, Long scrollTarget, Composer composer, int changedFlags) {
        // getClass on each parameter acts as a null check, throwing NullPointerException for a
        // null argument.
        modifier.getClass();
        intervalDialog.getClass();
        stderrText.getClass();
        highlightedItems.getClass();
        composer.startRestartGroup(1405231846);
        // Each parameter gets its own bit field in dirty: the higher bit when the composer reports
        // a change, the lower one when not, unless the caller's changedFlags already settle it.
        // modifier uses 4 or 2, intervalDialog 32 or 16, stderrText 256 or 128, highlightedItems
        // 2048 or 1024, and so on.
        int flags = (composer.changed(modifier) ? 4 : 2) | changedFlags | (composer.changed(intervalDialog) ? 32 : 16);
        if ((changedFlags & 0x180) == 0) {
            flags |= composer.changedInstance(stderrText) ? 256 : 128;
        }
        int dirty = ((changedFlags & 0xc00) == 0 ? flags | (composer.changedInstance(highlightedItems) ? 2048 : 1024) : flags)
                | (composer.changed(firstSeriesColor) ? 16384 : 8192)
                | (composer.changed(secondSeriesColor) ? 131072 : 65536)
                | (composer.changed(scrollTarget) ? 1048576 : 524288);
        boolean alwaysChanged = false;
        if (composer.O(dirty & 1, (0x92493 & dirty) != 599186)) {
            ArrayList activeItems = new ArrayList<>();
            for (Object item : (Iterable) stderrText) {
                if (((TimedItem) item).sampleCount > 0) {
                    activeItems.add(item);
                }
            }
            // The LinkedHashMap keeps first-seen order, but the TreeMap copy replaces that with
            // the comparator's order. Keys the comparator treats as equal keep only one bucket in
            // the TreeMap.
            LinkedHashMap byGroup = new LinkedHashMap<>();
            int size = activeItems.size();
            int position = 0;
            while (position < size) {
                Object item = activeItems.get(position);
                position++;
                Integer groupKey = ((TimedItem) item).groupKey;
                Object bucket = byGroup.get(groupKey);
                if (bucket == null) {
                    ArrayList created = new ArrayList<>();
                    byGroup.put(groupKey, created);
                    bucket = created;
                }
                ((List) bucket).add(item);
            }
            NodeComparator groupOrder = new NodeComparator(24);
            TreeMap sortedGroups = new TreeMap<>(groupOrder);
            sortedGroups.putAll(byGroup);
            ArrayList groups = new ArrayList<>(sortedGroups.size());
            for (Map.Entry entry : (Set<Map.Entry>) sortedGroups.entrySet()) {
                Integer key = (Integer) entry.getKey();
                List value = (List) entry.getValue();
                key.getClass();
                int intValue = key;
                value.getClass();
                List sortedItems = CollectionsKt.sortedWith((Iterable) value, new NodeComparator(25));
                groups.add(new ChartGroup(intValue, sortedItems));
            }
            // The maximum is recomputed only when groups differs from the last composition or
            // nothing has been remembered yet; otherwise the remembered value is reused.
            boolean groupsChanged = composer.changed(groups);
            Object remembered = composer.rememberedValue();
            DefaultHolder none = SharedHolder.sharedInstance;
            if (groupsChanged || remembered == none) {
                Iterator groupIterator = groups.iterator();
                Long largest;
                if (!groupIterator.hasNext()) {
                    largest = null;
                } else {
                    Iterator itemIterator = ((Iterable) ((ChartGroup) groupIterator.next()).items).iterator();
                    if (!itemIterator.hasNext()) {
                        ProtoSerialization.noSuchElement();
                        return;
                    }
                    TimedItem firstItem = (TimedItem) itemIterator.next();
                    // Each item counts with the larger of primaryValue and secondaryValue, and a
                    // group's maximum is the largest of these. For example, items (3, 9) and (12,
                    // 1) give 9 and 12, so the group maximum is 12. The continue keeps the new
                    // value when it is larger; otherwise the previous maximum is restored.
                    long max = Math.max(firstItem.primaryValue, firstItem.secondaryValue);
                    while (itemIterator.hasNext()) {
                        TimedItem item = (TimedItem) itemIterator.next();
                        long previous = max;
                        max = Math.max(item.primaryValue, item.secondaryValue);
                        if (previous < max) {
                            continue;
                        }
                        max = previous;
                    }
                    largest = max;
                    while (groupIterator.hasNext()) {
                        Iterator groupItems = ((Iterable) ((ChartGroup) groupIterator.next()).items).iterator();
                        if (!groupItems.hasNext()) {
                            ProtoSerialization.noSuchElement();
                            return;
                        }
                        TimedItem groupFirst = (TimedItem) groupItems.next();
                        long groupMax = Math.max(groupFirst.primaryValue, groupFirst.secondaryValue);
                        while (groupItems.hasNext()) {
                            TimedItem item = (TimedItem) groupItems.next();
                            long previous = groupMax;
                            groupMax = Math.max(item.primaryValue, item.secondaryValue);
                            if (previous < groupMax) {
                                continue;
                            }
                            groupMax = previous;
                        }
                        Long candidate = groupMax;
                        // compareTo on the boxed values keeps whichever group maximum is largest.
                        if (largest.compareTo(candidate) < 0) {
                            largest = candidate;
                        }
                    }
                }
                // With no groups, for example when every item has sampleCount 0, the value stored
                // is 0.
                remembered = largest != null ? largest.longValue() : 0L;
                composer.updateRememberedValue(remembered);
            }
            long maxValue = ((Number) remembered).longValue();
            ListScrollState listState = FlowDefaults.rememberListState(composer);
            // (dirty & 0x380000) == 1048576 tests whether scrollTarget was reported changed. The
            // scroll effect is therefore rebuilt when scrollTarget, groups or listState change.
            boolean effectChanged = (dirty & 0x380000) == 1048576 | composer.changedInstance(groups) | composer.changed(listState);
            Object effect = composer.rememberedValue();
            if (effectChanged || effect == none) {
                effect = new Function1Holder(scrollTarget, groups, listState, null, 25);
                composer.updateRememberedValue(effect);
            }
            BitUtils.runEffect((SuspendFunction) effect, composer, scrollTarget);
            androidx.compose.ui.Modifier listModifier = intervalDialog.then(SizeModifiers.fillParent);
            Logger4 alignment = new Logger4(2);
            Spec arrangement = new Spec(12.0F, alignment);
            PaddingSpec padding = Modifiers.padding(7, 16.0F);
            // The row content lambda is rebuilt when either color, groups, maxValue or
            // highlightedItems changes. alwaysChanged is false, so the last term reduces to the
            // highlightedItems test.
            boolean contentChanged = (dirty & 0xe000) == 16384 | composer.changedInstance(groups) | (0x70000 & dirty) == 131072 | composer.changed(maxValue)
                    | ((dirty & 0x1c00) == 2048 ? true : alwaysChanged);
            Object itemContent = composer.rememberedValue();
            if (contentChanged || itemContent == none) {
                Lambda2 content = new Lambda2(groups, firstSeriesColor, secondSeriesColor, maxValue, highlightedItems);
                composer.updateRememberedValue(content);
                itemContent = content;
            }
            // The list fills its parent and uses the arrangement built with 12 and padding of 16.
            // The trailing integers are composer flags passed through as given.
            Iterators.lazyColumn(listModifier, listState, padding, arrangement, null, null, false, null, (Function1) itemContent, composer, 24960, 488);
        } else {
            // Taken when this pass can be skipped; skipToGroupEnd keeps what the previous pass
            // emitted.
            composer.skipToGroupEnd();
        }
        // A non-null completion lets this group be recomposed on its own. Action2 captures every
        // argument, so that rerun calls back with the same values.
        Completion completion = composer.endRestartGroup();
        if (completion != null) {
            completion.updateBlock = new Action2(modifier, intervalDialog, stderrText, highlightedItems, firstSeriesColor, secondSeriesColor, scrollTarget, changedFlags);
        }
    }

    /**
     * Bar variant of renderGroupedChart, with its own comparators 22 and 23, BarGroup rows and a
     * selection instead of highlighted items. The boundaries, selectionKey and selectionIndex are
     * passed into each row.
     */
    public static final void renderGroupedBars(MultiHolder holder, DayBoundaries boundaries, androidx.compose.ui.Modifier extListener, List toolbarItemOrder, long selectionKey, int selectionIndex, long firstSeriesColor, long secondSeriesColor, Composer composer, int changedFlags) {
        holder.getClass();
        boundaries.getClass();
        extListener.getClass();
        toolbarItemOrder.getClass();
        composer.startRestartGroup(-1766441924);
        // Unlike renderGroupedChart, every parameter after the third skips its changed call when
        // changedFlags already carries a decision for it.
        int dirty = (composer.changed(holder) ? 4 : 2) | changedFlags | (composer.changed(boundaries) ? 32 : 16) | (composer.changed(extListener) ? 256 : 128);
        if ((changedFlags & 0xc00) == 0) {
            dirty |= composer.changedInstance(toolbarItemOrder) ? 2048 : 1024;
        }
        if ((changedFlags & 0x6000) == 0) {
            dirty |= composer.changed(selectionKey) ? 16384 : 8192;
        }
        if ((0x30000 & changedFlags) == 0) {
            dirty |= composer.changed(selectionIndex) ? 131072 : 65536;
        }
        if ((0x180000 & changedFlags) == 0) {
            dirty |= composer.changed(firstSeriesColor) ? 1048576 : 524288;
        }
        if ((changedFlags & 0xc00000) == 0) {
            dirty |= composer.changed(secondSeriesColor) ? 8388608 : 4194304;
        }
        boolean alwaysChanged = false;
        if (composer.O(dirty & 1, (0x492493 & dirty) != 4793490)) {
            ArrayList activeItems = new ArrayList<>();
            for (Object item : (Iterable) toolbarItemOrder) {
                if (((TimeItem) item).sampleCount > 0) {
                    activeItems.add(item);
                }
            }
            LinkedHashMap byGroup = new LinkedHashMap<>();
            int size = activeItems.size();
            int position = 0;
            while (position < size) {
                Object item = activeItems.get(position);
                position++;
                Integer groupKey = ((TimeItem) item).groupKey;
                Object bucket = byGroup.get(groupKey);
                if (bucket == null) {
                    ArrayList created = new ArrayList<>();
                    byGroup.put(groupKey, created);
                    bucket = created;
                }
                ((List) bucket).add(item);
            }
            NodeComparator groupOrder = new NodeComparator(22);
            TreeMap sortedGroups = new TreeMap<>(groupOrder);
            sortedGroups.putAll(byGroup);
            ArrayList groups = new ArrayList<>(sortedGroups.size());
            for (Map.Entry entry : (Set<Map.Entry>) sortedGroups.entrySet()) {
                Integer key = (Integer) entry.getKey();
                List value = (List) entry.getValue();
                key.getClass();
                int intValue = key;
                value.getClass();
                List sortedItems = CollectionsKt.sortedWith((Iterable) value, new NodeComparator(23));
                groups.add(new BarGroup(intValue, sortedItems));
            }
            boolean groupsChanged = composer.changed(groups);
            Object remembered = composer.rememberedValue();
            DefaultHolder none = SharedHolder.sharedInstance;
            if (groupsChanged || remembered == none) {
                Iterator groupIterator = groups.iterator();
                Long largest;
                if (!groupIterator.hasNext()) {
                    largest = null;
                } else {
                    Iterator itemIterator = ((Iterable) ((BarGroup) groupIterator.next()).items).iterator();
                    if (!itemIterator.hasNext()) {
                        ProtoSerialization.noSuchElement();
                        return;
                    }
                    TimeItem firstItem = (TimeItem) itemIterator.next();
                    long max = Math.max(firstItem.primaryValue, firstItem.secondaryValue);
                    while (itemIterator.hasNext()) {
                        TimeItem item = (TimeItem) itemIterator.next();
                        long previous = max;
                        max = Math.max(item.primaryValue, item.secondaryValue);
                        if (previous < max) {
                            continue;
                        }
                        max = previous;
                    }
                    largest = max;
                    while (groupIterator.hasNext()) {
                        Iterator groupItems = ((Iterable) ((BarGroup) groupIterator.next()).items).iterator();
                        if (!groupItems.hasNext()) {
                            ProtoSerialization.noSuchElement();
                            return;
                        }
                        TimeItem groupFirst = (TimeItem) groupItems.next();
                        long groupMax = Math.max(groupFirst.primaryValue, groupFirst.secondaryValue);
                        while (groupItems.hasNext()) {
                            TimeItem item = (TimeItem) groupItems.next();
                            long previous = groupMax;
                            groupMax = Math.max(item.primaryValue, item.secondaryValue);
                            if (previous < groupMax) {
                                continue;
                            }
                            groupMax = previous;
                        }
                        Long candidate = groupMax;
                        if (largest.compareTo(candidate) < 0) {
                            largest = candidate;
                        }
                    }
                }
                // With no groups, the remembered maximum is 0.
                remembered = largest != null ? largest.longValue() : 0L;
                composer.updateRememberedValue(remembered);
            }
            long maxValue = ((Number) remembered).longValue();
            ListScrollState listState = FlowDefaults.rememberListState(composer);
            // The effect runs keyed on selectionKey and selectionIndex, while its lambda is
            // recreated only when groups or listState change.
            Long effectKey = selectionKey;
            Integer effectIndex = selectionIndex;
            boolean effectChanged = composer.changedInstance(groups) | composer.changed(listState);
            Object effect = composer.rememberedValue();
            if (effectChanged || effect == none) {
                effect = new LambdaHolder(groups, listState, null, 24);
                composer.updateRememberedValue(effect);
            }
            BitUtils.runKeyedEffect(effectKey, effectIndex, (SuspendFunction) effect, composer);
            androidx.compose.ui.Modifier listModifier = extListener.then(SizeModifiers.fillParent);
            Logger4 alignment = new Logger4(2);
            Spec arrangement = new Spec(12.0F, alignment);
            PaddingSpec padding = Modifiers.padding(7, 16.0F);
            // The row content is rebuilt when either color, groups, maxValue, selectionKey,
            // selectionIndex or boundaries changes.
            boolean contentChanged = (dirty & 0x380000) == 1048576 | composer.changedInstance(groups) | (dirty & 0x1c00000) == 8388608 | composer.changed(maxValue)
                    | (dirty & 0xe000) == 16384 | (dirty & 0x70000) == 131072 | ((dirty & 0x70) == 32 ? true : alwaysChanged);
            Object itemContent = composer.rememberedValue();
            if (contentChanged || itemContent == none) {
                Lambda3 content = new Lambda3(groups, firstSeriesColor, secondSeriesColor, maxValue, selectionKey, selectionIndex, boundaries);
                composer.updateRememberedValue(content);
                itemContent = content;
            }
            Iterators.lazyColumn(listModifier, listState, padding, arrangement, null, null, false, null, (Function1) itemContent, composer, 24960, 488);
        } else {
            composer.skipToGroupEnd();
        }
        Completion completion = composer.endRestartGroup();
        if (completion != null) {
            completion.updateBlock = new Action3(holder, boundaries, extListener, toolbarItemOrder, selectionKey, selectionIndex, firstSeriesColor, secondSeriesColor, changedFlags);
        }
    }

    /**
     * Composable row showing an icon, then a rate value and its unit as two separate texts.
     */
    public static final void renderBandwidthLabel(int iconId, long iconTint, long bitsPerSecond, androidx.compose.ui.Modifier extListener, Composer composer, int changedFlags) {
        composer.startRestartGroup(1957569225);
        int dirty = changedFlags | (composer.changed(iconId) ? 4 : 2) | (composer.changed(iconTint) ? 32 : 16)
                | (composer.changed(bitsPerSecond) ? 256 : 128) | (composer.changed(extListener) ? 2048 : 1024);
        if (composer.O(dirty & 1, (dirty & 0x493) != 1170)) {
            LabelParts label;
            // Zero or negative rates show "-" with an empty unit. From 1,000,000 bits per second
            // upward, the value is shown in Mbps with two decimals; below that, in kbps with one.
            // For example, 2,500,000 gives "2.50" Mbps and 750,000 gives "750.0" kbps.
            // String.format uses the default locale, so the decimal separator follows it.
            if (bitsPerSecond <= 0L) {
                label = new LabelParts("-", "");
            } else {
                double bits = bitsPerSecond;
                double megabits = bits / 1E06;
                if (megabits >= 1.0) {
                    String text = String.format("%.2f", Arrays.copyOf(new Object[]{Double.valueOf(megabits)}, 1));
                    label = new LabelParts(text, "Mbps");
                } else {
                    String text = String.format("%.1f", Arrays.copyOf(new Object[]{Double.valueOf(bits / 1000.0)}, 1));
                    label = new LabelParts(text, "kbps");
                }
            }
            // Emits a row node: measure policy, local map, key hash and modifier are set on it in
            // that order. The node is created while inserting and reused otherwise.
            VerticalAlignment rowAlignment = DebugLogger.centerVertically;
            StateHolder rowPolicy = RowPolicies.measurePolicy(SharedHelpers2.startArrangement, rowAlignment, composer, 48);
            int hashCode = Long.hashCode(composer.T);
            ScopeHolder scopeHolder = composer.currentCompositionLocalMap();
            androidx.compose.ui.Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, extListener);
            ColorTokens.Companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory factory = CacheMarker.factory;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater setMeasurePolicy = ComposerSlots.setMeasurePolicy;
            ComposerBindings.set(setMeasurePolicy, composer, rowPolicy);
            NodeUpdater setLocalMap = ComposerSlots.setLocalMap;
            ComposerBindings.set(setLocalMap, composer, scopeHolder);
            Integer hash = hashCode;
            NodeUpdater setKeyHash = ComposerSlots.setKeyHash;
            ComposerBindings.set(setKeyHash, composer, hash);
            ComposerBindings.initialize(composer);
            NodeUpdater setModifier = ComposerSlots.setModifier;
            ComposerBindings.set(setModifier, composer, rowModifier);
            EmptyModifier base = EmptyModifier.instance;
            // Inside the row, an 18-unit centred box holds the icon at a required 16 units, tinted
            // with iconTint.
            androidx.compose.ui.Modifier boxModifier = SizeModifiers.size(base, 18.0F);
            BoxMeasure boxPolicy = BoxPolicies.measurePolicy(DebugLogger.center, false);
            int boxHash = Long.hashCode(composer.T);
            ScopeHolder boxScope = composer.currentCompositionLocalMap();
            androidx.compose.ui.Modifier boxContent = ComposedModifierKt.materializeModifier(composer, boxModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerBindings.set(setMeasurePolicy, composer, boxPolicy);
            ComposerBindings.set(setLocalMap, composer, boxScope);
            ArrayFactory.setKeyHash(boxHash, composer, setKeyHash, composer);
            ComposerBindings.set(setModifier, composer, boxContent);
            IconRenderer.draw(NodeUtils.loadIcon(iconId, dirty & 0xe, composer), null, SizeModifiers.requiredSize(base, 16.0F), iconTint, composer, 0x1b8 | dirty << 6 & 0x1c00, 0);
            composer.p(true);
            // The value text uses bodySmall; the unit follows in labelSmall with the theme's muted
            // text color.
            BorderSpec borderSpec = new BorderSpec(1.0F, true);
            CompositionKey typography = ThemeKeys.typography;
            TextStyleSpec bodySmall = ((ThemeValues) composer.consume(typography)).bodySmall;
            FloatOffset valueAlign = new FloatOffset(6);
            TextComposer.text(label.value, borderSpec, 0L, 0L, null, 0L, valueAlign, 0L, 1, false, 1, 0, bodySmall, composer, 0, 24960, 109564);
            TextStyleSpec labelSmall = ((ThemeValues) composer.consume(typography)).labelSmall;
            long unitColor = ((ColorSpec) composer.consume(SpecKey.colors)).mutedText;
            FloatOffset unitAlign = new FloatOffset(6);
            TextComposer.text(label.unit, null, unitColor, 0L, null, 0L, unitAlign, 0L, 0, false, 1, 0, labelSmall, composer, 0, 24576, 113658);
            composer.p(true);
        } else {
            composer.skipToGroupEnd();
        }
        Completion completion = composer.endRestartGroup();
        if (completion != null) {
            completion.updateBlock = new Action4(iconId, iconTint, bitsPerSecond, extListener, changedFlags);
        }
    }

    /**
     * Sum of received and sent byte counts. A missing metrics object, or a missing direction,
     * counts as 0; getMetrics is called once per direction.
     */
    public static long getBytesSum(MetricsSource source) {
        Throughput throughput;
        PlaybackMetricsContract metrics = source.getMetrics();
        long total = metrics != null && (throughput = metrics.getReceived()) != null ? throughput.getBytes() : 0L;
        PlaybackMetricsContract metrics2 = source.getMetrics();
        if (metrics2 != null && (throughput = metrics2.getSent()) != null) {
            total += throughput.getBytes();
        }
        return total;
    }

    /**
     * throw null throws NullPointerException, so a value of 0 is rejected. contentType is then
     * null-checked through getClass.
     */
    public static void requireNonZero(int value, ContentType contentType) {
        if (value == 0) {
            throw null;
        }
        contentType.getClass();
    }

    /**
     * Backward one-dimensional search from focusNode, dispatched on its focus state ordinal. Each
     * branch descends into an active child, tries earlier siblings, or searches children from last
     * to first, and calls focusCallback on the node that is chosen.
     */
    public static final boolean searchFocusCandidate(FocusNode focusNode, FocusCallback focusCallback) {
        int ordinal = focusNode.getFocusState().ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                FocusNode activeChild = BitUtils.findActiveChild(focusNode);
                if (activeChild != null) {
                    int childOrdinal = activeChild.getFocusState().ordinal();
                    if (childOrdinal != 0) {
                        if (childOrdinal == 1) {
                            // With a nested active chain, the search first continues inside the
                            // active child, then moves to the siblings before it, and finally
                            // takes the active child itself if it can focus.
                            return searchFocusCandidate(activeChild, focusCallback)
                                    || searchFocusInChildren(focusNode, activeChild, 2, focusCallback)
                                    || activeChild.fetchFocusProperties().canFocus && (Boolean) focusCallback.invoke(activeChild);
                        }
                        if (childOrdinal != 2) {
                            if (childOrdinal != 3) {
                                ThrowUtilsKt.unreachable();
                                return false;
                            }
                            Logger4.illegalState("ActiveParent must have a focusedChild");
                            return false;
                        }
                    }
                    // For child ordinals 0 and 2, only the siblings before the active child are
                    // tried.
                    return searchFocusInChildren(focusNode, activeChild, 2, focusCallback);
                }
                Logger4.illegalState("ActiveParent must have a focusedChild");
                return false;
            }
            if (ordinal != 2) {
                if (ordinal != 3) {
                    ThrowUtilsKt.unreachable();
                    return false;
                }
                // For ordinal 3, children are searched from last to first before the node itself
                // is offered, so backward movement reaches children before their parent.
                return searchChildrenBackward(focusNode, focusCallback) || (focusNode.fetchFocusProperties().canFocus ? ((Boolean) focusCallback.invoke(focusNode)).booleanValue() : false);
            }
        }
        // Ordinals 0 and 2 search only the children, from last to first.
        return searchChildrenBackward(focusNode, focusCallback);
    }

    /**
     * Reads an int count, then for each entry a UTF string parsed as a Uri and a boolean flag,
     * building one grant per pair. null data yields an empty list. A count of 0 or less reads
     * nothing more. An IOException part way through is printed, and the grants read so far are
     * returned.
     */
    public static UriGrantList deserializeUris(byte[] data) {
        UriGrantList grants = new UriGrantList();
        if (data != null) {
            ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(data);
            ObjectInputStream objectInputStream = null;
            try {
                objectInputStream = new ObjectInputStream(byteArrayInputStream);
                for (int readInt = objectInputStream.readInt(); readInt > 0; readInt--) {
                    Uri parse = Uri.parse(objectInputStream.readUTF());
                    boolean readBoolean = objectInputStream.readBoolean();
                    UriGrant grant = new UriGrant(readBoolean, parse);
                    grants.items.add(grant);
                }
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (objectInputStream != null) {
                    try {
                        objectInputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                try {
                    byteArrayInputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return grants;
    }

    /**
     * All four edges are inclusive, so a point lying on the right or bottom edge counts as inside.
     */
    public static final boolean containsPoint(RectF2 rect, float x, float y) {
        return x <= rect.right && rect.left <= x && y <= rect.bottom && rect.top <= y;
    }

    /**
     * Requires a public no-argument constructor. A missing constructor, or a failure to
     * instantiate or access it, goes to failWithCause with the class named, and a non-public
     * constructor goes to failWith. An exception thrown inside the constructor is rethrown
     * unchecked as its InvocationTargetException wrapper, not as the cause.
     */
    public static Component createInstance(Class cls) {
        Constructor declaredConstructor;
        try {
            declaredConstructor = cls.getDeclaredConstructor(new Class[0]);
        } catch (NoSuchMethodException e) {
            ThrowUtilsKt.failWithCause(Bits.prefixed(cls, "Cannot create an instance of "), e);
            return null;
        }

        if (!Modifier.isPublic(declaredConstructor.getModifiers())) {
            ThrowUtilsKt.failWith(Bits.prefixed(cls, "Cannot create an instance of "));
            return null;
        }

        try {
            Object newInstance = declaredConstructor.newInstance(new Object[0]);
            return (Component) newInstance;
        } catch (InstantiationException e2) {
            ThrowUtilsKt.failWithCause(Bits.prefixed(cls, "Cannot create an instance of "), e2);
            return null;
        } catch (IllegalAccessException e3) {
            ThrowUtilsKt.failWithCause(Bits.prefixed(cls, "Cannot create an instance of "), e3);
            return null;
        } catch (InvocationTargetException e4) {
            throw sneakyThrow(e4);
        }
    }

    /**
     * Toggles canvas reordering. On API 29 and newer it uses enableZ and disableZ; on older
     * releases it invokes barrier methods looked up reflectively on Canvas.
     */
    public static void setReorderEnabled(Canvas canvas, boolean enabled) {
        if (Build.VERSION.SDK_INT >= 29) {
            if (enabled) {
                canvas.enableZ();
                return;
            } else {
                canvas.disableZ();
                return;
            }
        }
        if (!barriersResolved) {
            try {
                if (Build.VERSION.SDK_INT == 28) {
                    // On API 28 the two methods are found by invoking getDeclaredMethod itself
                    // reflectively, while older releases call getDeclaredMethod directly.
                    Method getDeclaredMethod = Class.class.getDeclaredMethod("getDeclaredMethod", String.class, new Class[0].getClass());
                    insertReorderBarrierMethod = (Method) getDeclaredMethod.invoke(Canvas.class, "insertReorderBarrier", new Class[0]);
                    insertInorderBarrierMethod = (Method) getDeclaredMethod.invoke(Canvas.class, "insertInorderBarrier", new Class[0]);
                } else {
                    insertReorderBarrierMethod = Canvas.class.getDeclaredMethod("insertReorderBarrier", new Class[0]);
                    insertInorderBarrierMethod = Canvas.class.getDeclaredMethod("insertInorderBarrier", new Class[0]);
                }
                Method method = insertReorderBarrierMethod;
                if (method != null) {
                    method.setAccessible(true);
                }
                Method method2 = insertInorderBarrierMethod;
                if (method2 != null) {
                    method2.setAccessible(true);
                }
            } catch (IllegalAccessException | InvocationTargetException | NoSuchMethodException e) {
            }
            // Marked resolved even after a failed lookup, so a failure is not retried and later
            // calls simply skip the null handles.
            barriersResolved = true;
        }
        try {
            // true invokes the reorder barrier and false the in-order barrier; invocation errors
            // are ignored.
            if (enabled) {
                Method method3 = insertReorderBarrierMethod;
                if (method3 != null) {
                    method3.invoke(canvas, new Object[0]);
                }
            }
            if (!enabled) {
                Method method4 = insertInorderBarrierMethod;
                if (method4 != null) {
                    method4.invoke(canvas, new Object[0]);
                }
            }
        } catch (IllegalAccessException | InvocationTargetException e) {
        }
    }

    public static final boolean isSameValue(long first, long second) {
        return first == second;
    }

    /**
     * Formats a signed nanosecond count in whichever of s, ms or µs keeps the rounded number below
     * 1000.
     */
    public static final String formatDuration(long nanos) {
        String text;
        // Each branch rounds half away from zero: positive values add half the unit before the
        // truncating division, and negative ones subtract it. The cut-offs at 999,500 and
        // 999,500,000 stop a value from rounding up to 1000 of the smaller unit: 999,499 ns gives
        // 999 µs, while 999,500 ns gives 1 ms. Zero takes the negative µs branch and gives 0.
        if (nanos <= -999500000) {
            text = TimeFormatter.appendUnit((nanos - 500000000) / 1000000000, " s ", new StringBuilder());
        } else if (nanos <= -999500) {
            text = TimeFormatter.appendUnit((nanos - 500000) / 1000000, " ms", new StringBuilder());
        } else if (nanos <= 0) {
            text = TimeFormatter.appendUnit((nanos - 500) / 1000, " µs", new StringBuilder());
        } else if (nanos < 999500) {
            text = TimeFormatter.appendUnit((nanos + 500) / 1000, " µs", new StringBuilder());
        } else if (nanos < 999500000) {
            text = TimeFormatter.appendUnit((nanos + 500000) / 1000000, " ms", new StringBuilder());
        } else {
            text = TimeFormatter.appendUnit((nanos + 500000000) / 1000000000, " s ", new StringBuilder());
        }
        // The result is right-aligned in a field at least six characters wide.
        return String.format("%6s", Arrays.copyOf(new Object[]{text}, 1));
    }

    /**
     * Forward counterpart of searchFocusCandidate. Ordinal 1 follows the active child, then its
     * later siblings. Ordinal 3 offers the node itself when it can focus, otherwise searches its
     * children. Ordinals 0 and 2 search the children from first to last.
     */
    public static final boolean searchFocusForward(FocusNode focusNode, FocusCallback focusCallback) {
        int ordinal = focusNode.getFocusState().ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                FocusNode activeChild = BitUtils.findActiveChild(focusNode);
                if (activeChild != null) {
                    return searchFocusForward(activeChild, focusCallback) || searchFocusInChildren(focusNode, activeChild, 1, focusCallback);
                }
                Logger4.illegalState("ActiveParent must have a focusedChild");
                return false;
            }
            if (ordinal != 2) {
                if (ordinal == 3) {
                    if (focusNode.fetchFocusProperties().canFocus) {
                        // Forward movement offers the parent before its children, the reverse of
                        // the backward search.
                        return (Boolean) focusCallback.invoke(focusNode);
                    }
                    return searchChildrenForward(focusNode, focusCallback);
                }
                ThrowUtilsKt.unreachable();
                return false;
            }
        }
        return searchChildrenForward(focusNode, focusCallback);
    }

    /**
     * Tries the siblings of focusNode2 inside focusNode first. If none takes focus, it calls
     * searchBeyondBounds with a step carrying the owner's currently active node, and a null answer
     * counts as false.
     */
    public static final boolean searchFocusInChildren(FocusNode focusNode, FocusNode focusNode2, int direction, FocusCallback focusCallback) {
        if (moveFocusInParent(focusNode, focusNode2, direction, focusCallback)) {
            return true;
        }
        // Reaches the node that currently holds focus through the owner view's focus owner.
        FocusNode activeNode = ((FocusCoordinator) ((ComposeView) NodeUtils.requireOwner(focusNode)).getFocusOwner()).getActiveFocusNode();
        Boolean result = (Boolean) FocusSearch.searchBeyondBounds(focusNode, direction, new FocusSearchStep(activeNode, focusNode, focusNode2, direction, focusCallback, 1));
        if (result != null) {
            return result;
        }
        return false;
    }

    /**
     * Default with no preferred index; subclasses may override it.
     */
    public Integer getPreferredIndex(Measure modifierInfo) {
        return null;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the checked exception passes through unchanged. The
        // RuntimeException return type lets callers write throw sneakyThrow(e) so the compiler
        // sees the path end.
        throw (T) thrown;
    }
}
