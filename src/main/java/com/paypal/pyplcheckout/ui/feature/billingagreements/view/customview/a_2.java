package com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.milevan.R;
import com.milevan.data.local.entity.Media;
import com.milevan.data.model.genres.Genre;

import java.text.ParseException;

import ads.MovieDetailFragment;
import ads.WebAdCountdown;
import app.databinding.MovieDetailsBinding3;
import app.listeners.AdHelpers;
import app.listeners.EventHandler;
import app.listeners.SdkUtils;
import app.util3.AccountUtils;
import app.settings.RemoteConfig;

/** Merged app callback: Observer of one screen, picked by kind. Kind 2: the movie details fragment's movie arrived. */
public final class a_2 implements Observer<Media> {
    public final Object target;
    public final int kind;

    public a_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onChanged(Media media) {
        if (kind != 2) {
            throw new IllegalStateException("kind " + kind + " is handled by its own screen");
        }
        MovieDetailFragment fragment = (MovieDetailFragment) target;
        if (media == null || fragment.getActivity() == null) {
            return;
        }
        fragment.media = media;
        MovieDetailsBinding3 binding = fragment.binding;
        binding.extrasLayout.setVisibility(View.GONE);
        binding.scrollView.setVisibility(View.VISIBLE);
        binding.releaseText.setVisibility(View.VISIBLE);
        binding.releaseText.setText(media.getTitle());
        binding.overviewText.setText(media.getOverview());
        try {
            fragment.showYear(media.getReleaseDate());
        } catch (ParseException e) {
            binding.countryText.setText("");
        }
        StringBuilder genres = new StringBuilder();
        if (media.getGenres() != null) {
            for (Genre genre : media.getGenres()) {
                if (genres.length() > 0) {
                    genres.append(" • ");
                }
                genres.append(genre.getName());
            }
        }
        binding.durationText.setText(genres);
        binding.ratingBar.setRating(media.getVoteAverage() / 2);
        Glide.with(fragment).load(media.getBackdropPath() != null ? media.getBackdropPath() : media.getPosterPath()).into(binding.coverImage);
        binding.castLayout.setOnClickListener(v -> play(fragment, media));
    }

    /** The play checks of the details screen, in the same order: the first match wins. */
    private static void play(MovieDetailFragment fragment, Media media) {
        RemoteConfig settings = fragment.configProvider.getSettings();
        int code = SdkUtils.getCode(fragment.serverAdapter);
        if (settings.getLoginRequired() == 1 && fragment.configProvider.getUserInfo().getEmail() == null) {
            Toast.makeText(fragment.requireActivity(), R.string.you_must_be_logged_in_to_watch_the_stream, Toast.LENGTH_SHORT).show();
        } else if (media.getHasStream() != 1) {
            Toast.makeText(fragment.requireActivity(), R.string.stream_is_currently_not_available_for_this_media, Toast.LENGTH_SHORT).show();
        } else if (media.getPremium() == 1 && code == 1) {
            fragment.playMedia(media);
        } else if (media.getSubscribersOnly() == 1) {
            if (code == 1) {
                fragment.playMedia(media);
            } else {
                fragment.showSubscribeDialog(media, true);
            }
        } else if (settings.getWebviewAdsEnabled() == 1) {
            Dialog dialog = new Dialog(fragment.requireActivity());
            dialog.requestWindowFeature(1);
            dialog.setContentView(R.layout.episode_webview);
            dialog.setCancelable(false);
            WindowManager.LayoutParams lp = EventHandler.createTransparentLayoutParams(dialog.getWindow(), 0);
            AdHelpers.copyWindowAttributes(dialog, lp);
            lp.gravity = 80;
            lp.width = -1;
            lp.height = -1;
            fragment.countDownTimer = new WebAdCountdown(fragment, dialog, media).start();
            dialog.show();
            dialog.getWindow().setAttributes(lp);
        } else if (settings.getSubscriptionRequired() == 1 && media.getPremium() != 1 && code == 0) {
            fragment.showSubscribeDialog(media, true);
        } else if (media.getPremium() == 0 && (settings.getSubscriptionRequired() == 0 || code == 1)) {
            fragment.playMedia(media);
        } else {
            AccountUtils.showPremiumDialog(fragment.requireActivity());
        }
    }
}
