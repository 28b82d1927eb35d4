/*
 * Reads, edits and logs out the user's profile through UserInfoRepertory, and every request takes
 * its token from the stored user entity. An avatar change first uploads an image through
 * MyOSSUtils, either a picked file or a bundled raw resource. The upload's success callback calls
 * changeUserInfo with the returned image URL. When connected, changeUserInfo posts the fields and,
 * on 200, calls getUserInfo, which saves the fresh entity to PreferenceSource and hands it to
 * initView. One avatar change therefore runs upload, update and reload in that order. loginOut
 * clears the stored user and lock channel on both 200 and 1002.
 */
package com.cysanix.android.presenter;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.cysanix.android.model.alios.MyOSSUtils;
import com.cysanix.android.model.entity.BaseEntity;
import com.cysanix.android.model.entity.UserInfoEntity;
import com.cysanix.android.model.preference.PreferenceSource;
import com.cysanix.android.model.repository.userInfo.UserInfoRepertory;
import com.cysanix.android.util.DateUtils;
import com.cysanix.android.util.MToast;

import io.reactivex.functions.Consumer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

public class UserInfoPresenterImpl implements UserInfoContract.UserInfoPresenter {
    private PreferenceSource preferenceSource;
    private UserInfoContract.UserInfoView userInfoView;
    private UserInfoRepertory userInfoRepertory;

    public UserInfoPresenterImpl(PreferenceSource preferenceSource, UserInfoContract.UserInfoView userInfoView, UserInfoRepertory userInfoRepertory) {
        this.preferenceSource = preferenceSource;
        this.userInfoView = userInfoView;
        this.userInfoRepertory = userInfoRepertory;
    }

    @Override
    public void getUserInfo() {
        userInfoRepertory.getUserInfo(preferenceSource.getUserInfoEntity().getToken())
                .subscribe(new Consumer<BaseEntity<UserInfoEntity>>() {
                    @Override
                    public void accept(BaseEntity<UserInfoEntity> userInfoEntityBaseEntity) throws Exception {
                        if (userInfoEntityBaseEntity.getCode() == 200) {
                            UserInfoEntity userInfoEntity = userInfoEntityBaseEntity.getData();
                            // The stored entity is replaced by the server's, so later token reads
                            // use whatever this reply carries.
                            preferenceSource.setUserInfoEntity(userInfoEntity);
                            userInfoView.initView(userInfoEntity);
                        } else if (userInfoEntityBaseEntity.getCode() == 1002) {
                            // Unlike the 1002 branches elsewhere, only the user entity is cleared
                            // here; the lock channel is left as stored.
                            preferenceSource.setUserInfoEntity(null);
                            userInfoView.startLoginRegisterActivity();
                            MToast.showToast(userInfoView.activity(), userInfoEntityBaseEntity.getMessage());
                        } else {
                            MToast.showToast(userInfoView.activity(), userInfoEntityBaseEntity.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (throwable instanceof SocketTimeoutException || throwable instanceof ConnectException || throwable instanceof UnknownHostException) {
                            MToast.showToast(userInfoView.activity(), "网络连接超时，请检查您的网络状态");
                        }
                    }
                });
    }

    /**
     * Picks the upload source by avatarRes: -1 means the file at avatarPath, and any other value
     * is a raw resource id handled by officialAvatar. Both routes name the object with fileName
     * plus an extension. On upload success, both pass the returned URL to changeUserInfo along
     * with the given nickname, sex and birthday.
     */
    @Override
    public void changeAvatar(final String nickName, final String sex, String avatarPath, int avatarRes, final String birthday) {
        // The extension comes from the last dot in the path: "/sdcard/a.jpg" gives ".jpg". A path
        // with no dot has none.
        if (avatarRes == -1) {
            String suffix = avatarPath.contains(".") ? avatarPath.substring(avatarPath.lastIndexOf(".")) : "";
            MyOSSUtils.getInstance().upAvatar(userInfoView.activity(), fileName() + suffix, avatarPath, new MyOSSUtils.OssUpCallback() {
                @Override
                public void success(String imgUrl) {
                    // null goes in the loveTime argument; changeInfo still receives the stored token
                    // as its first value.
                    changeUserInfo(nickName, sex, imgUrl, birthday, null);
                }

                @Override
                public void onFailure(ClientException clientException, ServiceException serviceException) {
                    // Upload failure stops the chain: changeUserInfo is not called, so no profile
                    // update is sent.
                    MToast.showToast(userInfoView.activity(), "信息上传失败");
                }

                @Override
                public void inProgress(long currentSize, long totalSize) {

                }
            });
        } else {
            officialAvatar(nickName, sex, avatarRes, birthday);
        }
    }

    /**
     * Reads the whole raw resource into memory and uploads those bytes under a ".png" name,
     * whatever the resource's real format. Try-with-resources closes the stream once upAvatar
     * returns, and by then the bytes are already copied. An IOException while reading or closing
     * shows the same failure toast as a failed upload.
     */
    private void officialAvatar(final String nickName, final String sex, int avatarRes, final String birthday) {
        try (InputStream inputStream = userInfoView.activity().getResources().openRawResource(avatarRes)) {
            byte[] bytes = inputStreamToByte(inputStream);
            MyOSSUtils.getInstance().upAvatar(userInfoView.activity(), fileName() + ".png", bytes, new MyOSSUtils.OssUpCallback() {
                @Override
                public void success(String imgUrl) {
                    changeUserInfo(nickName, sex, imgUrl, birthday, null);
                }

                @Override
                public void onFailure(ClientException clientException, ServiceException serviceException) {
                    MToast.showToast(userInfoView.activity(), "信息上传失败");
                }

                @Override
                public void inProgress(long currentSize, long totalSize) {

                }
            });

        } catch (IOException e) {
            e.printStackTrace();
            MToast.showToast(userInfoView.activity(), "信息上传失败");
        }
    }

    /**
     * Sends nothing while offline and shows only a toast. A 200 reply does not change local state
     * directly; it triggers getUserInfo, so the stored and shown profile both come from the
     * server. Null arguments, such as the null loveTime from the avatar path, are passed to
     * changeInfo unchanged.
     */
    @Override
    public void changeUserInfo(String nickName, String sex, String imgUrl, String birthday, String loveTime) {
        //服务器请求后改变
        if (NetworkUtils.isConnected()) {
            userInfoRepertory.changeInfo(preferenceSource.getUserInfoEntity().getToken(), nickName, sex, imgUrl, birthday, loveTime)
                    .subscribe(new Consumer<BaseEntity<UserInfoEntity>>() {
                        @Override
                        public void accept(BaseEntity<UserInfoEntity> userInfoEntityBaseEntity) throws Exception {
                            if (userInfoEntityBaseEntity.getCode() == 200) {
                                getUserInfo();
                            } else if (userInfoEntityBaseEntity.getCode() == 1002) {
                                preferenceSource.setUserInfoEntity(null);
                                preferenceSource.setLockChannel("");
                                userInfoView.startLoginRegisterActivity();
                                MToast.showToast(userInfoView.activity(), userInfoEntityBaseEntity.getMessage());
                            } else {
                                MToast.showToast(userInfoView.activity(), userInfoEntityBaseEntity.getMessage());
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            if (throwable instanceof SocketTimeoutException || throwable instanceof ConnectException || throwable instanceof UnknownHostException) {
                                MToast.showToast(userInfoView.activity(), "网络连接超时，请检查您的网络状态");
                            }
                        }
                    });
        } else {
            MToast.showToast(userInfoView.activity(), "请检查网络");
        }
    }

    /**
     * Codes 200 and 1002 are handled the same way: the stored user and lock channel are cleared
     * and login opens, so a 1002 reply also logs out locally. Other codes keep the stored state
     * and only toast.
     */
    @Override
    public void loginOut() {
        userInfoRepertory.logoOut(preferenceSource.getUserInfoEntity().getToken())
                .subscribe(new Consumer<BaseEntity<String>>() {
                    @Override
                    public void accept(BaseEntity<String> stringBaseEntity) throws Exception {
                        if (stringBaseEntity.getCode() == 200) {
                            preferenceSource.setUserInfoEntity(null);
                            preferenceSource.setLockChannel("");
                            userInfoView.startLoginRegisterActivity();
                        } else if (stringBaseEntity.getCode() == 1002) {
                            preferenceSource.setUserInfoEntity(null);
                            preferenceSource.setLockChannel("");
                            userInfoView.startLoginRegisterActivity();
                        } else {
                            MToast.showToast(userInfoView.activity(), stringBaseEntity.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (throwable instanceof SocketTimeoutException || throwable instanceof ConnectException || throwable instanceof UnknownHostException) {
                            MToast.showToast(userInfoView.activity(), "网络连接超时，请检查您的网络状态");
                        }
                    }
                });
    }

    /**
     * Copies the stream one byte per read() until read() returns -1 at the end. A three-byte
     * resource gives three writes and then stops on -1, and an empty stream yields an empty array.
     * Closing the ByteArrayOutputStream has no effect, and the input stays open for the caller to
     * close.
     */
    public byte[] inputStreamToByte(InputStream input) throws IOException {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        int n = 0;
        while (-1 != (n = input.read())) {
            output.write(n);
        }
        byte[] byteArray = output.toByteArray();
        output.close();
        return byteArray;
    }

    /**
     * Builds the object key. rand is 0 to 9999, because Math.random() is below 1 and the cast
     * truncates. It is appended as decimal text to the current millis, so millis 123456 with rand
     * 42 gives "12345642". The MD5 hex of that string follows "avatar/" and the getYearMoth
     * segment, and the caller appends the extension.
     */
    private String fileName() {
        int rand = (int) (Math.random() * 10000);
        String input = "" + TimeUtils.getNowMills() + rand;
        String output = EncryptUtils.encryptMD5ToString(input.trim());
        return "avatar/" + DateUtils.getYearMoth() + "/" + output;
    }
}
