/*
 * Connects MainActivity's settings screen to its inflated layout. The constructor looks up each
 * required view in the source hierarchy and stores typed references into the activity's fields. It
 * attaches listeners that forward switch toggles, spinner selections and clicks to the activity's
 * handler methods. Every view that gets a listener is also kept in a private field here, so unbind
 * can detach exactly those listeners later. The constructor runs once after inflation, and unbind
 * may run only once after it: it nulls the activity's fields, removes every listener added here,
 * then drops the target.
 */
package com.synodor.app.internetspeedmonitor;

import android.view.View;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.Switch;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;

/**
 * Generic over T so a subclass of MainActivity can be bound by the same code. The fields and
 * handlers it touches must be reachable from this package, because they are written and called
 * directly.
 */
public class MainActivity_ViewBinding<T extends MainActivity> implements Unbinder {
  /**
   * Activity that receives the views and callbacks. Only the last step of unbind sets it to null,
   * and that is how a second unbind call is detected.
   */
  protected T target;

  /**
   * Each private View field below holds a view that got a listener, kept only so unbind can remove
   * that listener. Views bound without a listener, such as the seek bars and the ad view, have no
   * field here.
   */
  private View monitorSwitchView;

  private View startOnBootSwitchView;

  private View displayNotificationSwitchView;

  private View autoHideSwitchView;

  private View layerSpinnerView;

  private View unitSpinnerView;

  private View typefaceSpinnerView;

  private View dropshadowSwitchView;

  private View orientationSpinnerView;

  private View stateGravitySpinnerView;

  private View detectTrafficAppSwitchView;

  private View positionMoveNotificationAreaSwitchView;

  private View wifiColorView;

  private View mobileColorView;

  private View displayColorBarSwitchView;

  private View uploadColorView;

  private View downloadColorView;

  /**
   * Label fields hold views that exist only as click targets. The activity gets no field for them,
   * so these are the only references unbind can use to detach their listeners.
   */
  private View monitorLabelView;

  private View startOnBootLabelView;

  private View displayNotificationLabelView;

  private View autoHideLabelView;

  private View dropshadowLabelView;

  private View detectTrafficAppLabelView;

  private View positionMoveNotificationAreaLabelView;

  /**
   * The wifi color label and the wifi color swatch both route to onClickWifiColorView, so each
   * needs its own field to have its listener cleared; the mobile, upload and download pairs work
   * the same way.
   */
  private View wifiColorLabelView;

  private View mobileColorLabelView;

  private View uploadColorLabelView;

  private View downloadColorLabelView;

  /**
   * Works against source rather than the activity directly, so any hierarchy holding these IDs can
   * be bound. Every lookup is required: a missing ID or a view of the wrong class throws an
   * IllegalStateException quoting the description string. The constructor then stops with earlier
   * views already bound and later ones not.
   */
  public MainActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for each lookup in turn; each block copies it into its own private field before the
    // next lookup overwrites it.
    View view;
    // Every switch follows the same order: look it up, cast it to Switch and store it in the
    // activity, remember the view, then attach a listener. Because the cast comes first, a type
    // mismatch throws before any handler is wired for that view.
    view = Utils.findRequiredView(source, R.id.monitor_switch, "field 'mMonitorSwitch' and method 'monitorSwitchChanged'");
    target.mMonitorSwitch = Utils.castView(view, R.id.monitor_switch, "field 'mMonitorSwitch'", Switch.class);
    monitorSwitchView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(
        CompoundButton p0,
        boolean p1
      ) {
        // Only the new checked state is forwarded; the button argument is dropped because each
        // listener belongs to one switch. The listener captures the constructor's target
        // parameter, not the field, so it keeps calling the activity until unbind removes it.
        target.monitorSwitchChanged(p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.start_on_boot_switch, "field 'mStartOnBootSwitch' and method 'startOnBootSwitchChanged'");
    target.mStartOnBootSwitch = Utils.castView(view, R.id.start_on_boot_switch, "field 'mStartOnBootSwitch'", Switch.class);
    startOnBootSwitchView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(
        CompoundButton p0,
        boolean p1
      ) {
        target.startOnBootSwitchChanged(p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.display_notification_switch, "field 'mDisplayNotificationSwitch' and method 'displayNotificationCheckboxChanged'");
    target.mDisplayNotificationSwitch = Utils.castView(view, R.id.display_notification_switch, "field 'mDisplayNotificationSwitch'", Switch.class);
    displayNotificationSwitchView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(
        CompoundButton p0,
        boolean p1
      ) {
        target.displayNotificationCheckboxChanged(p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.auto_hide_switch, "field 'mAutoHideSwitch' and method 'autoHideSwitchChanged'");
    target.mAutoHideSwitch = Utils.castView(view, R.id.auto_hide_switch, "field 'mAutoHideSwitch'", Switch.class);
    autoHideSwitchView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(
        CompoundButton p0,
        boolean p1
      ) {
        target.autoHideSwitchChanged(p1);
      }
    });
    // Spinner blocks keep the same order but attach an item-selected listener instead of a
    // checked-change one.
    view = Utils.findRequiredView(source, R.id.layer_spinner, "field 'mLayerSpinner' and method 'layerSpinnerSelected'");
    target.mLayerSpinner = Utils.castView(view, R.id.layer_spinner, "field 'mLayerSpinner'", Spinner.class);
    layerSpinnerView = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(
        AdapterView<?> parent,
        View p1,
        int p2,
        long p3
      ) {
        // castParam passes the AdapterView that raised the event, cast to the handler's first
        // parameter type. The handler therefore receives the spinner itself, not the position or
        // id, and must read the selection from it. A parameter type that does not fit throws
        // IllegalStateException when an item is selected, not at binding.
        target.layerSpinnerSelected(Utils.castParam(parent, "onItemSelected", 0, "layerSpinnerSelected", 0));
      }

      // Clearing the selection is ignored, so the activity is never told when no item is selected.
      @Override
      public void onNothingSelected(AdapterView<?> p1) {
      }
    });
    view = Utils.findRequiredView(source, R.id.unit_spinner, "field 'mUnitSpinner' and method 'unitSpinnerSelected'");
    target.mUnitSpinner = Utils.castView(view, R.id.unit_spinner, "field 'mUnitSpinner'", Spinner.class);
    unitSpinnerView = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(
        AdapterView<?> parent,
        View p1,
        int p2,
        long p3
      ) {
        target.unitSpinnerSelected(Utils.castParam(parent, "onItemSelected", 0, "unitSpinnerSelected", 0));
      }

      @Override
      public void onNothingSelected(AdapterView<?> p1) {
      }
    });
    view = Utils.findRequiredView(source, R.id.typeface_spinner, "field 'mTypefaceSpinner' and method 'typefaceSpinnerSelected'");
    target.mTypefaceSpinner = Utils.castView(view, R.id.typeface_spinner, "field 'mTypefaceSpinner'", Spinner.class);
    typefaceSpinnerView = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(
        AdapterView<?> parent,
        View p1,
        int p2,
        long p3
      ) {
        target.typefaceSpinnerSelected(Utils.castParam(parent, "onItemSelected", 0, "typefaceSpinnerSelected", 0));
      }

      @Override
      public void onNothingSelected(AdapterView<?> p1) {
      }
    });
    view = Utils.findRequiredView(source, R.id.dropshadow_switch, "field 'mDropshadowSwitch' and method 'dropshadowSwitchChanged'");
    target.mDropshadowSwitch = Utils.castView(view, R.id.dropshadow_switch, "field 'mDropshadowSwitch'", Switch.class);
    dropshadowSwitchView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(
        CompoundButton p0,
        boolean p1
      ) {
        target.dropshadowSwitchChanged(p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.orientation_spinner, "field 'mOrientatinoSpinner' and method 'orientationSpinnerSelected'");
    target.mOrientatinoSpinner = Utils.castView(view, R.id.orientation_spinner, "field 'mOrientatinoSpinner'", Spinner.class);
    orientationSpinnerView = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(
        AdapterView<?> parent,
        View p1,
        int p2,
        long p3
      ) {
        target.orientationSpinnerSelected(Utils.castParam(parent, "onItemSelected", 0, "orientationSpinnerSelected", 0));
      }

      @Override
      public void onNothingSelected(AdapterView<?> p1) {
      }
    });
    view = Utils.findRequiredView(source, R.id.state_gravity_spinner, "field 'mStateGravitySpinner' and method 'stateGravitySpinnerSelected'");
    target.mStateGravitySpinner = Utils.castView(view, R.id.state_gravity_spinner, "field 'mStateGravitySpinner'", Spinner.class);
    stateGravitySpinnerView = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(
        AdapterView<?> parent,
        View p1,
        int p2,
        long p3
      ) {
        target.stateGravitySpinnerSelected(Utils.castParam(parent, "onItemSelected", 0, "stateGravitySpinnerSelected", 0));
      }

      @Override
      public void onNothingSelected(AdapterView<?> p1) {
      }
    });
    view = Utils.findRequiredView(source, R.id.detect_traffic_app_switch, "field 'mDetectTrafficAppSwitch' and method 'detectTrafficAppSwitchChanged'");
    target.mDetectTrafficAppSwitch = Utils.castView(view, R.id.detect_traffic_app_switch, "field 'mDetectTrafficAppSwitch'", Switch.class);
    detectTrafficAppSwitchView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(
        CompoundButton p0,
        boolean p1
      ) {
        target.detectTrafficAppSwitchChanged(p1);
      }
    });
    // Seek bars are looked up and cast in one step with no listener. This class never reacts to
    // their changes, and unbind only nulls these activity fields.
    target.mSizeSeekBar = Utils.findRequiredViewAsType(source, R.id.size_seekbar, "field 'mSizeSeekBar'", SeekBar.class);
    target.mPositionXSeekBar = Utils.findRequiredViewAsType(source, R.id.position_x_seekbar, "field 'mPositionXSeekBar'", SeekBar.class);
    target.mpositionYSeekBar = Utils.findRequiredViewAsType(source, R.id.position_y_seekbar, "field 'mpositionYSeekBar'", SeekBar.class);
    view = Utils.findRequiredView(source, R.id.position_move_notification_area_switch, "field 'mPositionMoveNitificationAreaSwitch' and method 'positionMoveNotificationAreaSwitchChanged'");
    target.mPositionMoveNitificationAreaSwitch = Utils.castView(view, R.id.position_move_notification_area_switch, "field 'mPositionMoveNitificationAreaSwitch'", Switch.class);
    positionMoveNotificationAreaSwitchView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(
        CompoundButton p0,
        boolean p1
      ) {
        target.positionMoveNotificationAreaSwitchChanged(p1);
      }
    });
    target.mBackgroundTransparencySeekBar = Utils.findRequiredViewAsType(source, R.id.background_transparency_seekbar, "field 'mBackgroundTransparencySeekBar'", SeekBar.class);
    // Color swatches are plain Views, so no cast is needed and the looked-up view goes to the
    // activity as is.
    view = Utils.findRequiredView(source, R.id.wifi_color_view, "field 'mWifiColorView' and method 'onClickWifiColorView'");
    // The swatch is handed to the activity and also kept here; the second reference is the one
    // unbind uses to remove the click listener.
    target.mWifiColorView = view;
    wifiColorView = view;
    // DebouncingOnClickListener shares one enabled flag across all such listeners. After one click
    // runs its handler, any other debounced click is ignored until the main thread processes the
    // posted re-enable, so a quick double tap or a tap on a swatch and its label together runs one
    // handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickWifiColorView();
      }
    });
    view = Utils.findRequiredView(source, R.id.mobile_color_view, "field 'mMobileColorView' and method 'onClickMobileColorView'");
    target.mMobileColorView = view;
    mobileColorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMobileColorView();
      }
    });
    view = Utils.findRequiredView(source, R.id.display_color_bar_switch, "field 'mDisplayColorBarSwitch' and method 'displayColorBarSwitchChanged'");
    target.mDisplayColorBarSwitch = Utils.castView(view, R.id.display_color_bar_switch, "field 'mDisplayColorBarSwitch'", Switch.class);
    displayColorBarSwitchView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(
        CompoundButton p0,
        boolean p1
      ) {
        target.displayColorBarSwitchChanged(p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.upload_color_view, "field 'mUploadColorView' and method 'showUploadColorPickerDialog'");
    target.mUploadColorView = view;
    uploadColorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showUploadColorPickerDialog();
      }
    });
    view = Utils.findRequiredView(source, R.id.download_color_view, "field 'mDownloadColorView' and method 'showDownloadColorPickerDialog'");
    target.mDownloadColorView = view;
    downloadColorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showDownloadColorPickerDialog();
      }
    });
    // The ad view is stored for the activity but gets no listener, so it has no private field and
    // unbind only nulls the activity's reference.
    target.mAdView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'mAdView'", AdView.class);
    // Label lookups bind a method only, as the description string shows. The view is not written
    // to the activity and is kept here only for unbind.
    view = Utils.findRequiredView(source, R.id.monitor_label, "method 'onClickMonitorLabel'");
    monitorLabelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMonitorLabel();
      }
    });
    view = Utils.findRequiredView(source, R.id.start_on_boot_label, "method 'onClickStartOnBootLabel'");
    startOnBootLabelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickStartOnBootLabel();
      }
    });
    view = Utils.findRequiredView(source, R.id.display_notification_label, "method 'onClickDisplayNotificationLabel'");
    displayNotificationLabelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDisplayNotificationLabel();
      }
    });
    view = Utils.findRequiredView(source, R.id.auto_hide_label, "method 'onClickAutoHideLabel'");
    autoHideLabelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAutoHideLabel();
      }
    });
    view = Utils.findRequiredView(source, R.id.dropshadow_label, "method 'onClickDropshadowLabel'");
    dropshadowLabelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDropshadowLabel();
      }
    });
    view = Utils.findRequiredView(source, R.id.detect_traffic_app_label, "method 'onClickDetectTrafficAppLabel'");
    detectTrafficAppLabelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDetectTrafficAppLabel();
      }
    });
    view = Utils.findRequiredView(source, R.id.position_move_notification_area_label, "method 'onClickPositionMoveNotificationAreaLabel'");
    positionMoveNotificationAreaLabelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPositionMoveNotificationAreaLabel();
      }
    });
    // The color labels reuse the swatch handlers, so changing one of those handlers changes what
    // both the swatch and its label do.
    view = Utils.findRequiredView(source, R.id.wifi_color_label, "method 'onClickWifiColorView'");
    wifiColorLabelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickWifiColorView();
      }
    });
    view = Utils.findRequiredView(source, R.id.mobile_color_label, "method 'onClickMobileColorView'");
    mobileColorLabelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMobileColorView();
      }
    });
    view = Utils.findRequiredView(source, R.id.upload_color_label, "method 'showUploadColorPickerDialog'");
    uploadColorLabelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showUploadColorPickerDialog();
      }
    });
    view = Utils.findRequiredView(source, R.id.download_color_label, "method 'showDownloadColorPickerDialog'");
    downloadColorLabelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showDownloadColorPickerDialog();
      }
    });
  }

  /**
   * Throws on a second call rather than doing nothing, so callers must unbind exactly once, after
   * the views are no longer needed.
   */
  @Override
  public void unbind() {
    T target = this.target;
    // A null target means an earlier unbind already finished. The local copy is used to clear the
    // activity's fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Activity fields are cleared first so the activity holds no view references afterwards. The
    // label views never had activity fields, so they do not appear in this list.
    target.mMonitorSwitch = null;
    target.mStartOnBootSwitch = null;
    target.mDisplayNotificationSwitch = null;
    target.mAutoHideSwitch = null;
    target.mLayerSpinner = null;
    target.mUnitSpinner = null;
    target.mTypefaceSpinner = null;
    target.mDropshadowSwitch = null;
    target.mOrientatinoSpinner = null;
    target.mStateGravitySpinner = null;
    target.mDetectTrafficAppSwitch = null;
    target.mSizeSeekBar = null;
    target.mPositionXSeekBar = null;
    target.mpositionYSeekBar = null;
    target.mPositionMoveNitificationAreaSwitch = null;
    target.mBackgroundTransparencySeekBar = null;
    target.mWifiColorView = null;
    target.mMobileColorView = null;
    target.mDisplayColorBarSwitch = null;
    target.mUploadColorView = null;
    target.mDownloadColorView = null;
    target.mAdView = null;

    ((CompoundButton) monitorSwitchView).setOnCheckedChangeListener(null);
    // Each view is nulled right after its listener is removed. The removal matters because the
    // listener captures the activity and would keep calling it for as long as the view lives.
    monitorSwitchView = null;
    ((CompoundButton) startOnBootSwitchView).setOnCheckedChangeListener(null);
    startOnBootSwitchView = null;
    ((CompoundButton) displayNotificationSwitchView).setOnCheckedChangeListener(null);
    displayNotificationSwitchView = null;
    ((CompoundButton) autoHideSwitchView).setOnCheckedChangeListener(null);
    autoHideSwitchView = null;
    ((AdapterView<?>) layerSpinnerView).setOnItemSelectedListener(null);
    layerSpinnerView = null;
    ((AdapterView<?>) unitSpinnerView).setOnItemSelectedListener(null);
    unitSpinnerView = null;
    ((AdapterView<?>) typefaceSpinnerView).setOnItemSelectedListener(null);
    typefaceSpinnerView = null;
    ((CompoundButton) dropshadowSwitchView).setOnCheckedChangeListener(null);
    dropshadowSwitchView = null;
    ((AdapterView<?>) orientationSpinnerView).setOnItemSelectedListener(null);
    orientationSpinnerView = null;
    ((AdapterView<?>) stateGravitySpinnerView).setOnItemSelectedListener(null);
    stateGravitySpinnerView = null;
    ((CompoundButton) detectTrafficAppSwitchView).setOnCheckedChangeListener(null);
    detectTrafficAppSwitchView = null;
    ((CompoundButton) positionMoveNotificationAreaSwitchView).setOnCheckedChangeListener(null);
    positionMoveNotificationAreaSwitchView = null;
    // Plain views can drop a click listener without a cast. The switches and spinners above are
    // cast back to CompoundButton or AdapterView because their fields are typed View.
    wifiColorView.setOnClickListener(null);
    wifiColorView = null;
    mobileColorView.setOnClickListener(null);
    mobileColorView = null;
    ((CompoundButton) displayColorBarSwitchView).setOnCheckedChangeListener(null);
    displayColorBarSwitchView = null;
    uploadColorView.setOnClickListener(null);
    uploadColorView = null;
    downloadColorView.setOnClickListener(null);
    downloadColorView = null;
    monitorLabelView.setOnClickListener(null);
    monitorLabelView = null;
    startOnBootLabelView.setOnClickListener(null);
    startOnBootLabelView = null;
    displayNotificationLabelView.setOnClickListener(null);
    displayNotificationLabelView = null;
    autoHideLabelView.setOnClickListener(null);
    autoHideLabelView = null;
    dropshadowLabelView.setOnClickListener(null);
    dropshadowLabelView = null;
    detectTrafficAppLabelView.setOnClickListener(null);
    detectTrafficAppLabelView = null;
    positionMoveNotificationAreaLabelView.setOnClickListener(null);
    positionMoveNotificationAreaLabelView = null;
    wifiColorLabelView.setOnClickListener(null);
    wifiColorLabelView = null;
    mobileColorLabelView.setOnClickListener(null);
    mobileColorLabelView = null;
    uploadColorLabelView.setOnClickListener(null);
    uploadColorLabelView = null;
    downloadColorLabelView.setOnClickListener(null);
    downloadColorLabelView = null;

    // Cleared last so a repeated unbind is caught by the check at the top; after this the binding
    // holds neither views nor target.
    this.target = null;
  }
}
