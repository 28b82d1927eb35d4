/*
 * Covers the mine centre and the lock PIN, from setup to launch. Switch rows reflect and toggle
 * server or stored state. The PIN screen takes a code entered twice, and a stored PIN routes the
 * next launch to the lock screen. The lock screen bans input for a minute after repeated misses.
 * Sessions are also ended by a forgotten PIN and by a revoked token, and each time both the stored
 * user and the PIN must be cleared. Switch state is read from the resource id the drawable was
 * built from, since the views carry no text.
 */
package com.cysanix.android.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.cysanix.android.AppTest;
import com.cysanix.android.R;
import com.cysanix.android.model.entity.UserInfoEntity;
import com.cysanix.android.view.ui.activity.AlarmClockActivity;
import com.cysanix.android.view.ui.activity.HomeActivity;
import com.cysanix.android.view.ui.activity.LockChannelActivity;
import com.cysanix.android.view.ui.activity.LoginRegisterActivity;
import com.cysanix.android.view.ui.activity.LunchActivity;
import com.cysanix.android.view.ui.activity.MineActivity;
import com.cysanix.android.view.ui.activity.SetLockChannelActivity;
import com.cysanix.android.view.ui.activity.UserInfoActivity;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The "mine" centre, setting the lock PIN and unlocking at launch. */
public class MineTest extends AppTest {

    private static int switchImage(Activity activity, int id) {
        // Robolectric's drawable shadow remembers the resource id it was created from, which tells
        // the on and off switch images apart.
        return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    /** What the next launch starts. */
    private static Intent relaunch() {
        // The first-open value is reset before each launch so repeated calls start from the same
        // state. The returned intent shows where the launcher sends the user.
        prefs().setFirstOpen(0);
        return nextStarted(open(LunchActivity.class));
    }

    private static void type(Activity activity, String digits) {
        int[] keys = {R.id.tv_num_zero, R.id.tv_num_one, R.id.tv_num_two, R.id.tv_num_three, R.id.tv_num_four,
                R.id.tv_num_five, R.id.tv_num_six, R.id.tv_num_seven, R.id.tv_num_eight, R.id.tv_num_nine};
        // Each digit picks its key by offset from '0', e.g. '4' - '0' = 4 selects tv_num_four;
        // only the characters 0 to 9 fall inside the array.
        for (char c : digits.toCharArray()) {
            click(activity, keys[c - '0']);
        }
    }

    private static MineActivity openMine() {
        HomeActivity home = open(HomeActivity.class);
        click(home, R.id.iv_mine);
        Intent intent;
        // Home may start other activities before the mine centre, so started intents are skipped
        // until one names MineActivity.
        do {
            intent = nextStarted(home);
        } while (!MineActivity.class.getName().equals(intent.getComponent().getClassName()));
        return open(MineActivity.class, intent);
    }

    @Test
    public void mineShowsUserTurnsReminderOffAndLeadsToProfile() {
        UserInfoEntity user = logIn();
        api().changeInfo(user.getToken(), "小明", null, null, null, null).blockingFirst();
        api().pushTask(user.getToken(), "1", "21:30", "1,2,3", null, "写日记", "今天记得写日记").blockingFirst();
        MineActivity mine = openMine();
        // Waiting on the reminder time ensures the user data has loaded before the other labels
        // are read.
        waitFor(() -> "21:30".equals(text(mine, R.id.tv_remind_time)));
        assertEquals("小明", text(mine, R.id.tv_nick));
        assertEquals(user.getMobile(), text(mine, R.id.tv_mobile));
        assertEquals("0篇", text(mine, R.id.tv_draft_count));
        assertEquals(R.mipmap.mine_switch_select, switchImage(mine, R.id.iv_remind_switch));

        click(mine, R.id.iv_remind_switch);
        waitFor(() -> "未开启".equals(text(mine, R.id.tv_remind_time)));
        assertEquals(R.mipmap.mine_switch_nor, switchImage(mine, R.id.iv_remind_switch));
        // Turning the reminder off changes only the push flag on the server; the time and title
        // stay stored.
        UserInfoEntity stored = serverUser(user.getToken());
        assertEquals("0", stored.getIs_push());
        assertEquals("21:30", stored.getPush().getPush_time());
        assertEquals("写日记", stored.getPush().getTitle());

        // With the reminder off, the switch opens the reminder screen to turn it on.
        click(mine, R.id.iv_remind_switch);
        assertStarted(AlarmClockActivity.class, nextStarted(mine));
        // The other rows' screens are reached in their own tests.
        click(mine, R.id.rl_user_info);
        assertStarted(UserInfoActivity.class, nextStarted(mine));
    }

    @Test
    public void pinEnteredTwiceLocksLaunchAndMineSwitchUnlocks() {
        logIn();
        MineActivity mine = openMine();
        click(mine, R.id.iv_lock_switch);
        SetLockChannelActivity set = open(SetLockChannelActivity.class,
                assertStarted(SetLockChannelActivity.class, nextStarted(mine)));
        type(set, "1234");
        // Four digits complete an entry, as this prompt change after 1234 shows.
        assertEquals("请再次输入密码", text(set, R.id.tv_trip));
        type(set, "1243");
        assertEquals("两次输入的密码不一致，请重新输入", toast());
        assertEquals("请输入密码", text(set, R.id.tv_trip));
        // After the mismatch, entry starts over. Here 1234 completes the first entry, the 5 begins
        // the second, and the delete key removes it before the matching 1234.
        type(set, "12345");
        click(set, R.id.tv_delete);
        type(set, "1234");
        assertEquals("密码设置成功", toast());
        assertTrue(set.isFinishing());
        assertEquals("1234", prefs().getLockChannel());
        // With a PIN stored, the next launch goes to the lock screen instead of home.
        assertStarted(LockChannelActivity.class, relaunch());

        // Back on the mine centre the switch is on; tapping it turns the lock off.
        MineActivity back = open(MineActivity.class);
        assertEquals(R.mipmap.mine_switch_select, switchImage(back, R.id.iv_lock_switch));
        click(back, R.id.iv_lock_switch);
        assertEquals(R.mipmap.mine_switch_nor, switchImage(back, R.id.iv_lock_switch));
        assertEquals("", prefs().getLockChannel());
        // Turning the lock off from the mine centre starts no screen, unlike turning it on.
        assertNull(nextStarted(back));
        assertStarted(HomeActivity.class, relaunch());
    }

    @Test
    public void unlockCountsDownToOneMinuteLockThenOpensHome() {
        logIn();
        prefs().setLockChannel("2580");
        LockChannelActivity lock = open(LockChannelActivity.class);
        // The first two misses give a plain error, and the third and fourth count down the tries
        // left, 2 then 1, before the fifth miss locks input.
        String[] toasts = {"密码错误", "密码错误", "密码错误，还可输入2次，失败后将锁定1分钟",
                "密码错误，还可输入1次，失败后将锁定1分钟"};
        for (String expected : toasts) {
            type(lock, "0852");
            assertEquals(expected, toast());
        }
        // The fifth wrong entry hides the keypad area and shows the forgotten-PIN row instead.
        type(lock, "0000");
        assertEquals(View.GONE, lock.findViewById(R.id.rl_password).getVisibility());
        assertEquals(View.VISIBLE, lock.findViewById(R.id.rl_forget_pw).getVisibility());
        // After 1.5 seconds of idle main-looper time, the countdown reads 59 seconds left of the
        // minute.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals("请59秒后重试", text(lock, R.id.tv_remaining_time));
        // Another 60 seconds brings the total to 61.5, past the one-minute lock, so the keypad
        // shows again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals(View.VISIBLE, lock.findViewById(R.id.rl_password).getVisibility());
        // No screen was opened by the misses or during the lock.
        assertNull(nextStarted(lock));
        type(lock, "2580");
        assertStarted(HomeActivity.class, nextStarted(lock));
    }

    @Test
    public void forgotPinLogsOutAndClearsIt() {
        logIn();
        prefs().setLockChannel("2580");
        LockChannelActivity lock = open(LockChannelActivity.class);
        click(lock, R.id.tv_forget_pw);
        assertEquals("是否退出登录并清楚锁屏密码？", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv_content));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_sure).performClick();
        // Confirming the dialog ends the session locally: login starts, this screen finishes, and
        // the stored user and PIN are cleared.
        assertStarted(LoginRegisterActivity.class, nextStarted(lock));
        assertTrue(lock.isFinishing());
        assertNull(prefs().getUserInfoEntity());
        assertEquals("", prefs().getLockChannel());
    }

    @Test
    public void expiredSessionOnMineClearsUserAndLockAndOpensLogin() {
        UserInfoEntity user = logIn();
        prefs().setLockChannel("2580");
        // The token is revoked through the API while the stored user remains, so the mine centre
        // learns of it only from the server's answer.
        api().logoOut(user.getToken()).blockingFirst();
        MineActivity mine = open(MineActivity.class);
        waitForToast("登录已失效，请重新登录");
        assertStarted(LoginRegisterActivity.class, nextStarted(mine));
        assertNull(prefs().getUserInfoEntity());
        assertEquals("", prefs().getLockChannel());
    }
}
