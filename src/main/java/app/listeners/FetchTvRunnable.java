/*
 * Fetches a TV poster URL for page on the thread that runs it. If a URL comes back and the
 * fragment is still attached, it posts a DispatchRunnable2 built with 0, the fragment and the URL
 * to the UI thread. An IOException is printed, and then nothing is posted.
 */
package app.listeners;

import java.io.IOException;

import app.util3.PosterApi;

public final class FetchTvRunnable implements Runnable {

    public final AnimeDetailsFragment fragment;

    public final int page;

    public final String category;

    public FetchTvRunnable(AnimeDetailsFragment fragment,int page) {
        this.fragment = fragment;
        this.page = page;
        this.category = "tv";
    }

    @Override
    public final void run() {
        int page = this.page;
        String category = this.category;
        AnimeDetailsFragment fragment = this.fragment;

        try {
            String posterUrl = PosterApi.fetchPosterUrl(page, category);
            // Load the Poster URL
            if (posterUrl != null && fragment.getActivity() != null) {
                fragment.getActivity().runOnUiThread(new DispatchRunnable2(0, fragment, posterUrl));
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

    }


}
