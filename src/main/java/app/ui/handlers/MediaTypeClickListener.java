/*
 * Opens a detail screen for a Media item when a row is clicked. The mediaType string picks the
 * screen: "movie", "serie" or "anime" each get their own detail fragment. The media is passed
 * under the "movie" argument key, and the fragment replaces fragment_container with animation and
 * a back-stack entry.
 */
package app.ui.handlers;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.milevan.R;
import com.milevan.data.local.entity.Media;
import com.milevan.ui.vallevo.ValleVoFragment;

import app.listeners.AnimeDetailsFragment;
import ads.MovieDetailFragment;

public final class MediaTypeClickListener implements View.OnClickListener {

    public final MediaAdapter2.MediaViewHolder parent;
    public final String mediaType;
    public final Media media;

    public MediaTypeClickListener(MediaAdapter2.MediaViewHolder parent, String mediaType, Media media) {
        this.parent = parent;
        this.mediaType = mediaType;
        this.media = media;
    }

    @Override
    public final void onClick(View v) {
        MediaAdapter2 adapter = parent.outer;
        // The adapter's context must be a FragmentActivity, or this cast throws.
        FragmentActivity activity = (FragmentActivity) adapter.context;

        // Both fragments are created on every click, whichever type is chosen.
        Fragment movieFragment = new MovieDetailFragment();
        Fragment serieFragment = new ValleVoFragment();

        Bundle args = new Bundle();
        FragmentActivity fragmentActivity;

        // Any type outside the three cases does nothing, and a null mediaType throws in the string
        // switch.
        switch (mediaType) {
            case "movie":
                args.putParcelable("movie", media);
                movieFragment.setArguments(args);
                // addToBackStack lets Back return to the list that was replaced.
                activity.getSupportFragmentManager()
                        .beginTransaction()
                        .setCustomAnimations(R.anim.slide_out_right, R.anim.slide_in_left)
                        .replace(R.id.fragment_container, movieFragment)
                        .addToBackStack(null)
                        .commit();
                break;

            case "serie":
                // Series and anime screens also read the media from the "movie" key.
                args.putParcelable("movie", media);
                serieFragment.setArguments(args);
                activity.getSupportFragmentManager()
                        .beginTransaction()
                        .setCustomAnimations(R.anim.slide_out_right, R.anim.slide_in_left)
                        .replace(R.id.fragment_container, serieFragment)
                        .addToBackStack(null)
                        .commit();
                break;

            case "anime":
                fragmentActivity = (FragmentActivity) adapter.context;
                Fragment animeFragment = new AnimeDetailsFragment();

                Bundle bundle = new Bundle();
                bundle.putParcelable("movie", media);
                animeFragment.setArguments(bundle);

                fragmentActivity.getSupportFragmentManager()
                        .beginTransaction()
                        .setCustomAnimations(R.anim.slide_out_right, R.anim.slide_in_left)
                        .replace(R.id.fragment_container, animeFragment)
                        .addToBackStack(null)
                        .commit();
                break;
        }
    }
}
