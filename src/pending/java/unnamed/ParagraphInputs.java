/*
 * An immutable set of values handed out through ParagraphInputSource getters. Most getters return
 * a constructor field, a fixed constant or a shared default. The snapshot getters instead read the
 * holder's current ProgressState on every call, so their results can change while the fields never
 * do. Connection validity comes from the holder's validity object, and connection presence from
 * displayRef alone.
 */
package unnamed;

import java.util.List;

public final class ParagraphInputs implements ParagraphInputSource {
   public final TriggerTime source;
   public final SnapshotHolder holder;
   public final DisplayReference displayRef;
   public final List items;
   public final WifiState connection;
   public final ScopeInfo scope;
   /**
    * The three flags surface under other names: isCompact returns isRemovable, isSelected returns
    * isSelectable, and isManageable returns isHidden.
    */
   public final boolean isRemovable;
   public final boolean isSelectable;
   public final boolean isHidden;
   public final FontSpec font;
   public final StyleSpec style;

   public ParagraphInputs(TriggerTime source, SnapshotHolder holder, DisplayReference displayRef, List items, WifiState connection, ScopeInfo scope, boolean isRemovable, boolean isSelectable, boolean isHidden, FontSpec font, StyleSpec style) {
      this.source = source;
      this.holder = holder;
      this.displayRef = displayRef;
      this.items = items;
      this.connection = connection;
      this.scope = scope;
      this.isRemovable = isRemovable;
      this.isSelectable = isSelectable;
      this.isHidden = isHidden;
      this.font = font;
      this.style = style;
   }

   @Override
   public final ResourceHandle createHandle() {
      // A new StyleHandle around style is made on each call.
      return new StyleHandle(0, this.style);
   }

   @Override
   public final ProgressState getCurrentSnapshot() {
      // Goes through getSnapshot, so a null current state gives null; otherwise it returns the
      // state read back from the new view.
      SnapshotView view = this.getSnapshot();
      ProgressState state;
      if(view != null) {
         state = ((SnapshotViewImpl)view).state;
      } else {
         state = null;
      }

      return state;
   }

   @Override
   public final ScreenState getDisplayState() {
      return ScreenState.UNKNOWN;
   }

   @Override
   public final Boolean isTransitioning() {
      // Returns null, not false, so unboxing the result without a check throws
      // NullPointerException.
      return null;
   }

   @Override
   public final ValidityHolder getValidityHolder() {
      // Casts the holder to SnapshotHolderImpl; any other SnapshotHolder throws
      // ClassCastException.
      return ((SnapshotHolderImpl)this.holder).validity;
   }

   @Override
   public final boolean isConnectionValid() {
      ValidityHolder validity = this.getValidityHolder();
      boolean valid;
      // A missing validity holder counts as invalid.
      if(validity != null) {
         valid = validity.isValid();
      } else {
         valid = false;
      }

      return valid;
   }

   @Override
   public final int getKind() {
      // A fixed kind, independent of every field.
      return 9;
   }

   @Override
   public final boolean hasConnection() {
      boolean present;
      // True exactly when displayRef is non-null; the connection field is not consulted.
      if(this.displayRef != null) {
         present = true;
      } else {
         present = false;
      }

      return present;
   }

   @Override
   public final boolean isCompact() {
      return this.isRemovable;
   }

   @Override
   public final boolean isSelected() {
      return this.isSelectable;
   }

   @Override
   public final boolean isManageable() {
      return this.isHidden;
   }

   @Override
   public final String getLabel() {
      // Label and description are always null.
      return null;
   }

   @Override
   public final String getDescription() {
      return null;
   }

   @Override
   public final SnapshotView getSnapshot() {
      SnapshotHolderImpl holder = (SnapshotHolderImpl)this.holder;
      // current() is read on each call, and a fresh SnapshotViewImpl is built when it is non-null.
      ProgressState state = holder.current();
      SnapshotView view;
      if(state != null) {
         view = new SnapshotViewImpl(state, 0);
      } else {
         view = null;
      }

      return view;
   }

   @Override
   public final WifiState getConnection() {
      return this.connection;
   }

   @Override
   public final DisplayReference getDisplayRef() {
      return this.displayRef;
   }

   @Override
   public final List getItemList() {
      return this.items;
   }

   @Override
   public final TriggerTime getSource() {
      return this.source;
   }

   @Override
   public final ScopeInfo getScope() {
      return this.scope;
   }

   @Override
   public final int getPriority() {
      // Priority and weight are both fixed at 1.
      return 1;
   }

   @Override
   public final int getWeight() {
      return 1;
   }

   @Override
   public final FontSpec getFont() {
      return this.font;
   }

   @Override
   public final ConfigEntry getSyncMode() {
      return SyncModeDefaults.DEFAULT;
   }

   @Override
   public final AnimationMode getAnimation() {
      return AnimationDefaults.DEFAULT;
   }

   @Override
   public final ModeSpec getMode() {
      return ModeDefaults.DEFAULT;
   }

   @Override
   public final FormatSpec getFormat() {
      return FormatDefaults.DEFAULT;
   }

   @Override
   public final EncodingSpec getEncoding() {
      return EncodingDefaults.DEFAULT;
   }

   @Override
   public final AlignmentSpec getAlignment() {
      return AlignmentDefaults.DEFAULT;
   }

   @Override
   public final EffectSpec getEffect() {
      return EffectDefaults.DEFAULT;
   }
}
