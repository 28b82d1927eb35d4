/*
 * Fetches recommended tag names from the server and reads the user's saved tag history from
 * preferences, then hands both to the tag-choosing view. getRecommendLable calls the repository's
 * tags request with the stored user's token, so a user must be stored before it runs. The reply
 * fills the shared recommendLables list, which is then passed to the view. getHistoryLable splits
 * the stored comma-separated string and appends each name to historyLable, using isNotExistLable
 * to skip duplicates.
 */
package com.cysanix.android.presenter;

import com.blankj.utilcode.util.StringUtils;
import com.cysanix.android.model.entity.BaseEntity;
import com.cysanix.android.model.entity.LableEntity;
import com.cysanix.android.model.preference.PreferenceSource;
import com.cysanix.android.model.repository.lable.LableRepertory;
import com.cysanix.android.util.MToast;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class LableChoosePresenterImpl implements LableChooseContract.LableChoosePresenter {
    /**
     * This list is kept across calls, so names only accumulate. Calling getHistoryLable again
     * never removes a name that has since left the stored string.
     */
    private List<String> historyLable = new ArrayList<>();
    private LableRepertory lableRepertory;
    private PreferenceSource preferenceSource;
    private LableChooseContract.LableChooseView lableChooseView;
    /**
     * The same list object is handed to the view every time and is refilled in place, so any
     * reference the view keeps sees later changes.
     */
    ArrayList<String> recommendLables = new ArrayList<>();

    public LableChoosePresenterImpl(LableChooseContract.LableChooseView lableChooseView, PreferenceSource preferenceSource, LableRepertory lableRepertory) {
        this.lableChooseView = lableChooseView;
        this.preferenceSource = preferenceSource;
        this.lableRepertory = lableRepertory;
    }

    @Override
    public void getRecommendLable() {
        lableRepertory.tags(preferenceSource.getUserInfoEntity().getToken()).
                subscribe(new Consumer<BaseEntity<List<LableEntity>>>() {
                    @Override
                    public void accept(BaseEntity<List<LableEntity>> listBaseEntity) throws Exception {
                        // Code 200 replaces the list with the tag names. Code 1002 means not logged
                        // in and sends the user to login. In both cases the view then gets the list.
                        if (listBaseEntity.getCode() == 200) {
                            // The list is cleared before filling so a refetch replaces the names
                            // rather than appending to them. For codes other than 200 and 1002
                            // nothing is cleared, and the view receives the previous contents
                            // again.
                            recommendLables.clear();
                            List<LableEntity> data = listBaseEntity.getData();
                            if (data != null && data.size() != 0) {
                                for (int i = 0; i < data.size(); i++) {
                                    recommendLables.add(data.get(i).getTag_name());
                                }
                            }
                        } else if (listBaseEntity.getCode() == 1002) {
                            //当前未登录
                            preferenceSource.setUserInfoEntity(null);
                            preferenceSource.setLockChannel("");
                            lableChooseView.startLoginRegisterActivity();
                            MToast.showToast(lableChooseView.activity(), listBaseEntity.getMessage());
                        }
                        lableChooseView.initRecommend(recommendLables);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On any failure the view still gets a call, with an empty list.
                        recommendLables.clear();
                        lableChooseView.initRecommend(recommendLables);
                    }
                });
    }

    @Override
    public List<String> getHistoryLable() {
        String lable = preferenceSource.getLable();
        if (!StringUtils.isTrimEmpty(lable)) {
            // Example: the stored string "work,home,work" gives the array [work, home, work], and
            // only the first "work" is added, leaving [work, home]. split keeps empty pieces
            // between commas, so "a,,b" yields a middle "".
            String[] lableArray = lable.split(",");
            for (int i = 0; i < lableArray.length; i++) {
                if (isNotExistLable(lableArray[i], historyLable)) {
                    historyLable.add(lableArray[i]);
                }
            }
        }
        return historyLable;
    }

    @Override
    public boolean isNotExistLable(String lable, List<String> lableList) {
        // An empty list cannot contain the name. The loop below would reach the same answer, so
        // this is only a shortcut.
        if (lableList.size() == 0) {
            return true;
        }
        for (int i = 0; i < lableList.size(); i++) {
            // The comparison uses equals, so it is exact and case-sensitive: "Work" and "work" are
            // both kept.
            if (lable.equals(lableList.get(i))) {
                return false;
            }
        }
        return true;
    }
}
