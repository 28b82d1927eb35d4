/*
 * Turns a tap in the bottom menu into a hide or delete call on the NoteStatusListener the caller
 * sets.
 */
package com.cysanix.android.view.ui.popuwindow;

import androidx.appcompat.app.AppCompatActivity;

import com.cysanix.android.R;

/**
 * @Description: 公开日记的菜单：隐藏 / 删除
 */
public class PopuWindowNoteHideDeleteChoose extends BottomChoosePopupWindow {
    private NoteStatusListener noteStatusListener;

    public PopuWindowNoteHideDeleteChoose(AppCompatActivity context) {
        super(context, R.layout.popupwindow_note_hide_delete_choose, R.id.tv_hide, R.id.tv_delete);
    }

    public void setNoteStatusListener(NoteStatusListener noteStatusListener) {
        this.noteStatusListener = noteStatusListener;
    }

    public interface NoteStatusListener {
        void hide();

        void delete();
    }

    @Override
    protected void onChoose(int id) {
        // onChoose sees only tv_hide or tv_delete, so the else branch is delete; the listener must
        // be set before the menu is shown.
        if (id == R.id.tv_hide) {
            noteStatusListener.hide();
        } else {
            noteStatusListener.delete();
        }
    }
}
