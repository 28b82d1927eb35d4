package com.cysanix.android.view.ui.adapter;

import android.content.Context;

import com.cysanix.android.model.entity.MediaEntity;

import java.util.List;

/**
 * A history row's media: the same cells and taps as ToDayMediaAdapter (view type 2 = video, full
 * row), but only the first three items are shown; the row says "共N张" when there are more. A
 * picture tap still previews every item of the note.
 */
public class HistoryMediaAdapter extends ToDayMediaAdapter {

    private static final int MAX_SHOWN = 3;

    public HistoryMediaAdapter(Context context, List<MediaEntity> mList) {
        super(context, mList);
    }

    @Override
    public int getItemCount() {
        return Math.min(MAX_SHOWN, super.getItemCount());
    }
}
