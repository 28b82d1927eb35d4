package com.cysanix.android.common;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.cysanix.android.App;
import com.cysanix.android.di.app.AppComponent;

/**
 * Injects the fragment when it is attached, so its presenter is there in onCreateView.
 */
public abstract class BaseFragment extends Fragment {

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        setupFragmentComponent(((App) context.getApplicationContext()).getAppComponent());
    }

    protected abstract void setupFragmentComponent(AppComponent appComponent);
}
