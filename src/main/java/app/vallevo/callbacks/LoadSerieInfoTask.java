/*
 * Fetches a poster URL for a "tv" title id through PosterApi and loads it with Glide into the
 * activity's imageMoviePoster on the UI thread. An IOException is only printed.
 */
package app.vallevo.callbacks;

import com.bumptech.glide.Glide;
import app.util3.PosterApi;
import com.milevan.ui.vallevo.ValleVoActivity;

import java.io.IOException;

/**
 * Task to load serie info.
 */
public final class LoadSerieInfoTask implements Runnable
{
    public final ValleVoActivity activity;
    public final int id;
    public final String type = "tv";

    public LoadSerieInfoTask(ValleVoActivity activity, int id)
    {
        this.activity = activity;
        this.id = id;
    }

    @Override
    public final void run()
    {
        int id = this.id;
        String type = this.type;
        ValleVoActivity activity = this.activity;

        try
        {
            String posterUrl = PosterApi.fetchPosterUrl(id, type);
            // A null URL posts nothing, so the poster view keeps whatever it showed before.
            if (posterUrl != null)
                activity.runOnUiThread(() -> Glide.with(activity).load(posterUrl).into(activity.binding.imageMoviePoster));
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
    }
}
