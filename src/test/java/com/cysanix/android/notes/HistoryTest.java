/*
 * Tests the history tab of HomeActivity, which lists notes one month at a time. Scrolling to the
 * end loads the next older month, the year/month picker jumps to a single month, and pulling down
 * adds newer months above it. Notes are published through the API at times built by at: one in
 * January, one in March, and two in February, of which one is hidden. Each load can then be
 * checked by the list's contents. The second test binds HistoryNoteAdapter directly, reusing one
 * view holder for a note with four pictures and then for the same note without media.
 */
package com.cysanix.android.notes;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.cysanix.android.R;
import com.cysanix.android.model.entity.NoteEntity;
import com.cysanix.android.model.entity.UserInfoEntity;
import com.cysanix.android.view.ui.activity.HomeActivity;
import com.cysanix.android.view.ui.activity.NoteDetailsActivity;
import com.cysanix.android.view.ui.adapter.HistoryNoteAdapter;
import com.cysanix.android.view.ui.fragment.HistoryFragment;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Browsing the history month by month. */
public class HistoryTest extends NotesTest {

    /**
     * Epoch seconds for noon on the given month and day of a fixed year, in the system time zone,
     * so each note falls in the intended local month.
     */
    private static long at(int month, int day) {
        return LocalDateTime.of(2021, month, day, 12, 0).atZone(ZoneId.systemDefault()).toEpochSecond();
    }

    /**
     * Reads tv_content from each adapter row in position order.
     */
    private static List<String> contents(RecyclerView list) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            out.add(text(row(list, i), R.id.tv_content));
        }
        return out;
    }

    @Test
    public void scrollsToOlderMonthsJumpsToAMonthAndPullsNewerOnes() {
        UserInfoEntity me = logIn();
        publish(me.getToken(), "一月", null, at(1, 15), "1");
        publish(me.getToken(), "二月上", null, at(2, 10), "1");
        // The one note published with status "0", which the list marks as hidden. Its id is kept
        // to check what a tap on its row opens.
        String hidden = publish(me.getToken(), "二月下", null, at(2, 20), "0");
        publish(me.getToken(), "三月", null, at(3, 15), "1");
        HomeActivity home = open(HomeActivity.class);
        ((ViewPager) home.findViewById(R.id.vp_history_today)).setCurrentItem(1);
        // Switches the pager to page 1, then finds the HistoryFragment among the home screen's
        // fragments. history stays null if none is attached.
        HistoryFragment history = null;
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof HistoryFragment) history = (HistoryFragment) f;
        }
        View page = history.getView();
        RecyclerView list = page.findViewById(R.id.xrv_note);

        // Only the newest month, March, loads at first.
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(Arrays.asList("三月"), contents(list));
        scrollToEnd(list);
        // Scrolling to the end loads February as one block, newest first: 二月下 above 二月上.
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        assertEquals(Arrays.asList("三月", "二月下", "二月上"), contents(list));
        // Only the hidden note shows the iv_hide_note mark.
        assertEquals(View.VISIBLE, row(list, 1).findViewById(R.id.iv_hide_note).getVisibility());
        assertEquals(View.GONE, row(list, 2).findViewById(R.id.iv_hide_note).getVisibility());

        // rl_year opens the picker dialog. Row 0 of rcv_year is the year, and its rcv_month lists
        // months newest first: February at row 1 shows 2 notes, and January is at row 2.
        page.findViewById(R.id.rl_year).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView years = dialog.findViewById(R.id.rcv_year);
        View year = row(years, 0);
        assertEquals("2021年", text(year, R.id.tv_year));
        RecyclerView months = year.findViewById(R.id.rcv_month);
        assertEquals("2", text(row(months, 1), R.id.tv_num));
        View january = row(months, 2);
        assertEquals("01月", text(january, R.id.tv_month));
        // Picking January replaces the list with that month alone.
        january.performClick();
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(Arrays.asList("一月"), contents(list));
        // Opened again, the picker shows January as the picked month.
        page.findViewById(R.id.rl_year).performClick();
        // Same path as before: the dialog, year row 0, its month list, then row 2 for January.
        View picked = row((RecyclerView) row((RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.rcv_year), 0).findViewById(R.id.rcv_month), 2);
        // The picked month's label is drawn in opaque white, 0xFFFFFFFF.
        assertEquals(0xFFFFFFFF, ((TextView) picked.findViewById(R.id.tv_month)).getCurrentTextColor());
        ShadowDialog.getLatestDialog().dismiss();

        // Each pull adds the next newer month: February brings the list to 3 rows, then March to
        // 4.
        pull(list);
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        pull(list);
        waitFor(() -> list.getAdapter().getItemCount() == 4);
        assertEquals(Arrays.asList("三月", "二月下", "二月上", "一月"), contents(list));

        // Row 1 is 二月下, the hidden note. Tapping it opens its details with its id as the id extra.
        row(list, 1).performClick();
        assertEquals(hidden, assertStarted(NoteDetailsActivity.class, nextStarted(home)).getStringExtra("id"));
    }

    @Test
    public void aRowReboundToANoteWithNoMediaListShowsNoPicturesOrCount() {
        UserInfoEntity me = logIn();
        // One note with four pictures, created through editNote.
        api().editNote(me.getToken(), "四张", "11", "11", "", null, String.valueOf(at(1, 15)), "1",
                Arrays.asList("img/h1.jpg", "img/h2.jpg", "img/h3.jpg", "img/h4.jpg"), null, null).blockingFirst();
        // Fetched for that note's month. A copy without media is appended to this same list as
        // item 1.
        List<NoteEntity> notes = api().dynamicList(me.getToken(), 1, 15, "2021-01-01").blockingFirst().getData().getList();
        // The same note as the server may send it without pictures: no media list at all.
        JsonObject bare = new Gson().toJsonTree(notes.get(0)).getAsJsonObject();
        // Removing the media member from the JSON tree and parsing it back gives a note whose JSON
        // had no media list at all.
        bare.remove("media");
        notes.add(new Gson().fromJson(bare, NoteEntity.class));
        HomeActivity home = open(HomeActivity.class);
        HistoryNoteAdapter adapter = new HistoryNoteAdapter(home, notes);
        // One holder is bound twice, so the second bind must undo what the first one showed.
        HistoryNoteAdapter.NoteViewHolder holder = adapter.createViewHolder(new FrameLayout(home), 0);
        RecyclerView pictures = holder.itemView.findViewById(R.id.rcv_picture);
        adapter.bindViewHolder(holder, 0);
        // Measures and lays out the row at 1080×1920 so the inner picture list creates its child
        // views.
        layout(holder.itemView, 1080, 1920);
        // Four pictures show as 共4张, while the picture list lays out only 3 children.
        assertEquals("共4张", text(holder.itemView, R.id.tv_num));
        assertEquals(3, pictures.getChildCount());
        adapter.bindViewHolder(holder, 1);
        layout(holder.itemView, 1080, 1920);
        // Rebound to the copy without media, the count is hidden and the picture list has no
        // children.
        assertEquals(View.GONE, holder.itemView.findViewById(R.id.tv_num).getVisibility());
        assertEquals(0, pictures.getChildCount());
    }
}
