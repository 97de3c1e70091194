/*
 * One LiveData observer serves six unrelated screens. kind picks the branch, and target and the
 * emitted value are cast to whatever that branch expects. Kind 0 fills the related-titles row of
 * the anime detail activity. Kinds 1 to 3 forward the value to static methods on the given
 * object's class. Kind 4 feeds a list state to a paging adapter. Any other kind updates a resume
 * item's progress bar and remaining-time text.
 */
package app.listeners;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding.ResumeBinding;
import playback.ResumeUtils;
import app.util3.AppUtils;
import app.util3.GridSpacingItemDecoration;
import com.milevan.data.model.media.Resume;
import com.milevan.ui.animes.AnimeDetailsActivity;
import com.paypal.pyplcheckout.common.events.model.ContingencyEventsModel;
import com.paypal.pyplcheckout.ui.feature.conversionrate.customviews.PayPalConversionRateInfoView;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalSnappingRecyclerView;
import com.paypal.pyplcheckout.ui.utils.SingleLiveEvent;
import app.model2.HomeData;
import app.paging.ListState;
import resume.ResumeAdapter;
import app.genres.TabSelectListener;

public final class LiveDataObserver3 implements androidx.lifecycle.Observer<Object> {
    /**
     * Fixed per instance; a target or value of the wrong type for the kind throws
     * ClassCastException on the first change.
     */
    public final int kind;
    public final Object target;

    public LiveDataObserver3(Object target, int kind) {
        kind = this.kind = kind;
        this.target = target;

    }

    @Override
    public final void onChanged(Object object) {
        switch (kind) {
            case 0: {
                HomeData result = (HomeData) object;
                AnimeDetailsActivity animeDetailsActivity = (AnimeDetailsActivity) target;
                animeDetailsActivity.userPreferences.setItems(result.getRelateds());
                // userPreferences serves as the related-titles adapter here; it gets its items
                // before being attached, so the item count checked below is already current.
                animeDetailsActivity.binding.relatedsRecyclerView.setAdapter(animeDetailsActivity.userPreferences);
                animeDetailsActivity.binding.relatedsRecyclerView.setHasFixedSize(true);
                animeDetailsActivity.binding.relatedsRecyclerView.setNestedScrollingEnabled(false);
                // Orientation 0 is LinearLayoutManager.HORIZONTAL, giving a sideways row that is
                // not reversed.
                animeDetailsActivity.binding.relatedsRecyclerView.setLayoutManager(new LinearLayoutManager(animeDetailsActivity, 0, false));
                animeDetailsActivity.binding.relatedsRecyclerView.addItemDecoration(new GridSpacingItemDecoration(1, AppUtils.dpToPx(animeDetailsActivity, 0)));
                // The empty-state label shows only when the adapter ends up with no items.
                if (animeDetailsActivity.userPreferences.getItemCount() == 0) {
                    animeDetailsActivity.binding.noRelateds.setVisibility(View.VISIBLE);
                } else {
                    animeDetailsActivity.binding.noRelateds.setVisibility(View.GONE);
                }
                break;
            }

            case 1: {
                PayPalSnappingRecyclerView payPalSnappingRecyclerView = (PayPalSnappingRecyclerView) target;
                // Forwards the value, cast to ContingencyEventsModel, to the static l of the
                // recycler view class.
                PayPalSnappingRecyclerView.l(payPalSnappingRecyclerView, (ContingencyEventsModel) object);
                break;
            }

            case 2: {
                SingleLiveEvent singleLiveEvent = (SingleLiveEvent) target;
                SingleLiveEvent.a(singleLiveEvent, object);
                break;
            }

            case 3: {
                PayPalConversionRateInfoView payPalConversionRateInfoView = (PayPalConversionRateInfoView) target;
                PayPalConversionRateInfoView.a(payPalConversionRateInfoView, (String) object);
                break;

            }
            case 4: {
                TabSelectListener tabSelectListener = (TabSelectListener) target;
                ListState state = (ListState) object;
                // The state reaches the list adapter through the listener's fragment reference.
                tabSelectListener.fragment.listAdapter.submitState(state);
                break;
            }
            default: {
                Resume result;
                int n;
                double n2;
                String duration;
                ResumeAdapter.AdsConfig adsConfig = (ResumeAdapter.AdsConfig) target;
                ResumeBinding binding = adsConfig.binding;
                // Progress shows only for a non-null Resume that has a position, whose user id
                // equals the signed-in user's non-null id, and whose device id equals this
                // device's; the && chain stops at the first false test, so each null check guards
                // the calls after it.
                if ((result = (Resume) object) != null && result.getResumePosition() != null && adsConfig.adapter.authManager.getUserInfo().getId() != null && adsConfig.adapter.authManager.getUserInfo().getId() == result.getUserId() && result.getDeviceId().equals(AppUtils.getDeviceId(adsConfig.adapter.context))) {
                    // Share of the media already watched, in percent
                    n = result.getResumePosition();
                    // Example: a position of 1200 and a duration of 4800 give 25.0, which the int
                    // cast sets as progress 25.
                    n2 = 100.0 * (double) n / (double) result.getDuration();
                    binding.progressLayout.setVisibility(View.VISIBLE);
                    binding.resumeProgressBar.setProgress((int) n2);
                    // The remaining time comes from ResumeUtils and is formatted by
                    // AppUtils.formatTime with its flag set to true.
                    duration = AppUtils.formatTime(ResumeUtils.calculateRemainingDuration(result, result.getDuration()), true);
                    binding.timeRemaining.setText(duration);
                    binding.timeRemaining.setVisibility(View.VISIBLE);
                    // break skips the hide below, so a matching Resume keeps timeRemaining shown.
                    break;
                }
                // Both timeRemaining and progressLayout are hidden here.
                binding.timeRemaining.setVisibility(View.GONE);
                binding.progressLayout.setVisibility(View.GONE);
            }
        }
    }
}
