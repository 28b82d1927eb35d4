/*
 * Shows a blocking progress dialog made of a spinning image and an optional message. The Builder
 * creates the dialog, then inflates and binds its layout in the constructor, so setContent works
 * right away. create starts the animation and attaches the layout; show calls create and then
 * displays the dialog; dismiss closes that same instance. Each Builder wraps exactly one dialog,
 * so repeated create or show calls return the same object and restart its animation.
 */
package com.cysanix.android.view.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cysanix.android.R;

public class LoadingDialog extends Dialog {
    public LoadingDialog(Context context) {
        super(context);
    }

    public LoadingDialog(Context context, int themeResId) {
        super(context, themeResId);
    }


    public static class Builder {
        private Context context;
        private View mLayout;
        private LoadingDialog dialog;
        private Animation loadingAnimation;

        public Builder(Context context) {
            this.context = context;
            dialog = new LoadingDialog(context, R.style.Theme_AppCompat_Dialog);
            // A transparent window background lets the layout's own background show instead of the
            // theme's frame.
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            LayoutInflater inflader = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            mLayout = inflader.inflate(R.layout.dialog_loading, null, false);
            ButterKnife.bind(this, mLayout);
        }


        @BindView(R.id.iv_loading)
        ImageView ivLoading;
        @BindView(R.id.tv_content)
        TextView tvContent;

        public LoadingDialog.Builder setContent(String content) {
            tvContent.setText(content);
            return this;
        }

        public LoadingDialog create() {
            loadingAnimation = AnimationUtils.loadAnimation(context, R.anim.image_loading);
            // A linear interpolator keeps the spin at a steady speed, with no easing at the start
            // or end of each loop.
            loadingAnimation.setInterpolator(new LinearInterpolator());

            ivLoading.startAnimation(loadingAnimation);
            dialog.setContentView(mLayout);
            // Together these stop a back press or an outside tap from closing it, so only dismiss
            // does.
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            return dialog;
        }

        public LoadingDialog show() {
            LoadingDialog dialog = create();
            dialog.show();
            return dialog;
        }

        public void dismiss() {
            dialog.dismiss();
        }


    }
}
