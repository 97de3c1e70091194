/*
 * One Observer type serves four unrelated screens, and onChanged casts both the target and the
 * emitted value according to kind. The anime branch fills and configures the related-items list.
 * The ValleVo branch hands comments to its adapter. The trailer branch picks a playback path from
 * the configured trailer source and fills the header views. The last branch passes the fragment
 * and value on to the add-card fragment. A kind that does not match the target's real type fails
 * with ClassCastException on the first emission.
 */
package app.listeners;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.model2.HomeData;
import keys.PrefKeys;
import app.util3.AccountUtils;
import app.util3.AppUtils;
import app.util3.GridSpacingItemDecoration;

import com.milevan.data.local.entity.Media;
import com.milevan.ui.vallevo.ValleVoActivity;
import com.milevan.ui.trailer.TrailerPreviewActivity;
import com.paypal.pyplcheckout.ui.feature.addcard.view.fragment.PYPLAddCardFragment;
import com.paypal.pyplcheckout.ui.feature.addcard.viewmodel.AddCardNavigation;

/**
 * `kind` fixes the target and payload types. 0 is AnimeDetailsFragment with HomeData, 1 is
 * ValleVoActivity with HomeData, 2 is TrailerPreviewActivity with Media, and any other is
 * PYPLAddCardFragment with AddCardNavigation.
 */
public final class DetailsObserver implements Observer {
    public final int kind;
    public final Object target;

    public DetailsObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onChanged(Object med) {
        HomeData details;
        HomeData data1;
        switch(this.kind) {
            case 0:
                details = (HomeData) med;
                AnimeDetailsFragment fragment = (AnimeDetailsFragment) target;
                fragment.adapter.setItems(details.getRelateds());
                if (!fragment.rewardShown) {
                    fragment.requireActivity().finishAffinity();
                }
                fragment.binding.relatedList.setAdapter(fragment.adapter);
                // Related items scroll horizontally (orientation 0, not reversed). Nested
                // scrolling is off so that an enclosing scroll container handles vertical drags.
                fragment.binding.relatedList.setHasFixedSize(true);
                fragment.binding.relatedList.setNestedScrollingEnabled(false);
                fragment.binding.relatedList.setLayoutManager(new LinearLayoutManager(fragment.requireActivity(), 0, false));
                fragment.binding.relatedList.addItemDecoration(new GridSpacingItemDecoration(1, AppUtils.dpToPx(fragment.requireActivity(), 0)));
                if (fragment.preferences.getString(PrefKeys.key(), PrefKeys.defaultValue()).equals(PrefKeys.defaultValue())) {
                    fragment.requireActivity().finishAffinity();
                }
                // The empty-state view follows the adapter's count after setItems.
                if (fragment.adapter.getItemCount() == 0) {
                    fragment.binding.noRelatedFound.setVisibility(View.VISIBLE);
                } else {
                    fragment.binding.noRelatedFound.setVisibility(View.GONE);
                }
                break;
            case 1:
                data1 = (HomeData) med;
                ValleVoActivity activ = (ValleVoActivity) target;
                // The activity's subscription and apiService are passed along with the new comment
                // list.
                activ.commentAdapter.updateComments(data1.getComments(), activ, activ.subscription, activ.apiService);
                break;
            case 2:
                Media media = (Media) med;
                TrailerPreviewActivity trailerAct = (TrailerPreviewActivity) target;
                // With source "All", both the trailer URL and the preview video go to playTrailers
                // unchecked. With "Youtube", a non-empty trailer URL plays with the flag true.
                // Otherwise a non-empty preview video plays with the flag false, and if neither
                // qualifies an unavailable notice is shown. Example: source "Youtube" with an
                // empty trailer URL and a preview video falls through to the preview branch.
                if (trailerAct.settingsManager.getSettings().getTrailerSource().equals("All")) {
                    trailerAct.playTrailers(media.getTrailerUrl(), media.getName(), media.getBackdropPath(), media.getPreviewVideo());
                } else if (trailerAct.settingsManager.getSettings().getTrailerSource().equals("Youtube") && media.getTrailerUrl() != null && !media.getTrailerUrl().isEmpty()) {
                    trailerAct.playTrailer(media.getTrailerUrl(), media.getName(), media.getBackdropPath(), true);
                } else if (media.getPreviewVideo() != null && !media.getPreviewVideo().isEmpty()) {
                    trailerAct.playTrailer(media.getPreviewVideo(), media.getName(), media.getBackdropPath(), false);
                } else {
                    AccountUtils.showTrailerUnavailable(trailerAct);
                }
                // Poster, title, rating, overview, toolbar and app bar are filled whichever
                // playback branch ran, including the unavailable case.
                trailerAct.loadPoster(media.getPosterPath());
                String media1_0 = media.getName();
                trailerAct.binding.movieTitle.setText(media1_0);
                trailerAct.setRating(media.getVoteAverage());
                String media1_1 = media.getOverview();
                trailerAct.binding.overviewText.setText(media1_1);
                AppUtils.setupToolbar(trailerAct, trailerAct.binding.toolbar, null);
                AppUtils.setupAppBar(trailerAct, trailerAct.binding.appBar);
                trailerAct.bindMedia(media);
                break;
            // Any kind outside 0 to 2 lands here, negatives included. The emitted value is cast to
            // AddCardNavigation.
            default:
                PYPLAddCardFragment.n(((PYPLAddCardFragment) target), (AddCardNavigation) med);
                break;
        }
    }
}
