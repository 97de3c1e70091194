/*
 * Holds the request now playing and mirrors its slots into observable fields for data binding.
 * load makes a request current and calls refresh, which rereads the slot-backed observables; the
 * getters read slots directly through the request's str, integer, flag and decimal conversions, so
 * they always follow the current request. Only setSubtitleUrl and setSubtitleLanguage write back
 * into the request. The second half is the controls' model: it reads an ExoPlayer Player into
 * position and state fields, seeks and toggles it, and forwards menu buttons to the screen found
 * through controllerView's context.
 */
package player;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import playback.PlaybackRequest;

/**
 * State of the running playback session: the request being played and its values. The accessors
 * carry the names their callers use; each one reads the request position those callers hand it
 * back to when they rebuild a request (subtitle, server or quality change), so a rebuilt request
 * keeps the values of the current one.
 */
public class PlayerState extends app.player.session.PlayerSession {

    /**
     * Starts as an empty request, so before the first load every string getter returns null and
     * num gives 0.
     */
    public PlaybackRequest request = new PlaybackRequest();
    public final ObservableField<String> firstText = new ObservableField<>();
    public final ObservableField<String> secondText = new ObservableField<>();
    public final ObservableField<String> thirdText = new ObservableField<>();
    public final ObservableBoolean checkedState = new ObservableBoolean();
    public final ObservableBoolean adActive = new ObservableBoolean();
    public final ObservableBoolean skipEnabled = new ObservableBoolean();
    /**
     * active and controlsShown start true; the other flags start false.
     */
    public final ObservableBoolean active = new ObservableBoolean(true);
    public final ObservableBoolean adsPending = new ObservableBoolean();
    public final ObservableBoolean playerReady = new ObservableBoolean();
    public final ObservableBoolean controlsShown = new ObservableBoolean(true);
    /**
     * Copied from the request by load; setCurrentSource later changes only currentSource, while
     * slot 5, read by getVideoUrl, keeps the loaded url.
     */
    public String subtitleUrl;
    public String subtitleLanguage;
    public String currentSource;

    /**
     * Filled only by refresh, several from the same slot with different conversions, so they
     * change together when that slot changes.
     */
    public final ObservableField<Integer> season = new ObservableField<>();
    public final ObservableField<Integer> seasonId = new ObservableField<>();
    public final ObservableField<Integer> referer = new ObservableField<>();
    public final ObservableField<Integer> episodeId = new ObservableField<>();
    public final ObservableField<Integer> seasonNumber = new ObservableField<>();
    public final ObservableField<Boolean> usViu = new ObservableField<>();
    public final ObservableField<Boolean> hasRecap = new ObservableField<>();
    public final ObservableField<Integer> languageOption = new ObservableField<>();
    public final ObservableField<Integer> startPosition = new ObservableField<>();
    public final ObservableField<Integer> episodeNumber = new ObservableField<>();
    public final ObservableField<Boolean> streamFlag = new ObservableField<>();
    public final ObservableField<Integer> recapStart = new ObservableField<>();
    public final ObservableField<Integer> qualityOption = new ObservableField<>();
    public final ObservableField<Integer> endPosition = new ObservableField<>();
    public final ObservableField<Float> watchedFlag = new ObservableField<>();
    public final ObservableField<Float> mediaDuration = new ObservableField<>();
    public final ObservableField<Boolean> drmEnabled = new ObservableField<>();
    public final ObservableField<Float> seasonName = new ObservableField<>();
    public final ObservableField<Float> serverOption = new ObservableField<>();
    public final ObservableField<Float> rating = new ObservableField<>();
    public final ObservableField<Integer> currentQuality = new ObservableField<>();
    public final ObservableField<Integer> flags = new ObservableField<>();
    public final ObservableField<Integer> isAnime = new ObservableField<>();
    public final ObservableField<Integer> playbackMode = new ObservableField<>();
    public final ObservableField<Integer> playbackPosition = new ObservableField<>();
    public final ObservableField<Integer> mediaCover = new ObservableField<>();
    public final ObservableField<Integer> streamOption = new ObservableField<>();
    public final androidx.databinding.ObservableInt mediaIndex = new androidx.databinding.ObservableInt();

    public PlayerState() {
    }

    /** Makes {@code r} the current request and publishes its values. */
    public void load(PlaybackRequest r) {
        // The request is assigned before refresh runs, since refresh reads this field.
        request = r;
        currentSource = r.getUrl();
        subtitleUrl = r.getSubtitleUri();
        // Slot 1 holds the subtitle language in PlaybackRequest's numbering.
        subtitleLanguage = r.str(1);
        firstText.set(r.getTitle());
        secondText.set(r.getEpisodeName());
        thirdText.set(r.getMediaName());
        // refresh does not touch the text fields or the subtitle and source strings; only load
        // sets those.
        refresh();
    }

    /** Re-reads the observable values from the current request. */
    public void refresh() {
        // integer accepts a Number, a Boolean (true gives 1) or a numeric string: "3" gives 3,
        // "3.9" gives 3 through the int cast, and "abc" gives null.
        season.set(request.integer(14));
        seasonId.set(request.integer(14));
        referer.set(request.integer(17));
        episodeId.set(request.integer(17));
        // Slot 20 feeds five fields: for a stored 1500 the integer fields get 1500 and the flags
        // true; for 0 the flags get false; for a non-numeric string all get null.
        seasonNumber.set(request.integer(20));
        usViu.set(request.flag(20));
        hasRecap.set(request.flag(20));
        languageOption.set(request.integer(20));
        startPosition.set(request.integer(20));
        episodeNumber.set(request.integer(21));
        streamFlag.set(request.flag(21));
        recapStart.set(request.integer(21));
        qualityOption.set(request.integer(21));
        endPosition.set(request.integer(21));
        // decimal keeps the fraction of a Number, so a stored 7.5f reaches these fields as 7.5.
        watchedFlag.set(request.decimal(24));
        mediaDuration.set(request.decimal(24));
        drmEnabled.set(request.flag(24));
        seasonName.set(request.decimal(24));
        serverOption.set(request.decimal(24));
        rating.set(request.decimal(24));
        // Slot 27 is read once per field, and all seven get the same Integer or null.
        currentQuality.set(request.integer(27));
        flags.set(request.integer(27));
        isAnime.set(request.integer(27));
        playbackMode.set(request.integer(27));
        playbackPosition.set(request.integer(27));
        mediaCover.set(request.integer(27));
        streamOption.set(request.integer(27));
        // num turns a missing or unparsable slot 17 into 0, since an ObservableInt cannot hold
        // null.
        mediaIndex.set(request.num(17));
    }

    /**
     * Same as refresh; only load also resets the text fields.
     */
    public void reload() {
        refresh();
    }

    /** The id the played media's resume point is kept and matched under (an episode's own id, else the media's). */
    public String getMediaId() {
        // resumeSlot picks slot 15 only when the type in slot 3 is "1" or "anime" and slot 15
        // parses as a number: type "anime" with 42 in slot 15 gives "42"; type "0", or an empty
        // slot 15, gives slot 0.
        return request.str(request.resumeSlot());
    }

    public String getTitle() {
        // str uses String.valueOf, so a stored Integer 12 comes back as "12"; a null slot gives
        // null.
        return request.str(0);
    }

    public String getSource() {
        return request.str(0);
    }

    public String getSubtitleId() {
        return request.str(1);
    }

    public String getExternalId() {
        return request.str(1);
    }

    public String getType() {
        return request.str(1);
    }

    public String getTmdbId() {
        return request.str(2);
    }

    public String getSourceId() {
        return request.str(2);
    }

    public String getReferer() {
        return request.str(2);
    }

    public String getMediaType() {
        return request.str(3);
    }

    public String getCategory() {
        return request.str(3);
    }

    public String getServer() {
        return request.str(3);
    }

    public String getMediaName() {
        return request.str(4);
    }

    public String getPlayerTitle() {
        return request.str(4);
    }

    public String getVideoUrl() {
        return request.str(5);
    }

    public String getResolvedUrl() {
        return request.str(5);
    }

    public String getSeasonNumber() {
        return request.str(5);
    }

    public String getEpisodeNumber() {
        return request.str(6);
    }

    public String getPoster() {
        return request.str(6);
    }

    public String getPosterId() {
        return request.str(6);
    }

    public String getServerId() {
        return request.str(6);
    }

    public String getTvShowId() {
        return request.str(10);
    }

    public String getEpisodeId() {
        return request.str(11);
    }

    public String getEpisodeName() {
        return request.str(12);
    }

    public String getLanguage() {
        return request.str(15);
    }

    public Integer getEpisodePosition() {
        // A stored Boolean true comes back as 1 and "2" as 2; anything else unparsable gives null.
        return request.integer(16);
    }

    public Integer getMediaIndex() {
        return request.integer(16);
    }

    public Integer getMediaCover() {
        return request.integer(16);
    }

    public Integer getSeasonId() {
        return request.integer(16);
    }

    public Integer getPremium() {
        return request.integer(16);
    }

    public Integer getQuality() {
        return request.integer(18);
    }

    public String getGenre() {
        return request.str(18);
    }

    public String getDuration() {
        return request.str(18);
    }

    public String getArtwork() {
        return request.str(18);
    }

    public Boolean getFrdm() {
        // flag returns a Boolean as it is and a number as non-zero, so "0" gives false and 5 gives
        // true; other strings give null.
        return request.flag(19);
    }

    public String getReferrer() {
        return request.str(19);
    }

    public String getRuntime() {
        return request.str(19);
    }

    public String getBackdrop() {
        return request.str(19);
    }

    public String getStartPosition() {
        return request.str(22);
    }

    public String getExtClient() {
        return request.str(22);
    }

    public String getSourceName() {
        return request.str(22);
    }

    public String getTvShowName() {
        return request.str(22);
    }

    public String getPosterUrl() {
        return request.str(22);
    }

    public String getSeriesName() {
        return request.str(23);
    }

    public String getPlaybackExtra() {
        return request.str(23);
    }

    public String getUserAgent() {
        return request.str(23);
    }

    public String getOverview() {
        return request.str(25);
    }

    public String getTag() {
        return request.str(25);
    }

    public String getMediaGenre() {
        return request.str(25);
    }

    public String getPosterPath() {
        return request.str(25);
    }

    public String getPremiumStatus() {
        return request.str(25);
    }

    public String getDrmUuid() {
        return request.str(25);
    }

    public Boolean isMovie() {
        return request.flag(25);
    }

    public Double getRating() {
        // null when slot 26 does not convert; otherwise the float widened to double, so 8.5f gives
        // 8.5.
        return request.decimal(26) == null ? null : request.decimal(26).doubleValue();
    }

    public String getDrmLicenseUri() {
        return request.str(26);
    }

    public String getBackdropPath() {
        return request.str(26);
    }

    public void setSubtitleUrl(String url) {
        // Also written to slot 7, so a copy or rebuild of the request carries the new subtitle;
        // refresh reads no observable from slot 7.
        subtitleUrl = url;
        request.values[7] = url;
    }

    public void setSubtitleLanguage(String language) {
        subtitleLanguage = language;
        // Slot 1 also backs getSubtitleId, getExternalId and getType, which return the new
        // language afterwards.
        request.values[1] = language;
    }

    public void setCurrentSource(String url) {
        // Only the field changes; slot 5 of the request stays as it was.
        currentSource = url;
    }

    /** The played source changed: the next start begins at the stream's start. */
    public void onSourceChanged() {
        // A later refresh or load sets playbackPosition again from slot 27.
        playbackPosition.set(0);
    }

    public void setActive(boolean value) {
        active.set(value);
    }

    public void setAdsPending(boolean value) {
        adsPending.set(value);
    }

    public void setPlayerReady(boolean value) {
        playerReady.set(value);
    }

    /** A touch on the controls' seek bar: consumed (no seeking) while the controls are restricted (an ad plays). */
    public boolean handleTouch() {
        // True means the touch is consumed; a null controlsRestricted counts as not restricted.
        return Boolean.TRUE.equals(controlsRestricted.get());
    }

    // The player controls' view model (app.databinding.PlayerControlsBinding2): what its views show
    // and what its buttons do. The player screen keeps the values current.
    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableField<String> artworkUrl = new ObservableField<>();
    public final ObservableField<String> positionText = new ObservableField<>();
    public final ObservableField<String> seekPositionText = new ObservableField<>();
    public final ObservableField<String> infoText = new ObservableField<>();
    public final ObservableField<String> extraText = new ObservableField<>();
    public final ObservableField<String> secondaryText = new ObservableField<>();
    public final ObservableField<String> statusText = new ObservableField<>();
    public final ObservableField<String> headerText = new ObservableField<>();
    /**
     * canShowControls reads this; only TRUE allows the controls, and null does not.
     */
    public final ObservableField<Boolean> controlsEnabled = new ObservableField<>(true);
    public final ObservableField<Boolean> controlsVisible = new ObservableField<>(true);
    public final ObservableField<Boolean> controlsRestricted = new ObservableField<>(false);
    public final ObservableField<Boolean> subtitlesEnabled = new ObservableField<>(true);
    public final ObservableField<Boolean> titleHidden = new ObservableField<>(false);
    public final ObservableField<Boolean> extrasHidden = new ObservableField<>(false);
    public final ObservableField<Boolean> overlayShown = new ObservableField<>(false);
    public final ObservableField<Boolean> cardEnabled = new ObservableField<>(false);
    public final ObservableField<Boolean> autoPlay = new ObservableField<>(false);
    public final ObservableField<Boolean> frameEnabled = new ObservableField<>(false);
    public final ObservableField<Long> currentPosition = new ObservableField<>(0L);
    public final ObservableField<Long> bufferedPosition = new ObservableField<>(0L);
    public final ObservableField<Long> duration = new ObservableField<>(0L);
    /**
     * Holds the Player's playback state constant, as read by updateProgress.
     */
    public final androidx.databinding.ObservableInt playbackState = new androidx.databinding.ObservableInt();
    public final ObservableBoolean playing = new ObservableBoolean();
    /** The controls' root view; its context is the player screen. */
    public android.view.View controllerView;
    public playback.PlaybackController playbackController;
    public resize.ResizeModeController resizeController;
    /** The player the controls drive. */
    public com.google.android.exoplayer2.Player player;

    /** The screen the controls sit on. */
    private com.milevan.ui.player.activities.EasyPlexMainPlayer screen() {
        // controllerView must be set and its context must be the EasyPlexMainPlayer screen, or
        // this throws NullPointerException or ClassCastException.
        return (com.milevan.ui.player.activities.EasyPlexMainPlayer) controllerView.getContext();
    }

    /** Reads the player's position, length, buffer and state into the controls. */
    public void updateProgress() {
        if (player == null) return;
        // Player.getDuration is negative (C.TIME_UNSET) while the length is unknown; clamping
        // shows it as 0.
        long length = Math.max(0L, player.getDuration());
        duration.set(length);
        currentPosition.set(player.getCurrentPosition());
        bufferedPosition.set(player.getBufferedPosition());
        playbackState.set(player.getPlaybackState());
        playing.set(player.getPlayWhenReady());
        positionText.set(formatTime(player.getCurrentPosition()));
        // During a drag seekPositionText holds the drag target, so progress updates leave it
        // alone; otherwise it shows the total length.
        if (!seeking) seekPositionText.set(formatTime(length));
    }

    /**
     * Set by onSeekStart and cleared by onSeekStop; only updateProgress reads it.
     */
    private boolean seeking;

    /** The user starts dragging the seek bar. */
    public void onSeekStart() {
        seeking = true;
    }

    /** The seek bar moved; a drag shows where playback would go. */
    public void onSeekProgress(int progress, boolean fromUser) {
        // Changes that do not come from the user are ignored, so updates that move the bar do not
        // overwrite the text.
        if (fromUser) seekPositionText.set(formatTime(progress));
    }

    /** The user let go of the seek bar: playback goes there. */
    public void onSeekStop(int progress) {
        // Cleared before updateProgress so that call resets the text to the length; progress goes
        // to seekTo as milliseconds, so the bar's range must be in milliseconds.
        seeking = false;
        if (player != null) player.seekTo(progress);
        updateProgress();
    }

    public static String formatTime(long millis) {
        // Negative input shows as 0; 65000 ms gives "01:05", and 3725000 ms is 3725 s, shown as
        // "1:02:05"; Locale.ROOT keeps ASCII digits.
        long seconds = Math.max(0L, millis) / 1000;
        return seconds >= 3600
                ? String.format(java.util.Locale.ROOT, "%d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60)
                : String.format(java.util.Locale.ROOT, "%02d:%02d", seconds / 60, seconds % 60);
    }

    public boolean canShowControls() {
        return Boolean.TRUE.equals(controlsEnabled.get());
    }

    public void seekBy(long millis) {
        if (player == null) return;
        // Clamped at 0 below: at 5000 ms, seekBy(-10000) goes to 0. With a known length the top is
        // clamped too: at 55000 of 60000, +10000 goes to 60000.
        long target = Math.max(0L, player.getCurrentPosition() + millis);
        if (player.getDuration() > 0) target = Math.min(target, player.getDuration());
        player.seekTo(target);
        updateProgress();
    }

    public void setPlaying(boolean value) {
        // The observable is set even with no player, so the play button still changes.
        playing.set(value);
        if (player != null) player.setPlayWhenReady(value);
    }

    /** Shows or hides the subtitles of the played stream. */
    public void setSubtitlesEnabled(boolean value) {
        subtitlesEnabled.set(value);
        if (player != null) {
            // Turns the text track type off when value is false and on when true, keeping the
            // other track selection parameters.
            player.setTrackSelectionParameters(player.getTrackSelectionParameters().buildUpon()
                    .setTrackTypeDisabled(com.google.android.exoplayer2.C.TRACK_TYPE_TEXT, !value).build());
        }
    }

    /**
     * This and the next four menu actions forward to the player screen.
     */
    public void showMenu() {
        screen().showControlsMenu();
    }

    public void showSubtitles() {
        screen().showSubtitles();
    }

    public void showQuality() {
        // The quality button opens the screen's server list.
        screen().showServers();
    }

    public void showSpeed() {
        screen().showSpeeds();
    }

    public void showEpisodes() {
        screen().showEpisodes();
    }
}
