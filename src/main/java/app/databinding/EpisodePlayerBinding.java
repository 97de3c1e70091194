/*
 * Holds final references to the views of an episode card: a cover frame with play and mini
 * buttons, a thumbnail, an icon and a check mark, an expandable overview, a duration, a download
 * button, a resume progress bar and a remaining-time label. A subclass passes all twelve views in
 * through the constructor. The base class is told to track one local field.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.borjabravo.readmoretextview.ReadMoreTextView;

public abstract class EpisodePlayerBinding extends ViewDataBinding {

    /**
     * A constant that is assigned 0 in the static initializer and never changes afterwards.
     */
    public static final int defaultTagId;

    @NonNull
    public final FrameLayout frameLayoutCover;

    @NonNull
    public final ImageButton buttonPlay;

    @NonNull
    public final LinearLayout linearLayoutInfo;

    @NonNull
    public final ImageView imageViewThumb;

    @NonNull
    public final ImageView imageViewIcon;

    @NonNull
    public final ImageView imageViewCheck;

    @NonNull
    public final ReadMoreTextView readMoreOverview;

    @NonNull
    public final TextView textViewDuration;

    @NonNull
    public final ImageButton buttonDownload;

    @NonNull
    public final ProgressBar progressBarResume;

    @NonNull
    public final TextView textViewRemaining;

    @NonNull
    public final ImageButton buttonMini;

    static {
        defaultTagId = 0;
    }

    /**
     * Parameter order must match the field order exactly. Several parameters share a type, such as
     * ImageButton for play, download and mini, or ImageView for thumb, icon and check, so swapped
     * arguments still compile.
     */
    public EpisodePlayerBinding(Object _bindingComponent, View _root, FrameLayout _frameLayoutCover,
            ImageButton _buttonPlay, LinearLayout _linearLayoutInfo, ImageView _imageViewThumb,
            ImageView _imageViewIcon, ImageView _imageViewCheck, ReadMoreTextView _readMoreOverview,
            TextView _textViewDuration, ImageButton _buttonDownload, ProgressBar _progressBarResume,
            TextView _textViewRemaining, ImageButton _buttonMini) {
        // A local field count of 1 lets a subclass observe one observable object.
        super(_bindingComponent, _root, 1);
        this.frameLayoutCover = _frameLayoutCover;
        this.buttonPlay = _buttonPlay;
        this.linearLayoutInfo = _linearLayoutInfo;
        this.imageViewThumb = _imageViewThumb;
        this.imageViewIcon = _imageViewIcon;
        this.imageViewCheck = _imageViewCheck;
        this.readMoreOverview = _readMoreOverview;
        this.textViewDuration = _textViewDuration;
        this.buttonDownload = _buttonDownload;
        this.progressBarResume = _progressBarResume;
        this.textViewRemaining = _textViewRemaining;
        this.buttonMini = _buttonMini;
    }
}
