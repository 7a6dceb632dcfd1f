package unnamed;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

/** The version dialog's confirm button: closes the dialog and opens the app's store page. */
public final class ContextStateAction implements Action {
   public final Context context;
   public final MutableState state;
   public final int kind;

   public ContextStateAction(Context context, MutableState state, int kind) {
      this.context = context;
      this.state = state;
      this.kind = kind;
   }

   @Override
   @SuppressWarnings("unchecked")
   public final Object invoke() {
      state.setValue(Boolean.FALSE);
      context.startActivity(StoreUtils.storePage(context.getPackageName()));
      return Unit.INSTANCE;
   }
}
