/*
 * Shows and edits the signed-in user's profile. When the user is bound to a partner, it also shows
 * the partner's profile and the couple's love date and bind code. Dagger injects the presenter.
 * onCreate binds the views, creates the avatar and gender popups and attaches their listeners.
 * Each onResume asks the presenter for user info when the network is up, and the view callback
 * initView(UserInfoEntity) fills the screen. Nickname, gender and birthday edits go through
 * changeUserInfo with a single non-null argument. Avatar choices come back through
 * onActivityResult and go on to changeAvatar. Other rows open the unbind or love-date screens or
 * log out.
 */
package com.cysanix.android.view.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.cysanix.android.R;
import com.cysanix.android.common.BaseActivity;
import com.cysanix.android.di.app.AppComponent;
import com.cysanix.android.di.userinfo.DaggerUserInfoComponent;
import com.cysanix.android.di.userinfo.UserInfoModule;
import com.cysanix.android.model.entity.BindInfoEntity;
import com.cysanix.android.model.entity.UserInfoEntity;
import com.cysanix.android.presenter.UserInfoContract;
import com.cysanix.android.util.MToast;
import com.cysanix.android.view.ui.adapter.GlideEngine;
import com.cysanix.android.view.ui.dialog.DefaultUserInputDialog;
import com.cysanix.android.view.ui.popuwindow.PopuWindowHeadChoose;
import com.cysanix.android.view.ui.popuwindow.PopupWindowSexChoose;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class UserInfoActivity extends BaseActivity implements UserInfoContract.UserInfoView {
    @BindView(R.id.linear_me_info)
    LinearLayout linearMeInfo;
    @BindView(R.id.linear_love_info)
    LinearLayout linearLoveInfo;
    @BindView(R.id.linear_other_info)
    LinearLayout linearOtherInfo;
    @Inject
    UserInfoContract.UserInfoPresenter userInfoPresenter;

    @BindView(R.id.rl_me_head)
    RelativeLayout rlMeHead;
    @BindView(R.id.iv_other_head)
    ImageView ivOtherHead;
    @BindView(R.id.tv_me_nick)
    TextView tvMeNick;
    @BindView(R.id.tv_other_nick)
    TextView tvOtherNick;
    @BindView(R.id.rl_me_nick)
    RelativeLayout rlMeNick;
    @BindView(R.id.tv_me_sex)
    TextView tvMeSex;
    @BindView(R.id.tv_other_sex)
    TextView tvOtherSex;
    @BindView(R.id.rl_me_sex)
    RelativeLayout rlMeSex;
    @BindView(R.id.tv_me_birthday)
    TextView tvMeBirthday;
    @BindView(R.id.tv_other_birthday)
    TextView tvOtherBirthday;
    @BindView(R.id.rl_me_birthday)
    RelativeLayout rlMeBirthday;
    @BindView(R.id.rl_loves_date)
    RelativeLayout rlLovesDate;
    @BindView(R.id.rl_loves_id)
    RelativeLayout rlLovesId;
    @BindView(R.id.btn_login_out)
    Button btnLoginOut;
    @BindView(R.id.tv_loves_date)
    TextView tvLovesDate;
    @BindView(R.id.tv_loves_id)
    TextView tvLovesId;
    @BindView(R.id.iv_back)
    ImageView ivBack;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Index last returned by OfficialAvatarActivity. -1 means no avatar was chosen, and then no
     * change is sent.
     */
    private int officialAvatar = -1;//默认选中的头像
    /**
     * Rebuilt by initCustomTimePicker on every birthday-row tap. The picker's own sure and cancel
     * buttons reach it through this field.
     */
    private TimePickerView pvCustomTime;
    /**
     * Crop path of the last gallery image, set in onActivityResult before it is sent to
     * changeAvatar.
     */
    private String avatarPath = "";
    @BindView(R.id.civ_me_head)
    ImageView civMeHead;
    /**
     * Kept in a field so the sure listener created in onViewClicked can dismiss the nickname
     * dialog it belongs to.
     */
    private DefaultUserInputDialog defaultUserInputDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_info);
        // Binding comes first because initView, initListener and the onResume data load all touch
        // bound views or the objects built after them.
        ButterKnife.bind(this);

        initView();

        // Must follow initView, since it attaches listeners to the two popups that initView
        // creates.
        initListener();
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerUserInfoComponent
                .builder()
                .appComponent(appComponent)
                .userInfoModule(new UserInfoModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initView() {
        // Both popups are created once per activity and reused on every tap of the avatar or
        // gender row.
        popuWindowHeadChoose = new PopuWindowHeadChoose(this);
        popupWindowSexChoose = new PopupWindowSexChoose(this);
    }

    @Override
    public void initListener() {
        popuWindowHeadChoose.setChooseAvatarListener(new PopuWindowHeadChoose.ChooseAvatarListener() {
            @Override
            public void chooseOfficialAvatar() {
                //跳转到 官方头像 界面
                startOfficialAvatarActivity();
            }

            @Override
            public void chooseUserAvatar() {
                //选择 相册来修改头像
                chooseUserAlbumAvatar();
            }
        });
        popupWindowSexChoose.setChooseSexListener(new PopupWindowSexChoose.ChooseSexListener() {
            @Override
            public void chooseSex(int sex) {
                // Only the second argument, gender, is filled and the other four are null. The int
                // becomes its string form, so 1 is sent as "1", which initView later shows as
                // male.
                userInfoPresenter.changeUserInfo(null, String.valueOf(sex), null,null,null);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs when returning from the unbind, love-date or avatar screens, so the
        // profile is reloaded after each of them.
        if(NetworkUtils.isConnected()){
            //获取用户信息
            userInfoPresenter.getUserInfo();
        }else {
            MToast.showToast(this,"网络异常，稍后请重新尝试");
        }

    }

    /**
     * Builds a year-month-day picker that starts on today's date and is limited to dates up to
     * now. A chosen date is sent as the new birthday.
     */
    private void initCustomTimePicker() {
        //时间选择器 ，自定义布局
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        // Calendar months are zero-based, so (1499, 1, 1) is 1 February 1499, the earliest
        // selectable date.
        startDate.set(1499, 1, 1);
        // getInstance() is the current moment, so future birthdays cannot be picked.
        Calendar endDate = Calendar.getInstance();

        TimePickerBuilder pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // substring(0,10) keeps the first ten characters of the formatted date. That is
                // the date part when the format begins yyyy-MM-dd, e.g. 2000-05-20 12:00:00
                // becomes 2000-05-20.
                userInfoPresenter.changeUserInfo(null,null,null, TimeUtils.date2String(date).substring(0,10),null);
            }
        });
        pvTime.isCyclic(false);
        pvTime.setDate(selectedDate);
        pvTime.setItemVisibleCount(8);
        pvTime.setRangDate(startDate, endDate);
        pvTime.setLayoutRes(R.layout.popupwindow_birthday_choose, new CustomListener() {
            @Override
            public void customLayout(View v) {
                TextView tv_sure = (TextView) v.findViewById(R.id.tv_sure);
                TextView tv_cancel = (TextView) v.findViewById(R.id.tv_cancel);

                tv_sure.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // returnData fires the OnTimeSelectListener above with the current wheel
                        // values, which is what sends the birthday. Cancel only dismisses, so
                        // nothing is sent.
                        pvCustomTime.returnData();
                        pvCustomTime.dismiss();
                    }
                });

                tv_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pvCustomTime.dismiss();
                    }
                });
            }
        });
        pvTime.setContentTextSize(16);
        pvTime.setTextXOffset(0, 0, 0, 0, 0, 0);
        // Flags are year, month, day, hour, minute, second, so only the three date wheels are
        // shown.
        pvTime.setType(new boolean[]{true, true, true, false, false, false});
        pvTime.setLabel("", "", "", "", "", "");
        pvTime.setLineSpacingMultiplier(3);
        pvTime.setDecorView((ViewGroup) getWindow().getDecorView());
        pvTime.setDividerColor(Color.WHITE);
        pvCustomTime = pvTime.build();
    }

    @OnClick({R.id.iv_back, R.id.rl_me_head, R.id.rl_me_nick, R.id.rl_me_sex, R.id.rl_me_birthday, R.id.rl_loves_id, R.id.rl_loves_date, R.id.btn_login_out})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                //返回
                finish();
                break;
            case R.id.rl_me_head:
                //修改头像
                popuWindowHeadChoose.showPopupWindowBottom(getWindow().getDecorView());
                break;
            case R.id.rl_me_nick:
                //昵称修改
                DefaultUserInputDialog.Builder builder = new DefaultUserInputDialog.Builder(this);
                builder.setTitle("修改昵称");
                defaultUserInputDialog = builder.create();
                builder.sureButtonClickListener(new DefaultUserInputDialog.SureButtonClickListener() {
                    @Override
                    public void onClick(String input) {
                        // The text is sent unchecked, and the dialog closes at once, before the
                        // presenter reports any result.
                        userInfoPresenter.changeUserInfo(input, null, null,null,null);
                        defaultUserInputDialog.dismiss();
                    }
                });
                defaultUserInputDialog.show();
                break;
            case R.id.rl_me_sex:
                popupWindowSexChoose.showPopupWindowBottom(getWindow().getDecorView());
                break;
            case R.id.rl_me_birthday:
                // The picker is rebuilt before each show, so it opens on today's date and not on
                // the last choice.
                initCustomTimePicker();
                pvCustomTime.show();
                break;
            case R.id.rl_loves_id:
                //恋爱关系解除
                startActivity(UnbindRelationshipActivity.class);
                break;
            case R.id.rl_loves_date:
                //设置恋爱日期
                startSetLoveDateActivity();
                break;
            case R.id.btn_login_out:
                //退出登录
                userInfoPresenter.loginOut();
                break;
        }
    }

    private void startSetLoveDateActivity() {
        Intent intent = new Intent(activity(), SetLoveDateActivity.class);
        // Passes the text currently shown in tvLovesDate under the key loveTime, i.e. the value
        // from the last initView.
        intent.putExtra("loveTime",tvLovesDate.getText().toString());
        startActivity(intent);
    }

    /**
     * 初始化布局
     *
     * @param userInfo
     */
    @Override
    public void initView(UserInfoEntity userInfo) {
        // A null bind info means no partner. The love and partner sections are hidden and the
        // title switches to personal info.
        if(userInfo.getBind_info()!=null){
            showLoveInfo(true);

            BindInfoEntity bindInfo = userInfo.getBind_info();
            // Concatenating with an empty string turns the love time into text whatever its type.
            tvLovesDate.setText(""+bindInfo.getLove_time());
            tvLovesId.setText(bindInfo.getBind_code());
            // Partner fields are filled only when the bind info includes the partner's user info.
            // Otherwise they keep their earlier text.
            if(bindInfo.getBind_user_info()!=null){
                Glide.with(this).load(bindInfo.getBind_user_info().getAvatar_url()).into(ivOtherHead);
                tvOtherNick.setText(bindInfo.getBind_user_info().getNickname());
                tvOtherBirthday.setText(bindInfo.getBind_user_info().getBirthday());
                // Gender code "1" shows 男 (male). Any other code shows 女 (female). The same rule
                // is used for the user below.
                if(bindInfo.getBind_user_info().getGender().equals("1")){
                    tvOtherSex.setText("男");
                }else {
                    tvOtherSex.setText("女");
                }
            }
        }else{
            showLoveInfo(false);
        }

        Glide.with(this).load(userInfo.getAvatar_url()).into(civMeHead);
        tvMeNick.setText(userInfo.getNickname());
        tvMeBirthday.setText(userInfo.getBirthday());
        if(userInfo.getGender().equals("1")){
            tvMeSex.setText("男");
        }else {
            tvMeSex.setText("女");
        }
    }

    /**
     * Toggles the love and partner sections together and sets the title to couple info or personal
     * info to match.
     */
    private void showLoveInfo(boolean isShow){
        linearLoveInfo.setVisibility(isShow?View.VISIBLE:View.GONE);
        linearOtherInfo.setVisibility(isShow?View.VISIBLE:View.GONE);
        tvTitle.setText(isShow?"情侣信息":"个人信息");
    }

    @Override
    public void updateBirthday(String birthday) {
        // Refreshes only the birthday text, without reloading the whole profile.
        tvMeBirthday.setText(birthday);
    }

    PopuWindowHeadChoose popuWindowHeadChoose;

    public void startOfficialAvatarActivity() {
        Intent intent = new Intent(UserInfoActivity.this, OfficialAvatarActivity.class);
        // The returned intent is expected to carry the chosen index under the key avatar, which
        // onActivityResult reads in its 10001 branch.
        startActivityForResult(intent, 10001);
    }

    @Override
    public void startLoginRegisterActivity() {
        startActivity(LoginRegisterActivity.class);
    }

    PopupWindowSexChoose popupWindowSexChoose;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This switches on resultCode, not requestCode. 10001 means an official avatar was chosen;
        // RESULT_OK means a cropped gallery image came back from the picker's CHOOSE_REQUEST.
        switch (resultCode){
            case 10001:
                //默认头像选择成功
                int selectAvatar = data.getIntExtra("avatar",-1);
                officialAvatar = selectAvatar;
                if(officialAvatar!=-1){
                    userInfoPresenter.changeAvatar(null,null,null,selectAvatar,null);
                }
                break;
            case RESULT_OK:
                //相册图片裁剪后上传
                List<LocalMedia> selectLists = PictureSelector.obtainMultipleResult(data);
                // Only the first entry is read. maxSelectNum is 1, and with cropping on, the cut
                // path is the square cropped file.
                avatarPath = selectLists.get(0).getCutPath();
                userInfoPresenter.changeAvatar(null,null,avatarPath,-1,null);
                break;
        }
    }

    /**
     * Opens the gallery for one image with no camera button, cropped 1:1 and compressed above 100
     * KB. The result comes back to onActivityResult as RESULT_OK.
     */
    public void chooseUserAlbumAvatar() {
        int maxSelectCount = 1;
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())//图片
                .imageEngine(GlideEngine.createGlideEngine())
                .theme(R.style.picture_WeChat_style)
                .maxSelectNum(maxSelectCount)// 最大图片选择数量 int
                .minSelectNum(0)// 最小选择数量 int
                .imageSpanCount(3)// 每行显示个数 int
                .isCamera(false)//是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .isEnableCrop(true)// 是否裁剪
                .freeStyleCropEnabled(false)// 裁剪框是否可拖拽 true or false
                .withAspectRatio(1 , 1)// 裁剪比例 1:1
                .isCompress(true)
                .showCropGrid(false)
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .isWeChatStyle(true)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * Supplies this activity as the context for the presenter and for intents such as the one in
     * startSetLoveDateActivity.
     */
    @Override
    public AppCompatActivity activity() {
        return this;
    }

}
