/*
 * Reads a LatestEpisodes item from the "episode" extra, finishing at once when it is absent, and
 * preloads an AdMob rewarded ad. startStream(LatestEpisodes) holds the routing choice.
 * startStream(LatestEpisodes, String) builds the player request for a known URL. The load and play
 * methods at the end are other names that call one of these two.
 */
package com.milevan.ui.vallevo;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.milevan.data.model.episode.LatestEpisodes;
import com.milevan.ui.player.activities.EasyPlexMainPlayer;
import com.milevan.ui.player.activities.EmbedActivity;

import app.paging2.AppComponent;
import app.resolver.UrlResolver;
import app.settings.AdSettings;
import app.vallevo.callbacks.EpisodeQualityCallback;
import managers.HistoryCleaner;
import playback.PlaybackRequest;
import prefs.AppPreferences;

/**
 * A latest episode (under the "episode" extra): its stream after the play checks and ads of the
 * listeners that hold this screen. Embedded links open the embed page, links of supported hosts
 * are resolved first (EpisodeQualityCallback), the others play in the app's player.
 */
public class EpisodeDetailsActivity extends AppCompatActivity {

    public static final int REQUEST_CODE = 1;
    public static final int defaultFlag = 0;

    public ApplicationInfo packageInfo;
    public ApplicationInfo applicationInfo;
    public AppPreferences appPreferences;
    public HistoryCleaner historyCleaner;
    public AdSettings adSettings;
    public AppComponent dependencies;
    public AppPreferences settingsManager;
    public AppPreferences authManager;
    public AppPreferences preferencesManager;
    public boolean boolFlag;
    public LatestEpisodes episode;
    public InterstitialAd fullScreenAd;
    public RewardedAd rewardedAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        dagger.android.AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        // The three preference fields are one instance, so reads through any of them agree.
        settingsManager = authManager = preferencesManager = appPreferences;
        episode = getIntent().getParcelableExtra("episode");
        if (episode == null) {
            // With no episode the screen closes before any ad is requested.
            finish();
            return;
        }
        continueAfterAd();
    }

    /** A used rewarded ad is replaced by a new one for the next unlock. */
    public void continueAfterAd() {
        RewardedAd.load(this, settingsManager.getSettings().getAdmobRewardedUnitId(), new AdRequest.Builder().build(),
                new RewardedAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull RewardedAd ad) {
                        rewardedAd = ad;
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError error) {
                        // A load failure sets rewardedAd to null, so code reading it sees no ad
                        // rather than an earlier one.
                        rewardedAd = null;
                    }
                });
    }

    public void startStream(LatestEpisodes episode) {
        // Embed is compared as the string "1"; any other value, null included, falls through to
        // the host check.
        if ("1".equals(episode.getEmbed())) {
            startActivity(new Intent(this, EmbedActivity.class).putExtra("link", episode.getLink()));
        } else if (episode.getSupportedHosts() == 1) {
            UrlResolver resolver = new UrlResolver(this);
            // The callback is set before resolve starts, so it is in place for whatever the
            // resolver reports for this episode's link.
            resolver.listener = new EpisodeQualityCallback(this, episode);
            resolver.resolve(episode.getLink());
        } else {
            // Links of other hosts go to the player unchanged.
            startStream(episode, episode.getLink());
        }
    }

    /** The player with the episode at {@code url} (slots: 2 server, 4 title, 5 url, 16 premium, 23 name, 24 rating). */
    public void startStream(LatestEpisodes episode, String url) {
        Intent intent = new Intent(this, EasyPlexMainPlayer.class);
        // The label for season 1, episode 3 named "Pilot" is "S01E3 : Pilot". The series and
        // episode ids are passed as strings, with the episode's stored start position and
        // duration.
        intent.putExtra("easyplex_media_key", PlaybackRequest.create(
                String.valueOf(episode.getSerieId()), null, episode.getReferer(), "1",
                "S0" + episode.getSeasonNumber() + "E" + episode.getEpisodeNumber() + " : " + episode.getEpisodeName(),
                url, episode.getPosterPath(), null, episode.getEpisodeNumber(), null,
                String.valueOf(episode.getEpisodeId()), episode.getSeasonNumber(), episode.getEpisodeName(), episode.getEpisodeName(),
                null, String.valueOf(episode.getEpisodeId()), episode.getPremium(), null, episode.getEmbed(),
                episode.getPosterPath(), episode.getStartPosition(), episode.getDuration(), episode.getName(), episode.getName(),
                episode.getVoteAverage(), null, null, 0));
        startActivity(intent);
    }

    /**
     * Like loadStreams and the one-argument playEpisode, only another name for
     * startStream(LatestEpisodes).
     */
    public void loadEpisode(LatestEpisodes episode) {
        startStream(episode);
    }

    public void loadStreams(LatestEpisodes episode) {
        startStream(episode);
    }

    public void playEpisode(LatestEpisodes episode) {
        startStream(episode);
    }

    /**
     * Both two-argument play methods skip the routing and go straight to the player with the given
     * URL.
     */
    public void playEpisode(LatestEpisodes episode, String url) {
        startStream(episode, url);
    }

    public void playLatestEpisode(LatestEpisodes episode, String url) {
        startStream(episode, url);
    }
}
