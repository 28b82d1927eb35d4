/*
 * Exercises the update flow the home screen starts when the server reports a newer version. It
 * checks the dialog's text, the download of the package into the app's Download folder under a
 * progress dialog, and the hand-off to the installer only when the package's signatures match the
 * installed app. server.setVersion sets the server's answer, and Config.UPDATE_APK is a static
 * flag that closing an optional update clears. noUpdate restores both after each test, so the next
 * one starts with no pending update and the check enabled.
 */
package com.cysanix.android.home;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Looper;
import android.os.Process;

import com.cysanix.android.R;
import com.cysanix.android.common.Config;
import com.cysanix.android.view.ui.activity.HomeActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Random;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;

public class UpdateTest extends HomeAreaTest {

    /**
     * JUnit makes a new instance for each test, so each one gets its own all-zero 300000-byte
     * body; only the first test fills it with random bytes.
     */
    private final byte[] apk = new byte[300000];

    @After
    public void noUpdate() {
        server.setVersion("0", "", null, null);
        Config.UPDATE_APK = true;
    }

    private File download() {
        // The file the app is expected to write, named after the version name 2.0.0.
        return new File(RuntimeEnvironment.getApplication().getExternalFilesDir("Download"), "cysanix-2.0.0.apk");
    }

    private static Dialog updateDialog() {
        // The wait requires a showing dialog that contains tv_version, which tells the update
        // dialog apart from the progress dialog.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_version) != null);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void updateDownloadsTheApkAndHandsItToTheInstaller() throws Exception {
        // Seeded random bytes make the byte-for-byte check on the downloaded file meaningful.
        new Random(1).nextBytes(apk);
        server.setVersion("2", "2.0.0", Arrays.asList("修复已知问题", "新增日记提醒"), apk);
        // The downloaded file is signed as this app.
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        // The installed package and the archive at the download path get the same signature array,
        // so the app's signature comparison passes.
        Signature[] signatures = {new Signature("cafe01")};
        shadowOf(pm).getInternalMutablePackageInfo(pkg).signatures = signatures;
        PackageInfo archive = new PackageInfo();
        archive.packageName = pkg;
        archive.signatures = signatures;
        shadowOf(pm).setPackageArchiveInfo(download().getAbsolutePath(), archive);

        logIn();
        HomeActivity home = open(HomeActivity.class);
        Dialog dialog = updateDialog();
        assertEquals("V2.0.0", text(dialog.getWindow().getDecorView(), R.id.tv_version));
        // The update notes are joined with a blank line between them.
        assertEquals("修复已知问题\n\n新增日记提醒", text(dialog.getWindow().getDecorView(), R.id.tv_content));
        dialog.findViewById(R.id.tv_sure).performClick();
        assertFalse(dialog.isShowing());

        // The test waits for a started activity, the install intent, before it inspects the
        // progress dialog.
        waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        Dialog loading = ShadowDialog.getLatestDialog();
        assertEquals("下载进度： 100%", text(loading.getWindow().getDecorView(), R.id.tv_content));
        assertFalse(loading.isShowing());
        Intent install = nextStarted(home);
        assertEquals(Intent.ACTION_INSTALL_PACKAGE, install.getAction());
        // The file is shared through the app's FileProvider with read permission, rather than as a
        // file path.
        assertEquals("content://com.cysanix.android.fileProvider/external_files/Download/cysanix-2.0.0.apk", install.getData().toString());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        assertArrayEquals(apk, Files.readAllBytes(download().toPath()));
        // After handing the package to the installer, the app kills its own process.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void optionalUpdateCanBeClosedForcedCannotAndAForeignApkIsNotInstalled() {
        server.setVersion("2", "2.0.0", Arrays.asList("修复已知问题"), apk);
        logIn();
        open(HomeActivity.class);
        Dialog dialog = updateDialog();
        // With version flag 2, close hides the dialog and clears Config.UPDATE_APK, so opening
        // home again shows no new dialog.
        dialog.findViewById(R.id.iv_close).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(Config.UPDATE_APK);
        open(HomeActivity.class);
        assertSame(dialog, ShadowDialog.getLatestDialog());

        // is_update 1 forces the update.
        Config.UPDATE_APK = true;
        server.setVersion("1", "2.0.0", Arrays.asList("重要修复"), apk);
        HomeActivity home = open(HomeActivity.class);
        dialog = updateDialog();
        dialog.findViewById(R.id.iv_close).performClick();
        // With version flag 1, close keeps the dialog up and shows a toast instead.
        assertTrue(dialog.isShowing());
        assertEquals("有重要更新，请更新版本", toast());
        shadowOf(Looper.getMainLooper()).idle();
        // The downloaded file is not signed as this app: it is deleted, nothing is installed.
        dialog.findViewById(R.id.tv_sure).performClick();
        waitForToast("更新失败");
        // The progress reached 100%, so the download finished and was rejected only afterwards; no
        // archive signatures were set for this path, so the file is gone and no activity was
        // started.
        assertEquals("下载进度： 100%", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv_content));
        assertFalse(download().exists());
        assertNull(nextStarted(home));
    }
}
