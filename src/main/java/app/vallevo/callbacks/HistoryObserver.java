/*
 * Shows or hides a ValleVo fragment's resume section from the observed History entry. A present
 * entry sets the title and looks up its resume point by one of three paths, chosen by the
 * resume-mode setting and the "main_account" preference. It then binds the play button to an
 * AdClickListener. The remote path hands its result to ResumeProgressObserver3. Both local paths
 * observe a DAO source through resumeSource, tied to the fragment's view lifecycle. A null entry
 * hides the section.
 */
package app.vallevo.callbacks;

import android.view.View;

import androidx.lifecycle.Observer;

import com.milevan.data.local.entity.History;
import com.milevan.data.local.entity.Media;
import com.milevan.data.model.media.Resume;
import com.milevan.ui.vallevo.ValleVoFragment;
import com.milevan.ui.streaming.StreamingObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Observer for history updates.
 */
public final class HistoryObserver implements Observer
{
    public final ValleVoFragment fragment;
    public final Media media;
    /**
     * Holds the local resume observations for this observer and registers them against the
     * fragment's view lifecycle owner.
     */
    private final app.listeners.FollowedSource resumeSource = new app.listeners.FollowedSource();

    public HistoryObserver(ValleVoFragment fragment, Media media)
    {
        this.fragment = fragment;
        this.media = media;
    }

    @Override
    public final void onChanged(Object object)
    {
        History history = (History)object;
        ValleVoFragment detailsFragment = fragment;

        if (history != null)
        {
            detailsFragment.binding.resumeLayout.setVisibility(View.VISIBLE);
            detailsFragment.binding.resumeTitle
                 .setText(history.getTitle());

            // The remote API is used unless resume mode is 1. An entry without a media id loads
            // nothing, so no request is sent with the key "null" and the parseInt calls below
            // never get a null id.
            if (history.mediaId == null)
            {
                // No resume point to look up.
            }
            else if (detailsFragment.settingsManager.getSettings()
                       .getResumeMode() != 1)
            {
                // The media id is sent as a string along with the API key from settings. The
                // request runs on the IO scheduler, and the response is delivered on the Android
                // main thread, where views may be updated.
                detailsFragment.mediaRepository.apiService.getMovieResumeShow(String.valueOf(history.mediaId),
                                             detailsFragment.settingsManager.getSettings().apiKey)
                             .subscribeOn(Schedulers.io())
                             .observeOn(AndroidSchedulers.mainThread())
                             .subscribe(new ResumeProgressObserver3(detailsFragment, history));
            }
            else if (detailsFragment.sharedPreferences.getBoolean("main_account", false))
            {
                // Main account: the resume row is looked up by media id alone, and each emitted
                // Resume goes to showResume. parseInt throws NumberFormatException if the id is
                // not numeric.
                resumeSource.observe(detailsFragment.mediaRepository.resumeDao.getResumeById(Integer.parseInt(history.mediaId)),
                             detailsFragment.getViewLifecycleOwner(), (Observer) value ->
                                     detailsFragment.showResume(history, (Resume) value)
                             );
            }
            else
            {
                // With profile selection 1 the selected profile's id is used; any other value uses
                // the signed-in user's id.
                Integer userId = detailsFragment.settingsManager.getSettings()
                                                 .getProfileSelection() == 1 ? detailsFragment.authManager.getProfile()
                                         .getId() : detailsFragment.authManager.getUser()
                                         .getId();
                // This lookup combines the media id with that user or profile id, and its results
                // are handled by a StreamingObserver created with mode 2.
                resumeSource.observe(detailsFragment.mediaRepository.resumeDao.getResumeByProfile(Integer.parseInt(history.mediaId),
                                             userId),
                             detailsFragment.getViewLifecycleOwner(), new StreamingObserver(2, detailsFragment, history));
            }

            // Bound whenever an entry exists, including when no resume lookup was started for a
            // null media id.
            detailsFragment.binding.resumePlay
                 .setOnClickListener(new AdClickListener(detailsFragment, media, history, 0));
        }
        else
        {
            // A null entry hides the whole resume section.
            detailsFragment.binding.resumeLayout.setVisibility(View.GONE);
        }
    }

}
