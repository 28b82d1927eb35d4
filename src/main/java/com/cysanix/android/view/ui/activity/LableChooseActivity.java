/*
 * Lets the user pick up to five tags and hand them back to the caller. Tags passed in under
 * "chooseLable" seed the selection. Tapping a history or recommended tag, or getting a new tag
 * back from NewAddLableActivity, appends it. Three TagFlowLayouts each draw one list through their
 * own TagAdapter. Every path changes the shared selected list, then notifies chooseAdapter and
 * rewrites the "/5" counter. A full selection drops its oldest tag first, and the presenter
 * refuses duplicates. The add button returns the selection under "newChooseLable" with result code
 * 10000 and closes the screen.
 */
package com.cysanix.android.view.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.cysanix.android.R;
import com.cysanix.android.common.BaseActivity;
import com.cysanix.android.di.app.AppComponent;
import com.cysanix.android.di.lable.DaggerLableComponent;
import com.cysanix.android.di.lable.LableModule;
import com.cysanix.android.presenter.LableChooseContract;
import com.cysanix.android.util.MToast;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 标签选择
 */
public class LableChooseActivity extends BaseActivity implements LableChooseContract.LableChooseView {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_add_lable)
    TextView tvAddLable;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;
    @BindView(R.id.tv_choose_num)
    TextView tvChooseNum;
    @BindView(R.id.lable_choose)
    TagFlowLayout lableChoose;
    @BindView(R.id.tv_history)
    TextView tvHistory;
    @BindView(R.id.lable_history)
    TagFlowLayout lableHistory;
    @BindView(R.id.tv_recommend)
    TextView tvRecommend;
    @BindView(R.id.lable_recommend)
    TagFlowLayout lableRecommend;
    @Inject
    LableChooseContract.LableChoosePresenter lableChoosePresenter;
    /**
     * Selected tags in the order they were added; index 0 is the oldest and is the one evicted
     * when a sixth tag comes in. Tags from the intent are copied as they are, without the five-tag
     * cap.
     */
    private List<String> chooseLable = new ArrayList<>();
    /**
     * Stays null until initHistory fills it, so historyAdapter can only be built after that call.
     */
    private List<String> historyLable;
    private List<String> recommendLable = new ArrayList<>();
    private TagAdapter chooseAdapter, historyAdapter, recommendAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read before initView so the counter and chooseAdapter show the caller's tags on first
        // draw; a missing or empty extra leaves the selection empty.
        List<String> lables = getIntent().getStringArrayListExtra("chooseLable");
        if (lables != null && lables.size() != 0) {
            chooseLable.addAll(lables);
        }
        setContentView(R.layout.activity_lable_choose);
        // Binding must come before initView, which writes to the bound views; initView also uses
        // lableChoosePresenter through initHistory, so injection must already have happened.
        ButterKnife.bind(this);
        initView();
        // Requested after initView so recommendAdapter exists by the time the result arrives
        // through initRecommend.
        lableChoosePresenter.getRecommendLable();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerLableComponent.builder()
                .appComponent(appComponent)
                .lableModule(new LableModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initView() {
        // The counter shows the selected count over the fixed cap, e.g. two tags give "已选标签2/5".
        tvChooseNum.setText("已选标签" + chooseLable.size() + "/5");
        //添加历史标签
        initHistory();
        //表示默认隐藏掉推荐标签
        tvRecommend.setVisibility(View.GONE);
        //自定义选中标签
        chooseAdapter = new TagAdapter(chooseLable) {
            @Override
            public View getView(FlowLayout parent, final int position, Object o) {
                // Inflated against the flow layout for its layout params but not attached; the
                // returned view is handed back to the adapter.
                View view = LayoutInflater.from(activity()).inflate(R.layout.item_choose_lable, lableChoose, false);
                TextView tvChooseLable = view.findViewById(R.id.tv_choose_lable);
                ImageView ivDelete = view.findViewById(R.id.iv_delete);
                tvChooseLable.setText(chooseLable.get(position));
                // The handler removes the tag at the position captured when this view was built;
                // notifyDataChanged then has the layout redraw all tags from the list, so the
                // remaining views are rebuilt with their new positions.
                ivDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        chooseLable.remove(position);
                        tvChooseNum.setText("已选标签" + chooseLable.size() + "/5");
                        notifyDataChanged();
                    }
                });
                return view;
            }
        };
        lableChoose.setAdapter(chooseAdapter);
        //自定义历史标签
        historyAdapter = new TagAdapter(historyLable) {
            @Override
            public View getView(FlowLayout parent, int position, Object o) {
                View view = LayoutInflater.from(activity()).inflate(R.layout.item_history_lable, lableHistory, false);
                TextView tv_history_lable = view.findViewById(R.id.tv_history_lable);
                tv_history_lable.setText(historyLable.get(position));
                return view;
            }
        };
        lableHistory.setAdapter(historyAdapter);
        lableHistory.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // A tapped history tag goes through the same duplicate check and five-tag cap as a
                // recommended one.
                updateChooseLable(position, historyLable);
                return true;
            }
        });
        //自定义推荐标签
        recommendAdapter = new TagAdapter(recommendLable) {
            @Override
            public View getView(FlowLayout parent, int position, Object o) {
                View view = LayoutInflater.from(activity()).inflate(R.layout.item_recommend_lable, lableRecommend, false);
                TextView tvRecommendLable = view.findViewById(R.id.tv_recommend_lable);
                tvRecommendLable.setText(recommendLable.get(position));
                return view;
            }
        };
        lableRecommend.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                updateChooseLable(position, recommendLable);
                return true;
            }
        });
        lableRecommend.setAdapter(recommendAdapter);
    }

    @Override
    public void initListener() {

    }

    @OnClick({R.id.iv_back, R.id.rl_search, R.id.tv_add_lable})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_search:
                startNewAddLableActivity();
                break;
            case R.id.tv_add_lable:
                setResult();
                break;
        }
    }

    /**
     * Adds list[position] if the presenter reports it absent from the selection. At five tags the
     * oldest goes first, e.g. [a,b,c,d,e] plus f gives [b,c,d,e,f] and the counter stays at 5/5. A
     * duplicate only shows a toast and leaves the selection unchanged.
     */
    private void updateChooseLable(int position, List<String> list) {
        if (lableChoosePresenter.isNotExistLable(list.get(position), chooseLable)) {
            if (chooseLable.size() == 5) {
                chooseLable.remove(0);
            }
            chooseLable.add(list.get(position));
            chooseAdapter.notifyDataChanged();
            tvChooseNum.setText("已选标签" + chooseLable.size() + "/5");
        } else {
            MToast.showToast(activity(), "不能添加重复标签");
        }
    }

    //新建标签
    private void startNewAddLableActivity() {
        // Sent with request code 10001; onActivityResult matches the reply by its result code, not
        // by this value.
        Intent intent = new Intent(this, NewAddLableActivity.class);
        startActivityForResult(intent, 10001);
    }

    //返回数据给标签列表
    private void setResult() {
        // The cast holds because chooseLable is never reassigned from the ArrayList created at its
        // declaration. Result code 10000 is a custom value, not RESULT_OK, so the caller must
        // check for 10000.
        Intent intent = new Intent();
        intent.putStringArrayListExtra("newChooseLable", (ArrayList<String>) chooseLable);
        setResult(10000, intent);
        finish();
    }

    //历史标签
    private void initHistory() {
        historyLable = new ArrayList<>();
        // The presenter must return a non-null list; an empty one hides both the history title and
        // its flow layout.
        List<String> temp = lableChoosePresenter.getHistoryLable();
        if (temp.size() != 0) {
            tvHistory.setVisibility(View.VISIBLE);
            lableHistory.setVisibility(View.VISIBLE);
            historyLable.addAll(temp);
        } else {
            tvHistory.setVisibility(View.GONE);
            lableHistory.setVisibility(View.GONE);
        }
    }

    //推荐标签
    @Override
    public void initRecommend(List<String> mLables) {
        // Cleared first so each call replaces the list rather than adding to it. A null list hides
        // the recommended section, while an empty non-null list shows the title with no tags.
        recommendLable.clear();
        if (mLables != null) {
            tvRecommend.setVisibility(View.VISIBLE);
            lableRecommend.setVisibility(View.VISIBLE);
            recommendLable.addAll(mLables);
            recommendAdapter.notifyDataChanged();
        } else {
            tvRecommend.setVisibility(View.GONE);
            lableRecommend.setVisibility(View.GONE);
        }
    }

    //获取新建标签设计得到的标签
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The new tag is matched by result code 10001, not by request code. An empty or duplicate
        // tag is dropped without a toast.
        if (resultCode == 10001) {
            String mNewLable = data.getStringExtra("lable");
            // Same cap rule as updateChooseLable: at five tags, index 0 is dropped before the new
            // tag is appended.
            if (!StringUtils.isEmpty(mNewLable) && lableChoosePresenter.isNotExistLable(mNewLable, chooseLable)) {
                if (chooseLable.size() == 5) {
                    chooseLable.remove(0);
                }
                chooseLable.add(mNewLable);
                chooseAdapter.notifyDataChanged();
                tvChooseNum.setText("已选标签" + chooseLable.size() + "/5");
            }
        }
    }

    @Override
    public void startLoginRegisterActivity() {
        startActivity(LoginRegisterActivity.class);
    }

    @Override
    public AppCompatActivity activity() {
        // Used above as the Context for inflating tag views and showing toasts.
        return this;
    }
}
