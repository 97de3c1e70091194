package app.vallevo.callbacks;

import android.view.View;

import com.milevan.data.local.entity.History;
import com.milevan.data.local.entity.Media;
import com.milevan.ui.vallevo.ValleVoActivity;


/**
 * Shows the continue-watching block when the observed History is present and hides it when it is
 * null.
 */
public final class HistoryObserver2 implements androidx.lifecycle.Observer {
    public final ValleVoActivity activity;
    public final Media media;
    private final app.listeners.FollowedSource resumeSource = new app.listeners.FollowedSource();

    public HistoryObserver2(ValleVoActivity activity, Media media) {
        this.activity = activity;
        this.media = media;
    }

    @Override
    public final void onChanged(Object value) {
        History history = (History) value;
        ValleVoActivity activity = this.activity;

        if (history != null) {
            activity.binding.historyContainer.setVisibility(View.VISIBLE);
            activity.binding.historyTitle.setText(history.getDisplayTitle());

            // Resume mode 1 with a remote id reads progress from the stored resume points. Otherwise
            // it is fetched from the server's resume route, unless remoteId is null (no request is sent
            // without a key). Integer.parseInt throws if remoteId is not numeric.
            if (activity.prefs.getSettings().getResumeMode() == 1 && history.remoteId != null) {
                if (activity.preferences.getBoolean("main_account", false)) {
                    resumeSource.observe(activity.appComponent.resumeDao.getResumeById(Integer.parseInt(history.remoteId)),
                            activity, new ResumeObserver2(activity, history));
                } else {
                    // Without main_account, the lookup is filtered by account. It uses the profile
                    // id when the account type is 1 and the user id for any other type.
                    Integer userId = activity.prefs.getSettings().getAccountType() == 1
                            ? activity.accountProvider.getProfile().getId()
                            : activity.accountProvider.getUser().getId();

                    resumeSource.observe(activity.appComponent.resumeDao
                            .getResumeByProfile(Integer.parseInt(history.remoteId), userId),
                            activity, new ResumeObserver2(activity, history));
                }
            } else if (history.remoteId != null) {
                activity.appComponent.apiService
                        .getMovieResumeShow(
                                String.valueOf(history.remoteId),
                                activity.prefs.getSettings().apiKey
                        )
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(new ResumeObserver2(activity, history));
            }

            // The action is rebound on every change so it always uses the latest history entry.
            activity.binding.historyAction.setOnClickListener(
                    new com.milevan.ui.vallevo.HistoryPlayClickListener(activity, media, history));
        } else {
            activity.binding.historyContainer.setVisibility(View.GONE);
        }
    }

}
