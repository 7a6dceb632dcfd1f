package unnamed

import android.content.Context
import android.os.Build
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView

/**
 * The Compose pieces that the decompiled screens (FAQ, licences, permissions, speed log) call in
 * compiled form. Java can't call the library's Dp/Color taking functions (their JVM names are
 * mangled), so these take Float dp and Long colours and hand on to material3/foundation.
 */
object ScreensUi {
    private fun color(value: Long): Color = Color(value.toULong())

    // ---- modifiers and shapes (plain functions) ----
    @JvmStatic fun fillMaxSize(modifier: Modifier): Modifier = modifier.fillMaxSize()
    @JvmStatic fun fillMaxWidth(modifier: Modifier): Modifier = modifier.fillMaxWidth()
    @JvmStatic fun paddingHorizontal(modifier: Modifier, horizontal: Float): Modifier = modifier.padding(horizontal = horizontal.dp)
    @JvmStatic fun height(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)
    @JvmStatic fun paddingValues(all: Float): PaddingValues = PaddingValues(all.dp)
    @JvmStatic fun paddingValues(horizontal: Float, vertical: Float): PaddingValues = PaddingValues(horizontal.dp, vertical.dp)
    @JvmStatic fun paddingTop(modifier: Modifier, top: Float): Modifier = modifier.padding(top = top.dp)
    @JvmStatic fun luminance(color: Long): Float = color(color).luminance()
    @JvmStatic fun toArgb(color: Long): Int = color(color).toArgb()

    // ---- theme ----
    @JvmStatic @Composable
    fun theme(content: @Composable () -> Unit) {
        MaterialTheme(colorScheme = if (isSystemInDarkTheme()) darkColorScheme() else lightColorScheme(), content = content)
    }

    @JvmStatic @Composable fun background(): Long = MaterialTheme.colorScheme.background.value.toLong()
    @JvmStatic @Composable fun surface(): Long = MaterialTheme.colorScheme.surface.value.toLong()
    @JvmStatic @Composable fun surfaceContainer(): Long = MaterialTheme.colorScheme.surfaceContainer.value.toLong()
    @JvmStatic @Composable fun onSurface(): Long = MaterialTheme.colorScheme.onSurface.value.toLong()
    @JvmStatic @Composable fun onSurfaceVariant(): Long = MaterialTheme.colorScheme.onSurfaceVariant.value.toLong()

    // ---- scaffold, bars, cards, text ----
    @JvmStatic @Composable
    fun scaffold(topBar: @Composable () -> Unit, content: @Composable (PaddingValues) -> Unit) {
        Scaffold(topBar = topBar, content = content)
    }

    /** A title lambda for [topBar] showing the string resource [titleRes]. */
    @JvmStatic
    fun title(titleRes: Int): @Composable () -> Unit = { Text(stringResource(titleRes)) }

    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic @Composable
    fun topBar(
        title: @Composable () -> Unit,
        navigationIcon: @Composable () -> Unit,
        actions: (@Composable () -> Unit)?,
        containerColor: Long,
        contentColor: Long,
    ) {
        TopAppBar(
            title = title,
            navigationIcon = navigationIcon,
            actions = { actions?.invoke() },
            colors = TopAppBarDefaults.topAppBarColors(
                containerColor = color(containerColor),
                titleContentColor = color(contentColor),
                navigationIconContentColor = color(contentColor),
                actionIconContentColor = color(contentColor),
            ),
        )
    }

    /** The up arrow of the top bar. */
    @JvmStatic @Composable
    fun backButton(onClick: () -> Unit) {
        IconButton(onClick = onClick) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) }
    }

    /** The settings-gear action of the top bar. */
    @JvmStatic @Composable
    fun settingsButton(onClick: () -> Unit) {
        IconButton(onClick = onClick) { Icon(Icons.Filled.Settings, contentDescription = null) }
    }

    @JvmStatic @Composable
    fun card(modifier: Modifier, radius: Float, containerColor: Long, contentColor: Long, content: @Composable ColumnScope.() -> Unit) {
        Card(
            modifier = modifier,
            shape = RoundedCornerShape(radius.dp),
            colors = if (contentColor == 0L) CardDefaults.cardColors(containerColor = color(containerColor))
            else CardDefaults.cardColors(containerColor = color(containerColor), contentColor = color(contentColor)),
            content = content,
        )
    }

    @JvmStatic @Composable
    fun text(text: String, modifier: Modifier, center: Boolean) {
        Text(text, modifier = modifier, textAlign = if (center) TextAlign.Center else null, style = MaterialTheme.typography.bodyMedium)
    }

    // ---- FAQ web page ----
    /** The FAQ page: a WebView with the card's background, JavaScript off, loading [url]. */
    @JvmStatic @Composable
    fun webPage(url: String, backgroundColor: Long, darkTheme: Boolean) {
        AndroidView(factory = { context: Context ->
            val webView = WebView(context)
            webView.setBackgroundColor(toArgb(backgroundColor))
            if (darkTheme && Build.VERSION.SDK_INT >= 29) {
                @Suppress("DEPRECATION")
                webView.settings.forceDark = android.webkit.WebSettings.FORCE_DARK_ON
            }
            webView.webViewClient = WebViewClient()
            webView.settings.javaScriptEnabled = false
            webView.loadUrl(url)
            webView
        }, modifier = Modifier.fillMaxSize())
    }


    @JvmStatic @Composable
    fun spacer(modifier: Modifier) {
        Spacer(modifier)
    }

    // ---- permission rows ----
    /**
     * One permission row: the title beside its button, then the explanation. The button is
     * enabled only while the permission is missing.
     */
    @JvmStatic @Composable
    fun permissionRow(title: String, body: String, enabled: Boolean, onClick: () -> Unit, buttonContent: @Composable RowScope.() -> Unit) {
        Column(Modifier.padding(16.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(title, modifier = Modifier.weight(1f), style = MaterialTheme.typography.titleMedium)
                Button(onClick = onClick, enabled = enabled, contentPadding = PaddingValues(horizontal = 16.dp), content = buttonContent)
            }
            Text(body, modifier = Modifier.padding(top = 8.dp), style = MaterialTheme.typography.bodyMedium)
        }
    }

    /** Text in the theme's title (titleMedium) or body (bodyMedium) style. */
    @JvmStatic @Composable
    fun styledText(text: String, modifier: Modifier, title: Boolean) {
        Text(text, modifier = modifier, style = if (title) MaterialTheme.typography.titleMedium else MaterialTheme.typography.bodyMedium)
    }

    @JvmStatic @Composable
    fun label(text: String) {
        Text(text)
    }

    // ---- speed log ----
    // Segments hold bits per second (the first commit's writer stores bytes per second * 8), labelled as the
    // first commit's speed history does (CommonUtils.renderBandwidthLabel): "-", kbps with one decimal, Mbps with two,
    // in the device's locale.
    private fun speed(bitsPerSec: Long): String = bitsPerSec.let { bps -> when {
        bps <= 0 -> "-"
        bps >= 1_000_000 -> String.format("%.2f Mbps", bps / 1_000_000.0)
        else -> String.format("%.1f kbps", bps / 1_000.0)
    } }

    /**
     * One day of the speed log: the day with back/forward, the per-hour chart of average download
     * speed (a bar selects its hour), the segments of the day or of the selected hour, and the
     * loading / error (retry) / no-data states.
     */
    @JvmStatic @Composable
    fun speedLogDay(
        state: SpeedLogUiState,
        selectedHour: Int?,
        onPreviousDay: () -> Unit,
        onNextDay: () -> Unit,
        onSelectHour: (Int) -> Unit,
        onBackToDay: () -> Unit,
        onRetry: () -> Unit,
        modifier: Modifier,
    ) {
        val dayFormat = java.text.DateFormat.getDateInstance(java.text.DateFormat.MEDIUM)
        val timeFormat = java.text.DateFormat.getTimeInstance(java.text.DateFormat.SHORT)
        Column(modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                androidx.compose.material3.TextButton(onClick = onPreviousDay, enabled = state.canGoPreviousDay) { Text("<") }
                Text(dayFormat.format(java.util.Date(state.selectedDayStartMs)), modifier = Modifier.weight(1f),
                    textAlign = TextAlign.Center, style = MaterialTheme.typography.titleMedium)
                androidx.compose.material3.TextButton(onClick = onNextDay, enabled = state.canGoNextDay) { Text(">") }
            }
            when {
                state.isLoading -> androidx.compose.material3.LinearProgressIndicator(Modifier.fillMaxWidth())
                state.error != null -> Button(onClick = onRetry) { Text(stringResource(com.synodor.app.internetspeedmonitor.R.string.speed_log_retry)) }
                state.daySegments.isEmpty() -> Text(stringResource(com.synodor.app.internetspeedmonitor.R.string.speed_log_no_data),
                    modifier = Modifier.fillMaxWidth(), textAlign = TextAlign.Center)
                else -> {
                    @Suppress("UNCHECKED_CAST") val hourly = state.hourlyStats as List<Long>
                    val max = (hourly.maxOrNull() ?: 0L).coerceAtLeast(1L)
                    val barColor = MaterialTheme.colorScheme.primary
                    val selectedColor = MaterialTheme.colorScheme.tertiary
                    Row(Modifier.fillMaxWidth().height(120.dp), verticalAlignment = Alignment.Bottom) {
                        hourly.forEachIndexed { hour, value ->
                            androidx.compose.foundation.layout.Box(
                                Modifier.weight(1f).padding(horizontal = 1.dp)
                                    .height((4 + 116 * value / max).toInt().dp)
                                    .background(if (hour == selectedHour) selectedColor else barColor)
                                    .clickable { onSelectHour(hour) }
                            )
                        }
                    }
                    if (selectedHour != null) {
                        androidx.compose.material3.TextButton(onClick = onBackToDay) {
                            Text(stringResource(com.synodor.app.internetspeedmonitor.R.string.speed_log_back_to_day))
                        }
                    }
                    @Suppress("UNCHECKED_CAST")
                    val segments = (state.daySegments as List<com.synodor.app.internetspeedmonitor.room.SpeedSegmentEntity>).filter {
                        selectedHour == null || java.util.Calendar.getInstance().apply { timeInMillis = it.startTimeMs.coerceAtLeast(state.selectedDayStartMs) }
                            .get(java.util.Calendar.HOUR_OF_DAY) == selectedHour
                    }
                    androidx.compose.foundation.lazy.LazyColumn(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                        items(segments.size) { index ->
                            val segment = segments[index]
                            Text(
                                timeFormat.format(java.util.Date(segment.startTimeMs)) + " - " + timeFormat.format(java.util.Date(segment.endTimeMs)) +
                                    "  " + segment.networkType + (segment.ssid?.let { " ($it)" } ?: "") +
                                    "\n\u2193 " + speed(segment.avgDownBps) + " (max " + speed(segment.maxDownBps) + ")" +
                                    "  \u2191 " + speed(segment.avgUpBps) + " (max " + speed(segment.maxUpBps) + ")",
                                style = MaterialTheme.typography.bodyMedium,
                            )
                        }
                    }
                }
            }
        }
    }

    // ---- open-source licences (AboutLibraries) ----
    /** The list of libraries read from res/raw/aboutlibraries.json (null while it loads). */
    @JvmStatic @Composable
    fun librariesList(libraries: com.mikepenz.aboutlibraries.Libs?, modifier: Modifier, contentPadding: PaddingValues,
                      cardColor: Long, contentColor: Long, secondaryColor: Long, itemSpacing: Float) {
        com.mikepenz.aboutlibraries.ui.compose.m3.LibrariesContainer(
            libraries = libraries,
            modifier = modifier,
            contentPadding = contentPadding,
            colors = com.mikepenz.aboutlibraries.ui.compose.m3.LibraryDefaults.libraryColors(
                backgroundColor = color(cardColor),
                contentColor = color(contentColor),
                badgeBackgroundColor = color(secondaryColor),
                badgeContentColor = color(cardColor),
            ),
            itemSpacing = itemSpacing.dp,
        )
    }

    /** Parses the AboutLibraries JSON of the raw resource rawRes (the app's R.raw.aboutlibraries). */
    @JvmStatic
    fun loadLibraries(context: Context, rawRes: Int): com.mikepenz.aboutlibraries.Libs =
        com.mikepenz.aboutlibraries.Libs.Builder()
            .withJson(context.resources.openRawResource(rawRes).bufferedReader().use { it.readText() })
            .build()
}
