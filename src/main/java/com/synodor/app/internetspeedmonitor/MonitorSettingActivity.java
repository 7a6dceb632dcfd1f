/*
 * Shows and edits the overlay's display settings, keeping each control in step with a value stored
 * through PrefsHelper. onCreate reads the stored colors into fields, finds the views, puts the
 * stored values into them, and only then attaches listeners, so restoring does not write back or
 * notify. Each listener stores its new value and then takes one of two paths. Some post a
 * SettingsChangedEvent on the EventBus, which this activity receives while started and turns into
 * a throttled PARAMS_UPDATE broadcast. Others call AppHelper to stop the service and start an
 * overlay request. The nested Companion gives a static entry point that opens this screen.
 */
package com.synodor.app.internetspeedmonitor;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatSeekBar;

import unnamed.AppHelper;
import com.synodor.app.internetspeedmonitor.view.EasyAdjustSeekBar;
import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.builder.ColorPickerDialogBuilder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import prefs.PrefsHelper;


/**
 * Each preference key must be spelled the same in its listener and in restoreSettings. For
 * spinners, the default passed in restoreSettings must also equal the default in the listener's
 * unchanged-value check, or a first open with nothing stored would store and restart for a value
 * the user never changed.
 */
public final class MonitorSettingActivity extends AppCompatActivity {

    /**
     * Single shared instance, so callers open the screen with
     * MonitorSettingActivity.Companion.start(context).
     */
    public static final Companion Companion = new Companion();

    /**
     * Wall-clock milliseconds of the last broadcast sent. The initial -1 makes the first check in
     * onSendUpdateBroadcast pass, because -1 + 333 is below any current time.
     */
    private long   lastBroadcastTime = -1;

    /**
     * Bound to the main looper, so deferred sends run on the same thread as the MAIN-mode
     * subscriber and lastBroadcastTime is only read and written from that thread.
     */
    private final Handler  broadcastHandler = new Handler(Looper.getMainLooper());
    /**
     * Kept as one instance so removeCallbacks can cancel a pending send. It calls the subscriber
     * directly rather than posting to the bus, so it runs the throttle check again; because it is
     * timed to arrive just after the window, that check then sends.
     */
    private final Runnable deferredBroadcast = () -> onSendUpdateBroadcast(new SettingsChangedEvent());

    private AppCompatSeekBar     widthSeekBar;
    private Switch               positionMoveNotificaitonAreaSwitch;

    /**
     * Current colors, used as each picker's starting color and replaced when a choice is
     * confirmed. These initial values equal the defaults in loadColors and restoreSettings.
     */
    private int wifiColor = Color.WHITE;
    private int mobileColor = Color.WHITE;
    private int uploadColor = Color.RED;
    private int downloadColor = Color.BLUE;

    private EasyAdjustSeekBar sizeSeekBar;
    private EasyAdjustSeekBar positionXSeekBar;
    private EasyAdjustSeekBar positionYSeekBar;
    private LinearLayout      positionMoveNotificationAreaLayout;
    private EasyAdjustSeekBar backgroundTransparencySeekBar;
    private TextView          wifiColorLabel;
    private View              wifiColorView;
    private TextView          mobileColorLabel;
    private View              mobileColorView;
    private TextView          displayColorBarLabel;
    private Switch            displayColorBarSwitch;
    private TextView          uploadColorLabel;
    private View              uploadColorView;
    private TextView          downloadColorLabel;
    private View              downloadColorView;
    private Spinner           unitSpinner;
    private Spinner           updateRateSpinner;
    private Spinner           displayFormatSpinner;
    private Spinner           typefaceSpinner;
    private Switch            dropShadowSwitch;
    private Spinner           orientationSpinner;
    private Spinner           stateGravitySpinner;

    /**
     * Must run before any picker can open. The defaults here must equal those in restoreSettings,
     * which reads the same keys again to paint the swatches.
     */
    private void loadColors() {
        this.wifiColor = PrefsHelper.getInt(this, "wifi_color", Color.WHITE);
        this.mobileColor = PrefsHelper.getInt(this, "mobile_color", Color.WHITE);
        this.uploadColor = PrefsHelper.getInt(this, "upload_color", Color.RED);
        this.downloadColor = PrefsHelper.getInt(this, "download_color", Color.BLUE);
    }

    /**
     * Must be called after restoreSettings. The switch and width listeners fire on programmatic
     * changes, so attaching them first would make the restored values store themselves again and
     * trigger updates.
     */
    private void bindListeners() {
        // Size, width, position X/Y, the notification-area switch, transparency, the four colors,
        // the color bar and the typeface all go through postUpdateEvent, so the overlay is told by
        // a broadcast rather than restarted.
        sizeSeekBar.setValueChangeListener(value -> {
            PrefsHelper.putInt(this, "display_size", value);
            postUpdateEvent();
        });
        // 横幅の調整SeekBar
        widthSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // fromUser is not checked, so any later programmatic setProgress also stores the
                // value and posts an event.
                PrefsHelper.putInt(
                        MonitorSettingActivity.this,
                        "display_width",
                        progress
                );
                // 設定変更イベントを発行する
                postUpdateEvent();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        positionXSeekBar.setValueChangeListener(value -> {
            PrefsHelper.putInt(
                    MonitorSettingActivity.this,
                    "display_position_x",
                    value
            );
            postUpdateEvent();
        });
        positionYSeekBar.setValueChangeListener(value -> {
            PrefsHelper.putInt(
                    MonitorSettingActivity.this,
                    "display_position_y",
                    value
            );
            postUpdateEvent();
        });
        // Tapping anywhere on the row goes through performClick, which toggles the switch and runs
        // its change listener below, so the row and the switch store the value the same way.
        positionMoveNotificationAreaLayout.setOnClickListener(view -> positionMoveNotificaitonAreaSwitch.performClick());
        positionMoveNotificaitonAreaSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            PrefsHelper.putBoolean(
                    MonitorSettingActivity.this,
                    "enable_move_notification_area",
                    isChecked
            );
            postUpdateEvent();
        });
        backgroundTransparencySeekBar.setValueChangeListener(value -> {
            PrefsHelper.putInt(
                    MonitorSettingActivity.this,
                    "background_transparency",
                    value
            );
            postUpdateEvent();
        });
        // Forwards a tap on the label to the swatch, so both open the same picker.
        wifiColorLabel.setOnClickListener(view -> wifiColorView.performClick());
        wifiColorView.setOnClickListener(view ->
            ColorPickerDialogBuilder.with(this).setTitle(R.string.wifi_color).initialColor(wifiColor).wheelType(ColorPickerView.WHEEL_TYPE.FLOWER).density(12).setPositiveButton(android.R.string.ok, (dialog, selectedColor, allColors) -> {
                // The field is updated before storing, so the next time the picker opens it starts
                // on the confirmed color. Cancelling the dialog leaves the field, the swatch and
                // the pref unchanged.
                wifiColor = selectedColor;
                wifiColorView.setBackgroundColor(wifiColor);
                PrefsHelper.putInt(
                        MonitorSettingActivity.this,
                        "wifi_color",
                        wifiColor
                );
                postUpdateEvent();
            }).setNegativeButton(android.R.string.no, null).build().show()
        );
        mobileColorLabel.setOnClickListener(view -> mobileColorView.performClick());
        mobileColorView.setOnClickListener(view ->
            ColorPickerDialogBuilder.with(this).setTitle(R.string.mobile_color).initialColor(mobileColor).wheelType(ColorPickerView.WHEEL_TYPE.FLOWER).density(12).setPositiveButton(android.R.string.ok, (dialog, selectedColor, allColors) -> {
                mobileColor = selectedColor;
                mobileColorView.setBackgroundColor(mobileColor);
                PrefsHelper.putInt(
                        MonitorSettingActivity.this,
                        "mobile_color",
                        mobileColor
                );
                postUpdateEvent();
            }).setNegativeButton(android.R.string.no, null).build().show()
        );
        // Tapping the label toggles the switch through performClick, which then stores
        // display_color_bar and posts the update.
        displayColorBarLabel.setOnClickListener(view -> displayColorBarSwitch.performClick());
        displayColorBarSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            PrefsHelper.putBoolean(
                MonitorSettingActivity.this,
                "display_color_bar",
                isChecked
            );
            postUpdateEvent();
        });
        uploadColorLabel.setOnClickListener(view -> uploadColorView.performClick());
        uploadColorView.setOnClickListener(view ->
            ColorPickerDialogBuilder.with(this).setTitle(R.string.upload_color).initialColor(uploadColor).wheelType(ColorPickerView.WHEEL_TYPE.FLOWER).density(12).setPositiveButton(android.R.string.ok, (dialog, selectedColor, allColors) -> {
                uploadColor = selectedColor;
                uploadColorView.setBackgroundColor(uploadColor);
                PrefsHelper.putInt(
                        MonitorSettingActivity.this,
                        "upload_color",
                        uploadColor
                );
                postUpdateEvent();
            }).setNegativeButton(android.R.string.cancel, null).build().show()
        );
        downloadColorLabel.setOnClickListener(view -> downloadColorView.performClick());
        downloadColorView.setOnClickListener(view ->
            ColorPickerDialogBuilder.with(this).setTitle(R.string.download_color).initialColor(downloadColor).wheelType(ColorPickerView.WHEEL_TYPE.FLOWER).density(12).setPositiveButton(android.R.string.ok, (dialog, selectedColor, allColors) -> {
                downloadColor = selectedColor;
                downloadColorView.setBackgroundColor(downloadColor);
                PrefsHelper.putInt(
                        MonitorSettingActivity.this,
                        "download_color",
                        downloadColor
                );
                postUpdateEvent();
            }).setNegativeButton(android.R.string.cancel, null).build().show()
        );
        // A Spinner calls onItemSelected after layout for the restored selection as well. The
        // check against the stored value makes that call, and any reselection of the same item,
        // return without storing or notifying.
        unitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Example with nothing stored: restoreSettings selects 0, the callback reports
                // position 0, getInt here also returns its default 0, and the method returns
                // early.
                if (position == PrefsHelper.getInt(MonitorSettingActivity.this, "display_unit", 0)) return;
                PrefsHelper.putInt(
                        MonitorSettingActivity.this,
                        "display_unit",
                        position
                );
                postUpdateEvent();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // The key is spelled update_late both here and in restoreSettings; renaming it in only one
        // place would make the screen lose the stored rate.
        updateRateSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position == PrefsHelper.getInt(MonitorSettingActivity.this, "update_late", 0)) return;
                PrefsHelper.putInt(
                        MonitorSettingActivity.this,
                        "update_late",
                        position
                );
                // Rate, display format, drop shadow, orientation and state gravity restart instead
                // of posting an event. The service is stopped first and an overlay request is
                // started after, both through AppHelper.
                AppHelper.sendStopService(MonitorSettingActivity.this);
                AppHelper.startOverlayRequest(MonitorSettingActivity.this);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        displayFormatSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // display_format defaults to 1 rather than 0, both here and in restoreSettings, so
                // the early return still matches on a first open.
                if (position == PrefsHelper.getInt(MonitorSettingActivity.this, "display_format", 1)) return;
                PrefsHelper.putInt(
                        MonitorSettingActivity.this,
                        "display_format",
                        position
                );
                AppHelper.sendStopService(MonitorSettingActivity.this);
                AppHelper.startOverlayRequest(MonitorSettingActivity.this);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        typefaceSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position == PrefsHelper.getInt(MonitorSettingActivity.this, "typeface", 0)) return;
                PrefsHelper.putInt(
                        MonitorSettingActivity.this,
                        "typeface",
                        position
                );
                postUpdateEvent();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // There is no unchanged-value check here, unlike the spinners. A Switch's listener fires
        // only when its checked state actually changes, and the restored state was set before this
        // listener existed.
        dropShadowSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            PrefsHelper.putBoolean(
                    MonitorSettingActivity.this,
                    "dropshadow",
                    isChecked
            );
            AppHelper.sendStopService(MonitorSettingActivity.this);
            AppHelper.startOverlayRequest(MonitorSettingActivity.this);
        });
        orientationSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position == PrefsHelper.getInt(MonitorSettingActivity.this, "display_orientation", 0)) return;
                PrefsHelper.putInt(
                        MonitorSettingActivity.this,
                        "display_orientation",
                        position
                );
                AppHelper.sendStopService(MonitorSettingActivity.this);
                AppHelper.startOverlayRequest(MonitorSettingActivity.this);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        stateGravitySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position == PrefsHelper.getInt(MonitorSettingActivity.this, "state_gravity", 0)) return;
                PrefsHelper.putInt(
                        MonitorSettingActivity.this,
                        "state_gravity",
                        position
                );
                AppHelper.sendStopService(MonitorSettingActivity.this);
                AppHelper.startOverlayRequest(MonitorSettingActivity.this);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Must run before restoreSettings and bindListeners, which use these fields. Each id is looked
     * up in activity_monitor_setting.
     */
    private void bindViews() {
        sizeSeekBar = findViewById(R.id.size_seek_bar);
        widthSeekBar = findViewById(R.id.width_seek_bar);
        positionXSeekBar = findViewById(R.id.position_x_seek_bar);
        positionYSeekBar = findViewById(R.id.position_y_seek_bar);
        positionMoveNotificationAreaLayout = findViewById(R.id.position_move_notification_area_layout);
        positionMoveNotificaitonAreaSwitch = findViewById(R.id.position_move_notification_area_switch);
        backgroundTransparencySeekBar = findViewById(R.id.background_transparency_seek_bar);
        wifiColorLabel = findViewById(R.id.wifi_color_label);
        wifiColorView = findViewById(R.id.wifi_color_view);
        mobileColorLabel = findViewById(R.id.mobile_color_label);
        mobileColorView = findViewById(R.id.mobile_color_view);
        displayColorBarLabel = findViewById(R.id.display_color_bar_label);
        displayColorBarSwitch = findViewById(R.id.display_color_bar_switch);
        uploadColorLabel = findViewById(R.id.upload_color_label);
        uploadColorView = findViewById(R.id.upload_color_view);
        downloadColorLabel = findViewById(R.id.download_color_label);
        downloadColorView = findViewById(R.id.download_color_view);
        unitSpinner = findViewById(R.id.unit_spinner);
        updateRateSpinner = findViewById(R.id.update_rate_spinner);
        displayFormatSpinner = findViewById(R.id.display_format_spinner);
        typefaceSpinner = findViewById(R.id.typeface_spinner);
        dropShadowSwitch = findViewById(R.id.drop_shadow_switch);
        orientationSpinner = findViewById(R.id.orientation_spinner);
        stateGravitySpinner = findViewById(R.id.state_gravity_spinner);
    }

    /**
     * Puts each stored value, or its default, into its control: size 350, width 20, both positions
     * 0, transparency 500. Spinner values are stored and restored as item positions.
     */
    private void restoreSettings() {
        sizeSeekBar.setValue(PrefsHelper.getInt(this,
                "display_size",
                350));
        widthSeekBar.setProgress(PrefsHelper.getInt(this,
                "display_width",
                20));
        positionXSeekBar.setValue(PrefsHelper.getInt(this,
                "display_position_x",
                0));
        positionYSeekBar.setValue(PrefsHelper.getInt(this,
                "display_position_y",
                0));
        positionMoveNotificaitonAreaSwitch.setChecked(
                PrefsHelper.getBoolean(
                        MonitorSettingActivity.this,
                        "enable_move_notification_area",
                        false));
        backgroundTransparencySeekBar.setValue(PrefsHelper.getInt(this,
                "background_transparency",
                500));
        // The swatches read the prefs directly instead of the fields filled by loadColors. Both
        // use the same keys and defaults, so they agree.
        wifiColorView.setBackgroundColor(
                PrefsHelper.getInt(MonitorSettingActivity.this,
                        "wifi_color",
                Color.WHITE));
        mobileColorView.setBackgroundColor(
                PrefsHelper.getInt(MonitorSettingActivity.this,
                        "mobile_color",
                Color.WHITE));
        displayColorBarSwitch.setChecked(PrefsHelper.getBoolean(
                this,
                "display_color_bar",
                true));
        uploadColorView.setBackgroundColor(
                PrefsHelper.getInt(MonitorSettingActivity.this,
                        "upload_color",
                Color.RED));
        downloadColorView.setBackgroundColor(
                PrefsHelper.getInt(MonitorSettingActivity.this,
                        "download_color",
                Color.BLUE));
        unitSpinner.setSelection(
                PrefsHelper.getInt(MonitorSettingActivity.this,
                        "display_unit",
                0));
        updateRateSpinner.setSelection(
                PrefsHelper.getInt(MonitorSettingActivity.this,
                        "update_late",
                0));
        displayFormatSpinner.setSelection(
                PrefsHelper.getInt(MonitorSettingActivity.this,
                        "display_format",
                1));
        typefaceSpinner.setSelection(
                PrefsHelper.getInt(MonitorSettingActivity.this,
                        "typeface",
                        0));
        // Drop shadow and the color bar both default to on when nothing is stored.
        dropShadowSwitch.setChecked(
                PrefsHelper.getBoolean(MonitorSettingActivity.this,
                        "dropshadow",
                        true));
        orientationSpinner.setSelection(
                PrefsHelper.getInt(MonitorSettingActivity.this,
                        "display_orientation",
                        0));
        stateGravitySpinner.setSelection(
                PrefsHelper.getInt(MonitorSettingActivity.this,
                        "state_gravity",
                        0));
    }

    /**
     * The event carries no data. onSendUpdateBroadcast receives it only while this activity is
     * registered, between onStart and onStop.
     */
    private void postUpdateEvent() {
        EventBus.getDefault().post(new SettingsChangedEvent());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_monitor_setting);

        // The order matters. Views must be found before restoreSettings writes to them, and
        // restoring must finish before listeners attach.
        loadColors();
        bindViews();
        restoreSettings();

        bindListeners();
    }

    /**
     * 設定変更イベントを受け取り、前回から333ミリ秒以上経過していればパラメータ更新のブロードキャストを送信する
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onSendUpdateBroadcast(SettingsChangedEvent event) {

        // Throttle: a send happens only when more than 333 ms have passed since the last one.
        // Events inside that window are deferred until it ends; only the latest is kept. With the initial -1, the first event
        // always passes. This uses wall-clock time, so if the clock is set back, sends stop until
        // it passes lastBroadcastTime + 333 again.
        broadcastHandler.removeCallbacks(deferredBroadcast);
        if ((lastBroadcastTime + 333L) < System.currentTimeMillis()) {
            // ブロードキャストを送信する
            Intent intent = new Intent();
            // The broadcast sets only an action and carries no extras, so it signals a change
            // without sending the values.
            intent.setAction("com.synodor.app.internetspeedmonitoraction.PARAMS_UPDATE");
            sendBroadcast(intent);

            // The time is taken after sendBroadcast returns, so the 333 ms window starts from the
            // end of this send.
            lastBroadcastTime = System.currentTimeMillis();
        } else {
            // Example: the last send was at 10000 and an event arrives at 10200. The check 10333 <
            // 10200 fails, so the delay is min(333, 10334 - 10200) = 134. The runnable runs at
            // 10334, where 10333 < 10334 passes and the broadcast is sent. The +334 lands one
            // millisecond past the strict bound, and min keeps the delay at most 333 when the
            // clock has moved back.
            broadcastHandler.postDelayed(deferredBroadcast,
                    Math.min(333L, lastBroadcastTime + 334L - System.currentTimeMillis()));
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registering here and unregistering in onStop keeps the calls paired. EventBus throws if
        // the same subscriber is registered twice.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // After this, posted events no longer reach this activity. A send already posted on
        // broadcastHandler is not removed here, so it can still run once.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Holder for the static launcher. The private constructor leaves the Companion field above as
     * its only instance.
     */
    public static final class Companion {

        private Companion() {}

        /**
         * Opens the screen with an explicit intent naming this class, using whatever Context the
         * caller passes.
         */
        public final void start(Context context) {
            context.startActivity(new Intent(context, MonitorSettingActivity.class));
        }
    }

    /**
     * Has no fields: its type alone routes it to onSendUpdateBroadcast. Every instance means the
     * same thing, so replacing a pending deferred send with a newer one loses nothing.
     */
    public static final class SettingsChangedEvent {

    }
}
