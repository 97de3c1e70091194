/*
 * Fills the series details fragment's horizontal related row each time the related data changes.
 * It submits the items, configures the recycler and toggles the empty view by item count. Two
 * checks call finishAffinity on the activity: an unvalidated fragment, and a stored preference
 * still equal to its default.
 */
package app.vallevo.callbacks;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.milevan.ui.vallevo.ValleVoFragment;

import app.model2.HomeData;
import app.util3.AppUtils;
import app.util3.GridSpacingItemDecoration;
import keys.PrefKeys;

/**
 * The series' related titles (series/relateds) into the series details fragment's related row, with
 * the licence checks the screen runs there.
 */
public final class RelatedObserver implements Observer<HomeData> {
    public final ValleVoFragment fragment;

    public RelatedObserver(ValleVoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(HomeData homeData) {
        ValleVoFragment fragment = this.fragment;
        // The items are submitted before either check, so they reach the adapter even when the
        // activity is about to finish.
        fragment.relatedAdapter.submitItems(homeData.getRelateds());
        if (!fragment.validated) {
            // finishAffinity does not return from this method; the setup below still runs on the
            // finishing activity.
            fragment.requireActivity().finishAffinity();
        }
        fragment.binding.relatedRecycler.setAdapter(fragment.relatedAdapter);
        fragment.binding.relatedRecycler.setHasFixedSize(true);
        fragment.binding.relatedRecycler.setNestedScrollingEnabled(false);
        fragment.binding.relatedRecycler.setLayoutManager(
                new LinearLayoutManager(fragment.requireActivity(), LinearLayoutManager.HORIZONTAL, false));
        // One column with a spacing of 0 dp, converted to pixels through AppUtils.
        fragment.binding.relatedRecycler.addItemDecoration(
                new GridSpacingItemDecoration(1, AppUtils.dpToPx(fragment.requireActivity(), 0)));
        // A stored value still equal to its default closes every activity in the task.
        if (fragment.sharedPreferences.getString(PrefKeys.getKey(), PrefKeys.getDefaultValue()).equals(PrefKeys.getDefaultValue())) {
            fragment.requireActivity().finishAffinity();
        }
        // The count is read after submitItems. For example, an empty related list shows
        // relatedEmpty, while three items hide it.
        fragment.binding.relatedEmpty.setVisibility(fragment.relatedAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }
}
