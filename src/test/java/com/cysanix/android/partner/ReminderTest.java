/*
 * Follows reminder setup from the mine centre. The alarm screen refuses to save with nothing
 * chosen and with only a time chosen. Once weekdays are also checked, it writes time, weekdays and
 * content to the server. The mine centre shows the new time after it is paused and resumed.
 */
package com.cysanix.android.partner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;
import android.widget.TextView;

import com.cysanix.android.R;
import com.cysanix.android.model.entity.PushEntity;
import com.cysanix.android.model.entity.UserInfoEntity;
import com.cysanix.android.view.ui.activity.AlarmClockActivity;
import com.cysanix.android.view.ui.activity.MineActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

public class ReminderTest extends PartnerTest {

    @Test
    public void timeAndWeekdaysAreSavedAndShownInMine() {
        UserInfoEntity me = logIn();
        // Built through a controller rather than open, so the test can later pause and resume this
        // same instance.
        ActivityController<MineActivity> mineController = Robolectric.buildActivity(MineActivity.class).setup();
        MineActivity mine = mineController.get();
        TextView remindTime = mine.findViewById(R.id.tv_remind_time);
        waitFor(() -> "未开启".equals(remindTime.getText().toString()));
        click(mine, R.id.rl_alarm_clock);
        AlarmClockActivity activity = open(AlarmClockActivity.class, assertStarted(AlarmClockActivity.class, nextStarted(mine)));

        click(activity, R.id.tv_sure);
        assertEquals("请选择时间和星期", toast());
        click(activity, R.id.tv_time);
        click(pickerOverlay(activity).findViewById(R.id.tv_sure));
        // The picker's default time is accepted unchanged, so the exact value is read back from
        // the label rather than computed.
        String time = text(activity, R.id.tv_time).trim();
        assertTrue(time, time.matches("\\d\\d:\\d\\d"));
        // Clearing toasts first makes the next check see a fresh message, not the one from the
        // first attempt.
        ShadowToast.reset();
        click(activity, R.id.tv_sure);
        assertEquals("请选择时间和星期", toast());
        assertFalse(activity.isFinishing());

        ((CheckBox) activity.findViewById(R.id.cb_week_one)).setChecked(true);
        ((CheckBox) activity.findViewById(R.id.cb_week_seven)).setChecked(true);
        type(activity, R.id.et_content, "记得写日记");
        click(activity, R.id.tv_sure);
        waitFor(activity::isFinishing);
        UserInfoEntity saved = serverUser(me.getToken());
        assertEquals("1", saved.getIs_push());
        PushEntity push = saved.getPush();
        assertEquals(time, push.getPush_time());
        // With the first and seventh day boxes checked, the server receives exactly this weekday
        // string.
        assertEquals("1,0,", push.getWeek_day());
        assertEquals("记得写日记", push.getContent());
        assertNull(push.getTitle());

        // The label updates only after this pause and resume cycle, which is what makes the mine
        // centre show the saved time.
        mineController.pause().resume();
        waitFor(() -> time.equals(remindTime.getText().toString()));
    }
}
