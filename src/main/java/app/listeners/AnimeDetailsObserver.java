/*
 * Reacts to LiveData emissions for two screens, choosing the branch by the kind fixed at
 * construction. Kind 0 takes the value as a Report and, when it is non-null, dismisses the Dialog
 * held in extra and shows a confirmation toast on the activity in target. Every other kind takes a
 * History and an AnimeDetailsFragment target. A null History hides the resume row. A non-null one
 * shows it, gets resume progress from local LiveData or a remote call, and wires the resume play
 * button to the Media held in extra.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.milevan.data.local.entity.History;
import com.milevan.data.local.entity.Media;
import com.milevan.data.model.report.Report;
import com.milevan.ui.animes.AnimeDetailsActivity;

import app.paging2.AppComponent;

public final class AnimeDetailsObserver implements Observer<Object> {

    public final Object target;
    public final Object extra;
    public final int kind;
    /**
     * A single holder shared by every emission of this observer; both local resume branches pass
     * their LiveData to its observe method.
     */
    private final FollowedSource resumeSource = new FollowedSource();


    public AnimeDetailsObserver(int kind , Object target,Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra= extra;
    }

    @Override
    public final void onChanged(Object value) {
        Object targetObject = target;
        Object anObject = extra;
        // Only 0 selects the report branch; every other value, including the 1 passed from
        // DetailsDataObserver, reaches default.
        switch (kind) {
            default : {
                History history = (History) value;
                AnimeDetailsFragment fragment = (AnimeDetailsFragment) targetObject;
                if (history != null) {
                    fragment.binding.resumeLayout.setVisibility(View.VISIBLE);
                    fragment.binding.resumeTitle.setText(history.getTitle());
                    // With the resume setting at 1 and a TMDB id, progress comes from a local
                    // resume LiveData; with any other setting, a non-null id triggers a network
                    // lookup instead.
                    if (fragment.preferencesManager.getSettings().getResumeEnabled() == 1 && history.tmdbId != null) {
                        // A main-account session queries by TMDB id alone; otherwise the query is
                        // scoped to a user id, taken from the current profile when profile
                        // selection is 1 and from the current user otherwise.
                        if (fragment.preferences.getBoolean("main_account", false)) {
                            AppComponent repository = fragment.watchlistRepository;
                            // Integer.parseInt throws NumberFormatException when tmdbId is not a
                            // decimal integer, before any observer is attached.
                            int count = Integer.parseInt(history.tmdbId);
                            resumeSource.observe(repository.resumes.getResume(count), fragment.requireActivity(), resume -> {
                                fragment.bindResume(history, resume);
                            });
                        } else {
                            Integer userId = (fragment.preferencesManager.getSettings().getProfileSelection() == 1) ? fragment.userPrefs.getCurrentProfile().getId() : fragment.userPrefs.getCurrentUser().getId();
                            AppComponent repository = fragment.watchlistRepository;
                            int count = Integer.parseInt(history.tmdbId);
                            resumeSource.observe(repository.resumes.getResumeByUser(count, userId), fragment.requireActivity(), resume -> {
                                fragment.bindResume(history, resume);
                            });
                        }
                    } else if (history.tmdbId != null) {
                        // This branch is skipped when tmdbId is null, so no request is sent
                        // without a key.
                        AppComponent repository = fragment.watchlistRepository;
                        String key = String.valueOf(history.tmdbId);
                        String tk = fragment.preferencesManager.getSettings().apiKey;
                        // The request runs on the IO scheduler, and ResumeSubscriber receives its
                        // result on the main thread.
                        repository.appApi.getMovieResumeShow(key, tk).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new ResumeSubscriber(fragment, history));


                    }
                    // The play listener is set for every non-null History, whichever resume path
                    // ran, and receives the Media passed as extra.
                    fragment.binding.resumePlayButton.setOnClickListener(new ActionClickListener6(fragment, (Media) anObject, history, 0));
                } else {
                    fragment.binding.resumeLayout.setVisibility(View.GONE);
                }
                return;
            }
            case 0: {
                Report report = (Report) value;
                int flag = AnimeDetailsActivity.detailsFlag;
                AnimeDetailsActivity activity = (AnimeDetailsActivity) targetObject;
                // A null Report leaves the dialog open and shows no toast.
                if (report != null) {
                    ((Dialog) anObject).dismiss();
                    Toast.makeText(activity, "Your report has been submitted successfully", Toast.LENGTH_SHORT).show();
                }
                return;
            }
        }
    }


}
