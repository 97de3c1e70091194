/*
 * Single click handler that dispatches on an action code, with owner and item cast to a different
 * pair of types for each action. Action 0 decides, for a latest-episode row, whether to play at
 * once, open a web view dialog, offer a watch-ad-or-subscribe sheet, or show a login,
 * availability, no-stream or premium message. Action 1 opens a report sheet for a movie, and any
 * other code opens the subscription-code dialog for a user. Each dialog gets its final window
 * attributes set after it is shown.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.content.Context;
import android.os.Parcelable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.milevan.R;
import com.milevan.data.local.entity.Media;
import com.milevan.data.model.auth.UserAuthInfo;
import com.milevan.data.model.episode.LatestEpisodes;

import app.listeners.AdHelpers;
import app.listeners.DialogCloseListener;
import app.listeners.DismissClickListener5;
import app.listeners.EventHandler;
import app.listeners.SdkUtils;
import app.dialog.DialogHelper;
import app.settings2.SettingsHost;
import app.util3.AccountUtils;
import app.util3.AppUtils;
import ads.MovieDetailFragment;
import ads.ReviewDialogClickListener;

public final class ActionClickListener implements View.OnClickListener {
   /**
    * Owner and item are untyped and only cast in onClick, so a pairing that does not match the
    * action throws ClassCastException when clicked.
    */
   public final Object owner;

   public final Parcelable item;

    /**
     * A value of 0 selects the episode options path, 1 the report dialog, and every other value
     * the code dialog.
     */
    public final int action;

    public ActionClickListener(Object owner0, Parcelable item0, int  action0) {
        this.action = action0;
        this.owner = owner0;
        this.item = item0;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                optionListener((HomeSectionFragment.EpisodeListHolder) owner, v, (LatestEpisodes) item);
                break;
            case 1:
                reportItem((MovieDetailFragment) owner, (Media) item);
                break;
            default:
                getCode((SettingsHost) owner, v, (UserAuthInfo) item);
                break;
        }
    }

    private void optionListener(HomeSectionFragment.EpisodeListHolder holder, View v, LatestEpisodes item) {
        HomeSectionFragment.EpisodeListHolder episodeHolder = holder;
        HomeSectionFragment episodeFragment = episodeHolder.outer;
        // Stream mode 1 makes this click do nothing at all.
        if (episodeFragment.settingsManager.getSettings().getStreamMode() != 1) {
            // Login is checked first: when login is required and the session has no user, only a
            // toast shows, whatever the episode's state.
            if (episodeFragment.settingsManager.getSettings().getLoginRequired() == 1
                    && episodeFragment.userManager.getSession().getUser() == null) {
                Context ctx = episodeFragment.context;
                Toast.makeText(ctx, R.string.you_must_be_logged_in_to_watch_the_stream, Toast.LENGTH_SHORT).show();
            } else {
                LatestEpisodes episode = item;
                int availableInt = episode.getAvailable();
                // Any available value other than 1, including 0, blocks playback with a toast.
                if (availableInt != 1) {
                    Context ctx = episodeFragment.context;
                    String availableText = ctx.getString(R.string.stream_is_currently_not_available_for_this_media);
                    Toast.makeText(ctx, availableText, Toast.LENGTH_SHORT).show();
                } else if (episode.getStreams().isEmpty()) {
                    AccountUtils.showNoStreams(episodeFragment.context);
                } else {
                    // Premium episodes play straight away when SdkUtils reports code 1 for the
                    // fragment's code source. getPremium returns a boxed value that is unboxed
                    // here, so a null value throws NullPointerException.
                    if (episode.getPremium().intValue() == 1 && SdkUtils.getCode(episodeFragment.codeSource) == 1) {
                        episodeFragment.userManager.getSession();
                        episodeHolder.playEpisode(item);
                    } else {
                        // With web view mode on, a web view dialog opens, and the WebViewLoader
                        // started for it is kept on the fragment as webViewTimer.
                        if (episodeFragment.settingsManager.getSettings().getWebViewMode() == 1) {
                            Dialog dialog = new Dialog(episodeFragment.context);
                            WindowManager.LayoutParams layoutParams = EventHandler.createTransparentLayoutParams(
                                    DialogHelper.configureDialog(dialog, 1, R.layout.episode_webview, false), 0);
                            AdHelpers.copyWindowAttributes(dialog, layoutParams);
                            // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the sheet fills the
                            // window from the bottom.
                            layoutParams.gravity = 80;
                            layoutParams.width = -1;
                            layoutParams.height = -1;
                            episodeFragment.webViewTimer = new WebViewLoader(episodeHolder, dialog, item).start();
                            dialog.show();
                            // Setting the attributes after show replaces the window's attributes
                            // with the full-size bottom layout prepared above.
                            dialog.getWindow().setAttributes(layoutParams);
                        } else if (episodeFragment.settingsManager.getSettings().getAdsMode() == 1 && episode.getPremium().intValue() != 1 && SdkUtils.getCode(episodeFragment.codeSource) == 0) {
                            Dialog dialog1 = new Dialog(episodeFragment.context);
                            WindowManager.LayoutParams layoutParams2 = EventHandler.createTransparentLayoutParams(
                                    DialogHelper.configureDialog(dialog1, 1, R.layout.dialog_subscribe, false), 0);
                            AdHelpers.copyWindowAttributes(dialog1, layoutParams2);
                            layoutParams2.gravity = 80;
                            layoutParams2.width = -1;
                            layoutParams2.height = -1;
                            View adView = dialog1.findViewById(R.id.view_watch_ads_to_play);
                            adView.setOnClickListener(new RewardedAdClickListener(episodeHolder, item, dialog1, 0));
                            View subBtn = dialog1.findViewById(R.id.text_view_go_pro);
                            subBtn.setOnClickListener(new SettingsClickListener(episodeHolder, dialog1));
                            View closeDialog = dialog1.findViewById(R.id.bt_close);
                            closeDialog.setOnClickListener(new MovieDialogDismissListener(dialog1, 0));
                            dialog1.show();
                            dialog1.getWindow().setAttributes(layoutParams2);
                        } else if (episodeFragment.settingsManager.getSettings().getAdsMode() == 0 && episode.getPremium().intValue() == 0) {
                            episodeHolder.playEpisode(item);
                        } else if (SdkUtils.getCode(episodeFragment.codeSource) == 1 && episode.getPremium().intValue() == 0) {
                            episodeHolder.playEpisode(item);
                        } else {
                            // Reached, for example, by a premium episode with code 0 and web view
                            // mode off: the code-1 premium path has failed, and every later branch
                            // needs premium 0.
                            AccountUtils.showPremiumRequired(episodeFragment.context);
                        }
                    }
                }
            }
        }
    }

    /**
     * Shows a full-height bottom report sheet with the movie's title and poster, and the report
     * button hands the EditText, title and dialog to a ReviewDialogClickListener.
     */
    private void reportItem(MovieDetailFragment getActivity, Media movie) {
        MovieDetailFragment detailFragment = getActivity;
        String movieTitle = movie.getTitle();
        String posterPath = movie.getPosterPath();
        Dialog reportDialog = new Dialog(detailFragment.requireActivity());
        WindowManager.LayoutParams layoutParams = EventHandler.createTransparentLayoutParams(
                DialogHelper.configureDialog(reportDialog, Window.FEATURE_NO_TITLE, R.layout.dialog_report, false), 0);
        AdHelpers.copyWindowAttributes(reportDialog, layoutParams);
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        // Despite its name, this is the EditText that is passed to the review listener.
        EditText submitBtn = reportDialog.findViewById(R.id.et_post);
        TextView movieTitleView = reportDialog.findViewById(R.id.movietitle);
        ImageView posterView = reportDialog.findViewById(R.id.image_movie_poster);
        movieTitleView.setText(movieTitle);
        // The poster is loaded into the sheet's image view from the movie's poster path using the
        // activity as context.
        AppUtils.loadPoster(detailFragment.requireActivity(), posterPath, posterView);
        View closeB = reportDialog.findViewById(R.id.bt_close);
        closeB.setOnClickListener(new DismissClickListener4(reportDialog, 1));
        View reportBtn = reportDialog.findViewById(R.id.view_report);
        reportBtn.setOnClickListener(new ReviewDialogClickListener(detailFragment, submitBtn, movieTitle, reportDialog, 0));
        reportDialog.show();
        reportDialog.getWindow().setAttributes(layoutParams);
        View closeDialog = reportDialog.findViewById(R.id.bt_close);
        closeDialog.setOnClickListener(new DialogCloseListener(reportDialog, 1));
        reportDialog.show();
        reportDialog.getWindow().setAttributes(layoutParams);
    }

    /**
     * Opens a dialog on the settings host's context; its get-code button gets a
     * RewardedAdClickListener in mode 1 for the user, and its close button gets
     * DismissClickListener5 with mode 3.
     */
    private void getCode(SettingsHost settingsFrag, View v, UserAuthInfo user) {
        SettingsHost hostFrag = settingsFrag;
        Context currentContext = hostFrag.context;
        Dialog inputDialog = new Dialog(currentContext);
        WindowManager.LayoutParams dialogLayoutParams = EventHandler.createTransparentLayoutParams(
                DialogHelper.configureDialog(inputDialog, 1, R.layout.dialog_confirm_cancel_subscription, true), 0);
        AdHelpers.copyWindowAttributes(inputDialog, dialogLayoutParams);
        // -2 is WRAP_CONTENT, so unlike the bottom sheets above, this dialog sizes itself to its
        // layout.
        dialogLayoutParams.width = -2;
        dialogLayoutParams.height = -2;
        View cancelBtn = inputDialog.findViewById(R.id.bt_getcode);
        cancelBtn.setOnClickListener(new RewardedAdClickListener(hostFrag, user, inputDialog, 1));
        View closeBtn = inputDialog.findViewById(R.id.bt_close);
        closeBtn.setOnClickListener(new DismissClickListener5(inputDialog, 3));
        inputDialog.show();
        inputDialog.getWindow().setAttributes(dialogLayoutParams);
    }
}
