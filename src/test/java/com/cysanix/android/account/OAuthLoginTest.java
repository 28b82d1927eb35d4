/*
 * Covers WeChat and QQ login from LoginRegisterActivity. A WeChat login is finished by opening
 * WXEntryActivity with the intent that WeChatApp.answerPending builds for the pending request,
 * either cancelled or answered. A QQ reply is fed directly into the presenter's
 * initOpenidAndToken. Success is shown by HomeActivity starting, the login mode saved in prefs and
 * the server-side nickname for the stored token.
 */
package com.cysanix.android.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.cysanix.android.R;
import com.cysanix.android.model.entity.UserInfoEntity;
import com.cysanix.android.presenter.LoginRegisterContract;
import com.cysanix.android.view.ui.activity.HomeActivity;
import com.cysanix.android.view.ui.activity.LoginRegisterActivity;
import com.cysanix.android.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import wechat.WeChatApp;

/** WeChat and QQ login from the signed-out entry screen. */
public class OAuthLoginTest extends AccountTest {

    @Test
    public void weChatLoginReachesHome() {
        LoginRegisterActivity activity = open(LoginRegisterActivity.class);
        agree(activity);
        click(activity, R.id.iv_wechat);
        // Without the WeChat client installed, the click only shows a toast.
        assertEquals("您还未安装微信客户端", toast());

        WeChatApp.install(RuntimeEnvironment.getApplication());
        later();
        click(activity, R.id.iv_wechat);
        WXEntryActivity cancelled = open(WXEntryActivity.class,
                WeChatApp.answerPending(RuntimeEnvironment.getApplication(), BaseResp.ErrCode.ERR_USER_CANCEL));
        assertEquals("登录失败", toast());
        assertTrue(cancelled.isFinishing());
        assertNull(prefs().getUserInfoEntity());

        UserInfoEntity user = weChatLogin(activity);
        assertEquals("wechat", prefs().getLoginMode());
        assertEquals("微信用户", serverUser(user.getToken()).getNickname());
        // The same WeChat user logging in again reaches the same account.
        assertEquals(user.getId(), weChatLogin(open(LoginRegisterActivity.class)).getId());
    }

    /**
     * Returns the stored user after a successful WeChat round trip. waitForStart polls because
     * HomeActivity is not started while WXEntryActivity is being opened.
     */
    private static UserInfoEntity weChatLogin(LoginRegisterActivity activity) {
        agree(activity);
        later();
        click(activity, R.id.iv_wechat);
        WXEntryActivity entry = open(WXEntryActivity.class, WeChatApp.answerPending(RuntimeEnvironment.getApplication()));
        assertStarted(HomeActivity.class, waitForStart(entry));
        assertTrue(entry.isFinishing());
        return prefs().getUserInfoEntity();
    }

    @Test
    public void qqLoginReachesHomeAndIncompleteReplyFails() throws Exception {
        LoginRegisterActivity activity = open(LoginRegisterActivity.class);
        // The presenter is read from the activity's private field so that QQ replies can be
        // injected directly.
        LoginRegisterContract.LoginRegisterPresenter presenter = field(activity, "loginRegisterPresenter");
        // A reply without openid fails, and so does the next one with an empty access_token; both
        // show the same toast.
        presenter.initOpenidAndToken(new JSONObject().put("access_token", "T").put("expires_in", "7776000"));
        assertEquals("登录失败", toast());
        presenter.initOpenidAndToken(new JSONObject().put("access_token", "").put("expires_in", "7776000").put("openid", "O"));
        assertEquals("登录失败", toast());
        assertNull(nextStarted(activity));
        assertNull(prefs().getUserInfoEntity());

        agree(activity);
        // Once consent is given, the QQ button completes a login against the backend and leads to
        // home.
        click(activity, R.id.iv_login_qq);
        assertStarted(HomeActivity.class, waitForStart(activity));
        assertEquals("QQ", prefs().getLoginMode());
        UserInfoEntity user = prefs().getUserInfoEntity();
        assertEquals("QQ用户", serverUser(user.getToken()).getNickname());
    }
}
