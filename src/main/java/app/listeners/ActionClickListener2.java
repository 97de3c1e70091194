/*
 * Routes a click to one of five handlers chosen by the action code fixed at construction. The
 * activity and payload fields are untyped, and each handler casts them to the types it expects, so
 * a mismatched pairing throws ClassCastException only when the view is clicked. The comments
 * handler opens a full-screen bottom dialog whose list is fed by a LiveData observer that is
 * detached on dismiss. The featured and stream handlers run Rx requests on the io scheduler and
 * hand results to observer classes. The download handler walks global settings, per-media flags
 * and the ad unlock mode before any dialog appears, and the code handler signs in through
 * Firebase.
 */
package app.listeners;

import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.milevan.R;
import com.milevan.R;
import com.milevan.data.local.entity.Media;
import com.milevan.data.local.entity.Stream;
import com.milevan.data.model.featureds.Featured;
import com.milevan.ui.animes.AnimeDetailsActivity;
import com.milevan.ui.moviedetails.MovieDetailsActivity;
import com.milevan.ui.users.PhoneAuthActivity;
import com.google.android.gms.tasks.Task;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthProvider;

import app.ui.comments.CommentAdapter;
import app.ui.favourites.StreamAdapter;
import app.ui.favourites.StreamOpenObserver;
import app.ui.handlers.FeaturedPresenter;
import app.ui.handlers.SeriesDetailsObserver;
import app.util3.AccountUtils;
import app.util3.AppUtils;
import app.util3.GridSpacingItemDecoration;
import ads.MovieWebAdCountdown;

/**
 * Consolidated View.OnClickListener implementation.
 *
 * <p>Subtypes (current uses):
 * <ul>
 *   <li>cmt_open_dialog    (AnimeDetailsActivity) – open comments dialog, or ask the user to log in</li>
 *   <li>ads_rewarded_show  (FeaturedPresenter)    – open a featured item, or point to its official platform</li>
 *   <li>download_start     (MovieDetailsActivity) – start download workflow</li>
 *   <li>open_featured_itm  (StreamAdapter)        – open a stream</li>
 *   <li>send_otp           (PhoneAuthActivity)    – sign in with the verification code</li>
 * </ul>
 *
 * <p>Adding a new consumer:
 * <pre>
 *   view.setOnClickListener(new ActionClickListener2(ActionClickListener2.cmt_open_dialog, activity, media));
 * </pre>
 */
public final class ActionClickListener2 implements View.OnClickListener {

    /**
     * Action codes 0 to 4 are matched by the switch in onClick; send_otp shares the default
     * branch, so any other value also reaches the verification-code handler.
     */
    public static final int cmt_open_dialog   = 0;
    public static final int ads_rewarded_show = 1;
    public static final int download_start    = 2;
    public static final int open_featured_itm = 3;
    public static final int send_otp          = 4;

    /**
     * The action field alone picks the handler; activity and payload are cast per action, e.g.
     * download_start needs a MovieDetailsActivity and a Media, and send_otp needs a
     * PhoneAuthActivity and a String.
     */
    public final int action;
    public final Object activity;
    public final Object payload;

    public ActionClickListener2(int action, Object activity, Object payload) {
        this.action = action;
        this.activity = activity;
        this.payload = payload;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case cmt_open_dialog:
                handleCommentsClick();
                break;
            case ads_rewarded_show:
                handleRewardedClick();
                break;
            case download_start:
                handleDownloadClick();
                break;
            case open_featured_itm:
                handleFeaturedClick();
                break;
            // An out-of-range code such as 7 lands here too and casts activity to
            // PhoneAuthActivity.
            case send_otp:
            default:
                handleOtpClick();
                break;
        }
    }

    // ---- cmt_open_dialog ----

    private void handleCommentsClick() {
        AnimeDetailsActivity activity = (AnimeDetailsActivity) this.activity;
        final Media movieModel = (Media) payload;
        // A null access token is treated as no signed-in session, so a login snackbar is shown
        // instead of the comments dialog.
        if (activity.repository.getToken().getAccessToken()==null){
            // The snackbar is built with empty text; its own layout is made transparent and
            // unpadded so the inflated snackbar_login view, inserted at index 0, supplies the
            // visible content.
            Snackbar notice = Snackbar.make(activity.binding.rootLayout, "", Snackbar.LENGTH_LONG);
            View sbView = activity.getLayoutInflater().inflate(R.layout.snackbar_login, null);
            Snackbar.SnackbarLayout layout = (Snackbar.SnackbarLayout) notice.getView();
            layout.setBackgroundColor(Color.TRANSPARENT);
            layout.setPadding(0, 0, 0, 0);
            View tvUndo = sbView.findViewById(R.id.tv_undo);

            // The undo view gets MultiActionClickListener5 in mode 0 together with this snackbar
            // instance.
            tvUndo.setOnClickListener(new MultiActionClickListener5(0,  activity,notice));

            layout.addView(sbView, 0);
            notice.show();
        }else {
            final String movieId = movieModel.getId();
            // Each opening stores a fresh CommentAdapter on the activity, replacing any earlier
            // one; the delete listener below is attached to this new instance.
            activity.commentAdapter = new CommentAdapter();
            final Dialog dialog = new Dialog(activity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_comments);
            dialog.setCancelable(false);
            // Params start from the dialog window and are then widened to full width and height
            // and anchored to the bottom; they are written back to the window after each show()
            // call.
            WindowManager.LayoutParams params = EventHandler.createTransparentLayoutParams(dialog.getWindow(), 0);
            AdHelpers.copyWindowAttributes(dialog, params);
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            params.gravity = Gravity.BOTTOM;

            final RecyclerView commentsRecyclerView = dialog.findViewById(R.id.rv_comments);
            commentsRecyclerView.setHasFixedSize(true);
            commentsRecyclerView.setNestedScrollingEnabled(false);
            final LinearLayoutManager layoutmanager = new LinearLayoutManager(activity, RecyclerView.VERTICAL, false);
            commentsRecyclerView.setLayoutManager(layoutmanager);
            commentsRecyclerView.addItemDecoration(new GridSpacingItemDecoration(1, AppUtils.dpToPx(activity, 0)));
            activity.commentAdapter.deleteListener = new CloseDialogListener(activity,movieId);
            final TextView commentTotal = dialog.findViewById(R.id.comment_total);
            final FloatingActionButton commentSendButton = dialog.findViewById(R.id.add_comment_btn);
            final EditText commentMessage = dialog.findViewById(R.id.comment_message);
            final LinearLayout noCommentFound = dialog.findViewById(R.id.no_comment_found);


            // Integer.parseInt needs a numeric media id: "12" fetches comments for 12, while a
            // non-numeric id throws NumberFormatException before the dialog is shown.
            activity.animeViewModel.fetchComments(Integer.parseInt(movieId));
            // The observer is bound to the activity's lifecycle and is removed when the dialog
            // is dismissed.
            final CommentsObserver2 commentsObserver = new CommentsObserver2(activity,commentsRecyclerView,noCommentFound,commentTotal,commentSendButton,commentMessage,movieId);
            // With the activity as lifecycle owner the observer would outlive the dialog, so the
            // dismiss listener removes it; without that, each reopening would add another observer
            // updating views of closed dialogs.
            activity.animeViewModel.commentsLiveData.observe(activity, commentsObserver);
            dialog.setOnDismissListener(d -> activity.animeViewModel.commentsLiveData.removeObserver(commentsObserver));

            dialog.show();
            dialog.getWindow().setAttributes(params);



            final View closeBtn = dialog.findViewById(R.id.bt_close);
            // The close button receives DialogCloseListener in mode 0 with this dialog.
            closeBtn.setOnClickListener(new DialogCloseListener(dialog,0));

            dialog.show();
            dialog.getWindow().setAttributes(params);
        }
    }

    // ---- ads_rewarded_show ----

    private void handleRewardedClick() {
        // For this action activity must implement FeaturedPresenterCallback; its presenter
        // supplies the settings, the context for the toast and the media repository.
        FeaturedPresenter.FeaturedPresenterCallback callback = (FeaturedPresenter.FeaturedPresenterCallback) activity;
        FeaturedPresenter presenter = callback.presenter;
        int isDcCheck = presenter.settingsManager.getSettings().getOfficialPlatformOnly();
        Featured featured = (Featured) payload;

        // When getOfficialPlatformOnly() returns 1 no details are requested; only a short toast
        // containing the featured title is shown.
        if (isDcCheck == 1) {
            Toast.makeText(presenter.context, "Assista à " + featured.getTitle() + " em plataforma oficial", Toast.LENGTH_SHORT).show();
        }else {
            // The featured id is sent as a string with the configured API key, and
            // SeriesDetailsObserver receives the movie's details.
            final String id = String.valueOf(featured.getFeaturedId());
            final String apiKey = presenter.settingsManager.getSettings().apiKey;
            // The request subscribes on the io scheduler, AdsHelper.observeOnMain wraps it, and
            // SeriesDetailsObserver receives the result together with the callback.
            AdsHelper.observeOnMain(presenter.mediaRepository.apiService.getMediaDetail(id,apiKey)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io()))
                    .subscribe(new SeriesDetailsObserver(callback));
        }
    }

    // ---- download_start ----

    private void handleDownloadClick() {
        MovieDetailsActivity activity = (MovieDetailsActivity) this.activity;
        // Checks run from the outside in: the global download switch, the per-media download flag,
        // whether videos or downloads are used, whether that list is null or empty, and finally
        // the ad unlock type.
        if (activity.appSettings.getSettings().getEnableDownload() == 0) {
            AccountUtils.showMessage(activity, activity.getString(R.string.download_disabled));
        } else {
            final Media movie = (Media) payload;
            if (movie.getEnableMediaDownload() == 0) {
                Toast.makeText(activity, R.string.download_is_currently_not_available_for_this_media, Toast.LENGTH_SHORT).show();
            } else {
                // With getUseStreamsForDownload() equal to 1 the media's video list must be
                // non-empty; otherwise the downloads list is checked below; a null and an empty
                // list give the same about_no_stream_download message.
                if (activity.appSettings.getSettings().getUseStreamsForDownload() == 1) {
                    if (movie.getVideos() != null) {
                        if (!movie.getVideos().isEmpty()) {
                            final String adType = (activity.appSettings.getSettings().getAdUnlockType());
                            // Comparing the literal against adType keeps a null setting from
                            // throwing: it matches no branch and the click then does nothing.
                            if ("Free".equals(adType)) {
                                activity.showDownloadsDialog(movie);
                            } else if ("PremuimOnly".equals(adType)) {
                                // The two conditions differ only in the premium flag, so media
                                // with getPremium() of 0 or 1 opens the downloads dialog whenever
                                // SdkUtils.getCode(authManager) returns 1; any other combination
                                // leads to showPremiumRequired.
                                if (movie.getPremium() == 1 && SdkUtils.getCode(activity.authManager) == 1) {
                                    activity.tokenManager.getToken();
                                    activity.showDownloadsDialog(movie);
                                } else if (movie.getPremium() == 0 && SdkUtils.getCode(activity.authManager) == 1) {
                                    activity.tokenManager.getToken();
                                    activity.showDownloadsDialog(movie);
                                } else {
                                    AccountUtils.showPremiumRequired(activity);
                                }
                            } else if ("WithAdsUnlock".equals(adType)) {
                                // Same code check as the PremuimOnly branch; when it fails, an ad
                                // countdown dialog is shown if getEnableWebviewCountdown() is 1,
                                // otherwise the subscribe dialog.
                                if (movie.getPremium() == 1 && SdkUtils.getCode(activity.authManager) == 1) {
                                    activity.tokenManager.getToken();
                                    activity.showDownloadsDialog(movie);
                                } else if (movie.getPremium() == 0 && SdkUtils.getCode(activity.authManager) == 1) {
                                    activity.tokenManager.getToken();
                                    activity.showDownloadsDialog(movie);
                                } else if (activity.appSettings.getSettings().getEnableWebviewCountdown() == 1) {
                                    final Dialog dialog = new Dialog(activity);
                                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                    dialog.setContentView(R.layout.episode_webview);
                                    dialog.setCancelable(false);
                                    WindowManager.LayoutParams params = EventHandler.createTransparentLayoutParams(dialog.getWindow(), 0);
                                    AdHelpers.copyWindowAttributes(dialog, params);
                                    params.gravity = Gravity.BOTTOM;
                                    // -1 is ViewGroup.LayoutParams.MATCH_PARENT, so the countdown
                                    // dialog fills the window like the comments dialog.
                                    params.width = -1;
                                    params.height = -1;
                                    // The started MovieWebAdCountdown, which receives the
                                    // activity, the dialog and the media, is kept on the
                                    // activity's countDownTimer field.
                                    activity.countDownTimer = new MovieWebAdCountdown(activity, dialog, movie).start();
                                    dialog.show();
                                    dialog.getWindow().setAttributes(params);
                                } else {
                                    activity.showSubscribeDialog(movie, false);
                                }
                            }
                        } else {
                            AccountUtils.showMessage(activity, activity.getString(R.string.about_no_stream_download));
                        }
                    } else {
                        AccountUtils.showMessage(activity, activity.getString(R.string.about_no_stream_download));
                    }
                } else {
                    // Mirrors the streams branch over getDownloads(); the one difference is that a
                    // failed WithAdsUnlock check always goes to the subscribe dialog, with no
                    // countdown option.
                    if (movie.getDownloads() != null) {
                        if (!movie.getDownloads().isEmpty()) {
                            final String adType = (activity.appSettings.getSettings().getAdUnlockType());
                            if ("Free".equals(adType)) {
                                activity.showDownloadsDialog(movie);
                            } else if ("PremuimOnly".equals(adType)) {
                                if (movie.getPremium() == 1 && SdkUtils.getCode(activity.authManager) == 1) {
                                    activity.tokenManager.getToken();
                                    activity.showDownloadsDialog(movie);
                                } else if (movie.getPremium() == 0 && SdkUtils.getCode(activity.authManager) == 1) {
                                    activity.tokenManager.getToken();
                                    activity.showDownloadsDialog(movie);
                                } else {
                                    AccountUtils.showPremiumRequired(activity);
                                }
                            } else if ("WithAdsUnlock".equals(adType)) {
                                if (movie.getPremium() == 1 && SdkUtils.getCode(activity.authManager) == 1) {
                                    activity.tokenManager.getToken();
                                    activity.showDownloadsDialog(movie);
                                } else if (movie.getPremium() == 0 && SdkUtils.getCode(activity.authManager) == 1) {
                                    activity.tokenManager.getToken();
                                    activity.showDownloadsDialog(movie);
                                } else {
                                    activity.showSubscribeDialog(movie, false);
                                }
                            }
                        } else {
                            AccountUtils.showMessage(activity, activity.getString(R.string.about_no_stream_download));
                        }
                    } else {
                        AccountUtils.showMessage(activity, activity.getString(R.string.about_no_stream_download));
                    }
                }
            }
        }
    }

    // ---- open_featured_itm ----

    private void handleFeaturedClick() {
        // Here activity holds a StreamViewHolder; its adapter provides the view model's API
        // service and, through its listener, the settings that carry the api key.
        StreamAdapter.StreamViewHolder holder = (StreamAdapter.StreamViewHolder) activity;
        StreamAdapter adapter = holder.adapter;
        final Stream featured = (Stream) payload;
        // The stream show request runs on the io scheduler, and StreamOpenObserver receives the
        // result on the Android main thread with the holder.
        adapter.viewModel.apiService.getStreamShow( featured.getId(), adapter.listener.getSettings().apiKey)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new StreamOpenObserver(holder));
    }

    // ---- send_otp ----

    private void handleOtpClick() {
        PhoneAuthActivity activity = (PhoneAuthActivity) this.activity;
        String phone = activity.binding.editTextPhone.getText().toString();
        // Only the phone field is checked for emptiness; the code used is the payload string fixed
        // when this listener was built, paired with the activity's current verificationId.
        if (phone.isEmpty()) {
            Toast.makeText(activity, R.string.phone_is_empty, Toast.LENGTH_SHORT).show();
        } else {
            PhoneAuthCredential credential = PhoneAuthProvider.getCredential(activity.verificationId, (String) payload);
            Task<AuthResult> t = FirebaseAuth.getInstance().signInWithCredential(credential);
            // The activity itself is the completion listener, so it receives the outcome of the
            // sign-in task.
            t.addOnCompleteListener(activity);
        }
    }
}
