/*
 * Dispatches a click by action code to one of four handlers that cast target and payload per
 * action: an anime download start, a featured anime fetch, a report dialog and a phone
 * verification request. The featured fetch runs on the io scheduler and hands results to
 * AnimeOpenObserver. The report dialog wires its close and submit buttons to separate listener
 * objects. The verification request is sent only while the activity has no countdown running.
 */
package app.listeners;

import android.app.Dialog;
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
import com.milevan.R;
import com.milevan.data.local.entity.Media;
import com.milevan.data.model.featureds.Featured;
import com.milevan.ui.animes.AnimeDetailsActivity;
import com.milevan.ui.moviedetails.MovieDetailsActivity;
import com.milevan.ui.users.PhoneAuthActivity;
import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.PhoneAuthOptions;
import com.google.firebase.auth.PhoneAuthProvider;

import java.util.concurrent.TimeUnit;

import app.home.ui.DialogDismissListener;
import app.ui.handlers.AnimeOpenObserver;
import app.ui.handlers.FeaturedPresenter;
import app.util3.AppUtils;
import ads.CommentEditClickListener;

public final class OptionClickListener implements View.OnClickListener {
    /**
     * Codes 0 to 3; an unknown code falls into the default branch and runs the phone verification
     * handler.
     */
    public static final int download_show_dialog  = 0;
    public static final int featured_play         = 1;
    public static final int report_show_dialog = 2;
    public static final int send_otp = 3;

    public final int action;
    public final Object target;
    public final Object payload;

    public OptionClickListener(int action, Object target, Object payload) {
        this.action = action;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case download_show_dialog:
                handleDownloadClick();
                break;
            case featured_play:
                handleFeaturedClick();
                break;
            case report_show_dialog:
                handleReportClick();
                break;
            case send_otp:
            default:
                handleOtpClick();
                break;
        }
    }

    private void handleDownloadClick() {
        AnimeDetailsActivity activity = (AnimeDetailsActivity) target;
        final Media movieModel = (Media) payload;
        // Starting the download is delegated to AppUtils.startDownload with the activity's
        // appConfig and the type tag "anime".
        AppUtils.startDownload(activity, movieModel, activity.appConfig,"anime");
    }

    private void handleFeaturedClick() {
        FeaturedPresenter.FeaturedPresenterCallback callback = (FeaturedPresenter.FeaturedPresenterCallback) target;
        FeaturedPresenter presenter = callback.presenter;
        int isDcCheck = presenter.settingsManager.getSettings().getOfficialPlatformOnly();
        Featured featured = (Featured) payload;

        // With the official-platform setting at 1 no details are requested; only a toast
        // containing the title is shown.
        if (isDcCheck == 1) {
            Toast.makeText(presenter.context, "Assista à " + featured.getTitle() + " em plataforma oficial", Toast.LENGTH_SHORT).show();
        }else {
            // Details come from animeRepository.getAnimeDetails, and the callback is also cast to
            // DetailsController.ContextHolder for AnimeOpenObserver, so target must implement both
            // types.
            AdsHelper.observeOnMain(presenter.animeRepository.getAnimeDetails(String.valueOf(featured.getFeaturedId()))
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io()))
                    .subscribe(new AnimeOpenObserver((app.ui.handlers.DetailsController.ContextHolder) callback));
        }
    }

    private void handleReportClick() {
        MovieDetailsActivity activity = (MovieDetailsActivity) target;
        final Media movieModel = (Media) payload;
        final String movieTitle = movieModel.getTitle();
        final String posterPath = movieModel.getPosterPath();

        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_report);
        dialog.setCancelable(false);
        WindowManager.LayoutParams params = EventHandler.createTransparentLayoutParams(dialog.getWindow(), 0);
        AdHelpers.copyWindowAttributes(dialog, params);
        params.gravity = Gravity.BOTTOM;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // A full-screen dialog anchored to the bottom; the params are written to the window after
        // each show().
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;


        final EditText etPost = dialog.findViewById(R.id.et_post);
        final TextView tvRemove = dialog.findViewById(R.id.movietitle);
        final ImageView imageMovie = dialog.findViewById(R.id.image_movie_poster);

        tvRemove.setText(movieTitle);
        AppUtils.loadImage(activity,posterPath,imageMovie);

        // bt_close first gets DialogDismissListener in mode 2 and is later reassigned to
        // DialogDismissClickListener in mode 1; a view keeps only its last click listener, so the
        // later one runs.
        dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog, 2));
        // The report button passes the activity, the text field, the title and the dialog to
        // CommentEditClickListener.
        dialog.findViewById(R.id.view_report).setOnClickListener(new CommentEditClickListener(activity,etPost,movieTitle,dialog));



        dialog.show();
        dialog.getWindow().setAttributes(params);

        final View closeBtn = dialog.findViewById(R.id.bt_close);
        closeBtn.setOnClickListener(new DialogDismissClickListener(dialog, 1));


        dialog.show();
        dialog.getWindow().setAttributes(params);
    }

    private void handleOtpClick() {
        PhoneAuthActivity activity = (PhoneAuthActivity) target;
        // A non-null countDownTimer on the activity blocks a new request and shows countdown_wait
        // instead.
        if (activity.countDownTimer==null) {
            PhoneAuthProvider.ForceResendingToken resendToken = activity.resendToken ;
            FirebaseAuth firebaseAuth = activity.firebaseAuth ;

            PhoneAuthOptions.Builder builder = new PhoneAuthOptions.Builder(firebaseAuth);
            builder.setPhoneNumber((String) payload);
            // TimeUnit.SECONDS.convert(60, SECONDS) yields 60, so the verification timeout is 60
            // seconds.
            builder.setTimeout(TimeUnit.SECONDS.convert(60L, TimeUnit.SECONDS), TimeUnit.SECONDS);
            builder.setActivity(activity);
            builder.setCallbacks(activity.verificationCallbacks);
            // The activity's stored resend token is attached as the force-resending token, and
            // verification results go to its verificationCallbacks.
            builder.setForceResendingToken(resendToken);

            PhoneAuthOptions options = builder.build();
            // The built options are null-checked before verifyPhoneNumber starts the request.
            Preconditions.checkNotNull(options);
            PhoneAuthProvider.verifyPhoneNumber(options);
        }else {
            Toast.makeText(activity, R.string.countdown_wait, Toast.LENGTH_SHORT).show();
        }
    }
}
