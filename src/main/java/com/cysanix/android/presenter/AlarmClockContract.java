package com.cysanix.android.presenter;

import com.cysanix.android.common.IBaseView;

public interface AlarmClockContract {

    interface AlarmClockView extends IBaseView {

    }

    interface AlarmClockPresenter {
        /**
         * Implementations receive these arguments by position, whatever the parameter names say.
         */
        void PushTask(String title, String content, String time, String cycle, String remark);

    }
}
