package resume;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import app.listeners.AnimeDetailsFragment;

/** Opens the AnimeDetailsFragment of a resumed title (see DetailObserver). */
public final class AnimeDetailObserver extends DetailObserver {
    public AnimeDetailObserver(Bundle bundle, AnimeDetailsFragment fragment, FragmentActivity activity) {
        super(bundle, fragment, activity);
    }
}
