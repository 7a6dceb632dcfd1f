/*
 * Converts a MonitorSettings object to and from kotlinx.serialization's structured form as 25
 * named int and boolean elements. A static block builds the single INSTANCE and the shared
 * descriptor that lists the element names. childSerializers reports the serializer for each
 * element, and deserialize and serialize both work against that same descriptor. Decoding accepts
 * elements in whatever order the decoder yields them, records in a bitmask which indices arrived,
 * and passes the values plus the mask to the MonitorSettings constructor. Encoding writes elements
 * in index order and leaves out each one that equals its default, unless the encoder asks for
 * defaults.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Element indices 0-24 must agree across the descriptor order, childSerializers, the deserialize
 * cases, the serialize calls and the MonitorSettings constructor arguments. Reordering any one of
 * them alone corrupts the data.
 */
public final class BaudrateSettingsSerializer implements GeneratedSerializer {
    /**
     * Built once in the static block and returned by getDescriptor. Both serialize and deserialize
     * pass it to beginStructure, endStructure and every element call.
     */
    private static final SerialDescriptor descriptor;
    /**
     * Assigned in the static block from the same object that is passed to the descriptor's
     * constructor as its owning serializer.
     */
    public static final BaudrateSettingsSerializer INSTANCE;

    @Override
    public final Object deserialize(Decoder decoder) {
        // Read once into a local. Every decode call below passes it together with the element
        // index.
        SerialDescriptor descriptor = BaudrateSettingsSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        // Loop flag: it stays 1 until the decoder reports the end of the structure with index -1.
        int reading = 1;
        // Bit i is set when element i is decoded. For example, element 8 sets 1 << 8 = 256 and
        // element 24 sets 1 << 24 = 16777216. If all 25 elements arrive, the mask is 2^25 - 1 =
        // 33554431.
        int seenMask = 0;
        // These zero and false starting values only fill absent elements. They are not the
        // defaults that serialize compares against; for displaySize that default is 350. The mask
        // is what marks which of these values were actually read.
        int displaySize = 0;
        int displayWidth = 0;
        int displayPositionX = 0;
        int displayPositionY = 0;
        int displayPositionXLandscape = 0;
        int displayPositionYLandscape = 0;
        boolean displayPositionLandscapeEnabled = false;
        boolean enableMoveNotificationArea = false;
        int backgroundTransparency = 0;
        int monitorTextColor = 0;
        int monitorBackgroundColor = 0;
        int wifiColor = 0;
        int mobileColor = 0;
        boolean displayColorBar = false;
        boolean shortenUnitLabel = false;
        int uploadColor = 0;
        int downloadColor = 0;
        int displayUnit = 0;
        int decimalDisplayMode = 0;
        int updateRate = 0;
        int displayFormat = 0;
        int typeface = 0;
        boolean showDropShadow = false;
        int displayOrientation = 0;
        int stateGravity = 0;
        while (reading != 0) {
            // The decoder chooses the order, so elements may arrive in any sequence. A repeated
            // index overwrites the earlier value and leaves its mask bit set.
            int index = composite.decodeElementIndex(descriptor);
            switch (index) {
                // -1 is the decoder's end-of-structure marker (CompositeDecoder.DECODE_DONE).
                // Reading stops here and no further elements are consumed.
                case -1: {
                    reading = 0;
                    break;
                }
                case 0: {
                    // Each case sets exactly 1 << index, so changing a case's index without
                    // changing its mask bit would attribute the value to the wrong element.
                    displaySize = composite.decodeIntElement(descriptor, 0);
                    seenMask |= 1;
                    break;
                }
                case 1: {
                    displayWidth = composite.decodeIntElement(descriptor, 1);
                    seenMask |= 2;
                    break;
                }
                case 2: {
                    displayPositionX = composite.decodeIntElement(descriptor, 2);
                    seenMask |= 4;
                    break;
                }
                case 3: {
                    displayPositionY = composite.decodeIntElement(descriptor, 3);
                    seenMask |= 8;
                    break;
                }
                case 4: {
                    displayPositionXLandscape = composite.decodeIntElement(descriptor, 4);
                    seenMask |= 16;
                    break;
                }
                case 5: {
                    displayPositionYLandscape = composite.decodeIntElement(descriptor, 5);
                    seenMask |= 32;
                    break;
                }
                case 6: {
                    // Indices 6, 7, 13, 14 and 22 are booleans and use decodeBooleanElement. Each
                    // decode call must match the serializer type at the same index in
                    // childSerializers.
                    displayPositionLandscapeEnabled = composite.decodeBooleanElement(descriptor, 6);
                    seenMask |= 64;
                    break;
                }
                case 7: {
                    enableMoveNotificationArea = composite.decodeBooleanElement(descriptor, 7);
                    seenMask |= 128;
                    break;
                }
                case 8: {
                    backgroundTransparency = composite.decodeIntElement(descriptor, 8);
                    seenMask |= 256;
                    break;
                }
                case 9: {
                    monitorTextColor = composite.decodeIntElement(descriptor, 9);
                    seenMask |= 512;
                    break;
                }
                case 10: {
                    monitorBackgroundColor = composite.decodeIntElement(descriptor, 10);
                    seenMask |= 1024;
                    break;
                }
                case 11: {
                    wifiColor = composite.decodeIntElement(descriptor, 11);
                    seenMask |= 2048;
                    break;
                }
                case 12: {
                    mobileColor = composite.decodeIntElement(descriptor, 12);
                    seenMask |= 4096;
                    break;
                }
                case 13: {
                    displayColorBar = composite.decodeBooleanElement(descriptor, 13);
                    seenMask |= 8192;
                    break;
                }
                case 14: {
                    shortenUnitLabel = composite.decodeBooleanElement(descriptor, 14);
                    seenMask |= 16384;
                    break;
                }
                case 15: {
                    uploadColor = composite.decodeIntElement(descriptor, 15);
                    seenMask |= 32768;
                    break;
                }
                case 16: {
                    downloadColor = composite.decodeIntElement(descriptor, 16);
                    seenMask |= 65536;
                    break;
                }
                case 17: {
                    displayUnit = composite.decodeIntElement(descriptor, 17);
                    seenMask |= 131072;
                    break;
                }
                case 18: {
                    decimalDisplayMode = composite.decodeIntElement(descriptor, 18);
                    seenMask |= 262144;
                    break;
                }
                case 19: {
                    updateRate = composite.decodeIntElement(descriptor, 19);
                    seenMask |= 524288;
                    break;
                }
                case 20: {
                    displayFormat = composite.decodeIntElement(descriptor, 20);
                    seenMask |= 1048576;
                    break;
                }
                case 21: {
                    typeface = composite.decodeIntElement(descriptor, 21);
                    seenMask |= 2097152;
                    break;
                }
                case 22: {
                    showDropShadow = composite.decodeBooleanElement(descriptor, 22);
                    seenMask |= 4194304;
                    break;
                }
                case 23: {
                    displayOrientation = composite.decodeIntElement(descriptor, 23);
                    seenMask |= 8388608;
                    break;
                }
                case 24: {
                    stateGravity = composite.decodeIntElement(descriptor, 24);
                    seenMask |= 16777216;
                    break;
                }
                // Any index outside 0-24 aborts decoding with UnknownFieldException carrying that
                // index, so endStructure is never reached.
                default: 
                    throw new UnknownFieldException(index);
            }
        }
        // Reached only after the -1 marker, so the structure is closed before the object is built.
        composite.endStructure(descriptor);
        // The mask comes first, followed by the 25 values in element-index order.
        return new MonitorSettings(seenMask, displaySize, displayWidth, displayPositionX, displayPositionY,
                displayPositionXLandscape, displayPositionYLandscape, displayPositionLandscapeEnabled,
                enableMoveNotificationArea, backgroundTransparency, monitorTextColor, monitorBackgroundColor,
                wifiColor, mobileColor, displayColorBar, shortenUnitLabel, uploadColor, downloadColor, displayUnit,
                decimalDisplayMode, updateRate, displayFormat, typeface, showDropShadow, displayOrientation,
                stateGravity);
    }

    static  {
        // Runs once, when the class is loaded. The instance created here becomes both INSTANCE and
        // the descriptor's owning serializer.
        BaudrateSettingsSerializer serializer = new BaudrateSettingsSerializer();
        INSTANCE = serializer;
        // The count of 25 must equal the number of addElement calls and the array size in
        // childSerializers.
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.synodor.app.internetspeedmonitor.datastore.BaudrateSettings", serializer, 25);
        // The second argument marks each element as optional, so input that omits an element is
        // accepted and that element's mask bit stays clear.
        generated.addElement("displaySize", true);
        generated.addElement("displayWidth", true);
        generated.addElement("displayPositionX", true);
        generated.addElement("displayPositionY", true);
        generated.addElement("displayPositionXLandscape", true);
        generated.addElement("displayPositionYLandscape", true);
        generated.addElement("displayPositionLandscapeEnabled", true);
        generated.addElement("enableMoveNotificationArea", true);
        generated.addElement("backgroundTransparency", true);
        generated.addElement("monitorTextColor", true);
        generated.addElement("monitorBackgroundColor", true);
        generated.addElement("wifiColor", true);
        generated.addElement("mobileColor", true);
        generated.addElement("displayColorBar", true);
        generated.addElement("shortenUnitLabel", true);
        generated.addElement("uploadColor", true);
        generated.addElement("downloadColor", true);
        generated.addElement("displayUnit", true);
        generated.addElement("decimalDisplayMode", true);
        generated.addElement("updateRate", true);
        generated.addElement("displayFormat", true);
        generated.addElement("typeface", true);
        generated.addElement("showDropShadow", true);
        generated.addElement("displayOrientation", true);
        generated.addElement("stateGravity", true);
        // Assigned only after all 25 elements have been added.
        descriptor = generated;
    }

    /**
     * Used by the static block to create INSTANCE. It holds no state, since everything it uses is
     * static.
     */
    public BaudrateSettingsSerializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Slot i holds the serializer for element i: IntSerializer everywhere except the five
        // boolean indices 6, 7, 13, 14 and 22.
        KSerializer[] serializers = new KSerializer[25];
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        serializers[0] = intSerializer;
        serializers[1] = intSerializer;
        serializers[2] = intSerializer;
        serializers[3] = intSerializer;
        serializers[4] = intSerializer;
        serializers[5] = intSerializer;
        BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        serializers[6] = booleanSerializer;
        serializers[7] = booleanSerializer;
        serializers[8] = intSerializer;
        serializers[9] = intSerializer;
        serializers[10] = intSerializer;
        serializers[11] = intSerializer;
        serializers[12] = intSerializer;
        serializers[13] = booleanSerializer;
        serializers[14] = booleanSerializer;
        serializers[15] = intSerializer;
        serializers[16] = intSerializer;
        serializers[17] = intSerializer;
        serializers[18] = intSerializer;
        serializers[19] = intSerializer;
        serializers[20] = intSerializer;
        serializers[21] = intSerializer;
        serializers[22] = booleanSerializer;
        serializers[23] = intSerializer;
        serializers[24] = intSerializer;
        return serializers;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // Returns an empty array, so no type-argument serializers are supplied.
        return new KSerializer[0];
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        // Returns the descriptor built in the static block, the same object used for encoding and
        // decoding.
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // Only MonitorSettings values are accepted. Any other object throws ClassCastException
        // before anything is written.
        MonitorSettings settings = (MonitorSettings) value;
        SerialDescriptor descriptor = BaudrateSettingsSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor);

        // Defaults compared below: displaySize 350, displayWidth 20, backgroundTransparency 500,
        // displayFormat 1, and each of the six color elements against its own non-zero constant.
        // All other ints are compared against 0.
        int displaySize = settings.displaySize;
        // Each element is written only when it differs from its default, unless the encoder asks
        // for defaults. A skipped element is absent on decode, so each default here must match
        // what MonitorSettings uses for an unset mask bit.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || displaySize != 350) {
            // Example: with an encoder that does not ask for defaults, a displaySize of 350 is
            // skipped, while 400 is written as element 0.
            composite.encodeIntElement(descriptor, 0, displaySize);
        }

        int displayWidth = settings.displayWidth;
        if (composite.shouldEncodeElementDefault(descriptor, 1) || displayWidth != 20) {
            composite.encodeIntElement(descriptor, 1, displayWidth);
        }

        int displayPositionX = settings.displayPositionX;
        if (composite.shouldEncodeElementDefault(descriptor, 2) || displayPositionX != 0) {
            composite.encodeIntElement(descriptor, 2, displayPositionX);
        }

        int displayPositionY = settings.displayPositionY;
        if (composite.shouldEncodeElementDefault(descriptor, 3) || displayPositionY != 0) {
            composite.encodeIntElement(descriptor, 3, displayPositionY);
        }

        int displayPositionXLandscape = settings.displayPositionXLandscape;
        if (composite.shouldEncodeElementDefault(descriptor, 4) || displayPositionXLandscape != 0) {
            composite.encodeIntElement(descriptor, 4, displayPositionXLandscape);
        }

        int displayPositionYLandscape = settings.displayPositionYLandscape;
        if (composite.shouldEncodeElementDefault(descriptor, 5) || displayPositionYLandscape != 0) {
            composite.encodeIntElement(descriptor, 5, displayPositionYLandscape);
        }

        boolean displayPositionLandscapeEnabled = settings.displayPositionLandscapeEnabled;
        // For booleans whose default is false, the value itself is the test, so only true is
        // written.
        if (composite.shouldEncodeElementDefault(descriptor, 6) || displayPositionLandscapeEnabled) {
            composite.encodeBooleanElement(descriptor, 6, displayPositionLandscapeEnabled);
        }

        boolean enableMoveNotificationArea = settings.enableMoveNotificationArea;
        if (composite.shouldEncodeElementDefault(descriptor, 7) || enableMoveNotificationArea) {
            composite.encodeBooleanElement(descriptor, 7, enableMoveNotificationArea);
        }

        int backgroundTransparency = settings.backgroundTransparency;
        if (composite.shouldEncodeElementDefault(descriptor, 8) || backgroundTransparency != 500) {
            composite.encodeIntElement(descriptor, 8, backgroundTransparency);
        }

        int monitorTextColor = settings.monitorTextColor;
        // -1 is this element's default and is compared directly. wifiColor and mobileColor use the
        // same default.
        if (composite.shouldEncodeElementDefault(descriptor, 9) || monitorTextColor != -1) {
            composite.encodeIntElement(descriptor, 9, monitorTextColor);
        }

        int monitorBackgroundColor = settings.monitorBackgroundColor;
        if (composite.shouldEncodeElementDefault(descriptor, 10) || monitorBackgroundColor != -16777216) {
            composite.encodeIntElement(descriptor, 10, monitorBackgroundColor);
        }

        int wifiColor = settings.wifiColor;
        if (composite.shouldEncodeElementDefault(descriptor, 11) || wifiColor != -1) {
            composite.encodeIntElement(descriptor, 11, wifiColor);
        }

        int mobileColor = settings.mobileColor;
        if (composite.shouldEncodeElementDefault(descriptor, 12) || mobileColor != -1) {
            composite.encodeIntElement(descriptor, 12, mobileColor);
        }

        boolean displayColorBar = settings.displayColorBar;
        // The test is negated because displayColorBar defaults to true. When defaults are not
        // requested, only false is written.
        if (composite.shouldEncodeElementDefault(descriptor, 13) || !displayColorBar) {
            composite.encodeBooleanElement(descriptor, 13, displayColorBar);
        }

        boolean shortenUnitLabel = settings.shortenUnitLabel;
        if (composite.shouldEncodeElementDefault(descriptor, 14) || shortenUnitLabel) {
            composite.encodeBooleanElement(descriptor, 14, shortenUnitLabel);
        }

        int uploadColor = settings.uploadColor;
        if (composite.shouldEncodeElementDefault(descriptor, 15) || uploadColor != -65536) {
            composite.encodeIntElement(descriptor, 15, uploadColor);
        }

        int downloadColor = settings.downloadColor;
        if (composite.shouldEncodeElementDefault(descriptor, 16) || downloadColor != -16776961) {
            composite.encodeIntElement(descriptor, 16, downloadColor);
        }

        int displayUnit = settings.displayUnit;
        if (composite.shouldEncodeElementDefault(descriptor, 17) || displayUnit != 0) {
            composite.encodeIntElement(descriptor, 17, displayUnit);
        }

        int decimalDisplayMode = settings.decimalDisplayMode;
        if (composite.shouldEncodeElementDefault(descriptor, 18) || decimalDisplayMode != 0) {
            composite.encodeIntElement(descriptor, 18, decimalDisplayMode);
        }

        int updateRate = settings.updateRate;
        if (composite.shouldEncodeElementDefault(descriptor, 19) || updateRate != 0) {
            composite.encodeIntElement(descriptor, 19, updateRate);
        }

        int displayFormat = settings.displayFormat;
        if (composite.shouldEncodeElementDefault(descriptor, 20) || displayFormat != 1) {
            composite.encodeIntElement(descriptor, 20, displayFormat);
        }

        int typeface = settings.typeface;
        if (composite.shouldEncodeElementDefault(descriptor, 21) || typeface != 0) {
            composite.encodeIntElement(descriptor, 21, typeface);
        }

        boolean showDropShadow = settings.showDropShadow;
        // Negated like displayColorBar: showDropShadow defaults to true, so it is written only
        // when false or when defaults are requested.
        if (composite.shouldEncodeElementDefault(descriptor, 22) || !showDropShadow) {
            composite.encodeBooleanElement(descriptor, 22, showDropShadow);
        }

        int displayOrientation = settings.displayOrientation;
        if (composite.shouldEncodeElementDefault(descriptor, 23) || displayOrientation != 0) {
            composite.encodeIntElement(descriptor, 23, displayOrientation);
        }

        int stateGravity = settings.stateGravity;
        if (composite.shouldEncodeElementDefault(descriptor, 24) || stateGravity != 0) {
            composite.encodeIntElement(descriptor, 24, stateGravity);
        }

        // Closes the structure opened by beginStructure, after the elements have been written in
        // ascending index order.
        composite.endStructure(descriptor);
    }
}
