/*
 * Covers the Today list on the home screen: which of the user's and partner's notes appear, and
 * how each part of a row is shown. It also covers deleting an own note through the confirm dialog,
 * the empty state and a failing pull refresh, and a recycled row rebound to a note without a media
 * list. Notes are created on the server with note() or publish(). The screen is then opened, and
 * todayList waits for the expected row count and lays the list out so its rows can be inspected.
 */
package com.cysanix.android.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.cysanix.android.AppTest;
import com.cysanix.android.R;
import com.cysanix.android.model.entity.NoteEntity;
import com.cysanix.android.model.entity.UserInfoEntity;
import com.cysanix.android.view.ui.activity.HomeActivity;
import com.cysanix.android.view.ui.adapter.TodayNoteAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;

public class TodayTest extends HomeAreaTest {

    /**
     * Returns the resource id the view's drawable was created from, as recorded by Robolectric's
     * shadow; the icon assertions compare it with mipmap ids.
     */
    private static int resId(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void todayShowsOwnAndPartnersNotesWithAllTheirParts() throws Exception {
        UserInfoEntity user = logIn();
        UserInfoEntity partner = bindPartner(user);
        putObject("avatar/p.png", png());
        // The partner's avatar points at a PNG stored on the server, so the row can load a real
        // image in place of the default one.
        api().changeInfo(partner.getToken(), null, null, server.url() + "cysanix/avatar/p.png", null, null).blockingFirst();
        putObject("img/t1.jpg", png());
        putObject("img/t2.jpg", png());
        // Epoch seconds taken before publishing and formatted to the minute below; the row's date
        // and time must match that minute.
        long before = System.currentTimeMillis() / 1000;
        note(user, "今天去了西湖", "0", "3", "杭州西湖", "旅行,美食", "1", Arrays.asList("img/t1.jpg", "img/t2.jpg"), null, null);
        publish(user.getToken(), "悄悄话", "0");
        // Weather 11, an empty address and null tags are expected to hide the weather icon, the
        // address row and the tag layout.
        note(partner, "想你了", "1", "11", "", null, "1", null, null, null);
        publish(partner.getToken(), "不给你看", "0");

        HomeActivity home = open(HomeActivity.class);
        // Three rows, not four: the partner's note published with status 0 is not listed, while
        // the user's own status-0 note is, marked as hidden.
        RecyclerView list = todayList(home, 3);
        // Newest first: the partner's public note, then the user's hidden and public ones.
        View theirs = row(list, 0), hidden = row(list, 1), mine = row(list, 2);
        assertEquals("想你了", text(theirs, R.id.tv_content));
        // Only the user's own rows offer delete.
        assertEquals(View.GONE, theirs.findViewById(R.id.tv_delete).getVisibility());
        assertEquals(View.GONE, theirs.findViewById(R.id.iv_weather).getVisibility());
        assertEquals(R.mipmap.llrc_miss_select, resId(theirs.findViewById(R.id.iv_mood)));
        assertEquals(View.GONE, theirs.findViewById(R.id.rl_address).getVisibility());
        assertEquals(View.GONE, theirs.findViewById(R.id.tag_lable).getVisibility());
        ImageView avatar = theirs.findViewById(R.id.civ_avatar);
        // The avatar loads asynchronously; the wait ends once the drawable is no longer the
        // default official_avatar_1.
        waitFor(() -> resId(avatar) != R.mipmap.official_avatar_1);

        assertEquals("悄悄话", text(hidden, R.id.tv_content));
        assertEquals(View.VISIBLE, hidden.findViewById(R.id.iv_hide_note).getVisibility());
        assertEquals(View.VISIBLE, hidden.findViewById(R.id.tv_delete).getVisibility());

        assertEquals("今天去了西湖", text(mine, R.id.tv_content));
        assertEquals(View.GONE, mine.findViewById(R.id.iv_hide_note).getVisibility());
        assertEquals(View.VISIBLE, mine.findViewById(R.id.tv_delete).getVisibility());
        String shown = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(before * 1000));
        // The two views together must spell the yyyy-MM-dd HH:mm string, so the space between date
        // and time sits in one of them.
        assertEquals(shown, text(mine, R.id.tv_date) + text(mine, R.id.tv_time));
        // The test expects mood 0 and weather 3 to map to these two icons.
        assertEquals(R.mipmap.llrc_happy_select, resId(mine.findViewById(R.id.iv_mood)));
        assertEquals(R.mipmap.llrc_light_rain_select, resId(mine.findViewById(R.id.iv_weather)));
        assertEquals("杭州西湖", text(mine, R.id.tv_address));
        TagFlowLayout tags = mine.findViewById(R.id.tag_lable);
        // The comma-separated tags become one chip each, in the order given.
        assertEquals(2, tags.getChildCount());
        assertEquals("旅行", text(tags.getChildAt(0), R.id.tv_choose_lable));
        assertEquals("美食", text(tags.getChildAt(1), R.id.tv_choose_lable));
        RecyclerView pictures = mine.findViewById(R.id.rcv_picture);
        assertEquals(2, pictures.getAdapter().getItemCount());
    }

    @Test
    public void ownNoteIsDeletedAfterConfirmingAndARefusalIsShown() {
        UserInfoEntity user = logIn();
        String kept = publish(user.getToken(), "留着", "1");
        String gone = publish(user.getToken(), "删掉", "1");
        HomeActivity home = open(HomeActivity.class);
        RecyclerView list = todayList(home, 2);
        // Row 0 is the newest note, the one published as 删掉.
        row(list, 0).findViewById(R.id.tv_delete).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("删除该日记？", text(confirm.getWindow().getDecorView(), R.id.tv_content));
        confirm.findViewById(R.id.btn_sure).performClick();
        waitForToast("删除成功");
        // The list is awaited again at one row and laid out anew, because the adapter's rows
        // changed.
        list = todayList(home, 1);
        assertEquals("留着", text(row(list, 0), R.id.tv_content));
        // The server answers with this message for the deleted id, so the delete really reached
        // it.
        assertEquals("日记不存在", api().dynamicInfo(user.getToken(), gone).blockingFirst().getMessage());

        // Deleted elsewhere meanwhile: the server's refusal is shown.
        api().dynamicStatus(user.getToken(), kept, "-1").blockingFirst();
        // The remaining note was set to -1 on the server, so this delete gets the server's
        // refusal, which must appear as a toast.
        row(list, 0).findViewById(R.id.tv_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_sure).performClick();
        waitForToast("日记不存在");
    }

    @Test
    public void noNoteTodayShowsTheEmptyStateOnRefresh() {
        UserInfoEntity user = logIn();
        String id = publish(user.getToken(), "马上删掉", "1");
        HomeActivity home = open(HomeActivity.class);
        RecyclerView list = todayList(home, 1);
        // While a note exists, the empty state stays hidden.
        assertEquals(View.GONE, home.findViewById(R.id.rl_no_note_default).getVisibility());
        api().dynamicStatus(user.getToken(), id, "-1").blockingFirst();
        // After the note is set to -1 on the server, a pull refresh finds none and swaps the note
        // area for the empty state.
        pull(list);
        waitFor(() -> home.findViewById(R.id.rl_no_note_default).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, home.findViewById(R.id.rl_today_note).getVisibility());
    }

    @Test
    public void refreshThatFailsStopsItsIndicator() {
        BackendServer own = ownBackend();
        publish(logIn().getToken(), "今天", "1");
        RecyclerView list = todayList(open(HomeActivity.class), 1);
        // Stopping the backend from ownBackend after the list has loaded makes the pull below
        // fail; the test waits for the list's refreshing field to turn false, so a failed request
        // must still end the indicator.
        own.stop();
        pull(list);
        waitFor(() -> !AppTest.<Boolean>field(list, "refreshing"));
    }

    @Test
    public void aRowReboundToANoteWithNoMediaListShowsNoPictures() throws Exception {
        UserInfoEntity user = logIn();
        putObject("img/r1.jpg", png());
        note(user, "有图", "11", "11", "", null, "1", Arrays.asList("img/r1.jpg"), null, null);
        List<NoteEntity> notes = api().todayList(user.getToken()).blockingFirst().getData().getList();
        // The same note as the server may send it without pictures: no media list at all.
        JsonObject bare = new Gson().toJsonTree(notes.get(0)).getAsJsonObject();
        // Passing the note through Gson and dropping the media key gives a copy with no media key
        // at all; it is appended at position 1.
        bare.remove("media");
        notes.add(new Gson().fromJson(bare, NoteEntity.class));
        HomeActivity home = open(HomeActivity.class);
        TodayNoteAdapter adapter = new TodayNoteAdapter(home, notes, user.getId());
        // A single holder is created and bound twice, as a recycled row would be; view type 0 and
        // a bare FrameLayout parent are enough to inflate it.
        TodayNoteAdapter.NoteViewHolder holder = adapter.createViewHolder(new FrameLayout(home), 0);
        RecyclerView pictures = holder.itemView.findViewById(R.id.rcv_picture);
        adapter.bindViewHolder(holder, 0);
        layout(holder.itemView, 1080, 1920);
        // Bound to the note with one picture, the inner list lays out one child.
        assertEquals(1, pictures.getChildCount());
        adapter.bindViewHolder(holder, 1);
        layout(holder.itemView, 1080, 1920);
        // Rebound to the copy without media, it must keep no picture from the previous binding.
        assertEquals(0, pictures.getChildCount());
    }
}
