/*
 * Exercises three password flows against the backend: resetting a forgotten password with an SMS
 * code, changing it from settings, and the app's response when the server no longer accepts the
 * session token. Each flow is checked on screen through toasts, finishing activities and started
 * intents. It is also checked directly through api(), so the password change is proven on the
 * server and not only in the UI.
 */
package com.cysanix.android.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.cysanix.android.R;
import com.cysanix.android.model.entity.UserInfoEntity;
import com.cysanix.android.view.ui.activity.GetPasswordActivity;
import com.cysanix.android.view.ui.activity.LoginActivity;
import com.cysanix.android.view.ui.activity.LoginRegisterActivity;
import com.cysanix.android.view.ui.activity.SetActivity;
import com.cysanix.android.view.ui.activity.SetNewPasswordActivity;

import org.junit.Test;

/** Reset a forgotten password, change the password; and the expired-session path. */
public class PasswordTest extends AccountTest {

    @Test
    public void forgottenPasswordIsResetWithSmsCode() {
        String mobile = newMobile();
        signUp(mobile, "password1");
        LoginActivity login = open(LoginActivity.class);
        type(login, R.id.et_phone, mobile);
        click(login, R.id.tv_forget_pw);
        GetPasswordActivity activity = open(GetPasswordActivity.class, nextStarted(login));
        // The phone number typed on the login screen is carried into the reset screen.
        assertEquals(mobile, text(activity, R.id.et_phone));

        click(activity, R.id.tv_get_phone_code);
        View getCode = activity.findViewById(R.id.tv_get_phone_code);
        // The button turning unclickable shows that the app handled the code request, so the
        // server holds a code by the time it is read.
        waitFor(() -> !getCode.isClickable());
        String code = server.smsCode(mobile);
        // Picks a code that cannot match: 111111 when the real one is 000000, else 000000.
        type(activity, R.id.et_phone_code, code.equals("000000") ? "111111" : "000000");
        type(activity, R.id.et_password, "newpass12");
        click(activity, R.id.rl_sure);
        waitForToast("验证码错误");
        assertFalse(activity.isFinishing());

        type(activity, R.id.et_phone_code, code);
        later();
        click(activity, R.id.rl_sure);
        waitFor(activity::isFinishing);
        assertEquals(200, api().mobileLogin(mobile, "newpass12").blockingFirst().getCode());
        // The old password now fails, so the reset replaced it rather than adding a second one.
        assertEquals("密码错误", api().mobileLogin(mobile, "password1").blockingFirst().getMessage());
    }

    @Test
    public void phoneUserChangesPassword() {
        UserInfoEntity user = logIn();
        SetActivity settings = open(SetActivity.class);
        click(settings, R.id.rl_change_password);
        SetNewPasswordActivity activity = open(SetNewPasswordActivity.class,
                assertStarted(SetNewPasswordActivity.class, nextStarted(settings)));
        // A wrong old password must keep the screen open with an error toast and change nothing.
        fill(activity, "password9", "newpass12");
        click(activity, R.id.tv_sure);
        waitForToast("原密码错误");
        assertFalse(activity.isFinishing());

        fill(activity, "password1", "newpass12");
        later();
        click(activity, R.id.tv_sure);
        waitForToast("修改成功");
        assertTrue(activity.isFinishing());
        assertEquals(200, api().mobileLogin(user.getMobile(), "newpass12").blockingFirst().getCode());

        // Only phone logins have a password to change.
        prefs().setLoginMode("wechat");
        // With login mode set to wechat, the change-password row is GONE rather than just
        // disabled.
        assertEquals(View.GONE, open(SetActivity.class).findViewById(R.id.rl_change_password).getVisibility());
    }

    @Test
    public void expiredSessionClearsUserAndOpensLoginRegister() {
        UserInfoEntity user = logIn();
        prefs().setLockChannel("1234");
        // Logging out through the API invalidates the token on the server while prefs still hold
        // the user, so the app learns of it only from its next request.
        api().logoOut(user.getToken()).blockingFirst();
        SetNewPasswordActivity activity = open(SetNewPasswordActivity.class);
        fill(activity, "password1", "newpass12");
        click(activity, R.id.tv_sure);
        waitForToast("登录已失效，请重新登录");
        assertNull(prefs().getUserInfoEntity());
        // The lock PIN is cleared together with the user; an empty value means the launcher routes
        // without the lock screen.
        assertEquals("", prefs().getLockChannel());
        assertStarted(LoginRegisterActivity.class, nextStarted(activity));
    }

    /**
     * Types the same new password into both the new and confirm fields, so only the old password
     * decides the outcome.
     */
    private static void fill(SetNewPasswordActivity activity, String old, String password) {
        type(activity, R.id.et_old_password, old);
        type(activity, R.id.et_password, password);
        type(activity, R.id.et_confirm_password, password);
    }
}
