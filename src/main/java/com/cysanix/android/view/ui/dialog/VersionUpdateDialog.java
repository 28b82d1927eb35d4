/*
 * Builds a fixed-size dialog that announces a new app version, with a confirm view and a close
 * icon. The force flag passed to the Builder's constructor decides whether the close icon may
 * dismiss the dialog. Inflation and binding also happen in the constructor, so setContent and
 * setVersion can be chained before create. create centres and sizes the window and blocks back
 * press and outside taps, and onViewClicked then handles the two taps.
 */
package com.cysanix.android.view.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cysanix.android.R;
import com.cysanix.android.util.MToast;
import com.cysanix.android.util.PxUtils;

public class VersionUpdateDialog extends Dialog {
    public VersionUpdateDialog(Context context) {
        super(context);
    }

    public VersionUpdateDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder {
        /**
         * When true, the close icon only shows a toast, so the user can leave the dialog only
         * through the confirm view.
         */
        private boolean is_force = false;
        private Context context;
        private View mLayout;
        private VersionUpdateDialog dialog;
        private View.OnClickListener sureButtonClickListener;

        private View.OnClickListener closeClickListener;

        public Builder(Context context, boolean force) {
            this.is_force = force;
            this.context = context;
            dialog = new VersionUpdateDialog(context, R.style.Theme_AppCompat_Dialog);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            LayoutInflater inflader = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            mLayout = inflader.inflate(R.layout.dialog_version_update_trip, null, false);
            ButterKnife.bind(this, mLayout);
        }


        public VersionUpdateDialog.Builder sureButtonClickListener(View.OnClickListener clickListener) {
            this.sureButtonClickListener = clickListener;
            return this;
        }

        public VersionUpdateDialog.Builder closeButtonClickListener(View.OnClickListener clickListener) {
            this.closeClickListener = clickListener;
            return this;
        }

        @BindView(R.id.iv_title)
        ImageView ivTitle;
        @BindView(R.id.tv_version)
        TextView tvVersion;
        @BindView(R.id.tv_sure)
        TextView tvSure;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.iv_close)
        ImageView ivClose;

        public VersionUpdateDialog.Builder setContent(String content) {
            tvContent.setText(content);
            return this;
        }

        public VersionUpdateDialog.Builder setVersion(String version) {
            tvVersion.setText(version);
            return this;
        }

        public VersionUpdateDialog create() {
            dialog.setContentView(mLayout);
            WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
            lp.gravity = Gravity.CENTER;
            // The size is fixed at 332 by 469, each value passed through PxUtils.dip2px with this
            // context; the changes apply only once written back with setAttributes.
            lp.width = PxUtils.dip2px(context, 332);
            lp.height = PxUtils.dip2px(context, 469);
            dialog.getWindow().setAttributes(lp);
            // With cancelling off, a back press cannot close the dialog either, even when the
            // update is not forced.
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            return dialog;
        }

        @OnClick({R.id.iv_close, R.id.tv_sure})
        public void onViewClicked(View view) {
            // Both branches call the stored callback before dismissing, so the callback runs while
            // the dialog is still showing. Each callback must be set before its view is tapped,
            // because it is invoked with no null check.
            switch (view.getId()) {
                case R.id.iv_close:
                    //如果不是强制更新就可以点关闭框
                    if (!is_force) {
                        closeClickListener.onClick(view);
                        //隐藏
                        dialog.dismiss();
                    } else {
                        // In the forced case no callback runs and the dialog stays open; the toast
                        // asks the user to update instead.
                        MToast.showToast(context, "有重要更新，请更新版本");

                    }
                    break;
                case R.id.tv_sure:
                    sureButtonClickListener.onClick(view);
                    //隐藏
                    dialog.dismiss();
                    break;
            }
        }
    }
}
