/*
 * Tests the drafts box reached from MineActivity: paging through drafts, deleting one, reopening
 * one in the editor to save or publish it, and two failure paths. Drafts are created directly
 * through the API with NotesTest.draft. The screen is then driven by taps, and its rows are
 * compared with the server's draft list. openDrafts waits for Mine's counter to show the expected
 * number before tapping through. It returns the ActivityController, so a test can pause and resume
 * the screen to make it show the editor's changes.
 */
package com.cysanix.android.notes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import androidx.recyclerview.widget.RecyclerView;

import com.cysanix.android.AppTest;
import com.cysanix.android.R;
import com.cysanix.android.model.entity.NoteEntity;
import com.cysanix.android.model.entity.UserInfoEntity;
import com.cysanix.android.view.ui.activity.DraftsActivity;
import com.cysanix.android.view.ui.activity.EditNoteActivity;
import com.cysanix.android.view.ui.activity.LoginRegisterActivity;
import com.cysanix.android.view.ui.activity.MineActivity;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;

/** The drafts box. */
public class DraftsTest extends NotesTest {

    /** The drafts screen as the user reaches it: Mine → 草稿箱. */
    private static ActivityController<DraftsActivity> openDrafts(int count) {
        MineActivity mine = open(MineActivity.class);
        // The counter text is the count followed by 篇; for example, 31 gives 31篇.
        waitFor(() -> (count + "篇").equals(text(mine, R.id.tv_draft_count)));
        click(mine, R.id.rl_drafts);
        // assertStarted checks that the Intent targets DraftsActivity. The activity is then built
        // from that same Intent, with whatever extras Mine put in it.
        return Robolectric.buildActivity(DraftsActivity.class, assertStarted(DraftsActivity.class, nextStarted(mine))).setup();
    }

    private static EditNoteActivity edit(DraftsActivity drafts, int position) {
        // Each draft row has its own tv_note_edit button, and the Intent it starts is opened as
        // the editor.
        row(drafts, R.id.xrv_drafts, position).findViewById(R.id.tv_note_edit).performClick();
        return editor(nextStarted(drafts));
    }

    private static String rowContent(DraftsActivity drafts, int position) {
        return text(row(drafts, R.id.xrv_drafts, position), R.id.tv_note_content);
    }

    @Test
    public void pagesThroughDraftsAndDeletesOneAfterConfirming() {
        UserInfoEntity me = logIn();
        // Drafts are saved in order from 草稿1 to 草稿31, so the newest, 草稿31, heads the list.
        for (int i = 1; i <= 31; i++) draft(me.getToken(), "草稿" + i);
        DraftsActivity drafts = openDrafts(31).get();
        // Pages hold 15 rows: 31 drafts show as 15 rows, then 30, then 31 after two scrolls to the
        // end.
        waitFor(() -> rows(drafts, R.id.xrv_drafts) == 15);
        assertEquals("草稿31", rowContent(drafts, 0));
        scrollToEnd(drafts, R.id.xrv_drafts);
        waitFor(() -> rows(drafts, R.id.xrv_drafts) == 30);
        // The third page loads only once the second has ended its load-more.
        scrollToEnd(drafts, R.id.xrv_drafts);
        waitFor(() -> rows(drafts, R.id.xrv_drafts) == 31);
        assertEquals("草稿1", rowContent(drafts, 30));

        // Tapping delete on row 1, which holds 草稿30, only opens a confirmation dialog. Nothing is
        // deleted until btn_sure is pressed.
        row(drafts, R.id.xrv_drafts, 1).findViewById(R.id.iv_note_delete).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("确定要删除吗？", text(dialog.getWindow().getDecorView(), R.id.tv_title));
        assertEquals("草稿删除后将不可恢复", text(dialog.getWindow().getDecorView(), R.id.tv_content));
        dialog.findViewById(R.id.btn_sure).performClick();
        waitForToast("删除成功");
        // 30 rows remain, and 草稿29 moves up into row 1.
        assertEquals(30, rows(drafts, R.id.xrv_drafts));
        assertEquals("草稿29", rowContent(drafts, 1));
        // The server agrees: 30 drafts are left, and none of them has the deleted content.
        List<NoteEntity> left = drafts(me.getToken());
        assertEquals(30, left.size());
        for (NoteEntity n : left) assertFalse("草稿30".equals(n.getContent()));
    }

    @Test
    public void editedDraftIsSavedAgainOrPublished() {
        UserInfoEntity me = logIn();
        String first = draft(me.getToken(), "草稿甲");
        String second = draft(me.getToken(), "草稿乙");
        ActivityController<DraftsActivity> screen = openDrafts(2);
        DraftsActivity drafts = screen.get();
        waitFor(() -> rows(drafts, R.id.xrv_drafts) == 2);

        // Row 0 is the newer draft, 草稿乙, whose text fills et_note.
        EditNoteActivity editor = edit(drafts, 0);
        assertEquals("草稿乙", text(editor, R.id.et_note));
        type(editor, R.id.et_note, "草稿乙改");
        // Leaving with changed text asks whether to save. btn_sure saves the draft again and
        // closes the editor.
        click(editor, R.id.iv_back);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_sure).performClick();
        waitForToast("保存成功");
        assertTrue(editor.isFinishing());
        // Pausing and resuming the drafts screen makes it show the edited text. The server still
        // has 2 drafts, so the save updated the draft instead of adding one.
        screen.pause().resume();
        waitFor(() -> "草稿乙改".equals(rowContent(drafts, 0)));
        assertEquals(2, drafts(me.getToken()).size());
        // The saved draft still carries the single 草稿 tag that NotesTest.draft gave it.
        assertEquals(Arrays.asList("草稿"), note(me.getToken(), second).getTag());

        // Publishing row 1, 草稿甲, takes it off the drafts list. It keeps its id and becomes today's
        // note with mood "0".
        publishFromEditor(edit(drafts, 1), "草稿甲发布");
        screen.pause().resume();
        waitFor(() -> rows(drafts, R.id.xrv_drafts) == 1);
        assertEquals(second, drafts(me.getToken()).get(0).getId());
        NoteEntity published = note(me.getToken(), first);
        assertEquals("草稿甲发布", published.getContent());
        assertEquals("0", published.getMood());
        assertEquals(first, api().todayList(me.getToken()).blockingFirst().getData().getList().get(0).getId());

        later();
        publishFromEditor(edit(drafts, 0), "草稿乙发布");
        screen.pause().resume();
        // With no drafts left, rl_default is shown and the list is hidden.
        waitFor(() -> shown(drafts, R.id.rl_default));
        assertFalse(shown(drafts, R.id.xrv_drafts));
        assertTrue(drafts(me.getToken()).isEmpty());
    }

    @Test
    public void expiredSessionLeavesTheDraftsForLogin() {
        UserInfoEntity me = logIn();
        // Only the locally stored token is changed, to a value the server does not know.
        me.setToken("expired");
        prefs().setUserInfoEntity(me);
        DraftsActivity drafts = open(DraftsActivity.class);
        waitForToast("登录已失效，请重新登录");
        assertStarted(LoginRegisterActivity.class, nextStarted(drafts));
        // The stored user is cleared along with the move to login.
        assertNull(prefs().getUserInfoEntity());
    }

    @Test
    public void refreshThatFailsStopsItsIndicator() {
        // The test runs its own backend so that it can stop it after the first load.
        BackendServer own = ownBackend();
        draft(logIn().getToken(), "草稿");
        DraftsActivity drafts = open(DraftsActivity.class);
        waitFor(() -> rows(drafts, R.id.xrv_drafts) == 1);
        own.stop();
        RecyclerView list = drafts.findViewById(R.id.xrv_drafts);
        // pull starts a pull-to-refresh. With the server stopped, the request fails with the
        // timeout toast.
        pull(list);
        waitForToast("网络连接超时，请检查您的网络状态");
        // Reads the list's private refreshing field, which must be false once the refresh has
        // failed; if it stayed true, the indicator would keep spinning.
        assertFalse(AppTest.<Boolean>field(list, "refreshing"));
    }
}
