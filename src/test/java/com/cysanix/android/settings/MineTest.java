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
import android.widget.TextView;

import com.cysanix.android.AppTest;
import com.cysanix.android.R;
import com.cysanix.android.model.entity.UserInfoEntity;
import com.cysanix.android.view.ui.activity.AlarmClockActivity;
import com.cysanix.android.view.ui.activity.DraftsActivity;
import com.cysanix.android.view.ui.activity.HomeActivity;
import com.cysanix.android.view.ui.activity.LockChannelActivity;
import com.cysanix.android.view.ui.activity.LoginRegisterActivity;
import com.cysanix.android.view.ui.activity.LunchActivity;
import com.cysanix.android.view.ui.activity.MineActivity;
import com.cysanix.android.view.ui.activity.SetActivity;
import com.cysanix.android.view.ui.activity.SetLockChannelActivity;
import com.cysanix.android.view.ui.activity.SuggestionActivity;
import com.cysanix.android.view.ui.activity.UserInfoActivity;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** Jobs 30–32: the "mine" centre, setting the lock PIN and unlocking at launch. */
public class MineTest extends AppTest {

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static void assertStarted(Activity from, Class<?> screen) {
        Intent next = nextStarted(from);
        assertEquals(screen.getName(), next.getComponent().getClassName());
    }

    private static int switchImage(Activity activity, int id) {
        return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    /** Where the next launch goes. */
    private static Class<?> launchTarget() {
        prefs().setFirstOpen(0);
        LunchActivity lunch = Robolectric.buildActivity(LunchActivity.class).setup().get();
        try {
            return Class.forName(nextStarted(lunch).getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static void type(Activity activity, String digits) {
        int[] keys = {R.id.tv_num_zero, R.id.tv_num_one, R.id.tv_num_two, R.id.tv_num_three, R.id.tv_num_four,
                R.id.tv_num_five, R.id.tv_num_six, R.id.tv_num_seven, R.id.tv_num_eight, R.id.tv_num_nine};
        for (char c : digits.toCharArray()) {
            click(activity, keys[c - '0']);
        }
    }

    private static MineActivity openMine() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        click(home, R.id.iv_mine);
        Intent intent;
        do {
            intent = nextStarted(home);
        } while (!MineActivity.class.getName().equals(intent.getComponent().getClassName()));
        return Robolectric.buildActivity(MineActivity.class, intent).setup().get();
    }

    @Test
    public void mineShowsUserTurnsReminderOffAndLeadsToEachScreen() {
        UserInfoEntity user = logIn();
        api().changeInfo(user.getToken(), "小明", null, null, null, null).blockingFirst();
        api().pushTask(user.getToken(), "1", "21:30", "1,2,3", null, "写日记", "今天记得写日记").blockingFirst();
        MineActivity mine = openMine();
        waitFor(() -> "21:30".equals(text(mine, R.id.tv_remind_time)));
        assertEquals("小明", text(mine, R.id.tv_nick));
        assertEquals(user.getMobile(), text(mine, R.id.tv_mobile));
        assertEquals("0篇", text(mine, R.id.tv_draft_count));
        assertEquals(R.mipmap.mine_switch_select, switchImage(mine, R.id.iv_remind_switch));

        click(mine, R.id.iv_remind_switch);
        waitFor(() -> "未开启".equals(text(mine, R.id.tv_remind_time)));
        assertEquals(R.mipmap.mine_switch_nor, switchImage(mine, R.id.iv_remind_switch));
        UserInfoEntity stored = api().getUserInfo(user.getToken()).blockingFirst().getData();
        assertEquals("0", stored.getIs_push());
        assertEquals("21:30", stored.getPush().getPush_time());
        assertEquals("写日记", stored.getPush().getTitle());

        // With the reminder off, the switch opens the reminder screen to turn it on.
        click(mine, R.id.iv_remind_switch);
        assertStarted(mine, AlarmClockActivity.class);
        int[] rows = {R.id.rl_user_info, R.id.rl_drafts, R.id.rl_alarm_clock, R.id.iv_lock_switch, R.id.rl_set,
                R.id.rl_suggestion};
        Class<?>[] screens = {UserInfoActivity.class, DraftsActivity.class, AlarmClockActivity.class,
                SetLockChannelActivity.class, SetActivity.class, SuggestionActivity.class};
        for (int i = 0; i < rows.length; i++) {
            click(mine, rows[i]);
            assertStarted(mine, screens[i]);
        }
    }

    @Test
    public void pinEnteredTwiceLocksLaunchAndMineSwitchUnlocks() {
        logIn();
        MineActivity mine = openMine();
        click(mine, R.id.iv_lock_switch);
        SetLockChannelActivity set = Robolectric.buildActivity(SetLockChannelActivity.class, nextStarted(mine))
                .setup().get();
        type(set, "1234");
        assertEquals("请再次输入密码", text(set, R.id.tv_trip));
        type(set, "1243");
        assertEquals("两次输入的密码不一致，请重新输入", toast());
        assertEquals("请输入密码", text(set, R.id.tv_trip));
        type(set, "12345");
        click(set, R.id.tv_delete);
        type(set, "1234");
        assertEquals("密码设置成功", toast());
        assertTrue(set.isFinishing());
        assertEquals("1234", prefs().getLockChannel());
        assertEquals(LockChannelActivity.class, launchTarget());

        // Back on the mine centre the switch is on; tapping it turns the lock off.
        MineActivity back = Robolectric.buildActivity(MineActivity.class).setup().get();
        assertEquals(R.mipmap.mine_switch_select, switchImage(back, R.id.iv_lock_switch));
        click(back, R.id.iv_lock_switch);
        assertEquals(R.mipmap.mine_switch_nor, switchImage(back, R.id.iv_lock_switch));
        assertEquals("", prefs().getLockChannel());
        assertNull(nextStarted(back));
        assertEquals(HomeActivity.class, launchTarget());
    }

    @Test
    public void unlockCountsDownToOneMinuteLockThenOpensHome() {
        logIn();
        prefs().setLockChannel("2580");
        assertEquals(LockChannelActivity.class, launchTarget());
        LockChannelActivity lock = Robolectric.buildActivity(LockChannelActivity.class).setup().get();
        String[] toasts = {"密码错误", "密码错误", "密码错误，还可输入2次，失败后将锁定1分钟",
                "密码错误，还可输入1次，失败后将锁定1分钟"};
        for (String expected : toasts) {
            type(lock, "0852");
            assertEquals(expected, toast());
        }
        type(lock, "0000");
        assertEquals(View.GONE, lock.findViewById(R.id.rl_password).getVisibility());
        assertEquals(View.VISIBLE, lock.findViewById(R.id.rl_forget_pw).getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals("请59秒后重试", text(lock, R.id.tv_remaining_time));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals(View.VISIBLE, lock.findViewById(R.id.rl_password).getVisibility());
        assertNull(nextStarted(lock));
        type(lock, "2580");
        assertStarted(lock, HomeActivity.class);
    }

    @Test
    public void forgotPinLogsOutAndClearsIt() {
        logIn();
        prefs().setLockChannel("2580");
        LockChannelActivity lock = Robolectric.buildActivity(LockChannelActivity.class).setup().get();
        click(lock, R.id.tv_forget_pw);
        assertEquals("是否退出登录并清楚锁屏密码？",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_content)).getText().toString());
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_sure).performClick();
        assertStarted(lock, LoginRegisterActivity.class);
        assertTrue(lock.isFinishing());
        assertNull(prefs().getUserInfoEntity());
        assertEquals("", prefs().getLockChannel());
        assertEquals(LoginRegisterActivity.class, launchTarget());
    }

    @Test
    public void expiredSessionOnMineClearsUserAndLockAndOpensLogin() {
        UserInfoEntity user = logIn();
        prefs().setLockChannel("2580");
        api().logoOut(user.getToken()).blockingFirst();
        MineActivity mine = Robolectric.buildActivity(MineActivity.class).setup().get();
        waitForToast("登录已失效，请重新登录");
        assertStarted(mine, LoginRegisterActivity.class);
        assertNull(prefs().getUserInfoEntity());
        assertEquals("", prefs().getLockChannel());
    }
}
