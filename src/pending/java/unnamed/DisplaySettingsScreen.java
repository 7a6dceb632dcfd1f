package unnamed;

import com.synodor.app.internetspeedmonitor.R;

// unnamed/DisplaySettingsScreen
public final class DisplaySettingsScreen implements ComposeLambda3 {
  public final int displayFormat;
  public final ActionCallback displayFormatCallback;
  public final DisplaySettings settings;
  public final ActionCallback unitCallback;
  public final ActionCallback decimalCallback;
  public final ActionCallback shortenUnitCallback;

  public DisplaySettingsScreen(int displayFormat, ActionCallback displayFormatCallback, DisplaySettings settings, ActionCallback unitCallback, ActionCallback decimalCallback, ActionCallback shortenUnitCallback) {
    this.displayFormat = displayFormat;
    this.displayFormatCallback = displayFormatCallback;
    this.settings = settings;
    this.unitCallback = unitCallback;
    this.decimalCallback = decimalCallback;
    this.shortenUnitCallback = shortenUnitCallback;
  }

  /**
   * Emits the four display preferences in a fixed order, or skips them all when the change flags
   * report nothing new.
   */
  @Override
  public Object invoke(Object scope, Object composer, Object intValue) {
    ComposeScope composeScope = (ComposeScope) composer;
    int value = ((Integer) intValue).intValue();
    // Flags come from the last argument: 16 gives (0, false) and 17 gives (1, true).
    if (!composeScope.shouldUpdate((value & 1), ((value & 0x11) == 16) ^ true)) {
      composeScope.skipToGroupEnd();
    } else {
      String title = ResourceUtils.getString(R.string.setting_label_display_format, composeScope);
      String[] entries = ResourceUtils.getStringArray(R.array.display_format_entries, composeScope);
      int value2 = this.displayFormat;
      ActionCallback active = this.displayFormatCallback;
      boolean changed = composeScope.changed(active);
      // The slot holds the wrapped handler stored on an earlier pass.
      Object next = composeScope.nextSlot();
      // Remember the change handler unless the callback is unchanged
      if (changed || next == EmptyMarker2.EMPTY) {
        next = new ChangeHandler(3, active);
        composeScope.updateSlot(next);
      }
      // Only the display-format row goes through the remembered wrapper; the other rows get their
      // callbacks directly.
      AnimateHelper.listPreference(title, entries, value2, (ActionCallback) next, null, composeScope, 0, 16);
      String title2 = ResourceUtils.getString(R.string.setting_label_unit, composeScope);
      String[] entries2 = ResourceUtils.getStringArray(R.array.unit_entries, composeScope);
      DisplaySettings displaySettings = this.settings;
      AnimateHelper.listPreference(title2, entries2, displaySettings.unit, this.unitCallback, null, composeScope, 0, 16);
      AnimateHelper.listPreference(ResourceUtils.getString(R.string.setting_label_decimal_display, composeScope), ResourceUtils.getStringArray(R.array.decimal_display_entries, composeScope), displaySettings.decimalDisplay, this.decimalCallback, null, composeScope, 0, 16);
      // The shorten-unit row takes a summary string besides its title and current value.
      AnimateHelper.write_error_message(ResourceUtils.getString(R.string.setting_label_shorten_unit_label, composeScope), displaySettings.shortenUnit, this.shortenUnitCallback, ResourceUtils.getString(R.string.setting_summary_shorten_unit_label, composeScope), composeScope, 0, 0);
    }
    return Unit.INSTANCE;
  }
}
