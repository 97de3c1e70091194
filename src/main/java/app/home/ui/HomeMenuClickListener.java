/*
 * Two actions from the home fragment's menu, chosen by mode. Mode 0 builds a full-screen,
 * bottom-anchored dialog titled with the latest-animes string. It sets genresId to
 * "animesEpisodesAll" and shows the switchMapped result in a TwoColumnGridObserver while the
 * dialog is open. Any other mode signs out: it asks Google to sign out and calls the server's
 * logout. When that call ends, it clears the Facebook login, tokens, auth and profile keys,
 * settings, device data, history and favorites, then restarts at SplashActivity.
 */
package app.home.ui;

import android.app.Dialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.lifecycle.Transformations;
import androidx.recyclerview.widget.RecyclerView;

import app.home.adapters.GenresFactory;

import app.listeners.AdHelpers;
import app.listeners.EventHandler;
import app.dialog.DialogHelper;

import com.milevan.R;
import com.milevan.ui.splash.SplashActivity;
import com.milevan.ui.streaming.DismissOrExitClickListener;
import com.milevan.ui.viewmodels.StreamingGenresViewModel;
import com.facebook.login.LoginManager;

import java.util.Objects;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public record HomeMenuClickListener(HomeFragment2 fragment, int mode) implements View.OnClickListener{
    @Override
    public void onClick(View v) {
        switch (mode){
            case 0:
                var config = HomeFragment2.carouselConfig;
                Dialog dialog= new Dialog(fragment.requireActivity());
                WindowManager.LayoutParams lWindowParams = EventHandler.createTransparentLayoutParams(DialogHelper.configureDialog(dialog,1,R.layout.dialog_movies_by_genres,false),0);
                AdHelpers.copyWindowAttributes(dialog, lWindowParams);
                // These gravity and size overrides reach the window only through the setAttributes
                // call after show().
                lWindowParams.gravity=Gravity.BOTTOM;
                lWindowParams.width=WindowManager.LayoutParams.MATCH_PARENT;
                lWindowParams.height=WindowManager.LayoutParams.MATCH_PARENT;
                RecyclerView rv =  dialog.findViewById(R.id.rv_movies_genres);
                var titlemain = dialog.findViewById(R.id.movietitle);
                ((TextView) titlemain).setText(fragment.requireActivity().getString(R.string.latest_animes));
                // genresId is set before the switchMap is observed, so the first emission is built
                // from "animesEpisodesAll".
                fragment.streamingViewModel.genresId.setValue("animesEpisodesAll");
                StreamingGenresViewModel viewModel = fragment.streamingViewModel;
                // switchMap rebuilds the inner source through GenresFactory each time genresId
                // changes. Any other code that sets genresId while this dialog is open changes
                // what the dialog lists.
                var source = Transformations.switchMap(viewModel.genresId, new GenresFactory(viewModel, 1));
                var gridObserver = new TwoColumnGridObserver(fragment,rv);
                // Observed with the view lifecycle owner, so the observer also stops when the
                // fragment's view is destroyed.
                source.observe(fragment.getViewLifecycleOwner(), gridObserver);
                // Removing the observer on dismiss keeps a closed dialog's grid from receiving
                // later emissions.
                dialog.setOnDismissListener(d -> source.removeObserver(gridObserver));
                dialog.show();
                Objects.requireNonNull(dialog.getWindow()).setAttributes(lWindowParams);

                View btnclosedialog = dialog.findViewById(R.id.bt_close);
                btnclosedialog.setOnClickListener(new DismissOrExitClickListener(dialog, 1));

                dialog.show();
                Objects.requireNonNull(dialog.getWindow()).setAttributes(lWindowParams);


                break;
            default:
                // Google's sign-out is not awaited. The local state goes once the server's logout
                // has gone out with the token, whichever way it ends; its result is ignored.
                fragment.googleSignInClient.signOut()
                        .addOnCompleteListener(fragment.requireActivity(), new com.applovin.impl.sdk.ad.SignOutCompleteListener());

                // logout runs on io, and its end is observed on the main thread, where the cleanup
                // below starts an activity.
                fragment.authRepository.api
                        .logout()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doFinally(() -> {
                    LoginManager.getInstance().logOut();
                    fragment.tokenManager.clear();
                    fragment.authManager.clear();
                    // After authManager.clear(), the three profile keys are removed and committed
                    // one at a time.
                    fragment.authManager.editor.remove("profile_id").commit();
                    fragment.authManager.editor.remove("profile_name").commit();
                    fragment.authManager.editor.remove("profile_avatar").commit();
                    fragment.settingsManager.clear();
                    fragment.deviceManager.clear();
                    fragment.mediaRepository.deleteHistory();
                    fragment.mediaRepository.deleteFavorites();
                    Intent

                            intent =new Intent(fragment.requireActivity(), SplashActivity.class);
                    fragment.startActivity(intent);
                    // finish() after startActivity takes the home screen off the back stack, so
                    // Back from the splash does not return to it.
                    fragment.requireActivity().finish();
                        })
                        .subscribe(new NoOpObserver());
                break;

        }
    }
}
