/*
 * Checks that tapping media in the Today list opens the right viewer with what the server stores.
 * A picture tap starts the preview with every picture of the note, opened at the tapped index. A
 * tap on a video note's cover starts the player with a path that serves the uploaded bytes.
 */
package com.cysanix.android.home;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.cysanix.android.R;
import com.cysanix.android.model.entity.PictureViewInfo;
import com.cysanix.android.model.entity.UserInfoEntity;
import com.cysanix.android.view.ui.activity.HomeActivity;
import com.cysanix.android.view.ui.activity.PicturePreviewActivity;
import com.cysanix.android.view.ui.activity.VideoViewActivity;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

public class MediaTest extends HomeAreaTest {

    @Test
    public void pictureTapOpensThePreviewAtItAndVideoTapPlaysTheServedVideo() throws Exception {
        UserInfoEntity user = logIn();
        // The first body is a real PNG, so it can be decoded as a picture and as the video cover;
        // the other two are arbitrary bytes that are only compared after fetching.
        byte[] first = png(), second = new byte[]{9, 8, 7}, video = new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'};
        putObject("img/m1.jpg", first);
        putObject("img/m2.jpg", second);
        putObject("video/v1.mp4", video);
        putObject("video/cover/v1.jpg", first);
        note(user, "两张照片", "11", "11", "", null, "1", Arrays.asList("img/m1.jpg", "img/m2.jpg"), null, null);
        note(user, "一段视频", "11", "11", "", null, "1", null, "video/v1.mp4", "video/cover/v1.jpg");
        HomeActivity home = open(HomeActivity.class);
        // Rows come newest first, so the video note is row 0 and the picture note published before
        // it is row 1.
        RecyclerView list = todayList(home, 2);

        RecyclerView pictures = row(list, 1).findViewById(R.id.rcv_picture);
        // The second picture, index 1, is tapped, so the preview's pager is expected to open on
        // page 1.
        row(pictures, 1).performClick();
        Intent preview = assertStarted(PicturePreviewActivity.class, nextStarted(home));
        ArrayList<PictureViewInfo> shown = preview.getParcelableArrayListExtra("imagePaths");
        assertEquals(2, shown.size());
        // Fetching each URL must return the uploaded bytes, in the order the note listed the keys.
        assertArrayEquals(first, fetch(shown.get(0).getUrl()));
        assertArrayEquals(second, fetch(shown.get(1).getUrl()));
        assertEquals(1, ((ViewPager) open(PicturePreviewActivity.class, preview).findViewById(R.id.viewPager)).getCurrentItem());

        RecyclerView media = row(list, 0).findViewById(R.id.rcv_picture);
        // The click goes to the cover image view inside the media row, not to the row itself.
        row(media, 0).findViewById(R.id.iv_picture).performClick();
        Intent play = assertStarted(VideoViewActivity.class, nextStarted(home));
        String path = play.getStringExtra("path");
        assertArrayEquals(video, fetch(path));
        // The player must be given exactly the path carried by the intent.
        assertEquals(path, shadowOf((VideoView) open(VideoViewActivity.class, play).findViewById(R.id.videoView)).getVideoPath());
    }
}
