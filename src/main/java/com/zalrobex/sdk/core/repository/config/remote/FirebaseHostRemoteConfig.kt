/*
 * Exchanges KPI settings as JSON over broadcasts that are limited to the app's own package.
 * sendSettings builds an intent carrying a numeric setting type and a string value. SdkReceiver
 * reads the type, loads the matching settings from the service locator inside doAsync, turns them
 * into JSON and answers through sendSettings with the same type. RemoteSettingType is the code
 * table both sides share, so the integer written under KPI_SETTINGS_REQUEST is read back with
 * fromCode.
 */
package com.zalrobex.sdk.core.repository.config.remote

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.zalrobex.sdk.core.domain.controller.kpi.ping.model.PingSettings
import com.zalrobex.sdk.core.domain.controller.kpi.traceroute.settings.TraceRouteSettings
import com.zalrobex.sdk.core.domain.controller.kpi.youtube.settings.YoutubeSettings
import com.zalrobex.utils.async.doAsync
import com.zalrobex.weplansdk.ServiceLocator
import com.zalrobex.weplansdk.SpeedTestSetting
import com.zalrobex.weplansdk.VideoSettings
import com.zalrobex.weplansdk.AnalysisSettings

abstract class FirebaseHostRemoteConfig {
    
    companion object {
        
        /**
         * Action is scoped by package name, e.g. "com.example" gives
         * "com.example.zalrobex.weplansdk.kpi.settings.receive".
         */
        private fun getAction(context: Context): String {
            return context.applicationInfo.packageName + ".zalrobex.weplansdk.kpi.settings.receive"
        }

        /**
         * Builds and sends one broadcast. setPackage restricts delivery to receivers in this app's
         * package, and a receiver only gets it if it is registered for the action from getAction.
         * The type travels as its integer code, not its name, so renaming a constant keeps working
         * while changing a code breaks the other side.
         */
        fun sendSettings(context: Context, type: RemoteSettingType, value: String) {
            
            Intent().also {
                it.setPackage(context.packageName)
                it.action = getAction(context)
                it.putExtra("KPI_SETTINGS_REQUEST", type.code)
                it.putExtra("KPI_SETTINGS_VALUE", value)
                context.sendBroadcast(it)
            }
        }
    }

    /**
     * The codes are the values sent in the intent, so keep them unique, because fromCode returns
     * the first constant whose code matches.
     */
    enum class RemoteSettingType(val code: Int) {
        Unknown(0),
        Video(1),
        Web(2),
        SpeedTest(3),
        TraceRoute(4),
        Youtube(5),
        Ping(6);

        companion object {
            /**
             * This is a linear search over values(). Any code with no match, for example 9, falls
             * back to Unknown.
             */
            fun fromCode(code: Int) : RemoteSettingType {
                return values().firstOrNull { it.code == code } ?: Unknown
            }
        }
    }

    class SdkReceiver: BroadcastReceiver() {

        override fun onReceive(context: Context, intent: Intent) {
            // A missing extra yields Unknown's code 0, which maps to Unknown and ends handling
            // without a reply.
            val type = RemoteSettingType.fromCode(intent.getIntExtra("KPI_SETTINGS_REQUEST", RemoteSettingType.Unknown.code))
            
            // The settings lookup and JSON conversion run inside doAsync rather than directly in
            // onReceive, and the reply is sent from there too.
            doAsync {
                when(type) {
                    RemoteSettingType.Video -> loadVideoSettings(context).toJsonString()
                    RemoteSettingType.Web -> loadWebSettings(context).toJsonString()
                    RemoteSettingType.Youtube -> loadYoutubeSettings(context).toJsonString()
                    RemoteSettingType.Ping -> loadPingSettings(context).toJsonString()
                    RemoteSettingType.SpeedTest -> loadSpeedTestSettings(context).toJsonString()
                    RemoteSettingType.TraceRoute -> loadTraceRouteSettings(context).toJsonString()
                    // Returning from the lambda skips the also block, so Unknown requests get no
                    // answer.
                    RemoteSettingType.Unknown -> return@doAsync
                }.also {
                    // The reply reuses the request's type so whoever receives the answer can tell
                    // which settings the JSON holds.
                    sendSettings(context, type, it)
                }
            }
        }

        /**
         * Each loader follows the same chain from ServiceLocator to one KPI's settings and returns
         * its current value. The settings classes differ, but each provides the toJsonString used
         * for the reply.
         */
        private fun loadWebSettings(context: Context): AnalysisSettings {
            return ServiceLocator.get(context).sdkSettings().kpiSettings().webSettings().get()
        }

        private fun loadSpeedTestSettings(context: Context): SpeedTestSetting {
            return ServiceLocator.get(context).sdkSettings().kpiSettings().speedTestSettings().get()
        }

        private fun loadYoutubeSettings(context: Context): YoutubeSettings {
            return ServiceLocator.get(context).sdkSettings().kpiSettings().youtubeSettings().get()
        }

        private fun loadTraceRouteSettings(context: Context): TraceRouteSettings {
            return ServiceLocator.get(context).sdkSettings().kpiSettings().traceRouteSettings().get()
        }

        private fun loadVideoSettings(context: Context): VideoSettings {
            return ServiceLocator.get(context).sdkSettings().kpiSettings().videoSettings().get()
        }

        private fun loadPingSettings(context: Context): PingSettings {
            return ServiceLocator.get(context).sdkSettings().kpiSettings().pingSettings().get()
        }
    }
}
