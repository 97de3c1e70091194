/*
 * Routes clicks from several screens through one listener, where the integer kind picks the
 * behavior and two Object slots carry the receiver and its payload, each cast to the type its
 * branch expects. Kind 0 toggles a title's favorite state, either through the remote favorites DAO
 * for a logged-in mode-1 user or through the local watchlist otherwise. Kind 2 fetches full
 * details for a latest-episode item and passes them to an observer. Kind 1 does nothing, and every
 * other kind opens settings and closes a dialog. Pairing a kind with the wrong target or payload
 * types fails with a ClassCastException at click time.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.milevan.R;
import com.milevan.data.local.entity.Animes;
import com.milevan.data.local.entity.Media;
import com.milevan.data.model.episode.LatestEpisodes;
import com.milevan.ui.vallevo.ValleVoActivity;
import com.milevan.ui.settings.SettingsActivity;

import app.ui.handlers.AnimeDetailsOpenObserver;
import app.ui.handlers.AnimeListFragment;
import app.ui.handlers.ValleVoObserver;
import app.paging2.AppComponent;
import app.paging2.FavoriteRepository;
import app.util3.AppUtils;

// Shared click listener; kind selects the favorite toggle, checkout event, episode opener or settings shortcut.
public final class ButtonClickListener implements View.OnClickListener {
    /**
     * Branch selector read on every click; only 0, 1 and 2 have their own cases, and every other
     * value falls to default.
     */
    public final int kind;
    /**
     * Receiver of the action, cast per branch: the details fragment for 0, the list handler for 2,
     * the activity for default.
     */
    public final Object target;
    /**
     * Payload cast per branch: Media for kind 0, LatestEpisodes for kind 2, the Dialog to dismiss
     * for default; case 1 never reads it.
     */
    public final Object extra;

    public ButtonClickListener(int i, Object o, Object o1) {
        kind = i;
        target = o;
        extra = o1;
    }

    @Override
    public final void onClick(View view) {
        Object extra = this.extra;
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    AnimeDetailsFragment fragment = (AnimeDetailsFragment) target;
                    // Logged-in users in mode 1 keep favorites on the server; others keep them locally.
                    if (fragment.preferencesManager.getSettings().getMode() == 1
                            && fragment.settingsManager.getUser().getToken() != null) {
                        // adShown records whether the title is in the server list at the moment,
                        // so it decides whether this click removes or adds.
                        boolean adShown = fragment.adShown;
                        Media media = (Media) extra;
                        if (adShown) {
                            FavoriteRepository repository = fragment.animeRepository;
                            String id = media.getId();
                            // The DAO call is subscribed on the io scheduler and observed on the
                            // main thread; the icon and label below change at once, without
                            // waiting for the server reply.
                            AdsHelper.observeOnMain(repository.dao.removeAnimeFromFavorites(id).subscribeOn(io.reactivex.schedulers.Schedulers.io()))
                                    .subscribe(new WatchListObserver(fragment));
                            // Flipping the flag makes the next click take the opposite branch.
                            fragment.adShown = false;
                            fragment.binding.favoriteIcon.setImageResource(R.drawable.add_from_queue);
                            fragment.binding.favoriteLabel.setText("Minha lista");
                        } else {
                            FavoriteRepository repository = fragment.animeRepository;
                            String id = media.getId();
                            AdsHelper.observeOnMain(repository.dao.addAnimeToFavorites(id).subscribeOn(io.reactivex.schedulers.Schedulers.io()))
                                    .subscribe(new WatchlistObserver(fragment));
                            fragment.adShown = true;
                            fragment.binding.favoriteLabel.setText("Adicionado");
                            fragment.binding.favoriteIcon.setImageResource(R.drawable.ic_in_favorite);
                        }
                    } else {
                        Animes animes = fragment.animes;
                        AppComponent repository = fragment.watchlistRepository;
                        // The stored id is a string; parseInt turns "12" into 12, while a
                        // non-numeric id throws NumberFormatException.
                        int parseInt = Integer.parseInt(animes.getId());
                        // Presence in the local DAO decides between remove and add, so the local
                        // branch needs no flag of its own.
                        if (repository.animeDao.hasAnime(parseInt)) {
                            fragment.animeViewModel.removeAnime(animes);
                            fragment.binding.favoriteLabel.setText("Minha lista");
                            fragment.binding.favoriteIcon.setImageResource(R.drawable.add_from_queue);
                            AppUtils.showMessage(fragment.getContext(), "Removed: " + animes.getName());
                            fragment.animeViewModel.removeAnime(animes);
                        } else {
                            fragment.animeViewModel.addAnime(animes);
                            fragment.binding.favoriteLabel.setText("Adicionado");
                            fragment.binding.favoriteIcon.setImageResource(R.drawable.ic_in_favorite);
                            AppUtils.showMessage(fragment.getContext(), "Adicionado: " + animes.getName());
                        }
                    }
                    return;
                }
            case 1:
                // was the PayPal SDK's internal checkout click handler (SDK not served; no app caller)
                return;
            case 2:
                {
                    AnimeListFragment.AnimeListHandler holder = (AnimeListFragment.AnimeListHandler) target;
                    holder.getClass();
                    LatestEpisodes episodes = (LatestEpisodes) extra;
                    // Only exactly "anime" or "serie" triggers a fetch; any other type, including
                    // a different letter case, ends the click with no effect.
                    boolean equals = episodes.getType().equals("anime");
                    AnimeListFragment adapter = holder.owner;
                    if (equals) {
                        // The numeric media id is sent as a string, and the details are delivered
                        // on the main thread to AnimeDetailsOpenObserver bound to this holder.
                        adapter.animeRepository.getAnimeDetails(String.valueOf(episodes.getMediaId()))
                                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new AnimeDetailsOpenObserver(holder));
                    } else if (episodes.getType().equals("serie")) {
                        // Series go through the serie repository, with ValleVoObserver receiving
                        // the result instead.
                        adapter.serieRepository.getValleVo(String.valueOf(episodes.getMediaId()))
                                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new ValleVoObserver(holder));
                    }
                    return;
                }
            default:
                {
                    int screenId = ValleVoActivity.screenId;
                    Context context = (ValleVoActivity) target;
                    context.getClass();
                    // The settings screen is started from the activity passed as target, and the
                    // dialog passed as extra is dismissed after that request.
                    context.startActivity(new Intent(context, SettingsActivity.class));
                    ((Dialog) extra).dismiss();
                    return;
                }
        }
    }
}
