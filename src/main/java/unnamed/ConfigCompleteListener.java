package unnamed;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import kotlin.jvm.functions.Function1;

/** After the remote config fetch (kind 14): hands usage_overlay_promo_enabled to the callback. */
public final class ConfigCompleteListener implements OnCompleteListener {
   public final int kind;
   public final Function1 callback;
   public final FirebaseRemoteConfig config;

   public ConfigCompleteListener(int kind, Function1 callback, FirebaseRemoteConfig config) {
      this.kind = kind;
      this.callback = callback;
      this.config = config;
   }

   @Override
   @SuppressWarnings("unchecked")
   public void onComplete(Task task) {
      callback.invoke(config.getBoolean("usage_overlay_promo_enabled"));
   }
}
