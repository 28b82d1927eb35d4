/*
 * Unbind contract: the presenter unbinds and exposes the stored user, and the view adds its own
 * route to login-register.
 */
package com.cysanix.android.presenter;

import com.cysanix.android.common.IBaseView;
import com.cysanix.android.model.entity.UserInfoEntity;

public interface UnbindRelationshipContract {
     interface UnbindRelationshipView extends IBaseView {
          void startLoginRegister();
     }

     interface UnbindRelationshipPresenter {
          void unbind(boolean sendMyNoteList);

          UserInfoEntity getUserInfo();
     }
}
