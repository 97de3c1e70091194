/*
 * Dispatches a button click to one of several dialog or list actions, chosen by the action code
 * given at construction. The target and data are cast to whatever types that branch expects. Code
 * 0 clears watch-resume history for a home fragment, code 1 shares a series, code 2 switches the
 * app language and restarts the activity, and any other code requests a stream for a media item.
 * Callers must pair each code with matching target and data objects, because every branch casts
 * them unchecked and a mismatch throws ClassCastException at click time.
 */
package app.home.ui;

import android.app.Dialog;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.milevan.R;
import com.milevan.data.local.entity.Media;
import com.milevan.ui.viewmodels.MoviesListViewModel;
import com.milevan.ui.vallevo.ValleVoFragment;

import launch.LanguageAdapter;
import app.paging2.AppComponent;
import app.util3.AppUtils;
import ads.player.PlayerSeriesAdapter;
import ads.player.MediaStreamObserver;

import prefs.AppPreferences;
import io.reactivex.disposables.Disposable;

import java.util.Locale;

public final class DialogActionListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick; 0, 1 and 2 have their own cases and every other value falls
     * through to the stream request.
     */
    public final int action;

    /**
     * Object the branch acts on: the fragment or view holder whose fields that branch reads.
     */
    public final Object target;

    /**
     * Payload for the branch: a Dialog for code 0, a language code String for code 2, and a Media
     * for code 1 and the default branch.
     */
    public final Object data;

    public DialogActionListener(int action, Object target, Object data) {
        this.action = action;
        this.target = target;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                HomeFragment2 homeFragment;
                homeFragment = (HomeFragment2) this.target;
                homeFragment.moviesViewModel.clearHistory();
                MoviesListViewModel moviesListViewModel = homeFragment.moviesViewModel;
                timber.log.Timber.d("Resume has been cleared...", new Object[0]);



                AppComponent mediaService;
                mediaService = moviesListViewModel.mediaRepository;
                // The delete of all resume rows is wrapped in a Completable so that it runs on the
                // io scheduler rather than on the click thread.
                io.reactivex.functions.Action md5ErrorHandler = mediaService.resumeDao::deleteAll;
                Disposable observable = new io.reactivex.internal.operators.completable.CompletableFromAction(md5ErrorHandler).subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe();
                // Registering the subscription in the view model's composite lets it be disposed
                // together with the view model's other subscriptions.
                moviesListViewModel.compositeDisposable.add(observable);
                // The toast and the dialog dismissal happen right away; they do not wait for the
                // background delete to finish.
                AppUtils.showToast(
                        homeFragment
                                .requireActivity(), homeFragment.requireActivity().getString(R.string.history_cleared));

                ((Dialog) data).dismiss();
                return;
            case 1:
                ValleVoFragment valleVoFragment;
                valleVoFragment = (ValleVoFragment) this.target;
                FragmentActivity activit = valleVoFragment.requireActivity();
                AppPreferences settingsProvider2 = valleVoFragment.settingsManager;
                AppUtils.shareMedia(activit, (Media) data, settingsProvider2, "serie");
                return;
            case 2:
                LanguageAdapter.LanguageViewHolder languageHolder = (LanguageAdapter.LanguageViewHolder) this.target;
                String languageCode = (String) data;
                Locale locale;
                // Maps the stored language code to the locale to apply
                int index;
                // The first switch turns the stored code into an index, and codes outside the
                // seven listed get -1; for example "fa-IR" gives 4.
                switch (languageCode) {
                    case "es-rMX":
                        index = 0;
                        break;
                    case "pt-rBR":
                        index = 1;
                        break;
                    case "fa":
                        index = 2;
                        break;
                    case "fr":
                        index = 3;
                        break;
                    case "fa-IR":
                        index = 4;
                        break;
                    case "fr-CA":
                        index = 5;
                        break;
                    case "fr-FR":
                        index = 6;
                        break;
                    default:
                        index = -1;
                        break;
                }
                // Several codes collapse onto one locale: "fa" and "fa-IR" (2 and 4) both yield
                // fa_IR, and "fr" and "fr-FR" (3 and 6) both yield fr_FR. Any other code, such as
                // "en", becomes a language-only Locale built from the raw string.
                switch (index) {
                    case 0:
                        locale = new Locale("es", "MX");
                        break;
                    case 1:
                        locale = new Locale("pt", "BR");
                        break;
                    case 2:
                    case 4:
                        locale = new Locale("fa", "IR");
                        break;
                    case 3:
                    case 6:
                        locale = new Locale("fr", "FR");
                        break;
                    case 5:
                        locale = new Locale("fr", "CA");
                        break;
                    default:
                        locale = new Locale(languageCode);
                }
                // The JVM default and the resources configuration are both set, so that
                // default-locale formatting and resource lookups use the same locale.
                Locale.setDefault(locale);
                Configuration config = new Configuration();
                config.setLocale(locale);
                LanguageAdapter languageController = languageHolder.adapter;
                Resources resources = languageController.activity.getResources();
                DisplayMetrics displayMetrics = resources.getDisplayMetrics();
                resources.updateConfiguration(config, displayMetrics);
                // recreate rebuilds the activity so its views reload strings under the new
                // configuration, and the raw code is then stored under selectedLanguage with
                // apply, which writes asynchronously.
                languageController.activity.recreate();
                languageController.editor.putString("selectedLanguage", languageCode).apply();
                return;
            default:
                PlayerSeriesAdapter.MovieViewHolder clickListener;
                clickListener = (PlayerSeriesAdapter.MovieViewHolder) this.target;
                PlayerSeriesAdapter controller = clickListener.outer;
                // The stream is blocked with a toast only when settings require login (value 1)
                // and no access token exists. Otherwise the stream for the media id is fetched on
                // the io scheduler and delivered to MediaStreamObserver on the main thread.
                if (controller.preferences.getSettings().getStreamLoginRequired() == 1
                        && controller.preferences.getToken().getAccessToken() == null) {
                    Toast.makeText(
                                    controller.context,
                                    R.string.you_must_be_logged_in_to_watch_the_stream,
                                    Toast.LENGTH_SHORT)
                            .show();
                } else {
                    controller.repository.getStream(((Media) data).getId())
                            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe(new MediaStreamObserver(clickListener));
                }
        }
    }
}
