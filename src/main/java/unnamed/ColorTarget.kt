package unnamed

/**
 * Which colour the colour editor is changing. The order is the one ColorPalettes and the editor
 * switch on: the monitor's text, Wi-Fi, mobile, the monitor's background, upload, download, then the
 * connecting-app view's text and background.
 */
enum class ColorTarget {
    MONITOR_TEXT,
    WIFI,
    MOBILE,
    MONITOR_BACKGROUND,
    UPLOAD,
    DOWNLOAD,
    APP_VIEW_TEXT,
    APP_VIEW_BACKGROUND,
}
