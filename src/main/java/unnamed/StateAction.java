package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.Unit;

/**
 * Small callbacks of the main screen's dialogs. 7, 8, 9: hide the dialog flag; 28: nothing to do;
 * 29: the initial flag (false) for rememberSaveable.
 */
public final class StateAction implements Action {
   public final MutableState state;
   public final int kind;

   public StateAction(MutableState state, int kind) {
      this.state = state;
      this.kind = kind;
   }

   @Override
   @SuppressWarnings("unchecked")
   public final Object invoke() {
      switch (kind) {
         case 29:
            return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
         case 28:
            return Unit.INSTANCE;
         default:
            state.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
      }
   }
}
