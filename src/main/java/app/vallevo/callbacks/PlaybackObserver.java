/*
 * LiveData observer whose mode, fixed at construction, decides what the emitted value is cast to.
 * In mode 0 it is a HomeData whose related items are shown in ValleVoActivity's horizontal
 * recycler view. In any other mode it is a Resume that decides where EasyPlexMainPlayer's player
 * starts. The related branch also calls finishAffinity when the activity is not verified or a
 * preference still holds its default. The resume branch seeks to the saved position only when the
 * media id and device id both match.
 */
package app.vallevo.callbacks;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.milevan.data.model.media.Resume;
import com.milevan.ui.player.activities.EasyPlexMainPlayer;
import com.milevan.ui.vallevo.ValleVoActivity;

import app.util3.AppUtils;
import app.util3.GridSpacingItemDecoration;
import keys.PrefKeys;
import app.model2.HomeData;

/** Mode 0 fills the related list of the details screen; any other mode seeks the player to the saved resume position. */
public final class PlaybackObserver implements Observer {

    /**
     * 0 requires the activity to be a ValleVoActivity. Any other value requires an
     * EasyPlexMainPlayer, or the casts below throw.
     */
    public final int switchingField;
    public final FragmentActivity activity;

    public PlaybackObserver(FragmentActivity activity, int i) {
        this.switchingField = i;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        Resume resume;
        switch (this.switchingField) {
            case 0:
                HomeData gameItemData = (HomeData) o;
                ValleVoActivity activity = (ValleVoActivity) this.activity;
                // Items are submitted before the adapter is attached, so the empty check below
                // reads the new count.
                activity.relatedAdapter.submitItems(gameItemData.getRelateds());
                // finishAffinity does not return from this method; the rest of the branch still
                // runs for this call.
                if (!activity.verified) {
                    activity.finishAffinity();
                }
                activity.binding.recyclerViewRelated.setAdapter(activity.relatedAdapter);
                activity.binding.recyclerViewRelated.setHasFixedSize(true);
                activity.binding.recyclerViewRelated.setNestedScrollingEnabled(false);
                activity.binding.recyclerViewRelated.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
                activity.binding.recyclerViewRelated.addItemDecoration(new GridSpacingItemDecoration(1, AppUtils.dpToPx(activity, 0)));
                // The stored string is compared with PrefKeys' default value. A missing key also
                // yields the default and finishes the task.
                if (activity.sharedPreferences.getString(PrefKeys.getKey(), PrefKeys.getDefaultValue()).equals(PrefKeys.getDefaultValue())) {
                    activity.finishAffinity();
                }
                // An empty related list shows the no-related view in place of the list.
                if (activity.relatedAdapter.getItemCount() == 0) {
                    activity.binding.noRelatedFound.setVisibility(View.VISIBLE);
                } else {
                    activity.binding.noRelatedFound.setVisibility(View.GONE);
                }
                return;
            default:
                resume = (Resume) o;
                EasyPlexMainPlayer activityplayer = (EasyPlexMainPlayer) this.activity;
                // A null Resume leaves the player untouched, while a Resume with a null media id
                // restarts at 0.
                if (resume != null && resume.getMediaId() != null) {
                    boolean idMatches = resume.getMediaId().equals(activityplayer.getPlayerController().getMediaId());
                    if (idMatches) {
                        boolean showIdMatches = AppUtils.getDeviceId(activityplayer).equals(resume.getDeviceId());
                        if (showIdMatches) {
                            // Negative saved positions clamp to 0. For example, position 90000 for
                            // the same media and device seeks to 90000.
                            if (resume.getPosition().intValue() < 0) {
                                activityplayer.player.seekTo(0L);
                            } else {
                                activityplayer.player.seekTo(resume.getPosition().intValue());
                            }
                        } else {
                            // Progress saved on another device is ignored and playback starts at
                            // 0.
                            activityplayer.player.seekTo(0L);
                        }
                    } else {
                        activityplayer.player.seekTo(0L);
                    }
                } else if (resume != null) {
                    activityplayer.player.seekTo(0L);
                }
                return;
        }
    }
}
