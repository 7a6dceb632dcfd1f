/*
 * Builds, once at class initialization, a set of static codec constants, each pairing one
 * encoder-side object with one decoder-side object. Most of those objects are created from an
 * integer selector. Codec and CodecAdapter both take the encoder first and the decoder second, and
 * callers read the results directly as final statics. decode is the only method: it runs a Decoder
 * on an argument and turns a missing argument or a missing result into Boolean.FALSE.
 */
package unnamed;

public abstract class TypeCodecs {

    /**
     * Thirty constants follow: twenty are Codec and ten are CodecAdapter, namely P, Q, R, S, V, W,
     * X, Ab, Ac and Ad.
     */
    public static final Codec codecA;
    public static final Codec codecB;
    public static final Codec codecC;
    public static final Codec codecD;
    public static final Codec codecE;
    public static final Codec codecF;
    public static final Codec codecG;
    public static final Codec codecH;
    public static final Codec codecI;
    public static final Codec codecJ;
    public static final Codec codecK;
    public static final Codec codecL;
    public static final Codec codecM;
    public static final Codec codecN;
    public static final Codec codecO;
    public static final CodecAdapter codecP;
    public static final CodecAdapter codecQ;
    public static final CodecAdapter codecR;
    public static final CodecAdapter codecS;
    public static final Codec codecT;
    public static final Codec codecU;
    public static final CodecAdapter codecV;
    public static final CodecAdapter codecW;
    public static final CodecAdapter codecX;
    public static final Codec codecY;
    public static final Codec codecZ;
    public static final Codec codecAa;
    public static final CodecAdapter codecAb;
    public static final CodecAdapter codecAc;
    public static final CodecAdapter codecAd;

    static {
        // Across this block each selector class receives each integer exactly once. IndexedDecoder
        // uses 0 to 21, IndexedEncoder 0 to 15, ValueEncoder 15 to 29 and ItemCallback 21 to 29,
        // and every number in those ranges is taken.
        ItemCallback itemCallback = new ItemCallback(21);
        ValueEncoder valueEncoder = new ValueEncoder(16);
        new Codec(valueEncoder, itemCallback);

        ItemCallback itemCallback2 = new ItemCallback(28);
        ValueEncoder valueEncoder2 = new ValueEncoder(28);
        // Every Codec and CodecAdapter here is built with the encoder-side object first and the
        // decoder-side object second.
        codecA = new Codec(valueEncoder2, itemCallback2);

        IndexedDecoder indexedDecoder = new IndexedDecoder(10);
        IndexedEncoder indexedEncoder = new IndexedEncoder(10);
        codecB = new Codec(indexedEncoder, indexedDecoder);

        IndexedDecoder indexedDecoder2 = new IndexedDecoder(17);
        IndexedEncoder indexedEncoder2 = new IndexedEncoder(12);
        codecC = new Codec(indexedEncoder2, indexedDecoder2);

        IndexedDecoder indexedDecoder3 = new IndexedDecoder(19);
        IndexedEncoder indexedEncoder3 = new IndexedEncoder(13);
        codecD = new Codec(indexedEncoder3, indexedDecoder3);

        ItemCallback itemCallback3 = new ItemCallback(26);
        ValueEncoder valueEncoder3 = new ValueEncoder(25);
        codecE = new Codec(valueEncoder3, itemCallback3);

        IndexedDecoder indexedDecoder4 = new IndexedDecoder(7);
        IndexedEncoder indexedEncoder4 = new IndexedEncoder(6);
        codecF = new Codec(indexedEncoder4, indexedDecoder4);

        IndexedDecoder indexedDecoder5 = new IndexedDecoder(18);
        IndexedEncoder indexedEncoder5 = new IndexedEncoder(14);
        codecG = new Codec(indexedEncoder5, indexedDecoder5);

        IndexedDecoder indexedDecoder6 = new IndexedDecoder(20);
        IndexedEncoder indexedEncoder6 = new IndexedEncoder(15);
        codecH = new Codec(indexedEncoder6, indexedDecoder6);

        IndexedDecoder indexedDecoder7 = new IndexedDecoder(21);
        ValueEncoder valueEncoder4 = new ValueEncoder(15);
        // codecI pairs a ValueEncoder with an IndexedDecoder, as do codecO, Q, R, S and T. The
        // other selector-built pairs use either ValueEncoder with ItemCallback or IndexedEncoder
        // with IndexedDecoder.
        codecI = new Codec(valueEncoder4, indexedDecoder7);

        ItemCallback itemCallback4 = new ItemCallback(22);
        ValueEncoder valueEncoder5 = new ValueEncoder(17);
        codecJ = new Codec(valueEncoder5, itemCallback4);

        ItemCallback itemCallback5 = new ItemCallback(23);
        ValueEncoder valueEncoder6 = new ValueEncoder(18);
        codecK = new Codec(valueEncoder6, itemCallback5);

        ItemCallback itemCallback6 = new ItemCallback(24);
        ValueEncoder valueEncoder7 = new ValueEncoder(19);
        codecL = new Codec(valueEncoder7, itemCallback6);

        ItemCallback itemCallback7 = new ItemCallback(25);
        ValueEncoder valueEncoder8 = new ValueEncoder(20);
        codecM = new Codec(valueEncoder8, itemCallback7);

        ItemCallback itemCallback8 = new ItemCallback(27);
        ValueEncoder valueEncoder9 = new ValueEncoder(21);
        codecN = new Codec(valueEncoder9, itemCallback8);

        ItemCallback itemCallback9 = new ItemCallback(29);
        ValueEncoder valueEncoder10 = new ValueEncoder(22);
        new Codec(valueEncoder10, itemCallback9);

        IndexedDecoder indexedDecoder8 = new IndexedDecoder(0);
        ValueEncoder valueEncoder11 = new ValueEncoder(23);
        codecO = new Codec(valueEncoder11, indexedDecoder8);

        // Only codecP is built from shared singletons instead of selector-built objects, with
        // ColorMapper.TO_COLOR on the encoder side and ValueDecoder.INSTANCE on the decoder side.
        ValueDecoder valueDecoder = ValueDecoder.INSTANCE;
        ColorMapper colorMapper = ColorMapper.TO_COLOR;
        codecP = new CodecAdapter(colorMapper, valueDecoder);

        IndexedDecoder indexedDecoder9 = new IndexedDecoder(1);
        ValueEncoder valueEncoder12 = new ValueEncoder(24);
        codecQ = new CodecAdapter(valueEncoder12, indexedDecoder9);

        IndexedDecoder indexedDecoder10 = new IndexedDecoder(2);
        ValueEncoder valueEncoder13 = new ValueEncoder(26);
        codecR = new CodecAdapter(valueEncoder13, indexedDecoder10);

        IndexedDecoder indexedDecoder11 = new IndexedDecoder(3);
        ValueEncoder valueEncoder14 = new ValueEncoder(27);
        codecS = new CodecAdapter(valueEncoder14, indexedDecoder11);

        IndexedDecoder indexedDecoder12 = new IndexedDecoder(4);
        ValueEncoder valueEncoder15 = new ValueEncoder(29);
        codecT = new Codec(valueEncoder15, indexedDecoder12);

        IndexedDecoder indexedDecoder13 = new IndexedDecoder(5);
        IndexedEncoder indexedEncoder7 = new IndexedEncoder(0);
        // From here the IndexedEncoder numbers restart at 0, so selector values do not follow
        // field order; match each pair by its own two calls, not by position.
        codecU = new Codec(indexedEncoder7, indexedDecoder13);

        IndexedDecoder indexedDecoder14 = new IndexedDecoder(6);
        IndexedEncoder indexedEncoder8 = new IndexedEncoder(1);
        codecV = new CodecAdapter(indexedEncoder8, indexedDecoder14);

        IndexedDecoder indexedDecoder15 = new IndexedDecoder(8);
        IndexedEncoder indexedEncoder9 = new IndexedEncoder(2);
        codecW = new CodecAdapter(indexedEncoder9, indexedDecoder15);

        IndexedDecoder indexedDecoder16 = new IndexedDecoder(9);
        IndexedEncoder indexedEncoder10 = new IndexedEncoder(3);
        codecX = new CodecAdapter(indexedEncoder10, indexedDecoder16);

        IndexedDecoder indexedDecoder17 = new IndexedDecoder(11);
        IndexedEncoder indexedEncoder11 = new IndexedEncoder(4);
        codecY = new Codec(indexedEncoder11, indexedDecoder17);

        IndexedDecoder indexedDecoder18 = new IndexedDecoder(12);
        IndexedEncoder indexedEncoder12 = new IndexedEncoder(5);
        codecZ = new Codec(indexedEncoder12, indexedDecoder18);

        IndexedDecoder indexedDecoder19 = new IndexedDecoder(13);
        IndexedEncoder indexedEncoder13 = new IndexedEncoder(7);
        codecAa = new Codec(indexedEncoder13, indexedDecoder19);

        IndexedDecoder indexedDecoder20 = new IndexedDecoder(14);
        IndexedEncoder indexedEncoder14 = new IndexedEncoder(8);
        codecAb = new CodecAdapter(indexedEncoder14, indexedDecoder20);

        IndexedDecoder indexedDecoder21 = new IndexedDecoder(15);
        IndexedEncoder indexedEncoder15 = new IndexedEncoder(9);
        codecAc = new CodecAdapter(indexedEncoder15, indexedDecoder21);

        IndexedDecoder indexedDecoder22 = new IndexedDecoder(16);
        IndexedEncoder indexedEncoder16 = new IndexedEncoder(11);
        codecAd = new CodecAdapter(indexedEncoder16, indexedDecoder22);
    }

    /**
     * The decoder is called with the context first and the argument second. A null arg skips the
     * decoder and returns Boolean.FALSE, and a null result also becomes Boolean.FALSE, so a caller
     * cannot tell a real FALSE from nothing decoded. For example, an arg that decodes to 7 returns
     * 7, and a null arg returns FALSE.
     */
    public static final Object decode(Object arg, Decoder decoder, DecodeContext decode) {
        if (arg != null) {
            Object result = decoder.decode(decode, arg);

            if (result != null) {
                return result;
            }
        }

        return Boolean.FALSE;
    }
}
