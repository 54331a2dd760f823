package com.huawei.mw.plugin.share.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.widget.GridView;

import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.mw.plugin.FakeRouter;
import com.huawei.mw.plugin.share.R;
import com.huawei.mw.plugin.share.model.ItemModel;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * Job B-62: the share screen's apps tab lists the phone's own apps (system apps left out) in its
 * grid.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareActivityTest {
    @Test
    public void appGridListsOwnApps() throws InterruptedException {
        FakeRouter.install(Entity.DEVICE_TYPE.HOME);
        install("org.example.notes", "Notes", 0);
        install("org.example.system", "System", ApplicationInfo.FLAG_SYSTEM);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShareActivity activity = Robolectric.buildActivity(ShareActivity.class).setup().get();
        GridView grid = activity.findViewById(R.id.sdcard_app);
        for (int i = 0; i < 50 && grid.getAdapter().getCount() < 2; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        List<String> names = new ArrayList<>();
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            names.add(((ItemModel) grid.getAdapter().getItem(i)).getName());
        }
        assertTrue(names.toString(), names.contains("Notes"));
        assertFalse(names.toString(), names.contains("System"));
    }

    private static void install(String packageName, String label, int flags) {
        PackageInfo app = new PackageInfo();
        app.packageName = packageName;
        app.applicationInfo = new ApplicationInfo();
        app.applicationInfo.packageName = packageName;
        app.applicationInfo.nonLocalizedLabel = label;
        app.applicationInfo.flags = flags;
        app.applicationInfo.sourceDir = "/data/app/" + packageName + ".apk";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(app);
    }
}
