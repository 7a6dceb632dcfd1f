package com.synodor.app.internetspeedmonitor.compose.activity;

import android.os.Bundle;

import unnamed.ActivityContentLambda;
import unnamed.ActivityHost;
import unnamed.AutoHideViewModel;
import unnamed.ClassRef;
import unnamed.ClassRefs;
import unnamed.ComposableEntry;
import unnamed.ContentSetter;
import unnamed.Errors;
import unnamed.ModelExtras;
import unnamed.ModelFactory;
import unnamed.ModelStore;
import unnamed.ViewModelLookup;

/**
 * Auto-hide settings screen. Its view model is fetched from the activity's store before the
 * content is set.
 */
public final class SelectedAppAutoHideSettingActivityCompose extends ActivityHost {
    public static final int $stable;
    public AutoHideViewModel viewModel;

    static {
        $stable = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ModelStore store = obtainViewModelStore();
        ModelFactory factory = obtainDefaultFactory();
        ModelExtras extras = obtainDefaultExtras();
        ViewModelLookup lookup = new ViewModelLookup(store, factory, extras);
        ClassRef modelClass = ClassRefs.kotlinClass(AutoHideViewModel.class);
        String qualifiedName = modelClass.qualifiedName();
        if (qualifiedName != null) {
            // This key has the same form as the default key of ViewModelProvider, so the instance
            // is shared with any default-keyed lookup of this class.
            viewModel = (AutoHideViewModel) lookup.getViewModel(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName));
            ActivityContentLambda content = new ActivityContentLambda(this, 0);
            ContentSetter.setContent(this, new ComposableEntry(content, true, -377776932));
            return;
        }
        // Reached only when the class has no qualified name, in which case setContent is never
        // called.
        Errors.illegalArgument("Local and anonymous classes can not be ViewModels");
    }
}
