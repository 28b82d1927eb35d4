/*
 * Plays one video whose location arrives in the launching intent's "path" extra, with the stock
 * MediaController for playback controls. Tapping the back icon closes the screen, and so does an
 * empty path.
 */
package com.cysanix.android.view.ui.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.cysanix.android.R;
import com.cysanix.android.common.BaseActivity;
import com.cysanix.android.di.app.AppComponent;

/**
 * 视频播放器页面
 */
public class VideoViewActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.videoView)
    VideoView videoView;

    private String path = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read before the layout is set; a missing extra gives null, which StringUtils.isEmpty
        // treats as empty.
        path = getIntent().getStringExtra("path");
        setContentView(R.layout.activity_video_view);
        ButterKnife.bind(this);

        if (!StringUtils.isEmpty(path)) {
            //本地网络视频都可以加载
            videoView.setVideoPath(path);
            //设置控制器
            MediaController mc = new MediaController(this);
            videoView.setMediaController(mc);

            //让videoView获取焦点
            videoView.requestFocus();

            //开始播放
            videoView.start();
        } else {
            // With no path there is nothing to play, so the activity closes at once instead of
            // showing an empty player.
            finish();
        }

    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public void initView() {

    }

    @Override
    public void initListener() {

    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
