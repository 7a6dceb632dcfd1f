package com.zalrobex.weplansdk

/** Why an enable did not start the SDK; [sdkError] is the code handed to [WeplanSdkCallback.onSdkError]. */
sealed class SdkInitError(private val code: Int, message: String) : Exception(message) {
    object UnsupportedOsVersion : SdkInitError(1, "Android version not supported")
    object UnsupportedCountry : SdkInitError(2, "Country not supported")
    object MissingCoarseLocation : SdkInitError(3, "Coarse location permission not granted")
    object MissingFineLocation : SdkInitError(4, "Fine location permission not granted")
    object InvalidCredentials : SdkInitError(5, "Invalid credentials")
    object AuthenticationRequestFailed : SdkInitError(6, "Authentication request failed")
    /**
     * The core's start refused: the device's consent is withdrawn (the first commit's DeviceOptedOutException). Its
     * code 7 is written here: no file gives it (ErrorCodeException.getErrorCode names no DeviceOptedOutException).
     */
    object OptedOut : SdkInitError(7, "Device has been opted out")
    /** Any other failure, and the code a host broadcast without one reads as. */
    object Unknown : SdkInitError(0, "Unknown")

    fun sdkError(): Int = code

    companion object {
        /** The error of a code sent to the host app; an unknown code is [Unknown]. */
        @JvmStatic
        fun parse(code: Int): SdkInitError = listOf(UnsupportedOsVersion, UnsupportedCountry, MissingCoarseLocation,
            MissingFineLocation, InvalidCredentials, AuthenticationRequestFailed, OptedOut).firstOrNull { it.code == code } ?: Unknown
    }
}
