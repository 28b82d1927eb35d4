// Stand-in for the QQ open SDK's UiError (com.tencent.tauth; no registry serves the SDK): an error
// reported to IUiListener.onError. The stand-in Tencent never fails, so none is made.
package com.tencent.tauth;

public class UiError {
}
