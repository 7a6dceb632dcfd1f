package unnamed;

import android.content.Context;
import android.content.Intent;

import com.synodor.app.internetspeedmonitor.compose.activity.FaqActivityCompose;

import kotlin.Unit;

/** Opens the FAQ screen: from the info link (kind 9) and the traffic-app row's details (kind 0). */
public final class ContextLauncher implements Action {
   public final Context context;
   public final int kind;

   public ContextLauncher(Context context, int kind) {
      this.context = context;
      this.kind = kind;
   }

   @Override
   public final Object invoke() {
      context.startActivity(new Intent(context, FaqActivityCompose.class));
      return Unit.INSTANCE;
   }
}
