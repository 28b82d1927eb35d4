/*
 * Runs the home screen by refreshing the saved user info, checking the server for an app update
 * and downloading the offered APK. checkVersion stores the APK URL and asks the view to show a
 * forced or optional prompt. DownLoadApk depends on that stored URL. It writes the file to disk
 * and posts progress to the UI thread. When the download finishes, it installs the APK only if the
 * package name and signatures match this app, otherwise it deletes the file. Installing starts the
 * system installer and then kills the app's own process.
 */
package com.cysanix.android.presenter;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.StringUtils;
import com.cysanix.android.model.entity.BaseEntity;
import com.cysanix.android.model.entity.UserInfoEntity;
import com.cysanix.android.model.entity.VersionInfoEntity;
import com.cysanix.android.model.preference.PreferenceSource;
import com.cysanix.android.model.repository.home.HomeRepertory;
import com.cysanix.android.util.DownLoadListener;
import com.cysanix.android.util.FileSDCardUtil;
import com.cysanix.android.util.FileUtils;
import com.cysanix.android.util.MToast;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.List;

import okhttp3.ResponseBody;

public class HomePresenterImpl implements HomeContract.HomePresenter {
    private HomeContract.HomeView homeView;

    private HomeRepertory homeRepertory;

    private PreferenceSource preferenceSource;

    /**
     * Set by checkVersion when an update is offered. DownLoadApk does nothing while this is empty,
     * so a successful checkVersion must come first.
     */
    private String apkUrl = "";
    public HomePresenterImpl(HomeContract.HomeView homeView, HomeRepertory homeRepertory, PreferenceSource preferenceSource) {
        this.homeView = homeView;
        this.homeRepertory = homeRepertory;
        this.preferenceSource = preferenceSource;
    }

    @Override
    public void getUserInfo() {
        // The token comes from the saved user info, which must be present. On success the fresh
        // entity replaces the saved one before the view is filled.
        homeRepertory.getUserInfo(preferenceSource.getUserInfoEntity().getToken()).subscribe(new Consumer<BaseEntity<UserInfoEntity>>() {
            @Override
            public void accept(BaseEntity<UserInfoEntity> entity) throws Exception {
                if (entity.getCode() == 200) {
                    UserInfoEntity userInfoEntity = entity.getData();
                    if (userInfoEntity != null) {
                        preferenceSource.setUserInfoEntity(userInfoEntity);
                        homeView.initView(userInfoEntity);
                    }
                } else if (entity.getCode() == 1002) {//到登录页
                    preferenceSource.setUserInfoEntity(null);
                    preferenceSource.setLockChannel("");
                    homeView.startLoginRegisterActivity();
                    MToast.showToast(homeView.activity(), entity.getMessage());
                } else {
                    MToast.showToast(homeView.activity(), entity.getMessage());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Unlike the other handlers, any error here shows its raw message in a toast.
                MToast.showToast(homeView.activity(), throwable.getMessage());
            }
        });
    }

    @Override
    public void checkVersion() {
        homeRepertory.checkVersion().subscribe(new Consumer<BaseEntity<VersionInfoEntity>>() {
            @Override
            public void accept(BaseEntity<VersionInfoEntity> entity) throws Exception {
                // Non-200 responses are ignored here: no toast is shown and no logout happens.
                if (entity.getCode() == 200) {
                    VersionInfoEntity versionInfoEntity = entity.getData();
                    // An is_update value of 0 means no update, so nothing is stored or shown.
                    if(versionInfoEntity!=null&&Integer.parseInt(versionInfoEntity.getIs_update())!=0)
                    {
                        apkUrl = versionInfoEntity.getApk_url();
                        String version = versionInfoEntity.getVersion_code();
                        List<String> content = versionInfoEntity.getUpgrade_point();

                        // Joins the upgrade points with a blank line between them. For example,
                        // [a, b, c] becomes "a\n\nb\n\nc". A null or empty list gives an empty
                        // string.
                        StringBuilder builder = new StringBuilder();
                        if (content!=null&&content.size() != 0) {
                            for (int i = 0; i < content.size(); i++) {
                                builder.append(content.get(i));
                                if (i != content.size() - 1) {
                                    builder.append("\n\n");
                                }
                            }
                        }
                        // A value of 1 gives a prompt that cannot be cancelled; any other non-zero
                        // value gives one that can.
                        if(Integer.parseInt(versionInfoEntity.getIs_update())==1)
                        {
                            homeView.showVersionUpdate(version,builder.toString(),false);
                        }else
                        {
                            homeView.showVersionUpdate(version,builder.toString(),true);
                        }
                    }

                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (throwable instanceof SocketTimeoutException
                        || throwable instanceof ConnectException
                        || throwable instanceof UnknownHostException) {
                    MToast.showToast(homeView.activity(), "网络连接超时，请检查您的网络状态");
                }
            }
        });
    }

    @Override
    public void DownLoadApk() {
        if(!StringUtils.isEmpty(apkUrl))
        {
            homeView.showDownLoadDialog();
            //下载
            homeRepertory.downloadFile(apkUrl).subscribe(new Consumer<ResponseBody>() {
                @Override
                public void accept(ResponseBody responseBody) throws Exception {

                    // The file name is the tail of the URL from the last slash, with the slash
                    // included. For example, ".../app.apk" gives "/app.apk". It is written into
                    // the directory returned by FileSDCardUtil.
                    FileUtils.writeResponseToDisk(FileSDCardUtil.saveDownAppToSDcarPrivateFiles(homeView.activity()),
                            apkUrl.substring(apkUrl.lastIndexOf("/"),apkUrl.length()), responseBody,new DownLoadListener(){
                        @Override
                        public void onStart() {
                            homeView.activity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                }
                            });
                        }
                        @Override
                        public void onProgress(final int currentLength) {
                            // Every view update from the listener is posted through runOnUiThread
                            // so that it runs on the main thread. The value is shown as a
                            // percentage.
                            homeView.activity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    homeView.setProgress("下载进度： " + currentLength + "%");
                                }
                            });
                        }

                        @Override
                        public void onFinish(final String path) {
                            homeView.activity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    homeView.hideDownLoadDialog();
                                    File apkFile = new File(path);
                                    // Installs only when isSignedAsThisApp passes. Otherwise the
                                    // downloaded file is deleted and a failure toast is shown.
                                    if (isSignedAsThisApp(homeView.activity(), apkFile)) {
                                        installApk(homeView.activity(), apkFile);
                                    } else {
                                        apkFile.delete();
                                        MToast.showToast(homeView.activity(),"更新失败");
                                    }
                                }
                            });
                        }

                        @Override
                        public void onFail(String errorInfo) {
                            homeView.activity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    homeView.hideDownLoadDialog();
                                    MToast.showToast(homeView.activity(),"更新失败");
                                }
                            });
                        }
                    });
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    homeView.activity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            homeView.hideDownLoadDialog();
                            MToast.showToast(homeView.activity(),"更新失败");
                        }
                    });
                }
            });
        }

    }


   /**
     * 安装apk
     * @param context
     * @param file 文件
     */
    public void installApk(Context context, File file){
        // A null context makes this a no-op, so no installer starts and the process is not killed.
        if(null == context){
            return;
        }
        // The authority must match a FileProvider declared for this app, or getUriForFile throws.
        // The content URI is built even on versions that use the file URI.
        Uri fileUri = FileProvider.getUriForFile(context, "com.cysanix.android.fileProvider", file);
        Intent intent = new Intent(Intent.ACTION_INSTALL_PACKAGE);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) { //判读版本是否在7.0以上
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(fileUri, "application/vnd.android.package-archive");
        } else {
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        }

        context.startActivity(intent);
        // The app's own process is killed right after the installer is launched, so nothing after
        // this call runs.
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    /**
     * Returns false for a null context, a null or missing file, or an archive whose package info
     * or signatures cannot be read.
     */
    private boolean isSignedAsThisApp(Context context, File file) {
        if (context == null || file == null || !file.exists()) {
            return false;
        }
        PackageManager pm = context.getPackageManager();
        PackageInfo archiveInfo = pm.getPackageArchiveInfo(file.getAbsolutePath(), PackageManager.GET_SIGNATURES);
        if (archiveInfo == null || archiveInfo.signatures == null || archiveInfo.signatures.length == 0) {
            return false;
        }
        try {
            PackageInfo installedInfo = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            // Requires the same package name and signature arrays that are equal element by
            // element in the same order.
            return context.getPackageName().equals(archiveInfo.packageName)
                    && Arrays.equals(archiveInfo.signatures, installedInfo.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            // If the running app's own package info cannot be found, the archive is treated as not
            // matching.
            return false;
        }
    }

}
