package com.zalrobex.weplansdk

import android.content.Context
import android.os.Build
import com.zalrobex.sdk.core.repository.sqlite.sdk.datasource.SqlSdkConfigDataSource
import com.zalrobex.sdk.core.repository.sqlite.user.datasource.SqlSdkAccountDataSource
import com.zalrobex.sdk.core.repository.sqlite.user.datasource.SqlSdkSimDataSource
import com.zalrobex.sdk.core.repository.sqlite.user.datasource.SqlTemporalIdDataSource
import unnamed.Connection
import unnamed.ConnectionProvider
import unnamed.DeviceProperties
import unnamed.ExitReason
import unnamed.NetworkCoverage
import unnamed.SdkHelper
import unnamed.SdkServices
import unnamed.TimeUtils
import java.util.TimeZone

/**
 * Written here from its caller (SdkSyncEventSerializer.kt, where it is all five parts of the sync
 * header at once): one stored KPI record ([getData]) as the sync sends it, with the SDK's client,
 * the sync, the record's network, the host app and the device. Created by KpiRecordSync for each
 * record. Every value comes from the SDK's own sources, read when the record is synced: the client
 * from the SDK's config, account, SIM and temporal id stores; the network from the record's SIM
 * connection status and its SIM's stored coverage; the app and device from the SDK's service
 * locator (SdkServices). Invented: the SDK's version code, 413, which the first commit's stored
 * records default to (SyncableEntity), beside its version name (BuildConfig).
 */
class SdkEvent(private val context: Context, private val data: Snapshot) : ClientInfo, SyncInfo, NetworkInfo,
    AppHostInfo by SdkServices.get(context).appRepository, DeviceProperties by SdkServices.get(context).deviceRepository {

    private val info = data as? SdkEventInfo
    private val account = SqlSdkAccountDataSource(context).get()
    private val sim = SqlSdkSimDataSource(context).simSubscriptionList.firstOrNull { it.subscriptionId == info?.subscriptionId }
    private val tempId = sim?.let { s -> SqlTemporalIdDataSource(context).getAllByRlp(s.relationLinePlanId).maxByOrNull { it.creationDate.millis } }
    private val status = data.simConnectionStatus ?: SimConnectionStatus.Unknown.INSTANCE
    private val syncTime = System.currentTimeMillis()

    fun getData(): Snapshot = data

    override fun getSdkVersion(): Int = info?.sdkVersion ?: SDK_VERSION
    override fun getSdkVersionName(): String = info?.sdkVersionName ?: SDK_VERSION_NAME
    override fun getClientId(): String? = SqlSdkConfigDataSource(context).get()?.clientId
    override fun getAppUserId(): String = WeplanSdkInit.getUserId(context)
    override fun getTempId(): String? = tempId?.id
    override fun getTempIdTimestamp(): Long = tempId?.creationDate?.millis ?: 0L
    override fun getUserAccount(): String? = account?.weplanAccountId
    override fun getUserAccountCreationTimestamp(): Long = account?.creationDate?.millis ?: 0L
    override fun getSubId(): String? = sim?.relationLinePlanId
    override fun getSubIdCreationTimestamp(): Long = sim?.creationDate?.millis ?: 0L

    override fun getTimestamp(): Long = syncTime
    override fun getTimezone(): String = TimeZone.getDefault().id
    override fun getSyncSdkVersion(): Int = SDK_VERSION
    override fun getSyncSdkVersionName(): String = SDK_VERSION_NAME
    override fun isWifi(): Boolean = ConnectionProvider(context).connection == Connection.WIFI
    // The records go out through the Firehose KPI stream (KpiRecordSync).
    override fun isFirehose(): Boolean = true
    override fun getSecurityPatch(): String = Build.VERSION.SECURITY_PATCH
    override fun isSdkServiceAvailable(): Boolean = WeplanSdkInit.isSdkServiceRunning(context)
    override fun getSdkNotificationType(): Int = WeplanSdkInit.getSdkNotificationUtils(context).notificationMode().value
    override fun getSdkWorkMode(): SdkWorkMode =
        TimeUtils.toWorkMode(ServiceLocator.get(context).preferences().getLongPreference("currentSdkWorkMode", 5).toInt())
    override fun getChannelImportance(): ExitReason = SdkHelper.create(context).channelImportance

    override fun getNci(): String? = status.networkCountryIso
    override fun getOperator(): String? = status.networkOperator
    override fun getOperatorName(): String? = status.networkOperatorName
    override fun getSimCountryIso(): String? = status.simCountryIso
    override fun getSimOperator(): String? = status.simOperator
    override fun getSimOperatorName(): String? = status.simOperatorName
    override fun getMcc(): Int? = status.simMcc
    override fun getMnc(): Int? = status.simMnc
    override fun getNetworkCoverageAccess(): Int = (sim?.networkCoverage ?: NetworkCoverage.COVERAGE_UNKNOWN).code
    override fun getCellCoverageAccess(): Int = (sim?.cellCoverage ?: NetworkCoverage.COVERAGE_UNKNOWN).code
    override fun getPreferredNetwork(): NetworkType = status.preferredNetwork

    private companion object {
        const val SDK_VERSION = 413
        const val SDK_VERSION_NAME = com.zalrobex.sdk.init.BuildConfig.VERSION_NAME
    }
}
