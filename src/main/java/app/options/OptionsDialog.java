/*
 * Dialog fragment for the player's track options, with a fixed list of ExoPlayer track types as
 * its defaults.
 */
package app.options;

import androidx.appcompat.app.AppCompatDialogFragment;

import com.google.android.exoplayer2.C;
import com.google.common.collect.ImmutableList;

/** The player's track options dialog. */
public class OptionsDialog extends AppCompatDialogFragment {
    /**
     * The order is video, audio, text, then image, and the list cannot be modified.
     */
    public static final ImmutableList<Integer> DEFAULT_VALUES = ImmutableList.of(C.TRACK_TYPE_VIDEO, C.TRACK_TYPE_AUDIO, C.TRACK_TYPE_TEXT, C.TRACK_TYPE_IMAGE);
}
