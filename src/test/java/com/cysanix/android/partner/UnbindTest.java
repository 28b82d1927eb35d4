package com.cysanix.android.partner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.cysanix.android.R;
import com.cysanix.android.model.entity.UserInfoEntity;
import com.cysanix.android.view.ui.activity.UnbindRelationshipActivity;
import com.cysanix.android.view.ui.activity.UserInfoActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class UnbindTest extends PartnerTest {

    @Test
    public void typedConfirmationUnbindsBothUsers() {
        UserInfoEntity me = logIn();
        UserInfoEntity partner = bindPartner(me, "小红");
        UserInfoActivity profile = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        waitFor(() -> "情侣信息".equals(((TextView) profile.findViewById(R.id.tv_title)).getText().toString()));
        click(profile, R.id.rl_loves_id);
        Intent next = nextStarted(profile);
        assertEquals(UnbindRelationshipActivity.class.getName(), next.getComponent().getClassName());
        UnbindRelationshipActivity activity = Robolectric.buildActivity(UnbindRelationshipActivity.class, next).setup().get();

        click(activity, R.id.btn_unbind);
        Dialog warning = ShadowDialog.getLatestDialog();
        assertEquals("一旦解除，所有的日记都会删除，你确定要解除关系吗？", ((TextView) warning.findViewById(R.id.tv_content)).getText().toString());
        tap(warning.findViewById(R.id.btn_sure));
        Dialog input = ShadowDialog.getLatestDialog();
        assertTrue(input != warning && input.isShowing());

        ((EditText) input.findViewById(R.id.et_input)).setText("解除");
        tap(input.findViewById(R.id.btn_sure));
        assertEquals("输入不正确", toast());
        assertTrue(input.isShowing());
        assertNotNull(serverUser(me.getToken()).getBind_info());

        ((EditText) input.findViewById(R.id.et_input)).setText("解除关系");
        tap(input.findViewById(R.id.btn_sure));
        waitFor(activity::isFinishing);
        assertFalse(input.isShowing());
        assertEquals("解除成功", toast());
        assertNull(serverUser(me.getToken()).getBind_info());
        assertNull(serverUser(partner.getToken()).getBind_info());
    }
}
