/*
 * Builds a two-button confirmation dialog with no title. The Builder creates the dialog and binds
 * its layout in the constructor, so the text setters can be chained before create. The two
 * listener setters only store callbacks, and onViewClicked reads them when a button is tapped.
 * create attaches the layout and makes the dialog ignore back press and outside taps, which leaves
 * the two buttons as the only way out; the caller shows the dialog that create returns.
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

public class NoTitleTripDialog extends Dialog {
    public NoTitleTripDialog(Context context) {
        super(context);
    }

    public NoTitleTripDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder {
        private Context context;
        private View mLayout;
        private NoTitleTripDialog dialog;
        private View.OnClickListener sureButtonClickListener;

        private View.OnClickListener cancelButtonClickListener;

        public Builder(Context context) {
            this.context = context;
            dialog = new NoTitleTripDialog(context, R.style.Theme_AppCompat_Dialog);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            LayoutInflater inflader = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            mLayout = inflader.inflate(R.layout.dialog_no_title_trips, null, false);
            ButterKnife.bind(this, mLayout);
        }


        public NoTitleTripDialog.Builder sureButtonClickListener(View.OnClickListener clickListener) {
            this.sureButtonClickListener = clickListener;
            return this;
        }
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.btn_cancel)
        Button btnCancel;
        @BindView(R.id.btn_sure)
        Button btnSure;

        /**
         * This works before create because the buttons were already bound in the constructor.
         */
        public NoTitleTripDialog.Builder setBtnSureTxt(String txt) {
            btnSure.setText(txt);
            return this;
        }

        public NoTitleTripDialog.Builder setBtnCancelTxt(String txt) {
            btnCancel.setText(txt);
            return this;
        }

        public NoTitleTripDialog.Builder cancelButtonClickListener(View.OnClickListener clickListener) {
            this.cancelButtonClickListener = clickListener;
            return this;
        }

        public NoTitleTripDialog.Builder setContent(String content) {
            tvContent.setText(content);
            return this;
        }

        public NoTitleTripDialog create() {
            dialog.setContentView(mLayout);
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            return dialog;
        }

        /**
         * Each branch runs the caller's callback first and dismisses afterwards, so the callback
         * sees the dialog still showing. Both callbacks must be set before their button is tapped,
         * because they are invoked with no null check.
         */
        @OnClick({R.id.btn_cancel, R.id.btn_sure})
        public void onViewClicked(View view) {

            // Any other id matches no case and is ignored.
            switch (view.getId()) {
                case R.id.btn_cancel:
                    cancelButtonClickListener.onClick(view);
                    //隐藏
                    dialog.dismiss();
                    break;
                case R.id.btn_sure:
                    sureButtonClickListener.onClick(view);
                    //隐藏
                    dialog.dismiss();
                    break;
            }
        }
    }
}
