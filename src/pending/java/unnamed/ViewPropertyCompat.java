/*
 * A ViewProperty whose kind selects one of three ViewCompatHelper value handlers: 0 for a boolean
 * flag, 1 for a text value, and any other value for a second boolean flag. The constructor passes
 * 0 to the superclass, then fills the inherited tag key, value type and API-level fields from its
 * arguments. getValue, setValue and isValueChanged all branch on the same kind, so one instance
 * always reads, writes and compares a single value type.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

public final class ViewPropertyCompat extends ViewProperty {
   public final int kind;

   public ViewPropertyCompat(int tagKey, Class valueType, int minApi, int frameworkMinApi, int kind) {
      // The inherited fields are assigned after the super call, so the values passed here replace
      // whatever that call set.
      super(0);
      this.kind = kind;
      super.tagKey = tagKey;
      super.valueType = valueType;
      super.minApi = minApi;
      super.frameworkMinApi = frameworkMinApi;
   }

   @Override
   public final Object getValue(View view) {
      switch(this.kind) {
      case 0:
         return ViewCompatHelper.getBooleanFlag(view);
      case 1:
         return ViewCompatHelper.getTextValue(view);
      default:
         return ViewCompatHelper.getOtherFlag(view);
      }
   }

   @Override
   public final void setValue(View view, Object value) {
      switch(this.kind) {
      case 0:
         ViewCompatHelper.setBooleanFlag(view, (Boolean)value);
         break;
      case 1:
         ViewCompatHelper.setTextValue(view, (CharSequence)value);
         break;
      default:
         ViewCompatHelper.setOtherFlag(view, (Boolean)value);
      }

   }

   @Override
   public final boolean isValueChanged(Object oldValue, Object newValue) {
      switch(this.kind) {
      case 0: {
         // null counts as false
         Boolean oldFlag = (Boolean)oldValue;
         Boolean newFlag = (Boolean)newValue;
         return (oldFlag != null && oldFlag) != (newFlag != null && newFlag);
      }
      case 1: {
         CharSequence oldText = (CharSequence)oldValue;
         CharSequence newText = (CharSequence)newValue;
         // TextUtils.equals compares characters, so distinct objects with the same text count as
         // unchanged, and two nulls also count as equal.
         return !TextUtils.equals(oldText, newText);
      }
      default: {
         // The same null-as-false rule as kind 0: null and false compare as unchanged, while null
         // and true compare as changed.
         Boolean oldFlag = (Boolean)oldValue;
         Boolean newFlag = (Boolean)newValue;
         return (oldFlag != null && oldFlag) != (newFlag != null && newFlag);
      }
      }
   }
}
