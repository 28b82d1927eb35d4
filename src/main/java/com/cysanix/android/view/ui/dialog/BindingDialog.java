/*
 * A fixed dialog with a title, a content text and one confirm button, assembled through the nested
 * Builder. The Builder constructor creates the dialog, inflates its layout and binds the views.
 * create then installs the layout and turns off dismissal by the back key and by touches outside
 * the dialog. A click on the confirm button calls the caller's listener and then closes the
 * dialog.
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

public class BindingDialog extends Dialog {

    public BindingDialog(Context context) {
        super(context);
    }

    public BindingDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder {
        private Context context;
        private View mLayout;
        private BindingDialog dialog;

        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.btn_sure)
        Button btnSure;
        private View.OnClickListener sureButtonClickListener;

        public Builder(Context context) {
            this.context = context;
            // Clears the window's default background so that only the inflated layout is drawn.
            dialog = new BindingDialog(context, R.style.Theme_AppCompat_Dialog);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // The layout is inflated without a parent and is attached to the dialog only in
            // create.
            mLayout = inflater.inflate(R.layout.dialog_binding, null,
                    false);
            // Binding must follow inflation; it fills tvTitle, tvContent and btnSure and connects
            // the button to onViewClicked.
            ButterKnife.bind(this, mLayout);
        }

        public Builder sureButtonClickListener(View.OnClickListener sureButtonClickListener) {
            this.sureButtonClickListener = sureButtonClickListener;
            return this;
        }

        /**
         * Because cancelling is switched off here, the user can close the dialog only through the
         * confirm button.
         */
        public BindingDialog create() {
            dialog.setContentView(mLayout);
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            return dialog;
        }


        @OnClick({R.id.btn_sure})
        public void onViewClicked(View view) {
            switch (view.getId()) {
                case R.id.btn_sure:
                    // The listener runs before the dismissal. It must be set through
                    // sureButtonClickListener before the user can click, because this line calls
                    // it without a null check.
                    sureButtonClickListener.onClick(view);
                    dialog.dismiss();
                    break;
            }
        }
    }
}
