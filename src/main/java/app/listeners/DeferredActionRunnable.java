/*
 * Runs one deferred action chosen by kind, with two untyped arguments whose types depend on that
 * kind. Kind 0 fills the age rating block of an AnimeDetailsFragment from a rating string. Kind 2
 * tells a FadeItemAnimator that a view holder's animation ended, and kinds 1 and 3 do nothing. Any
 * other kind reads a user agent with a Context and stores it, with the built-in defaults, in an
 * AppDatabase. Arguments must have the types their kind casts to, or run throws
 * ClassCastException.
 */
package app.listeners;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.milevan.ui.downloadmanager.core.storage.AppDatabase;
import com.ironsource.mediationsdk.logger.IronSourceError;

import app.filepicker.AppServices;
import app.filepicker.NetworkStatus;
import app.home.ui.FadeItemAnimator;
import app.useragent.UserAgent;
import app.util2.DefaultUserAgents;

public final class DeferredActionRunnable implements Runnable {

    public final Object first;
    public final Object second;
    /**
     * Picks the branch in run; every value outside 0 to 3 takes the user agent branch.
     */
    public final int kind;

    public DeferredActionRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0: {
                AnimeDetailsFragment fragment = (AnimeDetailsFragment) first;
                String str = (String) second;
                // The rating arrives from the network; the screen may have been left by then.
                if (fragment.getView() == null) break;
                // Only the six listed ratings show the block. Null or any other string, such as
                // "+13", hides both the badge and its info view.
                if (str == null || !(str.equals("L") || str.equals("+10") || str.equals("+12") || str.equals("+14") || str.equals("+16") || str.equals("+18"))) {
                    fragment.binding.ageRating.setVisibility(View.GONE);
                    fragment.binding.ageRatingInfo.setVisibility(View.GONE);
                } else {
                    fragment.binding.ageRating.setText(str);
                    // The observer is bound to the view lifecycle, so LiveData stops delivering to
                    // it once the fragment's view is destroyed.
                    fragment.getAnimeViewModel().mediaResult.observe(fragment.getViewLifecycleOwner(), new TitleOrShippingObserver(fragment, 0));
                    // This default text is kept when the switch below matches no case.
                    String str2 = "Classificação não especificada.";

                    TextView textView = fragment.binding.ageRatingDescription;
                    switch (str) {
                        case "L":
                            str2 = "Conteúdo adequado para todas as idades.";
                            break;
                        case "+10":
                            str2 = "Temas leves que podem não ser adequados para menores de 10 anos.";
                            break;
                        case "+12":
                            str2 = "Violência leve e temas emocionais.";
                            break;
                        case "+14":
                            str2 = "Violência moderada, linguagem imprópria, e temas de suspense.";
                            break;
                        case "+16":
                            str2 = "Violência intensa, linguagem forte, uso de drogas e temas adultos.";
                            break;
                        case "+18":
                            str2 = "Conteúdo explícito com violência, drogas, sexo, e linguagem imprópria.";
                            break;
                    }
                    textView.setText(str2);

                    // The badge starts green and a rating with no matching case keeps that color;
                    // "+16", for instance, turns it red.
                    int parseColor = Color.parseColor("#4CAF50");
                    switch (str.trim()) {
                        case "Livre":
                            parseColor = Color.parseColor("#4CAF50");
                            break;
                        case "+10":
                            parseColor = Color.parseColor("#9C27B0");
                            break;
                        case "+12":
                            parseColor = Color.parseColor("#00b4ca");
                            break;
                        case "+14":
                            parseColor = Color.parseColor("#E9620B");
                            break;
                        case "+16":
                            parseColor = Color.parseColor("#FF0000");
                            break;
                        case "+18":
                            parseColor = Color.parseColor("#000000");
                            break;
                    }
                    fragment.binding.ageRating.setBackgroundColor(parseColor);
                }
                break;
            }
            case 1: {
                // IronSource internal absent from the served 8.10.0; no app caller posts this kind.
                break;
            }
            // Tells RecyclerView's item animator that the holder's animation is done, so the list
            // can go on to recycle or detach that holder.
            case 2: {
                ((FadeItemAnimator) first).dispatchAnimationFinished((RecyclerView.ViewHolder) second);
                break;
            }
            case 3: {
                // Bidon SDK internal (not served); no app caller posts this kind.
                break;
            }
            default: {
                // Stores the device's user agent as the current one, followed by the built-in defaults
                NetworkStatus status = AppServices.getNetworkStatus((Context) first);
                String property;

                try {
                    // If WebSettings.getDefaultUserAgent throws UnsupportedOperationException, the
                    // JVM's http.agent property is used instead.
                    property = WebSettings.getDefaultUserAgent(status.context);
                } catch (UnsupportedOperationException unused) {
                    property = System.getProperty("http.agent");
                }
                UserAgent[] defaults = DefaultUserAgents.values;
                UserAgent userAgent;
                // When neither source gives an agent, the first built-in default is marked current
                // instead of creating a new entry.
                if (property == null) {
                    userAgent = defaults[0];
                } else {
                    userAgent = new UserAgent(property);
                }
                // The current agent is inserted on its own before the whole default list is
                // inserted.
                userAgent.current = true;
                ((AppDatabase) second).userAgentDao().insert(userAgent);
                ((AppDatabase) second).userAgentDao().insertAll(defaults);
            }
        }
    }
}
