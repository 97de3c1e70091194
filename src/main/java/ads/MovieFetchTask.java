/*
 * Fetches a movie's age certification and shows it on the fragment's detail view. run() does the
 * blocking lookup, then posts showAgeRating to the UI thread, or posts a toast with the error
 * message if the lookup throws IOException. showAgeRating maps the six known ratings to a badge
 * text, a description and a background colour, and registers an observer on the view model's movie
 * details. For null or any other value it hides the badge and its header.
 */
package ads;

import android.view.View;
import app.util3.CertificationApi;

import android.graphics.Color;
import android.widget.TextView;
import android.widget.Toast;

import com.applovin.sdk.AppLovinSdkUtils;

import java.io.IOException;

public final class MovieFetchTask implements Runnable {
    public final MovieDetailFragment fragment;

    public final int movieId;

    public final String type;

    public MovieFetchTask(MovieDetailFragment fragment, int movieId) {
        this.fragment = fragment;
        this.movieId = movieId;
        // The type sent to the certification lookup is fixed to "movie".
        this.type = "movie";
    }

    @Override
    public final void run() {
        int movieId = this.movieId;
        String type = this.type;
        MovieDetailFragment fragment = this.fragment;
        try {
            String certification = CertificationApi.fetchCertification(movieId, type);
            // The result is applied only while the fragment still has a view, since without one
            // there is no layout to update.
            AppLovinSdkUtils.runOnUiThread(() -> {
                if (fragment.getView() != null) showAgeRating(fragment, certification);
            });
        } catch (IOException e) {
            // requireActivity needs the fragment to be attached when this posted toast runs.
            AppLovinSdkUtils.runOnUiThread(() -> Toast.makeText(fragment.requireActivity(), "Erro: " + e.getMessage(), Toast.LENGTH_LONG).show());
        }
    }

    /** Shows the age rating badge with its description and color, or hides it for unknown ratings. */
    public static void showAgeRating(MovieDetailFragment movieDetailFragment, String rating) {
        if (rating != null) {
            movieDetailFragment.getClass();
            // Matching is exact: "+12" shows the badge, but "12" or " +12" fall through to default
            // and hide it.
            switch (rating) {
                case "L":
                case "+10":
                case "+12":
                case "+14":
                case "+16":
                case "+18":
                    movieDetailFragment.binding.ageRating.setText(rating);
                    // A new observer instance is registered on every run, tied to the
                    // view's lifecycle.
                    movieDetailFragment.movieDetailViewModel.movieDetails.observe(movieDetailFragment.getViewLifecycleOwner(), new com.paypal.pyplcheckout.ui.feature.home.activities.MovieTitleObserver(movieDetailFragment, 3));
                    TextView textView = movieDetailFragment.binding.ageRatingDescription;
                    String description = "Classificação não especificada.";
                    switch (rating) {
                        case "L":
                            description = "Conteúdo adequado para todas as idades.";
                            break;
                        case "+10":
                            description = "Temas leves que podem não ser adequados para menores de 10 anos.";
                            break;
                        case "+12":
                            description = "Violência leve e temas emocionais.";
                            break;
                        case "+14":
                            description = "Violência moderada, linguagem imprópria, e temas de suspense.";
                            break;
                        case "+16":
                            description = "Violência intensa, linguagem forte, uso de drogas e temas adultos.";
                            break;
                        case "+18":
                            description = "Conteúdo explícito com violência, drogas, sexo, e linguagem imprópria.";
                            break;
                    }
                    textView.setText(description);
                    // Green is the starting colour, the same one that "L" sets.
                    int parseColor = Color.parseColor("#4CAF50");
                    // For example, "+14" gives orange E9620B and "+18" gives black, while "+10"
                    // and "+12" share the same cyan.
                    switch (rating.trim()) {
                        case "L":
                            parseColor = Color.parseColor("#4CAF50");
                            break;
                        case "+10":
                            parseColor = Color.parseColor("#00b4ca");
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
                    movieDetailFragment.binding.ageRating.setBackgroundColor(parseColor);
                    return;
                // Any other non-null rating hides both the badge and its header, so no empty badge
                // is left on screen.
                default:
                    // View.GONE, not INVISIBLE, so the badge and header give up their layout space
                    // instead of leaving a gap.
                    movieDetailFragment.binding.ageRating.setVisibility(View.GONE);
                    movieDetailFragment.binding.ageRatingHeader.setVisibility(View.GONE);
                    return;
            }
        } else {
            // A null certification hides the same two views as an unknown one.
            movieDetailFragment.binding.ageRating.setVisibility(View.GONE);
            movieDetailFragment.binding.ageRatingHeader.setVisibility(View.GONE);
            return;
        }
    }
}
