/*
 * Runs the screen for writing a new diary note or editing an existing one. The note is built from
 * text capped at 200 characters, a date picked in a calendar popup, tags from LableChooseActivity,
 * a place from AddAddressActivity, mood and weather from a popup, a public/hidden switch, and a
 * picture/video grid. The screen keeps its state in fields: date as a seconds timestamp string,
 * noteAddress, lable, moodPosition, weatherPosition, isOpenNote and mList. Publishing and saving a
 * draft both send that state through publishDraftsNote on the injected presenter. onCreate reads
 * an optional NoteEntity before initView, so updateView can prefill the form. Results from the
 * pickers come back through onActivityResult, keyed by result code.
 */
package com.cysanix.android.view.ui.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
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
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.haibin.calendarview.Calendar;
import com.cysanix.android.R;
import com.cysanix.android.common.BaseActivity;
import com.cysanix.android.di.app.AppComponent;
import com.cysanix.android.di.edit.DaggerEditNoteComponent;
import com.cysanix.android.di.edit.EditNoteModule;
import com.cysanix.android.model.entity.AddressSearchTextEntity;
import com.cysanix.android.model.entity.MediaBean;
import com.cysanix.android.model.entity.MediaEntity;
import com.cysanix.android.model.entity.NoteEntity;
import com.cysanix.android.presenter.EditNoteContract;
import com.cysanix.android.util.DateUtils;
import com.cysanix.android.util.MToast;
import com.cysanix.android.view.ui.adapter.EditPictureAdapter;
import com.cysanix.android.view.ui.dialog.NoTitleTripDialog;
import com.cysanix.android.view.ui.popuwindow.PopupWindowEditCalendar;
import com.cysanix.android.view.ui.popuwindow.PopupWindowMoodWeatherChoose;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Implements the mood/weather popup listener so a pick in the popup lands in moodWeatherPosition.
 * It also implements the contract view, so the presenter can reach this activity, the calendar
 * marks and the login screen.
 */
public class EditNoteActivity extends BaseActivity implements PopupWindowMoodWeatherChoose.MoodWeatherPositionListener, EditNoteContract.EditNoteView {

    /**
     * Injected in setupActivityComponent and null until then; every getDailyCount and
     * publishDraftsNote call goes through it.
     */
    @Inject
    EditNoteContract.EditNotePresenter editNotePresenter;

    @BindView(R.id.et_note)
    EditText etNote;

    @BindView(R.id.rl_add_address)
    RelativeLayout rlAddAddress;

    @BindView(R.id.iv_add_address)
    ImageView ivAddAddress;

    @BindView(R.id.tv_address)
    TextView tvAddress;

    @BindView(R.id.rl_add_lable)
    RelativeLayout rlAddLable;

    @BindView(R.id.iv_add_lable)
    ImageView ivAddLable;

    @BindView(R.id.tv_add_lable)
    TextView tvAddLable;

    @BindView(R.id.fl_lable)
    TagFlowLayout flLable;

    @BindView(R.id.rl_mood_weather)
    RelativeLayout rlMoodWeather;

    @BindView(R.id.iv_mood_weather)
    ImageView ivMoodWeather;

    @BindView(R.id.tv_mood_weather)
    TextView tvMoodWeather;

    @BindView(R.id.iv_mood)
    ImageView ivMood;

    @BindView(R.id.iv_weather)
    ImageView ivWeather;

    @BindView(R.id.rl_hide_note)
    RelativeLayout rlHideNote;

    @BindView(R.id.tv_hide_open_note)
    TextView tvHideOpenNote;

    @BindView(R.id.iv_hide_note)
    ImageView ivHideNote;

    @BindView(R.id.iv_hide_note_switch)
    ImageView ivHideNoteSwitch;

    @BindView(R.id.tv_date)
    TextView tvDate;

    @BindView(R.id.rv_picture_video)
    RecyclerView rvPictureVideo;

    @BindView(R.id.iv_back)
    ImageView ivBack;

    @BindView(R.id.tv_publish)
    TextView tvPublish;

    private EditPictureAdapter editPictureAdapter;

    /**
     * Rebuilt on every showSelectPic call, so it only ever holds the latest batch handed to the
     * adapter, not the whole grid.
     */
    private ArrayList<MediaBean> listImagePath;
    PopupWindowEditCalendar popupWindowEditCalendar;
    PopupWindowMoodWeatherChoose popupWindowMoodWeatherChoose;
    private TagAdapter lableAdapter;
    /**
     * The list given to EditPictureAdapter; it is sent as the note's media on publish, and
     * saveDrafts checks it for emptiness.
     */
    private ArrayList<MediaBean> mList = new ArrayList<>();
    /**
     * Seconds since the epoch as a decimal string, for example "1700000000". It stays empty only
     * until initView's first showDate call, and is later rewritten by calendar clicks and by
     * updateView.
     */
    private String date = "";
    private String noteAddress = "";
    private List<String> lable = new ArrayList<>();
    /**
     * Positions run 0 to 11, where 11 means "not shown" per setMood's table, so both fields start
     * unset.
     */
    private int moodPosition = 11;
    private int weatherPosition = 11;
    private boolean isShowAddress = true;
    // 1为公开日记，0为不公开日记
    private int isOpenNote = 1;
    /**
     * Null for a new note; when non-null, its id goes to publishDraftsNote so the existing note is
     * targeted instead of a new one.
     */
    private NoteEntity noteEntity = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_note);
        // The bound views are null until this call, so initView and initListener must run after
        // it.
        ButterKnife.bind(this);

        // A caller editing a note passes a Bundle under "notes" holding a serializable NoteEntity
        // under "note"; without it, the screen starts blank.
        Bundle bundle = getIntent().getBundleExtra("notes");
        if (bundle != null) {
            noteEntity = (NoteEntity) bundle.getSerializable("note");
        }

        // initView ends with updateView(noteEntity), so the intent must be read before this call
        // or the form would not be prefilled.
        initView();
        initListener();
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the edit-note component on top of the app component with a module wrapping this
        // view, then injects editNotePresenter.
        DaggerEditNoteComponent.builder()
                .appComponent(appComponent)
                .editNoteModule(new EditNoteModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initView() {
        Date dateF = new Date();

        // Defaults the date to now; updateView may overwrite it later when an existing note is
        // loaded.
        showDate(dateF);

        // Created once and reused; updateDateScheme forwards the presenter's marks to this same
        // instance.
        popupWindowEditCalendar = new PopupWindowEditCalendar(this);
        popupWindowEditCalendar.setDateClickListener(new PopupWindowEditCalendar.DateClickListener() {
            @Override
            public void clickDate(Calendar calendar) {
                int day = calendar.getDay();
                int month = calendar.getMonth();
                int year = calendar.getYear();
                int week = calendar.getWeek();
                // The new pick's milliseconds are cut to seconds, the unit date uses; for example,
                // 1700000000123 ms becomes "1700000000". Both values then go through
                // timeStamp2Date and stringToDate so equalsYearMonth compares like with like.
                Date newDate = DateUtils.stringToDate(DateUtils.timeStamp2Date(String.valueOf(calendar.getTimeInMillis() / 1000)));
                Date oldDate = DateUtils.stringToDate(DateUtils.timeStamp2Date(date));
                // A pick in the same year and month only stores the new timestamp. A pick in
                // another month also requests daily counts for the new date. When offline, the
                // date still changes but only a toast is shown.
                if (DateUtils.equalsYearMonth(newDate, oldDate)) {
                    date = String.valueOf(calendar.getTimeInMillis() / 1000);
                } else {
                    date = String.valueOf(calendar.getTimeInMillis() / 1000);
                    if (NetworkUtils.isConnected()) {
                        // date was assigned just above, so the request uses the first ten
                        // characters of the newly picked day's formatted time.
                        editNotePresenter.getDailyCount(DateUtils.timeStamp2Date(date).substring(0, 10));
                    } else {
                        MToast.showToast(activity(), "网络链接异常，请检查网络");
                    }
                }
                // The calendar's month is printed as is, whereas showDate adds one to
                // java.util.Calendar's zero-based month.
                tvDate.setText(getWeek(week) + "·" + month + "月" + day + "日/" + year);
            }
        });


        if (mList != null) {
            // Three-column grid. The span lookup asks rvPictureVideo's adapter for each item's
            // view type, so it relies on the adapter set a few lines below.
            final GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // view type 3 takes a whole row
                    if (rvPictureVideo.getAdapter().getItemViewType(position) == 3) {
                        return gridLayoutManager.getSpanCount();
                    } else {
                        return 1;
                    }

                }
            });
            rvPictureVideo.setLayoutManager(gridLayoutManager);
            // The delete callback from a grid item is sent back into the adapter's own delete for
            // that position.
            editPictureAdapter = new EditPictureAdapter(this, mList, new EditPictureAdapter.DeleteListener() {
                @Override
                public void delete(int position) {
                    if (mList != null) {
                        editPictureAdapter.delete(position);
                    }
                }
            });
            rvPictureVideo.setAdapter(editPictureAdapter);
        }

        // Chips are drawn from the lable list; each chip's delete icon removes its own entry by
        // the position captured when the chip view was built.
        lableAdapter = new TagAdapter<String>(lable) {
            @Override
            public View getView(FlowLayout parent, final int position, String o) {
                View view = LayoutInflater.from(EditNoteActivity.this).inflate(R.layout.item_edit_note_lable, flLable, false);
                TextView tvLable = view.findViewById(R.id.tv_choose_lable);
                ImageView ivDelete = view.findViewById(R.id.iv_delete);
                tvLable.setText(lable.get(position));
                ivDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // notifyDataChanged below rebuilds every chip, so the captured positions
                        // match the list again after a removal.
                        lable.remove(position);
                        // Removing the last tag hides the flow layout and restores the "add tag"
                        // prompt and normal icon, the reverse of what updateView and the 10000
                        // result do.
                        if (lable.size() == 0) {
                            tvAddLable.setVisibility(View.VISIBLE);
                            flLable.setVisibility(View.GONE);
                            ivAddLable.setImageResource(R.mipmap.edit_lable_nor);
                        }
                        notifyDataChanged();
                    }
                });
                return view;
            }
        };
        flLable.setAdapter(lableAdapter);
        // Runs last because it fills lable and the picture grid, which need lableAdapter and
        // editPictureAdapter to exist.
        updateView(noteEntity);
    }

    /**
     * Copies an existing note into the form and the fields that publishNote sends; a null note
     * leaves all the defaults.
     */
    private void updateView(NoteEntity noteEntity) {
        if(noteEntity != null) {

            etNote.setText(noteEntity.getContent());
            // publish_time is a second timestamp string. Going through showDate also
            // overwrites this.date, so an edited note keeps its original date.
            showDate(DateUtils.stringToDate(DateUtils.timeStamp2Date(noteEntity.getPublish_time())));
            // clear plus addAll keeps the same list object that lableAdapter was built on and that
            // startLableChooseActivity casts to ArrayList.
            if (noteEntity.getTag() != null && noteEntity.getTag().size() != 0) {
                tvAddLable.setVisibility(View.GONE);
                lable.clear();
                lable.addAll(noteEntity.getTag());
                flLable.setVisibility(View.VISIBLE);
                ivAddLable.setImageResource(R.mipmap.edit_lable_select);
                lableAdapter.notifyDataChanged();
            }
            // Only a non-empty address marks the address row as chosen and fills noteAddress;
            // otherwise it stays empty and no place is sent.
            if (!StringUtils.isEmpty(noteEntity.getAddress())) {
                tvAddress.setText(noteEntity.getAddress());
                noteAddress = noteEntity.getAddress();
                tvAddress.setTextColor(getResources().getColor(R.color.colorFF3D6A));
                ivAddAddress.setImageResource(R.mipmap.edit_address_select);
            }
            // Mood and weather are numeric strings. They are parsed and applied as if picked in
            // the popup, so values above 11 are ignored, and a non-numeric string throws
            // NumberFormatException.
            moodWeatherPosition(Integer.parseInt(noteEntity.getMood()), Integer.parseInt(noteEntity.getWeather()));
            // picture or video
            if (noteEntity.getMedia() != null && noteEntity.getMedia().size() != 0) {
                // Each server media item becomes a MediaBean flagged net=true, while items from
                // the picker in onActivityResult are flagged false.
                List<MediaEntity> mediaEntityList = noteEntity.getMedia();
                List<MediaBean> mediaBeanList = new ArrayList<>();
                for (int i = 0; i < mediaEntityList.size(); i++) {
                    MediaBean mediaBean = new MediaBean();
                    mediaBean.setType(mediaEntityList.get(i).getType());
                    mediaBean.setUrl(mediaEntityList.get(i).getUrl());
                    mediaBean.setCover(mediaEntityList.get(i).getCover());
                    mediaBean.setNet(true);
                    mediaBeanList.add(mediaBean);
                }
                if (mediaBeanList.size() != 0) {
                    showSelectPic(mediaBeanList);
                }
            }

            // Status "1" keeps the note public with the normal switch icon; any other number shows
            // the selected (hidden) icon.
            isOpenNote = Integer.parseInt(noteEntity.getStatus());
            ivHideNoteSwitch.setImageResource(isOpenNote == 1 ? R.mipmap.edit_switch_nor : R.mipmap.edit_switch_select);
        }
    }

    @Override
    public void initListener() {
        etNote.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Example: pasting text to reach 250 characters keeps the first 200. The setText
                // call fires this watcher again, but the length is then 200, so it stops. The
                // cursor is moved to the end because setText resets it.
                if (s.length() > 200) {
                    etNote.setText(s.delete(200, s.length()));
                    Selection.setSelection(etNote.getText(), etNote.getText().length());
                    MToast.showToast(activity(), "最多输入200个字");
                }
            }
        });
    }

    @OnClick({R.id.tv_publish, R.id.iv_back, R.id.tv_date, R.id.rl_mood_weather, R.id.rl_add_address, R.id.rl_add_lable, R.id.iv_hide_note_switch, R.id.rl_hide_note})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_date:
                // Opening the calendar also asks for the daily counts of the currently stored
                // date.
                popupWindowEditCalendar.showPopupWindowBottom(getWindow().getDecorView());
                if (NetworkUtils.isConnected()) {
                    editNotePresenter.getDailyCount(DateUtils.timeStamp2Date(date).substring(0, 10));
                } else {
                    MToast.showToast(activity(), "网络链接异常，请检查网络");
                }
                break;
            case R.id.iv_back:
                // The on-screen back arrow takes the same path as the hardware back key.
                saveDrafts();
                break;
            case R.id.rl_add_address:
                // On Android M and later, the location permissions are requested at runtime first.
                // Both paths then also require the GPS provider to be on before the address screen
                // opens.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)) {
                    PermissionUtils.permission(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION).callback(new PermissionUtils.SimpleCallback() {
                        @Override
                        public void onGranted() {
                            if (isLocServiceEnable(getApplicationContext())) {
                                startAddAddressActivity();
                            } else {
                                MToast.showToast(EditNoteActivity.this, "请开启定位");
                            }
                        }

                        @Override
                        public void onDenied() {
                            MToast.showToast(EditNoteActivity.this, "定位权限未开启");
                            // On denial, no address screen opens; the app's system settings page
                            // is opened instead.
                            PermissionUtils.launchAppDetailsSettings();
                        }
                    }).request();
                } else {
                    if (isLocServiceEnable(getApplicationContext())) {
                        startAddAddressActivity();
                    } else {
                        MToast.showToast(EditNoteActivity.this, "请开启定位");
                    }
                }
                break;
            case R.id.rl_add_lable:
                startLableChooseActivity();
                break;
            case R.id.rl_mood_weather:
                // A new popup is built on every tap and seeded with the stored positions, so it
                // opens showing the current picks.
                popupWindowMoodWeatherChoose = new PopupWindowMoodWeatherChoose(this);
                popupWindowMoodWeatherChoose.setMoodWeatherPositionListener(this);
                popupWindowMoodWeatherChoose.showPopupWindowBottom(getWindow().getDecorView(), moodPosition, weatherPosition);
                break;
            case R.id.iv_hide_note_switch:
                hideNote();
                break;
            case R.id.tv_publish:
                // Publishing needs a network connection. isDrafts is false here; an existing note
                // passes its id, and a new note passes null.
                if (NetworkUtils.isConnected()) {
                    if (noteEntity == null) {
                        publishNote(null, false, etNote.getText().toString(), String.valueOf(moodPosition), String.valueOf(weatherPosition), noteAddress, lable, date, String.valueOf(isOpenNote), mList);
                    } else {
                        publishNote(noteEntity.getId(), false, etNote.getText().toString(), String.valueOf(moodPosition), String.valueOf(weatherPosition), noteAddress, lable, date, String.valueOf(isOpenNote), mList);
                    }
                } else {
                    MToast.showToast(activity(), "网络异常，请检查网络");
                }
                break;
        }
    }

    /**
     * Flips isOpenNote between 1 (public) and 0 (hidden); the "select" switch icon marks a hidden
     * note.
     */
    private void hideNote() {
        if (isOpenNote == 1) {
            isOpenNote = 0;
            ivHideNoteSwitch.setImageResource(R.mipmap.edit_switch_select);
        } else {
            isOpenNote = 1;
            ivHideNoteSwitch.setImageResource(R.mipmap.edit_switch_nor);
        }
    }

    /**
     * Wraps the presenter call in a storage permission check for Android M and later. If the
     * permission is denied, nothing is sent and the settings page opens. lable and mList are
     * passed as the field lists themselves.
     */
    private void publishNote(String id, boolean isDrafts, String content, String mood, String weather, String address, List<String> tag, String timeStamp, String openStatus, List<MediaBean> mediaBeanList) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            PermissionUtils.permission(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).callback(new PermissionUtils.SimpleCallback() {
                @Override
                public void onGranted() {
                    editNotePresenter.publishDraftsNote(id, isDrafts, content, mood, weather, address, tag, timeStamp, openStatus, mediaBeanList);
                }

                @Override
                public void onDenied() {
                    MToast.showToast(activity(), "手机存储权限没有开启，请开启权限");
                    PermissionUtils.launchAppDetailsSettings();
                }
            }).request();
        } else {
            editNotePresenter.publishDraftsNote(id, isDrafts, content, mood, weather, address, tag, timeStamp, openStatus, mediaBeanList);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Branches on resultCode, not requestCode. The media picker returns RESULT_OK, while the
        // tag and address screens must reply with 10000 and 10001 as their result codes.
        switch (resultCode) {
            case RESULT_OK:
                // Videos keep their real path and other media use the compressed path; the MIME
                // type is stored as the item type.
                List<LocalMedia> listChoosePath = PictureSelector.obtainMultipleResult(data);
                List<MediaBean> listPath = new ArrayList<>();
                for (int i = 0; i < listChoosePath.size(); i++) {
                    MediaBean mediaBean = new MediaBean();
                    mediaBean.setType(listChoosePath.get(i).getMimeType());
                    if (listChoosePath.get(i).getMimeType().contains("video")) {
                        mediaBean.setUrl(listChoosePath.get(i).getRealPath());
                    } else {
                        mediaBean.setUrl(listChoosePath.get(i).getCompressPath());
                    }
                    mediaBean.setNet(false);
                    listPath.add(mediaBean);
                }
                // The batch is appended to the grid's existing items, and an empty pick changes
                // nothing.
                if (listPath.size() != 0) {
                    showSelectPic(listPath);
                }
                break;
            case 10000:
                // A missing or empty list leaves the current tags untouched, so this result can
                // add or replace tags but never clear them.
                ArrayList<String> newLableList = data.getStringArrayListExtra("newChooseLable");
                if (newLableList != null && newLableList.size() != 0) {
                    tvAddLable.setVisibility(View.GONE);
                    lable.clear();
                    lable.addAll(newLableList);
                    flLable.setVisibility(View.VISIBLE);
                    ivAddLable.setImageResource(R.mipmap.edit_lable_select);
                    lableAdapter.notifyDataChanged();
                }
                break;
            case 10001:
                AddressSearchTextEntity addressSearchTextEntity = data.getParcelableExtra("address");
                boolean isShowAddresss = data.getBooleanExtra("isShowAddress", true);
                // When the address screen reports false, the row is reset to its "add place" text
                // and grey style, and noteAddress is emptied so no place is sent.
                if (isShowAddresss) {
                    isShowAddress = true;
                    tvAddress.setText(addressSearchTextEntity.getTitle());
                    noteAddress = addressSearchTextEntity.getTitle();
                    tvAddress.setTextColor(getResources().getColor(R.color.colorFF3D6A));
                    ivAddAddress.setImageResource(R.mipmap.edit_address_select);
                } else {
                    isShowAddress = false;
                    tvAddress.setText("添加地点");
                    noteAddress = "";
                    ivAddAddress.setImageResource(R.mipmap.edit_address_nor);
                    tvAddress.setTextColor(getResources().getColor(R.color.color333333));
                }
                break;
        }
    }

    /**
     * Copies the given items into a fresh listImagePath and hands it to addMoreItem, which adds to
     * what the grid already shows.
     */
    private void showSelectPic(List<MediaBean> list) {
        listImagePath = null;
        listImagePath = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            listImagePath.add(list.get(i));
        }
        editPictureAdapter.addMoreItem(listImagePath);
    }

    private void startLableChooseActivity() {
        Intent intent = new Intent(this, LableChooseActivity.class);
        // Sends the current tags so the chooser can show them; the cast holds because lable is
        // created as an ArrayList.
        intent.putStringArrayListExtra("chooseLable", (ArrayList<String>) lable);
        startActivityForResult(intent, 10000);
    }

    private void startAddAddressActivity() {
        Intent intent = new Intent(activity(), AddAddressActivity.class);
        startActivityForResult(intent, 10001);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key goes through saveDrafts, which may ask about saving a draft before
        // finishing.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            saveDrafts();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    private void saveDrafts() {
        // With only whitespace in the text and no media, there is nothing to save, so the screen
        // closes without asking.
        if (StringUtils.isTrimEmpty(etNote.getText().toString().trim()) && (mList == null || mList.size() == 0)) {
            finish();
            return;
        }
        // Otherwise the dialog's cancel button closes the screen and drops the note. Its confirm
        // button saves a draft (isDrafts true), but only when online; offline it shows a toast and
        // the screen stays open.
        NoTitleTripDialog.Builder builder = new NoTitleTripDialog.Builder(activity());
        builder.cancelButtonClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        builder.sureButtonClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (NetworkUtils.isConnected()) {
                    if (noteEntity == null) {
                        publishNote(null, true, etNote.getText().toString(), String.valueOf(moodPosition), String.valueOf(weatherPosition), noteAddress, lable, date, String.valueOf(isOpenNote), mList);
                    } else {
                        publishNote(noteEntity.getId(), true, etNote.getText().toString(), String.valueOf(moodPosition), String.valueOf(weatherPosition), noteAddress, lable, date, String.valueOf(isOpenNote), mList);
                    }
                } else {
                    MToast.showToast(activity(), "网络异常，请检查网络");
                }
            }
        }).setContent("日记还未保存，是否存入草稿箱").setBtnSureTxt("存草稿").setBtnCancelTxt("取消");
        builder.create().show();
    }

    @Override
    public void updateDateScheme(Map<String, Calendar> schemeMap) {
        // Guards against a call arriving before initView has created the calendar popup.
        if (popupWindowEditCalendar != null) {
            popupWindowEditCalendar.updateDateScheme(schemeMap);
        }
    }

    @Override
    public void moodWeatherPosition(int mood, int weather) {
        // A value above 11 leaves the stored position and icon unchanged. For example, mood 5 with
        // weather 11 stores both and shows the pink style, because mood is set.
        if (mood <= 11) {
            moodPosition = mood;
            setMood(mood);
        }
        if (weather <= 11) {
            weatherPosition = weather;
            setWeather(weather);
        }
        // Both above 10 means neither mood nor weather is chosen (11 is "not shown"), so the row
        // falls back to grey text and the normal icon.
        if (moodPosition > 10 && weatherPosition > 10) {
            tvMoodWeather.setTextColor(getResources().getColor(R.color.color333333));
            ivMoodWeather.setImageResource(R.mipmap.edit_mood_weather_nor);
        } else {
            tvMoodWeather.setTextColor(getResources().getColor(R.color.colorFF3D6A));
            ivMoodWeather.setImageResource(R.mipmap.edit_mood_weather_select);
        }
    }

    /**
     * Maps positions 0 to 11 to icons; any other value leaves the current image as it is.
     */
    private void setMood(int mood) {
        //  0, 开心； 1， 想念； 2, 笑哭； 3, 尴尬; 4, 平静; 5, 委屈; 6, 懊悔; 7, 生气; 8，愤怒；9，抱歉；10，难过；11，不显示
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
            case 11:
                ivMood.setImageResource(R.mipmap.llrc_no_weather_mood_select);
                break;
        }
    }

    /**
     * Same scheme as setMood: 0 to 11 select an icon, and 11 shares the "none" image with mood.
     */
    private void setWeather(int weather) {
        // 0,晴朗，1，多云，2，阴天，3，小雨，4，阵雨，5，暴雨，6，雷雨，7，雾，8，雪，9，雨夹雪，10，沙尘暴，11，没有天气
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
            case 11:
                ivWeather.setImageResource(R.mipmap.llrc_no_weather_mood_select);
                break;
        }
    }

    /**
     * Returns this activity to the presenter and is used as the context for toasts and intents
     * here.
     */
    @Override
    public AppCompatActivity activity() {
        return this;
    }

    @Override
    public void startLoginRegisterActivity() {
        startActivity(LoginRegisterActivity.class);
    }

    /**
     * 判断gps是否打开
     */
    public boolean isLocServiceEnable(Context context) {

        // 获取手机GPS模块的打开关闭状态
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // Only the GPS provider is checked, so a device with only network location enabled counts
        // as off.
        boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        if (gps) {
            return true;
        }
        return false;

    }

    /**
     * 获取日期中的年、月、日、星期数据
     *
     * @param date 日期
     */
    public void showDate(Date date) {
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        // A null date falls back to now, so the label and timestamp are always set.
        calendar.setTime(date != null ? date : new Date());
        int year = calendar.get(java.util.Calendar.YEAR);
        // java.util.Calendar months are zero-based, so January (0) is printed as 1.
        int month = calendar.get(java.util.Calendar.MONTH) + 1;
        int day = calendar.get(java.util.Calendar.DAY_OF_MONTH);
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday; subtracting one gives getWeek's
        // range of 0 for Sunday to 6 for Saturday.
        int week = calendar.get(java.util.Calendar.DAY_OF_WEEK) - 1;
        // 获取时间戳
        this.date = String.valueOf(calendar.getTimeInMillis() / 1000);
        tvDate.setText(getWeek(week) + "·" + month + "月" + day + "日/" + year);
    }

    /**
     * Maps 0 to 6 to weekday names starting at Sunday; any other value is returned as its digits.
     */
    private String getWeek(int week) {
        switch (week) {
            case 0:
                return "周日";
            case 1:
                return "周一";
            case 2:
                return "周二";
            case 3:
                return "周三";
            case 4:
                return "周四";
            case 5:
                return "周五";
            case 6:
                return "周六";
        }
        return week + "";
    }

}
