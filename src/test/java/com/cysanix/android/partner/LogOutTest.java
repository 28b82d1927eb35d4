/*
 * Drives two ways a session ends on the profile screen: the logout button, and opening the profile
 * with a token the server already revoked through the API. Both paths must clear the stored user
 * and start the login screen. The button path also clears the lock PIN, and the test queries the
 * server with the old token.
 */
package com.cysanix.android.partner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.cysanix.android.R;
import com.cysanix.android.model.entity.UserInfoEntity;
import com.cysanix.android.view.ui.activity.LoginRegisterActivity;
import com.cysanix.android.view.ui.activity.UserInfoActivity;

import org.junit.Test;

public class LogOutTest extends PartnerTest {

    @Test
    public void logOutRevokesTokenAndClearsUserAndPin() {
        UserInfoEntity me = logIn();
        // A PIN is stored first so the test can show that logout clears it along with the user.
        prefs().setLockChannel("1234");
        UserInfoActivity activity = open(UserInfoActivity.class);
        waitFor(() -> "个人信息".equals(text(activity, R.id.tv_title)));

        click(activity, R.id.btn_login_out);
        waitFor(() -> prefs().getUserInfoEntity() == null);
        assertEquals("", prefs().getLockChannel());
        LoginRegisterActivity login = open(LoginRegisterActivity.class, assertStarted(LoginRegisterActivity.class, nextStarted(activity)));
        // Querying with the old token shows the logout reached the server, not only local storage.
        assertEquals(1002, api().getUserInfo(me.getToken()).blockingFirst().getCode());
        login.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void profileWithRevokedTokenReturnsToLogin() {
        UserInfoEntity me = logIn();
        // The token is revoked behind the client's back, so the stored user still looks logged in
        // when the screen opens.
        api().logoOut(me.getToken()).blockingFirst();
        UserInfoActivity activity = open(UserInfoActivity.class);

        waitForToast("登录已失效，请重新登录");
        assertNull(prefs().getUserInfoEntity());
        assertStarted(LoginRegisterActivity.class, nextStarted(activity));
    }
}
