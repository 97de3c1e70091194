package resume;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.milevan.ui.vallevo.ValleVoFragment;

/** Opens the ValleVoFragment of a resumed title (see DetailObserver). */
public final class SerieDetailObserver extends DetailObserver {
    public SerieDetailObserver(Bundle bundle, ValleVoFragment fragment, FragmentActivity activity) {
        super(bundle, fragment, activity);
    }
}
