/*
 * Fetches a logo URL for a "tv" title id through LogoApi and loads it with Glide into the
 * fragment's thumbImage. The fetch runs on whatever thread calls run(); only the image load is
 * posted to the UI thread.
 */
package app.vallevo.callbacks;

import app.util3.LogoApi;
import com.milevan.ui.vallevo.ValleVoFragment;

import java.io.IOException;

/**
 * Task to load fragment info.
 */
public final class LoadFragmentInfoTask implements Runnable
{
    public final ValleVoFragment fragment;
    public final int id;
    public final String type = "tv";

    public LoadFragmentInfoTask(ValleVoFragment fragment, int id)
    {
        this.fragment = fragment;
        this.id = id;
    }

    @Override
    public final void run()
    {
        int id = this.id;
        String type = this.type;
        ValleVoFragment fragment = this.fragment;

        try
        {
            String logoUrl = LogoApi.fetchLogoUrl(id, type);
            // The activity is checked before posting and again inside the posted block. The
            // fragment can detach between the fetch and the block running, and requireActivity
            // would throw then.
            if (logoUrl != null && fragment.getActivity() != null)
                fragment.getActivity().runOnUiThread(() -> {
                    if (fragment.getActivity() != null)
                        com.bumptech.glide.Glide.with(fragment.requireActivity()).load(logoUrl).into(fragment.binding.thumbImage);
                });
        }
        catch (IOException e)
        {
            // On IOException the stack trace is printed and no image is loaded.
            e.printStackTrace();
        }
    }
}
