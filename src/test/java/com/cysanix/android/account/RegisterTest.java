/*
 * Follows the sign-up chain from RegisterActivity to SetPasswordActivity, then UserInfoSetActivity
 * and finally BindingInviteActivity. Each test enters at one step with what the previous step
 * passes in an intent extra: first mobile, then token. Where a test skips earlier steps, server
 * state is prepared directly through api() or signUp. Results are checked on the server: login
 * with the new password, and the saved profile with its avatar fetched back byte for byte. The two
 * profile tests differ only in where the avatar comes from, the built-in grid or an album picture,
 * and they share chooseAvatar and submit.
 */
package com.cysanix.android.account;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cysanix.android.R;
import com.cysanix.android.common.Config;
import com.cysanix.android.model.entity.UserInfoEntity;
import com.cysanix.android.view.ui.activity.BindingInviteActivity;
import com.cysanix.android.view.ui.activity.OfficialAvatarActivity;
import com.cysanix.android.view.ui.activity.RegisterActivity;
import com.cysanix.android.view.ui.activity.SetPasswordActivity;
import com.cysanix.android.view.ui.activity.UserInfoSetActivity;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Register with an SMS code, set the password, fill in the profile. */
public class RegisterTest extends AccountTest {

    @Test
    public void codeForValidMobileLeadsToSetPassword() {
        RegisterActivity activity = open(RegisterActivity.class);
        // This number fails the app's mobile check, so only the error toast appears.
        type(activity, R.id.et_phone, "1390000");
        click(activity, R.id.tv_get_phone_code);
        assertEquals("请输入正确的手机号", toast());

        String mobile = newMobile();
        type(activity, R.id.et_phone, mobile);
        later();
        click(activity, R.id.tv_get_phone_code);
        TextView getCode = activity.findViewById(R.id.tv_get_phone_code);
        // Text ending in "s" on an unclickable button means the countdown has started, so the code
        // was requested and the server holds one.
        waitFor(() -> getCode.getText().toString().endsWith("s") && !getCode.isClickable());

        String code = server.smsCode(mobile);
        agree(activity);
        // Chooses a code that cannot match: 111111 when the real code is 000000, otherwise 000000.
        type(activity, R.id.et_phone_code, code.equals("000000") ? "111111" : "000000");
        click(activity, R.id.rl_register);
        waitForToast("验证码错误");
        // A wrong code must not start the next screen.
        assertNull(nextStarted(activity));

        type(activity, R.id.et_phone_code, code);
        later();
        click(activity, R.id.rl_register);
        Intent next = waitForStart(activity);
        assertStarted(SetPasswordActivity.class, next);
        assertEquals(mobile, next.getStringExtra("mobile"));
    }

    @Test
    public void passwordAndConfirmationCreateTheAccount() {
        String mobile = newMobile();
        // The code is sent and verified through the API first, so the set-password screen gets a
        // mobile that has passed verification, just as it would after the register screen.
        api().sendRegisterCode(mobile).blockingFirst();
        api().checkRegisterCode(mobile, server.smsCode(mobile)).blockingFirst();
        SetPasswordActivity activity = open(SetPasswordActivity.class, new Intent().putExtra("mobile", mobile));
        // 12345678 has the right length but only one character type, so the strength rule in the
        // toast rejects it.
        type(activity, R.id.et_password, "12345678");
        type(activity, R.id.et_confirm_password, "12345678");
        click(activity, R.id.tv_sure);
        assertEquals("密码为8-12位，需包含字母、数字、符号中的至少两种", toast());
        type(activity, R.id.et_password, "abcd1234");
        // abcd1234 passes the rule; the confirmation differs in its last digit, so only the
        // mismatch check fails.
        type(activity, R.id.et_confirm_password, "abcd1235");
        later();
        click(activity, R.id.tv_sure);
        assertEquals("两次输入的密码不一致", toast());
        assertNull(prefs().getUserInfoEntity());

        type(activity, R.id.et_confirm_password, "abcd1234");
        later();
        click(activity, R.id.tv_sure);
        Intent next = waitForStart(activity);
        assertStarted(UserInfoSetActivity.class, next);
        UserInfoEntity user = prefs().getUserInfoEntity();
        // The token stored on success is the same one handed to the profile screen.
        assertEquals(user.getToken(), next.getStringExtra("token"));
        assertEquals("phone", prefs().getLoginMode());
        assertEquals(200, api().mobileLogin(mobile, "abcd1234").blockingFirst().getCode());
    }

    @Test
    public void profileWithOfficialAvatarIsSaved() throws Exception {
        UserInfoEntity user = signUp(newMobile(), "password1");
        UserInfoSetActivity activity = open(UserInfoSetActivity.class, new Intent().putExtra("token", user.getToken()));
        chooseAvatar(activity, R.id.tv_official_avatar);
        Intent pick = nextStarted(activity);
        OfficialAvatarActivity avatars = open(OfficialAvatarActivity.class, pick);
        RecyclerView grid = avatars.findViewById(R.id.rv_avatar);
        shadowOf(Looper.getMainLooper()).idle();
        // Idling first lets the grid lay out its rows; the third avatar (index 2) must later match
        // official_avatar_3.
        grid.getChildAt(2).performClick();
        assertTrue(avatars.isFinishing());
        assertEquals(10001, shadowOf(avatars).getResultCode());
        // receiveResult delivers the avatar screen's result code and data to the profile screen,
        // as the system would when the picker finishes.
        shadowOf(activity).receiveResult(pick, 10001, shadowOf(avatars).getResultIntent());

        UserInfoEntity saved = submit(activity, user);
        // The uploaded avatar must be byte-identical to the bundled mipmap for the chosen avatar.
        assertArrayEquals(readAll(activity.getResources().openRawResource(R.mipmap.official_avatar_3)), fetch(saved.getAvatar_url()));
    }

    @Test
    public void profileWithAlbumPictureIsSaved() throws Exception {
        UserInfoEntity user = signUp(newMobile(), "password1");
        UserInfoSetActivity activity = open(UserInfoSetActivity.class, new Intent().putExtra("token", user.getToken()));
        beforePicker();
        chooseAvatar(activity, R.id.tv_user_avatar);
        File png = pickCropped(activity, nextStarted(activity));
        UserInfoEntity saved = submit(activity, user);
        assertTrue(saved.getAvatar_url().endsWith(".png"));
        // The uploaded avatar must equal the picked PNG byte for byte.
        assertArrayEquals(Files.readAllBytes(png.toPath()), fetch(saved.getAvatar_url()));
    }

    private static void chooseAvatar(Activity activity, int choice) {
        click(activity, R.id.iv_userinfo_set_head);
        // The avatar choices sit in a popup window, reached through the application's latest
        // popup.
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(choice));
    }

    /** Fills nickname, gender and birthday (the picker's default date), submits, and reads the profile back. */
    private static UserInfoEntity submit(Activity activity, UserInfoEntity user) {
        // The nickname is typed with surrounding spaces so that the check below shows the app
        // trims it.
        type(activity, R.id.et_nick, " 小雨 ");
        // rl_girl must be saved as gender "2", as asserted below.
        click(activity, R.id.rl_girl);
        click(activity, R.id.tv_birthday);
        click(activity, R.id.tv_sure);
        String birthday = text(activity, R.id.tv_birthday);
        // The label holds the date in yyyy-MM-dd form, and the server must store exactly that
        // string.
        assertTrue(birthday.matches("\\d{4}-\\d{2}-\\d{2}"));
        click(activity, R.id.btn_next);
        assertStarted(BindingInviteActivity.class, waitForStart(activity));
        UserInfoEntity saved = serverUser(user.getToken());
        assertEquals("小雨", saved.getNickname());
        assertEquals("2", saved.getGender());
        assertEquals(birthday, saved.getBirthday());
        // The avatar URL must begin with the configured OSS endpoint, whichever source the avatar
        // came from.
        assertTrue(saved.getAvatar_url().startsWith(Config.OSS_ENDPOINT));
        return saved;
    }
}
