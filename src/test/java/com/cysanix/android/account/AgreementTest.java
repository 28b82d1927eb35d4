/*
 * Checks that the login and register screens link to bundled HTML agreement and privacy pages. It
 * also checks that phone login, QQ login and register all refuse to proceed until the consent box
 * is checked. Each page check follows the started intent into the page activity, then confirms
 * that its WebView loaded the matching file from the app assets and that the asset is not empty.
 */
package com.cysanix.android.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.cysanix.android.R;
import com.cysanix.android.view.ui.activity.AgreeActivity;
import com.cysanix.android.view.ui.activity.LoginActivity;
import com.cysanix.android.view.ui.activity.LoginRegisterActivity;
import com.cysanix.android.view.ui.activity.PrivacyActivity;
import com.cysanix.android.view.ui.activity.RegisterActivity;

import java.io.InputStream;

import org.junit.Test;

/** The agreement and privacy pages, and the consent box that gates login and register. */
public class AgreementTest extends AccountTest {

    @Test
    public void loginAndRegisterOpenTheBundledPages() throws Exception {
        // Both screens use the same view ids for the two links, so one loop covers them.
        for (Class<? extends Activity> screen : new Class[]{LoginActivity.class, RegisterActivity.class}) {
            Activity activity = open(screen);
            click(activity, R.id.tv_agree);
            assertPage(nextStarted(activity), AgreeActivity.class, R.id.web_agree, "user_agree.html");
            click(activity, R.id.tv_privacy);
            assertPage(nextStarted(activity), PrivacyActivity.class, R.id.web_privacy, "privacy_policy.html");
            later();
        }
    }

    private static void assertPage(Intent intent, Class<? extends Activity> page, int webId, String asset) throws Exception {
        assertStarted(page, intent);
        Activity activity = open(page, intent);
        WebView web = activity.findViewById(webId);
        // Robolectric's WebView shadow records the last loaded URL, which must be the
        // android_asset file URL for the given name.
        assertEquals("file:///android_asset/" + asset, shadowOf(web).getLastLoadedUrl());
        try (InputStream in = activity.getAssets().open(asset)) {
            // Reading one byte shows the asset exists and is not empty; open throws if the file is
            // absent.
            assertTrue(in.read() != -1);
        }
    }

    @Test
    public void loginAndRegisterRefusedUntilAgreed() {
        String mobile = newMobile();
        // The account exists with this password, so each refusal below comes from the missing
        // consent and not from bad credentials.
        signUp(mobile, "password1");
        LoginActivity login = open(LoginActivity.class);
        type(login, R.id.et_phone, mobile);
        type(login, R.id.et_password, "password1");
        click(login, R.id.rl_login);
        assertEquals("登录前请阅读和同意相关协议", toast());

        LoginRegisterActivity entry = open(LoginRegisterActivity.class);
        click(entry, R.id.iv_login_qq);
        assertEquals("登录前请阅读和同意相关协议", toast());

        RegisterActivity register = open(RegisterActivity.class);
        type(register, R.id.et_phone, newMobile());
        type(register, R.id.et_phone_code, "123456");
        click(register, R.id.rl_register);
        assertEquals("注册前请阅读和同意相关协议", toast());
        // No started screen and no stored user show that the refusal stopped the flow before any
        // login or register took effect.
        assertNull(nextStarted(register));
        assertNull(prefs().getUserInfoEntity());
    }
}
