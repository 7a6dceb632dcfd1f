package unnamed

import android.content.Context

/** UID of traffic from tethering in NetworkStatsManager's buckets (NetworkStats.Bucket.UID_TETHERING). */
private const val UID_TETHERING = -5

/**
 * The package that owns a uid: "tether" for tethering traffic, otherwise the uid's first package
 * or its shared user name; null when the uid is unknown.
 */
fun packageNameForUid(context: Context, uid: Int): String? {
    if (uid == UID_TETHERING) {
        return "tether"
    }
    val pm = context.packageManager
    return pm.getPackagesForUid(uid)?.firstOrNull() ?: pm.getNameForUid(uid)
}
