/*
 * Declares a presenter that sends a new love date; the view adds nothing beyond IBaseView.
 */
package com.cysanix.android.presenter;

import com.cysanix.android.common.IBaseView;

public interface SetLoveDateContract {

    interface SetLoveDateView extends IBaseView {

    }

    interface SetLoveDatePresenter {

        void changeLoveTime(String love_date);

    }
}
