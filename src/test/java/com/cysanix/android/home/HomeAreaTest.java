package com.cysanix.android.home;

import android.app.Activity;
import android.graphics.Bitmap;

import androidx.recyclerview.widget.RecyclerView;

import com.cysanix.android.AppTest;
import com.cysanix.android.R;
import com.cysanix.android.model.entity.UserInfoEntity;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

/** Helpers shared by the home-area tests: notes and OSS objects on the server, the Today list. */
abstract class HomeAreaTest extends AppTest {

    /** Publishes a note of now directly on the server (as createdynamic); returns its id. */
    static String note(UserInfoEntity author, String content, String mood, String weather, String address, String tags,
                       String status, List<String> images, String video, String cover) {
        return api().editNote(author.getToken(), content, mood, weather, address, tags, String.valueOf(System.currentTimeMillis() / 1000),
                status, images, video, cover).blockingFirst().getData();
    }

    /** Stores an object in the OSS stand-in under the app's bucket. */
    static void putObject(String key, byte[] body) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + "cysanix/" + key).openConnection();
        c.setRequestMethod("PUT");
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(body);
        }
        c.getResponseCode();
    }

    /** The Today list once it shows count rows, laid out so that its rows exist. */
    static RecyclerView todayList(Activity home, int count) {
        RecyclerView list = home.findViewById(R.id.riv_note);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count);
        layout(list, 1080, 20000);
        return list;
    }

    static byte[] png() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }
}
