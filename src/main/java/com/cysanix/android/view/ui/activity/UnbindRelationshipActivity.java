/*
 * Shows the user's and the partner's avatars and takes the user through two confirmation steps
 * before asking the presenter to end the relationship. Dagger fills the presenter in
 * setupActivityComponent. onCreate binds the views with ButterKnife and then calls initView, which
 * reads the user info the presenter already holds and loads both avatars with Glide. Tapping the
 * unbind button opens a warning dialog. Confirming it opens a text-input dialog, and only an exact
 * match of the typed phrase calls unbind on the presenter. Both login-navigation callbacks open
 * LoginRegisterActivity.
 */
package com.cysanix.android.view.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.cysanix.android.R;
import com.cysanix.android.common.BaseActivity;
import com.cysanix.android.di.app.AppComponent;
import com.cysanix.android.di.unbind.DaggerUnbindRelationshipComponent;
import com.cysanix.android.di.unbind.UnbindRelationshipModule;
import com.cysanix.android.model.entity.LoverInfoEntity;
import com.cysanix.android.model.entity.UserInfoEntity;
import com.cysanix.android.presenter.UnbindRelationshipContract;
import com.cysanix.android.util.MToast;
import com.cysanix.android.view.ui.dialog.DefaultTripsDialog;
import com.cysanix.android.view.ui.dialog.DefaultUserInputDialog;

import de.hdodenhof.circleimageview.CircleImageView;

import javax.inject.Inject;

public class UnbindRelationshipActivity extends BaseActivity implements UnbindRelationshipContract.UnbindRelationshipView {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.civ_me_head)
    CircleImageView civMeHead;
    @BindView(R.id.civ_lover_head)
    CircleImageView civLoverHead;
    @BindView(R.id.tv_lover_num)
    TextView tvLoverNum;
    @BindView(R.id.btn_unbind)
    Button btnUnbind;
    /**
     * Not private because the injector writes it directly. initView dereferences it, so injection
     * must already have happened when onCreate reaches initView.
     */
    @Inject
    UnbindRelationshipContract.UnbindRelationshipPresenter unbindRelationshipPresenter;

    /**
     * Passed as-is to the presenter's unbind call in showUnbindInput. Within this class it keeps
     * its initial false.
     */
    private Boolean isCancellation = false;//是否是注销账号
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_unbind_relationship);
        // Views must be bound before initView, because init writes into civMeHead and
        // civLoverHead.
        ButterKnife.bind(this);

        initView();
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerUnbindRelationshipComponent
                .builder()
                .appComponent(appComponent)
                .unbindRelationshipModule(new UnbindRelationshipModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initView() {
        // Takes the user info as a return value from the presenter instead of a later callback, so
        // the screen shows whatever the presenter holds at this moment.
        init(unbindRelationshipPresenter.getUserInfo());
    }

    @Override
    public void initListener() {

    }

    /**
     * ButterKnife routes both the back icon and the unbind button here. Any other id falls through
     * the switch with no effect.
     */
    @OnClick({R.id.iv_back, R.id.btn_unbind})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_unbind:
                showUnbindingTrips();
                break;
        }
    }

    /**
     * First step of the unbind flow: a warning that all diaries will be deleted. Only its confirm
     * button moves on to the typed confirmation in showUnbindInput.
     */
    private void showUnbindingTrips() {
        DefaultTripsDialog.Builder builder = new DefaultTripsDialog.Builder(this);
        builder.setTitle("解除关系")
                .setContent("一旦解除，所有的日记都会删除，你确定要解除关系吗？")
                .setBtnCancelTxt("取消")
                .setBtnSureTxt("确定")
                .sureButtonClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        showUnbindInput();
                    }
                });
        builder.create().show();
    }

    /**
     * Second step: the user must type the exact phrase 解除关系 ("end relationship") before unbind is
     * sent to the presenter.
     */
    private void showUnbindInput() {
        DefaultUserInputDialog.Builder builder = new DefaultUserInputDialog.Builder(this);
        builder.setTitle("请输入“解除关系");
        // The dialog is captured in a local here so the listener below can dismiss this same
        // instance when the entry is correct.
        DefaultUserInputDialog defaultUserInputDialog = builder.create();
        builder.sureButtonClickListener(new DefaultUserInputDialog.SureButtonClickListener() {
            @Override
            public void onClick(String input) {
                // The match is exact, so a phrase with an extra space fails. A mismatch shows the
                // "incorrect input" toast, and this listener does not dismiss the dialog in that
                // case.
                if(input.equals("解除关系")){
                    defaultUserInputDialog.dismiss();
                    unbindRelationshipPresenter.unbind(isCancellation);
                }else {
                    MToast.showToast(activity(),"输入不正确");
                }
            }
        });
        defaultUserInputDialog.show();
    }

    @Override
    public AppCompatActivity activity() {
        return this;
    }

    /**
     * Expects a user who is already bound: getBind_info() and its getBind_user_info() are
     * dereferenced directly to get the partner's avatar.
     */
    public void init(UserInfoEntity userInfoEntity) {
        LoverInfoEntity loverInfoEntity = userInfoEntity.getBind_info().getBind_user_info();
        Glide.with(activity()).load(userInfoEntity.getAvatar_url()).into(civMeHead);
        Glide.with(activity()).load(loverInfoEntity.getAvatar_url()).into(civLoverHead);

    }

    /**
     * Both navigation callbacks open the same LoginRegisterActivity through the inherited
     * startActivity(Class) overload.
     */
    @Override
    public void startLoginRegister() {
        startActivity(LoginRegisterActivity.class);
    }

    @Override
    public void startLoginRegisterActivity() {
        startActivity(LoginRegisterActivity.class);
    }


}
