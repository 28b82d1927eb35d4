/*
 * Backs the settings screen: it returns the stored login mode from PreferenceSource and runs two
 * outward actions, each using the activity the view supplies. openQQ starts a chat intent only
 * when TencentUtils reports the QQ client installed. shareWX hands a web page, title, description
 * and drawable thumbnail to WxShareUtils only while the device is connected. When a check fails,
 * each action shows a toast instead.
 */
package com.cysanix.android.presenter;

import android.content.Intent;
import android.net.Uri;

import com.blankj.utilcode.util.NetworkUtils;
import com.cysanix.android.R;
import com.cysanix.android.common.Config;
import com.cysanix.android.model.preference.PreferenceSource;
import com.cysanix.android.util.MToast;
import com.cysanix.android.util.TencentUtils;
import com.cysanix.android.util.WxShareUtils;

public class SetPresenterImpl implements SetContract.SetPresenter {

    private SetContract.SetView setView;
    private PreferenceSource preferenceSource;

    public SetPresenterImpl(SetContract.SetView setView, PreferenceSource preferenceSource) {
        this.setView = setView;
        this.preferenceSource = preferenceSource;
    }

    @Override
    public String getLoginModel() {
        return preferenceSource.getLoginMode();
    }

    @Override
    public void openQQ() {
        // The check comes first because startActivity throws ActivityNotFoundException when no
        // installed app handles the mqqwpa scheme.
        if(TencentUtils.isQQClientAvailable(setView.activity())){
            setView.activity().startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin=123456789")));
        }else {
            MToast.showToast(setView.activity(),"您还未安装QQ客户端");
        }
    }

    @Override
    public void shareWX() {
        //检查网络
        if (NetworkUtils.isConnected()) {
            WxShareUtils.shareWeb(setView.activity(), Config.WX_APP_ID, "https://a.app.qq.com/o/simple.jsp", "恋恋日常", "邀请另一个人和你一起记录生活",
                       WxShareUtils.drawableToBitamp(setView.activity().getResources().getDrawable(R.drawable.wx_share_layout_list)));
        } else {
            MToast.showToast(setView.activity(), "当前网络异常，请检查网络");
        }
    }
}
