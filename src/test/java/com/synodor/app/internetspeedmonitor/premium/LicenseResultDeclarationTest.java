package com.synodor.app.internetspeedmonitor.premium;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ActivityInfo;

import androidx.test.core.app.ApplicationProvider;

import com.synodor.app.internetspeedmonitor.AppTestRunner;
import com.synodor.app.internetspeedmonitor.LicenseResultActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The key app's answer comes in through LicenseResultActivity, so the manifest declares it
 * exported. The activity itself is never started here (it is the key app's to start).
 */
@RunWith(AppTestRunner.class)
public class LicenseResultDeclarationTest {

    @Test
    public void licenseResultActivity_isDeclaredExportedForTheKeyApp() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        ActivityInfo info = context.getPackageManager().getActivityInfo(new ComponentName(context, LicenseResultActivity.class), 0);
        assertTrue(info.exported);
        assertEquals(LicenseResultActivity.class.getName(), info.name);
    }
}
