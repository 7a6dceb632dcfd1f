package com.zalrobex.sdk.core.repository.kpi.youtube.datasource.iframe;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.TrafficStats;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zalrobex.sdk.core.domain.controller.kpi.youtube.model.YoutubeParams;
import com.zalrobex.sdk.core.domain.controller.kpi.youtube.model.YoutubeResult;
import com.zalrobex.weplansdk.PlayerError;

import org.json.JSONObject;

import java.util.function.ObjIntConsumer;

import unnamed.PlaybackMetrics;
import unnamed.PlaybackMetricsBuilder;

/**
 * Written here from its callers (YoutubeJavascriptReceiver, which the player page calls; the video
 * test's start, YoutubeTrigger): plays one video in the player page (the player API's iframe) of a
 * WebView of its own, on the main thread, with the video's parameters (size, start second). The page
 * posts the player's events to the receiver (as RECEIVER_NAME), which hands them to a
 * PlaybackMetricsBuilder; the bytes that the app receives and sends are sampled every sampling
 * interval while the video plays. When the playback ends the result (PlaybackMetrics) and the
 * player error (0 for none) go to onResult, and the WebView is destroyed. A page that does not load
 * ends as the player's unknown error.
 */
public final class YoutubeIframeDataSource {
    public static final String RECEIVER_NAME = "YoutubeJavascriptReceiver";
    private static final String BASE_URL = "https://www.youtube.com";

    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());

    public YoutubeIframeDataSource(Context context) {
        this.context = context;
    }

    public void play(String videoId, YoutubeParams params, ObjIntConsumer<YoutubeResult> onResult) {
        main.post(() -> load(videoId, params, onResult));
    }

    @SuppressLint({"AddJavascriptInterface", "SetJavaScriptEnabled"})
    private void load(String videoId, YoutubeParams params, ObjIntConsumer<YoutubeResult> onResult) {
        WebView webView = new WebView(context);
        PlaybackMetricsBuilder builder = new PlaybackMetricsBuilder();
        builder.intervalSource = params;
        builder.onEnd = () -> main.post(() -> {
            webView.destroy();
            onResult.accept(new PlaybackMetrics(builder), builder.playerError);
        });
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                builder.onError(PlayerError.Unknown);
            }
        });
        webView.addJavascriptInterface(new YoutubeJavascriptReceiver(builder, builder), RECEIVER_NAME);
        webView.loadDataWithBaseURL(BASE_URL, page(videoId, params), "text/html", "utf-8", null);
        sample(builder, params.getPercentage(), TrafficStats.getUidRxBytes(Process.myUid()), TrafficStats.getUidTxBytes(Process.myUid()));
    }

    /** The bytes received and sent in each interval, until the playback ends. */
    private void sample(PlaybackMetricsBuilder builder, int intervalMillis, long received, long sent) {
        if (intervalMillis <= 0) {
            return;
        }
        main.postDelayed(() -> {
            if (builder.isEnded()) {
                return;
            }
            long nowReceived = TrafficStats.getUidRxBytes(Process.myUid());
            long nowSent = TrafficStats.getUidTxBytes(Process.myUid());
            builder.addSample(Math.max(0L, nowReceived - received), Math.max(0L, nowSent - sent));
            sample(builder, intervalMillis, nowReceived, nowSent);
        }, intervalMillis);
    }

    /** The player page: the player API's iframe for the video, its events posted to the receiver, its progress each second. */
    private static String page(String videoId, YoutubeParams params) {
        String receiver = "window." + RECEIVER_NAME;
        return "<!DOCTYPE html><html><body style=\"margin:0\"><div id=\"player\"></div>"
                + "<script src=\"https://www.youtube.com/iframe_api\"></script><script>"
                + "var player;function onYouTubeIframeAPIReady(){player=new YT.Player('player',{"
                + "width:" + params.getWidth() + ",height:" + params.getHeight() + ",videoId:" + JSONObject.quote(videoId) + ","
                + "playerVars:{autoplay:1,controls:0,playsinline:1,start:" + params.getStartTime() + "},events:{"
                + "onReady:function(){" + receiver + ".onReady();},"
                + "onStateChange:function(e){" + receiver + ".onStateChange(e.data);},"
                + "onPlaybackQualityChange:function(e){" + receiver + ".onPlaybackQualityChange(e.data);},"
                + "onError:function(e){" + receiver + ".onError(e.data);},"
                + "onApiChange:function(){" + receiver + ".onApiChange();}}});"
                + "setInterval(function(){if(player.getCurrentTime){" + receiver + ".onProgressChanged("
                + "Math.floor(player.getCurrentTime()),player.getVideoLoadedFraction());}},1000);}"
                + "</script></body></html>";
    }
}
