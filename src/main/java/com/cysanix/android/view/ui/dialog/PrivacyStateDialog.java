/*
 * Builds a fixed-size privacy notice dialog with a confirm button and three tappable text items.
 * The Builder creates the dialog, then inflates and binds the layout in its constructor; the four
 * listener setters only store callbacks. create sizes and centres the window and installs click
 * handlers that read those stored callbacks at tap time. It also blocks back press and outside
 * taps, so the callbacks decide how the dialog is left.
 */
package com.cysanix.android.view.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cysanix.android.R;
import com.cysanix.android.util.PxUtils;

public class PrivacyStateDialog extends Dialog {
    public PrivacyStateDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public PrivacyStateDialog(Context context) {
        super(context);
    }

    public static class Builder {
        private Context context;
        private View mLayout;
        private PrivacyStateDialog privacyStateDialog;
        /**
         * Each stored callback is read when its view is tapped, not when create runs, so setting
         * one after create still takes effect. It must be set before that tap, because it is
         * invoked with no null check.
         */
        private View.OnClickListener sureButtonClickListener;
        private View.OnClickListener cancelButtonClickListener;

        private View.OnClickListener privacyButtonClickListener;
        private View.OnClickListener agreeButtonClickListener;

        public Builder(Context context) {
            this.context = context;
            privacyStateDialog = new PrivacyStateDialog(context, R.style.Theme_AppCompat_Dialog);
            privacyStateDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            mLayout = inflater.inflate(R.layout.dialog_privacy, null, false);
            ButterKnife.bind(this, mLayout);
        }

        public PrivacyStateDialog.Builder sureButtonClickListener(View.OnClickListener clickListener) {
            this.sureButtonClickListener = clickListener;
            return this;
        }

        public PrivacyStateDialog.Builder privacyButtonClickListener(View.OnClickListener clickListener) {
            this.privacyButtonClickListener = clickListener;
            return this;
        }

        public PrivacyStateDialog.Builder cancelButtonClickListener(View.OnClickListener clickListener) {
            this.cancelButtonClickListener = clickListener;
            return this;
        }

        public PrivacyStateDialog.Builder agreeButtonClickListener(View.OnClickListener clickListener) {
            this.agreeButtonClickListener = clickListener;
            return this;
        }

        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.tv_agree)
        TextView tvAgree;
        @BindView(R.id.tv_privacy)
        TextView tvPrivacy;
        @BindView(R.id.tv_cancel)
        TextView tvCancel;
        @BindView(R.id.btn_sure)
        Button btnSure;


        public PrivacyStateDialog.Builder setContent(String content) {
            tvContent.setText(content);
            return this;
        }

        public PrivacyStateDialog create() {
            privacyStateDialog.setContentView(mLayout);
            // Changes to lp take effect only once they are passed back through setAttributes
            // below.
            WindowManager.LayoutParams lp = privacyStateDialog.getWindow().getAttributes();
            lp.gravity = Gravity.CENTER;
            // Width and height are the fixed values 321 and 353, each passed through
            // PxUtils.dip2px with this context.
            lp.width = PxUtils.dip2px(context, 321);
            lp.height = PxUtils.dip2px(context, 353);
            privacyStateDialog.getWindow().setAttributes(lp);

            btnSure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog is dismissed before the callback runs, so the callback runs with
                    // the dialog already closed.
                    privacyStateDialog.dismiss();
                    sureButtonClickListener.onClick(v);
                }
            });

            tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Unlike the confirm button, this handler and the next two leave the dialog
                    // open, so the callback must dismiss it if it should close.
                    cancelButtonClickListener.onClick(v);
                }
            });

            tvPrivacy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    privacyButtonClickListener.onClick(v);
                }
            });

            tvAgree.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    agreeButtonClickListener.onClick(v);
                }
            });

            // With back press and outside taps blocked, the confirm button is the only built-in
            // way to close the dialog.
            privacyStateDialog.setCancelable(false);
            privacyStateDialog.setCanceledOnTouchOutside(false);
            return privacyStateDialog;
        }

    }
}
