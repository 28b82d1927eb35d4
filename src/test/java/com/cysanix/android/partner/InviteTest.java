/*
 * Tests BindingInviteActivity, which shows the user's own invite code and binds two users by a
 * code. openInvite waits until tv_code is filled, so each test begins after the code has loaded.
 * The tests cover the code's countdown, copying the code, and sharing it by QQ, WeChat and SMS.
 * They also cover a successful binding that shows the love counter, server messages for a bad code
 * or one's own code, and a revoked session that sends the user back to login.
 */
package com.cysanix.android.partner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.cysanix.android.R;
import com.cysanix.android.model.entity.UserInfoEntity;
import com.cysanix.android.view.ui.activity.BindingInviteActivity;
import com.cysanix.android.view.ui.activity.HomeActivity;
import com.cysanix.android.view.ui.activity.LoginRegisterActivity;
import com.cysanix.android.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import wechat.WeChatApp;

public class InviteTest extends PartnerTest {

    private static BindingInviteActivity openInvite(Intent intent) {
        BindingInviteActivity activity = open(BindingInviteActivity.class, intent);
        waitFor(() -> !text(activity, R.id.tv_code).isEmpty());
        return activity;
    }

    @Test
    public void showsMyCodeWithCountdownAndSharesIt() throws Exception {
        UserInfoEntity me = logIn();
        // The nickname is changed on the server and the returned user is stored locally, so the
        // invite screen shows 阿明.
        prefs().setUserInfoEntity(api().changeInfo(me.getToken(), "阿明", null, null, null, null).blockingFirst().getData());
        Context app = RuntimeEnvironment.getApplication();
        HomeActivity home = open(HomeActivity.class);
        // Home shows tv_invite while the user is unbound, and tapping it starts the invite screen.
        waitFor(() -> home.findViewById(R.id.tv_invite).getVisibility() == View.VISIBLE);
        click(home, R.id.tv_invite);
        BindingInviteActivity activity = openInvite(assertStarted(BindingInviteActivity.class, nextStarted(home)));

        String code = api().inviteCode(me.getToken()).blockingFirst().getData().getInvite_code();
        assertEquals(code, text(activity, R.id.tv_code));
        assertEquals("阿明", text(activity, R.id.tv_nickname));
        String left = text(activity, R.id.tv_code_live_time);
        // Just after opening, the countdown reads a little under one hour: 00:59:5 followed by a
        // digit.
        assertTrue(left, left.matches("00:59:5\\d"));
        // After two seconds of main-looper time, the countdown string sorts lower, as a
        // fixed-width hh:mm:ss value does when it goes down.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(text(activity, R.id.tv_code_live_time).compareTo(left) < 0);

        click(activity, R.id.tv_copy_code);
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(code, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("内容已复制", toast());

        // Neither app is installed yet.
        click(activity, R.id.linear_qq_invite);
        // Each share route first checks that its app is installed and toasts if it is not.
        assertEquals("请先安装QQ", toast());
        click(activity, R.id.linear_wechat_invite);
        assertEquals("请先安装微信", toast());
        // Neither refused tap starts an activity.
        assertNull(nextStarted(activity));

        // With QQ installed, the invite text is put on the clipboard and QQ's package is started.
        installQq(app);
        click(activity, R.id.linear_qq_invite);
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().contains("输入邀请码" + code + "即可与我绑定"));
        assertEquals("请去QQ分享给好友", toast());
        assertEquals("com.tencent.mobileqq", nextStarted(activity).getComponent().getPackageName());

        WeChatApp.install(app);
        click(activity, R.id.linear_wechat_invite);
        // peekNextStartedActivity reads the WeChat request without removing it. The request is
        // then answered through WXEntryActivity, which toasts 微信分享成功.
        Intent request = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        SendMessageToWX.Req req = new SendMessageToWX.Req(request.getExtras());
        assertTrue(((WXTextObject) req.message.mediaObject).text.contains("输入邀请码" + code + "即可与我绑定"));
        Robolectric.buildActivity(WXEntryActivity.class, WeChatApp.answerPending(app)).setup();
        assertEquals("微信分享成功", ShadowToast.getTextOfLatestToast());

        // SMS uses ACTION_SENDTO to smsto: with no number, and puts the invite text in sms_body.
        click(activity, R.id.linear_short_message_invite);
        Intent sms = nextStarted(activity);
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        assertEquals("smsto:", sms.getData().toString());
        assertTrue(sms.getStringExtra("sms_body").contains("输入邀请码" + code + "即可与我绑定"));
    }

    @Test
    public void bindingWithPartnersCodeShowsLoveCounterForBoth() {
        // The partner signs up first and provides the code. The current user then binds with it
        // from an invite screen opened with no Intent.
        UserInfoEntity partner = signUp(newMobile(), "password1");
        String code = api().inviteCode(partner.getToken()).blockingFirst().getData().getInvite_code();
        UserInfoEntity me = logIn();
        BindingInviteActivity activity = openInvite(null);

        type(activity, R.id.et_code, code);
        click(activity, R.id.rl_binding);
        // Binding waits for a confirmation dialog. btn_sure completes the binding and starts Home.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_sure));
        HomeActivity home = open(HomeActivity.class, assertStarted(HomeActivity.class, nextStarted(activity)));
        // The love counter appears once bound, replacing tv_invite.
        waitFor(() -> home.findViewById(R.id.linea_love_time).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, home.findViewById(R.id.tv_invite).getVisibility());
        // The counter starts at day 0, with a time under one minute.
        assertEquals("0", text(home, R.id.tv_day));
        assertTrue(text(home, R.id.tv_time).matches("00:00:\\d\\d"));
        // Both users' server records now hold the same bind code.
        assertEquals(code, serverUser(partner.getToken()).getBind_info().getBind_code());
        assertEquals(code, serverUser(me.getToken()).getBind_info().getBind_code());
    }

    @Test
    public void wrongOrOwnCodeShowsServerMessageAndSkipGoesHome() {
        UserInfoEntity me = logIn();
        BindingInviteActivity activity = openInvite(null);

        // An invalid code and then the user's own code, copied from tv_code, each get the server's
        // message as a toast. No dialog opens, and nothing is bound.
        type(activity, R.id.et_code, "12345x");
        click(activity, R.id.rl_binding);
        waitForToast("邀请码无效或已过期");
        type(activity, R.id.et_code, text(activity, R.id.tv_code));
        click(activity, R.id.rl_binding);
        waitForToast("不能使用自己的邀请码");
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(serverUser(me.getToken()).getBind_info());

        // iv_go_home skips binding: it starts Home and closes the invite screen.
        click(activity, R.id.iv_go_home);
        assertStarted(HomeActivity.class, nextStarted(activity));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void revokedSessionReturnsToLoginWithServerMessage() {
        UserInfoEntity me = logIn();
        // A lock channel is stored so the test can check that it is cleared.
        prefs().setLockChannel("1234");
        // Logging out on the server revokes the token while the app still holds it.
        api().logoOut(me.getToken()).blockingFirst();
        BindingInviteActivity activity = open(BindingInviteActivity.class);

        waitForToast("登录已失效，请重新登录");
        assertStarted(LoginRegisterActivity.class, nextStarted(activity));
        assertNull(prefs().getUserInfoEntity());
        // Both the stored user and the lock channel are cleared, and the code is never shown.
        assertEquals("", prefs().getLockChannel());
        assertFalse(text(activity, R.id.tv_code).length() > 0);
    }
}
