/*
 * Turns a tap on the single open choice into an open call on the caller's NoteStatusListener.
 */
package com.cysanix.android.view.ui.popuwindow;

import androidx.appcompat.app.AppCompatActivity;

import com.cysanix.android.R;

/**
 * @Description: 隐藏日记的菜单：设为公开
 */
public class PopuWindowNoteOpenChoose extends BottomChoosePopupWindow {
    private NoteStatusListener noteStatusListener;

    public PopuWindowNoteOpenChoose(AppCompatActivity context) {
        super(context, R.layout.popupwindow_note_open_choose, R.id.tv_open);
    }

    public void setNoteStatusListener(NoteStatusListener noteStatusListener) {
        this.noteStatusListener = noteStatusListener;
    }

    public interface NoteStatusListener {
        void open();
    }

    @Override
    protected void onChoose(int id) {
        // tv_open is the only choice id and tv_cancel never reaches onChoose, so no id check is
        // needed.
        noteStatusListener.open();
    }
}
