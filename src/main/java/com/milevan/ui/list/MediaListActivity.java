package com.milevan.ui.list;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.paging.LivePagedListBuilder;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.milevan.R;

import api.ApiClient;
import api.ApiService;
import app.home.ui.HomeFragment2;
import app.media.paging.RouteDataSource;
import fa.MediaPagerAdapter;
import prefs.AppPreferences;

/**
 * The full list of one home row (AppUtils.openList): the titles of its key, paged from media/{key}
 * (byrating: the movies by rating); with an id, the titles of one network, collection or language.
 * A title opens its details here, as the home rows open them in the main screen; a network or a
 * collection of the networks or collections list opens the list of its titles.
 */
public class MediaListActivity extends AppCompatActivity {

    public MediaPagerAdapter adapter;

    public static void open(Context c, String key, String title, String id) {
        c.startActivity(new Intent(c, MediaListActivity.class).putExtra("key", key).putExtra("title", title).putExtra("id", id));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_media_list);
        String key = getIntent().getStringExtra("key");
        String id = getIntent().getStringExtra("id");
        ((TextView) findViewById(R.id.movietitle)).setText(getIntent().getStringExtra("title"));
        findViewById(R.id.bt_close).setOnClickListener(v -> finish());

        ApiService api = ApiClient.getService();
        RouteDataSource.Route route = "byrating".equals(key) ? (code, page) -> api.getMoviesByRating(code, page)
                : id == null ? (code, page) -> api.getMediaByType(key, code, page)
                : "networks".equals(key) ? (code, page) -> api.getNetworkMediaShow(id, code, page)
                : "collections".equals(key) ? (code, page) -> api.getCollectionMediaShow(id, page)
                : (code, page) -> api.getLanguageMediaShow(id, code, page);
        adapter = new MediaPagerAdapter(null, null);
        if (id == null && ("networks".equals(key) || "collections".equals(key))) {
            adapter.open = item -> open(this, key, item.getName(), item.getId());
        }
        RecyclerView grid = findViewById(R.id.rv_movies_genres);
        grid.setLayoutManager(new GridLayoutManager(this, 3));
        grid.setAdapter(adapter);
        AppPreferences prefs = new AppPreferences(getSharedPreferences("Preferences", MODE_PRIVATE));
        new LivePagedListBuilder<>(RouteDataSource.factory(prefs, route), HomeFragment2.carouselConfig).build()
                .observe(this, adapter::submitList);
    }
}
