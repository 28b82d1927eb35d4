/*
 * Shows a four-column grid of twenty built-in avatar images and returns the one tapped to the
 * calling activity. onCreate sets the layout, binds views with ButterKnife and calls initView.
 * initView fills the image list, sets the grid and its spacing, and attaches an adapter whose item
 * click passes the picked resource id to resultUserInfoSetActivity. That method puts the id into
 * the result intent and closes the screen, while the back icon closes it without setting a result.
 */
package com.cysanix.android.view.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cysanix.android.R;
import com.cysanix.android.common.BaseActivity;
import com.cysanix.android.di.app.AppComponent;
import com.cysanix.android.util.PxUtils;
import com.cysanix.android.view.ui.adapter.ChooseAvatarAdapter;
import com.cysanix.android.view.ui.recycle.GridSpacingItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class OfficialAvatarActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rv_avatar)
    RecyclerView rvAvatar;
    private List<Integer> mData;
    ChooseAvatarAdapter chooseAvatarAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_official_avatar);
        // Binding has to happen before initView, because initView uses rvAvatar right away.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        // initData must run first: the adapter is built from mData, which stays null until
        // initData assigns it.
        initData();
        rvAvatar.setLayoutManager(new GridLayoutManager(this,4));
        chooseAvatarAdapter = new ChooseAvatarAdapter(mData,this);
        // The spacing is 2 dp converted to pixels by PxUtils.dip2px, and its column count of 4
        // matches the GridLayoutManager.
        rvAvatar.addItemDecoration(new GridSpacingItemDecoration(4, PxUtils.dip2px(this, 2)));
        chooseAvatarAdapter.setItemClick(new ChooseAvatarAdapter.itemClick() {
            @Override
            public void onClick(Integer img) {
                resultUserInfoSetActivity(img);
            }
        });
        rvAvatar.setAdapter(chooseAvatarAdapter);
    }

    @Override
    public void initListener() {

    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
       finish();
    }

    /**
     * The picked drawable resource id is sent under the extra key "avatar" with result code 10001,
     * and finish then hands that result back to the caller.
     */
    private void resultUserInfoSetActivity(int img){
        Intent intent = new Intent();
        intent.putExtra("avatar",img);
        this.setResult(10001,intent);
        finish();
    }

    /**
     * List order is grid order: with 4 columns the 20 ids fill 5 rows, so avatars 1 to 4 make up
     * the first row and 17 to 20 the last.
     */
    public void initData() {
        mData = new ArrayList<>();
        mData.add(R.mipmap.official_avatar_1);
        mData.add(R.mipmap.official_avatar_2);
        mData.add(R.mipmap.official_avatar_3);
        mData.add(R.mipmap.official_avatar_4);
        mData.add(R.mipmap.official_avatar_5);
        mData.add(R.mipmap.official_avatar_6);
        mData.add(R.mipmap.official_avatar_7);
        mData.add(R.mipmap.official_avatar_8);
        mData.add(R.mipmap.official_avatar_9);
        mData.add(R.mipmap.official_avatar_10);
        mData.add(R.mipmap.official_avatar_11);
        mData.add(R.mipmap.official_avatar_12);
        mData.add(R.mipmap.official_avatar_13);
        mData.add(R.mipmap.official_avatar_14);
        mData.add(R.mipmap.official_avatar_15);
        mData.add(R.mipmap.official_avatar_16);
        mData.add(R.mipmap.official_avatar_17);
        mData.add(R.mipmap.official_avatar_18);
        mData.add(R.mipmap.official_avatar_19);
        mData.add(R.mipmap.official_avatar_20);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }
}
