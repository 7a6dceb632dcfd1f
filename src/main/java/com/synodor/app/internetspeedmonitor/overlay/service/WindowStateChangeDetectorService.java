/*
 * Reacts to accessibility window-state changes by hiding the shared primary and secondary overlays
 * when the foreground package is in the excluded-package store, or is a package installer while
 * the auto_hide preference is on, and showing them otherwise.
 */
package com.synodor.app.internetspeedmonitor.overlay.service;

import android.accessibilityservice.AccessibilityService;
import android.text.TextUtils;
import android.view.accessibility.AccessibilityEvent;

import com.synodor.app.internetspeedmonitor.App;
import prefs.PrefsHelper;
import com.synodor.app.internetspeedmonitor.filter.AppFilterStore;

/**
 * 他のアプリが前面に出てきたことを判定するサービス
 */

public class WindowStateChangeDetectorService extends AccessibilityService {

    private static final String TAG = WindowStateChangeDetectorService.class.getSimpleName();

    @Override
    public void onAccessibilityEvent(AccessibilityEvent event) {
        if (event == null) {
            return;
        }
        switch (event.getEventType()) {
            case AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED:
                // 前面に出てきたアプリの情報を取得
                if (TextUtils.isEmpty(event.getPackageName())) {
                    return;
                }
                String packageName = event.getPackageName().toString();
                if (TextUtils.isEmpty(packageName)) {
                    return;
                }

                // 除外アプリリストに含まれているか
                final boolean isMatched = AppFilterStore.getExcludedPackages(this).contains(packageName);

                //インストール時非表示設定されているか
                boolean isInstallerHide = PrefsHelper.getBoolean(this, "auto_hide", false);

                // Only these two installer package names count; when auto_hide is false they fall
                // through to the excluded-list result like any other app.
                if (isInstallerHide && (packageName.equals("com.google.android.packageinstaller") || packageName.equals("com.android.packageinstaller"))) {
                    //除外アプリリストに含まれていなくても非表示にする。
                    dispatchOverlayVisibility(true);
                    return;
                }

                // Every other foreground change sets visibility again, so switching from an
                // excluded app to a non-excluded one shows the overlays.
                dispatchOverlayVisibility(isMatched ? true : false);
                break;
            // Other event types leave the overlays as they are.
            default:
                break;
        }
    }

    @Override
    public void onInterrupt() {

    }

    /**
     * オーバレイViewの表示設定を切り替える
     *
     * @param hidden 非表示にするならtrue、表示するならfalse
     */
    private void dispatchOverlayVisibility(boolean hidden) {
        // Each overlay is null-checked on its own, so a missing one does not stop the other from
        // being updated.
        if (App.primaryOverlay != null) {
            App.primaryOverlay.setHidden(hidden);
        }
        if (App.secondaryOverlay != null) {
            App.secondaryOverlay.setHidden(hidden);
        }
    }

}
