/*
 * Lets the user type a label and hand it back to the caller. initListener mirrors the text field
 * into the new-label row on every edit. Tapping that row or the add button calls backLable, which
 * trims the text, refuses an empty label with a toast, and otherwise returns it and finishes. Back
 * and cancel finish without setting any result.
 */
package com.cysanix.android.view.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.cysanix.android.R;
import com.cysanix.android.common.BaseActivity;
import com.cysanix.android.di.app.AppComponent;
import com.cysanix.android.util.AntiShake;
import com.cysanix.android.util.MToast;

/**
 * Types a new label. Confirming returns it to LableChooseActivity as extra "lable" with result
 * code 10001 (LableChooseActivity matches on the result code).
 */
public class NewAddLableActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_add_lable)
    TextView tvAddLable;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.et_lable)
    EditText etLable;
    @BindView(R.id.iv_clear)
    ImageView ivClear;
    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_new_lable)
    TextView tvNewLable;
    @BindView(R.id.linear_lable)
    LinearLayout linearLable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_add_lable);
        ButterKnife.bind(this);
        initView();
        initListener();
    }

    /**
     * Left empty because nothing is injected into this screen.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public void initView() {

    }

    @Override
    public void initListener() {
        // The "新建标签" row always shows what is typed.
        etLable.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                tvNewLable.setText(s.toString());
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.tv_add_lable, R.id.iv_clear, R.id.tv_cancel, R.id.linear_lable})
    public void onViewClicked(View view) {
        // A tap that AntiShake.check flags is ignored before any branch runs.
        if (AntiShake.check(view.getId())) return;
        switch (view.getId()) {
            case R.id.iv_back:
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.iv_clear:
                // Clearing the field also fires afterTextChanged, so the new-label row empties
                // along with it.
                etLable.setText("");
                break;
            case R.id.tv_add_lable:
            case R.id.linear_lable:
                backLable();
                break;
        }
    }

    private void backLable() {
        // Trimmed, so " work " comes back as "work" and a field of only spaces counts as empty.
        String lable = etLable.getText().toString().trim();
        if (StringUtils.isEmpty(lable)) {
            MToast.showToast(this, "请输入标签");
            return;
        }
        // Finishing straight after setResult is what delivers the label to the caller.
        setResult(10001, new Intent().putExtra("lable", lable));
        finish();
    }
}
