/*
 * Holds the video player's control views: play, seek, jump, next and previous controls,
 * fullscreen, lock, cast, share, quality, speed, subtitle and settings buttons, loading
 * indicators, media info text and top and bottom bars, plus a PlayerState in playerViewModel. The
 * views are fixed at construction. playerViewModel is set through the abstract setPlayerViewModel
 * that a subclass implements, and 24 observable local field slots are reserved for that subclass
 * to watch.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import player.PlayerState;

import com.milevan.ui.player.views.PlayStateImageButton;
import com.milevan.ui.player.views.SubstitleImageButton;
import com.tubitv.ui.TubiLoadingView;

public abstract class PlayerControlsBinding extends ViewDataBinding {

    /**
     * Fields are declared in case-insensitive name order, with playerViewModel inserted after
     * container; the constructor takes them in a different order, so look them up by name.
     */
    @NonNull
    public final SwitchCompat autoPlaySwitch;

    @NonNull
    public final ImageButton backButton;

    @NonNull
    public final LinearLayout bottomBar;

    @NonNull
    public final FrameLayout bottomFrame;

    @NonNull
    public final LinearLayout brightnessLayout;

    /**
     * The btn* fields other than btnFfwd are LinearLayout rows, not Button widgets; btnFfwd is an
     * ImageView.
     */
    @NonNull
    public final ImageView btnFfwd;

    @NonNull
    public final LinearLayout btnJumpBackward;

    @NonNull
    public final LinearLayout btnJumpForward;

    @NonNull
    public final LinearLayout btnNext;

    @NonNull
    public final LinearLayout btnPrevious;

    @NonNull
    public final LinearLayout btnResize;

    @NonNull
    public final LinearLayout btnSpeed;

    @NonNull
    public final ImageButton castButton;

    @NonNull
    public final LinearLayout castLayout;

    @NonNull
    public final ImageView channelLogo;

    @NonNull
    public final ConstraintLayout container;

    /**
     * Neither final nor annotated: it stays null until assigned, and because it is public it can
     * also be overwritten directly, bypassing setPlayerViewModel.
     */
    public PlayerState playerViewModel;

    @NonNull
    public final ImageView coverImage;

    @NonNull
    public final LinearLayout currentPlayback;

    @NonNull
    public final LinearLayout customPlayback;

    @NonNull
    public final TextView durationText;

    @NonNull
    public final TextView errorText;

    @NonNull
    public final ImageButton fullscreenButton;

    @NonNull
    public final LinearLayout fullscreenLayout;

    @NonNull
    public final ProgressBar loadingBuffer;

    /**
     * A TubiLoadingView from com.tubitv.ui, separate from the loadingBuffer ProgressBar above.
     */
    @NonNull
    public final TubiLoadingView loadingTv;

    @NonNull
    public final ImageButton lockButton;

    @NonNull
    public final CardView mediaCard;

    @NonNull
    public final ImageView mediaImage;

    @NonNull
    public final TextView mediaName;

    @NonNull
    public final TextView mediaServer;

    @NonNull
    public final LinearLayout nextStreamLayout;

    @NonNull
    public final TextView nextText;

    @NonNull
    public final PlayStateImageButton playButton;

    @NonNull
    public final TextView positionText;

    @NonNull
    public final TextView premiumContent;

    @NonNull
    public final TextView premiumTextMovie;

    @NonNull
    public final ImageButton qualityButton;

    @NonNull
    public final TextView qualitytext;

    @NonNull
    public final SeekBar seekBar;

    @NonNull
    public final LinearLayout selectQualities;

    @NonNull
    public final ImageButton settingsButton;

    @NonNull
    public final ImageButton shareButton;

    @NonNull
    public final LinearLayout shareLayout;

    @NonNull
    public final CardView subtitleCard;

    /**
     * Typed as SubstitleImageButton despite its TextView-style name.
     */
    @NonNull
    public final SubstitleImageButton subtitleTextView;

    @NonNull
    public final ImageButton subtitleToggleButton;

    @NonNull
    public final TextView telecineBitrate;

    @NonNull
    public final ImageView thumbnailImage;

    @NonNull
    public final LinearLayout topControls;

    @NonNull
    public final FrameLayout topFrame;

    @NonNull
    public final TextView tvSpeed;

    @NonNull
    public final LinearLayout volumeLayout;

    public PlayerControlsBinding(Object obj, View view, SwitchCompat autoPlaySwitch, LinearLayout bottomBar, ConstraintLayout container,
            ImageView btnFfwd, ImageView channelLogo, FrameLayout bottomFrame, FrameLayout topFrame, CardView subtitleCard,
            ProgressBar loadingBuffer, TextView durationText, CardView mediaCard, LinearLayout brightnessLayout,
            LinearLayout btnJumpBackward, LinearLayout btnJumpForward, LinearLayout btnNext, LinearLayout btnPrevious,
            TextView errorText, ImageView coverImage, LinearLayout btnResize, LinearLayout btnSpeed, LinearLayout castLayout,
            LinearLayout currentPlayback, LinearLayout customPlayback, LinearLayout fullscreenLayout,
            LinearLayout nextStreamLayout, LinearLayout selectQualities, LinearLayout shareLayout, LinearLayout volumeLayout,
            ImageView mediaImage, ImageButton backButton, TextView mediaName, ImageButton castButton, TextView mediaServer,
            ImageButton fullscreenButton, TubiLoadingView loadingTv, PlayStateImageButton playButton, TextView nextText,
            ImageButton lockButton, ImageView thumbnailImage, TextView positionText, TextView premiumContent, SeekBar seekBar,
            ImageButton qualityButton, TextView qualitytext, TextView telecineBitrate, TextView tvSpeed,
            ImageButton settingsButton, ImageButton shareButton, SubstitleImageButton subtitleTextView,
            ImageButton subtitleToggleButton, TextView premiumTextMovie, LinearLayout topControls) {
        // Reserves local observable field ids 0 to 23; the subclass registers its observed values
        // under these ids and receives their changes in onFieldChange.
        super(obj, view, 24);
        // Each parameter is stored in the field of the same name, so reordering the parameters
        // here needs the matching change in every caller.
        this.autoPlaySwitch = autoPlaySwitch;
        this.bottomBar = bottomBar;
        this.container = container;
        this.btnFfwd = btnFfwd;
        this.channelLogo = channelLogo;
        this.bottomFrame = bottomFrame;
        this.topFrame = topFrame;
        this.subtitleCard = subtitleCard;
        this.loadingBuffer = loadingBuffer;
        this.durationText = durationText;
        this.mediaCard = mediaCard;
        this.brightnessLayout = brightnessLayout;
        this.btnJumpBackward = btnJumpBackward;
        this.btnJumpForward = btnJumpForward;
        this.btnNext = btnNext;
        this.btnPrevious = btnPrevious;
        this.errorText = errorText;
        this.coverImage = coverImage;
        this.btnResize = btnResize;
        this.btnSpeed = btnSpeed;
        this.castLayout = castLayout;
        this.currentPlayback = currentPlayback;
        this.customPlayback = customPlayback;
        this.fullscreenLayout = fullscreenLayout;
        this.nextStreamLayout = nextStreamLayout;
        this.selectQualities = selectQualities;
        this.shareLayout = shareLayout;
        this.volumeLayout = volumeLayout;
        this.mediaImage = mediaImage;
        this.backButton = backButton;
        this.mediaName = mediaName;
        this.castButton = castButton;
        this.mediaServer = mediaServer;
        this.fullscreenButton = fullscreenButton;
        this.loadingTv = loadingTv;
        this.playButton = playButton;
        this.nextText = nextText;
        this.lockButton = lockButton;
        this.thumbnailImage = thumbnailImage;
        this.positionText = positionText;
        this.premiumContent = premiumContent;
        this.seekBar = seekBar;
        this.qualityButton = qualityButton;
        this.qualitytext = qualitytext;
        this.telecineBitrate = telecineBitrate;
        this.tvSpeed = tvSpeed;
        this.settingsButton = settingsButton;
        this.shareButton = shareButton;
        this.subtitleTextView = subtitleTextView;
        this.subtitleToggleButton = subtitleToggleButton;
        this.premiumTextMovie = premiumTextMovie;
        this.topControls = topControls;
    }

    public abstract void setPlayerViewModel(@Nullable PlayerState playerViewModel);
}
