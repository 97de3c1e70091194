package app.vallevo.callbacks;

import androidx.lifecycle.Observer;

import com.milevan.R;
import com.milevan.ui.vallevo.ValleVoFragment;

import favorites.FavoriteStatus;

/** The series' online my-list status on the series details fragment's my-list button. */
public final class FavoriteStatusObserver implements Observer<FavoriteStatus> {
    public final ValleVoFragment fragment;

    public FavoriteStatusObserver(ValleVoFragment fragment) {
        this.fragment = fragment;
    }

    /** A status code of 1 marks the series as in the list; any other code resets flag, label and icon. */
    @Override
    public final void onChanged(FavoriteStatus status) {
        boolean inList = status.getStatusCode() == 1;
        fragment.isInWatchlist = inList;
        fragment.binding.favoriteText.setText(inList ? "Adicionado" : "Minha lista");
        fragment.binding.favoriteIcon.setImageResource(inList ? R.drawable.ic_in_favorite : R.drawable.add_from_queue);
    }
}
