/*
 * Collects a new user's nickname, sex, birthday and avatar, then submits them through the injected
 * presenter together with the token from the launching Intent. Each input path (the nickname
 * watcher, the two sex rows, the birthday picker and the avatar results in onActivityResult)
 * writes one shared field and re-runs check() to highlight the next button once all four are
 * present. The avatar is either a cropped gallery image in avatarPath or a resource id chosen on
 * another screen in officialAvatar, and taking one clears the other. The two start methods are
 * view-contract callbacks that nothing in this class invokes.
 */
package com.cysanix.android.view.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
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
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.cysanix.android.R;
import com.cysanix.android.common.BaseActivity;
import com.cysanix.android.di.app.AppComponent;
import com.cysanix.android.di.userinfo.DaggerUserInfoSetComponent;
import com.cysanix.android.di.userinfo.UserInfoSetModule;
import com.cysanix.android.presenter.UserInfoSetContract;
import com.cysanix.android.util.MToast;
import com.cysanix.android.view.ui.adapter.GlideEngine;
import com.cysanix.android.view.ui.popuwindow.PopuWindowHeadChoose;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.umeng.analytics.MobclickAgent;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class UserInfoSetActivity extends BaseActivity implements UserInfoSetContract.UserInfoSetView  {

    /**
     * Set through the Dagger component in setupActivityComponent; it is used only on the btn_next
     * submit path.
     */
    @Inject
    UserInfoSetContract.UserInfoSetPresenter userInfoSetPresenter;

    // 注册输入框
    @BindView(R.id.iv_userinfo_set_head)
    CircleImageView ivUserinfoSetHead;//头像
    @BindView(R.id.et_nick)
    EditText etNick;//昵称

    //选择性别
    @BindView(R.id.rg_sex)
    LinearLayout rgSex;
    @BindView(R.id.rl_boy)
    RelativeLayout rlBoy;
    @BindView(R.id.iv_boy)
    ImageView ivBoy;
    @BindView(R.id.rl_girl)
    RelativeLayout rlGirl;
    @BindView(R.id.iv_girl)
    ImageView ivGirl;

    //选择生日
    @BindView(R.id.tv_birthday)
    TextView tvBirthday;

    //进行下一步
    @BindView(R.id.btn_next)
    Button btnNext;

    /**
     * Created in initView and given its listener in initListener, so initView has to run first.
     */
    PopuWindowHeadChoose popuWindowHeadChoose;

    /**
     * Rebuilt on every birthday tap; the sure and cancel handlers read this field only when
     * clicked, after build has assigned it.
     */
    private TimePickerView pvCustomTime;

    /**
     * Holds the "token" Intent extra, which is null when the extra is absent; StringUtils.isEmpty
     * treats null as empty, so submission is then skipped without any message.
     */
    private String token = "";
    private String sex = "";
    private String nickName = "";
    private String birthday = "";
    /**
     * Drawable resource id of the chosen official avatar; -1 is the "none" value that check()
     * tests.
     */
    private int officialAvatar = -1;
    /**
     * Local path of the cropped gallery image, or empty; it is cleared and its file deleted when
     * an official avatar is chosen.
     */
    private String avatarPath = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_userinfo_set);
        // Binding has to follow setContentView because the bound ids are looked up in that layout.
        ButterKnife.bind(this);

        Intent intent = getIntent();
        token = intent.getStringExtra("token");

        initView();
        initListener();
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerUserInfoSetComponent
                .builder()
                .appComponent(appComponent)
                .userInfoSetModule(new UserInfoSetModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initView() {
        MobclickAgent.onEvent(
                activity(),
                "fill_in_the_information"
        );
        popuWindowHeadChoose = new PopuWindowHeadChoose(this);
    }

    @Override
    public void initListener() {
        popuWindowHeadChoose.setChooseAvatarListener(new PopuWindowHeadChoose.ChooseAvatarListener() {
            @Override
            public void chooseOfficialAvatar() {
                startOfficialAvatarActivity();
            }

            @Override
            public void chooseUserAvatar() {
                chooseUserAlbumAvatar();
            }
        });

        etNick.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Refreshed and trimmed on every edit, so a nickname made only of spaces counts as
                // empty.
                nickName = etNick.getText().toString().trim();
                // This watcher is the only place that also resets the button to its normal
                // background, so clearing the nickname greys it out again.
                if (check()) {
                    btnNext.setBackground(getDrawable(R.drawable.shape_login_btn_bg_select));
                } else {
                    btnNext.setBackground(getDrawable(R.drawable.shape_login_btn_bg_nor));
                }
            }
        });

    }

    @OnClick({R.id.btn_next, R.id.tv_birthday, R.id.rl_boy, R.id.rl_girl, R.id.iv_userinfo_set_head})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_userinfo_set_head:
                // Its two choices route to startOfficialAvatarActivity or chooseUserAlbumAvatar
                // through the listener set in initListener.
                popuWindowHeadChoose.showPopupWindowBottom(getWindow().getDecorView());
                break;
            case R.id.rl_boy:
                setSex(R.id.iv_boy);
                sex = "1";
                if (check()) {
                    btnNext.setBackground(getDrawable(R.drawable.shape_login_btn_bg_select));
                }
                break;
            case R.id.rl_girl:
                setSex(R.id.iv_girl);
                sex = "2";
                if (check()) {
                    btnNext.setBackground(getDrawable(R.drawable.shape_login_btn_bg_select));
                }
                break;
            case R.id.tv_birthday:
                // A fresh picker is built on every tap, so it opens on the current date rather
                // than on the last selection.
                initCustomTimePicker();
                pvCustomTime.show();
                break;
            case R.id.btn_next:
                // Offline gives a toast; online with an incomplete form or an empty token nothing
                // happens, because check() is evaluated again here rather than relying on the
                // button's background.
                if (NetworkUtils.isConnected()) {
                    if (check()) {
                        if (!StringUtils.isEmpty(token)) {
                            userInfoSetPresenter.changeInfo(
                                    token,
                                    nickName,
                                    sex,
                                    avatarPath,
                                    officialAvatar,
                                    birthday
                            );
                        }
                    }
                } else {
                    MToast.showToast(activity(), "请检查网络");
                }
                break;
        }
    }

    private void setSex(int id) {
        // Each icon is set on its own, so passing iv_boy selects the boy and deselects the girl,
        // and any other id deselects both.
        if (id == R.id.iv_boy) {
            ivBoy.setImageResource(R.mipmap.userinfo_set_boy_select);
        } else {
            ivBoy.setImageResource(R.mipmap.userinfo_set_boy_nor);
        }

        if (id == R.id.iv_girl) {
            ivGirl.setImageResource(R.mipmap.userinfo_set_girl_select);
        } else {
            ivGirl.setImageResource(R.mipmap.userinfo_set_girl_nor);
        }
    }

    private void initCustomTimePicker() {
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        // Calendar months count from zero, so the earliest selectable date is 1 February 1499;
        // endDate stays at the current moment, which closes the range.
        startDate.set(1499, 1, 1);
        Calendar endDate = Calendar.getInstance();
        //时间选择器 ，自定义布局
        TimePickerBuilder builder = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // getTime gives "yyyy-MM-dd HH:mm:ss", and the first ten characters keep only the
                // date, e.g. "1990-05-20 14:03:11" becomes "1990-05-20".
                birthday = getTime(date).substring(0, 10);
                tvBirthday.setText(birthday);
                if (check()) {
                    btnNext.setBackground(getDrawable(R.drawable.shape_login_btn_bg_select));
                }
            }
        });
        builder.isCyclic(false);
        builder.setDate(selectedDate);
        builder.setItemVisibleCount(8);
        builder.setRangDate(startDate, endDate);
        builder.setLayoutRes(R.layout.popupwindow_birthday_choose, new CustomListener() {

            @Override
            public void customLayout(View v) {
                TextView tvSure = (TextView) v.findViewById(R.id.tv_sure);
                final TextView tvCancel = (TextView) v.findViewById(R.id.tv_cancel);
                tvSure.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // returnData hands the wheels' date to onTimeSelect above, which is what
                        // stores the birthday; cancel only dismisses, leaving any earlier birthday
                        // in place.
                        pvCustomTime.returnData();
                        pvCustomTime.dismiss();
                    }
                });
                tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pvCustomTime.dismiss();
                    }
                });
            }
        });
        builder.setContentTextSize(16);
        builder.setTextXOffset(0, 0, 0, 0, 0, 0);
        // Year, month and day wheels are shown; hour, minute and second are hidden.
        builder.setType(new boolean[]{true, true, true, false, false, false});
        builder.setLabel("", "", "", "", "", "");
        builder.setLineSpacingMultiplier(3.0f);
        builder.setDecorView((ViewGroup) getWindow().getDecorView());
        builder.setDividerColor(Color.WHITE);
        pvCustomTime = builder.build();
    }


    private String getTime(Date date) {//可根据需要自行截取数据显示
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return format.format(date);
    }

    public void startOfficialAvatarActivity() {
        Intent intent = new Intent(this, OfficialAvatarActivity.class);
        // The request code is not checked when the result comes back; onActivityResult matches
        // result code 10001 instead.
        startActivityForResult(intent, 10001);
    }

    @Override
    public void startLoginRegisterActivity() {
        startActivity(LoginRegisterActivity.class);
    }

    @Override
    public void startBindingInviteActivity() {
        Intent i = new Intent(this, BindingInviteActivity.class);
        startActivity(i);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any RESULT_OK is handled as the gallery picker's result, whatever the request code; the
        // first item's cropped path is taken, and officialAvatar is reset so the new image wins.
        if (resultCode == RESULT_OK) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            officialAvatar = -1;
            avatarPath = selectList.get(0).getCutPath();
            Glide
                    .with(this)
                    .load(avatarPath)
                    .into(ivUserinfoSetHead);
            if (check()) {
                btnNext.setBackground(getDrawable(R.drawable.shape_login_btn_bg_select));
            }
        } else if (resultCode == 10001) {
            // The extra is a drawable resource id, shown directly with setImageResource. Without
            // the extra the current choice stays untouched.
            officialAvatar = data.getIntExtra("avatar", officialAvatar);
            if (officialAvatar != -1) {
                // The earlier cropped file is deleted before the path is cleared, so switching to
                // an official avatar leaves exactly one avatar chosen.
                if (!StringUtils.isEmpty(avatarPath)) {
                    FileUtils.delete(avatarPath);
                }
                avatarPath = "";
                ivUserinfoSetHead.setImageResource(officialAvatar);
                if (check()) {
                    btnNext.setBackground(getDrawable(R.drawable.shape_login_btn_bg_select));
                }
            }
        }
    }

    public void chooseUserAlbumAvatar() {
        // Opens the gallery for a single image with no camera entry, forces a fixed 1:1 crop and
        // compression, and delivers the result to onActivityResult under
        // PictureConfig.CHOOSE_REQUEST.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .theme(R.style.picture_WeChat_style)
                .maxSelectNum(1)
                .minSelectNum(0)
                .imageSpanCount(3)
                .isCamera(false)
                .isZoomAnim(true)
                .isEnableCrop(true)
                .freeStyleCropEnabled(false)
                .withAspectRatio(1, 1)
                .isCompress(true)
                .showCropGrid(false)
                .minimumCompressSize(100)
                .isWeChatStyle(true)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    public boolean check() {
        // All four inputs are required, and either a path or an official id satisfies the avatar;
        // e.g. sex "2", birthday "2000-01-01" and nickname "abc" with avatarPath "" and
        // officialAvatar -1 gives false.
        if (StringUtils.isEmpty(sex) ||
                StringUtils.isEmpty(birthday) ||
                StringUtils.isEmpty(nickName) ||
                (StringUtils.isEmpty(avatarPath) && officialAvatar == -1)) {
            return false;
        }
        return true;
    }

    @Override
    public AppCompatActivity activity() {
        return UserInfoSetActivity.this;
    }
}
