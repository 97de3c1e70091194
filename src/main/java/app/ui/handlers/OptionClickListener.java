/*
 * Click handler whose untyped fields mean different things for each action. Action 0 puts a Media
 * into a Bundle and swaps an AnimeDetailsFragment into fragment_container on a FragmentActivity.
 * Any other action starts the player for an episode through a SeasonEpisodeAdapter and then
 * dismisses a dialog.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.milevan.R;
import com.milevan.data.local.entity.Media;

import episodes.Episode;
import app.listeners.AnimeDetailsFragment;
import prefs.AppPreferences;
import app.vallevo.callbacks.SeasonEpisodeAdapter;
import app.util3.AppUtils;

public final class OptionClickListener implements View.OnClickListener 
{
    public final int action;

    /**
     * Holds a FragmentActivity for action 0 and a Dialog otherwise; context likewise holds a
     * Bundle for action 0 and the adapter otherwise.
     */
    public final Object dialog;

    public final Object target;


    public final Object media;

    public final Object context;


    public OptionClickListener(Object contextRef, Object mediaRef, Object targetRef, Object dialogRef, int action) {
        this.action = action;
        this.context = contextRef;
        this.media = mediaRef;
        this.target = targetRef;
        this.dialog = dialogRef;
    }
    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
                Bundle bundle = (Bundle) context;
                bundle.putParcelable("movie", (Media) media);
                AnimeDetailsFragment nextFragment = (AnimeDetailsFragment) target;
                // The same Bundle object is modified and set as the arguments, so the caller's
                // bundle also gains the movie key.
                nextFragment.setArguments(bundle);
                FragmentTransaction transaction = ((FragmentActivity) dialog).getSupportFragmentManager().beginTransaction();
                transaction.setCustomAnimations(R.anim.slide_out_right, R.anim.slide_in_left);
                transaction.replace(R.id.fragment_container, nextFragment);
                // Adding the transaction to the back stack lets Back return to the previous
                // fragment.
                transaction.addToBackStack(null);
                transaction.commit();
                break;
            default:
                SeasonEpisodeAdapter adapter2 = (SeasonEpisodeAdapter) context;
                AppPreferences prefs1 = adapter2.preferences;
                Media mediaObj = adapter2.media;
                Episode ep2 = (Episode) target;
                // On this path media holds the stream URL string, not a Media; the Media comes
                // from the adapter.
                AppUtils.startPlayer(adapter2.context, (String) media, mediaObj, prefs1, ep2, true);
                ((Dialog) dialog).dismiss();
                break;
        }
    }
}
