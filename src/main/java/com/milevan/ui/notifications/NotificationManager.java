/*
 * Lists the push records kept in the "Preferences" store and opens the title that a record, or the
 * launching notification, names. show() reads the records again from the dao and attaches a new
 * adapter; it runs at start and after clearing. The adapter reads the records field, so records
 * must be set before the adapter is attached. open() maps a record's type to a details screen,
 * either directly by id or, for episodes, after an API call whose answer gives the show's id.
 * Pending calls are held in one CompositeDisposable, which is cleared in onDestroy.
 */
package com.milevan.ui.notifications;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.milevan.R;
import com.milevan.data.local.entity.Media;
import com.milevan.ui.animes.AnimeDetailsActivity;
import com.milevan.ui.moviedetails.MovieDetailsActivity;
import com.milevan.ui.vallevo.ValleVoActivity;

import java.util.List;
import java.util.Map;

import api.ApiClient;
import app.data.NotificationDao;
import app.model2.HomeData;
import episodes.Episode;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import prefs.AppPreferences;

/**
 * The received notifications, newest first. An entry opens its title: movie, serie, anime by id;
 * serie_episode / anime_episode through series|animes/showEpisodeNotif/{id}, which names the show.
 */
public class NotificationManager extends AppCompatActivity {

    final CompositeDisposable disposables = new CompositeDisposable();
    NotificationDao dao;
    List<Map<String, String>> records;
    TextView emptyText;
    RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notifications);
        dao = new NotificationDao(getSharedPreferences("Preferences", MODE_PRIVATE));
        emptyText = findViewById(R.id.empty_text);
        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        findViewById(R.id.back_button).setOnClickListener(v -> finish());
        // Removes every stored record, then show() reloads so the empty text appears.
        findViewById(R.id.clear_button).setOnClickListener(v -> {
            dao.clear();
            Toast.makeText(this, R.string.all_notifications_has_been_deleted, Toast.LENGTH_SHORT).show();
            show();
        });
        show();
        // A launch from a notification carries the push extras; the title opens only on first
        // creation (no saved state), so rotating the list does not open it again.
        String tmdb = getIntent().getStringExtra("tmdb");
        if (tmdb != null && savedInstanceState == null) open(getIntent().getStringExtra("type"), tmdb);
    }

    /**
     * A new adapter on each call rather than a change notice, so the list always matches the
     * records just read.
     */
    void show() {
        records = dao.list();
        emptyText.setVisibility(records.isEmpty() ? View.VISIBLE : View.GONE);
        recyclerView.setAdapter(new RecordAdapter());
    }

    void open(String type, String id) {
        if ("serie_episode".equals(type) || "anime_episode".equals(type)) {
            boolean serie = "serie_episode".equals(type);
            // The API key from the stored settings goes with the episode lookup.
            String code = new AppPreferences(getSharedPreferences("Preferences", MODE_PRIVATE)).getSettings().getApiKey();
            // Series and anime episodes use different endpoints; on success the answer goes to
            // openEpisode, on any error a toast is shown.
            disposables.add((serie ? ApiClient.getService().getSeriesEpisodeNotif(id, code)
                    : ApiClient.getService().getAnimeEpisodeNotif(id, code))
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(data -> openEpisode(data, serie), e -> Toast.makeText(this,
                            R.string.error_occurred, Toast.LENGTH_SHORT).show()));
            // The episode case ends here; its screen opens later, from the subscription's success
            // callback.
            return;
        }
        // An unknown or null type gives no screen, so the tap does nothing.
        Class<?> screen = "movie".equals(type) ? MovieDetailsActivity.class
                : "serie".equals(type) ? ValleVoActivity.class
                : "anime".equals(type) ? AnimeDetailsActivity.class : null;
        if (screen != null) start(screen, id);
    }

    void openEpisode(HomeData data, boolean serie) {
        List<Episode> episodes = data.getEpisodes();
        // An answer without episodes gives no show id, so it is reported as an error instead of
        // opening anything.
        if (episodes == null || episodes.isEmpty()) {
            Toast.makeText(this, R.string.error_occurred, Toast.LENGTH_SHORT).show();
            return;
        }
        // Series open the series screen and animes the anime details screen, using the first
        // episode's tmdb id as the show's id.
        start(serie ? ValleVoActivity.class : AnimeDetailsActivity.class, String.valueOf(episodes.get(0).getTmdbId()));
    }

    void start(Class<?> screen, String id) {
        Media media = new Media();
        media.setId(id);
        // The id is sent twice: inside a Media with only its id set, under "movie", and as the
        // plain "id" extra.
        startActivity(new Intent(this, screen).putExtra("movie", media).putExtra("id", id));
    }

    @Override
    protected void onDestroy() {
        // Cancels pending episode lookups so their callbacks cannot start a screen after this one
        // is gone.
        disposables.clear();
        super.onDestroy();
    }

    /**
     * One row per entry of the records field, all of a single view type.
     */
    final class RecordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // An anonymous ViewHolder is enough because each bind looks its views up by id.
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_notification, parent, false)) { };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            Map<String, String> record = records.get(position);
            View row = holder.itemView;
            ((TextView) row.findViewById(R.id.title)).setText(record.get("title"));
            ((TextView) row.findViewById(R.id.body)).setText(record.get("body"));
            // Glide ties the request to the row's image view, so a recycled row shows the current
            // record's image, not the previous one's.
            Glide.with(row).load(record.get("image")).into((ImageView) row.findViewById(R.id.image));
            // A tap opens the record the same way as a launch from its notification.
            row.setOnClickListener(v -> open(record.get("type"), record.get("tmdb")));
        }

        @Override
        public int getItemCount() {
            return records.size();
        }
    }
}
