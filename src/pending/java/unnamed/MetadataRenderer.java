/*
 * A j40 subclass that reads metadata samples, decodes them and delivers them to rp5.x when the
 * given position reaches their timestamp. s() loops: with nothing pending it reads one sample,
 * decodes it, and flattens nested entries through decodeMetadata into one pending yr3. It emits
 * that item once due, then repeats. Delivery goes through a Handler on the supplied looper, or
 * runs directly when the looper is null. q must assign a decoder before s reads samples; k clears
 * it, and m resets the pending and end state.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.nio.ByteBuffer;
import java.util.ArrayList;

public final class MetadataRenderer extends j40 implements Handler.Callback {
    public final as3 buffer;
    public final xl1 decoderFactory;
    public km8 decoder;
    public boolean inputEnded;
    public yr3 pendingMetadata;
    public long pendingMetadataTimeUs;
    public final rp5 output;
    public final Handler handler;
    public long streamOffsetUs;
    public boolean outputEnded;

    public MetadataRenderer(rp5 output, Looper looper) {
        super(5);
        xl1 decoderFactory = xl1.K;
        this.output = output;
        // With no looper, s() calls output.x directly on its own thread.
        if (looper == null) {
            this.handler = null;
        } else {
            int ignored = gp6.a;
            this.handler = new Handler(looper, this);
        }
        this.decoderFactory = decoderFactory;
        this.buffer = new as3(1);
        // Time is unset until metadata is pending.
        this.pendingMetadataTimeUs = -9223372036854775807L;
    }

    @Override
    public final String g() {
        return "MetadataRenderer";
    }

    @Override
    public final int v(v22 format) {
        if (decoderFactory.C(format)) {
            // Formats the factory cannot handle give 0; otherwise the result is 4 when format.E is
            // null and 2 when it is set.
            return format.E == null ? 4 : 2;
        }
        return 0;
    }

    @Override
    public final boolean handleMessage(Message msg) {
        boolean result;
        switch (msg.what) {
            case 0: {
                // Message 0 is posted by s() with the pending yr3 as obj; any other what reaches
                // throwIllegalStateEmpty.
                yr3 em = (yr3) msg.obj;
                this.output.x(em);
                result = true;
            }
            break;
            default: {
                ThrowUtilsKt.throwIllegalStateEmpty();
                result = false;
            }
            break;
        }
        return result;
    }

    @Override
    public final boolean i() {
        return this.outputEnded;
    }

    @Override
    public final boolean j() {
        return true;
    }

    @Override
    public final void k() {
        // Clearing the decoder means q must run again before s() reads another sample, or
        // decoder.z would be called on null.
        this.pendingMetadata = null;
        this.pendingMetadataTimeUs = -9223372036854775807L;
        this.decoder = null;
    }

    @Override
    public final void m(long positionUs, boolean joining) {
        // Reading restarts after m; the decoder is kept.
        this.pendingMetadata = null;
        this.pendingMetadataTimeUs = -9223372036854775807L;
        this.inputEnded = false;
        this.outputEnded = false;
    }

    @Override
    public final void q(v22[] formats, long startPositionUs, long offsetUs) {
        v22 format = formats[0];
        // Only the first format picks the decoder.
        this.decoder = this.decoderFactory.y(format);
    }

    @Override
    public final void s(long positionUs, long elapsedRealtimeUs) {
        boolean progressed = true;
        // The loop repeats after each emission, so several due items can be delivered in one call.
        while (progressed) {
            if (!this.inputEnded && this.pendingMetadata == null) {
                as3 buffer = this.buffer;
                // The buffer is cleared before each read because decodeMetadata also reuses it.
                buffer.u();
                hk3 mapBuilder = this.b;
                mapBuilder.m();
                // -4 means a sample was read into buffer, and -5 means a format was read into
                // mapBuilder.c; any other result reads nothing.
                int result = r(mapBuilder, buffer, 0);
                switch (result) {
                    case -4: {
                        // Flag 4 marks end of input, after which no more samples are read.
                        boolean hasFlag = buffer.f(4);
                        if (hasFlag) {
                            this.inputEnded = true;
                            break;
                        }
                        buffer.i = this.streamOffsetUs;
                        buffer.x();
                        km8 decoder = this.decoder;
                        int ignored = gp6.a;
                        // A null result, or an empty flattened list below, leaves nothing pending.
                        yr3 metadata = decoder.z(buffer);
                        if (metadata != null) {
                            ArrayList list = new ArrayList(metadata.a.length);
                            decodeMetadata(metadata, list);
                            boolean isEmpty = list.isEmpty();
                            if (!isEmpty) {
                                this.pendingMetadata = new yr3(list);
                                // The pending item takes the sample's time from buffer.f, which
                                // the check below compares with positionUs.
                                this.pendingMetadataTimeUs = buffer.f;
                                break;
                            }
                        }
                        break;
                    }
                    case -5: {
                        v22 value = (v22) mapBuilder.c;
                        value.getClass();
                        // The offset from format p is stored on later samples before they are
                        // decoded.
                        this.streamOffsetUs = value.p;
                        break;
                    }
                }
            }
            yr3 pm = this.pendingMetadata;
            // Emits only when due: metadata at 2000000 with positionUs 1500000 stays pending and
            // ends the loop, and a later call at 2000000 emits it.
            if (pm != null && pendingMetadataTimeUs <= positionUs) {
                Handler handler = this.handler;
                if (handler != null) {
                    handler.obtainMessage(0, pm).sendToTarget();
                } else {
                    this.output.x(pm);
                }
                // Clearing lets the next iteration read a new sample.
                this.pendingMetadata = null;
                this.pendingMetadataTimeUs = -9223372036854775807L;
                progressed = true;
            } else {
                progressed = false;
            }
            // Output ends only once input has ended and nothing is left to emit.
            if (this.inputEnded && this.pendingMetadata == null) {
                this.outputEnded = true;
            }
        }
    }

    /**
     * Flattens metadata recursively: an entry whose l() format the factory supports is re-decoded
     * from its o() bytes, and the entries of that result are added in its place. Other entries are
     * appended as is, keeping their order.
     */
    public final void decodeMetadata(yr3 metadata, ArrayList decodedMetadataEntries) {
        int i = 0;
        xr3[] entries = metadata.a;
        int j = entries.length;
        while (i < j) {
            xr3 entry = entries[i];
            v22 wrappedMetadataFormat = entry.l();
            if (wrappedMetadataFormat != null && decoderFactory.C(wrappedMetadataFormat)) {
                km8 wrappedDecoder = decoderFactory.y(wrappedMetadataFormat);
                byte[] payload = entry.o();
                payload.getClass();
                as3 inputBuffer = this.buffer;
                // Reuses this.buffer and overwrites the sample just read, so this must only run
                // after decoder.z has returned.
                inputBuffer.u();
                // Sized via w to the payload length before the bytes are put and x is called.
                inputBuffer.w(payload.length);
                as3 decoderInputBuffer = inputBuffer;
                byte[] data = payload;
                ByteBuffer buffer = decoderInputBuffer.d;
                int ignored = gp6.a;
                buffer.put(data);
                inputBuffer.x();
                yr3 decodedWrappedMetadata = wrappedDecoder.z(inputBuffer);
                if (decodedWrappedMetadata != null) {
                    decodeMetadata(decodedWrappedMetadata, decodedMetadataEntries);
                }
            } else {
                decodedMetadataEntries.add(entry);
            }
            ++i;
        }
    }
}
