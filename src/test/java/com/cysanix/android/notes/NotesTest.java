package com.cysanix.android.notes;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cysanix.android.AppTest;
import com.cysanix.android.R;
import com.cysanix.android.model.entity.NoteEntity;
import com.cysanix.android.view.ui.activity.EditNoteActivity;

import java.time.Duration;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

/** Helpers shared by the note job tests (jobs 17–22). */
abstract class NotesTest extends AppTest {

    /** Publishes a note as createdynamic does; returns its id. */
    static String publish(String token, String content, String tags, long seconds, String status) {
        return api().editNote(token, content, "11", "11", "", tags, String.valueOf(seconds), status, null, null, null)
                .blockingFirst().getData();
    }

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

    /** The editor opened with the intent, or as ToDayFragment opens it for a new note (null), with storage allowed. */
    static EditNoteActivity editor(Intent intent) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        if (intent == null) intent = new Intent(RuntimeEnvironment.getApplication(), EditNoteActivity.class);
        return Robolectric.buildActivity(EditNoteActivity.class, intent).setup().get();
    }

    static <T extends Activity> T start(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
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

    /** The laid-out row view at an adapter position. */
    static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        layout(list);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Lays the list out again at its size (a phone screen if it has none yet). */
    private static void layout(View list) {
        int width = list.getWidth() > 0 ? list.getWidth() : 1080, height = list.getHeight() > 0 ? list.getHeight() : 1920;
        list.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getLeft() + width, list.getTop() + height);
    }

    static void scrollToEnd(Activity activity, int id) {
        scrollToEnd((RecyclerView) activity.findViewById(id));
    }

    /** Scrolls the list to its last row and lets it come to rest there (XRecyclerView then loads more). */
    static void scrollToEnd(RecyclerView list) {
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        layout(list);
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
    }

    /** Lets click debouncing (one second) pass. */
    static void later() {
        ShadowSystemClock.advanceBy(Duration.ofMillis(1100));
    }

    /** Publishes the editor's text with tv_publish and waits for "发布成功". */
    static void publishFromEditor(EditNoteActivity editor, String content) {
        type(editor, R.id.et_note, content);
        click(editor, R.id.tv_publish);
        waitForToast("发布成功");
    }
}
