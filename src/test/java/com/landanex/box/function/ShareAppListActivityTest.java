/*
 * Robolectric tests of the installed-apps manager. install registers packages with the shadow
 * package manager. open reaches the screen through IntentUtil.openFeature and builds it from the
 * intent that call starts. menu taps a row and then a popup entry found by its text. The tests
 * cover the user/system switch, the row menu's copy, save, share and uninstall actions, and
 * removal of the row after a successful uninstall result. They also check that opening an app with
 * no launcher activity starts nothing.
 */
package com.landanex.box.function;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.view.View;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import app.util.ClipboardHelper;
import app.util.FileUtils;
import com.landanex.box.HubViews;
import com.landanex.box.R;
import com.landanex.box.utils.IntentUtil;
import java.io.File;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The app manager: installed apps listed, user apps or system apps as the switch says. */
@RunWith(RobolectricTestRunner.class)
public class ShareAppListActivityTest {

    /**
     * Registers a package whose flags decide whether the list shows it as a user app or a system
     * app. sourceDir points at the test application's own apk, so anything that reads the
     * package's file finds one that exists.
     */
    private static void install(String packageName, String label, int flags) {
        ApplicationInfo app = new ApplicationInfo();
        app.packageName = packageName;
        app.name = label;
        // The package manager returns nonLocalizedLabel as the label when it is set, so the row
        // shows exactly this text, which the tests search for.
        app.nonLocalizedLabel = label;
        app.flags = flags;
        app.sourceDir = RuntimeEnvironment.getApplication().getApplicationInfo().sourceDir;
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.versionName = "1.0";
        info.applicationInfo = app;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    private static ShareAppListActivity open() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The feature is opened by its display name, and the manager is then built from the intent
        // that call started.
        IntentUtil.INSTANCE.openFeature(host, "应用管理");
        Intent intent = shadowOf(host).getNextStartedActivity();
        return Robolectric.buildActivity(ShareAppListActivity.class, intent).setup().get();
    }

    /** Taps the row of the app with this name, then the menu entry. */
    private static void menu(ShareAppListActivity manager, String app, String entry) {
        View row = HubViews.findText(manager.getBinding().recyclerView, app);
        // findText can return a view nested inside the row. Climbing parents up to the
        // RecyclerView's direct child yields the row itself, which is what gets clicked.
        while (row.getParent() != manager.getBinding().recyclerView) {
            row = (View) row.getParent();
        }
        row.performClick();
        // The entry is found by text among the activity's windows, so the popup must already be
        // showing after the row click.
        HubViews.windowText(manager, entry).performClick();
    }

    @Test
    public void theSwitchListsUserAppsOrSystemApps() {
        // Flags 0 make a user app and FLAG_SYSTEM a system app. Installing one of each gives the
        // switch something to hide in both groups.
        install("org.example.notes", "便签", 0);
        install("org.example.settings", "系统设置", ApplicationInfo.FLAG_SYSTEM);
        ShareAppListActivity manager = open();

        RecyclerView list = manager.getBinding().recyclerView;
        // the rows of the other group may still be leaving the list while it animates
        HubViews.waitUntil("the user apps alone",
                () -> HubViews.findText(list, "便签") != null && HubViews.findText(list, "系统设置") == null);

        // Checking radioEn switches the list to the system group.
        manager.getBinding().radioGroup.check(R.id.radioEn);
        HubViews.waitUntil("the system apps alone",
                () -> HubViews.findText(list, "系统设置") != null && HubViews.findText(list, "便签") == null);
        assertNotNull(HubViews.findText(list, "包名：org.example.settings"));
    }

    @Test
    public void aRowsMenuCopiesSavesSharesAndUninstalls() {
        install("org.example.notes", "便签", 0);
        // The storage permission is granted up front, so the save actions run without a permission
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShareAppListActivity manager = open();
        HubViews.waitUntil("the app listed", () -> HubViews.findText(manager.getBinding().recyclerView, "便签") != null);

        menu(manager, "便签", "复制包名");
        assertEquals("org.example.notes", ClipboardHelper.getInstance().getText2());
        // Recording the saved images beforehand lets awaitSaved report only files added by this
        // action, and exactly one new file is expected.
        Set<File> before = GalleryTestKit.savedImages();
        menu(manager, "便签", "保存图标");
        assertEquals(1, GalleryTestKit.awaitSaved(before).size());
        menu(manager, "便签", "保存安装包");
        // The apk is written under FileUtils.getApkDir(), named after the app's label.
        assertTrue(new File(FileUtils.getApkDir(), "便签.apk").isFile());
        menu(manager, "便签", "分享安装包");
        Intent send = shadowOf(manager).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The content scheme shows the apk is shared as a content URI, not as a file path.
        assertEquals("content", ((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getScheme());
        menu(manager, "便签", "卸载");
        // Uninstall starts an activity whose data is the package: URI of this package.
        assertEquals("package:org.example.notes", shadowOf(manager).getNextStartedActivity().getDataString());
    }

    @Test
    public void aSuccessfulUninstallRemovesTheRow() {
        install("org.example.notes", "便签", 0);
        ShareAppListActivity manager = open();
        RecyclerView list = manager.getBinding().recyclerView;
        HubViews.waitUntil("the app listed", () -> HubViews.findText(list, "便签") != null);

        menu(manager, "便签", "卸载");
        // RESULT_OK is fed back to the uninstall request, and the toast and row removal checked
        // next depend on it.
        shadowOf(manager).receiveResult(shadowOf(manager).getNextStartedActivity(), Activity.RESULT_OK, null);
        assertEquals("卸载成功！", ShadowToast.getTextOfLatestToast());
        HubViews.waitUntil("the row removed", () -> HubViews.findText(list, "便签") == null);
    }

    @Test
    public void openingAnAppWithoutALauncherStartsNothing() {
        install("org.example.notes", "便签", 0);
        ShareAppListActivity manager = open();
        HubViews.waitUntil("the app listed", () -> HubViews.findText(manager.getBinding().recyclerView, "便签") != null);

        menu(manager, "便签", "打开应用");
        // The installed package declares no launcher activity, so the open entry must start
        // nothing; a null next intent confirms that.
        assertNull(shadowOf(manager).getNextStartedActivity());
    }
}
