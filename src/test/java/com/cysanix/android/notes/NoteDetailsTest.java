/*
 * Checks NoteDetailsActivity for a note's author and for a bound partner. The partner's view has
 * no rl_menu. The author uses that menu to hide, reopen and delete the note. choose opens the menu
 * popup and taps one item in it. After each change, the test compares the note's server status and
 * whether the note appears in each user's today list.
 */
package com.cysanix.android.notes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.PopupWindow;

import com.cysanix.android.R;
import com.cysanix.android.model.entity.NoteEntity;
import com.cysanix.android.model.entity.UserInfoEntity;
import com.cysanix.android.view.ui.activity.NoteDetailsActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** A note's details, and its author hiding, publishing or deleting it. */
public class NoteDetailsTest extends NotesTest {

    /**
     * Opens the details screen with the note's id as the id extra.
     */
    private static NoteDetailsActivity open(String id) {
        return open(NoteDetailsActivity.class, new Intent(RuntimeEnvironment.getApplication(), NoteDetailsActivity.class).putExtra("id", id));
    }

    /** Opens the author's menu and taps a choice in it. */
    private static void choose(NoteDetailsActivity details, int choice) {
        later();
        click(details, R.id.rl_menu);
        // The menu is a PopupWindow, fetched as the latest one the application has shown.
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(menu.isShowing());
        menu.getContentView().findViewById(choice).performClick();
    }

    /** Ids of the notes the user's today list shows. */
    private static List<String> today(UserInfoEntity user) {
        List<String> ids = new ArrayList<>();
        for (NoteEntity n : api().todayList(user.getToken()).blockingFirst().getData().getList()) ids.add(n.getId());
        return ids;
    }

    @Test
    public void authorHidesPublishesAndDeletesTheNoteOthersHaveNoMenu() {
        UserInfoEntity me = logIn();
        // The partner is bound to me, so each can see the other's shown notes in their today list.
        UserInfoEntity partner = bindPartner(me);
        String theirs = publish(partner.getToken(), "对方的日记", "1");
        NoteDetailsActivity other = open(theirs);
        waitFor(() -> "对方的日记".equals(text(other, R.id.tv_content)));
        assertFalse(shown(other, R.id.rl_menu));

        String id = publish(me.getToken(), "我的日记", "1");
        NoteDetailsActivity details = open(id);
        waitFor(() -> "我的日记".equals(text(details, R.id.tv_content)));
        assertTrue(shown(details, R.id.rl_menu));
        assertFalse(shown(details, R.id.iv_hide_note));

        // Hiding sets the status to "0", shows the hidden mark and toasts 修改成功. The note then
        // leaves the partner's today list but stays in the author's.
        choose(details, R.id.tv_hide);
        waitFor(() -> shown(details, R.id.iv_hide_note));
        assertEquals("修改成功", toast());
        assertEquals("0", note(me.getToken(), id).getStatus());
        assertFalse(today(partner).contains(id));
        assertTrue(today(me).contains(id));

        // tv_open sets the status back to "1", and the partner sees the note again.
        choose(details, R.id.tv_open);
        waitFor(() -> !shown(details, R.id.iv_hide_note));
        assertEquals("1", note(me.getToken(), id).getStatus());
        assertTrue(today(partner).contains(id));

        // Deleting closes the screen and removes the note from both users' today lists.
        choose(details, R.id.tv_delete);
        waitFor(details::isFinishing);
        assertFalse(today(me).contains(id));
        assertFalse(today(partner).contains(id));
    }
}
