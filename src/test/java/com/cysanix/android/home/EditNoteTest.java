/*
 * Tests the note editor end to end. The editor is opened from the home screen's add buttons and
 * given text, mood, weather, the hidden flag, a date and media; after publishing, the note is
 * checked through api() and its media are fetched from the backend. pick answers PictureSelector's
 * request with LocalMedia built from local files, tapDay sends a touch to a computed calendar
 * cell, and marks reads the calendar's private scheme map. Failure cases cover blank and overlong
 * text and an unreachable OSS endpoint, and a draft republish checks that existing video and cover
 * keys are kept.
 */
package com.cysanix.android.home;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.cysanix.android.R;
import com.cysanix.android.common.Config;
import com.cysanix.android.model.alios.MyOSSUtils;
import com.cysanix.android.model.entity.MediaEntity;
import com.cysanix.android.model.entity.NoteEntity;
import com.cysanix.android.model.entity.UserInfoEntity;
import com.cysanix.android.view.ui.activity.EditNoteActivity;
import com.cysanix.android.view.ui.activity.HomeActivity;
import com.haibin.calendarview.CalendarView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

import backend.BackendServer;

public class EditNoteTest extends HomeAreaTest {

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** The editor as opened from the Today page's add button. */
    private static EditNoteActivity openEditor(HomeActivity home, int addButton) {
        // Waits until the button is shown, since a click before the home page is ready could miss
        // it.
        waitFor(() -> home.findViewById(addButton).isShown());
        click(home, addButton);
        return editor(assertStarted(EditNoteActivity.class, nextStarted(home)));
    }

    /** Picks files in PictureSelector, which the editor's add cell opens. */
    private static void pick(EditNoteActivity editor, String mimeType, File... files) {
        RecyclerView grid = editor.findViewById(R.id.rv_picture_video);
        beforePicker();
        // The add cell is the last item of the media grid, at position itemCount - 1.
        row(grid, grid.getAdapter().getItemCount() - 1).performClick();
        Intent picker = nextStarted(editor);
        List<LocalMedia> picked = new ArrayList<>();
        for (File file : files) {
            LocalMedia media = new LocalMedia();
            media.setMimeType(mimeType);
            media.setPath(file.getPath());
            media.setRealPath(file.getPath());
            // All three paths point at the same file, so whichever one the editor uploads gives
            // the same bytes.
            media.setCompressPath(file.getPath());
            picked.add(media);
        }
        // RESULT_OK with PictureSelector's own result format delivers the files as if they had
        // been chosen in its UI.
        shadowOf(editor).receiveResult(picker, Activity.RESULT_OK, PictureSelector.putIntentResult(picked));
    }

    private static byte[] get(String key) throws IOException {
        // Media keys are served by the backend under the cysanix/ path of its URL.
        return fetch(server.url() + "cysanix/" + key);
    }

    private static void publish(EditNoteActivity editor) {
        click(editor, R.id.tv_publish);
        waitForToast("发布成功");
        // A success toast plus a finishing editor is the published state that every test waits
        // for.
        assertTrue(editor.isFinishing());
    }

    @Test
    public void hiddenNoteWithPicturesMoodAndWeatherIsPublishedAndShownToday() throws Exception {
        UserInfoEntity user = logIn();
        EditNoteActivity editor = openEditor(open(HomeActivity.class), R.id.iv_default_add_note);
        type(editor, R.id.et_note, "和你一起看日落");

        click(editor, R.id.rl_mood_weather);
        View popup = shadowOf(app()).getLatestPopupWindow().getContentView();
        // Mood row 2 and weather row 0 are saved as mood "2" and weather "0", as asserted below.
        row((RecyclerView) popup.findViewById(R.id.rv_mood), 2).performClick();
        row((RecyclerView) popup.findViewById(R.id.rv_weather), 0).performClick();
        click(popup.findViewById(R.id.tv_sure));

        // Turning the hide switch on gives status "0" and shows the hidden icon on the row in the
        // Today list.
        click(editor, R.id.iv_hide_note_switch);
        File red = png("red.png", 0xFFFF0000), blue = png("blue.png", 0xFF0000FF);
        pick(editor, "image/png", red, blue);
        publish(editor);

        // This user has published only this note, so index 0 is it.
        NoteEntity note = api().todayList(user.getToken()).blockingFirst().getData().getList().get(0);
        assertEquals("和你一起看日落", note.getContent());
        assertEquals("2", note.getMood());
        assertEquals("0", note.getWeather());
        assertEquals("0", note.getStatus());
        assertEquals(2, note.getMedia().size());
        // The media keep the picked order: red first, then blue.
        assertArrayEquals(Files.readAllBytes(red.toPath()), get(note.getMedia().get(0).getUrl()));
        assertArrayEquals(Files.readAllBytes(blue.toPath()), get(note.getMedia().get(1).getUrl()));

        View row = row(todayList(open(HomeActivity.class), 1), 0);
        assertEquals("和你一起看日落", text(row, R.id.tv_content));
        assertEquals(View.VISIBLE, row.findViewById(R.id.iv_hide_note).getVisibility());
        assertEquals(2, ((RecyclerView) row.findViewById(R.id.rcv_picture)).getAdapter().getItemCount());
    }

    /** The days the calendar marks (keys "yyyyMMdd"). */
    private static Map<?, ?> marks(CalendarView calendar) {
        // schemes is CalendarView's private map, read by reflection to see which days are marked.
        return field(calendar, "schemes");
    }

    private static String key(Calendar day) {
        // MONTH is zero-based, hence +1; month index 2 and day 5 give the key ending in 0305.
        return String.format("%04d%02d%02d", day.get(Calendar.YEAR), day.get(Calendar.MONTH) + 1, day.get(Calendar.DAY_OF_MONTH));
    }

    /** Taps the day of the shown month in the calendar grid (a week-day header row, then weeks from Sunday). */
    private static void tapDay(CalendarView calendar, Calendar day) {
        // A 700×700 layout makes 7 columns and 7 rows of 100 px each (header plus up to six
        // weeks), which the touch coordinates assume.
        layout(calendar, 700, 700);
        Calendar first = (Calendar) day.clone();
        first.set(Calendar.DAY_OF_MONTH, 1);
        // Cell index = weekday of the 1st (Sunday is 0) + day - 1; if the 1st is a Wednesday (3),
        // day 20 gives 3 + 19 = 22, so column 22 % 7 = 1 and week 22 / 7 = 3.
        int cell = first.get(Calendar.DAY_OF_WEEK) - 1 + day.get(Calendar.DAY_OF_MONTH) - 1;
        long now = SystemClock.uptimeMillis();
        // x and y hit the cell centre, and the +1 on the row skips the week-day header; for cell
        // 22 that is (150, 450). Only ACTION_UP is sent.
        calendar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, (cell % 7) * 100 + 50, (cell / 7 + 1) * 100 + 50, 0));
    }

    @Test
    public void videoNoteOnADayPickedInTheCalendarIsUploadedAndPublished() throws Exception {
        UserInfoEntity user = logIn();
        publish(user.getToken(), "今天的", "1");
        Calendar earlier = Calendar.getInstance();
        earlier.add(Calendar.MONTH, -1);
        earlier.set(Calendar.DAY_OF_MONTH, 10);
        earlier.set(Calendar.HOUR_OF_DAY, 12);
        // Publish time is given in seconds since the epoch, hence / 1000.
        publish(user.getToken(), "上个月的", null, earlier.getTimeInMillis() / 1000, "1");
        EditNoteActivity editor = openEditor(open(HomeActivity.class), R.id.iv_add_note);
        type(editor, R.id.et_note, "上个月的视频");

        // The calendar marks the days of the shown month that have notes, and again after moving to another month.
        click(editor, R.id.tv_date);
        PopupWindow popup = shadowOf(app()).getLatestPopupWindow();
        CalendarView calendar = popup.getContentView().findViewById(R.id.calendarView);
        // Marks load asynchronously; at first only the shown month, this one, is queried.
        waitFor(() -> !marks(calendar).isEmpty());
        // Exactly today's key, so last month's note is not marked while this month is shown.
        assertEquals(Arrays.asList(key(Calendar.getInstance())), new ArrayList<>(marks(calendar).keySet()));
        click(popup.getContentView().findViewById(R.id.iv_month_left));
        Calendar picked = (Calendar) earlier.clone();
        picked.set(Calendar.DAY_OF_MONTH, 20);
        tapDay(calendar, picked);
        // After moving back a month, the 10th, which holds the earlier note, becomes the only
        // mark.
        waitFor(() -> marks(calendar).containsKey(key(earlier)));
        assertEquals(1, marks(calendar).size());
        String[] week = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
        // The label is built from a week-day name indexed by DAY_OF_WEEK - 1 (Sunday 0), then
        // month + 1, the 20th and the year.
        assertEquals(week[picked.get(Calendar.DAY_OF_WEEK) - 1] + "·" + (picked.get(Calendar.MONTH) + 1) + "月20日/" + picked.get(Calendar.YEAR),
                text(editor, R.id.tv_date));
        // 今天 goes back to this month with today selected.
        click(popup.getContentView().findViewById(R.id.rl_today));
        // Selecting today in the calendar does not change the editor's date: the note is still
        // published on the picked 20th, as checked below.
        assertEquals(Calendar.getInstance().get(Calendar.DAY_OF_MONTH), calendar.getSelectedCalendar().getDay());
        popup.dismiss();

        File video = new File(app().getCacheDir(), "v.mp4");
        Files.write(video.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p', 'm', 'p', '4', '2'});
        // What the device's media framework reads from the file: a 4x4 video of length 0 and its frame.
        DataSource source = DataSource.toDataSource(video.getAbsolutePath());
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "4");
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "4");
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_DURATION, "0");
        // The frame at time 0 lets the editor make a cover, which must be uploaded and non-empty.
        ShadowMediaMetadataRetriever.addFrame(source, 0, Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
        pick(editor, "video/mp4", video);
        publish(editor);

        picked.set(Calendar.HOUR_OF_DAY, 0);
        picked.set(Calendar.MINUTE, 0);
        picked.set(Calendar.SECOND, 0);
        // The note's time is the picked day at local midnight, so the clock fields are cleared
        // before comparing seconds.
        picked.set(Calendar.MILLISECOND, 0);
        // The month is passed as its first day, in yyyy-MM-01 form.
        String month = String.format("%04d-%02d-01", picked.get(Calendar.YEAR), picked.get(Calendar.MONTH) + 1);
        NoteEntity note = api().dynamicList(user.getToken(), 1, 15, month).blockingFirst().getData().getList().get(0);
        assertEquals("上个月的视频", note.getContent());
        assertEquals(String.valueOf(picked.getTimeInMillis() / 1000), note.getPublish_time());
        MediaEntity media = note.getMedia().get(0);
        assertEquals("video", media.getType());
        // The uploaded video must equal the local file byte for byte.
        assertArrayEquals(Files.readAllBytes(video.toPath()), get(media.getUrl()));
        assertTrue(get(media.getCover()).length > 0);
    }

    @Test
    public void blankTextIsRefusedAndLongTextIsCut() {
        UserInfoEntity user = logIn();
        EditNoteActivity editor = openEditor(open(HomeActivity.class), R.id.iv_default_add_note);
        EditText text = editor.findViewById(R.id.et_note);
        // Text of spaces only counts as blank and is refused.
        text.setText("   ");
        click(editor, R.id.tv_publish);
        waitForToast("文案不可用为空");
        assertFalse(editor.isFinishing());
        assertTrue(api().todayList(user.getToken()).blockingFirst().getData().getList().isEmpty());

        // 250 characters are set, but the field keeps 200 and shows the limit toast.
        char[] longText = new char[250];
        Arrays.fill(longText, '爱');
        text.setText(new String(longText));
        assertEquals(200, text.getText().length());
        assertEquals("最多输入200个字", toast());
    }

    @Test
    public void republishingAVideoDraftKeepsItsCover() throws Exception {
        UserInfoEntity user = logIn();
        // The objects are put in place first so that the draft's video and cover keys point at
        // stored files.
        putObject("video/d.mp4", new byte[]{1, 2, 3});
        putObject("video/cover/d.jpg", png());
        String id = api().saveDraft(user.getToken(), null, "草稿里的视频", "11", "11", "", null, String.valueOf(System.currentTimeMillis() / 1000),
                "1", null, "video/d.mp4", "video/cover/d.jpg").blockingFirst().getData();
        // The drafts screen opens the editor with the draft in a "notes" bundle.
        Bundle bundle = new Bundle();
        // The first listed draft is the one just saved.
        bundle.putSerializable("note", api().draftList(user.getToken(), "1", "15").blockingFirst().getData().get(0));
        EditNoteActivity editor = editor(new Intent(app(), EditNoteActivity.class).putExtra("notes", bundle));
        publish(editor);
        MediaEntity media = api().dynamicInfo(user.getToken(), id).blockingFirst().getData().getMedia().get(0);
        // Unchanged keys show that the publish reused the draft's video and cover.
        assertEquals("video/d.mp4", media.getUrl());
        assertEquals("video/cover/d.jpg", media.getCover());
    }

    @Test
    public void pictureThatFailsToUploadStopsThePublish() throws Exception {
        UserInfoEntity user = logIn();
        EditNoteActivity editor = openEditor(open(HomeActivity.class), R.id.iv_default_add_note);
        type(editor, R.id.et_note, "看不到的照片");
        pick(editor, "image/png", png("red.png", 0xFFFF0000));
        // The media store is out of reach: a new OSS client for an endpoint where nothing listens.
        BackendServer gone = BackendServer.start(0);
        // Stopping the server at once leaves a URL with nothing listening.
        gone.stop();
        // url() ends with "/", as get() relies on, so the last character is dropped to form the
        // endpoint.
        Config.OSS_ENDPOINT = gone.url().substring(0, gone.url().length() - 1);
        java.lang.reflect.Field client = MyOSSUtils.class.getDeclaredField("oss");
        client.setAccessible(true);
        // Clearing MyOSSUtils' cached client makes the next upload build one from the changed
        // endpoint.
        client.set(MyOSSUtils.getInstance(), null);
        try {
            click(editor, R.id.tv_publish);
            waitForToast("图片保存失败");
            // The editor stays open and no note exists, so the failed picture upload stopped the
            // publish.
            assertFalse(editor.isFinishing());
            assertTrue(api().todayList(user.getToken()).blockingFirst().getData().getList().isEmpty());
        } finally {
            // Cleared again so that the next use builds a fresh client instead of keeping the one
            // aimed at the dead endpoint.
            client.set(MyOSSUtils.getInstance(), null);
        }
    }
}
