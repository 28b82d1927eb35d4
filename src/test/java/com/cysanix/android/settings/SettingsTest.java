/*
 * Checks the rows reached from the mine centre and its settings screen. These are feedback, cache
 * size and clearing, sharing through WeChat, contacting through QQ, the about screen and account
 * cancellation. Most checks look at the server or storage as well as the screen, for example the
 * stored feedback text, the deleted cache file or the revoked token. The follow helper both
 * asserts which screen a row starts and opens it, so a wrong target fails at the click that caused
 * it.
 */
package com.cysanix.android.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Environment;

import com.cysanix.android.AppTest;
import com.cysanix.android.R;
import com.cysanix.android.model.entity.UserInfoEntity;
import com.cysanix.android.view.ui.activity.AboutActivity;
import com.cysanix.android.view.ui.activity.AccountCancellationActivity;
import com.cysanix.android.view.ui.activity.LoginRegisterActivity;
import com.cysanix.android.view.ui.activity.MineActivity;
import com.cysanix.android.view.ui.activity.SetActivity;
import com.cysanix.android.view.ui.activity.SuggestionActivity;
import com.cysanix.android.util.DataCleanManager;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import wechat.WeChatApp;

/** Feedback, settings, about and account cancellation. */
public class SettingsTest extends AppTest {

    /** Opens the screen the row of `from` starts. */
    private static <T extends Activity> T follow(Activity from, int row, Class<T> screen) {
        click(from, row);
        return open(screen, assertStarted(screen, nextStarted(from)));
    }

    private static SetActivity openSet() {
        return follow(open(MineActivity.class), R.id.rl_set, SetActivity.class);
    }

    @Test
    public void feedbackIsKeptByServerAndItsMessageShown() {
        logIn();
        SuggestionActivity activity = follow(open(MineActivity.class), R.id.rl_suggestion, SuggestionActivity.class);
        // The count taken before submitting lets the empty submit prove that nothing reached the
        // server.
        int before = server.suggestions().size();
        click(activity, R.id.btn_submit);
        assertEquals("请输入您的建议", toast());
        assertEquals(before, server.suggestions().size());

        // The text is padded with spaces to show the stored suggestion is trimmed.
        type(activity, R.id.et_suggestion, "  希望能加上夜间模式  ");
        click(activity, R.id.btn_submit);
        waitForToast("提交成功");
        assertTrue(activity.isFinishing());
        assertEquals("希望能加上夜间模式", server.suggestions().get(server.suggestions().size() - 1));
    }

    @Test
    public void settingsClearCacheShareAndContact() throws IOException {
        logIn();
        Context app = RuntimeEnvironment.getApplication();
        File cached = new File(app.getCacheDir(), "cached.bin");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            // 3072 zero bytes show as 3072 / 1024 = 3.00KB before clearing.
            out.write(new byte[3072]);
        }
        SetActivity set = openSet();
        assertEquals("3.00KB", text(set, R.id.tv_cache_size));
        click(set, R.id.rl_clear_cache);
        // After clearing, the size label drops to zero and the file is gone from disk.
        assertEquals("0.00KB", text(set, R.id.tv_cache_size));
        assertEquals("清除成功", toast());
        assertFalse(cached.exists());

        WeChatApp.install(app);
        click(set, R.id.rl_share_wx);
        // The share request is rebuilt from the extras of the intent the screen started, so its
        // message fields can be read back.
        SendMessageToWX.Req req = new SendMessageToWX.Req(nextStarted(set).getExtras());
        assertEquals("恋恋日常", req.message.title);
        assertEquals("邀请另一个人和你一起记录生活", req.message.description);
        assertEquals("https://a.app.qq.com/o/simple.jsp", ((WXWebpageObject) req.message.mediaObject).webpageUrl);

        click(set, R.id.rl_contact_qq);
        // Without QQ installed, the row only warns and starts nothing; after installing it, the
        // same click starts a view intent for the chat.
        assertEquals("您还未安装QQ客户端", toast());
        assertNull(nextStarted(set));
        installQq(app);
        click(set, R.id.rl_contact_qq);
        Intent chat = nextStarted(set);
        assertEquals(Intent.ACTION_VIEW, chat.getAction());
        assertEquals("mqqwpa://im/chat?chat_type=wpa&uin=123456789", chat.getDataString());
    }

    @Test
    public void clearCacheWithoutExternalStorageClearsTheInternalCache() throws IOException {
        Context app = RuntimeEnvironment.getApplication();
        File cached = new File(app.getCacheDir(), "cached.bin");
        cached.createNewFile();
        // Shared storage reported mounted, but the device gives the app no external cache dir.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // An anonymous ContextWrapper passes every other call to the real application and only
        // hides the external cache dir. Clearing must still delete the internal cache file.
        DataCleanManager.clearAllCache(new ContextWrapper(app) {
            @Override
            public File getExternalCacheDir() {
                return null;
            }
        }, app.getPackageName());
        assertFalse(cached.exists());
    }

    @Test
    public void aboutShowsAppAndStoredUser() {
        UserInfoEntity user = logIn();
        // The stored user is replaced by the server's reply to the nickname change, so the about
        // screen can show a nickname that exists only after that change.
        prefs().setUserInfoEntity(api().changeInfo(user.getToken(), "小红", null, null, null, null).blockingFirst().getData());
        AboutActivity about = follow(openSet(), R.id.rl_about, AboutActivity.class);
        assertEquals("恋恋日常", text(about, R.id.tv_app_name));
        assertEquals("V1.0", text(about, R.id.tv_version));
        assertEquals("小红", text(about, R.id.tv_nick));
        assertEquals(String.valueOf(user.getId()), text(about, R.id.tv_user_id));
        assertEquals(user.getMobile(), text(about, R.id.tv_mobile));
    }

    @Test
    public void cancellationEndsSessionOnServerAndOpensLogin() {
        UserInfoEntity user = logIn();
        prefs().setLockChannel("1234");
        AccountCancellationActivity activity = follow(openSet(), R.id.rl_account_cancellation,
                AccountCancellationActivity.class);
        assertEquals("注销账号后，您的账号将退出登录，锁屏密码将被清除。确定要注销吗？", text(activity, R.id.tv_content));
        click(activity, R.id.btn_cancellation);
        waitForToast("注销成功");
        assertStarted(LoginRegisterActivity.class, nextStarted(activity));
        assertNull(prefs().getUserInfoEntity());
        assertEquals("", prefs().getLockChannel());
        // The server must now refuse the old token with code 1002, the same result the logout test
        // expects.
        assertEquals(1002, api().getUserInfo(user.getToken()).blockingFirst().getCode());

        // A session the server already ended is cancelled the same way.
        prefs().setUserInfoEntity(user);
        AccountCancellationActivity again = open(AccountCancellationActivity.class);
        // Toasts from the first cancellation are cleared so waitForToast can match only the second
        // one.
        ShadowToast.reset();
        later();
        click(again, R.id.btn_cancellation);
        waitForToast("注销成功");
        assertStarted(LoginRegisterActivity.class, nextStarted(again));
        assertNull(prefs().getUserInfoEntity());
    }
}
