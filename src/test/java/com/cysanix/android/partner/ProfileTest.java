/*
 * Exercises the profile screen's editing paths against the test server. Nickname is set through an
 * input dialog, gender through a popup menu and birthday through a time picker. The avatar comes
 * from the official grid or a cropped album picture, and the love date is set on its own screen.
 * Each edit is checked twice, on the label the screen shows and on the record the server returns
 * for the token, so a change that only updates the view fails. The title depends on whether a
 * partner is bound, and openProfile waits for it as the sign that loading finished.
 */
package com.cysanix.android.partner;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.cysanix.android.R;
import com.cysanix.android.model.entity.UserInfoEntity;
import com.cysanix.android.view.ui.activity.HomeActivity;
import com.cysanix.android.view.ui.activity.OfficialAvatarActivity;
import com.cysanix.android.view.ui.activity.SetLoveDateActivity;
import com.cysanix.android.view.ui.activity.UserInfoActivity;
import com.cysanix.android.view.ui.dialog.DefaultUserInputDialog;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class ProfileTest extends PartnerTest {

    /**
     * Waits for one exact title rather than any title, so callers pass the bound or unbound one
     * that matches the setup they made.
     */
    private static UserInfoActivity openProfile(String title) {
        UserInfoActivity activity = open(UserInfoActivity.class);
        waitFor(() -> title.equals(text(activity, R.id.tv_title)));
        return activity;
    }

    private static void choose(int id) {
        // The popup is not looked up through the activity: the application shadow keeps the most
        // recently shown popup window. This must therefore run after the click that opens it and
        // before another popup appears.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        click(popup.getContentView().findViewById(id));
    }

    @Test
    public void showsBothProfilesAndSavesNicknameGenderAndBirthday() {
        UserInfoEntity me = logIn();
        UserInfoEntity partner = bindPartner(me);
        // The partner's fields are set through the API so the bound profile has known values to
        // show.
        api().changeInfo(partner.getToken(), "小红", "2", null, "1996-05-04", null).blockingFirst();
        UserInfoActivity activity = openProfile("情侣信息");
        assertEquals("小红", text(activity, R.id.tv_other_nick));
        assertEquals("女", text(activity, R.id.tv_other_sex));
        assertEquals("1996-05-04", text(activity, R.id.tv_other_birthday));
        assertEquals(serverUser(me.getToken()).getBind_info().getBind_code(), text(activity, R.id.tv_loves_id));

        click(activity, R.id.rl_me_nick);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_input)).setText("阿明");
        click(dialog.findViewById(R.id.btn_sure));
        waitFor(() -> "阿明".equals(text(activity, R.id.tv_me_nick)));
        assertEquals("阿明", serverUser(me.getToken()).getNickname());

        click(activity, R.id.rl_me_sex);
        choose(R.id.tv_male);
        waitFor(() -> "男".equals(text(activity, R.id.tv_me_sex)));
        assertEquals("1", serverUser(me.getToken()).getGender());

        // The picker opens at today, its latest allowed day.
        click(activity, R.id.rl_me_birthday);
        click(pickerOverlay(activity).findViewById(R.id.tv_sure));
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        waitFor(() -> today.equals(text(activity, R.id.tv_me_birthday)));
        UserInfoEntity saved = serverUser(me.getToken());
        assertEquals(today, saved.getBirthday());
        // Reading the nickname again after the birthday save shows each save keeps earlier fields.
        // The partner's unchanged nickname shows the edits touch only the caller's record.
        assertEquals("阿明", saved.getNickname());
        assertEquals("小红", serverUser(partner.getToken()).getNickname());
    }

    @Test
    public void avatarFromOfficialSetAndFromAlbumIsUploadedAndSaved() throws Exception {
        UserInfoEntity me = logIn();
        UserInfoActivity activity = openProfile("个人信息");

        click(activity, R.id.rl_me_head);
        choose(R.id.tv_official_avatar);
        Intent official = assertStarted(OfficialAvatarActivity.class, nextStarted(activity));
        OfficialAvatarActivity grid = open(OfficialAvatarActivity.class, official);
        RecyclerView avatars = grid.findViewById(R.id.rv_avatar);
        // Tapping the first avatar sets a result and finishes the grid at once.
        avatars.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertTrue(grid.isFinishing());
        // Robolectric does not hand the finished grid's result back to the profile, so it is
        // passed on through receiveResult with the grid's own result code and intent.
        shadowOf(activity).receiveResult(official, shadowOf(grid).getResultCode(), shadowOf(grid).getResultIntent());
        waitFor(() -> !serverUser(me.getToken()).getAvatar_url().isEmpty());
        String first = serverUser(me.getToken()).getAvatar_url();
        assertTrue(first, first.startsWith(server.url() + "cysanix/avatar/") && first.endsWith(".png"));
        assertTrue(fetch(first).length > 0);

        click(activity, R.id.rl_me_head);
        beforePicker();
        choose(R.id.tv_user_avatar);
        File picture = pickCropped(activity, nextStarted(activity));
        // Waiting for the URL to differ from the first one, not merely to be set, keeps the check
        // from passing on the earlier official avatar.
        waitFor(() -> !first.equals(serverUser(me.getToken()).getAvatar_url()));
        String second = serverUser(me.getToken()).getAvatar_url();
        assertTrue(second, second.startsWith(server.url() + "cysanix/avatar/") && second.endsWith(".png"));
        // Byte equality shows the uploaded file is the cropped picture itself.
        assertArrayEquals(Files.readAllBytes(picture.toPath()), fetch(second));
    }

    @Test
    public void newLoveDateIsSavedAndHomeCountsFromIt() {
        UserInfoEntity me = logIn();
        bindPartner(me);
        UserInfoActivity profile = openProfile("情侣信息");

        click(profile, R.id.rl_loves_date);
        Intent next = assertStarted(SetLoveDateActivity.class, nextStarted(profile));
        // The love date screen receives the currently shown date under the loveTime extra.
        assertEquals(text(profile, R.id.tv_loves_date), next.getStringExtra("loveTime"));
        SetLoveDateActivity activity = open(SetLoveDateActivity.class, next);
        DatePicker picker = activity.findViewById(R.id.dp_love_date);
        Calendar day = Calendar.getInstance();
        String today = new SimpleDateFormat("yyyy-MM-dd").format(day.getTime());
        day.add(Calendar.DAY_OF_MONTH, 40);
        picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        // Moving the picker 40 days ahead leaves the label on today, so a future date is not
        // taken.
        assertEquals(today, text(activity, R.id.tv_love_date));
        // Starting from today plus 40, subtracting 50 lands on today minus 10, which the label
        // does take.
        day.add(Calendar.DAY_OF_MONTH, -50);
        picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        String date = new SimpleDateFormat("yyyy-MM-dd").format(day.getTime());
        assertEquals(date, text(activity, R.id.tv_love_date));
        click(activity, R.id.btn_sure);
        waitFor(activity::isFinishing);
        // The server stores the chosen day with a midnight time part appended.
        assertEquals(date + " 00:00:00", serverUser(me.getToken()).getBind_info().getLove_time());

        HomeActivity home = open(HomeActivity.class);
        // Home counts days from the saved date, so a date 10 days back shows 10.
        waitFor(() -> "10".equals(text(home, R.id.tv_day)));
    }

    @Test
    public void inputDialogCancelReachesTheCallersListener() {
        logIn();
        // A one-element array lets the lambda record the call, since captured locals must be
        // effectively final.
        boolean[] cancelled = {false};
        Dialog dialog = new DefaultUserInputDialog.Builder(openProfile("个人信息"))
                .cancelButtonClickListener(v -> cancelled[0] = true).create();
        dialog.show();
        click(dialog.findViewById(R.id.btn_cancel));
        assertTrue(cancelled[0]);
        // The cancel button must both run the caller's listener and dismiss the dialog.
        assertFalse(dialog.isShowing());
    }
}
