package util

import android.content.Context
import java.text.DateFormat
import java.util.Date
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import unnamed.DataStoreManager
import unnamed.MenuActionHandler
import unnamed.PreferencesMigrator
import unnamed.ContextTaskCoroutine

/**
 * The older screens' premium state, read from the live store (premium.json, where
 * PreferencesMigrator moved the older keys): the key app's licence and the reward period.
 * Nothing here grants premium: purchase and unlock open the external key app, as the live drawer
 * does, and a reward goes through the live premium screen's reward path.
 */
object PremiumHelper {

    /** The key app's licence (premium.json's isPro). */
    @JvmStatic
    fun isPremium(context: Context): Boolean =
        runBlocking { DataStoreManager.getInstance(context).premiumFlow.first().isPro }

    /** A premium period is running now. */
    @JvmStatic
    fun hasRewardPeriod(context: Context): Boolean = runBlocking(block = ContextTaskCoroutine(context, null, 7)) as Boolean

    /** The end of the running period. */
    @JvmStatic
    fun getRewardPeriodText(context: Context): String {
        val end = runBlocking { DataStoreManager.getInstance(context).premiumFlow.first().endTime }
        return DateFormat.getDateTimeInstance().format(Date(end))
    }

    /** The features premium opens: the licence or a running period. */
    @JvmStatic
    fun hasFullAccess(context: Context): Boolean = isPremium(context) || hasRewardPeriod(context)

    /** A rewarded video was watched: the live reward path. */
    @JvmStatic
    fun grantReward(context: Context) {
        runBlocking { PreferencesMigrator(context, DataStoreManager.getInstance(context)).scheduleLicenseCheck() }
    }

    /** Premium is bought as the external key app: opens it, or its store page. */
    @JvmStatic
    fun startPurchase(context: Context) {
        MenuActionHandler(context, 20).invoke()
    }

    /** Grants nothing: the only unlock is the key app, which this opens. */
    @JvmStatic
    fun unlock(context: Context) {
        startPurchase(context)
    }
}
