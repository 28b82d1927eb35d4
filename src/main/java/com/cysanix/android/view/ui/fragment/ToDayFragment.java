/*
 * Shows today's notes in a pull-to-refresh list and lets the user add or delete notes. Each resume
 * and each pull-down ask the presenter for today's notes. The presenter answers through initView,
 * which shows either the empty placeholder or the note panel with a newly built adapter. Deleting
 * first checks the network, then asks for confirmation before calling the presenter's deleteNote.
 * Both add buttons open EditNoteActivity.
 */
package com.cysanix.android.view.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.cysanix.android.common.BaseFragment;
import com.cysanix.android.di.app.AppComponent;
import com.cysanix.android.di.today.DaggerTodayComponent;
import com.cysanix.android.di.today.TodayModule;
import com.cysanix.android.model.entity.NoteEntity;
import com.cysanix.android.presenter.TodayContract;
import com.cysanix.android.util.MToast;
import com.cysanix.android.view.ui.activity.EditNoteActivity;
import com.cysanix.android.view.ui.activity.LoginRegisterActivity;
import com.cysanix.android.view.ui.adapter.TodayNoteAdapter;
import com.cysanix.android.view.ui.dialog.NoTitleTripDialog;

import java.util.List;

import javax.inject.Inject;

public class ToDayFragment extends BaseFragment implements TodayContract.TodayView {
    private View view;
    @BindView(R.id.iv_default_add_note)
    ImageView ivDefaultAddNote;
    @BindView(R.id.rl_no_note_default)
    RelativeLayout rlNoNoteDefault;
    @BindView(R.id.riv_note)
    XRecyclerView rivNote;
    @BindView(R.id.iv_add_note)
    ImageView ivAddNote;
    @BindView(R.id.rl_today_note)
    RelativeLayout rlTodayNote;
    @Inject
    TodayContract.TodayPresenter todayPresenter;
    /**
     * Replaced by a new adapter each time initView receives a non-empty list.
     */
    private TodayNoteAdapter todayNoteAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.fragment_today, container, false);
        // Binding must happen before any presenter callback, because initView touches the bound
        // views.
        ButterKnife.bind(this,view);
        return view;
    }

    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {
        // Builds the today component on the app component, with TodayModule given this fragment as
        // its view, then injects todayPresenter.
        DaggerTodayComponent.builder().appComponent(appComponent)
                .todayModule(new TodayModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onResume() {
        super.onResume();

        // The request repeats on every resume, so a note saved in EditNoteActivity can appear
        // after returning to this screen.
        todayPresenter.getTodayNote();
    }

    @Override
    public void initView(List<NoteEntity> list) {
        // For example, a list of 3 notes hides the placeholder, shows the panel and rebuilds the
        // recycler. A null or empty list shows the placeholder and leaves the recycler and its old
        // adapter untouched.
        if (list!=null&&list.size()!=0) {
            rlNoNoteDefault.setVisibility(View.GONE);
            rlTodayNote.setVisibility(View.VISIBLE);
            initRecycleView(list);
        } else {
            rlNoNoteDefault.setVisibility(View.VISIBLE);
            rlTodayNote.setVisibility(View.GONE);
        }

    }

    /**
     * Runs once per non-empty result, replacing the layout manager, the adapter and the listeners
     * each time.
     */
    private void initRecycleView(List<NoteEntity> list) {

        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        rivNote.setLayoutManager(llm);
        rivNote.setPullRefreshEnabled(true);
        // Load-more is off, which matches the empty onLoadMore below; only pull-down refresh
        // reloads.
        rivNote.setLoadingMoreEnabled(false);
        // The adapter receives the current user id from the presenter along with the notes.
        todayNoteAdapter = new TodayNoteAdapter(getActivity(), list,todayPresenter.getUserId());

//设置刷新箭头
        rivNote.setRefreshProgressStyle(22);

//设置加载更多箭头
        rivNote.setLoadingMoreProgressStyle(13);
        rivNote.setFootViewText("正在加载中", "已经到底了");//设置底部加载文字
        rivNote.setAdapter(todayNoteAdapter);

        todayNoteAdapter.setDeleteListener(new TodayNoteAdapter.DeleteListener() {
            @Override
            public void delete(NoteEntity noteEntity) {
                // The network is checked when delete is tapped, before the dialog is even built.
                if (NetworkUtils.isConnected()) {

                    NoTitleTripDialog.Builder dialog = new NoTitleTripDialog.Builder(activity());
                    // Cancel adds no action beyond whatever the dialog does itself.
                    dialog.cancelButtonClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    });
                    dialog.sureButtonClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Only the note id is sent to the presenter; this fragment does not
                            // remove the row itself.
                            todayPresenter.deleteNote(noteEntity.getId());
                        }
                    }).setContent("删除该日记？").setBtnSureTxt("确定").setBtnCancelTxt("取消");
                    dialog.create().show();
                } else {
                    MToast.showToast(activity(),"网络异常，请检查网络");
                }

            }
        });

        rivNote.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Repeats the full load of today's notes; when the presenter answers through
                // initView, a new adapter is built.
                todayPresenter.getTodayNote();

            }

            @Override
            public void onLoadMore() {

            }
        });
    }


    private void startEditNoteActivity() {
        startActivity(new Intent(getActivity(), EditNoteActivity.class));
    }

    @OnClick({R.id.iv_default_add_note, R.id.iv_add_note})
    public void onViewClicked(View view) {
        // Both buttons open the editor: the placeholder's button when there are no notes, and the
        // panel's button when there are.
        switch (view.getId()) {
            case R.id.iv_default_add_note:
                startEditNoteActivity();
                break;
            case R.id.iv_add_note:
                startEditNoteActivity();
                break;
        }
    }

    @Override
    public void refreshComplete() {
        rivNote.refreshComplete();

    }

    @Override
    public AppCompatActivity activity() {
        // Returns null while the fragment is detached; a host that is not an AppCompatActivity
        // makes the cast throw.
        return (AppCompatActivity)getActivity();
    }

    @Override
    public void startLoginRegisterActivity() {
        startActivity(new Intent(getActivity(), LoginRegisterActivity.class));

    }
}
