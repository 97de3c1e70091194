/*
 * Handles a click in one of two modes selected by kind. Kind 0 asks a PlayerHost to start a
 * download, with media cast to Download and the fragment slot holding the URL string, then hides
 * the Dialog held in the host slot. Any other kind puts the media into a Bundle supplied by the
 * caller under "movie". It sets that Bundle as an AnimeDetailsFragment's arguments and replaces
 * the activity's container with that fragment, on the back stack.
 */
package app.player2;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.listeners.AnimeDetailsFragment;

import com.milevan.R;
import com.milevan.data.local.entity.Download;
import com.milevan.data.local.entity.Media;

public final class MovieDetailsClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Media media;
    public final Object fragment;
    public final Object host;

    public MovieDetailsClickListener(Object owner, Media media, Object fragment, Object host, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.media = media;
        this.fragment = fragment;
        this.host = host;
    }

    @Override
    public final void onClick(View v) {
    switch (kind) {
        case 0:
        ((PlayerHost) owner).startDownload((Download) media, (String) this.fragment);
        ((Dialog) host).hide();
        return;
        default:{
        {
            Object params = owner;
            FragmentActivity activity = (FragmentActivity) host;

            Bundle extras = (Bundle) params;
            extras.putParcelable("movie", media);

            Fragment fragment = (AnimeDetailsFragment) this.fragment;
            // setArguments must be called before the fragment is added by the transaction below.
            fragment.setArguments(extras);

            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.setCustomAnimations(R.anim.slide_out_right, R.anim.slide_in_left);
            fragmentTransaction.replace(R.id.fragment_container, fragment);
            // The back-stack entry lets the back button return to the fragment that was replaced.
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();
            return;
    }
    }
    }
}
}
