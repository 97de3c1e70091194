/*
 * Declares the add-download dialog's views and a view model slot for a subclass to fill. The
 * subclass passes the 27 views by position into the constructor, which stores them, and implements
 * setViewModel. Observable values can trigger rebinds through the three slots reserved in the
 * super call. The fields group into a link, name, description and save-path form, a fetch progress
 * bar and post-fetch area, size and free-space texts, and an expandable advanced section.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.milevan.ui.downloadmanager.ui.customview.ExpansionHeader;
import com.milevan.ui.downloadmanager.ui.customview.FixHintTextInputEditText;

import net.cachapa.expandablelayout.ExpandableLayout;

import app.ui.downloadmanager.DownloadDialogViewModel;

/** The add-download dialog's views (layout dialog_add_download), bound to a DownloadDialogViewModel. */
public abstract class DownloadDialogBinding extends ViewDataBinding {
    @NonNull public final ImageButton addUserAgent;
    @NonNull public final ExpandableLayout advancedLayout;
    @NonNull public final LinearLayout afterFetchLayout;
    /**
     * The checksum and referer inputs use FixHintTextInputEditText, so they are typed differently
     * from the other edit fields, which use TextInputEditText.
     */
    @NonNull public final FixHintTextInputEditText checksumInput;
    @NonNull public final ImageButton checksumClipboardButton;
    @NonNull public final TextInputEditText descriptionInput;
    @NonNull public final ExpansionHeader expansionHeader;
    /**
     * A ContentLoadingProgressBar delays its show and hide calls by minimum times, so it may not
     * appear or vanish at the instant it is asked to.
     */
    @NonNull public final ContentLoadingProgressBar fetchProgress;
    @NonNull public final ImageButton folderChooserButton;
    @NonNull public final TextView freeSpace;
    @NonNull public final TextInputLayout layoutChecksum;
    @NonNull public final TextInputLayout layoutLink;
    @NonNull public final TextInputLayout layoutName;
    @NonNull public final TextInputEditText linkInput;
    @NonNull public final TextInputEditText nameInput;
    @NonNull public final RelativeLayout partialSupportWarning;
    @NonNull public final AppCompatSeekBar pieces;
    @NonNull public final TextInputEditText piecesValue;
    @NonNull public final FixHintTextInputEditText refererInput;
    @NonNull public final ImageButton refererClipboardButton;
    /**
     * The three check boxes are not adjacent in the constructor: first and second come before
     * savePathInput and size, and third comes after them, so a subclass must follow that exact
     * order.
     */
    @NonNull public final CheckBox firstCheckBox;
    @NonNull public final CheckBox secondCheckBox;
    @NonNull public final TextInputEditText savePathInput;
    @NonNull public final TextView size;
    @NonNull public final CheckBox thirdCheckBox;
    @NonNull public final ImageButton urlClipboardButton;
    @NonNull public final Spinner userAgent;

    /**
     * No code in this class assigns mViewModel, so it starts null and any non-null value comes
     * from outside this class, such as a setViewModel implementation.
     */
    @Nullable public DownloadDialogViewModel mViewModel;

    /**
     * All 27 views arrive positionally, and several share a type, such as the TextInputEditText
     * and ImageButton parameters, so a swapped argument compiles and wires the wrong view.
     */
    protected DownloadDialogBinding(Object bindingComponent, View root, ImageButton addUserAgent, ExpandableLayout advancedLayout,
            LinearLayout afterFetchLayout, FixHintTextInputEditText checksumInput, ImageButton checksumClipboardButton,
            TextInputEditText descriptionInput, ExpansionHeader expansionHeader, ContentLoadingProgressBar fetchProgress,
            ImageButton folderChooserButton, TextView freeSpace, TextInputLayout layoutChecksum, TextInputLayout layoutLink,
            TextInputLayout layoutName, TextInputEditText linkInput, TextInputEditText nameInput, RelativeLayout partialSupportWarning,
            AppCompatSeekBar pieces, TextInputEditText piecesValue, FixHintTextInputEditText refererInput,
            ImageButton refererClipboardButton, CheckBox firstCheckBox, CheckBox secondCheckBox, TextInputEditText savePathInput,
            TextView size, CheckBox thirdCheckBox, ImageButton urlClipboardButton, Spinner userAgent) {
        // Three observed slots: the state, fetchComplete and pieceCount.
        super(bindingComponent, root, 3);
        this.addUserAgent = addUserAgent;
        this.advancedLayout = advancedLayout;
        this.afterFetchLayout = afterFetchLayout;
        this.checksumInput = checksumInput;
        this.checksumClipboardButton = checksumClipboardButton;
        this.descriptionInput = descriptionInput;
        this.expansionHeader = expansionHeader;
        this.fetchProgress = fetchProgress;
        this.folderChooserButton = folderChooserButton;
        this.freeSpace = freeSpace;
        this.layoutChecksum = layoutChecksum;
        this.layoutLink = layoutLink;
        this.layoutName = layoutName;
        this.linkInput = linkInput;
        this.nameInput = nameInput;
        this.partialSupportWarning = partialSupportWarning;
        this.pieces = pieces;
        this.piecesValue = piecesValue;
        this.refererInput = refererInput;
        this.refererClipboardButton = refererClipboardButton;
        this.firstCheckBox = firstCheckBox;
        this.secondCheckBox = secondCheckBox;
        this.savePathInput = savePathInput;
        this.size = size;
        this.thirdCheckBox = thirdCheckBox;
        this.urlClipboardButton = urlClipboardButton;
        this.userAgent = userAgent;
    }

    public abstract void setViewModel(@Nullable DownloadDialogViewModel viewModel);
}
