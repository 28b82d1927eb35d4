package com.cysanix.android.account;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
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
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Jobs 6 to 8: register with an SMS code, set the password, fill in the profile. */
public class RegisterTest extends AccountTest {

    @Test
    public void codeForValidMobileLeadsToSetPassword() {
        RegisterActivity activity = open(RegisterActivity.class);
        type(activity, R.id.et_phone, "1390000");
        click(activity, R.id.tv_get_phone_code);
        assertEquals("请输入正确的手机号", toast());

        String mobile = newMobile();
        type(activity, R.id.et_phone, mobile);
        later();
        click(activity, R.id.tv_get_phone_code);
        TextView getCode = activity.findViewById(R.id.tv_get_phone_code);
        waitFor(() -> getCode.getText().toString().endsWith("s") && !getCode.isClickable());

        String code = server.smsCode(mobile);
        agree(activity);
        type(activity, R.id.et_phone_code, code.equals("000000") ? "111111" : "000000");
        click(activity, R.id.rl_register);
        waitForToast("验证码错误");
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
        api().sendRegisterCode(mobile).blockingFirst();
        api().checkRegisterCode(mobile, server.smsCode(mobile)).blockingFirst();
        SetPasswordActivity activity = open(SetPasswordActivity.class, new Intent().putExtra("mobile", mobile));
        type(activity, R.id.et_password, "12345678");
        type(activity, R.id.et_confirm_password, "12345678");
        click(activity, R.id.tv_sure);
        assertEquals("密码为8-12位，需包含字母、数字、符号中的至少两种", toast());
        type(activity, R.id.et_password, "abcd1234");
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
        grid.getChildAt(2).performClick();
        assertTrue(avatars.isFinishing());
        assertEquals(10001, shadowOf(avatars).getResultCode());
        shadowOf(activity).receiveResult(pick, 10001, shadowOf(avatars).getResultIntent());

        UserInfoEntity saved = submit(activity, user);
        byte[] expected;
        try (InputStream in = activity.getResources().openRawResource(R.mipmap.official_avatar_3)) {
            expected = readAll(in);
        }
        assertArrayEquals(expected, download(saved.getAvatar_url()));
    }

    @Test
    public void profileWithAlbumPictureIsSaved() throws Exception {
        UserInfoEntity user = signUp(newMobile(), "password1");
        UserInfoSetActivity activity = open(UserInfoSetActivity.class, new Intent().putExtra("token", user.getToken()));
        chooseAvatar(activity, R.id.tv_user_avatar);
        Intent pick = nextStarted(activity);
        assertNotNull(pick);
        File png = new File(activity.getCacheDir(), "head.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia media = new LocalMedia();
        media.setPath(png.getPath());
        media.setCut(true);
        media.setCutPath(png.getPath());
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));

        UserInfoEntity saved = submit(activity, user);
        assertTrue(saved.getAvatar_url().endsWith(".png"));
        assertArrayEquals(Files.readAllBytes(png.toPath()), download(saved.getAvatar_url()));
    }

    private static void chooseAvatar(Activity activity, int choice) {
        click(activity, R.id.iv_userinfo_set_head);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(choice).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Fills nickname, gender and birthday (the picker's default date), submits, and reads the profile back. */
    private static UserInfoEntity submit(Activity activity, UserInfoEntity user) {
        type(activity, R.id.et_nick, " 小雨 ");
        click(activity, R.id.rl_girl);
        click(activity, R.id.tv_birthday);
        click(activity, R.id.tv_sure);
        String birthday = ((TextView) activity.findViewById(R.id.tv_birthday)).getText().toString();
        assertTrue(birthday.matches("\\d{4}-\\d{2}-\\d{2}"));
        click(activity, R.id.btn_next);
        assertStarted(BindingInviteActivity.class, waitForStart(activity));
        UserInfoEntity saved = api().getUserInfo(user.getToken()).blockingFirst().getData();
        assertEquals("小雨", saved.getNickname());
        assertEquals("2", saved.getGender());
        assertEquals(birthday, saved.getBirthday());
        assertTrue(saved.getAvatar_url().startsWith(Config.OSS_ENDPOINT));
        return saved;
    }

    private static byte[] download(String url) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try (InputStream in = connection.getInputStream()) {
            return readAll(in);
        }
    }

    private static byte[] readAll(InputStream in) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }
}
