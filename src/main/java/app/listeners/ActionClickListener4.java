/*
 * Handles a click by running one of four behaviours chosen by the action code given at
 * construction, casting target and item to the types that code expects. Code 0 opens a centered
 * report dialog for a Media on an AnimeDetailsFragment. Code 1 opens a cast member's profile from
 * CastDetailsActivity, or shows a toast. Code 2 asks the API to remove a Media from watch history
 * and passes the result to a HistoryRemoveObserver. Any other code opens a full-screen dialog
 * listing items for a Network. If the code and the target's real type do not match, the click
 * fails with ClassCastException.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.recyclerview.widget.RecyclerView;

import app.credits.CreditsResponse;
import app.dialog.DialogHelper;
import app.genres.NetworkAdapter;
import app.genres.GridObserver;
import app.genres.GenreQueryMapper;
import app.paging2.AppComponent;
import app.ui.favourites.CancelHistoryListener;
import app.ui.favourites.WatchHistoryAdapter;
import app.ui.favourites.HistoryRemoveObserver;
import app.util3.AppUtils;

import com.milevan.R;
import com.milevan.data.local.entity.Media;
import com.milevan.data.model.networks.Network;
import com.milevan.ui.base.BaseActivity;
import com.milevan.ui.casts.CastDetailsActivity;

import org.jetbrains.annotations.NotNull;

public final class ActionClickListener4 implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0, 1 and 2 have their own cases, and every other value,
     * negatives included, takes the genres branch.
     */
    public final int action;
    /**
     * Cast differently per branch: AnimeDetailsFragment for 0, CastDetailsActivity for 1,
     * WatchHistoryAdapter.HistoryHolder for 2 and NetworkAdapter.NetworkViewHolder otherwise.
     */
    public final Object target;
    /**
     * Payload cast per branch: Media for 0 and 2, CreditsResponse for 1 and Network otherwise.
     */
    public final Object item;

    public ActionClickListener4(int action, Object target, Object item) {
        this.action = action;
        this.target = target;
        this.item = item;
    }

    @Override
    public void onClick(@NotNull View view) {
        CreditsResponse castMember;
        int action = this.action;
        Object value = this.item;
        Object Target = this.target;
        switch (action) {
            case 0:  //Report
                Dialog dialog0 = new Dialog(((AnimeDetailsFragment) Target).requireActivity());
                Media movie = (Media) value;

                String title = movie.getName();
                String img = movie.getPosterPath();
                // configureDialog hands back the dialog's window, and the transparent background
                // drawable leaves only the inflated report layout visible.
                Window dialog0Window = DialogHelper.configureDialog(dialog0, Window.FEATURE_NO_TITLE, R.layout.dialog_report, false);
                dialog0Window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog0.getWindow().getAttributes().windowAnimations = R.style.Animation_AppCompat_DropDownUp;
                // These params take effect only once they are passed to setAttributes after
                // show(). Before that, gravity and size are set on them so the dialog is centered,
                // full width and as tall as its content.
                WindowManager.LayoutParams layoutParams0 = new WindowManager.LayoutParams();
                AdHelpers.copyWindowAttributes(dialog0, layoutParams0);
                layoutParams0.gravity = Gravity.CENTER;
                layoutParams0.width = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams0.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                // The text field is handed to the report button's listener together with the title
                // and the dialog.
                EditText missingQuery = dialog0.findViewById(R.id.et_post);
                TextView report = dialog0.findViewById(R.id.movietitle);
                ImageView poster = dialog0.findViewById(R.id.image_movie_poster);
                report.setText(title);
                // The poster is loaded into the dialog's image view with the fragment's activity
                // as context.
                AppUtils.loadImage(((AnimeDetailsFragment) Target).requireActivity(), img, poster);
                dialog0.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener4(dialog0, 0));
                dialog0.findViewById(R.id.view_report).setOnClickListener(new DialogActionClickListener3(((AnimeDetailsFragment) Target), missingQuery, title, dialog0, 0));
                dialog0.show();
                dialog0.getWindow().setAttributes(layoutParams0);
                dialog0.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener5(dialog0, 0));
                dialog0.show();
                dialog0.getWindow().setAttributes(layoutParams0);
                return;

            case 1: //Cast Details
                int castIndex = CastDetailsActivity.defaultIndex;
                CastDetailsActivity castDetailsActivity = ((CastDetailsActivity) Target);
                castDetailsActivity.getClass();
                castMember = ((CreditsResponse) value);
                // If getTwitterId() is non-null, a profile URL is built from getInstagramId() and
                // opened with a generic VIEW intent, which any app that handles the URI can
                // receive.
                if (castMember.getTwitterId() != null) {
                    String URL = "https://www.instagram.com/" + castMember.getInstagramId();
                    castDetailsActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(URL)));
                    return;
                }

                // Reached only when the checked id is null. The toast uses the activity as
                // context.
                Toast toast = Toast.makeText(castDetailsActivity, "No Instagram Found", Toast.LENGTH_SHORT);
                toast.show();
                return;

            case 2: //Remove from history
                // The holder's owning adapter supplies both the API service and the settings whose
                // token identifies the user in the removal request.
                WatchHistoryAdapter.HistoryHolder callback = (WatchHistoryAdapter.HistoryHolder) Target;
                WatchHistoryAdapter historyAdapter = callback.owner;
                @NonNull final AppComponent apiService = historyAdapter.apiService;
                @NonNull final Media media2 = (Media) value;
                String movie_id = media2.getId();
                String userName = historyAdapter.settingsManager.getSettings().token;

                // The request runs on the RxJava io scheduler, and its result is delivered on the
                // Android main thread. HistoryRemoveObserver receives the holder so it can act on
                // that row.
                apiService.api.removeHistory(movie_id, userName).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new HistoryRemoveObserver(callback));
                return;

            default:    //Genres
                NetworkAdapter.NetworkViewHolder genreClickListener = (NetworkAdapter.NetworkViewHolder) Target;

                genreClickListener.getClass();

                // The holder's controller adapter provides the context for the dialog and the
                // shared selectedGenre LiveData.
                NetworkAdapter controller = genreClickListener.controller;
                Dialog dialog = new Dialog(controller.context);
                Window dialogWindow = DialogHelper.configureDialog(dialog, Window.FEATURE_NO_TITLE, R.layout.dialog_movies_by_genres, false);
                WindowManager.LayoutParams layoutParams = EventHandler.createTransparentLayoutParams(dialogWindow, 0);

                AdHelpers.copyWindowAttributes(dialog, layoutParams);
                // MATCH_PARENT in both directions makes the dialog fill the window, anchored at
                // the bottom.
                layoutParams.gravity = Gravity.BOTTOM;
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;

                RecyclerView genresRecyclerView = dialog.findViewById(R.id.rv_movies_genres);
                TextView movietitle = dialog.findViewById(R.id.movietitle);
                Network network = (Network) item;

                movietitle.setText(network.getName());
                // Writing the network id as text into the adapter's selectedGenre LiveData drives
                // the switchMap below. For example, a network id of 7 stores "7". setValue must
                // run on the main thread, and onClick does.
                MutableLiveData<String> genresLiveData = controller.selectedGenre;
                genresLiveData.setValue(String.valueOf(network.getNetworkId()));

                // switchMap runs GenreQueryMapper again each time selectedGenre changes while
                // observed, and exposes the LiveData of the latest query. Every holder of this
                // adapter shares one selection field.
                final LiveData genreItems = Transformations.switchMap(genresLiveData, new GenreQueryMapper(controller, 0));

                final GridObserver gridObserver = new GridObserver(genreClickListener, genresRecyclerView);
                // The observer is tied to the hosting activity's lifecycle, so controller.context
                // must be a BaseActivity. Removing the observer on dismiss stops grid updates once
                // the dialog closes, instead of leaving it alive until the activity is destroyed.
                genreItems.observe(((BaseActivity) controller.context), gridObserver);
                dialog.setOnDismissListener(d -> genreItems.removeObserver(gridObserver));

                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);

                dialog.findViewById(R.id.bt_close).setOnClickListener(new CancelHistoryListener(dialog, 1));
                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
        }
    }
}
