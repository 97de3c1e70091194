/*
 * Routes clicks through one listener in which kind chooses the branch, target is the receiving
 * screen object and data is a Parcelable payload cast per branch. Kind 0 shows a full-screen
 * season picker for a Media that has seasons, and passes picks to SeasonSelectListener through
 * SeasonAdapter. Kind 1 opens a featured item's link in an external viewer and falls back to a
 * string resource when there is no link. Every other kind opens a rating dialog for a logged-in
 * user, in which four BubbleSeekBar bars each get a label updater and a submit listener is given
 * all four.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Parcelable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.milevan.R;
import com.milevan.data.local.entity.Media;
import com.milevan.data.model.featureds.Featured;
import com.milevan.ui.animes.AnimeDetailsActivity;
import com.milevan.ui.moviedetails.MovieDetailsActivity;
import com.milevan.ui.vallevo.SeasonAdapter;
import com.xw.repo.BubbleSeekBar;

import app.ui.handlers.FeaturedPresenter;
import app.ui.handlers.MovieDialogDismissListener;
import ads.DialogDismissListener;
import ads.RatingLabelUpdater;
import ads.RatingLabelUpdaterFour;
import ads.RatingLabelUpdaterThree;
import ads.RatingLabelUpdaterTwo;
import ads.ReviewSubmitClickListener;

// Shared click listener; kind selects the season picker, featured link or review dialog.
public final class ClickHandler implements View.OnClickListener {
    /**
     * Only 0 and 1 have their own cases; every other value runs the review dialog branch.
     */
    public final int kind;
    /**
     * Receiver cast per branch: AnimeDetailsActivity, a FeaturedPresenterCallback, or
     * MovieDetailsActivity for default.
     */
    public final Object target;
    /**
     * Payload cast per branch: Media for kind 0 and default, Featured for kind 1.
     */
    public final Parcelable data;

    public ClickHandler(Object o, Parcelable parcelable, int i) {
        kind = i;
        target = o;
        data = parcelable;
    }

    @Override
    public final void onClick(View view) {
        Parcelable data = this.data;
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    int defaultIndex = AnimeDetailsActivity.defaultIndex;
                    AnimeDetailsActivity activity = (AnimeDetailsActivity) target;
                    activity.getClass();
                    Media media = (Media) data;
                    // A null or empty season list builds no dialog, so the click has no visible
                    // effect.
                    if (media.getSeasons() != null && !media.getSeasons().isEmpty()) {
                        Dialog dialog = new Dialog(activity);
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog.setContentView(R.layout.fragment_item_picker);
                        dialog.setCancelable(true);
                        // A transparent window background leaves only the layout's own drawing
                        // visible, and the next line stretches the window to fill the screen.
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                        RecyclerView optionsList = (RecyclerView) dialog.findViewById(R.id.options_list);
                        optionsList.setLayoutManager(new LinearLayoutManager(activity));
                        optionsList.setHasFixedSize(true);
                        // The adapter receives the season list directly; its click listener is set
                        // before show(), bound to the same dialog and media so a pick can act on
                        // both.
                        SeasonAdapter adapter = new SeasonAdapter(media.getSeasons());
                        optionsList.setAdapter(adapter);
                        adapter.clickListener = new SeasonSelectListener(activity, dialog, media);
                        // The close icon gets a kind-0 dismiss listener for this same dialog.
                        dialog.findViewById(R.id.close_icon).setOnClickListener(new DismissClickListener3(dialog, 0));
                        dialog.show();
                    }
                    return;
                }
            case 1:
                {
                    FeaturedPresenter.FeaturedPresenterCallback callback = (FeaturedPresenter.FeaturedPresenterCallback) target;
                    callback.getClass();
                    Featured featured = (Featured) data;
                    String link = featured.getLink();
                    FeaturedPresenter presenter = callback.owner;
                    // Both a null link and an empty string fall through to the fallback resource.
                    if (link != null && !featured.getLink().isEmpty()) {
                        // The ACTION_VIEW intent is started from the presenter's context, not from
                        // the clicked view.
                        presenter.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(featured.getLink())));
                    } else {
                        presenter.context.startActivity(new Intent("android.intent.action.VIEW",
                                Uri.parse(presenter.context.getString(R.string.yobex))));
                    }
                    return;
                }
            default:
                {
                    MovieDetailsActivity activity = (MovieDetailsActivity) target;
                    // Reviewing needs a token; without one only a short toast is shown and no
                    // dialog is built.
                    if (activity.authManager.getUser().getToken() == null) {
                        Toast.makeText(activity, activity.getText(R.string.review_require_login), Toast.LENGTH_SHORT).show();
                    } else {
                        Dialog dialog = new Dialog(activity);
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog.setContentView(R.layout.dialog_review);
                        dialog.setCancelable(true);
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        // The drop-down/up animation is set on the window's current attributes
                        // before the new params are filled.
                        dialog.getWindow().getAttributes().windowAnimations = R.style.Animation_AppCompat_DropDownUp;
                        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
                        AdHelpers.copyWindowAttributes(dialog, params);
                        // Centered, full width and content height; these params are applied to the
                        // window right after each show().
                        params.gravity = Gravity.CENTER;
                        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                        TextView movieTitle = (TextView) dialog.findViewById(R.id.movietitle);
                        TextView userRating = (TextView) dialog.findViewById(R.id.userRating);
                        BubbleSeekBar storyBar = (BubbleSeekBar) dialog.findViewById(R.id.storySeekbar);
                        BubbleSeekBar charactersBar = (BubbleSeekBar) dialog.findViewById(R.id.caractersSeekbar);
                        BubbleSeekBar motionDesignBar = (BubbleSeekBar) dialog.findViewById(R.id.mottionsdesginSeekbar);
                        BubbleSeekBar musicBar = (BubbleSeekBar) dialog.findViewById(R.id.musicSeekbar);
                        // The motion design bar is hidden, yet it is still passed to every updater
                        // and to the submit listener below.
                        motionDesignBar.setVisibility(View.GONE);
                        Media media = (Media) data;
                        movieTitle.setText(media.getTitle());
                        // Each bar gets its own updater class, but all four receive the same label
                        // and the same four bars in the same order.
                        storyBar.setOnProgressChangedListener(new RatingLabelUpdater(userRating, storyBar, charactersBar,
                                motionDesignBar, musicBar));
                        charactersBar.setOnProgressChangedListener(new RatingLabelUpdaterTwo(userRating, storyBar,
                                charactersBar, motionDesignBar, musicBar));
                        motionDesignBar.setOnProgressChangedListener(new RatingLabelUpdaterThree(userRating, storyBar,
                                charactersBar, motionDesignBar, musicBar));
                        musicBar.setOnProgressChangedListener(new RatingLabelUpdaterFour(userRating, storyBar,
                                charactersBar, motionDesignBar, musicBar));
                        dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog, 0));
                        View reportView = dialog.findViewById(R.id.view_report);
                        ReviewSubmitClickListener submitListener;
                        // The submit listener is bound to the report view and holds the activity,
                        // the media, the dialog and all four bars.
                        submitListener = new ReviewSubmitClickListener(activity, media, storyBar, charactersBar,
                                motionDesignBar, musicBar, dialog);
                        reportView.setOnClickListener(submitListener);
                        dialog.show();
                        dialog.getWindow().setAttributes(params);
                        // Setting a listener on bt_close again replaces the DialogDismissListener
                        // set above, so MovieDialogDismissListener handles the close button.
                        dialog.findViewById(R.id.bt_close).setOnClickListener(new MovieDialogDismissListener(dialog, 2));
                        dialog.show();
                        dialog.getWindow().setAttributes(params);
                    }
                    return;
                }
        }
    }
}
