/*
 * A reusable input dialog with a title, a text field, a cancel button and a confirm button,
 * assembled through the nested Builder. The Builder inflates and binds the layout in its
 * constructor, so the setters can be chained right away, and create installs the layout and blocks
 * dismissal by the back key and by outside touches. Confirm sends the entered text to
 * SureButtonClickListener only when it is not blank and leaves the dialog open, so the caller
 * decides when to close it. Cancel calls an optional listener and then closes the dialog.
 */
package com.cysanix.android.view.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.cysanix.android.R;
import com.cysanix.android.util.MToast;

/*公用输入对话框*/
public class DefaultUserInputDialog extends Dialog {

    public DefaultUserInputDialog(Context context) {
        super(context);
    }

    public DefaultUserInputDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder {
        private Context context;
        private View mLayout;
        private DefaultUserInputDialog dialog;

        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.et_input)
        EditText etInput;
        @BindView(R.id.btn_cancel)
        Button btnCancel;
        @BindView(R.id.btn_sure)
        Button btnSure;
        /**
         * Receives the entered text as a String, unlike the cancel listener, which receives the
         * clicked View.
         */
        private SureButtonClickListener sureButtonClickListener;
        private View.OnClickListener cancelButtonClickListener;

        public Builder(Context context) {
            this.context = context;
            dialog = new DefaultUserInputDialog(context, R.style.Theme_AppCompat_Dialog);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            mLayout = inflater.inflate(R.layout.dialog_llrc_user_input, null,
                    false);
            // Binding has to follow inflation; it fills tvTitle, etInput, btnCancel and btnSure.
            ButterKnife.bind(this, mLayout);
        }

        public Builder sureButtonClickListener(SureButtonClickListener sureButtonClickListener) {
            this.sureButtonClickListener = sureButtonClickListener;
            return this;
        }

        public Builder cancelButtonClickListener(View.OnClickListener cancelButtonClickListener) {
            this.cancelButtonClickListener = cancelButtonClickListener;
            return this;
        }

        public Builder setTitle(String title) {
            tvTitle.setText(title);
            return this;
        }

        public Builder setBtnSureTxt(String btnSureTxt) {
            btnSure.setText(btnSureTxt);
            return this;
        }

        public Builder setBtnCancelTxt(String btnCancelTxt) {
            btnCancel.setText(btnCancelTxt);
            return this;
        }

        /**
         * With cancelling switched off, the dialog closes only through the cancel button or
         * through a dismiss call by the caller after confirm.
         */
        public DefaultUserInputDialog create() {
            dialog.setContentView(mLayout);
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            return dialog;
        }


        @OnClick({R.id.btn_cancel, R.id.btn_sure})
        public void onViewClicked(View view) {
            switch (view.getId()) {
                case R.id.btn_cancel:
                    // The caller's cancel listener, when one is set, runs before the dialog closes.
                    if (cancelButtonClickListener != null) {
                        cancelButtonClickListener.onClick(view);
                    }
                    dialog.dismiss();
                    break;
                case R.id.btn_sure:
                    // Blankness is tested on the trimmed text, but the untrimmed text is what gets
                    // passed on. For example, "  " shows the toast, while " ab " reaches the
                    // listener as " ab ".
                    if(!StringUtils.isTrimEmpty(etInput.getText().toString())){
                        // This path does not dismiss the dialog; the listener must be set
                        // beforehand and must close the dialog itself when it accepts the input.
                        sureButtonClickListener.onClick(etInput.getText().toString());
                    }else{
                        // With blank input the dialog stays open and only a toast is shown.
                        MToast.showToast(context,"请输入内容");
                    }
                    break;
            }
        }
    }

    /**
     * Callback for the confirm button, which receives the non-blank text typed by the user.
     */
    public interface SureButtonClickListener {
        void onClick(String inputContent);
    }
}
