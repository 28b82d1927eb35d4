/*
 * A reusable prompt dialog with a title, a message, a cancel button and a confirm button,
 * assembled through the nested Builder. The Builder creates the dialog and inflates and binds its
 * layout up front, so the text setters can be chained right after construction. create attaches
 * the layout and blocks dismissal by the back key and by outside touches. Cancel only closes the
 * dialog, while confirm calls the caller's listener first and then closes it.
 */
package com.cysanix.android.view.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cysanix.android.R;

/*公用日常提示信息对话框*/
public class DefaultTripsDialog extends Dialog {

    public DefaultTripsDialog(Context context) {
        super(context);
    }

    public DefaultTripsDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder {
        private Context context;
        private View mLayout;
        private DefaultTripsDialog dialog;

        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.btn_cancel)
        Button btnCancel;
        @BindView(R.id.btn_sure)
        Button btnSure;
        private View.OnClickListener sureButtonClickListener;

        /**
         * Everything the setters need exists once this constructor returns, so setTitle,
         * setContent and the button text setters work before or after create.
         */
        public Builder(Context context) {
            this.context = context;
            dialog = new DefaultTripsDialog(context, R.style.Theme_AppCompat_Dialog);
            // Clears the window's default background so that only the layout is drawn.
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            mLayout = inflater.inflate(R.layout.dialog_default_trips, null,
                    false);
            // Binding has to follow inflation; it fills tvTitle, tvContent, btnCancel and btnSure.
            ButterKnife.bind(this, mLayout);
        }

        public Builder sureButtonClickListener(View.OnClickListener sureButtonClickListener) {
            this.sureButtonClickListener = sureButtonClickListener;
            return this;
        }

        /**
         * Writes straight to the bound TextView; the text is not stored anywhere else.
         */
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

        public Builder setContent(String content) {
            tvContent.setText(content);
            return this;
        }

        /**
         * With cancelling switched off, the two buttons are the user's only way to close the
         * dialog.
         */
        public DefaultTripsDialog create() {
            dialog.setContentView(mLayout);
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            return dialog;
        }


        @OnClick({R.id.btn_cancel, R.id.btn_sure})
        public void onViewClicked(View view) {
            switch (view.getId()) {
                // Cancel reports nothing to the caller; it only closes the dialog.
                case R.id.btn_cancel:
                    dialog.dismiss();
                    break;
                case R.id.btn_sure:
                    // The listener runs before the dialog closes and has no null check, so
                    // sureButtonClickListener must be set before the confirm button can be
                    // clicked.
                    sureButtonClickListener.onClick(view);
                    dialog.dismiss();
                    break;
            }
        }
    }
}
