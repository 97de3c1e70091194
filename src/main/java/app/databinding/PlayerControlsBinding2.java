/*
 * Connects a player-controls layout to a PlayerState view model. The constructor collects the
 * views, hands most of them to the superclass and creates click, touch and checked listeners once.
 * Each observable field of the model owns one bit in dirtyFlags, and onFieldChange and
 * setPlayerViewModel set those bits. executeBindings takes and clears the bits under the object
 * lock, re-reads only the fields they name, derives texts and visibilities, and writes only the
 * views those bits touch. Clicks come back through onItemClick with the id their listener was
 * built with, and seek-bar events reach the model through three small holder classes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.SeekBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.mediarouter.app.MediaRouteButton;

import com.google.android.exoplayer2.Player;
import com.milevan.ui.player.activities.EasyPlexMainPlayer;
import com.milevan.ui.player.views.AutoPlaymageButton;
import com.milevan.ui.player.views.PlayStateImageButton;
import com.milevan.ui.player.views.SubstitleImageButton;
import com.bumptech.glide.Glide;
import com.h6ah4i.android.widget.verticalseekbar.VerticalSeekBar;
import com.tubitv.ui.TubiLoadingView;

import modes.ResizeMode;
import playback.PlaybackController;
import resize.ResizeModeController;
import ui.listeners.CheckedChangeListener;
import ui.listeners.ClickListener;
import ui.listeners.TouchListener;
import player.PlayerState;

public final class PlayerControlsBinding2 extends PlayerControlsBinding
        implements ClickListener.ClickHandler, CheckedChangeListener.OwnerHost, TouchListener.TouchHandler {

    /**
     * Maps the ids of layout views that carry no binding expression to slots 76 through 87 of the
     * array built by mapBindings. Slot 76 (controller_panel) goes to the superclass constructor,
     * and the other eleven slots are cast in the constructor. Slots 0 to 75 are filled from the
     * binding tags in the layout, so the two ranges together fill the 88 slots asked for in the
     * public constructor.
     */
    @Nullable
    public static final SparseIntArray sViewIndexMap;
    static {
        sViewIndexMap = new SparseIntArray();
        sViewIndexMap.put(com.milevan.R.id.controller_panel, 76);
        sViewIndexMap.put(com.milevan.R.id.view_controller_chromecast_ib, 77);
        sViewIndexMap.put(com.milevan.R.id.view_tubi_controller_app_pip, 78);
        sViewIndexMap.put(com.milevan.R.id.brightnessSeekbar, 79);
        sViewIndexMap.put(com.milevan.R.id.volumnSeekbar, 80);
        sViewIndexMap.put(com.milevan.R.id.view_movie_views, 81);
        sViewIndexMap.put(com.milevan.R.id.tubi_tv_controller_guideline_top, 82);
        sViewIndexMap.put(com.milevan.R.id.tubi_tv_controller_guideline_left, 83);
        sViewIndexMap.put(com.milevan.R.id.tubi_tv_controller_guideline_right, 84);
        sViewIndexMap.put(com.milevan.R.id.tubi_tv_controller_guideline_bottom, 85);
        sViewIndexMap.put(com.milevan.R.id.tubi_tv_controller_guideline_seek_left, 86);
        sViewIndexMap.put(com.milevan.R.id.tubi_tv_controller_guideline_seek_right, 87);
    }

    /**
     * Created once in the constructor with this binding as its owner. It is set as
     * autoPlaySwitch's checked-change listener on each full rebind.
     */
    @Nullable
    public final CheckedChangeListener checkedListener;

    /**
     * One listener per click id. Each is built in the constructor as new ClickListener(this, n),
     * where n is the number in its name and matches a case in onItemClick. The ids are 1, 3
     * through 57, and 59, and every one of them is attached to a view during a full rebind.
     */
    @Nullable
    public final ClickListener clickAction1;
    @Nullable
    public final ClickListener clickAction3;
    @Nullable
    public final ClickListener clickAction4;
    @Nullable
    public final ClickListener clickAction5;
    @Nullable
    public final ClickListener clickAction6;
    @Nullable
    public final ClickListener clickAction7;
    @Nullable
    public final ClickListener clickAction8;
    @Nullable
    public final ClickListener clickAction9;
    @Nullable
    public final ClickListener clickAction10;
    @Nullable
    public final ClickListener clickAction11;
    @Nullable
    public final ClickListener clickAction12;
    @Nullable
    public final ClickListener clickAction13;
    @Nullable
    public final ClickListener clickAction14;
    @Nullable
    public final ClickListener clickAction15;
    @Nullable
    public final ClickListener clickAction16;
    @Nullable
    public final ClickListener clickAction17;
    @Nullable
    public final ClickListener clickAction18;
    @Nullable
    public final ClickListener clickAction19;
    @Nullable
    public final ClickListener clickAction20;
    @Nullable
    public final ClickListener clickAction21;
    @Nullable
    public final ClickListener clickAction22;
    @Nullable
    public final ClickListener clickAction23;
    @Nullable
    public final ClickListener clickAction24;
    @Nullable
    public final ClickListener clickAction25;
    @Nullable
    public final ClickListener clickAction26;
    @Nullable
    public final ClickListener clickAction27;
    @Nullable
    public final ClickListener clickAction28;
    @Nullable
    public final ClickListener clickAction29;
    @Nullable
    public final ClickListener clickAction30;
    @Nullable
    public final ClickListener clickAction31;
    @Nullable
    public final ClickListener clickAction32;
    @Nullable
    public final ClickListener clickAction33;
    @Nullable
    public final ClickListener clickAction34;
    @Nullable
    public final ClickListener clickAction35;
    @Nullable
    public final ClickListener clickAction36;
    @Nullable
    public final ClickListener clickAction37;
    @Nullable
    public final ClickListener clickAction38;
    @Nullable
    public final ClickListener clickAction39;
    @Nullable
    public final ClickListener clickAction40;
    @Nullable
    public final ClickListener clickAction41;
    @Nullable
    public final ClickListener clickAction42;
    @Nullable
    public final ClickListener clickAction43;
    @Nullable
    public final ClickListener clickAction44;
    @Nullable
    public final ClickListener clickAction45;
    @Nullable
    public final ClickListener clickAction46;
    @Nullable
    public final ClickListener clickAction47;
    @Nullable
    public final ClickListener clickAction48;
    @Nullable
    public final ClickListener clickAction49;
    @Nullable
    public final ClickListener clickAction50;
    @Nullable
    public final ClickListener clickAction51;
    @Nullable
    public final ClickListener clickAction52;
    @Nullable
    public final ClickListener clickAction53;
    @Nullable
    public final ClickListener clickAction54;
    @Nullable
    public final ClickListener clickAction55;
    @Nullable
    public final ClickListener clickAction56;
    @Nullable
    public final ClickListener clickAction57;
    @Nullable
    public final ClickListener clickAction59;

    /**
     * Created once with this binding as its handler and set as progressBar's touch listener during
     * a full rebind.
     */
    @Nullable
    public final TouchListener touchListener;

    /**
     * Views this class keeps for itself. They come from slot 0, slot 7 and slots between 27 and
     * 73, none of which the superclass constructor takes. The constructor clears the binding tag
     * of each one after casting it.
     */
    @NonNull
    public final FrameLayout rootFrame;
    @NonNull
    public final ImageButton lockButton2;
    @NonNull
    public final TextView lockLabel;
    @NonNull
    public final ImageButton skipBackButton;
    @NonNull
    public final TextView skipBackLabel;
    @NonNull
    public final ImageButton skipForwardButton;
    @NonNull
    public final TextView skipForwardLabel;
    @NonNull
    public final ImageButton previousButton;
    @NonNull
    public final TextView previousLabel;
    @NonNull
    public final ImageButton nextButton;
    @NonNull
    public final TextView nextLabel;
    @NonNull
    public final ImageButton rewindButton2;
    @NonNull
    public final TextView rewindLabel;
    @NonNull
    public final ImageButton fastForwardButton;
    @NonNull
    public final TextView fastForwardLabel;
    @NonNull
    public final ImageButton castButton2;
    @NonNull
    public final TextView castLabel;
    @NonNull
    public final ImageButton subtitleButton2;
    @NonNull
    public final TextView subtitleLabel;
    @NonNull
    public final ImageButton speedButton;
    @NonNull
    public final TextView speedLabel;
    @NonNull
    public final TextView resizeLabel;
    @NonNull
    public final TextView volumeLabel;
    @NonNull
    public final AutoPlaymageButton autoPlayButton;
    @NonNull
    public final TextView titleText2;

    /*
     * The views of PlayerControlsBinding under the names the bindings below use: each is the
     * superclass view of the same slot (the superclass constructor takes them in this order). Six of
     * these names hide a superclass field of another slot.
     */
    public final LinearLayout autoPlayRow = super.bottomBar;
    /**
     * These initializers run right after the superclass constructor returns and before the rest of
     * the constructor body, so the body can already call setTag on every alias. Each alias holds
     * the reference read at that moment and does not follow a later reassignment of the superclass
     * field.
     */
    public final ImageView resizeIcon = super.btnFfwd;
    public final ImageView volumeIcon = super.channelLogo;
    public final FrameLayout resizeContainer = super.bottomFrame;
    public final FrameLayout volumeContainer = super.topFrame;
    public final CardView qualityCard = super.subtitleCard;
    public final ProgressBar progressCard = super.loadingBuffer;
    public final TextView titleTextCard = super.durationText;
    public final CardView resizeCard = super.mediaCard;
    public final LinearLayout layoutSpeed = super.brightnessLayout;
    public final LinearLayout layoutEpisodes = super.btnJumpBackward;
    public final LinearLayout layoutFullscreen = super.btnJumpForward;
    public final LinearLayout layoutLock = super.btnNext;
    public final LinearLayout layoutPlayRow = super.btnPrevious;
    public final TextView lockTitle = super.errorText;
    public final ImageView lockIcon = super.coverImage;
    public final LinearLayout layoutForward10 = super.btnResize;
    public final LinearLayout layoutRewind10 = super.btnSpeed;
    public final LinearLayout layoutPrevious = super.castLayout;
    public final LinearLayout layoutQuality = super.currentPlayback;
    public final LinearLayout layoutBitrate = super.customPlayback;
    public final LinearLayout layoutSettings = super.fullscreenLayout;
    public final LinearLayout layoutNext = super.nextStreamLayout;
    public final LinearLayout layoutBuffer = super.selectQualities;
    public final LinearLayout layoutForward = super.shareLayout;
    public final LinearLayout layoutCast = super.volumeLayout;
    public final ImageView nextIcon = super.mediaImage;
    public final ImageButton brightnessButton = super.backButton;
    public final TextView bitrateText = super.mediaName;
    public final ImageButton playButton = super.castButton;
    public final TextView playLabel = super.mediaServer;
    public final ImageButton backButton = super.fullscreenButton;
    public final TubiLoadingView loadingView = super.loadingTv;
    public final PlayStateImageButton playPauseButton = super.playButton;
    public final TextView elapsedText = super.nextText;
    public final ImageButton shareButton = super.lockButton;
    public final ImageView shareIcon = super.thumbnailImage;
    public final TextView subtitleText = super.positionText;
    public final TextView titleLabel = super.premiumContent;
    public final SeekBar progressBar = super.seekBar;
    public final ImageButton speedInlineButton = super.qualityButton;
    public final TextView speedLabel2 = super.qualitytext;
    public final TextView volumeText = super.telecineBitrate;
    public final TextView resizeText = super.tvSpeed;
    public final ImageButton fullscreenButton = super.settingsButton;
    public final ImageButton subtitleButton = super.shareButton;
    public final SubstitleImageButton lockButton = super.subtitleTextView;
    public final ImageButton settingsButton = super.subtitleToggleButton;
    public final TextView thumbnailText = super.premiumTextMovie;
    public final LinearLayout qualityChip = super.topControls;

    /**
     * Pending-change bits. Bit n, for n from 0 to 23, marks the observable field registered under
     * local id n (title is 0, playing is 23). Bit 24 marks a new view model and bit 25 a full
     * rebind. The -1 start value is replaced by invalidateAll at the end of the constructor, so
     * the first pass sees bit 25 alone.
     */
    public long dirtyFlags = -1L;
    /**
     * Second word of pending bits, read by hasPendingBindings and copied into dirty1 by
     * executeBindings. Nothing in this class sets it to anything but -1 or 0, so the dirty1 bits
     * that executeBindings tests are ones it set itself earlier in the same pass.
     */
    public long dirtyFlags1 = -1L;

    /**
     * Seek-bar listener holders. Each is created by the first executeBindings pass that has a view
     * model and then reused, pointed at the current model on each pass with bit 24 or 25.
     */
    public BufferListenerHolder bufferListenerHolder;
    public TimeListenerHolder timeListenerHolder;
    public SeekBarListenerHolder seekBarListenerHolder;

    /**
     * Builds the slot array with mapBindings over the inflated root, 88 slots wide to hold indices
     * 0 to 87 from both the binding tags and sViewIndexMap, and passes it to the private
     * constructor.
     */
    public PlayerControlsBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 88, null, sViewIndexMap));
    }

    private PlayerControlsBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The superclass receives its views in its own parameter order, each cast from the slot
        // its layout view was given. A slot holding a view of another type fails here with a
        // ClassCastException before any field of this class is set.
        super(bindingComponent, root,
                (SwitchCompat) bindings[8],
                (LinearLayout) bindings[13],
                (ConstraintLayout) bindings[76],
                (ImageView) bindings[69],
                (ImageView) bindings[72],
                (FrameLayout) bindings[68],
                (FrameLayout) bindings[70],
                (CardView) bindings[63],
                (ProgressBar) bindings[74],
                (TextView) bindings[71],
                (CardView) bindings[62],
                (LinearLayout) bindings[56],
                (LinearLayout) bindings[53],
                (LinearLayout) bindings[59],
                (LinearLayout) bindings[6],
                (LinearLayout) bindings[38],
                (TextView) bindings[5],
                (ImageView) bindings[10],
                (LinearLayout) bindings[29],
                (LinearLayout) bindings[32],
                (LinearLayout) bindings[47],
                (LinearLayout) bindings[44],
                (LinearLayout) bindings[50],
                (LinearLayout) bindings[26],
                (LinearLayout) bindings[35],
                (LinearLayout) bindings[41],
                (LinearLayout) bindings[20],
                (LinearLayout) bindings[23],
                (ImageView) bindings[11],
                (ImageButton) bindings[4],
                (TextView) bindings[19],
                (ImageButton) bindings[39],
                (TextView) bindings[40],
                (ImageButton) bindings[18],
                (TubiLoadingView) bindings[75],
                (PlayStateImageButton) bindings[16],
                (TextView) bindings[67],
                (ImageButton) bindings[14],
                (ImageView) bindings[12],
                (TextView) bindings[2],
                (TextView) bindings[3],
                (SeekBar) bindings[66],
                (ImageButton) bindings[42],
                (TextView) bindings[43],
                (TextView) bindings[22],
                (TextView) bindings[25],
                (ImageButton) bindings[21],
                (ImageButton) bindings[24],
                (SubstitleImageButton) bindings[9],
                (ImageButton) bindings[15],
                (TextView) bindings[1],
                (LinearLayout) bindings[17]
        );

        VerticalSeekBar brightnessSeekbar = (VerticalSeekBar) bindings[79];
        Guideline guide1 = (Guideline) bindings[85];
        Guideline guide2 = (Guideline) bindings[83];
        Guideline guide3 = (Guideline) bindings[84];
        Guideline guide4 = (Guideline) bindings[86];
        Guideline guide5 = (Guideline) bindings[87];
        Guideline guide6 = (Guideline) bindings[82];
        MediaRouteButton castMini = (MediaRouteButton) bindings[77];
        TextView qualityLabel = (TextView) bindings[81];
        ImageView pipIcon = (ImageView) bindings[78];
        VerticalSeekBar volumeSeekbar = (VerticalSeekBar) bindings[80];

        // Clearing the tags removes the binding markers that mapBindings used to find these views.
        // The aliases can be used this early because the field initializers have already run.
        autoPlaySwitch.setTag(null);
        autoPlayRow.setTag(null);
        resizeIcon.setTag(null);
        volumeIcon.setTag(null);
        // Slot 0 is the frame whose visibility executeBindings turns to GONE unless
        // canShowControls, controlsEnabled and controlsVisible all hold.
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.lockButton2 = (ImageButton) bindings[27];
        this.lockButton2.setTag(null);
        this.lockLabel = (TextView) bindings[28];
        this.lockLabel.setTag(null);
        this.skipBackButton = (ImageButton) bindings[30];
        this.skipBackButton.setTag(null);
        this.skipBackLabel = (TextView) bindings[31];
        this.skipBackLabel.setTag(null);
        this.skipForwardButton = (ImageButton) bindings[33];
        this.skipForwardButton.setTag(null);
        this.skipForwardLabel = (TextView) bindings[34];
        this.skipForwardLabel.setTag(null);
        this.previousButton = (ImageButton) bindings[36];
        this.previousButton.setTag(null);
        this.previousLabel = (TextView) bindings[37];
        this.previousLabel.setTag(null);
        this.nextButton = (ImageButton) bindings[45];
        this.nextButton.setTag(null);
        this.nextLabel = (TextView) bindings[46];
        this.nextLabel.setTag(null);
        this.rewindButton2 = (ImageButton) bindings[48];
        this.rewindButton2.setTag(null);
        this.rewindLabel = (TextView) bindings[49];
        this.rewindLabel.setTag(null);
        this.fastForwardButton = (ImageButton) bindings[51];
        this.fastForwardButton.setTag(null);
        this.fastForwardLabel = (TextView) bindings[52];
        this.fastForwardLabel.setTag(null);
        this.castButton2 = (ImageButton) bindings[54];
        this.castButton2.setTag(null);
        this.castLabel = (TextView) bindings[55];
        this.castLabel.setTag(null);
        this.subtitleButton2 = (ImageButton) bindings[57];
        this.subtitleButton2.setTag(null);
        this.subtitleLabel = (TextView) bindings[58];
        this.subtitleLabel.setTag(null);
        this.speedButton = (ImageButton) bindings[60];
        this.speedButton.setTag(null);
        this.speedLabel = (TextView) bindings[61];
        this.speedLabel.setTag(null);
        this.resizeLabel = (TextView) bindings[64];
        this.resizeLabel.setTag(null);
        this.volumeLabel = (TextView) bindings[65];
        this.volumeLabel.setTag(null);
        this.autoPlayButton = (AutoPlaymageButton) bindings[7];
        this.autoPlayButton.setTag(null);
        this.titleText2 = (TextView) bindings[73];
        this.titleText2.setTag(null);
        resizeContainer.setTag(null);
        volumeContainer.setTag(null);
        qualityCard.setTag(null);
        progressCard.setTag(null);
        titleTextCard.setTag(null);
        resizeCard.setTag(null);
        layoutSpeed.setTag(null);
        layoutEpisodes.setTag(null);
        layoutFullscreen.setTag(null);
        layoutLock.setTag(null);
        layoutPlayRow.setTag(null);
        lockTitle.setTag(null);
        lockIcon.setTag(null);
        layoutForward10.setTag(null);
        layoutRewind10.setTag(null);
        layoutPrevious.setTag(null);
        layoutQuality.setTag(null);
        layoutBitrate.setTag(null);
        layoutSettings.setTag(null);
        layoutNext.setTag(null);
        layoutBuffer.setTag(null);
        layoutForward.setTag(null);
        layoutCast.setTag(null);
        nextIcon.setTag(null);
        brightnessButton.setTag(null);
        bitrateText.setTag(null);
        playButton.setTag(null);
        playLabel.setTag(null);
        backButton.setTag(null);
        loadingView.setTag(null);
        playPauseButton.setTag(null);
        elapsedText.setTag(null);
        shareButton.setTag(null);
        shareIcon.setTag(null);
        subtitleText.setTag(null);
        titleLabel.setTag(null);
        progressBar.setTag(null);
        speedInlineButton.setTag(null);
        speedLabel2.setTag(null);
        volumeText.setTag(null);
        resizeText.setTag(null);
        fullscreenButton.setTag(null);
        subtitleButton.setTag(null);
        lockButton.setTag(null);
        settingsButton.setTag(null);
        thumbnailText.setTag(null);
        qualityChip.setTag(null);
        // Links this binding to the root view so the data binding framework can find it again from
        // that view.
        setRootTag(root);

        // Bind click/touch/checked
        this.clickAction25 = new ClickListener(this, 25);
        // Each listener gets this binding as its handler and the id that onItemClick switches on.
        // All of them are assigned before the invalidateAll call at the end, so the first
        // executeBindings pass finds none of these final fields unset.
        this.clickAction37 = new ClickListener(this, 37);
        this.clickAction13 = new ClickListener(this, 13);
        this.clickAction14 = new ClickListener(this, 14);
        this.clickAction26 = new ClickListener(this, 26);
        this.clickAction7 = new ClickListener(this, 7);
        this.clickAction47 = new ClickListener(this, 47);
        this.clickAction23 = new ClickListener(this, 23);
        this.clickAction35 = new ClickListener(this, 35);
        this.clickAction11 = new ClickListener(this, 11);
        this.clickAction6 = new ClickListener(this, 6);
        this.clickAction36 = new ClickListener(this, 36);
        this.clickAction12 = new ClickListener(this, 12);
        this.clickAction24 = new ClickListener(this, 24);
        this.clickAction5 = new ClickListener(this, 5);
        this.clickAction45 = new ClickListener(this, 45);
        this.clickAction57 = new ClickListener(this, 57);
        this.clickAction21 = new ClickListener(this, 21);
        this.clickAction33 = new ClickListener(this, 33);
        this.clickAction9 = new ClickListener(this, 9);
        this.clickAction34 = new ClickListener(this, 34);
        this.clickAction46 = new ClickListener(this, 46);
        this.clickAction10 = new ClickListener(this, 10);
        this.clickAction22 = new ClickListener(this, 22);
        this.clickAction43 = new ClickListener(this, 43);
        this.clickAction55 = new ClickListener(this, 55);
        this.clickAction19 = new ClickListener(this, 19);
        this.clickAction31 = new ClickListener(this, 31);
        this.clickAction18 = new ClickListener(this, 18);
        this.clickAction56 = new ClickListener(this, 56);
        this.clickAction32 = new ClickListener(this, 32);
        this.clickAction44 = new ClickListener(this, 44);
        this.clickAction8 = new ClickListener(this, 8);
        this.clickAction20 = new ClickListener(this, 20);
        this.clickAction41 = new ClickListener(this, 41);
        this.clickAction53 = new ClickListener(this, 53);
        this.clickAction28 = new ClickListener(this, 28);
        this.clickAction40 = new ClickListener(this, 40);
        this.clickAction54 = new ClickListener(this, 54);
        this.clickAction30 = new ClickListener(this, 30);
        this.clickAction42 = new ClickListener(this, 42);
        this.clickAction29 = new ClickListener(this, 29);
        this.clickAction50 = new ClickListener(this, 50);
        this.clickAction38 = new ClickListener(this, 38);
        this.clickAction52 = new ClickListener(this, 52);
        this.clickAction39 = new ClickListener(this, 39);
        this.clickAction51 = new ClickListener(this, 51);
        this.clickAction17 = new ClickListener(this, 17);
        this.clickAction4 = new ClickListener(this, 4);
        this.clickAction48 = new ClickListener(this, 48);
        this.clickAction3 = new ClickListener(this, 3);
        this.clickAction49 = new ClickListener(this, 49);
        this.clickAction15 = new ClickListener(this, 15);
        this.clickAction27 = new ClickListener(this, 27);
        // The checked listener and the touch listener take this binding as owner and handler. They
        // are attached only in the full-rebind block of executeBindings.
        this.checkedListener = new CheckedChangeListener(this);
        this.touchListener = new TouchListener(this);
        this.clickAction16 = new ClickListener(this, 16);
        this.clickAction1 = new ClickListener(this, 1);
        this.clickAction59 = new ClickListener(this, 59);

        // Replaces the -1 start values with bit 25 alone and asks for the first pass. Every block
        // in executeBindings that writes to a view includes 0x2000000 in its mask, so that pass
        // fills every view and attaches every listener.
        invalidateAll();
    }

    /**
     * Stores the model and sets bit 24. That bit is in every value-writing mask, so the next pass
     * re-reads the fields from the new model and moves each field registration to it.
     * notifyPropertyChanged(3) uses the same variable id that setVariable accepts. The listener
     * block needs bit 25 and does not run again; click actions read playerViewModel at click time.
     */
    @Override
    public final void setPlayerViewModel(@Nullable PlayerState viewModel) {
        this.playerViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1000000L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean handled = false;
        switch (localFieldId) {
            case 0:
                return markDirtyField0(fieldId);
            case 1:
                return markDirtyField1(fieldId);
            case 2:
                return markDirtyField2(fieldId);
            case 3:
                return markDirtyField3(fieldId);
            case 4:
                return markDirtyField4(fieldId);
            case 5:
                return markDirtyField5(fieldId);
            case 6:
                return markDirtyField6(fieldId);
            case 7:
                return markDirtyField7(fieldId);
            case 8:
                return markDirtyField8(fieldId);
            case 9:
                return markDirtyField9(fieldId);
            case 10:
                return markDirtyField10(fieldId);
            case 11:
                return markDirtyField11(fieldId);
            case 12:
                return markDirtyField12(fieldId);
            case 13:
                return markDirtyField13(fieldId);
            case 14:
                return markDirtyField14(fieldId);
            case 15:
                return markDirtyField15(fieldId);
            case 16:
                return markDirtyField16(fieldId);
            case 17:
                return markDirtyField17(fieldId);
            case 18:
                return markDirtyField18(fieldId);
            case 19:
                return markDirtyField19(fieldId);
            case 20:
                return markDirtyField20(fieldId);
            case 21:
                return markDirtyField21(fieldId);
            case 22:
                return markDirtyField22(fieldId);
            case 23:
                // Local id 23 is viewModel.playing, an ObservableBoolean. Bit 0x800000 makes the
                // next pass read it again and call PlayStateImageButton.setPlaying on
                // playPauseButton.
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x800000L;
                        handled = true;
                    }
                }
                return handled;
            default:
                return false;
        }
    }

    /**
     * Local id 0 is viewModel.title. Bit 0x1 refreshes titleText2, subtitleText and titleLabel on
     * the next pass. Each markDirtyField method follows this shape: it returns false without
     * marking for a non-zero fieldId, and otherwise ORs its bit under the lock and returns true.
     */
    public final boolean markDirtyField0(int fieldId) {
        if (fieldId != 0) return false;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        return true;
    }

    /**
     * Local id 1 is viewModel.artworkUrl. Bit 0x2 makes the next pass load the URL again into
     * resizeIcon and volumeIcon.
     */
    public final boolean markDirtyField1(int fieldId) {
        if (fieldId != 0) return false;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        return true;
    }

    /**
     * Local id 2 is viewModel.positionText. Bit 0x4 rewrites bitrateText, using the default
     * position string when the text is null.
     */
    public final boolean markDirtyField2(int fieldId) {
        if (fieldId != 0) return false;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        return true;
    }

    /**
     * Local id 3 is controlsEnabled. Its bit is in mask 0x3000408, so a change re-evaluates
     * canShowControls and the visibility of the root frame.
     */
    public final boolean markDirtyField3(int fieldId) {
        if (fieldId != 0) return false;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        return true;
    }

    /**
     * Local id 4 is subtitlesEnabled. Bit 0x10 passes the new state to the subtitle image button
     * held in lockButton.
     */
    public final boolean markDirtyField4(int fieldId) {
        if (fieldId != 0) return false;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        return true;
    }

    /**
     * Local id 5 is infoText. Bit 0x20 rewrites previousLabel.
     */
    public final boolean markDirtyField5(int fieldId) {
        if (fieldId != 0) return false;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        return true;
    }

    /**
     * Local id 6 is extraText. Bit 0x40 rewrites nextLabel and rewindLabel with the same string.
     */
    public final boolean markDirtyField6(int fieldId) {
        if (fieldId != 0) return false;
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        return true;
    }

    /**
     * Local id 7 is controlsRestricted. Bit 0x80 is in the overlay, playback-state and media-type
     * masks, so one change re-derives most of the visibilities.
     */
    public final boolean markDirtyField7(int fieldId) {
        if (fieldId != 0) return false;
        synchronized (this) {
            dirtyFlags |= 0x80L;
        }
        return true;
    }

    /**
     * Local id 8 is bufferedPosition. Bit 0x100 updates progressBar's secondary progress.
     */
    public final boolean markDirtyField8(int fieldId) {
        if (fieldId != 0) return false;
        synchronized (this) {
            dirtyFlags |= 0x100L;
        }
        return true;
    }

    /**
     * Local id 9 is secondaryText. Bit 0x200 rewrites volumeText and resizeText.
     */
    public final boolean markDirtyField9(int fieldId) {
        if (fieldId != 0) return false;
        synchronized (this) {
            dirtyFlags |= 0x200L;
        }
        return true;
    }

    /**
     * Local id 10 is controlsVisible. Bit 0x400 sits in the same mask as controlsEnabled and also
     * re-derives the root frame's visibility.
     */
    public final boolean markDirtyField10(int fieldId) {
        if (fieldId != 0) return false;
        synchronized (this) {
            dirtyFlags |= 0x400L;
        }
        return true;
    }

    /**
     * Local id 11 is statusText. Bit 0x800 rewrites titleTextCard.
     */
    public final boolean markDirtyField11(int fieldId) {
        if (fieldId != 0) return false;
        synchronized (this) {
            dirtyFlags |= 0x800L;
        }
        return true;
    }

    /**
     * Local id 12 is titleHidden. Bit 0x1000 recomputes lockTitle's visibility.
     */
    public final boolean markDirtyField12(int fieldId) {
        if (fieldId != 0) return false;
        synchronized (this) {
            dirtyFlags |= 0x1000L;
        }
        return true;
    }

    /**
     * Local id 13 is extrasHidden. Bit 0x2000 is in the media-type and streaming masks, so the
     * type "0" views and the streaming views are recomputed.
     */
    public final boolean markDirtyField13(int fieldId) {
        if (fieldId != 0) return false;
        synchronized (this) {
            dirtyFlags |= 0x2000L;
        }
        return true;
    }

    /**
     * Local id 14 is seekPositionText. Bit 0x4000 rewrites elapsedText, using the default position
     * string when the text is null.
     */
    public final boolean markDirtyField14(int fieldId) {
        if (fieldId != 0) return false;
        synchronized (this) {
            dirtyFlags |= 0x4000L;
        }
        return true;
    }

    /**
     * Local id 15 is headerText. Bit 0x8000 rewrites thumbnailText.
     */
    public final boolean markDirtyField15(int fieldId) {
        if (fieldId != 0) return false;
        synchronized (this) {
            dirtyFlags |= 0x8000L;
        }
        return true;
    }

    /**
     * Local id 16 is currentPosition. Bit 0x10000 updates the progress of progressCard and
     * progressBar.
     */
    public final boolean markDirtyField16(int fieldId) {
        if (fieldId != 0) return false;
        synchronized (this) {
            dirtyFlags |= 0x10000L;
        }
        return true;
    }

    /**
     * Local id 17 is overlayShown. Bit 0x20000 feeds nearly every visibility group, including the
     * card, frame, streaming, brightness and episodic views.
     */
    public final boolean markDirtyField17(int fieldId) {
        if (fieldId != 0) return false;
        synchronized (this) {
            dirtyFlags |= 0x20000L;
        }
        return true;
    }

    /**
     * Local id 18 is duration. Bit 0x40000 sets the max of progressCard and progressBar.
     */
    public final boolean markDirtyField18(int fieldId) {
        if (fieldId != 0) return false;
        synchronized (this) {
            dirtyFlags |= 0x40000L;
        }
        return true;
    }

    /**
     * Local id 19 is playbackState. Bit 0x80000 updates resizeIcon, the loading view and the
     * play/pause button.
     */
    public final boolean markDirtyField19(int fieldId) {
        if (fieldId != 0) return false;
        synchronized (this) {
            dirtyFlags |= 0x80000L;
        }
        return true;
    }

    /**
     * Local id 20 is cardEnabled. Bit 0x100000 recomputes resizeCard's visibility and, through the
     * overlay mask, also reads overlayShown again.
     */
    public final boolean markDirtyField20(int fieldId) {
        if (fieldId != 0) return false;
        synchronized (this) {
            dirtyFlags |= 0x100000L;
        }
        return true;
    }

    /**
     * Local id 21 is autoPlay. Bit 0x200000 updates autoPlaySwitch and autoPlayButton, including
     * after the toggle in onItemClick id 3.
     */
    public final boolean markDirtyField21(int fieldId) {
        if (fieldId != 0) return false;
        synchronized (this) {
            dirtyFlags |= 0x200000L;
        }
        return true;
    }

    /**
     * Local id 22 is frameEnabled. Bit 0x400000 recomputes resizeContainer's visibility.
     */
    public final boolean markDirtyField22(int fieldId) {
        if (fieldId != 0) return false;
        synchronized (this) {
            dirtyFlags |= 0x400000L;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirty;
        long dirty1;
        // Copying and zeroing both words inside one synchronized block means a change arriving
        // during the pass sets new bits for the next pass and is not lost. The pass then works
        // only on the local copies dirty and dirty1, and ORs branch marks into them.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
            dirty1 = this.dirtyFlags1;
            this.dirtyFlags1 = 0L;
        }
        // Read once, so the whole pass uses a single model even if setPlayerViewModel runs
        // meanwhile. Every field read below treats a null model as a null field.
        PlayerState viewModel = this.playerViewModel;
        boolean isStreaming;
        boolean isAnime;
        Boolean restrictedValue;
        String seekPositionValue;
        boolean overlayHidden;
        boolean overlayOrRestricted;
        Boolean overlayValue;
        boolean isState2;
        boolean isState1;
        boolean subtitlesOn;
        SeekBarListenerHolder seekBarListener;
        int playPauseVisibility;
        BufferListenerHolder bufferListener;
        TimeListenerHolder timeListener;
        String headerValue;
        int labelsVisibility;
        String artworkUrlValue;
        boolean canShowControls;
        int overlayGoneVisibility;
        int overlayInvisibleVisibility;
        boolean isTypeOne;
        boolean playingValue;
        int lockTitleVisibility;
        int positionMissing;
        boolean notRestricted;
        int seekPositionMissing;
        boolean autoPlayOn;
        String statusValue;
        boolean frameEnabledValue;
        int playbackStateValue;
        String mediaType;
        int resizeCardVisibility;
        int bufferedProgress;
        boolean isKnownType;
        boolean isTypeZero;
        String positionValue;
        ObservableField<Boolean> restrictedField;
        ObservableField<Boolean> overlayField;
        String infoValue;
        String extraValue;
        String titleValue;
        int progressVisibility;
        int durationValue;
        int currentProgress;
        String secondaryValue;
        // Bits 0 to 25 make up 0x3ffffff. When none is set, every value takes the defaults in the
        // else branch, and no later block that writes to a view runs, since each of those masks
        // lies inside 0x3ffffff.
        if ((0x3ffffffL & dirty) != 0L) {
            // Each field group follows one pattern. Its mask holds the field's own bit plus bits
            // 24 and 25, the field is fetched from the model, and updateRegistration(n, field)
            // moves the change listener to that object before the value is read. A null field
            // gives a null value. Example: 0x3000001 fires for a title change, a new model or a
            // full rebind.
            if ((dirty & 0x3000001L) != 0L) {
                ObservableField<String> titleField;
                if (viewModel != null) {
                    titleField = viewModel.title;
                } else {
                    titleField = null;
                }
                updateRegistration(0, titleField);
                if (titleField != null) {
                    titleValue = titleField.get();
                } else {
                    titleValue = null;
                }
            } else {
                titleValue = null;
            }
            if ((dirty & 0x3000002L) != 0L) {
                ObservableField<String> artworkUrlField;
                if (viewModel != null) {
                    artworkUrlField = viewModel.artworkUrl;
                } else {
                    artworkUrlField = null;
                }
                updateRegistration(1, artworkUrlField);
                if (artworkUrlField != null) {
                    artworkUrlValue = artworkUrlField.get();
                } else {
                    artworkUrlValue = null;
                }
            } else {
                artworkUrlValue = null;
            }
            // The position mask is stored in positionDirty and tested twice with the same result.
            // The null check on the text sets positionMissing, which later swaps in a string
            // resource before bitrateText is written.
            long positionDirty = dirty & 0x3000004L;
            if (positionDirty != 0L) {
                ObservableField<String> positionField;
                if (viewModel != null) {
                    positionField = viewModel.positionText;
                } else {
                    positionField = null;
                }
                updateRegistration(2, positionField);
                if (positionField != null) {
                    positionValue = positionField.get();
                } else {
                    positionValue = null;
                }
                if (positionValue == null) {
                    positionMissing = 1;
                } else {
                    positionMissing = 0;
                }
                if (positionDirty != 0L) {
                    // The branch taken is recorded in a high bit of the local copy, 1L << 61 for a
                    // missing text and 1L << 60 otherwise. Several later steps test marks like
                    // this to decide whether to fetch another field.
                    dirty |= positionMissing != 0 ? 2305843009213693952L : 1152921504606846976L;
                }
            } else {
                positionValue = null;
                positionMissing = 0;
            }
            if ((dirty & 0x3000010L) != 0L) {
                ObservableField<Boolean> subtitlesField;
                if (viewModel != null) {
                    subtitlesField = viewModel.subtitlesEnabled;
                } else {
                    subtitlesField = null;
                }
                updateRegistration(4, subtitlesField);
                // safeUnbox turns a null Boolean into false, so a missing subtitlesEnabled value
                // shows subtitles as off.
                subtitlesOn = ViewDataBinding.safeUnbox(subtitlesField != null ? subtitlesField.get() : null);
            } else {
                subtitlesOn = false;
            }
            if ((dirty & 0x3000020L) != 0L) {
                ObservableField<String> infoField;
                if (viewModel != null) {
                    infoField = viewModel.infoText;
                } else {
                    infoField = null;
                }
                updateRegistration(5, infoField);
                if (infoField != null) {
                    infoValue = infoField.get();
                } else {
                    infoValue = null;
                }
            } else {
                infoValue = null;
            }
            if ((dirty & 0x3000040L) != 0L) {
                ObservableField<String> extraField;
                if (viewModel != null) {
                    extraField = viewModel.extraText;
                } else {
                    extraField = null;
                }
                updateRegistration(6, extraField);
                if (extraField != null) {
                    extraValue = extraField.get();
                } else {
                    extraValue = null;
                }
            } else {
                extraValue = null;
            }
            // getMediaType is a plain getter, not a registered observable. It is re-read only when
            // bit 7, 13 or 17 (controlsRestricted, extrasHidden, overlayShown), a new model or a
            // full rebind is pending. The comparisons are exact and case-sensitive, so a type such
            // as "Anime" matches none of the known values.
            long mediaTypeDirty = dirty & 0x3022080L;
            if (mediaTypeDirty != 0L) {
                if (viewModel != null) {
                    mediaType = viewModel.getMediaType();
                } else {
                    mediaType = null;
                }
                if (mediaType != null) {
                    isTypeOne = mediaType.equals("1");
                    isAnime = mediaType.equals("anime");
                    isTypeZero = mediaType.equals("0");
                } else {
                    isTypeZero = false;
                    isAnime = false;
                    isTypeOne = false;
                }
                if (mediaTypeDirty != 0L) {
                    // dirty1 bit 0x8000 marks type "0" and bit 0x80 marks a known type ("0", "1"
                    // or "anime"); either one makes a later step read extrasHidden. Example: type
                    // "1" sets 0x4000 and 0x80, so extrasHidden is read and only the known-type
                    // path can use it.
                    dirty1 |= isTypeZero ? 32768L : 16384L;
                }
                isKnownType = isTypeZero | isTypeOne | isAnime;
                if (mediaTypeDirty != 0L) {
                    dirty1 |= isKnownType ? 128L : 64L;
                }
                // Only "streaming" sets bit 41 (0x20000000000), which makes a later step read
                // extrasHidden for the streaming controls. This mask leaves out bit 7, so a pass
                // with only controlsRestricted dirty keeps isStreaming false at this point.
                long streamingDirty = dirty & 0x3022000L;
                if (streamingDirty != 0L) {
                    if (mediaType != null) {
                        isStreaming = mediaType.equals("streaming");
                    } else {
                        isStreaming = false;
                    }
                    if (streamingDirty != 0L) {
                        if (isStreaming) {
                            dirty |= 0x20000000000L;
                        } else {
                            dirty |= 0x10000000000L;
                        }
                    }
                } else {
                    isStreaming = false;
                }
            } else {
                isStreaming = false;
                isAnime = false;
                mediaType = null;
                isTypeOne = false;
                isKnownType = false;
                isTypeZero = false;
            }
            // The holders are made on first need, kept, and pointed at the current model. With a
            // null model all three listeners are null, and the seek-bar write below then passes
            // nulls. Without bit 24 or 25 that write does not run and the bar keeps its listener.
            if ((dirty & 0x3000000L) != 0L && viewModel != null) {
                BufferListenerHolder bufferHolder = bufferListenerHolder;
                if (bufferHolder == null) {
                    bufferHolder = new BufferListenerHolder();
                    bufferListenerHolder = bufferHolder;
                }
                bufferListener = bufferHolder.bind(viewModel);
                TimeListenerHolder timeHolder = timeListenerHolder;
                if (timeHolder == null) {
                    timeHolder = new TimeListenerHolder();
                    timeListenerHolder = timeHolder;
                }
                timeListener = timeHolder.bind(viewModel);
                SeekBarListenerHolder seekBarHolder = seekBarListenerHolder;
                if (seekBarHolder == null) {
                    seekBarHolder = new SeekBarListenerHolder();
                    seekBarListenerHolder = seekBarHolder;
                }
                seekBarListener = seekBarHolder.bind(viewModel);
            } else {
                timeListener = null;
                seekBarListener = null;
                bufferListener = null;
            }
            boolean restrictedOn;
            // controlsRestricted is read for the overlay, playback-state and media-type groups
            // alike (mask 0x30a0080, bits 7, 17, 19, 24 and 25). safeUnbox makes a null value
            // count as not restricted. notRestricted is derived only under 0x3020080; otherwise it
            // stays false until one of the later steps reads the field again.
            if ((dirty & 0x30a0080L) != 0L) {
                if (viewModel != null) {
                    restrictedField = viewModel.controlsRestricted;
                } else {
                    restrictedField = null;
                }
                updateRegistration(7, restrictedField);
                if (restrictedField != null) {
                    restrictedValue = restrictedField.get();
                } else {
                    restrictedValue = null;
                }
                restrictedOn = ViewDataBinding.safeUnbox(restrictedValue);
                if ((dirty & 0x3020080L) != 0L) {
                    notRestricted = !restrictedOn;
                } else {
                    notRestricted = false;
                }
            } else {
                restrictedField = null;
                restrictedValue = null;
                restrictedOn = false;
                notRestricted = false;
            }
            if ((dirty & 0x3000100L) != 0L) {
                ObservableField<Long> bufferedField;
                if (viewModel != null) {
                    bufferedField = viewModel.bufferedPosition;
                } else {
                    bufferedField = null;
                }
                updateRegistration(8, bufferedField);
                Long bufferedValue;
                if (bufferedField != null) {
                    bufferedValue = bufferedField.get();
                } else {
                    bufferedValue = null;
                }
                // safeUnbox gives 0 for a null Long. The int cast keeps only the low 32 bits, so a
                // value above Integer.MAX_VALUE wraps before it reaches setSecondaryProgress.
                bufferedProgress = (int) ViewDataBinding.safeUnbox(bufferedValue);
            } else {
                bufferedProgress = 0;
            }
            if ((dirty & 0x3000200L) != 0L) {
                ObservableField<String> secondaryField;
                if (viewModel != null) {
                    secondaryField = viewModel.secondaryText;
                } else {
                    secondaryField = null;
                }
                updateRegistration(9, secondaryField);
                if (secondaryField != null) {
                    secondaryValue = secondaryField.get();
                } else {
                    secondaryValue = null;
                }
            } else {
                secondaryValue = null;
            }
            if ((dirty & 0x3000800L) != 0L) {
                ObservableField<String> statusField;
                if (viewModel != null) {
                    statusField = viewModel.statusText;
                } else {
                    statusField = null;
                }
                updateRegistration(11, statusField);
                if (statusField != null) {
                    statusValue = statusField.get();
                } else {
                    statusValue = null;
                }
            } else {
                statusValue = null;
            }
            // canShowControls is a method, not an observable, so it is re-evaluated only with
            // controlsEnabled (bit 3), controlsVisible (bit 10), a new model or a full rebind.
            // When it is true it sets bit 63, the only path by which controlsEnabled gets fetched
            // below. When it is false, controlsEnabled is not read and the root frame ends up
            // GONE.
            long controlsDirty = dirty & 0x3000408L;
            if (controlsDirty != 0L) {
                if (viewModel != null) {
                    canShowControls = viewModel.canShowControls();
                } else {
                    canShowControls = false;
                }
                if (controlsDirty != 0L) {
                    if (canShowControls) {
                        dirty |= 0x8000000000000000L;
                    } else {
                        dirty |= 0x4000000000000000L;
                    }
                }
            } else {
                canShowControls = false;
            }
            long titleHiddenDirty = dirty & 0x3001000L;
            if (titleHiddenDirty != 0L) {
                ObservableField<Boolean> titleHiddenField;
                if (viewModel != null) {
                    titleHiddenField = viewModel.titleHidden;
                } else {
                    titleHiddenField = null;
                }
                updateRegistration(12, titleHiddenField);
                boolean titleHiddenOn = ViewDataBinding.safeUnbox(titleHiddenField != null ? titleHiddenField.get() : null);
                if (titleHiddenDirty != 0L) {
                    dirty |= titleHiddenOn ? 549755813888L : 274877906944L;
                }
                // titleHidden true gives GONE for lockTitle; false or null gives VISIBLE.
                lockTitleVisibility = titleHiddenOn ? View.GONE : View.VISIBLE;
            } else {
                lockTitleVisibility = View.VISIBLE;
            }
            // Same scheme as the position text: a null seekPositionText is later replaced by the
            // default position string before elapsedText is written.
            long seekPositionDirty = dirty & 0x3004000L;
            if (seekPositionDirty != 0L) {
                ObservableField<String> seekPositionField;
                if (viewModel != null) {
                    seekPositionField = viewModel.seekPositionText;
                } else {
                    seekPositionField = null;
                }
                updateRegistration(14, seekPositionField);
                if (seekPositionField != null) {
                    seekPositionValue = seekPositionField.get();
                } else {
                    seekPositionValue = null;
                }
                if (seekPositionValue == null) {
                    seekPositionMissing = 1;
                } else {
                    seekPositionMissing = 0;
                }
                if (seekPositionDirty != 0L) {
                    dirty |= seekPositionMissing != 0 ? 8796093022208L : 4398046511104L;
                }
            } else {
                seekPositionValue = null;
                seekPositionMissing = 0;
            }
            if ((dirty & 0x3008000L) != 0L) {
                ObservableField<String> headerField;
                if (viewModel != null) {
                    headerField = viewModel.headerText;
                } else {
                    headerField = null;
                }
                updateRegistration(15, headerField);
                if (headerField != null) {
                    headerValue = headerField.get();
                } else {
                    headerValue = null;
                }
            } else {
                headerValue = null;
            }
            if ((dirty & 0x3010000L) != 0L) {
                ObservableField<Long> currentPositionField;
                if (viewModel != null) {
                    currentPositionField = viewModel.currentPosition;
                } else {
                    currentPositionField = null;
                }
                updateRegistration(16, currentPositionField);
                // Narrowed to int like bufferedPosition. The value feeds both progressCard and
                // progressBar.
                currentProgress = (int) ViewDataBinding.safeUnbox(currentPositionField != null ? currentPositionField.get() : null);
            } else {
                currentProgress = 0;
            }
            boolean overlayOn;
            // The labelled block lets the overlay group leave once all five visibilities are set.
            // Any path that does not break out reaches the shared defaults after the if. The mask
            // includes bit 20 so that a cardEnabled change also reads overlayShown, which the card
            // group needs.
            overlayBlock: {
                if ((dirty & 0x3120080L) != 0L) {
                    if (viewModel != null) {
                        overlayField = viewModel.overlayShown;
                    } else {
                        overlayField = null;
                    }
                    updateRegistration(17, overlayField);
                    if (overlayField != null) {
                        overlayValue = overlayField.get();
                    } else {
                        overlayValue = null;
                    }
                    overlayOn = ViewDataBinding.safeUnbox(overlayValue);
                    if ((dirty & 0x3020000L) != 0L) {
                        if (overlayOn) {
                            dirty |= 0x20000000L;
                        } else {
                            dirty |= 0x10000000L;
                        }
                    }
                    // progressVisibility becomes INVISIBLE only when overlayShown is false or null
                    // and bit 17, 24 or 25 is set. It drives volumeContainer and progressCard.
                    // Example: a null overlayShown counts as false, so both views become
                    // INVISIBLE.
                    if ((dirty & 0x3020000L) != 0L && !overlayOn) {
                        progressVisibility = View.INVISIBLE;
                    } else {
                        progressVisibility = View.VISIBLE;
                    }
                    // The combined flags are computed only under 0x3020080, so a pass with just
                    // cardEnabled dirty skips them and takes the defaults.
                    long overlayDirty = dirty & 0x3020080L;
                    if (overlayDirty != 0L) {
                        overlayHidden = !overlayOn;
                        overlayOrRestricted = overlayOn | restrictedOn;
                        boolean overlayOrNotRestricted = overlayOn | notRestricted;
                        if (overlayDirty != 0L) {
                            if (overlayHidden) {
                                dirty1 |= 0x200000000L;
                            } else {
                                dirty1 |= 0x100000000L;
                            }
                        }
                        if (overlayDirty != 0L) {
                            long flags;
                            if (overlayOrRestricted) {
                                dirty |= 0x80000000L;
                                flags = 544L;
                            } else {
                                dirty |= 0x40000000L;
                                flags = 272L;
                            }
                            dirty1 |= flags;
                        }
                        if ((dirty & 0x3020080L) != 0L) {
                            if (overlayOrNotRestricted) {
                                dirty1 |= 0x20000000L;
                            } else {
                                dirty1 |= 0x10000000L;
                            }
                        }
                        // Example: overlayShown false and controlsRestricted true give
                        // overlayOrRestricted true. autoPlayRow, shareButton and shareIcon then go
                        // GONE and settingsButton goes INVISIBLE. overlayOrNotRestricted is false,
                        // so resizeLabel, volumeLabel and qualityCard become VISIBLE.
                        if (overlayOrRestricted) {
                            overlayGoneVisibility = View.GONE;
                        } else {
                            overlayGoneVisibility = View.VISIBLE;
                        }
                        if (overlayOrRestricted) {
                            overlayInvisibleVisibility = View.INVISIBLE;
                        } else {
                            overlayInvisibleVisibility = View.VISIBLE;
                        }
                        if (overlayOrNotRestricted) {
                            labelsVisibility = View.GONE;
                            break overlayBlock;
                        }
                        labelsVisibility = View.VISIBLE;
                        break overlayBlock;
                    }
                } else {
                    overlayValue = null;
                    overlayField = null;
                    overlayOn = false;
                    progressVisibility = View.VISIBLE;
                }
                // Reached when the overlay group did not run, or ran without 0x3020080. The views
                // that use these defaults are written only under 0x3020080, so these values never
                // reach a view.
                overlayGoneVisibility = View.VISIBLE;
                overlayHidden = false;
                overlayOrRestricted = false;
                labelsVisibility = View.VISIBLE;
                overlayInvisibleVisibility = View.VISIBLE;
            }
            if ((dirty & 0x3040000L) != 0L) {
                ObservableField<Long> durationField;
                if (viewModel != null) {
                    durationField = viewModel.duration;
                } else {
                    durationField = null;
                }
                updateRegistration(18, durationField);
                durationValue = (int) ViewDataBinding.safeUnbox(durationField != null ? durationField.get() : null);
            } else {
                durationValue = 0;
            }
            // The ExoPlayer state constants decide the results below: STATE_IDLE sets isState1,
            // STATE_BUFFERING sets isState2, and STATE_ENDED is tested later. A null ObservableInt
            // counts as 0. isState1 needs bit 19, 24 or 25, while a pass with only restriction
            // dirty (bit 7) still recomputes isState2.
            if ((dirty & 0x3080080L) != 0L) {
                ObservableInt stateField;
                if (viewModel != null) {
                    stateField = viewModel.playbackState;
                } else {
                    stateField = null;
                }
                updateRegistration(19, stateField);
                if (stateField != null) {
                    playbackStateValue = stateField.get();
                } else {
                    playbackStateValue = 0;
                }
                long stateDirty = dirty & 0x3080000L;
                if (stateDirty != 0L) {
                    if (playbackStateValue == Player.STATE_IDLE) {
                        isState1 = true;
                    } else {
                        isState1 = false;
                    }
                    if (stateDirty != 0L) {
                        if (isState1) {
                            dirty |= 0x2000000000L;
                        } else {
                            dirty |= 0x1000000000L;
                        }
                    }
                } else {
                    isState1 = false;
                }
                if (playbackStateValue == Player.STATE_BUFFERING) {
                    isState2 = true;
                } else {
                    isState2 = false;
                }
                if ((dirty & 0x3080000L) != 0L) {
                    if (isState2) {
                        dirty |= 0x200000000L;
                    } else {
                        dirty |= 0x100000000L;
                    }
                }
                // Example: controlsRestricted true during normal playback gives an INVISIBLE
                // play/pause button. Buffering does the same even without a restriction.
                boolean state2OrRestricted = isState2 | restrictedOn;
                if ((dirty & 0x3080080L) != 0L) {
                    dirty1 |= state2OrRestricted ? 2097152L : 1048576L;
                }
                if (state2OrRestricted) {
                    playPauseVisibility = View.INVISIBLE;
                } else {
                    playPauseVisibility = View.VISIBLE;
                }
            } else {
                playbackStateValue = 0;
                isState2 = false;
                isState1 = false;
                playPauseVisibility = View.VISIBLE;
            }
            long cardDirty = dirty & 0x3120000L;
            if (cardDirty != 0L) {
                ObservableField<Boolean> cardField;
                if (viewModel != null) {
                    cardField = viewModel.cardEnabled;
                } else {
                    cardField = null;
                }
                updateRegistration(20, cardField);
                // cardHidden is true when the overlay is shown or cardEnabled is false or null.
                // Example: overlay hidden and cardEnabled true leave resizeCard VISIBLE. overlayOn
                // comes from the overlay group, which runs whenever this one does because
                // 0x3120000 lies inside 0x3120080.
                boolean cardHidden = overlayOn | !ViewDataBinding.safeUnbox(cardField != null ? cardField.get() : null);
                if (cardDirty != 0L) {
                    dirty1 |= cardHidden ? 524288L : 262144L;
                }
                if (cardHidden) {
                    resizeCardVisibility = View.GONE;
                } else {
                    resizeCardVisibility = View.VISIBLE;
                }
            } else {
                resizeCardVisibility = View.VISIBLE;
            }
            if ((dirty & 0x3200000L) != 0L) {
                ObservableField<Boolean> autoPlayField;
                if (viewModel != null) {
                    autoPlayField = viewModel.autoPlay;
                } else {
                    autoPlayField = null;
                }
                updateRegistration(21, autoPlayField);
                // A null autoPlay value counts as off for both the switch and the button.
                autoPlayOn = ViewDataBinding.safeUnbox(autoPlayField != null ? autoPlayField.get() : null);
            } else {
                autoPlayOn = false;
            }
            long frameDirty = dirty & 0x3420000L;
            if (frameDirty != 0L) {
                ObservableField<Boolean> frameField;
                if (viewModel != null) {
                    frameField = viewModel.frameEnabled;
                } else {
                    frameField = null;
                }
                updateRegistration(22, frameField);
                // frameEnabled true sets dirty1 bit 0x2000000, which makes a later step read
                // overlayShown again so the frame group knows whether the overlay is hidden.
                frameEnabledValue = ViewDataBinding.safeUnbox(frameField != null ? frameField.get() : null);
                if (frameDirty != 0L) {
                    if (frameEnabledValue) {
                        dirty1 |= 0x2000000L;
                    } else {
                        dirty1 |= 0x1000000L;
                    }
                }
            } else {
                frameEnabledValue = false;
            }
            if ((dirty & 0x3800000L) != 0L) {
                ObservableBoolean playingField;
                if (viewModel != null) {
                    playingField = viewModel.playing;
                } else {
                    playingField = null;
                }
                updateRegistration(23, playingField);
                if (playingField != null) {
                    // A null ObservableBoolean counts as not playing.
                    playingValue = playingField.get();
                } else {
                    playingValue = false;
                }
            } else {
                playingValue = false;
            }
        } else {
            // No tracked bit is set, so every derived value takes its default. The later steps
            // that depend only on dirty1 marks set in this pass find none.
            extraValue = null;
            playbackStateValue = 0;
            frameEnabledValue = false;
            autoPlayOn = false;
            overlayInvisibleVisibility = View.VISIBLE;
            labelsVisibility = View.VISIBLE;
            progressVisibility = View.VISIBLE;
            artworkUrlValue = null;
            infoValue = null;
            mediaType = null;
            overlayGoneVisibility = View.VISIBLE;
            titleValue = null;
            restrictedValue = null;
            headerValue = null;
            seekPositionMissing = 0;
            secondaryValue = null;
            isStreaming = false;
            timeListener = null;
            positionValue = null;
            isAnime = false;
            bufferedProgress = 0;
            playingValue = false;
            restrictedField = null;
            lockTitleVisibility = View.VISIBLE;
            positionMissing = 0;
            isTypeOne = false;
            isKnownType = false;
            isTypeZero = false;
            notRestricted = false;
            seekPositionValue = null;
            canShowControls = false;
            resizeCardVisibility = View.VISIBLE;
            statusValue = null;
            currentProgress = 0;
            durationValue = 0;
            overlayHidden = false;
            overlayOrRestricted = false;
            overlayValue = null;
            overlayField = null;
            isState2 = false;
            isState1 = false;
            subtitlesOn = false;
            seekBarListener = null;
            playPauseVisibility = View.VISIBLE;
            bufferListener = null;
        }
        boolean controlsEnabledOn;
        // Bit 63 is set only when canShowControls was true. Otherwise controlsEnabled stays
        // unregistered in this pass and counts as false.
        if ((dirty & 0x8000000000000000L) != 0L) {
            ObservableField<Boolean> controlsEnabledField;
            if (viewModel != null) {
                controlsEnabledField = viewModel.controlsEnabled;
            } else {
                controlsEnabledField = null;
            }
            updateRegistration(3, controlsEnabledField);
            controlsEnabledOn = ViewDataBinding.safeUnbox(controlsEnabledField != null ? controlsEnabledField.get() : null);
        } else {
            controlsEnabledOn = false;
        }
        // loadingShown is true for STATE_IDLE or STATE_BUFFERING. It is false for any other state,
        // and also when bits 19, 24 and 25 are all clear.
        boolean loadingShown = (dirty & 0x3080000L) != 0L ? isState2 ? true : isState1 : false;
        // Bit 30 is set when neither the overlay nor a restriction applies. isStreaming is then
        // taken again from mediaType so the back-button group below can hide those controls for
        // streaming media. A null mediaType leaves isStreaming at its earlier value.
        if ((dirty & 0x40000000L) != 0L) {
            if (mediaType != null) {
                isStreaming = mediaType.equals("streaming");
            }
            if ((dirty & 0x3022000L) != 0L) {
                if (isStreaming) {
                    dirty |= 0x20000000000L;
                } else {
                    dirty |= 0x10000000000L;
                }
            }
        }
        String seekPositionDisplay;
        if ((dirty & 0x3004000L) != 0L) {
            // The default text comes from the controller_time_position_text_default string
            // resource, read through elapsedText's resources.
            seekPositionDisplay = seekPositionMissing != 0
                    ? elapsedText.getResources().getString(com.milevan.R.string.controller_time_position_text_default)
                    : seekPositionValue;
        } else {
            seekPositionDisplay = null;
        }
        boolean extrasShown;
        Boolean extrasHiddenValue;
        ObservableField<Boolean> extrasHiddenField;
        // dirty1 bit 0x80 (known type) or 0x8000 (type "0") triggers this read. A null
        // extrasHidden counts as not hidden, so extrasShown is true.
        if ((dirty1 & 0x8080L) != 0L) {
            if (viewModel != null) {
                extrasHiddenField = viewModel.extrasHidden;
            } else {
                extrasHiddenField = null;
            }
            updateRegistration(13, extrasHiddenField);
            if (extrasHiddenField != null) {
                extrasHiddenValue = extrasHiddenField.get();
            } else {
                extrasHiddenValue = null;
            }
            extrasShown = !ViewDataBinding.safeUnbox(extrasHiddenValue);
        } else {
            extrasHiddenValue = null;
            extrasHiddenField = null;
            extrasShown = false;
        }
        // A missing position text is replaced by the same default string, read through
        // bitrateText's resources. With the mask clear, positionValue is nulled, but bitrateText
        // is not written in that case.
        if ((dirty & 0x3000004L) != 0L) {
            if (positionMissing != 0) {
                positionValue = bitrateText.getResources().getString(com.milevan.R.string.controller_time_position_text_default);
            }
        } else {
            positionValue = null;
        }
        int stateLoading;
        // Bit 36 marks that the state was not STATE_IDLE. Together with STATE_ENDED it sets
        // stateLoading, and the idle case is added in the resize-icon group below.
        if ((dirty & 0x1000000000L) != 0L && playbackStateValue == Player.STATE_ENDED) {
            stateLoading = 1;
        } else {
            stateLoading = 0;
        }
        // Runs when frameEnabled was true, so the frame group below has a fresh overlayHidden. A
        // null field falls back to the value read earlier.
        if ((dirty1 & 0x2000000L) != 0L) {
            if (viewModel != null) {
                overlayField = viewModel.overlayShown;
            }
            updateRegistration(17, overlayField);
            if (overlayField != null) {
                overlayValue = overlayField.get();
            }
            boolean overlayOn = ViewDataBinding.safeUnbox(overlayValue);
            if ((dirty & 0x3020000L) != 0L) {
                if (overlayOn) {
                    dirty |= 0x20000000L;
                } else {
                    dirty |= 0x10000000L;
                }
            }
            overlayHidden = !overlayOn;
            if ((dirty & 0x3020080L) != 0L) {
                if (overlayHidden) {
                    dirty1 |= 0x200000000L;
                } else {
                    dirty1 |= 0x100000000L;
                }
            }
        }
        // Example: overlay hidden, no restriction and type "streaming" give INVISIBLE for
        // backButton, elapsedText, progressBar and qualityChip. Any other type leaves them
        // VISIBLE. Overlay or restriction hides them whatever the type.
        long overlayDirty = dirty & 0x3020080L;
        int backVisibility;
        if (overlayDirty != 0L) {
            boolean hideBack;
            if (overlayOrRestricted) {
                hideBack = true;
            } else {
                hideBack = isStreaming;
            }
            if (overlayDirty != 0L) {
                if (hideBack) {
                    dirty1 |= 0x80000000L;
                } else {
                    dirty1 |= 0x40000000L;
                }
            }
            if (hideBack) {
                backVisibility = View.INVISIBLE;
            } else {
                backVisibility = View.VISIBLE;
            }
        } else {
            backVisibility = View.VISIBLE;
        }
        // stateLoading is 1 for STATE_IDLE or STATE_ENDED, and then resizeIcon is VISIBLE.
        // Otherwise it is GONE. Example: STATE_READY or STATE_BUFFERING gives GONE.
        long stateDirty = dirty & 0x3080000L;
        int resizeIconVisibility;
        if (stateDirty != 0L) {
            if (isState1) {
                stateLoading = 1;
            }
            if (stateDirty != 0L) {
                dirty |= stateLoading != 0 ? 134217728L : 67108864L;
            }
            if (stateLoading == 0) {
                resizeIconVisibility = View.GONE;
            } else {
                resizeIconVisibility = View.VISIBLE;
            }
        } else {
            resizeIconVisibility = View.VISIBLE;
        }
        // controlsEnabledOn survives only if canShowControls was true. dirty1 bit 0x800 then lets
        // the controlsVisible read run.
        long controlsDirty = dirty & 0x3000408L;
        if (controlsDirty != 0L) {
            if (!canShowControls) {
                controlsEnabledOn = false;
            }
            if (controlsDirty != 0L) {
                dirty1 |= controlsEnabledOn ? 2048L : 1024L;
            }
        } else {
            controlsEnabledOn = false;
        }
        // knownTypeExtras needs a known type with extrasHidden not true; typeZeroExtras also needs
        // type "0". Their marks, bit 45 of dirty and bit 0x2000 of dirty1, make later steps
        // re-read controlsRestricted and overlayShown respectively.
        long mediaTypeDirty = dirty & 0x3022080L;
        boolean knownTypeExtras;
        boolean typeZeroExtras;
        if (mediaTypeDirty != 0L) {
            if (isKnownType) {
                knownTypeExtras = extrasShown;
            } else {
                knownTypeExtras = false;
            }
            if (isTypeZero) {
                typeZeroExtras = extrasShown;
            } else {
                typeZeroExtras = false;
            }
            if (mediaTypeDirty != 0L) {
                dirty |= knownTypeExtras ? 35184372088832L : 17592186044416L;
            }
            if ((dirty & 0x3022080L) != 0L) {
                dirty1 |= typeZeroExtras ? 8192L : 4096L;
            }
        } else {
            knownTypeExtras = false;
            typeZeroExtras = false;
        }
        // Example: frameEnabled true with the overlay hidden gives VISIBLE for resizeContainer.
        // frameEnabled false or the overlay shown gives INVISIBLE.
        long frameDirty = dirty & 0x3420000L;
        int resizeContainerVisibility;
        if (frameDirty != 0L) {
            boolean frameShown;
            if (frameEnabledValue) {
                frameShown = overlayHidden;
            } else {
                frameShown = false;
            }
            if (frameDirty != 0L) {
                dirty |= frameShown ? 2251799813685248L : 1125899906842624L;
            }
            if (!frameShown) {
                resizeContainerVisibility = View.INVISIBLE;
            } else {
                resizeContainerVisibility = View.VISIBLE;
            }
        } else {
            resizeContainerVisibility = View.VISIBLE;
        }
        // Runs when knownTypeExtras set bit 45, so knownTypeActive below uses a fresh restriction
        // value even in a pass where the restriction group was skipped.
        if ((dirty & 0x200000000000L) != 0L) {
            if (viewModel != null) {
                restrictedField = viewModel.controlsRestricted;
            }
            updateRegistration(7, restrictedField);
            if (restrictedField != null) {
                restrictedValue = restrictedField.get();
            }
            notRestricted = !ViewDataBinding.safeUnbox(restrictedValue);
        }
        boolean controlsVisibleOn;
        // Reached only through dirty1 bit 0x800, that is, when canShowControls and controlsEnabled
        // both held. A null controlsVisible counts as false and hides the root frame.
        if ((dirty1 & 0x800L) != 0L) {
            ObservableField<Boolean> controlsVisibleField;
            if (viewModel != null) {
                controlsVisibleField = viewModel.controlsVisible;
            } else {
                controlsVisibleField = null;
            }
            updateRegistration(10, controlsVisibleField);
            controlsVisibleOn = ViewDataBinding.safeUnbox(controlsVisibleField != null ? controlsVisibleField.get() : null);
        } else {
            controlsVisibleOn = false;
        }
        // Runs when the type is "streaming". extrasHidden is read again, and when the field is
        // null the value read earlier is used instead.
        if ((dirty & 0x20000000000L) != 0L) {
            if (viewModel != null) {
                extrasHiddenField = viewModel.extrasHidden;
            }
            updateRegistration(13, extrasHiddenField);
            extrasShown = !ViewDataBinding.safeUnbox(extrasHiddenField != null ? extrasHiddenField.get() : extrasHiddenValue);
        }
        // Runs when typeZeroExtras is true, so typeZeroOverlayHidden below sees a fresh
        // overlayHidden.
        if ((dirty1 & 0x2000L) != 0L) {
            if (viewModel != null) {
                overlayField = viewModel.overlayShown;
            }
            updateRegistration(17, overlayField);
            if (overlayField != null) {
                overlayValue = overlayField.get();
            }
            boolean overlayOn = ViewDataBinding.safeUnbox(overlayValue);
            if ((dirty & 0x3020000L) != 0L) {
                if (overlayOn) {
                    dirty |= 0x20000000L;
                } else {
                    dirty |= 0x10000000L;
                }
            }
            overlayHidden = !overlayOn;
            if ((dirty & 0x3020080L) != 0L) {
                if (overlayHidden) {
                    dirty1 |= 0x200000000L;
                } else {
                    dirty1 |= 0x100000000L;
                }
            }
        }
        // extrasShown now means a streaming type with extrasHidden not true. When it is true, bit
        // 57 triggers the overlay re-read below.
        long streamingDirty = dirty & 0x3022000L;
        if (streamingDirty != 0L) {
            if (!isStreaming) {
                extrasShown = false;
            }
            if (streamingDirty != 0L) {
                dirty |= extrasShown ? 144115188075855872L : 72057594037927936L;
            }
        } else {
            extrasShown = false;
        }
        // typeZeroOverlayHidden needs type "0", extras not hidden and the overlay hidden. When it
        // is true, dirty1 bit 0x800000 makes controlsRestricted be read again before the type "0"
        // views are decided.
        long mediaTypeDirty2 = dirty & 0x3022080L;
        boolean typeZeroOverlayHidden;
        if (mediaTypeDirty2 != 0L) {
            boolean knownTypeActive = knownTypeExtras ? notRestricted : false;
            if (typeZeroExtras) {
                typeZeroOverlayHidden = overlayHidden;
            } else {
                typeZeroOverlayHidden = false;
            }
            if (mediaTypeDirty2 != 0L) {
                dirty |= knownTypeActive ? 36028797018963968L : 18014398509481984L;
            }
            if ((dirty & 0x3022080L) != 0L) {
                dirty1 |= typeZeroOverlayHidden ? 8388608L : 4194304L;
            }
        } else {
            typeZeroOverlayHidden = false;
        }
        // Example: canShowControls true, controlsEnabled true and controlsVisible false give GONE
        // for rootFrame. Only all three true gives VISIBLE.
        long controlsDirty2 = dirty & 0x3000408L;
        int rootVisibility;
        if (controlsDirty2 != 0L) {
            if (!controlsEnabledOn) {
                controlsVisibleOn = false;
            }
            if (controlsDirty2 != 0L) {
                dirty1 |= controlsVisibleOn ? 131072L : 65536L;
            }
            if (!controlsVisibleOn) {
                rootVisibility = View.GONE;
            } else {
                rootVisibility = View.VISIBLE;
            }
        } else {
            rootVisibility = View.VISIBLE;
        }
        // Refreshes notRestricted for typeZeroActive. A null field falls back to the value read
        // earlier.
        if ((dirty1 & 0x800000L) != 0L) {
            if (viewModel != null) {
                restrictedField = viewModel.controlsRestricted;
            }
            updateRegistration(7, restrictedField);
            notRestricted = !ViewDataBinding.safeUnbox(restrictedField != null ? restrictedField.get() : restrictedValue);
        }
        // Bits 55 (knownTypeActive) and 57 (streaming extras shown) both lead to views that depend
        // on overlayHidden, so overlayShown is read again here. A null field falls back to the
        // earlier value.
        if ((dirty & 0x280000000000000L) != 0L) {
            if (viewModel != null) {
                overlayField = viewModel.overlayShown;
            }
            updateRegistration(17, overlayField);
            boolean overlayOn = ViewDataBinding.safeUnbox(overlayField != null ? overlayField.get() : overlayValue);
            if ((dirty & 0x3020000L) != 0L) {
                if (overlayOn) {
                    dirty |= 0x20000000L;
                } else {
                    dirty |= 0x10000000L;
                }
            }
            overlayHidden = !overlayOn;
        }
        // Example: type "0", extras not hidden, overlay hidden and no restriction make
        // layoutForward10, layoutPrevious and thumbnailText VISIBLE and layoutSpeed,
        // layoutSettings and layoutCast VISIBLE. With any other type the first three go GONE and
        // the last three go INVISIBLE. layoutLock is set GONE whenever this group runs.
        long mediaTypeDirty3 = dirty & 0x3022080L;
        int lockVisibility;
        int typeZeroInvisibility;
        int typeZeroVisibility;
        if (mediaTypeDirty3 != 0L) {
            boolean typeZeroActive;
            if (typeZeroOverlayHidden) {
                typeZeroActive = notRestricted;
            } else {
                typeZeroActive = false;
            }
            if (mediaTypeDirty3 != 0L) {
                dirty |= typeZeroActive ? 562949953421312L : 281474976710656L;
            }
            if (typeZeroActive) {
                typeZeroVisibility = View.VISIBLE;
            } else {
                typeZeroVisibility = View.GONE;
            }
            if (typeZeroActive) {
                typeZeroInvisibility = View.VISIBLE;
            } else {
                typeZeroInvisibility = View.INVISIBLE;
            }
            lockVisibility = View.GONE;
        } else {
            typeZeroVisibility = View.VISIBLE;
            typeZeroInvisibility = View.VISIBLE;
            lockVisibility = View.VISIBLE;
        }
        // streamingActive needs the streaming extras shown and the overlay hidden. It gives
        // VISIBLE or GONE for layoutBuffer, and VISIBLE or INVISIBLE for layoutFullscreen and
        // layoutNext.
        long streamingDirty2 = dirty & 0x3022000L;
        int streamingVisibility;
        int streamingInvisibility;
        if (streamingDirty2 != 0L) {
            boolean streamingActive;
            if (extrasShown) {
                streamingActive = overlayHidden;
            } else {
                streamingActive = false;
            }
            if (streamingDirty2 != 0L) {
                dirty |= streamingActive ? 9007199254740992L : 4503599627370496L;
            }
            streamingVisibility = streamingActive ? View.VISIBLE : View.GONE;
            streamingInvisibility = streamingActive ? View.VISIBLE : View.INVISIBLE;
        } else {
            streamingVisibility = View.VISIBLE;
            streamingInvisibility = View.VISIBLE;
        }
        // notRestricted is forced false while the overlay is shown, so brightnessButton is VISIBLE
        // only with the overlay hidden and no restriction. The adjusted notRestricted also gates
        // the episodic group next.
        long overlayDirty2 = dirty & 0x3020080L;
        int brightnessVisibility;
        if (overlayDirty2 != 0L) {
            if (!overlayHidden) {
                notRestricted = false;
            }
            if (overlayDirty2 != 0L) {
                dirty |= notRestricted ? 140771848093696L : 70385924046848L;
            }
            brightnessVisibility = notRestricted ? View.VISIBLE : View.GONE;
        } else {
            brightnessVisibility = View.VISIBLE;
            notRestricted = false;
        }
        boolean episodicType;
        // Bit 35 is set above only when the adjusted notRestricted was true, so episodicType is
        // evaluated only then.
        if ((dirty & 0x800000000L) != 0L) {
            episodicType = isTypeOne | isAnime;
        } else {
            episodicType = false;
        }
        // Example: type "anime" or "1" with the overlay hidden and no restriction gives VISIBLE
        // for layoutPlayRow, layoutRewind10, layoutQuality, layoutBitrate, layoutForward and
        // subtitleText. Type "0" or "streaming" gives GONE.
        long overlayDirty3 = dirty & 0x3020080L;
        int episodicVisibility;
        if (overlayDirty3 != 0L) {
            if (!notRestricted) {
                episodicType = false;
            }
            if (overlayDirty3 != 0L) {
                dirty |= episodicType ? 576460752303423488L : 288230376151711744L;
            }
            episodicVisibility = episodicType ? View.VISIBLE : View.GONE;
        } else {
            episodicVisibility = View.VISIBLE;
        }
        // The switch and the custom button both take the autoPlay state, so the toggle in
        // onItemClick id 3 shows on both after its change bit comes back.
        if ((dirty & 0x3200000L) != 0L) {
            autoPlaySwitch.setChecked(autoPlayOn);
            AutoPlaymageButton.setAutoPlay(autoPlayButton, autoPlayOn);
        }
        // Runs only on a full rebind (bit 25), not when the model changes, because each listener
        // looks up playerViewModel when clicked. The id decides the action, not the field name:
        // brightnessButton carries id 1 (back), shareIcon id 7 (resize cycle), shareButton id 8
        // and settingsButton id 9 (seekBy -10000 and 10000), backButton id 11 (seekBy 10000),
        // lockButton id 4 (subtitle toggle), nextIcon id 6 (fullscreen) and playPauseButton id 10
        // (play toggle).
        if ((dirty & 0x2000000L) != 0L) {
            autoPlaySwitch.setOnClickListener(clickAction3);
            CompoundButtonBindingAdapter.setListeners(autoPlaySwitch, checkedListener, null);
            lockButton2.setOnClickListener(clickAction19);
            lockLabel.setOnClickListener(clickAction20);
            skipBackButton.setOnClickListener(clickAction22);
            skipBackLabel.setOnClickListener(clickAction23);
            skipForwardButton.setOnClickListener(clickAction25);
            skipForwardLabel.setOnClickListener(clickAction26);
            previousButton.setOnClickListener(clickAction28);
            previousLabel.setOnClickListener(clickAction29);
            nextButton.setOnClickListener(clickAction37);
            nextLabel.setOnClickListener(clickAction38);
            rewindButton2.setOnClickListener(clickAction40);
            rewindLabel.setOnClickListener(clickAction41);
            fastForwardButton.setOnClickListener(clickAction43);
            fastForwardLabel.setOnClickListener(clickAction44);
            castButton2.setOnClickListener(clickAction46);
            castLabel.setOnClickListener(clickAction47);
            subtitleButton2.setOnClickListener(clickAction49);
            subtitleLabel.setOnClickListener(clickAction50);
            speedButton.setOnClickListener(clickAction52);
            speedLabel.setOnClickListener(clickAction53);
            resizeLabel.setOnClickListener(clickAction56);
            volumeLabel.setOnClickListener(clickAction57);
            resizeContainer.setOnClickListener(clickAction59);
            qualityCard.setOnClickListener(clickAction55);
            resizeCard.setOnClickListener(clickAction54);
            layoutSpeed.setOnClickListener(clickAction48);
            layoutEpisodes.setOnClickListener(clickAction45);
            layoutFullscreen.setOnClickListener(clickAction51);
            layoutPlayRow.setOnClickListener(clickAction30);
            lockIcon.setOnClickListener(clickAction5);
            layoutForward10.setOnClickListener(clickAction21);
            layoutRewind10.setOnClickListener(clickAction24);
            layoutPrevious.setOnClickListener(clickAction39);
            layoutQuality.setOnClickListener(clickAction36);
            layoutBitrate.setOnClickListener(clickAction42);
            layoutSettings.setOnClickListener(clickAction18);
            layoutNext.setOnClickListener(clickAction27);
            layoutBuffer.setOnClickListener(clickAction33);
            layoutForward.setOnClickListener(clickAction12);
            layoutCast.setOnClickListener(clickAction15);
            nextIcon.setOnClickListener(clickAction6);
            brightnessButton.setOnClickListener(clickAction1);
            playButton.setOnClickListener(clickAction31);
            playLabel.setOnClickListener(clickAction32);
            backButton.setOnClickListener(clickAction11);
            playPauseButton.setOnClickListener(clickAction10);
            shareButton.setOnClickListener(clickAction8);
            shareIcon.setOnClickListener(clickAction7);
            progressBar.setOnTouchListener(touchListener);
            speedInlineButton.setOnClickListener(clickAction34);
            speedLabel2.setOnClickListener(clickAction35);
            volumeText.setOnClickListener(clickAction14);
            resizeText.setOnClickListener(clickAction17);
            fullscreenButton.setOnClickListener(clickAction13);
            subtitleButton.setOnClickListener(clickAction16);
            lockButton.setOnClickListener(clickAction4);
            settingsButton.setOnClickListener(clickAction9);
        }
        // Every visibility written here was computed under the same 0x3020080 mask, so none of the
        // unused defaults from the overlay block is applied.
        if ((dirty & 0x3020080L) != 0L) {
            autoPlayRow.setVisibility(overlayGoneVisibility);
            resizeLabel.setVisibility(labelsVisibility);
            volumeLabel.setVisibility(labelsVisibility);
            qualityCard.setVisibility(labelsVisibility);
            layoutPlayRow.setVisibility(episodicVisibility);
            layoutRewind10.setVisibility(episodicVisibility);
            layoutQuality.setVisibility(episodicVisibility);
            layoutBitrate.setVisibility(episodicVisibility);
            layoutForward.setVisibility(episodicVisibility);
            brightnessButton.setVisibility(brightnessVisibility);
            backButton.setVisibility(backVisibility);
            elapsedText.setVisibility(backVisibility);
            shareButton.setVisibility(overlayGoneVisibility);
            shareIcon.setVisibility(overlayGoneVisibility);
            subtitleText.setVisibility(episodicVisibility);
            progressBar.setVisibility(backVisibility);
            settingsButton.setVisibility(overlayInvisibleVisibility);
            qualityChip.setVisibility(backVisibility);
        }
        if ((dirty & 0x3000002L) != 0L) {
            ImageView resizeIcon = this.resizeIcon;
            // Both icons load the same artwork URL with Glide, each through its own view's
            // context, whenever bit 1, 24 or 25 is set.
            Glide.with(resizeIcon.getContext()).load(artworkUrlValue).into(resizeIcon);
            ImageView volumeIcon = this.volumeIcon;
            Glide.with(volumeIcon.getContext()).load(artworkUrlValue).into(volumeIcon);
        }
        if ((dirty & 0x3080000L) != 0L) {
            // resizeIcon is the superclass btnFfwd view and shows only for idle or ended playback.
            // The loading view's helper receives loadingShown under the same mask.
            this.resizeIcon.setVisibility(resizeIconVisibility);
            TubiLoadingView.c(loadingView, loadingShown);
        }
        if ((dirty & 0x3000408L) != 0L) {
            // GONE unless canShowControls, controlsEnabled and controlsVisible all hold.
            this.rootFrame.setVisibility(rootVisibility);
        }
        if ((dirty & 0x3000020L) != 0L) {
            TextViewBindingAdapter.setText(this.previousLabel, infoValue);
        }
        if ((dirty & 0x3000040L) != 0L) {
            TextViewBindingAdapter.setText(nextLabel, extraValue);
            TextViewBindingAdapter.setText(rewindLabel, extraValue);
        }
        if ((dirty & 0x3000001L) != 0L) {
            TextViewBindingAdapter.setText(titleText2, titleValue);
            TextViewBindingAdapter.setText(subtitleText, titleValue);
            TextViewBindingAdapter.setText(titleLabel, titleValue);
        }
        if ((dirty & 0x3420000L) != 0L) {
            resizeContainer.setVisibility(resizeContainerVisibility);
        }
        if ((dirty & 0x3020000L) != 0L) {
            // volumeContainer and progressCard are the superclass topFrame and loadingBuffer
            // views. Both turn INVISIBLE while overlayShown is false.
            this.volumeContainer.setVisibility(progressVisibility);
            this.progressCard.setVisibility(progressVisibility);
        }
        // The max is written before the progress block below. setProgress clamps to the current
        // max, so a position beyond the old max is not cut short when both change in one pass.
        if ((0x3040000L & dirty) != 0L) {
            this.progressCard.setMax(durationValue);
            progressBar.setMax(durationValue);
        }
        if ((0x3010000L & dirty) != 0L) {
            this.progressCard.setProgress(currentProgress);
            ProgressBar bar = progressBar;
            // Compared first, so an unchanged position does not call setProgress on the seek bar
            // again.
            if (currentProgress != bar.getProgress()) {
                bar.setProgress(currentProgress);
            }
        }
        if ((dirty & 0x3000800L) != 0L) {
            TextViewBindingAdapter.setText(this.titleTextCard, statusValue);
        }
        if ((0x3120000L & dirty) != 0L) {
            resizeCard.setVisibility(resizeCardVisibility);
        }
        // These seven views are written only when the media-type mask applies. In other passes
        // they keep whatever visibility they had.
        if ((dirty & 0x3022080L) != 0L) {
            this.layoutSpeed.setVisibility(typeZeroInvisibility);
            layoutLock.setVisibility(lockVisibility);
            layoutForward10.setVisibility(typeZeroVisibility);
            layoutPrevious.setVisibility(typeZeroVisibility);
            this.layoutSettings.setVisibility(typeZeroInvisibility);
            layoutCast.setVisibility(typeZeroInvisibility);
            thumbnailText.setVisibility(typeZeroVisibility);
        }
        if ((dirty & 0x3022000L) != 0L) {
            // Driven by streamingActive: layoutBuffer switches between VISIBLE and GONE, the other
            // two between VISIBLE and INVISIBLE.
            layoutFullscreen.setVisibility(streamingInvisibility);
            layoutNext.setVisibility(streamingInvisibility);
            layoutBuffer.setVisibility(streamingVisibility);
        }
        if ((dirty & 0x3001000L) != 0L) {
            this.lockTitle.setVisibility(lockTitleVisibility);
        }
        if ((dirty & 0x3000004L) != 0L) {
            TextViewBindingAdapter.setText(bitrateText, positionValue);
        }
        if ((dirty & 0x3080080L) != 0L) {
            playPauseButton.setVisibility(playPauseVisibility);
        }
        if ((0x3800000L & dirty) != 0L) {
            // The custom button takes the playing state on each pass where bit 23, 24 or 25 is
            // set.
            PlayStateImageButton.setPlaying(playPauseButton, playingValue);
        }
        if ((dirty & 0x3004000L) != 0L) {
            TextViewBindingAdapter.setText(elapsedText, seekPositionDisplay);
        }
        if ((dirty & 0x3000100L) != 0L) {
            progressBar.setSecondaryProgress(bufferedProgress);
        }
        if ((dirty & 0x3000000L) != 0L) {
            // The holders fill the adapter's start-tracking, stop-tracking and progress-changed
            // slots, and no inverse-binding listener is passed. With no view model all three are
            // null.
            SeekBarBindingAdapter.setOnSeekBarChangeListener(progressBar, timeListener, seekBarListener, bufferListener, null);
        }
        if ((dirty & 0x3000200L) != 0L) {
            TextViewBindingAdapter.setText(volumeText, secondaryValue);
            TextViewBindingAdapter.setText(resizeText, secondaryValue);
        }
        if ((dirty & 0x3000010L) != 0L) {
            // The SubstitleImageButton stored as lockButton receives the subtitle state.
            SubstitleImageButton.setSubtitlesEnabled(lockButton, subtitlesOn);
        }
        if ((dirty & 0x3008000L) != 0L) {
            TextViewBindingAdapter.setText(thumbnailText, headerValue);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) return true;
            if (dirtyFlags1 != 0) return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2000000L;
            dirtyFlags1 = 0x0L;
        }
        requestRebind();
    }

    /**
     * Progress-changed callback for progressBar. bind stores the model and returns this, or null
     * for a null model so the adapter gets no progress listener. The stored model is the one from
     * the latest pass that had one.
     */
    public static final class BufferListenerHolder implements SeekBarBindingAdapter.OnProgressChanged {
        public PlayerState viewModel;

        public final BufferListenerHolder bind(PlayerState vm) {
            this.viewModel = vm;
            return vm == null ? null : this;
        }

        @Override
        public void onProgressChanged(android.widget.SeekBar seekBar, int progress, boolean fromUser) {
            // Forwards every progress change with fromUser telling the user's drags apart from
            // setProgress calls, including those made by executeBindings.
            viewModel.onSeekProgress(progress, fromUser);
        }
    }

    /**
     * Start-tracking callback for progressBar. It uses the same bind contract as the progress
     * holder.
     */
    public static final class TimeListenerHolder implements SeekBarBindingAdapter.OnStartTrackingTouch {
        public PlayerState viewModel;

        public final TimeListenerHolder bind(PlayerState vm) {
            this.viewModel = vm;
            return vm == null ? null : this;
        }

        @Override
        public void onStartTrackingTouch(android.widget.SeekBar seekBar) {
            // Tells the model that the user has started dragging the seek bar.
            viewModel.onSeekStart();
        }
    }

    /**
     * Stop-tracking callback for progressBar. It uses the same bind contract as the other holders.
     */
    public static final class SeekBarListenerHolder implements SeekBarBindingAdapter.OnStopTrackingTouch {
        public PlayerState viewModel;

        public final SeekBarListenerHolder bind(PlayerState vm) {
            this.viewModel = vm;
            return vm == null ? null : this;
        }

        @Override
        public void onStopTrackingTouch(android.widget.SeekBar seekBar) {
            // Passes the bar's progress at the moment of release, so the model receives the final
            // dragged position.
            viewModel.onSeekStop(seekBar.getProgress());
        }
    }

    @Override
    public final void onItemClick(int id) {
        switch (id) {
            // Goes back through the controller view's context, cast to the player class named
            // here, then clears vm.playbackController. The cast throws a ClassCastException if
            // that view sits in another kind of context.
            case 1: {
                PlayerState vm = playerViewModel;
                if (vm != null) {
                    ((EasyPlexMainPlayer) vm.controllerView.getContext()).onBackPressed();
                    vm.playbackController = null;
                }
                break;
            }
            // Flips autoPlay directly on the field. Its change returns through onFieldChange as
            // local id 21, and the next pass updates the switch and the button.
            case 3: {
                PlayerState vm = playerViewModel;
                if (vm != null) {
                    ObservableField<Boolean> autoField = vm.autoPlay;
                    if (autoField != null) {
                        autoField.set(!autoField.get());
                    }
                }
                break;
            }
            // Unlike id 3, this goes through setSubtitlesEnabled with the negated current value
            // rather than setting the field itself.
            case 4: {
                PlayerState vm = playerViewModel;
                if (vm != null) {
                    ObservableField<Boolean> subtitles = vm.subtitlesEnabled;
                    if (subtitles != null) {
                        vm.setSubtitlesEnabled(!subtitles.get());
                    }
                }
                break;
            }
            case 5: {
                PlayerState vm = playerViewModel;
                if (vm != null) vm.showMenu();
                break;
            }
            // Calls toggleFullscreen on the model's playback controller.
            case 6: {
                PlayerState vm = playerViewModel;
                if (vm != null) vm.playbackController.toggleFullscreen();
                break;
            }
            case 7: {
                PlayerState vm = playerViewModel;
                if (vm != null) {
                    // The next mode is applied first and then stored, and the toast reads the
                    // stored mode back. "" + turns a null description
                    // into "null".
                    ResizeModeController resizeController = vm.resizeController;
                    ResizeMode nextMode = resizeController.currentMode.nextMode();
                    resizeController.applyMode(nextMode);
                    resizeController.currentMode = nextMode;
                    ResizeMode current = vm.resizeController.currentMode;
                    Toast.makeText(vm.controllerView.getContext(), "" + current.getDescription(), Toast.LENGTH_SHORT).show();
                }
                break;
            }
            // Moves the position by -10000 through seekBy. Ids 9 and 11 below move it by +10000.
            case 8: {
                PlayerState vm = playerViewModel;
                if (vm != null) vm.seekBy(-10000L);
                break;
            }
            case 9: {
                PlayerState vm = playerViewModel;
                if (vm != null) vm.seekBy(10000L);
                break;
            }
            // Toggles playing through setPlaying. The local named lock holds the playing field.
            case 10: {
                PlayerState vm = playerViewModel;
                if (vm != null) {
                    ObservableBoolean lock = vm.playing;
                    if (lock != null) vm.setPlaying(!lock.get());
                }
                break;
            }
            case 11: {
                PlayerState vm = playerViewModel;
                if (vm != null) vm.seekBy(10000L);
                break;
            }
            // Ids 12 to 17 all open the episodes view.
            case 15: {
                PlayerState vm = playerViewModel;
                if (vm != null) vm.showEpisodes();
                break;
            }
            case 16: {
                PlayerState vm = playerViewModel;
                if (vm != null) vm.showEpisodes();
                break;
            }
            case 17: {
                PlayerState vm = playerViewModel;
                if (vm != null) vm.showEpisodes();
                break;
            }
            // Ids 18 to 20 all call playNext on the playback controller.
            case 18: {
                PlayerState vm = playerViewModel;
                if (vm != null) vm.playbackController.playNext();
                break;
            }
            case 19: {
                PlayerState vm = playerViewModel;
                if (vm != null) vm.playbackController.playNext();
                break;
            }
            case 20: {
                PlayerState vm = playerViewModel;
                if (vm != null) vm.playbackController.playNext();
                break;
            }
            // Ids 21 to 26, and 54 further down, all call showSubtitles.
            case 21: {
                PlayerState vm = playerViewModel;
                if (vm != null) vm.showSubtitles();
                break;
            }
            case 22: {
                PlayerState vm = playerViewModel;
                if (vm != null) vm.showSubtitles();
                break;
            }
            case 23: {
                PlayerState vm = playerViewModel;
                if (vm != null) vm.showSubtitles();
                break;
            }
            case 24: {
                PlayerState vm = playerViewModel;
                if (vm != null) vm.showSubtitles();
                break;
            }
            case 25: {
                PlayerState vm = playerViewModel;
                if (vm != null) vm.showSubtitles();
                break;
            }
            case 26: {
                PlayerState vm = playerViewModel;
                if (vm != null) vm.showSubtitles();
                break;
            }
            // Ids 27 to 29 call playPrevious and stop without action when the controller is null,
            // for example after id 1 has cleared it.
            case 27: {
                PlayerState vm = playerViewModel;
                if (vm != null) {
                    PlaybackController controller = vm.playbackController;
                    if (controller == null) break;
                    controller.playPrevious();
                }
                break;
            }
            case 28: {
                PlayerState vm = playerViewModel;
                if (vm != null) {
                    PlaybackController controller = vm.playbackController;
                    if (controller == null) break;
                    controller.playPrevious();
                }
                break;
            }
            case 29: {
                PlayerState vm = playerViewModel;
                if (vm != null) {
                    PlaybackController controller = vm.playbackController;
                    if (controller == null) break;
                    controller.playPrevious();
                }
                break;
            }
            // Ids 30 to 32, 45 to 53, and 5 above all call showMenu.
            case 30: {
                PlayerState vm = playerViewModel;
                if (vm != null) vm.showMenu();
                break;
            }
            case 31: {
                PlayerState vm = playerViewModel;
                if (vm != null) vm.showMenu();
                break;
            }
            case 32: {
                PlayerState vm = playerViewModel;
                if (vm != null) vm.showMenu();
                break;
            }
            case 12: {
                PlayerState vm = playerViewModel;
                if (vm != null) vm.showEpisodes();
                break;
            }
            // Ids 33 to 35 call showShareDialog on the playback controller.
            case 33: {
                PlayerState vm = playerViewModel;
                if (vm != null) vm.playbackController.showShareDialog();
                break;
            }
            case 34: {
                PlayerState vm = playerViewModel;
                if (vm != null) vm.playbackController.showShareDialog();
                break;
            }
            case 35: {
                PlayerState vm = playerViewModel;
                if (vm != null) vm.playbackController.showShareDialog();
                break;
            }
            // Ids 36 to 41 call showQuality.
            case 36: {
                PlayerState vm = playerViewModel;
                if (vm != null) vm.showQuality();
                break;
            }
            case 37: {
                PlayerState vm = playerViewModel;
                if (vm != null) vm.showQuality();
                break;
            }
            case 38: {
                PlayerState vm = playerViewModel;
                if (vm != null) vm.showQuality();
                break;
            }
            case 39: {
                PlayerState vm = playerViewModel;
                if (vm != null) vm.showQuality();
                break;
            }
            case 40: {
                PlayerState vm = playerViewModel;
                if (vm != null) vm.showQuality();
                break;
            }
            case 41: {
                PlayerState vm = playerViewModel;
                if (vm != null) vm.showQuality();
                break;
            }
            // Ids 42 to 44 call showDownloadDialog on the playback controller.
            case 42: {
                PlayerState vm = playerViewModel;
                if (vm != null) vm.playbackController.showDownloadDialog();
                break;
            }
            case 13: {
                PlayerState vm = playerViewModel;
                if (vm != null) vm.showEpisodes();
                break;
            }
            case 43: {
                PlayerState vm = playerViewModel;
                if (vm != null) vm.playbackController.showDownloadDialog();
                break;
            }
            case 44: {
                PlayerState vm = playerViewModel;
                if (vm != null) vm.playbackController.showDownloadDialog();
                break;
            }
            case 45: {
                PlayerState vm = playerViewModel;
                if (vm != null) vm.showMenu();
                break;
            }
            case 46: {
                PlayerState vm = playerViewModel;
                if (vm != null) vm.showMenu();
                break;
            }
            case 47: {
                PlayerState vm = playerViewModel;
                if (vm != null) vm.showMenu();
                break;
            }
            case 48: {
                PlayerState vm = playerViewModel;
                if (vm != null) vm.showMenu();
                break;
            }
            case 49: {
                PlayerState vm = playerViewModel;
                if (vm != null) vm.showMenu();
                break;
            }
            case 50: {
                PlayerState vm = playerViewModel;
                if (vm != null) vm.showMenu();
                break;
            }
            case 51: {
                PlayerState vm = playerViewModel;
                if (vm != null) vm.showMenu();
                break;
            }
            case 52: {
                PlayerState vm = playerViewModel;
                if (vm != null) vm.showMenu();
                break;
            }
            case 53: {
                PlayerState vm = playerViewModel;
                if (vm != null) vm.showMenu();
                break;
            }
            case 14: {
                PlayerState vm = playerViewModel;
                if (vm != null) vm.showEpisodes();
                break;
            }
            case 54: {
                PlayerState vm = playerViewModel;
                if (vm != null) vm.showSubtitles();
                break;
            }
            // Ids 55 to 57 call showSpeed.
            case 55: {
                PlayerState vm = playerViewModel;
                if (vm != null) vm.showSpeed();
                break;
            }
            case 56: {
                PlayerState vm = playerViewModel;
                if (vm != null) vm.showSpeed();
                break;
            }
            case 57: {
                PlayerState vm = playerViewModel;
                if (vm != null) vm.showSpeed();
                break;
            }
            // Id 59, attached to resizeContainer, calls enterPictureInPicture on the playback
            // controller.
            case 59: {
                PlayerState vm = playerViewModel;
                if (vm != null) vm.playbackController.enterPictureInPicture();
                break;
            }
            default:
                break;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled;
        if (3 == variableId) {
            setPlayerViewModel((PlayerState) variable);
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }
}
