/*
 * Answers launch-time questions straight from preferences. The user counts as logged in when a
 * stored user exists, the lock is on when the stored lock string has text, and the first-open flag
 * is read or set to 0.
 */
package com.cysanix.android.presenter;

import com.blankj.utilcode.util.StringUtils;
import com.cysanix.android.model.preference.PreferenceSource;

public class LunchPresenterImpl implements LunchContract.LunchPresenter {
    private LunchContract.LunchView lunchView;
    private PreferenceSource preferenceSource;

    public LunchPresenterImpl(LunchContract.LunchView lunchView, PreferenceSource preferenceSource) {
        this.lunchView = lunchView;
        this.preferenceSource = preferenceSource;
    }

    @Override
    public boolean isLogin() {
        // Only the presence of a stored user is checked; its token is not validated here.
        if (preferenceSource.getUserInfoEntity() != null) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public int isFirstOpen() {
        return preferenceSource.getFirstOpen();
    }

    @Override
    public void setFirstOpen() {
        // Writes 0, the value the contract documents as "not the first open".
        preferenceSource.setFirstOpen(0);
    }

    @Override
    public boolean isLockChannel() {
        //如果是空为假，意味着没有锁定channel
        if (StringUtils.isTrimEmpty(preferenceSource.getLockChannel())) {
            return false;
        } else {
            return true;
        }
    }
}
