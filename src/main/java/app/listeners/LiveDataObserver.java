/*
 * LiveData observer that routes each emitted value by kind to one screen, and target must be the
 * screen type that its kind casts to. Kinds 0 and 1 take a FavoriteStatus: they switch a list icon
 * (and, for 1, a label) between two states and store the outcome in a boolean field on the screen.
 * Kinds 2 and 3 do nothing, and any other kind treats the value as a Media and shows its name.
 */
package app.listeners;

import androidx.lifecycle.Observer;

import com.milevan.R;
import com.milevan.data.local.entity.Media;
import com.milevan.ui.animes.AnimeDetailsActivity;
import com.milevan.ui.vallevo.ValleVoFragment;

import favorites.FavoriteStatus;

public final class LiveDataObserver implements Observer {
    public final int kind;
    public final Object target;

    public LiveDataObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            // Status 1 sets adsShown to true and shows the in-favorite icon. Any other value, 0
            // included, clears the flag and shows the add icon, and each branch returns so only
            // one icon is set.
            case 0: {
                FavoriteStatus status = (FavoriteStatus) obj;
                int i = AnimeDetailsActivity.defaultIndex;
                AnimeDetailsActivity activity = (AnimeDetailsActivity) this.target;
                activity.getClass();
                if (status.getStatus() == 1) {
                    activity.adsShown = true;
                    activity.binding.shareImage.setImageResource(R.drawable.ic_in_favorite);
                    return;
                }
                activity.adsShown = false;
                activity.binding.shareImage.setImageResource(R.drawable.add_from_queue);
                return;
            }
            // Applies the same rule as kind 0 to the fragment, but the label also flips between
            // the two Portuguese strings so icon and text stay in step.
            case 1: {
                FavoriteStatus status = (FavoriteStatus) obj;
                AnimeDetailsFragment fragment = (AnimeDetailsFragment) this.target;
                fragment.getClass();
                if (status.getStatus() == 1) {
                    fragment.adShown = true;
                    fragment.binding.myListText.setText("Adicionado");
                    fragment.binding.myListIcon.setImageResource(R.drawable.ic_in_favorite);
                    return;
                }
                fragment.adShown = false;
                fragment.binding.myListText.setText("Minha lista");
                fragment.binding.myListIcon.setImageResource(R.drawable.add_from_queue);
                return;
            }
            case 2:
                // was the PayPal SDK's internal billing-agreement terms view update (SDK not served; no app caller)
                return;
            case 3:
                // was the PayPal SDK's internal top banner view update (SDK not served; no app caller)
                return;
            // The emitted value must be a non-null Media, and its name becomes the release text
            // unchanged.
            default:
                ((ValleVoFragment) this.target).binding.releaseText.setText(((Media) obj).getName());
                return;
        }
    }
}
