/*
 * A LiveData observer that fills one of three screens from the emitted value, picked by the int
 * type set at construction. Type 0 turns HomeData into the details activity's horizontal related
 * list, and type 1 turns GenresByID into the network picker's spinner. Any other type turns a
 * Media into the trailer preview: it picks a trailer source, then fills the metadata views. Each
 * branch casts target and value to the classes it expects, so a mismatch throws
 * ClassCastException.
 */
package com.milevan.ui.streaming;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.milevan.data.local.entity.Media;
import com.milevan.data.model.genres.GenresByID;
import com.milevan.ui.trailer.TrailerPreviewActivity;

import app.genres.NetworkPickerFragment;

import app.genres.NetworkSelectListener;

import app.util3.AppUtils;

import app.util3.AccountUtils;

import app.util3.GridSpacingItemDecoration;

import app.model2.HomeData;

public final class StreamingContentObserver implements Observer {
    public final int type;
    public final Object target;

    @Override
    public final void onChanged(Object value) {
        switch (this.type) {
            case 0: {
                StreamingetailsActivity streamingDetailsActivity = (StreamingetailsActivity) this.target;
                HomeData homeData = (HomeData) value;

                // A new adapter is built on every emission and replaces the previous one before
                // the checks below.
                streamingDetailsActivity.relatedAdapter = new RelatedstreamingAdapter();

                // Close the app while the stored check value is still the default one
                if (streamingDetailsActivity.sharedPreferences.getString(streamingDetailsActivity.checkKey, streamingDetailsActivity.checkValue).equals(streamingDetailsActivity.checkValue)) {
                    // finishAffinity does not return early, so the rest of this branch still runs
                    // and fills the list while the activity is closing.
                    streamingDetailsActivity.finishAffinity();
                }

                RelatedstreamingAdapter relatedAdapter = streamingDetailsActivity.relatedAdapter;
                // Items and context are set before notifyDataSetChanged and before the adapter is
                // attached, so the first bind sees both.
                relatedAdapter.items = homeData.getRelateds();
                relatedAdapter.context = streamingDetailsActivity;
                relatedAdapter.notifyDataSetChanged();
                streamingDetailsActivity.binding.relatedRecyclerView.setAdapter(streamingDetailsActivity.relatedAdapter);
                streamingDetailsActivity.binding.relatedRecyclerView.setHasFixedSize(true);
                streamingDetailsActivity.binding.relatedRecyclerView.setNestedScrollingEnabled(false);
                streamingDetailsActivity.binding.relatedRecyclerView.setLayoutManager(new LinearLayoutManager(streamingDetailsActivity, LinearLayoutManager.HORIZONTAL, false));
                // One column and 0 dp spacing, converted to pixels by dpToPx.
                streamingDetailsActivity.binding.relatedRecyclerView.addItemDecoration(new GridSpacingItemDecoration(1, AppUtils.dpToPx(streamingDetailsActivity, 0)));

                // The count comes from the items just assigned, so an empty related list shows
                // noRelatedText and a non-empty one hides it.
                if (streamingDetailsActivity.relatedAdapter.getItemCount() == 0) {
                    streamingDetailsActivity.binding.noRelatedText.setVisibility(View.VISIBLE);
                } else {
                    streamingDetailsActivity.binding.noRelatedText.setVisibility(View.GONE);
                }
                break;
            }
            case 1: {
                NetworkPickerFragment networkPickerFragment = (NetworkPickerFragment) this.target;
                GenresByID genresByID = (GenresByID) value;

                networkPickerFragment.binding.spinnerContainer.setOnClickListener(new StreamingClickHandler(networkPickerFragment, 3));

                // An empty network list only shows noResults and leaves the spinner's items,
                // selection and listener as they were.
                if (!genresByID.getNetworks().isEmpty()) {
                    networkPickerFragment.binding.noResults.setVisibility(View.GONE);
                    networkPickerFragment.binding.genreSpinner.setItem(genresByID.getNetworks());
                    // Selects the first network, and only then attaches NetworkSelectListener.
                    networkPickerFragment.binding.genreSpinner.setSelection(0, true);
                    networkPickerFragment.binding.genreSpinner.setOnItemSelectedListener(new NetworkSelectListener(networkPickerFragment));
                } else {
                    networkPickerFragment.binding.noResults.setVisibility(View.VISIBLE);
                }
                break;
            }
            default: {
                TrailerPreviewActivity trailerPreviewActivity = (TrailerPreviewActivity) this.target;
                Media media = (Media) value;

                // Example of the choice: with "All" every trailer source is passed on (using
                // media.getName() rather than getTitle()). With "Youtube" and a non-empty trailer
                // URL, that URL is loaded with true. With "Youtube" but an empty URL, or any other
                // setting, a non-empty preview path is loaded with false instead. When no source
                // applies, a no-trailer message is shown.
                if (trailerPreviewActivity.settingsManager.getSettings().getDefaultTrailerPlayer().equals("All")) {
                    trailerPreviewActivity.loadAllTrailers(media.getTrailerUrl(), media.getName(), media.getBackdropPath(), media.getPreviewPath());
                } else if (trailerPreviewActivity.settingsManager.getSettings().getDefaultTrailerPlayer().equals("Youtube") && media.getTrailerUrl() != null && !media.getTrailerUrl().isEmpty()) {
                    trailerPreviewActivity.loadTrailer(media.getTrailerUrl(), media.getTitle(), media.getBackdropPath(), true);
                } else if (media.getPreviewPath() != null && !media.getPreviewPath().isEmpty()) {
                    trailerPreviewActivity.loadTrailer(media.getPreviewPath(), media.getTitle(), media.getBackdropPath(), false);
                } else {
                    AccountUtils.showNoTrailerMessage(trailerPreviewActivity);
                }

                // The metadata below is filled whichever trailer branch ran, including when no
                // trailer was found.
                trailerPreviewActivity.showGenres(media.getGenres());
                String uTitle = media.getTitle();
                trailerPreviewActivity.binding.title.setText(uTitle);
                trailerPreviewActivity.showReleaseDate(media.getReleaseDate());
                String bDescription = media.getOverview();
                trailerPreviewActivity.binding.overview.setText(bDescription);
                AppUtils.loadMiniLogo(trailerPreviewActivity, trailerPreviewActivity.binding.logo, null);
                AppUtils.loadToolbar(trailerPreviewActivity, trailerPreviewActivity.binding.toolbar);
                // Runs last, after title, overview, genres, release date, logo and toolbar are
                // set.
                trailerPreviewActivity.onLoadMedia(media);
                break;
            }
        }
    }

    public StreamingContentObserver(Object object, int type) {
        this.type = type;
        this.target = object;
    }
}
