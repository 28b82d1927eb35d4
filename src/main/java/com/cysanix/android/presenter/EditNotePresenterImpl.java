/*
 * Drives the note editor's submit and calendar features. A submission first uploads any local
 * media to OSS. It then sends the note to the repository as a new note, as the publishing of an
 * existing draft, or as a draft save, chosen from the draft flag and whether the id is blank.
 * Images upload one at a time through callbacks that share the position, imageList and imagePath
 * fields, so initVariable must reset them before each submission; a video uploads a generated
 * cover first and then the file. getDailyCount separately fetches the days of a month that have
 * notes and hands them to the view as calendar markers.
 */
package com.cysanix.android.presenter;

import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.haibin.calendarview.Calendar;
import com.cysanix.android.model.alios.MyOSSUtils;
import com.cysanix.android.model.entity.BaseEntity;
import com.cysanix.android.model.entity.DayExistNoteEntity;
import com.cysanix.android.model.entity.MediaBean;
import com.cysanix.android.model.preference.PreferenceSource;
import com.cysanix.android.model.repository.edit.EditNoteRepertory;
import com.cysanix.android.util.DateUtils;
import com.cysanix.android.util.DialogLoadingUtils;
import com.cysanix.android.util.MToast;

import io.reactivex.functions.Consumer;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EditNotePresenterImpl implements EditNoteContract.EditNotePresenter {

    private PreferenceSource preferenceSource;
    private EditNoteContract.EditNoteView editNoteView;
    private EditNoteRepertory editNoteRepertory;
    /**
     * Index into imageList of the next image to upload; upMoreImage first counts the items already
     * hosted online into it, then each upload success advances it.
     */
    private int position =0;
    /**
     * Media list of the submission in progress, kept so the upload callbacks can fetch the next
     * item after each success.
     */
    private List<MediaBean> imageList;
    /**
     * URLs collected in list order, both reused hosted ones and newly uploaded ones, and sent to
     * the repository as the image list.
     */
    private List<String> imagePath;
    /**
     * Day markers keyed by each Calendar's string form; the same map is reused and cleared on
     * every refresh.
     */
    private Map<String, Calendar> map = new HashMap<>();

    public EditNotePresenterImpl(PreferenceSource preferenceSource, EditNoteContract.EditNoteView editNoteView, EditNoteRepertory editNoteRepertory) {
        this.preferenceSource = preferenceSource;
        this.editNoteView = editNoteView;
        this.editNoteRepertory = editNoteRepertory;
    }
    /**
     * Resets the per-submission upload state; without it a second submission would start from the
     * old position and append to the previous submission's URLs.
     */
    private void initVariable(){
        position =0;
        imageList=null;
        imagePath=null;
        imagePath = new ArrayList<>();
    }
    @Override
    public void publishDraftsNote(final String id,final boolean isDrafts, final String content, final String mood, final String weather, final String address, final List<String> lable, final String publishTime, final String status, final List<MediaBean> mediaList) {

        // The dialog stays open through all uploads and is dismissed only at an end point: a
        // repository result, an upload failure, a missing file or empty text.
        DialogLoadingUtils.showDialogLoading(editNoteView.activity(),"数据上传中");
        initVariable();
        // Drafts may be saved with blank content; only publishing checks that the text is not
        // blank.
        if (isDrafts){
            if (mediaList!=null&&mediaList.size()!=0){
                // The first item's type alone picks the path: if it contains "video" the
                // submission is treated as a single video, otherwise every item is treated as an
                // image.
                if (mediaList.get(0).getType().contains("video")){
                    upVideoNote(id,isDrafts,content,mood,weather,address,lable,publishTime,status,mediaList);
                }else {
                    upMoreImage(id,isDrafts,content,mood,weather,address,lable,publishTime,status,mediaList);
                }
            }else {
                saveDraft(id,content,mood,weather,address,handleLable(lable),publishTime,status,null,null,null);
            }
        }else {
            if (!StringUtils.isTrimEmpty(content)){
                if (mediaList!=null&&mediaList.size()!=0){
                    if (mediaList.get(0).getType().contains("video")){
                        upVideoNote(id,isDrafts,content,mood,weather,address,lable,publishTime,status,mediaList);
                    }else {
                        upMoreImage(id,isDrafts,content,mood,weather,address,lable,publishTime,status,mediaList);
                    }
                }else {
                    // A blank id creates a new note; a non-blank id publishes the existing draft
                    // through updateDyamic.
                    if (StringUtils.isTrimEmpty(id)){
                        publishNote(content,mood,weather,address,handleLable(lable),publishTime,status,null,null,null);
                    }else {
                        publishDraftNote(id,content,mood,weather,address,handleLable(lable),publishTime,status,null,null,null);
                    }

                }
            }else {
                DialogLoadingUtils.dismissDialogLoading();
                MToast.showToast(editNoteView.activity(),"文案不可用为空");
            }
        }

    }

    private void upVideoNote(final String id,final boolean isDrafts, final String content, final String mood, final String weather, final String address, final List<String> lable, final String publishTime, final String status, final List<MediaBean> mediaList ){
        // Only the first media item is used; an item already online is reused with its stored URL
        // and cover, so no upload happens.
        if (mediaList.get(0).isNet()){
            if (isDrafts){
                saveDraft(id,content,mood,weather,address,handleLable(lable),publishTime,status,null,mediaList.get(0).getUrl(),mediaList.get(0).getCover());
            }else {
                if (StringUtils.isTrimEmpty(id)){
                    publishNote(content,mood,weather,address,handleLable(lable),publishTime,status,null,mediaList.get(0).getUrl(),mediaList.get(0).getCover());
                }else {
                    publishDraftNote(id,content,mood,weather,address,handleLable(lable),publishTime,status,null,mediaList.get(0).getUrl(),mediaList.get(0).getCover());
                }
            }
        }else {
            // position is 0 here after initVariable, so every item in the list must exist as a
            // local file.
            if (isFileExist(mediaList,position)){
                final String videoUrl = mediaList.get(0).getUrl();

              // The cover is a MINI_KIND frame taken from the local video path, turned into bytes
              // and uploaded before the video itself.
              Bitmap bitmap=   ThumbnailUtils.createVideoThumbnail(videoUrl, MediaStore.Video.Thumbnails.MINI_KIND);
              byte[] imageBytes = ConvertUtils.bitmap2Bytes(bitmap);
            // The name comes from fileName, for example video/cover/<yearMonth>/<md5>.jpg.
            MyOSSUtils.getInstance().upImage(editNoteView.activity(), fileName("video/cover/")+".jpg", imageBytes, new MyOSSUtils.OssUpCallback() {
                @Override
                public void success(String coverUrl) {
                    // The video upload starts only after the cover URL is known, because the final
                    // request carries both.
                    upVideo(id, isDrafts, content, mood, weather, address, lable, publishTime, status, videoUrl, coverUrl);
                }

                @Override
                public void inProgress(long currentSize, long totalSize) {

                }

                @Override
                public void onFailure(ClientException clientExcepion, ServiceException serviceException) {
                    // Failure ends the chain: no video upload and no note request follow.
                    DialogLoadingUtils.dismissDialogLoading();
                    MToast.showToast(editNoteView.activity(),"视频保存失败");
                }
            });

            }else {
                DialogLoadingUtils.dismissDialogLoading();
                MToast.showToast(editNoteView.activity(),"视频文件不存在");
            }
        }


    }

    private void upVideo(final String id, final boolean isDrafts, final String content, final String mood, final String weather, final String address, final List<String> lable, final String publishTime, final String status,final  String videoUrl, final String cover) {
        // Uploads from the local file path; the returned URL and the earlier cover URL go to the
        // same publish, update or draft choice as in upVideoNote.
        MyOSSUtils.getInstance().upVideo(editNoteView.activity(),fileName("video/")+".mp4",
                videoUrl, new MyOSSUtils.OssUpCallback() {

                    @Override
                    public void success(String url) {
                        if (!isDrafts){
                            if (StringUtils.isTrimEmpty(id)){
                                publishNote(content,mood,weather,address,handleLable(lable),publishTime,status,null,url,cover);
                            }else {
                                publishDraftNote(id,content,mood,weather,address,handleLable(lable),publishTime,status,null,url,cover);
                            }

                        }else {
                            saveDraft(id,content,mood,weather,address,handleLable(lable),publishTime,status,null,url,cover);
                        }


                    }

                    @Override
                    public void inProgress(long currentSize, long totalSize) {

                    }

                    @Override
                    public void onFailure(ClientException clientExcepion, ServiceException serviceException) {
                        DialogLoadingUtils.dismissDialogLoading();
                        MToast.showToast(editNoteView.activity(),"视频保存失败");
                    }
                });
    }

    private void upMoreImage(final String id,final boolean isDrafts, final String content, final String mood, final String weather, final String address, final List<String> lable, final String publishTime, final String status, final List<MediaBean> imageList) {
        // Stored in the field because the callbacks in upImage read the next item from it.
        this.imageList = imageList;
        for (int i=0;i<imageList.size();i++){
            // Hosted items are counted into position and their URLs kept in order. Example:
            // [online A, local B, local C] gives position 1 and imagePath [A], so the upload
            // starts at B.
            if (imageList.get(i).isNet()){
                position++;
                imagePath.add(imageList.get(i).getUrl());
            }
        }
        if (position<imageList.size()){
            // Every remaining item from position to the end must exist locally, otherwise nothing
            // is uploaded.
            if (isFileExist(imageList,position)){
                upImage(id,isDrafts,content,mood,weather,address,lable,publishTime,status,imageList.get(position).getUrl());
            }else {
                DialogLoadingUtils.dismissDialogLoading();
                MToast.showToast(editNoteView.activity(),"图片文件不存在");
            }

        }else {
            // All items were already online, so the hosted URLs are sent directly without any
            // upload.
            if (!isDrafts){
                if (StringUtils.isTrimEmpty(id)){
                    publishNote(content,mood,weather,address,handleLable(lable),publishTime,status,imagePath,null,null);
                }else {
                    publishDraftNote(id,content,mood,weather,address,handleLable(lable),publishTime,status,imagePath,null,null);
                }
            }else {
                saveDraft(id,content,mood,weather,address,handleLable(lable),publishTime,status,imagePath,null,null);
            }

        }



    }

    /**
     * Uploads one image at a time. Each success starts the next upload, so images finish in list
     * order.
     */
    private void upImage(final String id, final boolean isDrafts, final String content, final String mood, final String weather, final String address, final List<String> lable, final String publishTime, final String status, final String imageUrl) {
        // Each call builds a new object name under img/ through fileName, unrelated to the local
        // file name.
        MyOSSUtils.getInstance().upImage(editNoteView.activity(), fileName("img/")+".jpg", imageUrl,
                new MyOSSUtils.OssUpCallback() {

                    @Override
                    public void success(String url) {
                        // The URL is appended before position advances, which keeps imagePath in
                        // the same order as imageList.
                        imagePath.add(url);
                        position++;
                        if (position<imageList.size()){
                            upImage(id,isDrafts,content,mood,weather,address,lable,publishTime,status,imageList.get(position).getUrl());
                        }else {
                            // Reset once the chain completes so the shared index does not carry
                            // over.
                            position=0;
                            if (!isDrafts){
                                if (StringUtils.isTrimEmpty(id)){
                                    publishNote(content,mood,weather,address,handleLable(lable),publishTime,status,imagePath,null,null);
                                }else {
                                    publishDraftNote(id,content,mood,weather,address,handleLable(lable),publishTime,status,imagePath,null,null);
                                }
                            }else {
                                saveDraft(id,content,mood,weather,address,handleLable(lable),publishTime,status,imagePath,null,null);
                            }

                        }

                    }

                    @Override
                    public void inProgress(long currentSize, long totalSize) {

                    }

                    // A failed image stops the submission with a message, as a failed video does.
                    @Override
                    public void onFailure(ClientException clientExcepion, ServiceException serviceException) {
                        // URLs uploaded before the failure stay in imagePath until initVariable
                        // runs for the next submission.
                        DialogLoadingUtils.dismissDialogLoading();
                        MToast.showToast(editNoteView.activity(),"图片保存失败");
                    }


                });


    }


    /**
     * Sends a new note; tag is the comma-joined label string from handleLable, or null when no
     * labels were chosen.
     */
    private void publishNote(String content, String mood, String weather, String address,final String tag, String publishTime, String status, List<String> imagePath,String videoUrl,String cover) {

        Consumer<BaseEntity<String>> onNext = new Consumer<BaseEntity<String>>() {
            @Override
            public void accept(BaseEntity<String> entity) throws Exception {
                DialogLoadingUtils.dismissDialogLoading();
                // Code 200 counts as success: the labels are added to the recent-label history and
                // the editor closes. Code 1002 clears the stored user info and opens login; any
                // other code shows the server message.
                if (entity.getCode()==200){
                    MToast.showToast(editNoteView.activity(),"发布成功");
                    saveLable(tag);
                    editNoteView.activity().finish();
                }else if (entity.getCode()==1002){
                    preferenceSource.setUserInfoEntity(null);
                    editNoteView.startLoginRegisterActivity();
                }else {
                    MToast.showToast(editNoteView.activity(),entity.getMessage());
                }

            }
        };
        Consumer<Throwable> onError = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) throws Exception {
                DialogLoadingUtils.dismissDialogLoading();
                // Only timeout, refused-connection and unknown-host errors show the network
                // message; any other error just closes the dialog.
                if (e instanceof SocketTimeoutException || e instanceof ConnectException || e instanceof UnknownHostException) {
                    MToast.showToast(editNoteView.activity(), "网络连接超时，请检查您的网络状态");
                }
            }
        };
        // The token is read straight from the stored user info entity, so one must be stored when
        // this runs.
        editNoteRepertory.editNote(preferenceSource.getUserInfoEntity().getToken(), content, mood, weather, address,  tag, publishTime,  status, imagePath,videoUrl,cover).subscribe(onNext,onError);
    }

    //保存草稿
    private void saveDraft(final String id,final String content, String mood, String weather, String address,final String tag, String publishTime, String status, List<String> imagePath,String videoUrl,String cover) {
        // Saving a draft does not add labels to the history; only the two publish paths call
        // saveLable.
        Consumer<BaseEntity<String>> onNext = new Consumer<BaseEntity<String>>() {
            @Override
            public void accept(BaseEntity<String> entity) throws Exception {
                DialogLoadingUtils.dismissDialogLoading();
               if (entity.getCode()==200){
                   MToast.showToast(editNoteView.activity(),"保存成功");
                   editNoteView.activity().finish();
               }else if (entity.getCode()==1002){
                   // On 1002 the lock channel is cleared along with the user info before login
                   // opens.
                   preferenceSource.setUserInfoEntity(null);
                   preferenceSource.setLockChannel("");
                   editNoteView.startLoginRegisterActivity();
               }else {
                   MToast.showToast(editNoteView.activity(),entity.getMessage());
               }
            }
        };
        Consumer<Throwable> onError = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) throws Exception {
                DialogLoadingUtils.dismissDialogLoading();
                if (e instanceof SocketTimeoutException || e instanceof ConnectException || e instanceof UnknownHostException) {
                    MToast.showToast(editNoteView.activity(), "网络连接超时，请检查您的网络状态");
                }
            }
        };

        // id is passed as given, blank or not; saving never branches on it in this method.
        editNoteRepertory.saveDraft(preferenceSource.getUserInfoEntity().getToken(),id,content,mood,weather,address,tag,publishTime,status,imagePath,videoUrl,cover).subscribe(onNext,onError);
    }

    //发布草稿
    private void publishDraftNote(String noteId, String content, String mood, String weather,String address, final String tag, String publishTime, String status, List<String> imagePath,String videoUrl,String cover) {
        // Publishes the existing draft noteId through updateDyamic, handling results like
        // saveDraft but also recording labels on success.
        Consumer<BaseEntity<String>> onNext = new Consumer<BaseEntity<String>>() {
            @Override
            public void accept(BaseEntity<String> entity) throws Exception {
                DialogLoadingUtils.dismissDialogLoading();
                if (entity.getCode()==200){
                    MToast.showToast(editNoteView.activity(),"发布成功");
                    saveLable(tag);
                    editNoteView.activity().finish();
                }else if (entity.getCode()==1002){
                    preferenceSource.setUserInfoEntity(null);
                    preferenceSource.setLockChannel("");
                    editNoteView.startLoginRegisterActivity();
                }else {
                    MToast.showToast(editNoteView.activity(),entity.getMessage());
                }


            }
        };
        Consumer<Throwable> onError = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) throws Exception {
                DialogLoadingUtils.dismissDialogLoading();
                if (e instanceof SocketTimeoutException || e instanceof ConnectException || e instanceof UnknownHostException) {
                    MToast.showToast(editNoteView.activity(), "网络连接超时，请检查您的网络状态");
                }
            }
        };
        editNoteRepertory.updateDyamic(preferenceSource.getUserInfoEntity().getToken(),noteId,content,mood,weather,address,tag,publishTime,status,imagePath,videoUrl,cover).subscribe(onNext,onError);
    }
    private String fileName(String path){
        // s lies in 0..9999 and is appended to the current milliseconds; for example, 123 ms and s
        // 45 give "12345", which is then MD5-hashed.
        int s = (int)(Math.random()*10000);
        String string =  ""+TimeUtils.getNowMills()+s;
        String md5 = EncryptUtils.encryptMD5ToString(string.trim());
        StringBuilder builder = new StringBuilder();
        builder.append(path);
        String yearMoth = DateUtils.getYearMoth();
        // The result is path + yearMonth + "/" + md5, for example img/<yearMonth>/<md5>; callers
        // add the extension.
        builder.append(yearMoth).append("/").append(md5);
        return builder.toString();
    }
    /**
     * Merges newly used labels into the stored comma-separated history, keeping the last five
     * entries once a history exists. Example: stored "a,b,c" plus new "d,e,f" join to six parts,
     * so "b,c,d,e,f" is kept. Duplicates are not removed, and a first save stores lables as given,
     * even with more than five parts.
     */
    public void saveLable(String lables){
        if (!StringUtils.isEmpty(lables)){
            String string = preferenceSource.getLable();
            preferenceSource.setLable("");
            StringBuilder stringBuilder = new StringBuilder();
            if (StringUtils.isEmpty(string)){
                preferenceSource.setLable(lables);
            }else {
                stringBuilder.append(string).append(",").append(lables);
                String s = stringBuilder.toString();
                String[] strings = s.split(",");
                if (strings.length>5){
                    stringBuilder.delete(0,stringBuilder.length());
                    // Copies the last five parts in their original order, from strings[length-5]
                    // to strings[length-1], with commas between.
                    for (int i=5;i>=1;i--){
                        stringBuilder.append(strings[strings.length-i]);
                        if (i!=1){
                            stringBuilder.append(",");
                        }
                    }
                }
                preferenceSource.setLable(stringBuilder.toString());
            }
        }
    }

    /**
     * Joins labels with commas, e.g. [work, trip] becomes "work,trip"; a null or empty list gives
     * null, so the request carries no tag and saveLable skips it.
     */
    private String handleLable(List<String> lables){
        if (lables==null||lables.size()==0){
            return null;
        }else {
            StringBuilder builder = new StringBuilder();
            for (int i=0;i<lables.size();i++){
                builder.append(lables.get(i));
                if (i<lables.size()-1){
                    builder.append(",");
                }
            }
            return builder.toString();
        }
    }

    /**
     * Checks every item from position to the end and stops at the first missing path; an empty
     * range returns true.
     */
    private  boolean isFileExist(List<MediaBean> listMedia, int position){
        boolean isFileExist = true;
        for (int i=position;i<listMedia.size();i++){
            boolean fileExists = FileUtils.isFileExists(listMedia.get(i).getUrl());
            if (!fileExists){
                isFileExist = false;
                break;
            }
        }
        return isFileExist;


    }

    @Override
    public void getDailyCount(String month) {
       // Non-200 codes, empty data and all errors are ignored, so in those cases the view keeps
       // its previous markers.
       Consumer<BaseEntity<List<DayExistNoteEntity>>> onNext = new Consumer<BaseEntity<List<DayExistNoteEntity>>>() {
           @Override
           public void accept(BaseEntity<List<DayExistNoteEntity>> entity) throws Exception {
               if (entity.getCode()==200){
                   List<DayExistNoteEntity> data = entity.getData();
                   if (data!=null&&data.size()!=0){
                       handleDate(data);
                   }
               }





           }
       };
       Consumer<Throwable> onError = new Consumer<Throwable>() {
           @Override
           public void accept(Throwable e) throws Exception {
           }
       };
       editNoteRepertory.dynamicDay(preferenceSource.getUserInfoEntity().getToken(),month)
               .subscribe(onNext,onError);
    }
    private void handleDate(List<DayExistNoteEntity> list){
        // Cleared first so the map holds only the days just fetched; duplicate days collapse into
        // one key.
        map.clear();
        for (int i=0;i<list.size();i++){
            java.util.Calendar calendar = DateUtils.stringToCalendar(list.get(i).getDays());
            int years = calendar.get(java.util.Calendar.YEAR);
            int day = calendar.get(java.util.Calendar.DAY_OF_MONTH);
            // java.util.Calendar months start at 0, so + 1 turns the first month from 0 into 1.
            int month = calendar.get(java.util.Calendar.MONTH) + 1;
            // The key is the string form of one Calendar, and the value is a second instance built
            // with the same fields.
            map.put(getSchemeCalendar(years, month, day).toString(),
                    getSchemeCalendar(years, month, day));
        }
        // The same map instance is passed every time and is cleared again on the next refresh.
        editNoteView.updateDateScheme(map);
    }
    private Calendar getSchemeCalendar(int year, int month, int day ) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        return calendar;
    }
}
