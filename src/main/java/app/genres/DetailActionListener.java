/*
 * Handles clicks on list and detail screens. The network branch opens a full-height bottom dialog
 * with a grid of a network's titles, fed by a switchMap over the adapter's shared id LiveData.
 * That observation lasts only while the dialog is open. The movie branch tests login, stream,
 * premium, subscription and ad settings in a fixed order, and the first match decides whether the
 * movie plays, an ad dialog runs, or a subscribe or premium dialog appears. The series branch
 * toggles a favorite on the server or in the local watchlist. The bookmark branch opens an editor
 * for a browser bookmark.
 */
package app.genres;

import android.app.Dialog;
import android.content.Intent;
import android.os.Parcelable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.DialogDismissClickListener;
import app.listeners.SdkUtils;
import app.listeners.AdsHelper;
import app.listeners.AdHelpers;
import app.listeners.EventHandler;

import com.milevan.R;
import com.milevan.data.local.entity.Media;
import com.milevan.data.local.entity.Series;
import com.milevan.data.model.networks.Network;
import com.milevan.ui.base.BaseActivity;
import com.milevan.ui.downloadmanager.core.model.data.entity.BrowserBookmark;
import com.milevan.ui.downloadmanager.ui.browser.BrowserActivity;
import com.milevan.ui.moviedetails.MovieDetailsActivity;
import com.milevan.ui.vallevo.ValleVoActivity;

import ads.AdCountdownTimer;

import app.vallevo.callbacks.FavoriteRemovedObserver;
import app.vallevo.callbacks.WatchlistObserver;

import app.paging2.FavoriteRepository;

import app.util3.AppUtils;
import app.util3.AccountUtils;

import app.dialog.DialogHelper;

import app.browser.BookmarkEditActivity;

import timber.log.Timber;
import io.reactivex.schedulers.Schedulers;

/**
 * kind selects the action, with owner and payload of matching types: 0
 * NetworkAdapter.NetworkViewHolder with a Network, 1 MovieDetailsActivity with a Media, 2
 * ValleVoActivity with a Media, any other value BrowserActivity with a BrowserBookmark. A
 * mismatch throws ClassCastException.
 */
public final class DetailActionListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    /**
     * Only the bookmark branch checks this for null before using it.
     */
    public final Parcelable payload;

    public DetailActionListener(Object obj,Parcelable parcelable, int i) {
        this.kind = i;
        this.owner = obj;
        this.payload = parcelable;
    }

    @Override
    public final void onClick(View view) {
        Parcelable parcelable = payload;
        Object obj = this.owner;
        switch (this.kind) {
            case 0:
                NetworkAdapter.NetworkViewHolder networkViewHolder = (NetworkAdapter.NetworkViewHolder) obj;
                networkViewHolder.getClass();
                NetworkAdapter networkAdapter = networkViewHolder.adapter;
                Dialog networkDialog = new Dialog(networkAdapter.context);
                WindowManager.LayoutParams layoutParamsCreateTransparentLayoutParams = EventHandler.createTransparentLayoutParams(DialogHelper.configureDialog(networkDialog, Window.FEATURE_NO_TITLE, R.layout.dialog_movies_by_genres, false), 0);
                AdHelpers.copyWindowAttributes(networkDialog, layoutParamsCreateTransparentLayoutParams);
                // Overrides the computed layout params so the dialog fills the screen and is
                // anchored to the bottom edge.
                layoutParamsCreateTransparentLayoutParams.gravity = Gravity.BOTTOM;
                layoutParamsCreateTransparentLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParamsCreateTransparentLayoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                RecyclerView recyclerView = networkDialog.findViewById(R.id.rv_movies_genres);
                TextView textView = networkDialog.findViewById(R.id.movietitle);
                textView.setText(((Network) parcelable).getName());
                // The shared id LiveData drives the switchMap below; each click replaces the
                // previous id, for example network 213 is stored as "213".
                MutableLiveData<String> networkIdData = networkAdapter.textLiveData;
                networkIdData.setValue(String.valueOf(((Network) parcelable).getId()));
                final BaseActivity gridOwner = (BaseActivity) networkAdapter.context;
                // switchMap runs each id through GenreQueryMapper and passes on only the values of
                // the newest inner LiveData.
                final LiveData gridData = Transformations.switchMap(networkIdData, new GenreQueryMapper(networkAdapter, 0));
                // The activity is the lifecycle owner, so this observation would outlive the
                // dialog without the dismiss listener that follows.
                gridData.observe(gridOwner, new GridObserver(networkViewHolder, recyclerView));
                // removeObservers drops every gridData observer tied to that activity, including
                // the GridObserver just added.
                networkDialog.setOnDismissListener(d -> gridData.removeObservers(gridOwner));
                networkDialog.show();
                networkDialog.getWindow().setAttributes(layoutParamsCreateTransparentLayoutParams);
                networkDialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissClickListener(networkDialog, 3));
                networkDialog.show();
                networkDialog.getWindow().setAttributes(layoutParamsCreateTransparentLayoutParams);
                return;
            case 1:
                MovieDetailsActivity movieDetailsActivity = (MovieDetailsActivity) obj;
                // The checks run top to bottom and the first match wins; when login is required, a
                // null email counts as not logged in.
                if (movieDetailsActivity.appSettings.getSettings().getLoginRequired() == 1 && movieDetailsActivity.authManager.getUserInfo().getEmail() == null) {
                    android.widget.Toast.makeText(movieDetailsActivity, R.string.you_must_be_logged_in_to_watch_the_stream, 0).show();
                } else if (((Media) parcelable).getHasStream() != 1) {
                    android.widget.Toast.makeText(movieDetailsActivity, R.string.stream_is_currently_not_available_for_this_media, 0).show();
                } else if (((Media) parcelable).getPremium() == 1 && SdkUtils.getCode(movieDetailsActivity.subscriptionManager) == 1) {
                    movieDetailsActivity.authManager.getUserInfo();
                    movieDetailsActivity.playMovie((Media) parcelable);
                } else if (((Media) parcelable).getSubscribersOnly() == 1) {
                    if (((Media) parcelable).getPremium() == 1 && SdkUtils.getCode(movieDetailsActivity.subscriptionManager) == 1) {
                        movieDetailsActivity.authManager.getUserInfo();
                        movieDetailsActivity.playMovie((Media) parcelable);
                    } else if (SdkUtils.getCode(movieDetailsActivity.subscriptionManager) == 1 && ((Media) parcelable).getPremium() == 0) {
                        movieDetailsActivity.playMovie((Media) parcelable);
                    } else {
                        movieDetailsActivity.showSubscribeDialog((Media) parcelable, true);
                    }
                } else if (movieDetailsActivity.appSettings.getSettings().getWebviewAdsEnabled() == 1) {
                    Dialog dialog = new Dialog(movieDetailsActivity);
                    // Feature 1 is Window.FEATURE_NO_TITLE.
                    dialog.requestWindowFeature(1);
                    dialog.setContentView(R.layout.episode_webview);
                    // Not cancelable, so the back key and taps outside do not close the dialog
                    // while the countdown runs.
                    dialog.setCancelable(false);
                    WindowManager.LayoutParams layoutParamsCreateTransparentLayoutParams2 = EventHandler.createTransparentLayoutParams(dialog.getWindow(), 0);
                    AdHelpers.copyWindowAttributes(dialog, layoutParamsCreateTransparentLayoutParams2);
                    // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, the same full-screen bottom
                    // placement as the network dialog.
                    layoutParamsCreateTransparentLayoutParams2.gravity = 80;
                    layoutParamsCreateTransparentLayoutParams2.width = -1;
                    layoutParamsCreateTransparentLayoutParams2.height = -1;
                    movieDetailsActivity.countDownTimer = new AdCountdownTimer(movieDetailsActivity, dialog, (Media) parcelable).start();
                    dialog.show();
                    dialog.getWindow().setAttributes(layoutParamsCreateTransparentLayoutParams2);
                } else if (movieDetailsActivity.appSettings.getSettings().getSubscriptionRequired() == 1 && ((Media) parcelable).getPremium() != 1 && SdkUtils.getCode(movieDetailsActivity.subscriptionManager) == 0) {
                    movieDetailsActivity.showSubscribeDialog((Media) parcelable, true);
                } else if (movieDetailsActivity.appSettings.getSettings().getSubscriptionRequired() == 0 && ((Media) parcelable).getPremium() == 0) {
                    movieDetailsActivity.playMovie((Media) parcelable);
                } else if (SdkUtils.getCode(movieDetailsActivity.subscriptionManager) == 1 && ((Media) parcelable).getPremium() == 0) {
                    movieDetailsActivity.playMovie((Media) parcelable);
                } else {
                    AccountUtils.showPremiumDialog(movieDetailsActivity);
                }
                return;
            case 2:
                ValleVoActivity valleVoActivity = (ValleVoActivity) obj;
                // Online favorites need the setting on and a user whose email is not null;
                // otherwise the local watchlist is used.
                if (valleVoActivity.settingsManager.getSettings().getFavoritesOnline() == 1 && valleVoActivity.authManager.getUserInfo().getEmail() != null) {
                    // The favorite flag and icon change right after the request is sent, without
                    // waiting for the server's reply.
                    boolean wasFavorite = valleVoActivity.isFavorite;
                    Media media = (Media) parcelable;
                    if (wasFavorite) {
                        FavoriteRepository favoriteRepository = valleVoActivity.favoriteRepository;
                        String id = media.getId();
                        // subscribeOn(Schedulers.io()) keeps the network call off the main thread;
                        // FavoriteRemovedObserver receives the result.
                        AdsHelper.observeOnMain(favoriteRepository.api.removeSerieFromFavorites(id).subscribeOn(Schedulers.io())).subscribe(new FavoriteRemovedObserver(valleVoActivity));
                        valleVoActivity.isFavorite = false;
                        valleVoActivity.binding.favoriteImage.setImageResource(R.drawable.add_from_queue);
                    } else {
                        FavoriteRepository favoriteRepository2 = valleVoActivity.favoriteRepository;
                        String id2 = media.getId();
                        // Same flow as removal, but WatchlistObserver receives the result of the
                        // add request.
                        AdsHelper.observeOnMain(favoriteRepository2.api.addSerieToFavorites(id2).subscribeOn(Schedulers.io())).subscribe(new WatchlistObserver(valleVoActivity));
                        valleVoActivity.isFavorite = true;
                        valleVoActivity.binding.favoriteImage.setImageResource(R.drawable.ic_in_favorite);
                    }
                } else {
                    // The local path uses the activity's series, not the payload.
                    Series series = valleVoActivity.series;
                    // The series id is parsed as an int, so an id that is not numeric throws
                    // NumberFormatException.
                    if (valleVoActivity.appComponent.favoritesStore.isFavorite(Integer.parseInt(series.getId()))) {
                        Timber.d("Removed From Watchlist", new Object[0]);
                        valleVoActivity.watchlistManager.removeSerie(series);
                        valleVoActivity.binding.favoriteImage.setImageResource(R.drawable.add_from_queue);
                        AppUtils.showToast(valleVoActivity.getApplicationContext(), "Removed: " + series.getName());
                        valleVoActivity.watchlistManager.removeSerie(series);
                    } else {
                        Timber.d("Added To Watchlist", new Object[0]);
                        valleVoActivity.watchlistManager.addSerie(series);
                        valleVoActivity.binding.favoriteImage.setImageResource(R.drawable.ic_in_favorite);
                        AppUtils.showToast(valleVoActivity.getApplicationContext(), "Added: " + series.getName());
                    }
                }
                return;
            default:
                int browserFlag = BrowserActivity.defaultFlag;
                BrowserActivity browserActivity = (BrowserActivity) obj;
                browserActivity.getClass();
                BrowserBookmark browserBookmark = (BrowserBookmark) parcelable;
                // A null bookmark makes the click do nothing.
                if (browserBookmark != null) {
                    Intent intent = new Intent(browserActivity, (Class<?>) BookmarkEditActivity.class);
                    intent.putExtra("bookmark", browserBookmark);
                    // Launched through the activity's bookmarkLauncher so that the editor's result
                    // comes back to BrowserActivity.
                    browserActivity.bookmarkLauncher.launch(intent, null);
                }
                return;
        }
    }
}
