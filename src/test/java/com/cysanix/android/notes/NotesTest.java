package com.cysanix.android.notes;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cysanix.android.AppTest;
import com.cysanix.android.R;
import com.cysanix.android.model.entity.NoteEntity;
import com.cysanix.android.view.ui.activity.EditNoteActivity;

import java.util.List;

/** Helpers shared by the note tests. */
abstract class NotesTest extends AppTest {

    /** Saves a new draft as savedraft does; returns its id. */
    static String draft(String token, String content) {
        return api().saveDraft(token, null, content, "0", "1", "", "草稿", String.valueOf(System.currentTimeMillis() / 1000),
                "1", null, null, null).blockingFirst().getData();
    }

    static List<NoteEntity> drafts(String token) {
        return api().draftList(token, "1", "100").blockingFirst().getData();
    }

    static NoteEntity note(String token, String id) {
        return api().dynamicInfo(token, id).blockingFirst().getData();
    }

    static boolean shown(Activity activity, int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    static int rows(Activity activity, int id) {
        RecyclerView list = activity.findViewById(id);
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    static View row(Activity activity, int id, int position) {
        return row((RecyclerView) activity.findViewById(id), position);
    }

    static void scrollToEnd(Activity activity, int id) {
        scrollToEnd((RecyclerView) activity.findViewById(id));
    }

    /** Scrolls the list to its last row and lets it come to rest there (XRecyclerView then loads more). */
    static void scrollToEnd(RecyclerView list) {
        row(list, list.getAdapter().getItemCount() - 1);
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
    }

    /** Publishes the editor's text with tv_publish and waits for "发布成功". */
    static void publishFromEditor(EditNoteActivity editor, String content) {
        type(editor, R.id.et_note, content);
        click(editor, R.id.tv_publish);
        waitForToast("发布成功");
    }
}
