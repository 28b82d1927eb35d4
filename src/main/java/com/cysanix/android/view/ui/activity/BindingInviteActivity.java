/*
 * Shows the user info supplied by the presenter, asks the injected presenter for a pairing invite
 * code and counts down its remaining lifetime. It also lets the user share that code or type in a
 * partner's code to bind. The presenter answers through initInvite, showBindingDialog and the
 * start methods. initInvite stores the code in loveCode, which gates every share action, and seeds
 * expireTime, which MyHandler lowers once a second on the main thread. onCreate must create the
 * handler and bind the views before the presenter can answer, and onDestroy drops any pending
 * tick.
 */
package com.cysanix.android.view.ui.activity;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.cysanix.android.R;
import com.cysanix.android.common.BaseActivity;
import com.cysanix.android.di.app.AppComponent;
import com.cysanix.android.di.binding.BindingInviteModule;
import com.cysanix.android.di.binding.DaggerBindingInviteComponent;
import com.cysanix.android.model.entity.UserInfoEntity;
import com.cysanix.android.presenter.BindingInviteContract;
import com.cysanix.android.util.ClipUtils;
import com.cysanix.android.util.MToast;
import com.cysanix.android.util.SoftInputUtils;
import com.cysanix.android.util.TencentUtils;
import com.cysanix.android.view.ui.QQEmpower;
import com.cysanix.android.view.ui.dialog.BindingDialog;
import com.tencent.tauth.Tencent;
import com.umeng.analytics.MobclickAgent;

import de.hdodenhof.circleimageview.CircleImageView;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.TimeZone;

import javax.inject.Inject;

import me.jessyan.autosize.internal.CustomAdapt;

public class BindingInviteActivity extends BaseActivity implements BindingInviteContract.BindingInviteView, CustomAdapt {

    /**
     * Filled through setupActivityComponent's Dagger component; onCreate calls it right after
     * super.onCreate, so injection has to have happened by then.
     */
    @Inject
    BindingInviteContract.BindingInvitePresenter bindingInvitePresenter;

    @BindView(R.id.civ_head)
    CircleImageView civHead;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.tv_code_live_time)
    TextView tvCodeLiveTime;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.tv_copy_code)
    TextView tvCopyCode;
    @BindView(R.id.linear_qq_invite)
    LinearLayout linearQqInvite;
    @BindView(R.id.linear_wechat_invite)
    LinearLayout linearWechatInvite;
    @BindView(R.id.linear_short_message_invite)
    LinearLayout linearShortMessageInvite;
    @BindView(R.id.tv_input_tip)
    TextView tvInputTip;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.rl_binding)
    RelativeLayout rlBinding;
    @BindView(R.id.iv_go_home)
    ImageView ivGoHome;


    /**
     * Created as the first step of onCreate so it already exists if the presenter calls initInvite
     * during getInviteCode.
     */
    MyHandler myHandler;
    /**
     * Remaining code lifetime in milliseconds: set from seconds by initInvite and lowered by 1000
     * on each tick.
     */
    private int expireTime;
    /**
     * Stays empty until initInvite runs, and the copy and share branches of onViewClicked do
     * nothing while it is empty.
     */
    private String loveCode = "";
    private Tencent mTencent;
    private QQEmpower qqEmpower;

    /**
     * Drives the countdown shown in tvCodeLiveTime. Message 10001 is the one-second tick, and
     * nothing happens once the weak reference no longer resolves. onDestroy removes pending ticks.
     */
    public class MyHandler extends Handler {
        private final WeakReference<BindingInviteActivity> bindingInviteActivityWeakReference;

        public MyHandler(BindingInviteActivity activity) {
            bindingInviteActivityWeakReference = new WeakReference<BindingInviteActivity>(activity);

        }

        @Override
        public void handleMessage(Message msg) {

            BindingInviteActivity bindingInviteActivity = bindingInviteActivityWeakReference.get();
            super.handleMessage(msg);
            if (bindingInviteActivity != null) {
                // Each tick subtracts a second first and reschedules only while time remains, so
                // the chain stops on the tick that reaches zero. Example: 2000 becomes 1000, is
                // rescheduled and shows 00:00:01; the next tick gives 0, is not rescheduled and
                // shows 00:00:00.
                if (msg.what == 10001) {
                    expireTime = expireTime - 1000;
                    if (expireTime > 0) {
                        myHandler.sendEmptyMessageDelayed(10001, 1000);
                    }
                    tvCodeLiveTime.setText(getTime(expireTime));

                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        myHandler = new MyHandler(this);
        // The layout must be set before ButterKnife.bind so the views exist, and binding must
        // precede initView, which writes to civHead and tvNickname.
        setContentView(R.layout.activity_binding_invite);
        SoftInputUtils.assistActivity(this);
        ButterKnife.bind(this);
        // Without a connection no code is requested, so loveCode stays empty and the share buttons
        // stay inert, though the user info below is still shown.
        if (NetworkUtils.isConnected()) {
            bindingInvitePresenter.getInviteCode();
        } else {
            MToast.showToast(activity(), "当前网络异常，请检查网络");
        }
        initView();
        initListener();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown, whose pending tick would otherwise keep this screen alive.
        myHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerBindingInviteComponent.builder()
                .appComponent(appComponent)
                .bindingInviteModule(new BindingInviteModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initView() {
        initUserInfo(bindingInvitePresenter.getUserInfo());
    }

    @Override
    public void initListener() {

    }

    @OnClick({R.id.tv_copy_code, R.id.linear_qq_invite, R.id.linear_wechat_invite, R.id.linear_short_message_invite, R.id.rl_binding, R.id.iv_go_home})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Copies the bare code and shows the success toast only when reading the clipboard
            // back returns exactly the same text.
            case R.id.tv_copy_code:
                MobclickAgent.onEvent(activity(), "Copy_invitation_code");
                if (!StringUtils.isEmpty(loveCode)) {
                    ClipboardManager cm = (ClipboardManager) activity().getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipUtils.getInstance().copyClip(loveCode, cm);
                    String s = ClipUtils.getInstance().getClipContent(cm);
                    if (s.equals(loveCode)) {
                        MToast.showImageSuccessToast(activity(), "内容已复制");
                    }
                }
                break;
            case R.id.linear_qq_invite:
                //QQ
                if (!StringUtils.isEmpty(loveCode)) {
                    // Puts the whole invitation text on the clipboard for the user to paste, then
                    // opens the QQ app through its launch intent rather than through the Tencent
                    // share API.
                    if (TencentUtils.isQQClientAvailable(activity())) {
                        ClipboardManager cm = (ClipboardManager) activity().getSystemService(Context.CLIPBOARD_SERVICE);
                        ClipUtils.getInstance().copyClip("亲爱的，快下载“恋恋日常”，与我一起，记录我们幸福的点滴，注册账号后输入邀请码" + loveCode + "即可与我绑定,.\n请到应用宝下载恋恋日常", cm);
                        MToast.showImageSuccessToast(activity(), "请去QQ分享给好友");
                        startActivity(getPackageManager().getLaunchIntentForPackage("com.tencent.mobileqq"));
                    } else {
                        MToast.showToast(activity(), "请先安装QQ");
                    }
                }
                break;
            case R.id.linear_wechat_invite:
                //微信
                if (!StringUtils.isEmpty(loveCode)) {
                    // Sharing to WeChat is left entirely to the presenter, which receives the
                    // current code.
                    bindingInvitePresenter.shareWX(loveCode);
                }
                break;
            case R.id.linear_short_message_invite:
                //短信邀请
                if (!StringUtils.isEmpty(loveCode)) {
                    // An smsto: URI with no number leaves the choice of recipient to the user, and
                    // the sms_body extra prefills the invitation text.
                    Uri smsToUri = Uri.parse("smsto:");
                    Intent sendIntent = new Intent(Intent.ACTION_SENDTO, smsToUri);
                    sendIntent.putExtra("sms_body", "亲爱的，快下载“恋恋日常”，与我一起，记录我们幸福的点滴，注册账号后输入邀请码" + loveCode + "即可与我绑定,.\n请到应用宝下载恋恋日常");
                    startActivity(sendIntent);
                }
                break;
            case R.id.rl_binding:
                //绑定
                MobclickAgent.onEvent(activity(), "Bind_the_other_half");
                // Binding needs a connection and a non-blank entry. A blank entry is ignored
                // without any feedback, and the untrimmed text is what reaches the presenter.
                if (NetworkUtils.isConnected()) {
                    if (!StringUtils.isTrimEmpty(etCode.getText().toString())) {
                        bindingInvitePresenter.binding(etCode.getText().toString());
                    }
                } else {
                    MToast.showToast(activity(), "当前网络异常，请检查网络");
                }

                break;
            case R.id.iv_go_home:
                //跳过按钮
                MobclickAgent.onEvent(activity(), "Quick_entry");
                // Finishing here keeps this screen off the back stack, so returning from
                // HomeActivity does not land on it again.
                startActivity(HomeActivity.class);
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Called by the presenter and by the binding dialog's confirm button; unlike the skip button,
     * this path does not finish the activity.
     */
    @Override
    public void startHomeActivity() {
        startActivity(HomeActivity.class);
    }

    @Override
    public void startLoginRegisterActivity() {
        startActivity(LoginRegisterActivity.class);
    }

    private void initUserInfo(UserInfoEntity userInfoEntity) {
        // The placeholder avatar is shown until Glide has loaded the user's avatar into civHead.
        RequestOptions options = new RequestOptions().placeholder(R.mipmap.official_avatar_1);
        Glide.with(this).load(userInfoEntity.getAvatar_url()).apply(options).into(civHead);
        tvNickname.setText(userInfoEntity.getNickname());
    }

    @Override
    public void initInvite(String code, int ts) {
        // ts is in seconds and becomes milliseconds. Because the first message is sent at once and
        // subtracts a second, ts 3600 gives 3,599,000 ms and shows 00:59:59 immediately.
        loveCode = code;
        tvCode.setText(code);
        expireTime = ts * 1000;
        myHandler.sendEmptyMessage(10001);
    }

    @Override
    public void showBindingDialog() {
        BindingDialog.Builder bindingBuilder = new BindingDialog.Builder(BindingInviteActivity.this);
        // Confirming the dialog opens HomeActivity through startHomeActivity.
        bindingBuilder.sureButtonClickListener(v -> {
            startHomeActivity();
        });

        BindingDialog bindingDialog = bindingBuilder.create();
        bindingDialog.show();
    }


    public String getTime(int ms) {
        // DateFormat.format accepts a Number and treats it as epoch milliseconds. Pinning the zone
        // to GMT makes the time of day read as elapsed hours, minutes and seconds: 3,661,000 ms
        // gives 01:01:01. HH wraps after a day, so 25 hours shows 01:00:00.
        SimpleDateFormat formatter = new SimpleDateFormat("HH:mm:ss");
        formatter.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));
        return formatter.format(ms);
    }

    private void QQShare(String code) {
        mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", getApplicationContext());
        initQQEmpower();
        Bundle bundle = new Bundle();
        bundle.putInt("req_type", 1);
        bundle.putString("title", "恋恋日常情侣绑定邀请");
        bundle.putString("summary", "亲爱的，快下载“恋恋日常”，与我一起，记录我们幸福的点滴，注册账号后输入邀请码" + code + "即可与我绑定,.\n请到应用宝下载恋恋日常");
        //这条分享消息被好友点击后的跳转URL。
        bundle.putString("targetUrl", "https://a.app.qq.com/o/simple.jsp?pkgname=com.cysanix.android");
        bundle.putString("appName", "恋恋日常");
        mTencent.shareToQQ(activity(), bundle, qqEmpower);
    }

    private void initQQEmpower() {
        qqEmpower = new QQEmpower(BindingInviteActivity.this, new QQEmpower.CompleteListener() {
            @Override
            public void complete(Object response) {

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Passes the result to the Tencent SDK, with qqEmpower as its listener, before the default
        // handling runs.
        Tencent.onActivityResultData(requestCode, resultCode, data, qqEmpower);
        super.onActivityResult(requestCode, resultCode, data);
    }


    //禁止返回键按钮
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Both the down and the up events of the back key are consumed, so onBackPressed never
        // runs here. The only ways out are the skip button and the home navigation calls.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {//屏蔽返回键
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public AppCompatActivity activity() {
        return this;
    }


    /**
     * For AutoSize, false means this screen is scaled by height rather than width, against the
     * design size that getSizeInDp returns.
     */
    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public float getSizeInDp() {
        // 812 dp is the design height that this screen's layout is scaled to.
        return 812;
    }
}
