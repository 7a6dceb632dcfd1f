package unnamed

import java.util.Locale

/**
 * Bytes as the connecting-apps view shows them: B, KB, MB, GB in steps of 1024, two decimals from
 * KB on (123.45MB).
 */
fun formatBytes(bytes: Long): String {
    var value = bytes.toDouble()
    var step = 0
    while (value >= 1024.0 && step < 3) {
        value /= 1024.0
        step++
    }
    val unit = arrayOf("B", "KB", "MB", "GB")[step]
    return if (step == 0) "$bytes$unit" else String.format(Locale.US, "%.2f%s", value, unit)
}
