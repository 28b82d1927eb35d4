// Stand-in for the ZoomPreviewPicture library's GPreviewActivity (no registry serves it): shows the
// pictures it was started with (by GPreviewBuilder) from the subclass's layout, one page each in the
// PhotoViewPager with id "viewPager", starting at the chosen one. Each page is a Fragment whose
// ImageView is filled by ZoomMediaLoader's loader. With several pictures, the layout's view with id
// "ltAddDot" shows where the user is: a dot per picture, the current one opaque.
package com.previewlibrary;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.previewlibrary.enitity.IThumbViewInfo;
import com.previewlibrary.loader.IZoomMediaLoader;
import com.previewlibrary.loader.MySimpleTarget;
import com.previewlibrary.wight.PhotoViewPager;

import java.util.ArrayList;

public abstract class GPreviewActivity extends FragmentActivity {
    static final String KEY_DATA = "imagePaths", KEY_INDEX = "position", KEY_SINGLE_FLING = "isSingleFling";
    private ViewGroup indicator;

    public abstract int setContentLayout();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(setContentLayout());
        final ArrayList<IThumbViewInfo> data = getIntent().getParcelableArrayListExtra(KEY_DATA);
        final boolean singleFling = getIntent().getBooleanExtra(KEY_SINGLE_FLING, false);
        PhotoViewPager viewPager = findViewById(getResources().getIdentifier("viewPager", "id", getPackageName()));
        viewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager(),
                FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                Bundle args = new Bundle();
                args.putParcelable(KEY_DATA, data.get(position));
                args.putBoolean(KEY_SINGLE_FLING, singleFling);
                PhotoFragment fragment = new PhotoFragment();
                fragment.setArguments(args);
                return fragment;
            }

            @Override
            public int getCount() {
                return data.size();
            }
        });
        indicator = findViewById(getResources().getIdentifier("ltAddDot", "id", getPackageName()));
        if (data.size() > 1) {
            float density = getResources().getDisplayMetrics().density;
            for (int i = 0; i < data.size(); i++) {
                GradientDrawable dot = new GradientDrawable();
                dot.setShape(GradientDrawable.OVAL);
                dot.setColor(Color.WHITE);
                View mark = new View(this);
                mark.setBackground(dot);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams((int) (6 * density), (int) (6 * density));
                lp.setMargins((int) (4 * density), 0, (int) (4 * density), 0);
                indicator.addView(mark, lp);
            }
        }
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndicator(position);
            }
        });
        int index = getIntent().getIntExtra(KEY_INDEX, 0);
        viewPager.setCurrentItem(index, false);
        showIndicator(index);
    }

    private void showIndicator(int position) {
        for (int i = 0; i < indicator.getChildCount(); i++) indicator.getChildAt(i).setAlpha(i == position ? 1f : 0.4f);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        IZoomMediaLoader loader = ZoomMediaLoader.getInstance().getLoader();
        if (loader != null) loader.clearMemory(this);
    }

    /** One preview page: the picture, with a spinner until the loader reports it ready. */
    public static class PhotoFragment extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            FrameLayout page = new FrameLayout(inflater.getContext());
            final ImageView imageView = new ImageView(inflater.getContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            page.addView(imageView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            final ProgressBar progress = new ProgressBar(inflater.getContext());
            page.addView(progress, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            if (requireArguments().getBoolean(KEY_SINGLE_FLING)) {
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        requireActivity().finish();
                    }
                });
            }
            IThumbViewInfo info = requireArguments().getParcelable(KEY_DATA);
            ZoomMediaLoader.getInstance().getLoader().displayImage(this, info.getUrl(), imageView, new MySimpleTarget() {
                @Override
                public void onResourceReady() {
                    progress.setVisibility(View.GONE);
                }
            });
            return page;
        }

        @Override
        public void onStop() {
            super.onStop();
            ZoomMediaLoader.getInstance().getLoader().onStop(this);
        }
    }
}
