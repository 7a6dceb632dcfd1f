package com.zalrobex.weplansdk

/** Why an enable did not start the SDK; [sdkError] is the code handed to [WeplanSdkCallback.onSdkError]. */
sealed class SdkInitError(private val code: Int, message: String) : Exception(message) {
    object UnsupportedOsVersion : SdkInitError(1, "Android version not supported")
    object UnsupportedCountry : SdkInitError(2, "Country not supported")
    object MissingCoarseLocation : SdkInitError(3, "Coarse location permission not granted")
    object MissingFineLocation : SdkInitError(4, "Fine location permission not granted")
    object InvalidCredentials : SdkInitError(5, "Invalid credentials")
    object AuthenticationRequestFailed : SdkInitError(6, "Authentication request failed")

    fun sdkError(): Int = code
}
