/*
 * Walks through the label chooser opened from the editor. Recommended labels come from the user's
 * earlier notes, history labels from the stored lable preference, and new labels come back from
 * NewAddLableActivity as results. The helpers read chips by taking each child of a layout and
 * descending through first children until a TextView is reached, and they tap chips by position.
 * The test checks that duplicates are refused, that at most five labels stay chosen, and that the
 * final choice reaches both the published note and the stored preference.
 */
package com.cysanix.android.notes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cysanix.android.R;
import com.cysanix.android.model.entity.NoteEntity;
import com.cysanix.android.model.entity.UserInfoEntity;
import com.cysanix.android.view.ui.activity.EditNoteActivity;
import com.cysanix.android.view.ui.activity.LableChooseActivity;
import com.cysanix.android.view.ui.activity.NewAddLableActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

/** Choosing labels for a note. */
public class LableTest extends NotesTest {

    private static List<String> tags(LableChooseActivity activity, int id) {
        ViewGroup layout = activity.findViewById(id);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < layout.getChildCount(); i++) {
            out.add(label(layout.getChildAt(i)));
        }
        return out;
    }

    /**
     * Descends through child 0 at each level, so each chip is expected to hold a TextView
     * somewhere along its chain of first children.
     */
    private static String label(View view) {
        if (view instanceof TextView) return ((TextView) view).getText().toString();
        return label(((ViewGroup) view).getChildAt(0));
    }

    private static void tapTag(LableChooseActivity activity, int id, int position) {
        ((ViewGroup) activity.findViewById(id)).getChildAt(position).performClick();
    }

    @Test
    public void choosesRecommendedHistoryAndNewLabelsThenPublishesThem() {
        UserInfoEntity me = logIn();
        // An earlier note tagged 旅行 makes 旅行 the recommendation, and 电影 is put into the stored
        // label history.
        publish(me.getToken(), "去年的日记", "旅行", 1600000000L, "1");
        prefs().setLable("电影");
        EditNoteActivity editor = editor(null);

        click(editor, R.id.rl_add_lable);
        Intent open = nextStarted(editor);
        LableChooseActivity choose = open(LableChooseActivity.class, open);
        waitFor(() -> tags(choose, R.id.lable_recommend).equals(Arrays.asList("旅行")));
        assertEquals(Arrays.asList("电影"), tags(choose, R.id.lable_history));

        // The history label 电影 and the recommended 旅行 are chosen. Tapping 旅行 again is refused as a
        // duplicate, and the count stays at 2/5.
        tapTag(choose, R.id.lable_history, 0);
        tapTag(choose, R.id.lable_recommend, 0);
        tapTag(choose, R.id.lable_recommend, 0);
        assertEquals("不能添加重复标签", toast());
        assertEquals("已选标签2/5", text(choose, R.id.tv_choose_num));

        click(choose, R.id.rl_search);
        Intent newLable = nextStarted(choose);
        NewAddLableActivity add = open(NewAddLableActivity.class, newLable);
        // Adding with an empty field is refused with 请输入标签.
        click(add, R.id.tv_add_lable);
        assertEquals("请输入标签", toast());
        // The typed label is padded with spaces. It comes back as 纪念日, which is why the second 纪念日
        // below counts as a repeat.
        type(add, R.id.et_lable, " 纪念日 ");
        later();
        click(add, R.id.tv_add_lable);
        ShadowActivity result = shadowOf(add);
        assertTrue(add.isFinishing());
        // Delivers the add screen's result. The loop then feeds four more results directly, each
        // with code 10001 and a lable extra.
        shadowOf(choose).receiveResult(newLable, result.getResultCode(), result.getResultIntent());
        for (String more : new String[]{"纪念日", "散步", "晚餐", "海边"}) {
            shadowOf(choose).receiveResult(newLable, 10001, new Intent().putExtra("lable", more));
        }
        // Five at most: the oldest (电影) gave way; the repeated 纪念日 was dropped.
        assertEquals(Arrays.asList("旅行", "纪念日", "散步", "晚餐", "海边"), tags(choose, R.id.lable_choose));
        // The counter text shows the chosen count over the maximum of 5.
        assertEquals("已选标签5/5", text(choose, R.id.tv_choose_num));

        // tv_add_lable confirms the choice. The chooser's result is then delivered to the editor,
        // keyed by the Intent that opened the chooser.
        click(choose, R.id.tv_add_lable);
        assertTrue(choose.isFinishing());
        shadowOf(editor).receiveResult(open, shadowOf(choose).getResultCode(), shadowOf(choose).getResultIntent());
        publishFromEditor(editor, "今天的日记");

        NoteEntity published = api().todayList(me.getToken()).blockingFirst().getData().getList().get(0);
        assertEquals(Arrays.asList("旅行", "纪念日", "散步", "晚餐", "海边"), published.getTag());
        // The stored label history becomes the published labels joined by commas, replacing the
        // earlier 电影.
        assertEquals("旅行,纪念日,散步,晚餐,海边", prefs().getLable());
    }
}
