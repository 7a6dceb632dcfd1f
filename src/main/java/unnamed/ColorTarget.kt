package unnamed

/**
 * Which colour the colour editor is changing. The order is the one ColorPalettes and the editor
 * switch on: the monitor's text, Wi-Fi, mobile, the monitor's background, upload, download, then the
 * connecting-app view's text and background. Only the backgrounds take an alpha (their
 * transparency setting follows it).
 */
enum class ColorTarget(@JvmField val hasAlpha: Boolean) {
    MONITOR_TEXT(false),
    WIFI(false),
    MOBILE(false),
    MONITOR_BACKGROUND(true),
    UPLOAD(false),
    DOWNLOAD(false),
    APP_VIEW_TEXT(false),
    APP_VIEW_BACKGROUND(true),
}
