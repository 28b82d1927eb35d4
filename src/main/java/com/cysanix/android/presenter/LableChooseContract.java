/*
 * Declares the label-picking contract. The presenter loads recommended labels, returns the history
 * labels and checks a label against the current selection. The view shows the recommendations.
 */
package com.cysanix.android.presenter;

import com.cysanix.android.common.IBaseView;

import java.util.List;

public interface LableChooseContract {

    interface LableChoosePresenter{
        void getRecommendLable();
        List<String> getHistoryLable();
        boolean isNotExistLable(String lable, List<String> currentSelect);
    }

    interface LableChooseView extends IBaseView {
       void initRecommend(List<String> lableList);
    }
}
