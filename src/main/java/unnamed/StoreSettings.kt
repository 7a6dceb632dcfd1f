package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

/**
 * Premium period kept in premium.json: premium is active while startTime <= now < endTime. With no
 * stored period, start lies after end (Long.MAX_VALUE / Long.MIN_VALUE), so nothing is active.
 */
data class PremiumSettings(
    val isPro: Boolean = false,
    val startTime: Long = Long.MAX_VALUE,
    val endTime: Long = Long.MIN_VALUE,
    val licenseCheckTime: Long = -1L,
)

/** The OEM auto-start guidance dialog state kept in auto_start.json. */
data class AutoStartSettings(
    val timesToDisplayAgain: Int = 1,
    val dontShowAgain: Boolean = false,
)

/**
 * The connecting-app view settings kept in connecting_app.json (the fields its settings screen shows).
 * The defaults are the first commit's (`DispatchHelper.getDefaultValue`, `ConfigHelper` other kinds).
 */
data class ConnectingAppSettings(
    val appViewSize: Int = 2,
    val appViewPositionX: Int = 500,
    val appViewPositionY: Int = 650,
    val appViewPositionXLandscape: Int = 500,
    val appViewPositionYLandscape: Int = 650,
    val appViewPositionLandscapeEnabled: Boolean = false,
    val appViewBackgroundTransparency: Int = 700,
    val appViewTextColor: Int = -570425344,
    val appViewBackgroundColor: Int = -1118482,
    val appViewDisplayTime: Int = 10,
    val appViewDisplayOrientation: Int = 0,
    val enableMoveNotifyArea: Boolean = false,
)

object PremiumSettingsSerializer : KSerializer<PremiumSettings> {
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.synodor.app.internetspeedmonitor.datastore.PremiumSettings") {
            element<Boolean>("isPro", isOptional = true)
            element<Long>("startTime", isOptional = true)
            element<Long>("endTime", isOptional = true)
            element<Long>("licenseCheckTime", isOptional = true)
        }

    override fun serialize(encoder: Encoder, value: PremiumSettings) = encoder.encodeStructure(descriptor) {
        encodeBooleanElement(descriptor, 0, value.isPro)
        encodeLongElement(descriptor, 1, value.startTime)
        encodeLongElement(descriptor, 2, value.endTime)
        encodeLongElement(descriptor, 3, value.licenseCheckTime)
    }

    override fun deserialize(decoder: Decoder): PremiumSettings = decoder.decodeStructure(descriptor) {
        var v = PremiumSettings()
        loop@ while (true) {
            v = when (val i = decodeElementIndex(descriptor)) {
                0 -> v.copy(isPro = decodeBooleanElement(descriptor, 0))
                1 -> v.copy(startTime = decodeLongElement(descriptor, 1))
                2 -> v.copy(endTime = decodeLongElement(descriptor, 2))
                3 -> v.copy(licenseCheckTime = decodeLongElement(descriptor, 3))
                CompositeDecoder.DECODE_DONE -> break@loop
                else -> throw kotlinx.serialization.SerializationException("An unknown field for index $i")
            }
        }
        v
    }
}

object AutoStartSettingsSerializer : KSerializer<AutoStartSettings> {
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.synodor.app.internetspeedmonitor.datastore.AutoStartSettings") {
            element<Int>("timesToDisplayAgain", isOptional = true)
            element<Boolean>("dontShowAgain", isOptional = true)
        }

    override fun serialize(encoder: Encoder, value: AutoStartSettings) = encoder.encodeStructure(descriptor) {
        encodeIntElement(descriptor, 0, value.timesToDisplayAgain)
        encodeBooleanElement(descriptor, 1, value.dontShowAgain)
    }

    override fun deserialize(decoder: Decoder): AutoStartSettings = decoder.decodeStructure(descriptor) {
        var v = AutoStartSettings()
        loop@ while (true) {
            v = when (val i = decodeElementIndex(descriptor)) {
                0 -> v.copy(timesToDisplayAgain = decodeIntElement(descriptor, 0))
                1 -> v.copy(dontShowAgain = decodeBooleanElement(descriptor, 1))
                CompositeDecoder.DECODE_DONE -> break@loop
                else -> throw kotlinx.serialization.SerializationException("An unknown field for index $i")
            }
        }
        v
    }
}

object ConnectingAppSettingsSerializer : KSerializer<ConnectingAppSettings> {
    private val names = listOf(
        "appViewSize", "appViewPositionX", "appViewPositionY", "appViewPositionXLandscape",
        "appViewPositionYLandscape", "appViewPositionLandscapeEnabled", "appViewBackgroundTransparency",
        "appViewTextColor", "appViewBackgroundColor", "appViewDisplayTime", "appViewDisplayOrientation",
        "enableMoveNotifyArea",
    )

    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.synodor.app.internetspeedmonitor.datastore.ConnectingAppSettings") {
            names.forEachIndexed { i, name ->
                if (i == 5 || i == 11) element<Boolean>(name, isOptional = true) else element<Int>(name, isOptional = true)
            }
        }

    override fun serialize(encoder: Encoder, value: ConnectingAppSettings) = encoder.encodeStructure(descriptor) {
        encodeIntElement(descriptor, 0, value.appViewSize)
        encodeIntElement(descriptor, 1, value.appViewPositionX)
        encodeIntElement(descriptor, 2, value.appViewPositionY)
        encodeIntElement(descriptor, 3, value.appViewPositionXLandscape)
        encodeIntElement(descriptor, 4, value.appViewPositionYLandscape)
        encodeBooleanElement(descriptor, 5, value.appViewPositionLandscapeEnabled)
        encodeIntElement(descriptor, 6, value.appViewBackgroundTransparency)
        encodeIntElement(descriptor, 7, value.appViewTextColor)
        encodeIntElement(descriptor, 8, value.appViewBackgroundColor)
        encodeIntElement(descriptor, 9, value.appViewDisplayTime)
        encodeIntElement(descriptor, 10, value.appViewDisplayOrientation)
        encodeBooleanElement(descriptor, 11, value.enableMoveNotifyArea)
    }

    override fun deserialize(decoder: Decoder): ConnectingAppSettings = decoder.decodeStructure(descriptor) {
        var v = ConnectingAppSettings()
        loop@ while (true) {
            v = when (val i = decodeElementIndex(descriptor)) {
                0 -> v.copy(appViewSize = decodeIntElement(descriptor, i))
                1 -> v.copy(appViewPositionX = decodeIntElement(descriptor, i))
                2 -> v.copy(appViewPositionY = decodeIntElement(descriptor, i))
                3 -> v.copy(appViewPositionXLandscape = decodeIntElement(descriptor, i))
                4 -> v.copy(appViewPositionYLandscape = decodeIntElement(descriptor, i))
                5 -> v.copy(appViewPositionLandscapeEnabled = decodeBooleanElement(descriptor, i))
                6 -> v.copy(appViewBackgroundTransparency = decodeIntElement(descriptor, i))
                7 -> v.copy(appViewTextColor = decodeIntElement(descriptor, i))
                8 -> v.copy(appViewBackgroundColor = decodeIntElement(descriptor, i))
                9 -> v.copy(appViewDisplayTime = decodeIntElement(descriptor, i))
                10 -> v.copy(appViewDisplayOrientation = decodeIntElement(descriptor, i))
                11 -> v.copy(enableMoveNotifyArea = decodeBooleanElement(descriptor, i))
                CompositeDecoder.DECODE_DONE -> break@loop
                else -> throw kotlinx.serialization.SerializationException("An unknown field for index $i")
            }
        }
        v
    }
}
