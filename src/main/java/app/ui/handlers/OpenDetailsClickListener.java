/*
 * On click, puts the media into the given bundle under "movie" and sets that bundle as the detail
 * fragment's arguments. It then swaps the fragment into the activity's fragment container with
 * slide animations.
 */
package app.ui.handlers;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.milevan.R;

import ads.MovieDetailFragment;

public final class OpenDetailsClickListener implements View.OnClickListener {
    public final Bundle args;
    public final com.milevan.data.local.entity.Media media;
    public final MovieDetailFragment fragment;
    public final FragmentActivity activity;

    public OpenDetailsClickListener(Bundle bundle, com.milevan.data.local.entity.Media media, MovieDetailFragment fragment, FragmentActivity activity) {
        this.args = bundle;
        this.media = media;
        this.fragment = fragment;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        MovieDetailFragment fragment = this.fragment;
        FragmentActivity activity = this.activity;
        Bundle bundle = this.args;
        // The bundle and fragment are the instances passed in, so each click writes into the same
        // objects.
        bundle.putParcelable("movie", this.media);
        fragment.setArguments(bundle);
        // addToBackStack(null) lets Back pop the detail fragment and restore the previous one;
        // commit schedules the transaction instead of running it at once.
        activity.getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.slide_out_right, R.anim.slide_in_left).replace(R.id.fragment_container, fragment).addToBackStack(null).commit();
    }
}
