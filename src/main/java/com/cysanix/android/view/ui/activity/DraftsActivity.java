/*
 * Shows the user's note drafts in a list that supports pull-to-refresh and loading more, and shows
 * an empty-state panel instead when there are none. setupActivityComponent injects the presenter,
 * and onCreate binds the views before initView wires the list, adapter and listeners. The
 * presenter then drives the screen through the view callbacks: showDrafts, addList, deleteList,
 * loadMore and refreshComplete. Tapping a row opens EditNoteActivity with that note. The delete
 * button asks for confirmation and then hands the deletion to the presenter.
 */
package com.cysanix.android.view.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.NetworkUtils;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.cysanix.android.R;
import com.cysanix.android.common.BaseActivity;
import com.cysanix.android.di.app.AppComponent;
import com.cysanix.android.di.drafts.DaggerDraftsComponent;
import com.cysanix.android.di.drafts.DraftsModule;
import com.cysanix.android.model.entity.NoteEntity;
import com.cysanix.android.presenter.DraftsContract;
import com.cysanix.android.util.MToast;
import com.cysanix.android.view.ui.adapter.DraftsAdapter;
import com.cysanix.android.view.ui.dialog.DefaultTripsDialog;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class DraftsActivity extends BaseActivity implements DraftsContract.DraftsView {
    /**
     * Set when setupActivityComponent injects this activity, so it is null before injection and
     * every presenter call here depends on that having run.
     */
    @Inject
    DraftsContract.DraftsPresenter draftsPresenter;

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.xrv_drafts)
    XRecyclerView xrvDrafts;
    @BindView(R.id.rl_default)
    RelativeLayout rlDefault;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    /**
     * Passed to DraftsAdapter once in initView and never reassigned; addList and deleteList change
     * it in place and then notify the adapter.
     */
    private List<NoteEntity> mList = new ArrayList<>();
    private DraftsAdapter draftsAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_drafts);
        // Must run after setContentView so the bound ids exist, and before initView, which
        // dereferences xrvDrafts and the other bound views.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, including the return from EditNoteActivity, so edits show up;
        // when offline only a toast appears and the current rows stay.
        if (NetworkUtils.isConnected()) {
            draftsPresenter.Refresh();
        } else {
            MToast.showToast(activity(), "网络异常，请检查网络");
        }
    }


    @Override
    public AppCompatActivity activity() {
        return this;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // DraftsModule receives this activity as the view, and inject(this) fills draftsPresenter
        // from the resulting component.
        DaggerDraftsComponent.builder().appComponent(appComponent).draftsModule(new DraftsModule(this)).build().inject(this);
    }

    @Override
    public void showDrafts(boolean isDraft) {
        // Exactly one of the empty panel and the list is visible at a time.
        if (isDraft) {//有草稿
            rlDefault.setVisibility(View.GONE);
            xrvDrafts.setVisibility(View.VISIBLE);
        } else {//没有草稿
            rlDefault.setVisibility(View.VISIBLE);
            xrvDrafts.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView() {
        //草稿列表
        xrvDrafts.setLayoutManager(new LinearLayoutManager(activity()));
        xrvDrafts.setRefreshProgressStyle(22);
        xrvDrafts.setLoadingMoreProgressStyle(13);
        xrvDrafts.setFootViewText("正在加载中", "已经到底了");
        draftsAdapter = new DraftsAdapter(activity(), mList);
        // Pull-down restarts the list through Refresh, while scrolling to the end asks
        // getDraftsList for the next batch.
        xrvDrafts.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                draftsPresenter.Refresh();
            }

            @Override
            public void onLoadMore() {
                draftsPresenter.getDraftsList();
            }
        });
        // Deletion is not done directly; it first goes through the confirmation dialog in
        // showDeleteTrips.
        draftsAdapter.setDeleteListener(new DraftsAdapter.DeleteListener() {
            @Override
            public void delete(NoteEntity noteEntity, int position) {
                showDeleteTrips(noteEntity, position);
            }
        });
        draftsAdapter.setItemEditListener(new DraftsAdapter.ItemEditListener() {
            @Override
            public void itemEditClick(NoteEntity noteEntity) {
                startEditNoteActivity(noteEntity);
            }
        });
        xrvDrafts.setAdapter(draftsAdapter);
    }

    @Override
    public void initListener() {

    }

    @Override
    public void loadMore(boolean isOver) {
        // True (isOver) marks the end, after which the footer shows its end text. False ends the
        // current load-more so another page can be requested.
        if (isOver) {
            xrvDrafts.setNoMore(true);
        } else {
            xrvDrafts.loadMoreComplete();
        }
    }

    @Override
    public void refreshComplete() {
        xrvDrafts.refreshComplete();
    }

    @Override
    public void addList(List<NoteEntity> results) {
        // Appends rather than replaces, so successive pages accumulate in order;
        // notifyDataSetChanged then redraws every row.
        mList.addAll(results);
        draftsAdapter.notifyDataSetChanged();
    }

    @Override
    public void deleteList(int position) {
        // The position must be a valid index into mList, otherwise ArrayList.remove throws
        // IndexOutOfBoundsException.
        mList.remove(position);
        draftsAdapter.notifyDataSetChanged();
    }

    @Override
    public void deleteList() {
        mList.clear();

    }

    @Override
    public void startLoginRegisterActivity() {
        startActivity(LoginRegisterActivity.class);
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    /**
     * 跳转到编辑界面（传递数据）
     */
    private void startEditNoteActivity(NoteEntity noteEntity) {
        // The note is wrapped twice, as a Serializable under "note" inside a Bundle stored under
        // the extra "notes", so the receiving screen must read both keys.
        Intent intent = new Intent(this, EditNoteActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("note", noteEntity);
        intent.putExtra("notes", bundle);
        startActivity(intent);
    }

    /**
     * 删除草稿对话框
     */
    private void showDeleteTrips(NoteEntity noteEntity, int position) {
        new DefaultTripsDialog.Builder(this)
                .setTitle("确定要删除吗？")
                .setContent("草稿删除后将不可恢复")
                .setBtnCancelTxt("取消")
                .setBtnSureTxt("确定")
                .sureButtonClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Runs only when the confirm button is pressed; the row position is passed
                        // along so the presenter can later remove that row through
                        // deleteList(position).
                        draftsPresenter.deleteNote(noteEntity.getId(), "-1", position);
                    }
                })
                .create().show();
    }
}
