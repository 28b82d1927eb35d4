package com.cysanix.android.view.ui;

import android.content.Context;

import com.cysanix.android.util.MToast;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

/**
 * QQ SDK listener for login and share: a completed call hands the SDK's response (a JSONObject
 * on login) to the CompleteListener; error and cancel only show a toast.
 */
public class QQEmpower implements IUiListener {

    private Context context;
    private CompleteListener completeListener;

    public QQEmpower(Context context, CompleteListener completeListener) {
        this.context = context;
        this.completeListener = completeListener;
    }

    @Override
    public void onComplete(Object response) {
        completeListener.complete(response);
    }

    @Override
    public void onError(UiError uiError) {
        MToast.showToast(context, "授权失败");
    }

    @Override
    public void onCancel() {
        MToast.showToast(context, "取消授权");
    }

    public interface CompleteListener {
        void complete(Object response);
    }
}
