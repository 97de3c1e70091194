package com.milevan.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.player.PlayerListener;

import com.milevan.R;
import com.milevan.ui.player.views.EasyPlexPlayerView;
import com.google.android.exoplayer2.BasePlayer;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;

/**
 * Plays the URL given in the "video_url" argument. The player is built in onCreateView and
 * released in onStop.
 */
public class ExoPlayerFragment extends Fragment {
    public EasyPlexPlayerView playerView;
    public ProgressBar progressBar;
    public ExoPlayer player;
    public String videoUrl;

    public ExoPlayerFragment() {
        // Construtor público vazio é necessário
    }

    @SuppressLint("MissingInflatedId")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_exo_player, container, false);

        // Inicializar o PlayerView e o ProgressBar
        playerView = view.findViewById(R.id.tubitv_player);
        progressBar = view.findViewById(R.id.progressBar);

        // Receber a URL do vídeo dos argumentos do fragmento
        if (getArguments() != null) {
            videoUrl = getArguments().getString("video_url");
            // A null or empty URL shows a toast and leaves the player unset. With no arguments at
            // all, neither a toast nor a player is created.
            if (videoUrl != null && !videoUrl.isEmpty()) {
                preparePlayer();
                ((BasePlayer) player).setPlayWhenReady(true);

            } else {
                // Caso a URL não esteja presente
                Toast.makeText(getActivity(), "URL do vídeo não fornecida ou inválida", Toast.LENGTH_SHORT).show();
            }
        }

        return view;
    }


    /**
     * Rebuilds the player released in onStop when the fragment starts again with its view.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (player == null && playerView != null && videoUrl != null && !videoUrl.isEmpty()) {
            preparePlayer();
        }
    }

    private void preparePlayer() {
        Uri uri = Uri.parse(videoUrl); // Converter a String em Uri

        // Configurar e iniciar o ExoPlayer
        if (player == null) {
            player = newPlayer();

            // Connect it to your PlayerView as usual
            playerView.setPlayer(player);
        }
        // CRIAR UM MediaItem a partir da Uri
        MediaItem mediaItem = new MediaItem.Builder()
                .setUri(uri)
                .build();

        player.setMediaItem(mediaItem);
        // Registrar o listener do player
        player.addListener(new PlayerListener(this));

        player.prepare();
    }

    private ExoPlayer newPlayer() {
        Context context = requireContext();

        // Build the player via its Builder
        return new ExoPlayer.Builder(
                context,
                new DefaultRenderersFactory(context),
                new DefaultMediaSourceFactory(context)
        )
                .build();
    }

    /**
     * Stops playback but keeps the player and its position.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (player != null) {
            ((BasePlayer) player).setPlayWhenReady(false);
        }
    }

    /**
     * Resumes playback on the player, which onStart rebuilds if onStop released it.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (player != null) {
            ((BasePlayer) player).setPlayWhenReady(true);
        }
    }

    // Liberar o player quando o fragmento é parado
    @Override
    public void onStop() {
        super.onStop();
        // A released player must not be used again. Setting it to null makes the onPause and
        // onResume checks skip it, and detaching it keeps the view from holding the released
        // instance.
        if (player != null) {
            player.release();
            player = null;
            playerView.setPlayer(null);
        }
    }
}
