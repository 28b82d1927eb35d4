/*
 * Drives the note editor's address picker under Robolectric. Each test opens AddAddressActivity
 * from EditNoteActivity through openAddress, then picks a place by one of four routes: the nearby
 * list, a search, a map drag, or the show/hide toggle. done then hands the picker's result back to
 * the editor, and the note is published and checked through the API. The Intent that opened the
 * picker comes back through a one-element array, because done needs that same Intent later to
 * route the result to the editor.
 */
package com.cysanix.android.notes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.view.View;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.LatLng;
import com.cysanix.android.R;
import com.cysanix.android.model.entity.UserInfoEntity;
import com.cysanix.android.view.ui.activity.AddAddressActivity;
import com.cysanix.android.view.ui.activity.EditNoteActivity;
import com.cysanix.android.view.ui.activity.SearchAddressActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Adding a place to a note. */
public class AddressTest extends NotesTest {

    /** Opens the address picker from the editor, with location allowed and GPS on. */
    private static AddAddressActivity openAddress(EditNoteActivity editor, Intent[] opened) {
        Application app = RuntimeEnvironment.getApplication();
        // Location permissions are granted and the GPS provider is enabled before the click that
        // starts the picker, so both are already in place when the activity is created.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        click(editor, R.id.rl_add_address);
        // Kept in opened[0] for the caller: done must pass this exact Intent to the editor's
        // receiveResult so the result matches the request that opened the picker.
        opened[0] = nextStarted(editor);
        AddAddressActivity address = open(AddAddressActivity.class, opened[0]);
        // Runs the main looper's queued tasks, so work posted while the picker starts has run
        // before the test reads its views.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return address;
    }

    /**
     * Text of the view with the given id inside the rv_address row at that position.
     */
    private static String rowText(Activity activity, int position, int id) {
        return text(row(activity, R.id.rv_address, position), id);
    }

    /**
     * A row counts as chosen only when its iv_choose mark is VISIBLE; INVISIBLE or GONE both count
     * as not chosen.
     */
    private static boolean rowChosen(Activity activity, int position) {
        return row(activity, R.id.rv_address, position).findViewById(R.id.iv_choose).getVisibility() == View.VISIBLE;
    }

    /** Taps 完成 and hands the result back to the editor. */
    private static void done(AddAddressActivity address, EditNoteActivity editor, Intent opened) {
        // The picker must be finishing after 完成; otherwise there would be no result code or data
        // for the editor.
        click(address, R.id.tv_add_address);
        assertTrue(address.isFinishing());
        // Forwards the picker's result code and data Intent to the editor, as the system would for
        // the request that opened the picker.
        shadowOf(editor).receiveResult(opened, shadowOf(address).getResultCode(), shadowOf(address).getResultIntent());
    }

    @Test
    public void nearbyPlacesThenSearchedPlaceBecomesTheNoteAddress() {
        UserInfoEntity me = logIn();
        EditNoteActivity editor = editor(null);
        Intent[] opened = new Intent[1];
        AddAddressActivity address = openAddress(editor, opened);
        // The fix's own address, chosen, above the places around it, nearest first.
        waitFor(() -> rows(address, R.id.rv_address) > 3);
        // Row 0 holds the full street address of the current location. From row 1 on, each place
        // shows its name in tv_address and its street in tv_address_desc.
        assertEquals("上海市黄浦区人民大道120号", rowText(address, 0, R.id.tv_address));
        assertEquals("人民广场", rowText(address, 1, R.id.tv_address));
        assertEquals("人民大道120号", rowText(address, 1, R.id.tv_address_desc));
        assertTrue(rowChosen(address, 0));
        assertFalse(rowChosen(address, 1));

        // The search screen receives the city of the current location, 上海市, as its city extra.
        click(address, R.id.rl_search);
        Intent search = nextStarted(address);
        assertEquals("上海市", search.getStringExtra("city"));
        SearchAddressActivity searching = open(SearchAddressActivity.class, search);
        type(searching, R.id.et_search, "博物馆");
        // Searching 博物馆 in that city gives exactly one result, read from rv_address on the search
        // screen.
        waitFor(() -> rows(searching, R.id.rv_address) == 1);
        assertEquals("人民大道201号", rowText(searching, 0, R.id.tv_address_desc));
        row(searching, R.id.rv_address, 0).performClick();
        assertTrue(searching.isFinishing());
        // Returns the search result to the picker, keyed by the search Intent. The picker then
        // shows the found place at row 0 and moves the check mark there, away from row 1.
        shadowOf(address).receiveResult(search, shadowOf(searching).getResultCode(), shadowOf(searching).getResultIntent());
        waitFor(() -> "上海博物馆".equals(rowText(address, 0, R.id.tv_address)));
        assertTrue(rowChosen(address, 0));
        assertFalse(rowChosen(address, 1));

        // After done, the editor's tv_address shows the place, and the note published from the
        // editor carries it as its server-side address.
        done(address, editor, opened[0]);
        assertEquals("上海博物馆", text(editor, R.id.tv_address));
        publishFromEditor(editor, "去了博物馆");
        // This test publishes one note, so entry 0 of the today list is read as that note.
        assertEquals("上海博物馆", api().todayList(me.getToken()).blockingFirst().getData().getList().get(0).getAddress());
    }

    @Test
    public void draggingAfterATapChoosesTheNewPlace() {
        logIn();
        EditNoteActivity editor = editor(null);
        Intent[] opened = new Intent[1];
        AddAddressActivity address = openAddress(editor, opened);
        waitFor(() -> rows(address, R.id.rv_address) > 3);
        // Tapping row 2 chooses it first. The camera move below must then win over that earlier
        // tap.
        row(address, R.id.rv_address, 2).performClick();
        ((MapView) address.findViewById(R.id.mp_map)).getMap()
                .moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(31.2397, 121.4998), 17));
        // Moving the map centre to these coordinates at zoom 17 looks up a new place, which takes
        // row 0 and the check mark instead of the tapped row.
        waitFor(() -> "东方明珠广播电视塔".equals(rowText(address, 0, R.id.tv_address)));
        assertTrue(rowChosen(address, 0));
        done(address, editor, opened[0]);
        assertEquals("东方明珠广播电视塔", text(editor, R.id.tv_address));
    }

    @Test
    public void dontShowClearsTheChosenAddressAndNoPlaceIsRefused() {
        UserInfoEntity me = logIn();
        EditNoteActivity editor = editor(null);
        Intent[] opened = new Intent[1];
        // A location at latitude 20, longitude 130, where the test expects the picker to find no
        // address.
        AMapLocation sea = new AMapLocation("lbs");
        sea.setLatitude(20.0);
        sea.setLongitude(130.0);
        // The location client is set to report this point for the picker opened next.
        AMapLocationClient.setStandInLocation(sea);
        // The finally block resets the location to null even if an assertion fails, so the point
        // does not carry into the later openings.
        try {
            AddAddressActivity nowhere = openAddress(editor, opened);
            waitForToast("定位失败");
            // With no address located, 完成 is refused with 未定位到地址 and the picker stays open.
            click(nowhere, R.id.tv_add_address);
            assertEquals("未定位到地址", toast());
            assertFalse(nowhere.isFinishing());
        } finally {
            AMapLocationClient.setStandInLocation(null);
        }

        later();
        // Each reopening overwrites opened[0], so done always routes the result of the picker just
        // used.
        AddAddressActivity address = openAddress(editor, opened);
        waitFor(() -> rows(address, R.id.rv_address) > 3);
        row(address, R.id.rv_address, 2).performClick();
        // The tapped row's name is read before done, while the picker's rows can still be read.
        String place = rowText(address, 2, R.id.tv_address);
        done(address, editor, opened[0]);
        assertEquals(place, text(editor, R.id.tv_address));

        later();
        AddAddressActivity again = openAddress(editor, opened);
        waitFor(() -> rows(again, R.id.rv_address) > 3);
        // tv_show_address turns showing the place off; its label then reads 显示位置, offering to turn
        // it back on.
        click(again, R.id.tv_show_address);
        assertEquals("显示位置", text(again, R.id.tv_show_address));
        done(again, editor, opened[0]);
        // The editor falls back to its 添加地点 placeholder, and the published note's address is the
        // empty string.
        assertEquals("添加地点", text(editor, R.id.tv_address));
        publishFromEditor(editor, "不显示地点");
        assertEquals("", api().todayList(me.getToken()).blockingFirst().getData().getList().get(0).getAddress());
    }
}
