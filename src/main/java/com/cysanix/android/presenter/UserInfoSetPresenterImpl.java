/*
 * Uploads a profile avatar to object storage and then sends the profile changes to the server,
 * using the string the upload returns as the avatar value. changeInfo picks the avatar source. A
 * resId of -1 means avatar is a local file path. Any other value is read as a raw resource into
 * bytes. Both paths name the upload with fileName(), and on success both call changeUserInfo. The
 * server's reply code then decides the view's next screen. Upload, read and network failures end
 * in a toast, and the profile is not sent.
 */
package com.cysanix.android.presenter;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.cysanix.android.model.alios.MyOSSUtils;
import com.cysanix.android.model.entity.BaseEntity;
import com.cysanix.android.model.entity.UserInfoEntity;
import com.cysanix.android.model.preference.PreferenceSource;
import com.cysanix.android.model.repository.userInfo.UserInfoSetRepertory;
import com.cysanix.android.util.DateUtils;
import com.cysanix.android.util.MToast;

import io.reactivex.functions.Consumer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

public class UserInfoSetPresenterImpl implements UserInfoSetContract.UserInfoSetPresenter {

    private UserInfoSetContract.UserInfoSetView userInfoSetView;
    private UserInfoSetRepertory userInfoSetRepertory;
    private PreferenceSource preferenceSource;

    public UserInfoSetPresenterImpl(PreferenceSource preferenceSource, UserInfoSetContract.UserInfoSetView userInfoSetView, UserInfoSetRepertory userInfoSetRepertory) {
        this.preferenceSource = preferenceSource;
        this.userInfoSetView = userInfoSetView;
        this.userInfoSetRepertory = userInfoSetRepertory;
    }

    @Override
    public void changeInfo(final String token, final String nickname,
                           final String gender, String avatar,
                           int resId, final String birthday) {
        // -1 is the marker for "avatar is a file path". Any other value is taken as a raw resource
        // id and the avatar string is ignored.
        if (resId == -1) {
            // Keeps the extension with its dot, e.g. "dir/pic.jpg" gives ".jpg". A path with no
            // '.' has none.
            String type = avatar.contains(".") ? avatar.substring(avatar.lastIndexOf(".")) : "";
            // The object key is a fresh random name from fileName() plus the original extension.
            // Upload progress is not used.
            MyOSSUtils.getInstance().upAvatar(userInfoSetView.activity(), fileName() + type, avatar, new MyOSSUtils.OssUpCallback() {
                @Override
                public void success(String val) {
                    changeUserInfo(token, nickname, gender, val, birthday);
                }

                @Override
                public void onFailure(ClientException clientException,
                                      ServiceException serviceException) {
                    // A failed upload stops here, so changeUserInfo is never called and the server
                    // keeps the old profile.
                    MToast.showToast(userInfoSetView.activity(), "信息上传失败");
                }

                @Override
                public void inProgress(long progress,
                                       long total) {
                }
            });
        } else {
            officialAvatar(token, nickname, gender, resId, birthday);
        }
    }

    private void officialAvatar(final String token,
                                final String nickname,
                                final String gender,
                                int resId, final String birthday) {
        // try-with-resources closes the raw stream once its bytes are copied. Upload callbacks use
        // only the byte array, not the stream. The key always ends in ".png", whatever the
        // resource holds.
        try (InputStream inputStream = userInfoSetView.activity().getResources().openRawResource(resId)) {
            byte[] bytes = inputStreamToByte(inputStream);
            MyOSSUtils.getInstance().upAvatar(userInfoSetView.activity(), fileName() + ".png", bytes, new MyOSSUtils.OssUpCallback() {
                @Override
                public void success(String val) {
                    changeUserInfo(token, nickname, gender, val, birthday);
                }

                @Override
                public void onFailure(ClientException clientException,
                                      ServiceException serviceException) {
                    MToast.showToast(userInfoSetView.activity(), "信息上传失败");
                }

                @Override
                public void inProgress(long progress,
                                       long total) {
                }
            });
        } catch (IOException e) {
            // A failed resource read gives the same toast as a failed upload and skips both the
            // upload and the profile change.
            e.printStackTrace();
            MToast.showToast(userInfoSetView.activity(), "信息上传失败");
        }
    }

    private void changeUserInfo(String token, String nickname,
                                String gender, String avatar, String birthday) {
        // No scheduler is set here, so both consumers run on whatever thread the repository's
        // stream emits on.
        userInfoSetRepertory.changeInfo(token, nickname, gender, avatar, birthday)
                .subscribe(new Consumer<BaseEntity<UserInfoEntity>>() {
                    @Override
                    public void accept(BaseEntity<UserInfoEntity> baseEntity) throws Exception {
                        // 200 goes on to the invite-binding screen. Code 1002 clears the saved
                        // user info and lock channel, sends the user to login and shows the server
                        // message. Any other code only shows the message.
                        if (baseEntity.getCode() == 200) {
                            userInfoSetView.startBindingInviteActivity();
                        } else if (baseEntity.getCode() == 1002) {
                            preferenceSource.setUserInfoEntity(null);
                            preferenceSource.setLockChannel("");
                            userInfoSetView.startLoginRegisterActivity();
                            MToast.showToast(userInfoSetView.activity(), baseEntity.getMessage());
                        } else {
                            MToast.showToast(userInfoSetView.activity(), baseEntity.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Only timeout, refused-connection and unknown-host errors are reported.
                        // Every other error is dropped without feedback.
                        if (throwable instanceof SocketTimeoutException ||
                                throwable instanceof ConnectException ||
                                throwable instanceof UnknownHostException) {
                            MToast.showToast(userInfoSetView.activity(), "网络连接超时，请检查您的网络状态");
                        }
                    }
                });
    }

    /**
     * Copies the stream one byte at a time until read() returns -1. The caller keeps ownership of
     * the stream and closes it.
     */
    public byte[] inputStreamToByte(InputStream is) throws IOException {
        ByteArrayOutputStream bytestream = new ByteArrayOutputStream();
        int ch;
        while ((ch = is.read()) != -1) {
            bytestream.write(ch);
        }
        byte imgdata[] = bytestream.toByteArray();
        bytestream.close();
        return imgdata;
    }

    private String fileName() {
        // random is in 0..9999 and is appended unpadded to the current millis. For example, millis
        // 123456 and random 42 give "12345642", which is then MD5-hashed into the name under
        // "avatar/" and the year-month folder.
        int random = (int) (Math.random() * 10000);
        String pass = "" + TimeUtils.getNowMills() + random;
        pass = EncryptUtils.encryptMD5ToString(pass.trim());
        return "avatar/" + DateUtils.getYearMoth() + "/" + pass;
    }
}
