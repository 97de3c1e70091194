/*
 * Dispatches a click on kind, and each kind reads the four generic slots differently. Kind 0 opens
 * a Download's own link in one specific external player, with title, poster and User-Agent
 * headers, and falls back to that player's store listing. Kind 1 subscribes a HomeFragment2 status
 * observer to the repository's load status, loading on the io scheduler and delivering on the main
 * thread. Kind 2 opens the first episode of a Media's first season, and kind 3 shows a
 * ValleVoFragmentPlaceholder with the media in its arguments. Any other kind reports a selection
 * to a DialogHost listener and dismisses the dialog.
 */
package app.player2;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.bundle.BundleUtils;
import app.bundle.CastSessionProvider;
import app.home.ui.HomeFragment2;
import app.ui.handlers.FeaturedPresenter;
import app.util3.AppUtils;

import streams.DialogCallback;

import com.milevan.R;
import com.milevan.data.local.entity.Download;
import com.milevan.data.local.entity.Media;
import com.milevan.ui.vallevo.ValleVoFragmentPlaceholder;

import dialogs.DialogHost;
import episodes.Episode;
import prefs.AppPreferences;

public final class MultiActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object download;
    public final Object context;
    /**
     * Typed as KeyEvent.Callback so one slot can hold a Dialog, an ImageButton or a
     * FragmentActivity, since all three implement that interface.
     */
    public final KeyEvent.Callback dialog;

    public MultiActionClickListener(Object owner, Object download, Object context, KeyEvent.Callback dialog, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.download = download;
        this.context = context;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
    switch (kind) {
        case 0: {
        Context context = (Context) this.context;
        Dialog dialog = (Dialog) this.dialog;

        Download download = (Download) this.download;
        PlayerHost ph = (PlayerHost) owner;
        final Intent vlcIntent = new Intent(Intent.ACTION_VIEW);
        // The data URI comes from download.link, because this class has no separate URL field.
        vlcIntent.setDataAndType(Uri.parse(download.link), "video/*");
        vlcIntent.setPackage("org.videolan.vlc");
        vlcIntent.putExtra("title", download.getTitle());
        vlcIntent.putExtra("poster", download.getPoster());

        Bundle headersBundle = new Bundle();
        BundleUtils.putHeader(ph.holder.outer.settings, headersBundle, "User-Agent");
        vlcIntent.putExtra("android.media.intent.extra.HTTP_HEADERS", headersBundle);
        vlcIntent.putExtra("headers", headersBundle);
        vlcIntent.putExtra("secure_uri", true);

        try {
            context.startActivity(vlcIntent);
            // Inside the try, so the dialog stays visible when the player is missing and the store
            // fallback runs instead.
            dialog.hide();
        } catch(ActivityNotFoundException e) {
            Intent marketIntent = new Intent(Intent.ACTION_VIEW);
            CastSessionProvider.openUri("market://details?id=org.videolan.vlc", marketIntent, context, marketIntent);
        }

        return;
        }
        default:{
        // Switches on kind again to split the non-zero cases; the value is the same one the outer
        // switch tested.
        switch (kind) {
            case 1:{
                    HomeFragment2 fragment = (HomeFragment2) owner;
                    // Loading runs on the io scheduler and the observer receives results on the
                    // main thread, where it may touch the button, layout and image button.
                    io.reactivex.Observable source = fragment.viewModel.repository.loadStatus().subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
                    LinearLayout layout = (LinearLayout) this.context;
                    ImageButton imageButton = (ImageButton) this.dialog;
                    Button button = (Button) this.download;
                    source.subscribe(new HomeFragment2.StatusObserver(fragment, button, layout, imageButton));
                    return;
                }
            case 2:{
                    FeaturedPresenter.FeaturedPresenterCallback fp = (FeaturedPresenter.FeaturedPresenterCallback) owner;

                    Context context = fp.outer.context;

                    Media movie = (Media) this.context;

                    // Requires at least one season with at least one episode; an empty list makes
                    // get(0) throw IndexOutOfBoundsException.
                    Episode episode = movie.seasons().get(0).episodes().get(0);

                    String url = (String) download;
                    AppPreferences appPreferences = fp.outer.appPreferences;
                    AppUtils.openEpisode(context, url, episode, appPreferences);

                    ((Dialog) this.dialog).hide();

                    return;
                }
            case 3:{
                    Object params = owner;
                    FragmentActivity activity = (FragmentActivity) dialog;
    
                    Bundle extras = (Bundle) params;
                    // The owner slot holds a Bundle supplied by the caller, and this call modifies
                    // it in place by adding the media under "movie".
                    extras.putParcelable("movie", (Media) download);
    
                    Fragment fragment = (ValleVoFragmentPlaceholder) context;
                    fragment.setArguments(extras);
    
                    FragmentManager fragmentManager = activity.getSupportFragmentManager();
                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    fragmentTransaction.setCustomAnimations(R.anim.slide_out_right, R.anim.slide_in_left);
                    fragmentTransaction.replace(R.id.fragment_container, fragment);
                    fragmentTransaction.addToBackStack(null);
                    fragmentTransaction.commit();
                    return;
            }
            default: {
        // Fallback for kinds other than 0 to 3: download holds the DialogCallback and context
        // holds the string passed to select.
        DialogHost.Listener listener = (DialogHost.Listener) owner;

        DialogCallback item = (DialogCallback) download;
        String signature = (String) context;
        listener.select(item, signature);

        Dialog dialog = (Dialog) this.dialog;
        // Dismissed only after select returns, so an exception thrown in select leaves the dialog
        // open.
        dialog.dismiss();
    }
    }
    }
    }
}
}
