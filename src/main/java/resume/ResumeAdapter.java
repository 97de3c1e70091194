/*
 * Paged adapter for the home's continue-watching row that hands view creation and binding to a
 * private HomeRowAdapter. Each bind loads one History item into that helper as a single-item list
 * and binds it at index 0, so the helper never holds the whole page. Items count as the same by id
 * and as unchanged by equals. The repositories, managers, context and preferences sit in public
 * fields, and AdsConfig gives observers a path back to this adapter.
 */
package resume;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;

import com.milevan.data.local.entity.History;

import java.util.Collections;
import java.util.Objects;

import app.paging2.AppComponent;
import app.paging2.FavoriteRepository;
import app.ui.handlers.HomeRowAdapter;
import mb.AuthManager;
import mb.SettingsManager;

/** The continue-watching row of the home: the paged watch history. */
public final class ResumeAdapter extends PagedListAdapter<History, HomeRowAdapter.RowHolder> {
    public final AppComponent mediaRepository;
    public final AppComponent animeRepository;
    public final AuthManager authManager;
    public final SettingsManager settingsManager;
    public final Context context;
    public final FavoriteRepository userRepository;
    public final SharedPreferences preferences;
    final HomeRowAdapter rows = new HomeRowAdapter();

    public ResumeAdapter(AppComponent mediaRepository, AuthManager authManager, SettingsManager settingsManager,
                         Context context, FavoriteRepository userRepository, SharedPreferences preferences) {
        super(new DiffUtil.ItemCallback<History>() {
            @Override
            public boolean areItemsTheSame(@NonNull History a, @NonNull History b) {
                // Objects.equals also treats two null ids as the same entry instead of throwing.
                return Objects.equals(a.getId(), b.getId());
            }

            @Override
            public boolean areContentsTheSame(@NonNull History a, @NonNull History b) {
                // Content is compared with History.equals, so a changed entry with the same id is
                // rebound rather than moved.
                return Objects.equals(a, b);
            }
        });
        this.mediaRepository = mediaRepository;
        // animeRepository gets the same instance as mediaRepository; the constructor takes no
        // separate anime repository.
        this.animeRepository = mediaRepository;
        this.authManager = authManager;
        this.settingsManager = settingsManager;
        this.context = context;
        this.userRepository = userRepository;
        this.preferences = preferences;
    }

    @NonNull
    @Override
    public HomeRowAdapter.RowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row gets the helper's view holder, so this row looks like the other home rows.
        return rows.onCreateViewHolder(parent, viewType);
    }

    /** A row's handle on this adapter (the resumed-item click reads the adapter through it). */
    public final class AdsConfig {
        /**
         * Both fields point to the enclosing adapter; HistoryRemovedObserver reaches the context
         * through adapter.
         */
        public final ResumeAdapter outer = ResumeAdapter.this;
        public final ResumeAdapter adapter = ResumeAdapter.this;
    }

    @Override
    public void onBindViewHolder(@NonNull HomeRowAdapter.RowHolder holder, int position) {
        History history = getItem(position);
        // getItem returns null for a placeholder that is not loaded yet when placeholders are
        // enabled; such a row is left unbound until the item arrives.
        if (history != null) {
            // The helper's items are replaced on every bind. Example: position 7 sets items to
            // [history7] and binds index 0, which is that entry.
            rows.items = Collections.singletonList(history);
            rows.onBindViewHolder(holder, 0);
        }
    }
}
