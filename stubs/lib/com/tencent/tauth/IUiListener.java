// Stand-in for the QQ open SDK's IUiListener (com.tencent.tauth; no registry serves the SDK): receives
// the outcome of a Tencent login or share.
package com.tencent.tauth;

public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();
}
