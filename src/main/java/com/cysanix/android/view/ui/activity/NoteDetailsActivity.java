/*
 * Shows one note fetched by the id in the launching intent, and lets the note's owner make it
 * public, hide it or delete it. Dagger supplies the presenter through setupActivityComponent.
 * initView creates the two choice popups, asks the presenter for the note when an id is present
 * and the network is up, and then registers the popup callbacks. bindData and updateStatus are the
 * view callbacks that fill the screen and record a status change. The status field, shared by
 * these two and the menu click, decides which popup the menu opens.
 */
package com.cysanix.android.view.ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.cysanix.android.di.notedetails.DaggerNoteDetailsComponent;
import com.cysanix.android.di.notedetails.NoteDetailsModule;
import com.cysanix.android.model.entity.MediaEntity;
import com.cysanix.android.model.entity.NoteEntity;
import com.cysanix.android.presenter.NoteDetailsContract;
import com.cysanix.android.util.DateUtils;
import com.cysanix.android.util.MToast;
import com.cysanix.android.view.ui.adapter.ToDayMediaAdapter;
import com.cysanix.android.view.ui.popuwindow.PopuWindowNoteHideDeleteChoose;
import com.cysanix.android.view.ui.popuwindow.PopuWindowNoteOpenChoose;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import javax.inject.Inject;

public class NoteDetailsActivity extends BaseActivity
    implements NoteDetailsContract.NoteDetailsView {
  /**
   * Filled by the Dagger injection in setupActivityComponent; both the note fetch and every status
   * change go through it.
   */
  @Inject NoteDetailsContract.NoteDetailsPresenter noteDetailsPresenter;
  @BindView(R.id.iv_back)
  ImageView ivBack;
  @BindView(R.id.iv_menu)
  ImageView ivMenu;
  @BindView(R.id.rl_title)
  RelativeLayout rlTitle;
  @BindView(R.id.civ_avatar)
  CircleImageView civAvatar;
  @BindView(R.id.tv_date)
  TextView tvDate;
  @BindView(R.id.tv_time)
  TextView tvTime;
  @BindView(R.id.iv_mood)
  ImageView ivMood;
  @BindView(R.id.iv_weather)
  ImageView ivWeather;
  @BindView(R.id.tv_content)
  TextView tvContent;
  @BindView(R.id.rcv_picture)
  RecyclerView rcvPicture;
  @BindView(R.id.tag_lable)
  TagFlowLayout tagLable;
  @BindView(R.id.iv_address)
  ImageView ivAddress;
  @BindView(R.id.tv_address)
  TextView tvAddress;
  @BindView(R.id.rl_address)
  RelativeLayout rlAddress;
  @BindView(R.id.iv_hide_note)
  ImageView ivHideNote;

  /**
   * bindData hides this row unless the note's user id equals the userId it is given, so only that
   * user can reach the status popups.
   */
  @BindView(R.id.rl_menu)
  RelativeLayout rlMenu;

  private ToDayMediaAdapter detailsMediaAdapter;
  private TagAdapter lableAdapter;
  /**
   * initView replaces this default with the intent's "id" extra, which is null if the extra is
   * absent. The popup callbacks send this id with each status change.
   */
  private String id="";
  /**
   * Mirrors the note status: 1 (public) opens the hide/delete popup, 0 (hidden) shows the hidden
   * marker and opens the open popup, and any other value opens nothing.
   */
  private int status=0;


  /**
   * Both popups are created in initView before initListener registers callbacks on them.
   */
  PopuWindowNoteOpenChoose popuWindowNoteOpenChoose ;
  PopuWindowNoteHideDeleteChoose popuWindowNoteHideDeleteChoose;//隐藏删除


  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // initView runs before ButterKnife.bind. It therefore touches only the popups, the intent and
    // the presenter, and never a @BindView field, because those are still unset at that point.
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_note_details);
    initView();
    ButterKnife.bind(this);
  }

  @Override
  public void setupActivityComponent(AppComponent appComponent) {
    // Builds this screen's component from the app-wide one plus a module that holds this activity
    // as the view, then injects the presenter field.
    DaggerNoteDetailsComponent.builder()
        .appComponent(appComponent)
        .noteDetailsModule(new NoteDetailsModule(this))
        .build()
        .inject(NoteDetailsActivity.this);
  }

  @Override
  public void initView() {
    popuWindowNoteOpenChoose=new PopuWindowNoteOpenChoose(activity());
    popuWindowNoteHideDeleteChoose=new PopuWindowNoteHideDeleteChoose(activity());

    id=  this.getIntent().getStringExtra("id");
    // A null or empty id skips the request and leaves the layout defaults on screen. Without a
    // connection, a toast is shown instead and no request is made.
    if(!StringUtils.isEmpty(id)){
      if (NetworkUtils.isConnected()) {
        noteDetailsPresenter.getNote(id);
      } else {
        MToast.showToast(activity(), "网络异常，请检查网络");
      }
    }
    initListener();
  }

  @Override
  public void initListener() {
    // Each popup action sends a status code to the presenter: open sends 1, hide sends 0 and
    // delete sends -1. Each action checks the connection first and only shows a toast when
    // offline.
    popuWindowNoteOpenChoose.setNoteStatusListener(new PopuWindowNoteOpenChoose.NoteStatusListener() {
      @Override
      public void open() {
        if (NetworkUtils.isConnected()) {
          noteDetailsPresenter.updateNoteStatus(id,1);
        } else {
          MToast.showToast(activity(), "网络异常，请检查网络");
        }
      }
    });
    popuWindowNoteHideDeleteChoose.setNoteStatusListener(new PopuWindowNoteHideDeleteChoose.NoteStatusListener() {
      @Override
      public void hide() {
        if (NetworkUtils.isConnected()) {
          noteDetailsPresenter.updateNoteStatus(id,0);
        } else {
          MToast.showToast(activity(), "网络异常，请检查网络");
        }
      }

      @Override
      public void delete() {
        if (NetworkUtils.isConnected()) {
          noteDetailsPresenter.updateNoteStatus(id,-1);
        } else {
          MToast.showToast(activity(), "网络异常，请检查网络");
        }
      }
    });
  }


  @OnClick({R.id.iv_back,R.id.rl_menu})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.iv_back:
        finish();
        break;
      case R.id.rl_menu:
        // These are two independent ifs, but status holds a single value, so at most one popup
        // opens per click.
        if(status==0){
          popuWindowNoteOpenChoose.showPopupWindowBottom(getWindow().getDecorView());
        }
        if(status==1){
          popuWindowNoteHideDeleteChoose.showPopupWindowBottom(activity().getWindow().getDecorView());
        }
        break;
    }
  }

  @Override
  public AppCompatActivity activity() {
    return this;
  }
  @Override
  public void startLoginRegisterActivity() {
    startActivity(LoginRegisterActivity.class);
  }


  @Override
  public void bindData(NoteEntity data,int userId) {

    if(data.getUser_id()!=userId){
      rlMenu.setVisibility(View.GONE);
    }else {
      rlMenu.setVisibility(View.VISIBLE);
    }
    // Integer.parseInt throws NumberFormatException if the status text is not a plain integer, and
    // it does so before any view below is filled.
    status=Integer.parseInt(data.getStatus());



    RequestOptions requestOptions = new RequestOptions().placeholder(R.mipmap.official_avatar_1);
    Glide.with(activity())
        .load(data.getUser_info().getAvatar_url())
        .apply(requestOptions)
        .into(civAvatar);
    // The formatted time is split at fixed positions: characters 0 to 9 go to the date view and
    // characters 10 to 15 go to the time view. The string must therefore be at least 16 characters
    // long, or substring throws.
    String time=DateUtils.timeStamp2Date(data.getPublish_time());
    tvDate.setText(time.substring(0,10));
    tvTime.setText(time.substring(10,16));
    // Code "11" hides the mood icon; any other code is parsed and drawn by setMood. The weather
    // icon below follows the same rule.
    if (data.getMood().equals("11")) {
      ivMood.setVisibility(View.GONE);
    } else {
      ivMood.setVisibility(View.VISIBLE);
      setMood(Integer.parseInt(data.getMood()));
    }
    if (data.getWeather().equals("11")) {
      ivWeather.setVisibility(View.GONE);
    } else {
      ivWeather.setVisibility(View.VISIBLE);
      setWeather(Integer.parseInt(data.getWeather()));
    }
    tvContent.setText(data.getContent());
    // With null media no adapter is set, so the picture list stays empty.
    if (data.getMedia() != null) {
      initRecycleView(data.getMedia());
    }
    // Tags are shown only when the list is non-null and non-empty.
    if (data.getTag()!=null&&data.getTag().size()!=0) {
      initTagFlowLayout(data.getTag());
      tagLable.setVisibility(View.VISIBLE);
    }else {
      tagLable.setVisibility(View.GONE);
    }
    // isTrimEmpty treats null, empty and whitespace-only text alike, so any of these hides the
    // whole address row.
    if (StringUtils.isTrimEmpty(data.getAddress())) {
      rlAddress.setVisibility(View.GONE);
    }else {
      rlAddress.setVisibility(View.VISIBLE);
      tvAddress.setText(data.getAddress());
    }

    // The hidden marker shows for any status text other than "1", so both "0" and "-1" show it.
    if(data.getStatus().equals("1")){
      ivHideNote.setVisibility(View.GONE);
    }else {
      ivHideNote.setVisibility(View.VISIBLE);
    }
  }

  @Override
  public void updateStatus(int status) {
    this.status=status;
    if(status==1){
      ivHideNote.setVisibility(View.GONE);
    }else {
      ivHideNote.setVisibility(View.VISIBLE);
    }
  }

  private void initRecycleView(List<MediaEntity> media) {
    // The grid has three columns. Item view type 2 takes a full row and every other type takes one
    // cell. For example, types 1, 1, 2, 1 lay out as two cells in the first row, the type-2 item
    // alone in the second row, and the last item starting a third row.
    final GridLayoutManager gridLayoutManager = new GridLayoutManager(activity(), 3);
    gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
      @Override
      public int getSpanSize(int position) {
        // Reads the type from whatever adapter is on rcvPicture, so the adapter set below must be
        // in place before any layout pass runs.
        int type = rcvPicture.getAdapter().getItemViewType(position);
        if (type == 2) {
          return gridLayoutManager.getSpanCount();
        } else {
          return 1;
        }
      }
    });
    rcvPicture.setLayoutManager(gridLayoutManager);
    detailsMediaAdapter = new ToDayMediaAdapter(activity(), media);
    rcvPicture.setAdapter(detailsMediaAdapter);
  }

  /**
   * Each tag string becomes one inflated item view whose text is the tag at that position.
   */
  private void initTagFlowLayout(List<String> lable) {
    // 为tag填充文字内容
    //定义FlowlayoutAdapter与FlowLayout绑定
    lableAdapter =
        new TagAdapter(lable) {
          @Override
          public View getView(FlowLayout parent, int position, Object o) {
            View view;
            //绑定Flowlayout布局
            view =
                LayoutInflater.from(activity())
                    .inflate(R.layout.item_today_historu_note_lable, tagLable, false);
            TextView tvLable = view.findViewById(R.id.tv_choose_lable);
            tvLable.setText(lable.get(position));
            return view;
          }
        };
    tagLable.setAdapter(lableAdapter);
  }

  /**
   * Maps weather codes 0 to 10 to icons. Any other code matches no case and leaves the image
   * unchanged.
   */
  private void setWeather(int weather) {
    switch (weather) {
      case 0:
        ivWeather.setImageResource(R.mipmap.llrc_sunny_select);
        break;
      case 1:
        ivWeather.setImageResource(R.mipmap.llrc_cloudy_select);
        break;
      case 2:
        ivWeather.setImageResource(R.mipmap.llrc_yin_select);
        break;
      case 3:
        ivWeather.setImageResource(R.mipmap.llrc_light_rain_select);
        break;
      case 4:
        ivWeather.setImageResource(R.mipmap.llrc_shower_select);
        break;
      case 5:
        ivWeather.setImageResource(R.mipmap.llrc_rainstorm_select);
        break;
      case 6:
        ivWeather.setImageResource(R.mipmap.llrc_thunderstorm_select);
        break;
      case 7:
        ivWeather.setImageResource(R.mipmap.llrc_fog_select);
        break;
      case 8:
        ivWeather.setImageResource(R.mipmap.llrc_snow_select);
        break;
      case 9:
        ivWeather.setImageResource(R.mipmap.llrc_sleet_select);
        break;
      case 10:
        ivWeather.setImageResource(R.mipmap.llrc_sand_storm_select);
        break;
    }
  }

  /**
   * Uses the same scheme as setWeather for mood codes 0 to 10; other codes leave ivMood's current
   * image unchanged.
   */
  private void setMood(int mood) {
    switch (mood) {
      case 0:
        ivMood.setImageResource(R.mipmap.llrc_happy_select);
        break;
      case 1:
        ivMood.setImageResource(R.mipmap.llrc_miss_select);
        break;
      case 2:
        ivMood.setImageResource(R.mipmap.llrc_crying_and_laughing_select);
        break;
      case 3:
        ivMood.setImageResource(R.mipmap.llrc_awkward_select);
        break;
      case 4:
        ivMood.setImageResource(R.mipmap.llrc_calm_select);
        break;
      case 5:
        ivMood.setImageResource(R.mipmap.llrc_grievance_select);
        break;
      case 6:
        ivMood.setImageResource(R.mipmap.llrc_regret_select);
        break;
      case 7:
        ivMood.setImageResource(R.mipmap.llrc_angry_select);
        break;
      case 8:
        ivMood.setImageResource(R.mipmap.llrc_anger_select);
        break;
      case 9:
        ivMood.setImageResource(R.mipmap.llrc_sorry_select);
        break;
      case 10:
        ivMood.setImageResource(R.mipmap.llrc_weep_select);
        break;
    }
  }

}
