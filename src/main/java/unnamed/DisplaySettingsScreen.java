/*
 * Renders the body of a display-settings column as a composable lambda. When it is not skipped, it
 * shows three list rows (display format, unit, decimal display) and one switch row (shortened unit
 * label), each bound to a current value and a change callback. The display-format value and
 * callback come from constructor arguments. The other three rows read their values from the
 * MonitorSettings object passed in. Every label and entry array is loaded from string resources
 * during composition.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

import com.synodor.app.internetspeedmonitor.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

// unnamed/DisplaySettingsScreen
public final class DisplaySettingsScreen implements Function3<ColumnScope, Composer, Integer, Unit> {
  /**
   * Selected index for the display-format list; the other rows take their selections from settings
   * instead.
   */
  public final int displayFormat;
  public final Function1 displayFormatCallback;
  public final MonitorSettings settings;
  public final Function1 unitCallback;
  public final Function1 decimalCallback;
  public final Function1 shortenUnitCallback;

  public DisplaySettingsScreen(int displayFormat, Function1 displayFormatCallback, MonitorSettings settings, Function1 unitCallback, Function1 decimalCallback, Function1 shortenUnitCallback) {
    this.displayFormat = displayFormat;
    this.displayFormatCallback = displayFormatCallback;
    this.settings = settings;
    this.unitCallback = unitCallback;
    this.decimalCallback = decimalCallback;
    this.shortenUnitCallback = shortenUnitCallback;
  }

  @Override
  public Unit invoke(ColumnScope scope, Composer composer, Integer intValue) {
    Composer composeScope = composer;
    int value = intValue.intValue();
    // Flags come from the last argument: 16 (unchanged) skips while the composer is skipping; 17 always runs.
    if (!(((value & 0x11) == 16) ^ true || !composeScope.getSkipping())) {
      // On this path nothing is emitted; the composer keeps what the previous pass produced for
      // this group.
      composeScope.skipToGroupEnd();
    } else {
      String title = StringResources_androidKt.stringResource(R.string.setting_label_display_format, composeScope, 0);
      String[] entries = StringResources_androidKt.stringArrayResource(R.array.display_format_entries, composeScope, 0);
      int value2 = this.displayFormat;
      Function1 active = this.displayFormatCallback;
      // changed compares the callback with the value recorded at this position on the previous
      // composition, so passing a new lambda instance counts as a change.
      boolean changed = composeScope.changed(active);
      // The slot holds the handler stored on an earlier pass.
      Object next = composeScope.rememberedValue();
      // Remember the change handler unless the callback is unchanged
      if (changed || next == Composer.Companion.getEmpty()) {
        next = active;
        composeScope.updateRememberedValue(next);
      }
      // Only the display-format row goes through the remembered slot; the other rows get their
      // callbacks directly.
      SettingWidgets.listPreference(title, entries, value2, (Function1) next, null, composeScope, 0, 16);
      String title2 = StringResources_androidKt.stringResource(R.string.setting_label_unit, composeScope, 0);
      String[] entries2 = StringResources_androidKt.stringArrayResource(R.array.unit_entries, composeScope, 0);
      MonitorSettings displaySettings = this.settings;
      // The unit and decimal rows read their indices from settings on each composition that runs,
      // rather than from values captured in the constructor.
      SettingWidgets.listPreference(title2, entries2, displaySettings.displayUnit, this.unitCallback, null, composeScope, 0, 16);
      SettingWidgets.listPreference(StringResources_androidKt.stringResource(R.string.setting_label_decimal_display, composeScope, 0), StringResources_androidKt.stringArrayResource(R.array.decimal_display_entries, composeScope, 0), displaySettings.decimalDisplayMode, this.decimalCallback, null, composeScope, 0, 16);
      // The switch row is the only one given a summary line under its label, and it passes 0 for
      // both trailing integers.
      SettingWidgets.switchPreference(StringResources_androidKt.stringResource(R.string.setting_label_shorten_unit_label, composeScope, 0), displaySettings.shortenUnitLabel, this.shortenUnitCallback, StringResources_androidKt.stringResource(R.string.setting_summary_shorten_unit_label, composeScope, 0), composeScope, 0, 0);
    }
    // Both branches end here, because Function3 must return a value.
    return Unit.INSTANCE;
  }
}
