package com.cysanix.android.home;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cysanix.android.AppTest;
import com.cysanix.android.R;
import com.cysanix.android.model.entity.UserInfoEntity;
import com.cysanix.android.view.ui.activity.HomeActivity;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

import org.robolectric.Robolectric;

/** Helpers shared by the home-area tests: a bound partner, notes and OSS objects on the server, the home screen. */
abstract class HomeJobTest extends AppTest {

    /** A new account bound to the user through the user's invite code; its token is in the result. */
    static UserInfoEntity bindPartner(UserInfoEntity user) {
        UserInfoEntity partner = signUp(newMobile(), "password1");
        String code = api().inviteCode(user.getToken()).blockingFirst().getData().getInvite_code();
        assertEquals(200, api().bind(partner.getToken(), code).blockingFirst().getCode());
        return partner;
    }

    /** Publishes a note of now directly on the server (as createdynamic); returns its id. */
    static String note(UserInfoEntity author, String content, String mood, String weather, String address, String tags,
                       String status, List<String> images, String video, String cover) {
        return api().editNote(author.getToken(), content, mood, weather, address, tags, String.valueOf(System.currentTimeMillis() / 1000),
                status, images, video, cover).blockingFirst().getData();
    }

    static String note(UserInfoEntity author, String content, String status) {
        return note(author, content, "11", "11", "", null, status, null, null, null);
    }

    /** Stores an object in the OSS stand-in under the app's bucket. */
    static void putObject(String key, byte[] body) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + "cysanix/" + key).openConnection();
        c.setRequestMethod("PUT");
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(body);
        }
        assertEquals(200, c.getResponseCode());
    }

    /** The home screen as reached after login. */
    static HomeActivity home() {
        return Robolectric.buildActivity(HomeActivity.class, new Intent()).setup().get();
    }

    static void layout(View view, int width, int height) {
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height);
    }

    /** The Today list once it shows count rows, laid out so that its rows exist. */
    static RecyclerView todayList(Activity home, int count) {
        RecyclerView list = home.findViewById(R.id.riv_note);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count);
        layout(list, 1080, 20000);
        return list;
    }

    static View row(RecyclerView list, int position) {
        return list.getLayoutManager().findViewByPosition(position);
    }

    static byte[] png() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    static byte[] fetch(String url) throws IOException {
        try (InputStream in = new URL(url).openStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            for (int b; (b = in.read()) >= 0; ) out.write(b);
            return out.toByteArray();
        }
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
