package com.cysanix.android.view.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Home page pager: one page per fragment of the given list, in list order (0 = Today, 1 = History).
 */
public class NoteViewPagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments;

    public NoteViewPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        // Both pages are resumed with the activity, so each reloads in its own onResume.
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
