/*
 * Takes free-text feedback, rejects an empty entry with a toast, and passes the trimmed text to
 * the injected presenter. The view fields come from ButterKnife in onCreate, and the presenter
 * comes from the Dagger component built in setupActivityComponent. Both must be in place before a
 * click reaches onViewClicked.
 */
package com.cysanix.android.view.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.cysanix.android.R;
import com.cysanix.android.common.BaseActivity;
import com.cysanix.android.di.app.AppComponent;
import com.cysanix.android.di.suggest.DaggerSuggestionComponent;
import com.cysanix.android.di.suggest.SuggestionModule;
import com.cysanix.android.presenter.SuggestionContract;
import com.cysanix.android.util.AntiShake;
import com.cysanix.android.util.MToast;

import javax.inject.Inject;

/**
 * 意见反馈
 */
public class SuggestionActivity extends BaseActivity implements SuggestionContract.SuggestionView {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.et_suggestion)
    EditText etSuggestion;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @Inject
    SuggestionContract.SuggestionPresenter suggestionPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_suggestion);
        ButterKnife.bind(this);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerSuggestionComponent.builder()
                .appComponent(appComponent)
                .suggestionModule(new SuggestionModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initView() {

    }

    @Override
    public void initListener() {

    }

    @OnClick({R.id.iv_back, R.id.btn_submit})
    public void onViewClicked(View view) {
        // Back simply finishes, without passing through AntiShake.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_submit:
                // Trimming makes input of only spaces count as empty, so the check below rejects
                // it.
                String suggestion = etSuggestion.getText().toString().trim();
                // The empty check comes before AntiShake.check, so an empty submit shows its toast
                // without AntiShake being consulted for the button id.
                if (StringUtils.isEmpty(suggestion)) {
                    MToast.showToast(activity(), "请输入您的建议");
                    return;
                }
                // Only a non-empty submission reaches the repeat-click filter. When it reports
                // true, nothing is sent.
                if (AntiShake.check(view.getId())) return;
                suggestionPresenter.suggestion(suggestion);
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
}
