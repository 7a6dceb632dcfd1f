/*
 * Lets the user adjust an on-screen view's size, position, background transparency, display time
 * and orientation, and stores each value through PrefsHelper as soon as it changes. onCreate finds
 * the layout's widgets, fills them from stored values, then attaches listeners. Each listener
 * writes its key, and most then send an update broadcast limited to this app's package. That
 * broadcast goes out either at once or through a 333 ms throttle that shares lastBroadcastTime and
 * a main-looper Handler. onResume and onPause bracket the editing session with start and end
 * broadcasts.
 */
package com.synodor.app.internetspeedmonitor;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.synodor.app.internetspeedmonitor.view.EasyAdjustSeekBar;

import prefs.PrefsHelper;

public final class ConnectingAppNewSettingActivity extends AppCompatActivity {

    /**
     * Holds the launcher; the private constructor leaves the static companion field as the
     * instance callers use.
     */
    public static final class Companion {
        private Companion() {
        }

        /**
         * Opens this screen with an explicit Intent built from the caller's context.
         */
        public final void start(Context context) {
            Intent intent = new Intent(context, ConnectingAppNewSettingActivity.class);
            context.startActivity(intent);
        }
    }

    public static final ConnectingAppNewSettingActivity.Companion companion =
            new ConnectingAppNewSettingActivity.Companion();

    private SeekBar sizeSeekBar;
    private EasyAdjustSeekBar positionXSeekBar;
    private EasyAdjustSeekBar positionYSeekBar;
    private EasyAdjustSeekBar backgroundTransparencySeekBar;
    private TextView displayTimeLabel;
    private SeekBar displayTimeSeekBar;
    private Spinner displayOrientationSpinner;

    /**
     * Time in ms of the last update broadcast; -1 makes the first throttled call always send at
     * once, since -1 + 333 is below any current clock value.
     */
    private long lastBroadcastTime = -1L;

    /**
     * Posts the delayed broadcast to the main thread's looper.
     */
    private final Handler broadcastHandler = new Handler(Looper.getMainLooper());

    /**
     * Delayed send queued by the throttle; it stamps lastBroadcastTime after sending so the next
     * call measures its interval from this send.
     */
    private final Runnable trailingBroadcast = () -> {
        sendUpdateBroadcast();
        lastBroadcastTime = System.currentTimeMillis();
    };

    /**
     * Stores the transparency chosen on its seek bar and asks for a throttled refresh.
     */
    private static final void saveBackgroundTransparency(ConnectingAppNewSettingActivity activity, int value) {
        PrefsHelper.putInt(activity, "connecting_app_view_background_transparency", value);
        activity.sendUpdateBroadcastThrottled();
    }

    private final void findViews() {
        this.sizeSeekBar =
                (SeekBar)this.findViewById(R.id.size_seek_bar);
        this.positionXSeekBar =
                (EasyAdjustSeekBar)this.findViewById(R.id.position_x_seek_bar);
        this.positionYSeekBar =
                (EasyAdjustSeekBar)this.findViewById(R.id.position_y_seek_bar);
        this.backgroundTransparencySeekBar =
                (EasyAdjustSeekBar)this.findViewById(R.id.background_transparency_seek_bar);
        this.displayTimeLabel =
                (TextView)this.findViewById(R.id.display_time_label);
        this.displayTimeSeekBar =
                (SeekBar)this.findViewById(R.id.display_time_seek_bar);
        this.displayOrientationSpinner =
                (Spinner)this.findViewById(R.id.display_orientation_spinner);
    }

    /**
     * Runs before setupListeners, so setting these widget values does not make the listeners write
     * back or broadcast. Each getInt passes a default: size 2, x 500, y 650, transparency 700,
     * display time 10, orientation index 0.
     */
    private final void loadSettings() {
        this.sizeSeekBar.setProgress(PrefsHelper.getInt(this, "connecting_app_view_size", 2));
        this.positionXSeekBar.setValue(PrefsHelper.getInt(this, "connecting_app_view_position_x", 500));
        this.positionYSeekBar.setValue(PrefsHelper.getInt(this, "connecting_app_view_position_y", 650));
        this.backgroundTransparencySeekBar.setValue(PrefsHelper.getInt(this, "connecting_app_view_background_transparency", 700));
        // The one stored time feeds both the label text and the seek bar position.
        int displayTime = PrefsHelper.getInt(this, "connecting_app_view_display_time", 10);
        this.displayTimeLabel.setText(this.getString(R.string.display_time_format, new Object[]{displayTime}));
        this.displayTimeSeekBar.setProgress(displayTime);
        this.displayOrientationSpinner.setSelection(PrefsHelper.getInt(this, "connecting_app_view_display_orientation", 0));
    }

    // Sends at most one update broadcast per interval while a value is being dragged.
    private final void sendUpdateBroadcastThrottled() {
        long THROTTLE_INTERVAL = 333L;
        // A call within 333 ms of the last broadcast that was sent is delayed until the interval
        // ends. For example, if a broadcast went out at 1000, a call at 1200 sends at 1334 and a
        // call at 1334 sends at once.
        long now = System.currentTimeMillis();
        // The interval has passed, so any queued trailing send is cancelled first so that it
        // cannot follow this one, then the broadcast goes out now.
        if (this.lastBroadcastTime + THROTTLE_INTERVAL < now) {
            this.broadcastHandler.removeCallbacks(this.trailingBroadcast);
            Intent intent = new Intent("com.synodor.app.internetspeedmonitoraction.CONNECTING_APP_VIEW_UPDATE");
            intent.setPackage(this.getPackageName());
            this.sendBroadcast(intent);
            this.lastBroadcastTime = System.currentTimeMillis();
        } else {
            // Still inside the interval, so any queued send is replaced with one timed for the
            // interval's end; for example, a last send at 1000 and a call at 1200 give a delay of
            // 1000 + 333 + 1 - 1200 = 134 ms. Each new call displaces the older pending one, so at
            // most one trailing send is waiting.
            this.broadcastHandler.removeCallbacks(this.trailingBroadcast);
            this.broadcastHandler.postDelayed(this.trailingBroadcast,
                    this.lastBroadcastTime + THROTTLE_INTERVAL + 1 - now);
        }
    }

    /**
     * Unthrottled send with the same action and package restriction; the size listener and the
     * trailing runnable use it.
     */
    private final void sendUpdateBroadcast() {
        Intent intent = new Intent("com.synodor.app.internetspeedmonitoraction.CONNECTING_APP_VIEW_UPDATE");
        intent.setPackage(this.getPackageName());
        this.sendBroadcast(intent);
    }

    private final void setupListeners() {
        // Size changes are saved and broadcast on every progress step, without the throttle.
        this.sizeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                PrefsHelper.putInt(ConnectingAppNewSettingActivity.this, "connecting_app_view_size", progress);
                ConnectingAppNewSettingActivity.this.sendUpdateBroadcast();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        // Captured by the lambdas below, which pass it to the static save methods.
        ConnectingAppNewSettingActivity activity = this;

        this.positionXSeekBar.setValueChangeListener(value -> savePositionX(activity, value));

        this.positionYSeekBar.setValueChangeListener(value -> savePositionY(activity, value));

        this.backgroundTransparencySeekBar.setValueChangeListener(value -> saveBackgroundTransparency(activity, value));

        // Display time is saved and its label refreshed, but no update broadcast is sent.
        this.displayTimeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                PrefsHelper.putInt(ConnectingAppNewSettingActivity.this, "connecting_app_view_display_time", progress);
                ConnectingAppNewSettingActivity.this.displayTimeLabel.setText(
                        ConnectingAppNewSettingActivity.this.getString(R.string.display_time_format, new Object[]{progress}));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        this.displayOrientationSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView parent, View view, int position, long id) {

                // Ignores a selection equal to the stored index, so the spinner reporting the
                // position set in loadSettings writes nothing and sends nothing.
                if (position == PrefsHelper.getInt(ConnectingAppNewSettingActivity.this, "connecting_app_view_display_orientation", 0)) return;
                PrefsHelper.putInt(ConnectingAppNewSettingActivity.this, "connecting_app_view_display_orientation", position);
                ConnectingAppNewSettingActivity.this.sendUpdateBroadcastThrottled();
            }

            @Override
            public void onNothingSelected(AdapterView parent) {
            }
        });
    }

    /**
     * Stores the horizontal position and requests a throttled refresh; savePositionY does the same
     * for the vertical one.
     */
    private static final void savePositionX(ConnectingAppNewSettingActivity activity, int value) {
        PrefsHelper.putInt(activity, "connecting_app_view_position_x", value);
        activity.sendUpdateBroadcastThrottled();
    }

    private static final void savePositionY(ConnectingAppNewSettingActivity activity, int value) {
        PrefsHelper.putInt(activity, "connecting_app_view_position_y", value);
        activity.sendUpdateBroadcastThrottled();
    }

    /**
     * Order matters: the fields must be found before loadSettings uses them, and values are loaded
     * before listeners exist so loading neither saves nor broadcasts.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_connecting_app_new_setting);
        this.findViews();
        this.loadSettings();
        this.setupListeners();
    }

    /**
     * Sends the setting-end broadcast each time the screen leaves the foreground, pairing with the
     * start broadcast in onResume.
     */
    @Override
    protected void onPause() {
        super.onPause();
        Intent intent = new Intent("com.synodor.app.internetspeedmonitoraction.CONNECTING_APP_VIEW_SETTING_END");
        intent.setPackage(this.getPackageName());
        this.sendBroadcast(intent);
    }

    /**
     * Sends the setting-start broadcast to this app's package whenever the screen comes to the
     * foreground, including the first showing after onCreate.
     */
    @Override
    protected void onResume() {
        super.onResume();
        Intent intent = new Intent("com.synodor.app.internetspeedmonitoraction.CONNECTING_APP_VIEW_SETTING_START");
        intent.setPackage(this.getPackageName());
        this.sendBroadcast(intent);
    }

}
