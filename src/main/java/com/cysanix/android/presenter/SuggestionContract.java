/*
 * Pairs a suggestion view, which adds nothing to IBaseView, with a presenter that submits
 * suggestion text.
 */
package com.cysanix.android.presenter;

import com.cysanix.android.common.IBaseView;

public interface SuggestionContract {

     interface SuggestionView extends IBaseView {

     }

     interface SuggestionPresenter {
          void suggestion(String suggestion);
     }
}
