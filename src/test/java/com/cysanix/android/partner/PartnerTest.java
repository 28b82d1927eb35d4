package com.cysanix.android.partner;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;


import com.cysanix.android.AppTest;
import com.cysanix.android.model.entity.UserInfoEntity;

/** Helpers shared by the partner, profile and reminder tests. */
abstract class PartnerTest extends AppTest {

    /** A new account, named and born as given, bound to me through its invite code. */
    static UserInfoEntity bindPartner(UserInfoEntity me, String nickname) {
        UserInfoEntity partner = signUp(newMobile(), "password1");
        api().changeInfo(partner.getToken(), nickname, "2", null, "1996-05-04", null).blockingFirst();
        String code = api().inviteCode(partner.getToken()).blockingFirst().getData().getInvite_code();
        api().bind(me.getToken(), code).blockingFirst();
        return partner;
    }

    /** The server's current view of the account with this token. */
    static UserInfoEntity serverUser(String token) {
        return api().getUserInfo(token).blockingFirst().getData();
    }

    /** Clicks a view outside the activity's own layout (dialog, popup) and lets the main looper run. */
    static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The top view the time-picker stand-in laid over the decor view. */
    static View pickerOverlay(android.app.Activity activity) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        return decor.getChildAt(decor.getChildCount() - 1);
    }
}
