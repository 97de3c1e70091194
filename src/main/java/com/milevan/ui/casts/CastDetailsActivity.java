package com.milevan.ui.casts;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.milevan.R;
import com.milevan.data.model.credits.Cast;
import com.milevan.ui.viewmodels.MovieDetailViewModel;

import javax.inject.Inject;

import app.databinding.CastDetailsBinding;
import app.listeners.DetailsDataObserver;
import app.ui.media.FilmographyAdapter;
import app.util3.CastViewModel;
import dagger.android.AndroidInjection;

/**
 * A cast member: the "cast" extra's person is fetched (cast/detail), then DetailsDataObserver fills the
 * screen, pages the filmography and loads the external ids that the social buttons open.
 */
public class CastDetailsActivity extends AppCompatActivity {

    public static int REQUEST_CODE;
    public static int castFlag;
    public static int defaultIndex;

    @Inject
    public ViewModelProvider.Factory viewModelFactory;

    public CastDetailsBinding binding;
    public MovieDetailViewModel viewModel;
    /** The filmography adapter (moviesAdapter is the same one). */
    public FilmographyAdapter castAdapter;
    public FilmographyAdapter moviesAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_cast_details);
        viewModel = new ViewModelProvider(this, viewModelFactory).get(MovieDetailViewModel.class);
        castAdapter = moviesAdapter = new FilmographyAdapter(this, viewModel.settingsManager, new CastViewModel());
        Cast cast = getIntent().getParcelableExtra("cast");
        viewModel.castDetail.observe(this, new DetailsDataObserver(this, 2));
        viewModel.getCastDetail(String.valueOf(cast.getId()));
    }
}
