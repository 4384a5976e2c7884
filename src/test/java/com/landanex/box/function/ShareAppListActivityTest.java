package com.landanex.box.function;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.landanex.box.HubViews;
import com.landanex.box.R;
import com.landanex.box.utils.IntentUtil;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app manager: installed apps listed, user apps or system apps as the switch says. */
@RunWith(RobolectricTestRunner.class)
public class ShareAppListActivityTest {

    private static void install(String packageName, String label, int flags) {
        ApplicationInfo app = new ApplicationInfo();
        app.packageName = packageName;
        app.name = label;
        app.nonLocalizedLabel = label;
        app.flags = flags;
        app.sourceDir = RuntimeEnvironment.getApplication().getApplicationInfo().sourceDir;
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.versionName = "1.0";
        info.applicationInfo = app;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    @Test
    public void theSwitchListsUserAppsOrSystemApps() {
        install("org.example.notes", "便签", 0);
        install("org.example.settings", "系统设置", ApplicationInfo.FLAG_SYSTEM);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        IntentUtil.INSTANCE.openFeature(host, "应用管理");
        Intent intent = shadowOf(host).getNextStartedActivity();
        ShareAppListActivity manager = Robolectric.buildActivity(ShareAppListActivity.class, intent).setup().get();

        RecyclerView list = manager.getBinding().recyclerView;
        // the rows of the other group may still be leaving the list while it animates
        HubViews.waitUntil("the user apps alone",
                () -> HubViews.findText(list, "便签") != null && HubViews.findText(list, "系统设置") == null);

        manager.getBinding().radioGroup.check(R.id.radioEn);
        HubViews.waitUntil("the system apps alone",
                () -> HubViews.findText(list, "系统设置") != null && HubViews.findText(list, "便签") == null);
        assertNotNull(HubViews.findText(list, "包名：org.example.settings"));
    }
}
