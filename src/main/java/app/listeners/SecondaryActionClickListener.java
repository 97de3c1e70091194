/*
 * On click, shares the anime held in media through AppUtils.shareMedia, passing the fragment's
 * activity, its preferences manager and the type string "anime".
 */
package app.listeners;

import android.view.View;

import com.milevan.data.local.entity.Media;

import app.util3.AppUtils;

/**
 * The anime details fragment's second action: shares the anime through the system chooser.
 */
public final class SecondaryActionClickListener implements View.OnClickListener {
    public final int kind;
    public final AnimeDetailsFragment fragment;
    public final Media media;

    public SecondaryActionClickListener(int kind, AnimeDetailsFragment fragment, Media media) {
        this.kind = kind;
        this.fragment = fragment;
        this.media = media;
    }

    @Override
    public final void onClick(View view) {
        // requireActivity throws if the fragment is no longer attached when the click arrives.
        AppUtils.shareMedia(fragment.requireActivity(), media, fragment.preferencesManager, "anime");
    }
}
