/*
 * Declares a view that adds nothing to IBaseView and a presenter that pushes one task.
 */
package com.cysanix.android.presenter;

import com.cysanix.android.common.IBaseView;

public interface AlarmClockContract {

    interface AlarmClockView extends IBaseView {

    }

    interface AlarmClockPresenter {
        void PushTask(String pushTime, String weekDay, String cid, String title, String content);

    }
}
