package com.zalrobex.weplansdk

import com.zalrobex.sdk.core.domain.controller.kpi.ping.model.PingSettings
import com.zalrobex.sdk.core.domain.controller.kpi.traceroute.settings.TraceRouteSettings
import com.zalrobex.sdk.core.domain.controller.kpi.youtube.settings.YoutubeSettings
import com.zalrobex.sdk.core.domain.serializer.GsonSerializer

/**
 * The SDK's settings (ServiceLocator.sdkSettings()): what its remote settings give, read through the
 * SDK's own deserializers.
 */
class SdkSettings(remoteSettings: SdkRemoteSettings) {

    private val kpiSettings = KpiSettingsRepository(remoteSettings)

    fun kpiSettings(): KpiSettingsRepository = kpiSettings
}

/**
 * The settings of each KPI: the JSON text that the remote settings hold under the model's name,
 * parsed by the model's deserializer on each get(), so a changed value reaches the next reader.
 */
class KpiSettingsRepository(private val remoteSettings: SdkRemoteSettings) {

    fun videoSettings(): RemoteSetting<VideoSettings> =
        RemoteSetting(remoteSettings, "VideoSettings", VideoSettings.Defaults.INSTANCE) {
            GsonSerializer(VideoSettings::class.java).deserialize(it) as VideoSettings?
        }

    fun youtubeSettings(): RemoteSetting<YoutubeSettings> =
        RemoteSetting(remoteSettings, "YoutubeSettings", YoutubeSettings.DefaultYoutubeSettings.INSTANCE) {
            YoutubeSettings.Companion.serializerOf(YoutubeSettings.COMPANION).deserialize(it) as YoutubeSettings?
        }

    fun pingSettings(): RemoteSetting<PingSettings> =
        RemoteSetting(remoteSettings, "PingSettings", PingSettings.DefaultPingSettings.instance) {
            PingSettings.instance.fromJson(it)
        }

    /** The web KPI's settings: the web analysis settings (WebAnalysisSettingsSerializer). */
    fun webSettings(): RemoteSetting<AnalysisSettings> =
        RemoteSetting(remoteSettings, "WebSettings", AnalysisSettings.Defaults.INSTANCE) {
            GsonSerializer(AnalysisSettings::class.java).deserialize(it) as AnalysisSettings?
        }

    fun speedTestSettings(): RemoteSetting<SpeedTestSetting> =
        RemoteSetting(remoteSettings, "SpeedTestSettings", SpeedTestSetting.Defaults.INSTANCE) {
            GsonSerializer(SpeedTestSetting::class.java).deserialize(it) as SpeedTestSetting?
        }

    fun traceRouteSettings(): RemoteSetting<TraceRouteSettings> =
        RemoteSetting(remoteSettings, "TraceRouteSettings", TraceRouteSettings.EmptyTraceRouteSettings.INSTANCE) {
            TraceRouteSettings.Companion.accessGsonParser(TraceRouteSettings.COMPANION).deserialize(it) as TraceRouteSettings?
        }
}

/** One setting: its parsed value, or the default when the key is missing, empty or unreadable. */
class RemoteSetting<T>(
    private val remoteSettings: SdkRemoteSettings,
    private val key: String,
    private val default: T,
    private val parse: (String) -> T?
) {
    fun get(): T {
        val json = remoteSettings.getString(key)
        if (json.isNullOrEmpty()) return default
        return try {
            parse(json) ?: default
        } catch (e: RuntimeException) {
            Logger.error("Setting $key not readable", e)
            default
        }
    }
}
