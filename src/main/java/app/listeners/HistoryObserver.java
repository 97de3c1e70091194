/*
 * Reacts to watch-progress data for two details screens. Kind 0 shows or hides the resume row from
 * a History emission, loads that item's progress from a local repository or from the API, and
 * wires the resume button. Other kinds pass the emitted Resume, together with the media stored at
 * construction, to ValleVoActivity.updateResume.
 */
package app.listeners;

import android.view.View;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.milevan.data.local.entity.History;
import com.milevan.data.local.entity.Media;
import com.milevan.data.model.media.Resume;
import com.milevan.ui.animes.AnimeDetailsActivity;
import com.milevan.ui.animes.AnimeDetailsActivity.ResumeProgressObserver;
import com.milevan.ui.vallevo.ValleVoActivity;

/**
 * Kind 0 expects an AnimeDetailsActivity and emits History. Any other kind expects a
 * ValleVoActivity and emits Resume.
 */
public final class HistoryObserver implements Observer {
    public final int kind;
    public final AppCompatActivity activity;
    public final Media media;
    /**
     * One FollowedSource per observer instance. Each History emission on the offline path gives it
     * a new repository LiveData together with the activity as owner.
     */
    private final FollowedSource resumeSource = new FollowedSource();

    public HistoryObserver(AppCompatActivity activity, Media media, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.media = media;
    }

    @Override
    public void onChanged(Object value) {
        Resume resume;
        Media Media;
        AppCompatActivity host;
        switch (this.kind) {
            case 0:
                History history = (History) value;
                host = this.activity;
                Media = this.media;
                AnimeDetailsActivity detailsActivity = (AnimeDetailsActivity) host;
                // A null history hides the resume row.
                if (history != null) {
                    detailsActivity.binding.resumeLayout.setVisibility(View.VISIBLE);
                    detailsActivity.binding.resumeTitle.setText(history.getTitle());
                    // A setting of 1 reads progress from the local resume store. Any other value
                    // fetches it from the API with the user token, unless mediaId is null (no
                    // request is sent without a key).
                    if (detailsActivity.appConfig.getSettings().getResumeOffline() == 1) {
                        // Integer.parseInt turns an id such as "12" into 12, and throws
                        // NumberFormatException for null or non-numeric text.
                        LiveData getCurrentPlayer = detailsActivity.apiService.resumeRepository
                                .getResume(Integer.parseInt(history.mediaId));
                        AppCompatActivity owner = detailsActivity;
                        // ResumeObserver is built from the activity and this history, then
                        // attached through resumeSource with the activity as lifecycle owner.
                        Observer observer = new ResumeObserver(detailsActivity, history);
                        resumeSource.observe(getCurrentPlayer, owner, observer);
                    } else if (history.mediaId != null) {
                        // The API takes the id as a string plus the user token. The request runs
                        // on the io scheduler, and the result reaches ResumeProgressObserver on
                        // the main thread.
                        detailsActivity.apiService.api.getResume(String.valueOf(history.mediaId), detailsActivity.appConfig.getSettings().token)
                                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                                .subscribe(new ResumeProgressObserver(detailsActivity, history));
                    }
                    // The lambda captures this emission's history and the stored media. Each
                    // non-null emission installs a new one, replacing the previous listener.
                    detailsActivity.binding.resumePlay.setOnClickListener(v -> detailsActivity.playMedia(history, this.media));
                    return;
                }
                detailsActivity.binding.resumeLayout.setVisibility(View.GONE);
                return;
            default:
                // For this kind the media given at construction must actually be a History,
                // because updateResume receives it cast to History.
                resume = (Resume) value;
                host = this.activity;
                Media = this.media;
                int i = ValleVoActivity.defaultIndex;
                ((ValleVoActivity) host).updateResume(((History) Media), resume);
                return;
        }
    }

}
