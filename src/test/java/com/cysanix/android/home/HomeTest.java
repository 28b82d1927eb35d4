/*
 * Drives the home screen against the test server. A bound user sees a love-time counter instead of
 * the invite. The pager flips the title between its two pages. An unbind or a server-side logout
 * made while the screen is open takes effect when the activity is paused and resumed. Each test
 * logs in through the AppTest helpers, changes server state through api(), and uses waitFor and
 * Robolectric looper idling so that asynchronous loads and the ticking counter can advance.
 */
package com.cysanix.android.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.cysanix.android.R;
import com.cysanix.android.model.entity.UserInfoEntity;
import com.cysanix.android.view.ui.activity.HomeActivity;
import com.cysanix.android.view.ui.activity.LoginRegisterActivity;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.Locale;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class HomeTest extends HomeAreaTest {

    @Test
    public void boundHomeCountsLoveTimeUnboundInvitesAndPagesSwitch() {
        UserInfoEntity user = logIn();
        UserInfoEntity partner = bindPartner(user);
        // A love date 3 days, 2 hours and 5 minutes ago.
        long love = System.currentTimeMillis() - ((3 * 24 + 2) * 60 + 5) * 60000L;
        // Worked value: (3*24+2)*60+5 = 4445 minutes, times 60000 = 266,700,000 ms before now,
        // formatted to whole seconds and stored as the partner's love time, which the bound user's
        // home screen then shows.
        String loveTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date(love));
        api().changeInfo(partner.getToken(), null, null, null, null, loveTime).blockingFirst();

        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = controller.get();
        View invite = home.findViewById(R.id.tv_invite), counter = home.findViewById(R.id.linea_love_time);
        waitFor(() -> counter.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, invite.getVisibility());
        TextView day = home.findViewById(R.id.tv_day), time = home.findViewById(R.id.tv_time);
        assertEquals("3", day.getText().toString());
        String shown = time.getText().toString();
        // Only the HH:mm prefix is compared, because the seconds part depends on when the screen
        // rendered; 02:05 is the 2 hours 5 minutes left over after the 3 whole days shown in
        // tv_day.
        assertEquals("02:05", shown.substring(0, 5));
        // Advancing the main looper clock by two seconds must change the text, which shows that
        // the counter keeps ticking by itself while the screen is open.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNotEquals(shown, time.getText().toString());

        ViewPager pager = home.findViewById(R.id.vp_history_today);
        TextView title = home.findViewById(R.id.tv_select_time);
        // Each page change is followed by idle() so that the title update queued on the main
        // looper runs before the assertion.
        pager.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("历史", title.getText().toString());
        pager.setCurrentItem(0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("今天", title.getText().toString());

        // Unbound meanwhile: coming back to home shows the invite instead.
        api().unbind(partner.getToken()).blockingFirst();
        // Pause then resume makes the screen fetch the binding again; besides swapping the views,
        // the stored user's bind_info must end up null.
        controller.pause().resume();
        waitFor(() -> invite.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, counter.getVisibility());
        assertNull(prefs().getUserInfoEntity().getBind_info());

        // Left: the closed screen's counter stops.
        controller.pause().stop().destroy();
        // After destroy the text is frozen: two more seconds of looper time must leave it
        // unchanged.
        String last = time.getText().toString();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(last, time.getText().toString());
    }

    @Test
    public void sessionEndedElsewhereSendsHomeToLoginOnResume() {
        UserInfoEntity user = logIn();
        bindPartner(user);
        publish(user.getToken(), "在吗", "1");
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = controller.get();
        // Everything the screen loads has arrived: the love counter, today's note, the history.
        RecyclerView today = home.findViewById(R.id.riv_note), history = home.findViewById(R.id.xrv_note);
        // All four conditions are awaited so that every initial load has finished before the
        // logout, and the redirect checked below can only come from the resume.
        waitFor(() -> home.findViewById(R.id.linea_love_time).getVisibility() == View.VISIBLE
                && today.getAdapter() != null && today.getAdapter().getItemCount() == 1
                && history.getAdapter() != null && history.getAdapter().getItemCount() == 1
                && home.findViewById(R.id.rl_note).getVisibility() == View.VISIBLE);
        // Logging the token out on the server ends the session; on resume the stored user is
        // cleared, the login screen is started and the expiry toast appears.
        api().logoOut(user.getToken()).blockingFirst();
        controller.pause().resume();
        waitFor(() -> prefs().getUserInfoEntity() == null);
        assertStarted(LoginRegisterActivity.class, nextStarted(home));
        waitForToast("登录已失效，请重新登录");
    }
}
