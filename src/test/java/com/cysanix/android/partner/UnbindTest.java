/*
 * Walks the unbind flow from the bound profile: a warning dialog, then a second input dialog where
 * an exact phrase must be typed. A wrong phrase keeps the dialog open and the binding intact on
 * the server. The right one closes the screen and removes the binding from both users' records.
 */
package com.cysanix.android.partner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;

import com.cysanix.android.R;
import com.cysanix.android.model.entity.UserInfoEntity;
import com.cysanix.android.view.ui.activity.UnbindRelationshipActivity;
import com.cysanix.android.view.ui.activity.UserInfoActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class UnbindTest extends PartnerTest {

    @Test
    public void typedConfirmationUnbindsBothUsers() {
        UserInfoEntity me = logIn();
        UserInfoEntity partner = bindPartner(me);
        UserInfoActivity profile = open(UserInfoActivity.class);
        waitFor(() -> "情侣信息".equals(text(profile, R.id.tv_title)));
        click(profile, R.id.rl_loves_id);
        UnbindRelationshipActivity activity = open(UnbindRelationshipActivity.class,
                assertStarted(UnbindRelationshipActivity.class, nextStarted(profile)));

        click(activity, R.id.btn_unbind);
        Dialog warning = ShadowDialog.getLatestDialog();
        assertEquals("一旦解除，所有的日记都会删除，你确定要解除关系吗？", text(warning.getWindow().getDecorView(), R.id.tv_content));
        click(warning.findViewById(R.id.btn_sure));
        Dialog input = ShadowDialog.getLatestDialog();
        // The warning's confirm button opens a new dialog rather than reusing the warning.
        assertTrue(input != warning && input.isShowing());

        ((EditText) input.findViewById(R.id.et_input)).setText("解除");
        // The first attempt uses only a prefix of the accepted phrase, to show that partial input
        // is refused.
        click(input.findViewById(R.id.btn_sure));
        assertEquals("输入不正确", toast());
        assertTrue(input.isShowing());
        assertNotNull(serverUser(me.getToken()).getBind_info());

        ((EditText) input.findViewById(R.id.et_input)).setText("解除关系");
        click(input.findViewById(R.id.btn_sure));
        waitFor(activity::isFinishing);
        assertFalse(input.isShowing());
        assertEquals("解除成功", toast());
        assertNull(serverUser(me.getToken()).getBind_info());
        // Checking the partner's record too shows the unbind applies to both sides, not only the
        // caller.
        assertNull(serverUser(partner.getToken()).getBind_info());
    }
}
