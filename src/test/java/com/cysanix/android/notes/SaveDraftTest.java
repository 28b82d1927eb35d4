/*
 * Checks how the user leaves EditNoteActivity. With no text it closes at once. With text, both
 * iv_back and the back key ask whether to keep a draft. Confirming saves a draft with status "0"
 * that stays out of the today list. Cancelling closes the editor without saving, so the server
 * still holds one draft.
 */
package com.cysanix.android.notes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.KeyEvent;

import com.cysanix.android.R;
import com.cysanix.android.model.entity.NoteEntity;
import com.cysanix.android.model.entity.UserInfoEntity;
import com.cysanix.android.view.ui.activity.EditNoteActivity;

import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Leaving the editor with unsaved text offers to keep it as a draft. */
public class SaveDraftTest extends NotesTest {

    @Test
    public void backWithTextSavesADraftOrDiscardsIt() {
        UserInfoEntity me = logIn();
        EditNoteActivity empty = editor(null);
        click(empty, R.id.iv_back);
        assertTrue(empty.isFinishing());

        EditNoteActivity editor = editor(null);
        type(editor, R.id.et_note, "写了一半");
        // The hide switch is toggled before leaving. The draft read back below has status "0".
        click(editor, R.id.iv_hide_note_switch);
        // Sends the back key straight to onKeyDown, covering that path as well as iv_back.
        editor.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("日记还未保存，是否存入草稿箱", text(dialog.getWindow().getDecorView(), R.id.tv_content));
        assertEquals("存草稿", text(dialog.getWindow().getDecorView(), R.id.btn_sure));
        // The dialog keeps the editor open until a choice is made.
        assertFalse(editor.isFinishing());
        dialog.findViewById(R.id.btn_sure).performClick();
        waitForToast("保存成功");
        assertTrue(editor.isFinishing());
        List<NoteEntity> drafts = drafts(me.getToken());
        assertEquals(1, drafts.size());
        assertEquals("写了一半", drafts.get(0).getContent());
        assertEquals("0", drafts.get(0).getStatus());
        assertTrue(api().todayList(me.getToken()).blockingFirst().getData().getList().isEmpty());

        later();
        EditNoteActivity discarded = editor(null);
        type(discarded, R.id.et_note, "不要了");
        click(discarded, R.id.iv_back);
        // btn_cancel discards the text, and the editor closes without adding a draft.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_cancel).performClick();
        waitFor(discarded::isFinishing);
        assertEquals(1, drafts(me.getToken()).size());
    }
}
