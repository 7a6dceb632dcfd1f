/*
 * Finishes a permission request for the main activity by acting on its boolean result; the mode
 * picks which flow is finished. Mode 0 writes the result into the settings view model's state,
 * shows an allowed or denied toast and then launches a PermissionFollowUp. Mode 1 and the default
 * act only on a grant: mode 1 shows a toast, and the default may ask for background location. Each
 * branch that goes on launches a PermissionFollowUp coroutine, with its own number, in the
 * activity's lifecycle scope.
 */
package unnamed;

import android.os.Build;
import android.widget.Toast;

import com.synodor.app.internetspeedmonitor.R;
import com.synodor.app.internetspeedmonitor.compose.activity.MainActivityCompose;

public final class PermissionResultHandler implements ResultCallback {

    public final int mode;

    public final MainActivityCompose activity;

    public PermissionResultHandler(MainActivityCompose mainActivityCompose, int mode) {
        this.mode = mode;
        this.activity = mainActivityCompose;
    }

    @Override // unnamed.ResultCallback
    public final void onResult(Object obj) {
        int mode = this.mode;
        MainActivityCompose mainActivityCompose = this.activity;
        boolean booleanValue = ((Boolean) obj).booleanValue();
        switch (mode) {
            case 0:
                long[] table = MainActivityCompose.LONG_TABLE;
                ModelStore viewModelStore = mainActivityCompose.getViewModelStore();
                ViewModelFactory viewModelFactory = mainActivityCompose.getViewModelFactory();
                OrderedParameterMap creationExtras = mainActivityCompose.getCreationExtras();
                // The view model is looked up from the activity's store, factory and creation
                // extras. Its key is ViewModelProvider's default key prefix followed by the
                // class's qualified name.
                ThreadPool threadPool = new ThreadPool(viewModelStore, viewModelFactory, creationExtras);
                KotlinRef modelClass = ClassReflection.getKotlinClass(SettingsViewModel.class);
                String qualifiedName = modelClass.getQualifiedName();
                // A class without a qualified name cannot be keyed, so Checks.fail is called
                // instead of reading the state.
                if (qualifiedName != null) {
                    ValueFlow stateFlow = ((SettingsViewModel) threadPool.get(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName))).state;
                    // Compare-and-set loop: the state is copied with the new permission flag, and
                    // the write is retried until no other update intervened. Only the write that
                    // succeeds shows the toast and launches the follow-up.
                    while (true) {
                        Object current = stateFlow.getValue();
                        if (stateFlow.compareAndSet(current, PermissionState.copy((PermissionState) current, booleanValue, false, false, 123))) {
                            Toast.makeText(mainActivityCompose, booleanValue ? R.string.toast_message_notification_access_allowed : R.string.toast_message_notification_access_denied, 0).show();
                            LifecycleScopeHandle scope = LifecycleScopes.of(mainActivityCompose);
                            SchedulerDispatcher dispatcher = CoroutineDispatchers.DEFAULT;
                            CoroutineBuilders.launch(scope, Default.INSTANCE, new PermissionFollowUp(mainActivityCompose, null, 4), 2);
                            break;
                        }
                    }
                } else {
                    Checks.fail("Local and anonymous classes can not be ViewModels");
                    break;
                }
                break;
            case 1:
                long[] table2 = MainActivityCompose.LONG_TABLE;
                // A denied location permission ends here, with no toast and no follow-up.
                if (booleanValue) {
                    Toast.makeText(mainActivityCompose, R.string.toast_message_location_permission_allowed, 0).show();
                    LifecycleScopeHandle scope2 = LifecycleScopes.of(mainActivityCompose);
                    SchedulerDispatcher dispatcher2 = CoroutineDispatchers.DEFAULT;
                    CoroutineBuilders.launch(scope2, Default.INSTANCE, new PermissionFollowUp(mainActivityCompose, null, 2), 2);
                    break;
                }
                break;
            default:
                long[] table3 = MainActivityCompose.LONG_TABLE;
                if (booleanValue) {
                    // On API level 29 and above, if background location is not yet granted, a
                    // dialog asks for it. Its OK button hands the second permission launcher to
                    // DialogClickHandler, and a CancelHandler becomes its cancel listener. The
                    // follow-up is launched whether or not the dialog is shown, without waiting
                    // for it.
                    if (Build.VERSION.SDK_INT >= 29 && !DefaultModule.isBackgroundLocationGranted(mainActivityCompose)) {
                        PermissionLauncher permissionLauncher = mainActivityCompose.secondPermissionLauncher;
                        DialogBuilder dialogBuilder = new DialogBuilder(mainActivityCompose);
                        dialogBuilder.setTitle(R.string.dialog_title_require_permission);
                        dialogBuilder.setMessage(R.string.dialog_message_require_permission_access_background_location);
                        dialogBuilder.setPositiveButton(android.R.string.ok, new DialogClickHandler(1, permissionLauncher));
                        dialogBuilder.setNegativeButton(android.R.string.cancel);
                        CancelHandler cancelHandler = new CancelHandler();
                        ((DialogParams) dialogBuilder.params).onCancelListener = cancelHandler;
                        dialogBuilder.create().show();
                    }
                    LifecycleScopeHandle scope3 = LifecycleScopes.of(mainActivityCompose);
                    SchedulerDispatcher dispatcher3 = CoroutineDispatchers.DEFAULT;
                    CoroutineBuilders.launch(scope3, Default.INSTANCE, new PermissionFollowUp(mainActivityCompose, null, 3), 2);
                    break;
                }
                break;
        }
    }
}
