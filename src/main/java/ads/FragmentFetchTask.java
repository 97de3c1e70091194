/*
 * A Runnable that does a blocking lookup of a logo URL for a movie id. If a URL comes back, it
 * loads it with Glide into the fragment's thumbnail image on the UI thread. An IOException is only
 * printed and leaves the image untouched.
 */
package ads;

import app.util3.LogoApi;

import java.io.IOException;

public final class FragmentFetchTask implements Runnable {
    public final MovieDetailFragment fragment;

    public final int movieId;

    public final String type;

    public FragmentFetchTask(MovieDetailFragment fragment, int movieId) {
        this.fragment = fragment;
        this.movieId = movieId;
        // The type sent to the logo lookup is fixed to "movie" for this task.
        this.type = "movie";
    }

    @Override
    public final void run() {
        int movieId = this.movieId;
        String type = this.type;
        MovieDetailFragment fragment = this.fragment;
        try {
            String logoUrl = LogoApi.fetchLogoUrl(movieId, type);
            if (logoUrl != null) {
                // The activity is checked before posting and again inside the posted block,
                // because the fragment can detach between the two.
                if (fragment.getActivity() == null) return;
                fragment.getActivity().runOnUiThread(() -> {
                    if (fragment.getActivity() != null)
                        com.bumptech.glide.Glide.with(fragment).load(logoUrl).into(fragment.binding.thumbnailImage);
                });
            }
        } catch (IOException ex) {
            ex.printStackTrace();
        }
    }
}
