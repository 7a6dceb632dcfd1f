/*
 * Application class that, at process start, gives each non-main process its own WebView data
 * directory. Then, only in the main process and only when isSdkProcess returns false, it enables
 * Firebase Analytics for FirebaseLogger. It also launches, on its shared IO scope, the recording
 * of the first-open time followed by SDK initialization.
 */
package com.synodor.app.internetspeedmonitor

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.util.Log
import android.webkit.WebView
import com.google.firebase.analytics.FirebaseAnalytics
import com.zalrobex.weplansdk.WeplanSdkInit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import unnamed.DataStoreManager
import unnamed.FirebaseLogger
import unnamed.SdkManager
import unnamed.copy

/**
 * アプリケーションクラス
 */
class App : Application() {

  /**
   * アプリ全体で共有されるCoroutineScopeです。
   * 非同期のバックグラウンドタスクの実行に使用されます。
   */
  private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

  /**
   * 初回起動日時をDataStoreに保存します。
   * 既に保存済みなら何もしません。
   */
  suspend fun recordFirstOpenTime() {
    // Returns early once a positive firstInstallTime is stored. Otherwise it takes the
    // first_open_time from Firebase's measurement prefs, falling back to the current time when
    // that is 0 or below.
    try {
      val manager = DataStoreManager.getInstance(this)
      if (manager.settings.first().firstInstallTime > 0L) {
        return
      }
      val firebaseFirstOpenTime = getSharedPreferences("com.google.android.gms.measurement.prefs", 0)
        .getLong("first_open_time", 0L)
      val time = if (firebaseFirstOpenTime <= 0L) System.currentTimeMillis() else firebaseFirstOpenTime
      manager.dataStore.updateData { it.copy(firstInstallTime = time) }
    } catch (e: Exception) {
      // Any failure above, including a failed read, gets one attempt to store the current time
      // instead.
      try {
        val manager = DataStoreManager.getInstance(this)
        val now = System.currentTimeMillis()
        manager.dataStore.updateData { it.copy(firstInstallTime = now) }
      } catch (ignored: Exception) {
        // 保存できなくても起動処理は続行します。
      }
    }
  }

  suspend fun initializeSdk() {
    try {
      SdkManager.getInstance().initialize(this)
    } catch (e: Exception) {
      // 初期化に失敗しても起動処理は続行します。
    }
  }

  override fun onCreate() {

    // プロセスごとに WebView のデータディレクトリを分けます。
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
      var processName: String? = null
      try {
        processName = Application.getProcessName()
        val packageName = packageName
        // The main process keeps the default directory.
        if (processName != null && !processName.isBlank() && processName != packageName) {
          val suffix = Regex("[^A-Za-z0-9._-]").replace(processName.removePrefix("$packageName:"), "_")
          if (!suffix.isBlank()) {
            WebView.setDataDirectorySuffix(suffix)
          }
        }
      } catch (e: Exception) {
        Log.w("App", "Failed to set WebView data directory suffix for process=$processName", e)
      }
    }

    super.onCreate()

    run {
      val context = applicationContext
      if (!WeplanSdkInit.isSdkProcess(context, false)) {
        // Below Android P the name comes from the running process whose pid matches this one. No
        // match or an exception gives null, which never equals packageName, so nothing is
        // initialized.
        val processName = try {
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) Application.getProcessName()
          else {
            val am = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            am.runningAppProcesses?.firstOrNull { it.pid == android.os.Process.myPid() }?.processName
          }
        } catch (e: Exception) {
          null
        }
        // メインプロセスでのみ初期化します。
        if (processName == packageName) {
          // Analytics の収集を有効にする
          val analytics = try {
            // If getInstance throws, analytics is null and FirebaseLogger stays disabled.
            FirebaseAnalytics.getInstance(this).apply {
              setAnalyticsCollectionEnabled(true)
            }
          } catch (e: Exception) {
            null
          }
          FirebaseLogger.analytics = analytics
          FirebaseLogger.enabled = FirebaseLogger.analytics != null

          // The first-open time is stored before SDK initialization, and both calls swallow their
          // exceptions, so the second always runs. SupervisorJob keeps a failed child from
          // cancelling the scope.
          scope.launch(Dispatchers.IO) {
            recordFirstOpenTime()
            initializeSdk()
          }
        }
      }
    }

  }

  companion object {
    /*
     * The older generation's overlay objects, read by its MonitoringService and
     * WindowStateChangeDetectorService (built, neither declared). The older overlay stands in no
     * file and the live program creates none of them, so they stay null.
     */
    @JvmField var speedMeter: overlay.SpeedMeter? = null
    @JvmField var screenMonitor: overlay.ScreenMonitor? = null
    @JvmField var primaryOverlay: overlay.HideableOverlay? = null
    @JvmField var secondaryOverlay: overlay.HideableOverlay? = null
  }

}
