/*
 * Looks up an image URL for page and loads it into a fragment's view on the UI thread. The
 * constructor picks the branch: the anime constructor sets kind 0 and "tv" and loads a title logo;
 * the movie constructor sets kind 1 and "movie" and loads a poster. run calls the fetch on
 * whatever thread runs it and posts only the Glide load to the UI thread.
 */
package app.listeners;

import androidx.fragment.app.Fragment;

import java.io.IOException;

import ads.MovieDetailFragment;
import app.util3.LogoApi;
import app.util3.PosterApi;

public final class FetchRunnable implements Runnable {

    public final int kind;

    public final Fragment target;

    public final int page;

    public final String category;

    public FetchRunnable(AnimeDetailsFragment target, int page) {
        this.kind = 0;
        this.target = target;
        this.page = page;
        this.category = "tv";
    }

    public FetchRunnable(MovieDetailFragment target, int page) {
        this.kind = 1;
        this.target = target;
        this.page = page;
        this.category = "movie";
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                int page1 = this.page;
                String category = this.category;
                Fragment fragment = this.target;

                try {
                    String logoUrl = LogoApi.fetchLogoUrl(page1, category);
                    // A null URL, or a fragment no longer attached to an activity, skips the load.
                    if (logoUrl != null && fragment.getActivity() != null) {
                        fragment.getActivity().runOnUiThread(() -> {
                            // Checked again inside the posted lambda because the fragment can
                            // detach between posting and running.
                            if (fragment.getActivity() != null)
                                com.bumptech.glide.Glide.with(fragment).load(logoUrl).into(((AnimeDetailsFragment) fragment).binding.titleLogo);
                        });
                    }
                } catch (IOException e) {
                    // An IOException is only printed. Nothing is shown to the user, and the view
                    // keeps its current image.
                    e.printStackTrace();
                }
                return;
            }
            // Kind 1 comes here, and target must be a MovieDetailFragment for the cast in the
            // lambda.
            default: {
                int page = this.page;
                String category = this.category;
                Fragment fragment = this.target;

                try {
                    String posterUrl = PosterApi.fetchPosterUrl(page, category);
                    // Load the Poster URL
                    if (posterUrl != null && fragment.getActivity() != null) {
                        fragment.getActivity().runOnUiThread(() -> {
                            if (fragment.getActivity() != null)
                                com.bumptech.glide.Glide.with(fragment).load(posterUrl).into(((MovieDetailFragment) fragment).binding.posterImage);
                        });
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return;
            }

        }

    }

}
