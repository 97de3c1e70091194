/*
 * Runs one of four dialog button actions picked by the action field, casting the four Object
 * fields to the types that action needs. Action 0 sends a report through the fragment's view
 * model, 1 plays media and hides the dialog, and 2 opens a movie detail fragment. Any other value
 * downloads an episode and dismisses the dialog. The typed constructors set action to 1 or 3,
 * while the generic one takes any action. A mismatch between the action and the field types shows
 * up as a ClassCastException at click time.
 */
package app.listeners;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import app.vallevo.callbacks.SeasonEpisodeAdapter;
import app.ui.handlers.FeaturedPresenter;
import app.util3.AppUtils;

import com.milevan.R;
import com.milevan.data.local.entity.Media;

import streams.DialogCallback;
import episodes.Episode;
import ads.MovieDetailFragment;
import prefs.AppPreferences;

/**
 * Click listener for dialog actions, selected by {@code action}.
 */
 public final class DialogActionClickListener3 implements View.OnClickListener {
    /** Owner of the action. */
    public final Object owner;
    /** Input view or media object of the action. */
    public final Object media;
    /** String or fragment of the action. */
    public final Object extra;
    /** Dialog or activity of the action. */
    public final Object dialog;
    /**
     * Set once at construction. Values other than 0, 1 and 2, such as the 3 set by the episode
     * constructor, reach the download branch.
     */
    public final int action;

    public DialogActionClickListener3(Object owner, Object media, Object extra, Object dialog, int action) {
        this.action  = action;
        this.owner     = owner;
        this.media     = media;
        this.extra     = extra;
        this.dialog    = dialog;
    }

    public DialogActionClickListener3(FeaturedPresenter.FeaturedPresenterCallback owner, String extra, Media media, DialogCallback callback, Dialog dialog) {
        action =1;
        this.owner     = owner;
        this.media     = media;
        this.extra     = extra;
        this.dialog    = dialog;
    }

    public DialogActionClickListener3(SeasonEpisodeAdapter owner, String extra, Episode media, Dialog dialog) {
        action =3;
        this.owner     = owner;
        this.media     = media;
        this.extra     = extra;
        this.dialog    = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0: {
                // sends the typed report
                AnimeDetailsFragment owner = (AnimeDetailsFragment) this.owner;
                EditText comment = (EditText) media;
                owner.getClass();
                comment.getText();
                // The report is sent with the user id from preferences, the extra string and the
                // typed text. A null Editable skips both the sending and the observer setup.
                if(comment.getText() != null){
                    owner.animeViewModel.sendReport(String.valueOf(owner.preferencesManager.getUser().getId()), (String) extra, comment.getText().toString());
                    // The observer is tied to the fragment view's lifecycle, replaces any earlier
                    // one and gets the dialog to act on the report result.
                    owner.animeViewModel.reportResult.removeObservers(owner.getViewLifecycleOwner());
                    owner.animeViewModel.reportResult.observe(owner.getViewLifecycleOwner(), new ReportResultObserver(owner, (Dialog) dialog));
                }
                return;
            }
            case 1: {
                FeaturedPresenter.FeaturedPresenterCallback callback = (FeaturedPresenter.FeaturedPresenterCallback) this.owner;
                // The media is played with the presenter's context and the extra string. The
                // dialog is then hidden, which keeps the Dialog instance alive, unlike the dismiss
                // in the download branch.
                AppUtils.playMedia(callback.presenter.context, (String) extra, (Media) this.media);
                ((Dialog) dialog).hide();
                return;
            }
            case 2: {
                // Here owner is the Bundle that becomes the fragment's arguments, with the media
                // stored under the key "movie".
                Bundle bundle = (Bundle) this.owner;
                bundle.putParcelable("movie", (Media)media);
                MovieDetailFragment fragment = (MovieDetailFragment) extra;
                fragment.setArguments(bundle);
                ((FragmentActivity) dialog).getSupportFragmentManager().beginTransaction()
                        .setCustomAnimations(R.anim.slide_out_right, R.anim.slide_in_left)
                        .replace(R.id.fragment_container, fragment)
                        .addToBackStack(null)
                        .commit();
                return;
            }
               default:{
                   SeasonEpisodeAdapter owner = (SeasonEpisodeAdapter) this.owner;
                    AppPreferences appPreferences = owner.appSettings;
                    // The media comes from the adapter, while the media field holds the episode to
                    // download.
                    Media media = owner.media;
                    Episode episode = (Episode) this.media;
                    String s = (String) extra;
                    AppUtils.downloadEpisode(owner.context, s, media, appPreferences, episode, true);
                    ((Dialog)dialog).dismiss();
               }
        }
    }

}
