/*
 * Shows the user's past notes in a pull-to-refresh, load-more list, with a year/month picker for
 * jumping to a date. The adapter is built once, over the list returned by the presenter's
 * getmList, and is only told to redraw through notifyData. New notes therefore have to arrive in
 * that same list object. On each resume, while online, the fragment asks the presenter for the
 * first page of notes and for the per-month counts. The presenter answers through initView,
 * notifyData, refreshComplete and loadMoreComplete.
 */
package com.cysanix.android.view.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.NetworkUtils;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.cysanix.android.R;
import com.cysanix.android.common.BaseFragment;
import com.cysanix.android.di.app.AppComponent;
import com.cysanix.android.di.history.DaggerHistoryComponent;
import com.cysanix.android.di.history.HistoryModule;
import com.cysanix.android.model.entity.HistoryNoteNumEntity;
import com.cysanix.android.model.entity.NoteEntity;
import com.cysanix.android.presenter.HistoryContract;
import com.cysanix.android.util.DateUtils;
import com.cysanix.android.util.MToast;
import com.cysanix.android.view.ui.activity.EditNoteActivity;
import com.cysanix.android.view.ui.activity.LoginRegisterActivity;
import com.cysanix.android.view.ui.activity.NoteDetailsActivity;
import com.cysanix.android.view.ui.adapter.HistoryNoteAdapter;
import com.cysanix.android.view.ui.dialog.HistoryNoteYearMonthDialog;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import javax.inject.Inject;

public class HistoryFragment extends BaseFragment implements HistoryContract.HistoryView {


    private View view;

    @BindView(R.id.iv_note_add)
    ImageView ivNoteAdd;
    @BindView(R.id.rl_default)
    RelativeLayout rlDefault;
    @BindView(R.id.tv_year)
    TextView tvYear;
    @BindView(R.id.iv_year)
    ImageView ivYear;
    @BindView(R.id.rl_year)
    RelativeLayout rlYear;
    @BindView(R.id.xrv_note)
    XRecyclerView xrvNote;
    @BindView(R.id.rl_note)
    RelativeLayout rlNote;
    /**
     * Filled by HistoryFragment_MembersInjector through the Dagger component built in
     * setupFragmentComponent. onCreateView dereferences it, so injection has to have run by then.
     */
    @Inject
    HistoryContract.HistoryPresenter historyPresenter;

    private String date, mYear;
    /**
     * Recreated on every initView call with a fresh date listener. The rl_year click reuses
     * whichever builder is current at that moment.
     */
    HistoryNoteYearMonthDialog.Builder historyNoteYearMonthDialog;
    HistoryNoteAdapter historyNoteAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_history, container, false);
        date=DateUtils.getYearMothDate();
        // Binding must come before initRecycleView, because that method uses xrvNote, which stays
        // null until ButterKnife assigns it.
        ButterKnife.bind(this, view);
        initRecycleView(historyPresenter.getmList());
        return view;

    }

    @Override
    public void onResume() {
        super.onResume();

        // Logs the "history_record" analytics event on every resume. It runs before the network
        // check, so offline visits are counted too.
        MobclickAgent.onEvent(activity(),"history_record");
        if (NetworkUtils.isConnected()) {
            // A null date asks for notes without a picked date; the picker listener in initView
            // passes the chosen string instead. Both requests repeat on every resume, so coming
            // back from the editor or the details screen reloads the list.
            historyPresenter.firstGetNote(null);
            historyPresenter.dynamicCount();
        } else {
            // When offline, only a network-error toast is shown, and the list keeps whatever it
            // already displays.
            MToast.showToast(activity(),"网络异常，请检查网络");
        }
    }

    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {
        // Builds the history component on top of the app component, with HistoryModule given this
        // fragment as its view, then injects historyPresenter.
        DaggerHistoryComponent.builder().appComponent(appComponent)
                .historyModule(new HistoryModule(this))
                .build()
                .inject(this);
    }

    @Override
    public AppCompatActivity activity() {
        // getActivity returns null while the fragment is detached, so callers then get null. A
        // host that is not an AppCompatActivity makes the cast throw ClassCastException.
        return ((AppCompatActivity) getActivity());
    }

    @Override
    public void startLoginRegisterActivity() {
        startActivity(new Intent(getActivity(), LoginRegisterActivity.class));
    }

    @OnClick({R.id.iv_note_add, R.id.rl_year})
    public void onViewClicked(View view) {
        // The ids come from the two views wired in HistoryFragment_ViewBinding, whose debounced
        // listeners forward taps here.
        switch (view.getId()) {
            case R.id.iv_note_add:
                startEditNoteActivity();
                break;
            case R.id.rl_year:
                List<HistoryNoteNumEntity> historyNoteNumEntityList = historyPresenter.getHistoryNoteNumEntityList();
                // The picker opens only when the presenter holds month counts; with a null or
                // empty list the tap does nothing.
                if (historyNoteNumEntityList!=null&&historyNoteNumEntityList.size()!=0) {
                    // A new dialog is built from the current counts on every tap, so it always
                    // reflects the latest dynamicCount result.
                    historyNoteYearMonthDialog.initView(historyPresenter.getHistoryNoteNumEntityList()).create().show();
                }
                break;
            default:
                break;

        }
    }

    @Override
    public void initView(List<HistoryNoteNumEntity> historyNoteNumEntityList) {
        if (historyNoteNumEntityList!=null&&historyNoteNumEntityList.size()!=0) {
            rlDefault.setVisibility(View.GONE);
            rlNote.setVisibility(View.VISIBLE);
        }else{
            rlDefault.setVisibility(View.VISIBLE);
            rlNote.setVisibility(View.GONE);
        }
        historyNoteYearMonthDialog = new HistoryNoteYearMonthDialog.Builder(activity());
        historyNoteYearMonthDialog.setYearMonthListener(new HistoryNoteYearMonthDialog.YearMonthListener() {
            @Override
            public void getDate(String pickedDate) {
                // The "Date_positioning" event is logged for every pick, even when offline.
                MobclickAgent.onEvent(activity(),"Date_positioning");
                if (NetworkUtils.isConnected()) {

                    // Reloads the list starting from the picked date, through the same presenter
                    // call that onResume uses with null.
                    historyPresenter.firstGetNote(pickedDate);
                } else {
                    MToast.showToast(activity(),"网络异常，请检查网络");
                }
            }
        });

    }

    /**
     * Runs once per view creation. Both pull-down refresh and load-more are enabled here.
     */
    private void initRecycleView(List<NoteEntity> mData) {


        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        xrvNote.setLayoutManager(llm);
        xrvNote.setPullRefreshEnabled(true);
        xrvNote.setLoadingMoreEnabled(true);
        historyNoteAdapter = new HistoryNoteAdapter(getActivity(), mData);

//设置刷新箭头
        xrvNote.setRefreshProgressStyle(22);

//设置加载更多箭头
        xrvNote.setLoadingMoreProgressStyle(13);
        xrvNote.setFootViewText("正在加载中", "已经到底了");//设置底部加载文字
        xrvNote.setAdapter(historyNoteAdapter);

        // Pulling down calls GetNextDateNote and scrolling to the end calls GetLastDateNote. The
        // spinners stay visible until refreshComplete or loadMoreComplete is called.
        xrvNote.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                historyPresenter.GetNextDateNote();
            }

            @Override
            public void onLoadMore() {
                historyPresenter.GetLastDateNote();
            }
        });

        historyNoteAdapter.setItemListener(new HistoryNoteAdapter.itemListener() {
            @Override
            public void itemClick(NoteEntity noteEntity) {
                startNoteDetailsActivity(noteEntity);

            }
        });
    }

    private void startNoteDetailsActivity(NoteEntity noteEntity) {
        Intent intent = new Intent(activity(), NoteDetailsActivity.class);
        // Only the note id travels to the details screen, under the "id" extra.
        intent.putExtra("id", noteEntity.getId());
        startActivity(intent);
    }

    @Override
    public void notifyData() {
        // The redraw is skipped only when the list is both scrolling and computing a layout. For
        // example, a SCROLL_STATE_SETTLING state together with isComputingLayout true skips it; if
        // either condition is false, the adapter redraws.
        if (xrvNote.getScrollState() == RecyclerView.SCROLL_STATE_IDLE ||
                !xrvNote.isComputingLayout()) {
            historyNoteAdapter.notifyDataSetChanged();
        }


    }

    private void startEditNoteActivity() {
        startActivity(new Intent(getActivity(), EditNoteActivity.class));
    }

    /**
     * Stops the pull-down header spinner that the onRefresh request started.
     */
    @Override
    public void refreshComplete() {
        xrvNote.refreshComplete();
    }

    /**
     * Stops the footer spinner that the onLoadMore request started.
     */
    @Override
    public void loadMoreComplete() {
        xrvNote.loadMoreComplete();
    }

}
