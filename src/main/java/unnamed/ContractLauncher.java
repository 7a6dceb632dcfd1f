package unnamed;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.synodor.app.internetspeedmonitor.compose.activity.MainActivityCompose;

/** Result of the overlay (0), settings (1) and usage-access (2) pages: the permissions are checked again. */
public final class ContractLauncher implements ActivityResultCallback<ActivityResult> {
   public final MainActivityCompose activity;
   public final int kind;

   public ContractLauncher(MainActivityCompose activity, int kind) {
      this.activity = activity;
      this.kind = kind;
   }

   @Override
   @SuppressWarnings("unchecked")
   public void onActivityResult(ActivityResult result) {
      activity.permissionRefresh.setValue(Boolean.TRUE);
   }
}
