/*
 * Handles four unrelated clicks picked by type: opening a media item from an anime details
 * fragment, showing a season picker for a series, clearing the watch history, and reopening a
 * resumed item. The resume path fetches details through RxJava on an IO thread. It hands them, on
 * the main thread, to an observer together with a new fragment and bundle, so the observer is what
 * opens the screen. Target and data are cast per type, so a mismatched pair throws
 * ClassCastException on click.
 */
package app.listeners;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.paging2.AppComponent;
import app.util3.AppUtils;

import ads.MovieDetailFragment;

import com.milevan.R;
import com.milevan.data.local.entity.History;
import com.milevan.data.local.entity.Media;
import com.milevan.ui.vallevo.SeasonAdapter;
import com.milevan.ui.vallevo.ValleVoActivity;
import com.milevan.ui.vallevo.ValleVoFragment;
import com.milevan.ui.vallevo.SerieSeasonPickListener;
import com.milevan.ui.settings.SettingsActivity;

import prefs.AppPreferences;
import resume.AnimeDetailObserver;
import resume.MovieDetailObserver;
import resume.ResumeAdapter;
import resume.SerieDetailObserver;

/**
 * Shared click handler. Type 0 opens a media from an AnimeDetailsFragment, 1 shows the season
 * picker of a ValleVoActivity, and 2 clears history from SettingsActivity. Any other value
 * reopens a History item from a ResumeAdapter.
 */
public final class MultiActionClickListener3 implements View.OnClickListener {
    public final int type;
    public final Object target;
    public final Object data;

    public MultiActionClickListener3(int type, Object target, Object data) {
        this.type = type;
        this.target = target;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        Object obj = this.data;
        Object obj2 = this.target;
        switch (this.type) {
            case 0:
                AnimeDetailsFragment animeDetailsFragment = (AnimeDetailsFragment) obj2;
                FragmentActivity requireActivity = animeDetailsFragment.requireActivity();
                AppPreferences preferencesManager = animeDetailsFragment.preferencesManager;
                // The "serie" tag is passed to AppUtils.handleMediaClick together with the
                // fragment's preferences.
                AppUtils.handleMediaClick(requireActivity, (Media) obj, preferencesManager, "serie");
                return;
            case 1:
                int i = ValleVoActivity.REQUEST_CODE;
                ValleVoActivity valleVoActivity = (ValleVoActivity) obj2;
                // getClass() forces an early NullPointerException if the activity is null.
                valleVoActivity.getClass();
                Media media = (Media) obj;
                // A media with null or empty seasons gets no picker, and the click does nothing.
                if (media.getSeasons() == null || media.getSeasons().isEmpty()) {
                    return;
                }
                Dialog dialog = new Dialog(valleVoActivity);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.fragment_item_picker);
                dialog.setCancelable(true);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // The picker fills the window, and the transparent background lets the
                // layout draw its own.
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                RecyclerView options_list = (RecyclerView) dialog.findViewById(R.id.options_list);
                options_list.setLayoutManager(new LinearLayoutManager(valleVoActivity));
                options_list.setHasFixedSize(true);
                SeasonAdapter seasonadapter = new SeasonAdapter(media.getSeasons());
                options_list.setAdapter(seasonadapter);
                // Season picks go to SerieSeasonPickListener, which receives the dialog and the
                // media as well as the activity.
                seasonadapter.clickListener = new SerieSeasonPickListener(valleVoActivity, dialog, media);
                // Only the close icon gets a listener here; the back button also closes the dialog
                // because it is cancelable.
                dialog.findViewById(R.id.close_icon).setOnClickListener(new DismissClickListener6(dialog, 1));
                dialog.show();
                return;
            case 2:
                SettingsActivity settingsActivity = (SettingsActivity) obj2;
                // History is cleared before the toast. data must be the confirmation Dialog, which
                // is closed last.
                settingsActivity.historyRepository.deleteAllHistory();
                Toast.makeText(settingsActivity, R.string.history_cleared, Toast.LENGTH_SHORT).show();
                ((Dialog) obj).dismiss();
                return;
            default:
                // Load the resumed item's details by its type and open the matching details fragment
                ResumeAdapter resumeAdapter = ((ResumeAdapter.AdsConfig) obj2).outer;
                // The adapter's context must be a FragmentActivity, or this cast throws.
                FragmentActivity fragmentActivity = (FragmentActivity) resumeAdapter.context;
                // All three fragment and bundle pairs are built before the type check, but only
                // the pair for the matching type reaches an observer.
                MovieDetailFragment movieDetailsFragment = new MovieDetailFragment();
                Bundle bundle = new Bundle();
                ValleVoFragment valleVoFragment = new ValleVoFragment();
                Bundle bundle2 = new Bundle();
                AnimeDetailsFragment animeDetailsFragment2 = new AnimeDetailsFragment();
                Bundle bundle3 = new Bundle();
                History history = (History) obj;
                String s_type_h = history.mediaType;
                // mediaType "0" loads movie details with the settings' API key, "1" loads series
                // details and "anime" loads anime details. Any other value returns without a
                // request.
                if ("0".equals(s_type_h)) {
                    AppComponent appComponent = resumeAdapter.mediaRepository;
                    String id = history.getId();
                    String accountId = String.valueOf(resumeAdapter.authManager.getUserInfo().getId());
                    // The observer gets the empty bundle, the new fragment and the activity, to
                    // use once the details arrive.
                    appComponent.apiService.getMediaDetail(id, resumeAdapter.settingsManager.getSettings().getApiKey()).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new MovieDetailObserver(bundle, movieDetailsFragment, fragmentActivity));
                    return;
                }
                if ("1".equals(s_type_h)) {
                    AppComponent appComponent2 = resumeAdapter.mediaRepository;
                    String id2 = history.getId();
                    appComponent2.getSerieDetail(id2).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new SerieDetailObserver(bundle2, valleVoFragment, fragmentActivity));
                    return;
                }
                if ("anime".equals(s_type_h)) {
                    String id3 = history.getId();
                    resumeAdapter.animeRepository.getAnimeDetails(id3).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new AnimeDetailObserver(bundle3, animeDetailsFragment2, fragmentActivity));
                    return;
                }
                return;
        }
    }
}
