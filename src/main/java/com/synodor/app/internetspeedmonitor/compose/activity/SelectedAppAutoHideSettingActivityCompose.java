/*
 * Obtains an AutoHideViewModel from the activity's ViewModelStore, using the activity's default
 * factory and creation extras, and then installs Compose content built by ActivityContentLambda.
 * The view model is stored in a field before setContent runs, so content built from this activity
 * finds it already set.
 */
package com.synodor.app.internetspeedmonitor.compose.activity;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import unnamed.ActivityContentLambda;
import unnamed.AutoHideViewModel;

public final class SelectedAppAutoHideSettingActivityCompose extends ComponentActivity {
    public static final int $stable;
    /**
     * Assigned in onCreate before the content is installed.
     */
    public AutoHideViewModel viewModel;

    static {
        $stable = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewModelStore store = getViewModelStore();
        ViewModelProvider.Factory factory = getDefaultViewModelProviderFactory();
        CreationExtras extras = getDefaultViewModelCreationExtras();
        ViewModelProvider lookup = new ViewModelProvider(store, factory, extras);
        KClass modelClass = Reflection.getOrCreateKotlinClass(AutoHideViewModel.class);
        String qualifiedName = modelClass.getQualifiedName();
        // Local and anonymous classes have no qualified name. In that case no content is set, and
        // the method throws instead.
        if (qualifiedName != null) {
            // The key is the DefaultKey prefix plus the qualified class name, the same key
            // ViewModelProvider uses for get(Class). The call therefore returns the instance
            // already stored for this activity, which survives configuration changes, or creates
            // one through the default factory.
            viewModel = (AutoHideViewModel) lookup.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName), modelClass);
            ActivityContentLambda content = new ActivityContentLambda(this, 0);
            ComponentActivityKt.setContent(this, null, (Function2) ComposableLambdaKt.composableLambdaInstance(-377776932, true, content));
            return;
        }
        throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
    }
}
