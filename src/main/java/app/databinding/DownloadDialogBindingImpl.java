/*
 * Binds a download dialog's inputs, check boxes, size labels and pieces bar to the view model's
 * DownloadItemState, its fetchComplete flag and its pieceCount, in both directions. A change on
 * any watched object sets a bit in mDirtyFlags through onFieldChange, requestRebind schedules
 * executeBindings, and that method clears the bits and pushes only the matching values into the
 * views. Edits made by the user travel back through the inverse listeners, which write one state
 * field and fire that field's property id, so the same dirty-bit path then runs for it. The
 * constructor must map the views and call invalidateAll before any bind can run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.milevan.R;
import com.milevan.ui.downloadmanager.ui.customview.ExpansionHeader;
import com.milevan.ui.downloadmanager.ui.customview.FixHintTextInputEditText;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import net.cachapa.expandablelayout.ExpandableLayout;

import app.ui.downloadmanager.DownloadDialogViewModel;
import app.ui.downloadmanager.DownloadItemState;
import app.util2.TextViewFormatter;

/**
 * Each listener below follows the same route: read the widget, then write one DownloadItemState
 * field only when both mViewModel and its state are non-null, so edits made before a view model is
 * set are dropped rather than throwing.
 */
public final class DownloadDialogBindingImpl extends DownloadDialogBinding {

    /**
     * Maps layout ids that have no binding expression to their slot in the mapBindings array,
     * which puts them at slots 16 to 35 after the 16 bound views at 0 to 15.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final InverseBindingListener checksumWatcher = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String checksumText = TextViewBindingAdapter.getTextString(checksumInput);
            DownloadDialogViewModel viewModel = mViewModel;
            if (viewModel != null) {
                DownloadItemState viewModelState = viewModel.state;
                if (viewModelState != null) {
                    viewModelState.checksum = checksumText;
                    // Property id 2 is the one onChangeViewModelState turns into bit 0x8000, so
                    // the typed checksum comes back as a checksum-only rebind.
                    viewModelState.notifyPropertyChanged(2);
                }
            }
        }
    };
    public final InverseBindingListener descriptionWatcher = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String descriptionText = TextViewBindingAdapter.getTextString(descriptionInput);
            DownloadDialogViewModel viewModel = mViewModel;
            if (viewModel != null) {
                DownloadItemState viewModelState = viewModel.state;
                if (viewModelState != null) {
                    viewModelState.description = descriptionText;
                    // Property id 4 maps to bit 0x2000, the bit that rebinds only
                    // descriptionInput.
                    viewModelState.notifyPropertyChanged(4);
                }
            }
        }
    };
    public final InverseBindingListener linkWatcher = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String linkInputText = TextViewBindingAdapter.getTextString(linkInput);
            DownloadDialogViewModel viewModel = mViewModel;
            if (viewModel != null) {
                DownloadItemState viewModelState = viewModel.state;
                if (viewModelState != null) {
                    viewModelState.link = linkInputText;
                    // Property id 29 maps to bit 0x10, the bit that rebinds only linkInput.
                    viewModelState.notifyPropertyChanged(29);
                }
            }
        }
    };
    public final InverseBindingListener nameWatcher = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String nameInputText = TextViewBindingAdapter.getTextString(nameInput);
            DownloadDialogViewModel viewModel = mViewModel;
            if (viewModel != null) {
                DownloadItemState viewModelState = viewModel.state;
                if (viewModelState != null) {
                    viewModelState.name = nameInputText;
                    // Property id 11 maps to bit 0x20, the bit that rebinds only nameInput.
                    viewModelState.notifyPropertyChanged(11);
                }
            }
        }
    };
    public final InverseBindingListener refererWatcher = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String refererEditText = TextViewBindingAdapter.getTextString(refererInput);
            DownloadDialogViewModel viewModel = mViewModel;
            if (viewModel != null) {
                DownloadItemState viewModelState = viewModel.state;
                if (viewModelState != null) {
                    viewModelState.referer = refererEditText;
                    // Property id 19 maps to bit 0x1000, the bit that rebinds only refererInput.
                    viewModelState.notifyPropertyChanged(19);
                }
            }
        }
    };
    public final InverseBindingListener firstCheckListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            boolean firstCheckBoxChecked = firstCheckBox.isChecked();
            DownloadDialogViewModel viewModel = mViewModel;
            if (viewModel != null) {
                DownloadItemState viewModelState = viewModel.state;
                if (viewModelState != null) {
                    viewModelState.startOnAdd = firstCheckBoxChecked;
                    // Property id 20 maps to bit 0x400, which executeBindings uses to reapply
                    // startOnAdd to firstCheckBox.
                    viewModelState.notifyPropertyChanged(20);
                }
            }
        }
    };
    public final InverseBindingListener secondCheckListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            boolean secondCheckBoxChecked = secondCheckBox.isChecked();
            DownloadDialogViewModel viewModel = mViewModel;
            if (viewModel != null) {
                DownloadItemState viewModelState = viewModel.state;
                if (viewModelState != null) {
                    viewModelState.sequential = secondCheckBoxChecked;
                    // Property id 21 maps to bit 0x200 for secondCheckBox and the sequential
                    // field.
                    viewModelState.notifyPropertyChanged(21);
                }
            }
        }
    };
    public final InverseBindingListener thirdCheckListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            boolean thirdCheckBoxChecked = thirdCheckBox.isChecked();
            DownloadDialogViewModel viewModel = mViewModel;
            if (viewModel != null) {
                DownloadItemState viewModelState = viewModel.state;
                if (viewModelState != null) {
                    viewModelState.showScheduler = thirdCheckBoxChecked;
                    // Property id 28 maps to bit 0x800 for thirdCheckBox and the showScheduler
                    // field.
                    viewModelState.notifyPropertyChanged(28);
                }
            }
        }
    };
    // Each bit marks a bound value that needs to be rebound
    public long mDirtyFlags = -1L;

    static {
        // The second argument is the array slot the view lands in; the bound views take slots 0 to
        // 15, so these start at 16.
        sViewsWithIds.put(R.id.layout_link, 16);
        sViewsWithIds.put(R.id.fetch_progress, 17);
        sViewsWithIds.put(R.id.url_clipboard_button, 18);
        sViewsWithIds.put(R.id.layout_name, 19);
        sViewsWithIds.put(R.id.layout_save_path, 20);
        sViewsWithIds.put(R.id.folder_chooser_button, 21);
        sViewsWithIds.put(R.id.after_fetch_layout, 22);
        sViewsWithIds.put(R.id.partial_support_warning, 23);
        sViewsWithIds.put(R.id.partial_support_warning_img, 24);
        sViewsWithIds.put(R.id.referer_title, 25);
        sViewsWithIds.put(R.id.layout_referer, 26);
        sViewsWithIds.put(R.id.expansion_header, 27);
        sViewsWithIds.put(R.id.advanced_layout, 28);
        sViewsWithIds.put(R.id.layout_description, 29);
        sViewsWithIds.put(R.id.pieces_number, 30);
        sViewsWithIds.put(R.id.user_agent_title, 31);
        sViewsWithIds.put(R.id.user_agent, 32);
        sViewsWithIds.put(R.id.add_user_agent, 33);
        sViewsWithIds.put(R.id.checksum_title, 34);
        sViewsWithIds.put(R.id.layout_checksum, 35);
    }

    public DownloadDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 36 is the size of the view array: 16 bound slots plus the 20 ids listed in
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 36, null, sViewsWithIds));
    }

    private DownloadDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (ImageButton) bindings[33]
                , (ExpandableLayout) bindings[28]
                , (LinearLayout) bindings[22]
                , (FixHintTextInputEditText) bindings[14]
                , (ImageButton) bindings[15]
                , (TextInputEditText) bindings[11]
                , (ExpansionHeader) bindings[27]
                , (ContentLoadingProgressBar) bindings[17]
                , (ImageButton) bindings[21]
                , (TextView) bindings[4]
                , (TextInputLayout) bindings[35]
                , (TextInputLayout) bindings[16]
                , (TextInputLayout) bindings[19]
                , (TextInputEditText) bindings[1]
                , (TextInputEditText) bindings[2]
                , (RelativeLayout) bindings[23]
                , (AppCompatSeekBar) bindings[12]
                , (TextInputEditText) bindings[13]
                , (FixHintTextInputEditText) bindings[9]
                , (ImageButton) bindings[10]
                , (CheckBox) bindings[7]
                , (CheckBox) bindings[6]
                , (TextInputEditText) bindings[3]
                , (TextView) bindings[5]
                , (CheckBox) bindings[8]
                , (ImageButton) bindings[18]
                , (Spinner) bindings[32]
        );
        // Clearing the tags on the 16 bound views, the root among them, removes the markers
        // mapBindings used to find them, so those tags are free for other use.
        this.checksumInput.setTag(null);
        this.checksumClipboardButton.setTag(null);
        this.descriptionInput.setTag(null);
        this.freeSpace.setTag(null);
        this.linkInput.setTag(null);
        ((NestedScrollView) bindings[0]).setTag(null);
        this.nameInput.setTag(null);
        this.pieces.setTag(null);
        this.piecesValue.setTag(null);
        this.refererInput.setTag(null);
        this.refererClipboardButton.setTag(null);
        this.firstCheckBox.setTag(null);
        this.secondCheckBox.setTag(null);
        this.savePathInput.setTag(null);
        this.size.setTag(null);
        this.thirdCheckBox.setTag(null);
        setRootTag(root);
        // Sets the single full-rebind bit, so the first executeBindings fills every view and
        // attaches every listener.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs: bit 0x10000 is part of every mask in executeBindings,
                // so this one bit forces all bindings, and any finer bits are then redundant.
                mDirtyFlags = 0x10000L;
        }
        requestRebind();
    }

    /**
     * True while any change has been recorded but executeBindings has not yet consumed it.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 30 is the only variable id this layout accepts; for any other id the method returns
        // false and changes nothing.
        if (30 == variableId) {
            setViewModel((DownloadDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable DownloadDialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in every mask in executeBindings, so replacing the view model rereads all
            // of state, fetchComplete and pieceCount and re-registers them.
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of this binding itself under variable id 30, then schedules the
        // rebind.
        notifyPropertyChanged(30);
        super.requestRebind();
    }


    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is the state object, 1 is
        // fetchComplete, 2 is pieceCount; any other slot reports no change.
        if (localFieldId != 0) {
            boolean changed = true;
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                // An ObservableInt reports field id 0 when its value changes, which becomes bit
                // 0x4 and reapplies only the pieces maximum; other field ids are ignored.
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x4L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            return onChangeViewModelFetchComplete(fieldId);
        }
        return onChangeViewModelState(fieldId);
    }
    /**
     * Turns a property id fired by DownloadItemState into its own dirty bit, so a change to one
     * field rebinds only the views that read it; field id 0 means the whole object changed and
     * sets 0x1, which every state mask includes.
     */
    public final boolean onChangeViewModelState(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 29) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 11) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 6) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 25) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 26) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 21) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 20) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 28) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 19) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 4) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 18) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 2) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        // Property ids with no bound view return false and leave mDirtyFlags unchanged, so nothing
        // is rebound.
        return false;
    }
    /**
     * Field id 0 is the ObservableBoolean value change; bit 0x2 reapplies only the clipboard
     * button visibility.
     */
    public final boolean onChangeViewModelFetchComplete(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the flags under the lock means a change that arrives during the bind
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        DownloadDialogViewModel viewModel = mViewModel;
        String viewModelStateLink;
        String viewModelStateChecksum;
        String viewModelStateDescription;
        int piecesProgress;
        int fetchCompleteVisibility;
        int piecesMax;
        long viewModelStateTotalBytes;
        String viewModelStateSavePath;
        long viewModelStateStorageFreeSpace;
        String viewModelStateName;
        String piecesText;
        String viewModelStateReferer;
        boolean viewModelStateStartOnAdd;
        boolean viewModelStateSequential;
        boolean viewModelStateShowScheduler;
        // 0x1ffff covers every bit that onFieldChange, setViewModel and invalidateAll can set;
        // with none of them set, the else branch leaves every value at its default and no view is
        // touched.
        if ((0x1ffffL & dirtyFlags) != 0L) {
            // 0x1fff9 leaves out only bits 0x2 and 0x4, so the state object is read only when it,
            // the view model or a state property changed.
            if ((dirtyFlags & 0x1fff9L) != 0L) {
                DownloadItemState viewModelState;
                if (viewModel != null) {
                    viewModelState = viewModel.state;
                } else {
                    viewModelState = null;
                }
                // Moves the listener in slot 0 onto the current state object, so after a view
                // model swap the old state no longer feeds this binding.
                updateRegistration(0, viewModelState);
                // Each state mask is the field's own bit plus 0x1, 0x8 and 0x10000; for example
                // 0x10019 is 0x10 (link) + 0x8 + 0x1 + 0x10000, so the field is reread on its own
                // change, a whole-state change, a new view model or invalidateAll.
                viewModelStateLink = (dirtyFlags & 0x10019L) != 0L && viewModelState != null ? viewModelState.link : null;
                viewModelStateChecksum = (dirtyFlags & 0x18009L) != 0L && viewModelState != null ? viewModelState.checksum : null;
                if ((dirtyFlags & 0x10049L) != 0L && viewModelState != null) {
                    viewModelStateSavePath = viewModelState.savePath;
                } else {
                    viewModelStateSavePath = null;
                }
                if ((dirtyFlags & 0x10209L) != 0L && viewModelState != null) {
                    viewModelStateSequential = viewModelState.sequential;
                } else {
                    viewModelStateSequential = false;
                }
                viewModelStateShowScheduler = (dirtyFlags & 0x10809L) != 0L && viewModelState != null ? viewModelState.showScheduler : false;
                if ((dirtyFlags & 0x10029L) != 0L && viewModelState != null) {
                    viewModelStateName = viewModelState.name;
                } else {
                    viewModelStateName = null;
                }
                if ((dirtyFlags & 0x10109L) != 0L && viewModelState != null) {
                    viewModelStateTotalBytes = viewModelState.totalBytes;
                } else {
                    viewModelStateTotalBytes = 0L;
                }
                viewModelStateStorageFreeSpace = (dirtyFlags & 0x10089L) != 0L && viewModelState != null ? viewModelState.storageFreeSpace : 0L;
                viewModelStateDescription = (dirtyFlags & 0x12009L) != 0L && viewModelState != null ? viewModelState.description : null;
                if ((dirtyFlags & 0x10409L) != 0L && viewModelState != null) {
                    viewModelStateStartOnAdd = viewModelState.startOnAdd;
                } else {
                    viewModelStateStartOnAdd = false;
                }
                if ((dirtyFlags & 0x11009L) != 0L && viewModelState != null) {
                    viewModelStateReferer = viewModelState.referer;
                } else {
                    viewModelStateReferer = null;
                }
                if ((dirtyFlags & 0x14009L) != 0L) {
                    int viewModelStateNumPieces;
                    if (viewModelState != null) {
                        viewModelStateNumPieces = viewModelState.numPieces;
                    } else {
                        viewModelStateNumPieces = 0;
                    }
                    // The label shows the raw count while the seek bar uses a zero-based position:
                    // numPieces 4 gives the text "4" and progress 3; with no state the count falls
                    // back to 0.
                    piecesText = String.valueOf(viewModelStateNumPieces);
                    piecesProgress = viewModelStateNumPieces - 1;
                } else {
                    piecesProgress = 0;
                    piecesText = null;
                }
            } else {
                viewModelStateSavePath = null;
                viewModelStateStorageFreeSpace = 0L;
                piecesProgress = 0;
                viewModelStateChecksum = null;
                viewModelStateLink = null;
                viewModelStateSequential = false;
                viewModelStateShowScheduler = false;
                viewModelStateTotalBytes = 0L;
                viewModelStateDescription = null;
                viewModelStateName = null;
                viewModelStateStartOnAdd = false;
                piecesText = null;
                viewModelStateReferer = null;
            }
            // 0x1000a is bit 0x2 (fetchComplete changed) plus 0x8 and 0x10000.
            long fetchCompleteFlags = dirtyFlags & 0x1000aL;
            if (fetchCompleteFlags != 0L) {
                ObservableBoolean viewModelFetchComplete;
                if (viewModel != null) {
                    viewModelFetchComplete = viewModel.fetchComplete;
                } else {
                    viewModelFetchComplete = null;
                }
                // Slot 1 now listens to the current fetchComplete, which sends its changes through
                // onChangeViewModelFetchComplete.
                updateRegistration(1, viewModelFetchComplete);
                boolean fetchCompleted;
                if (viewModelFetchComplete != null) {
                    fetchCompleted = viewModelFetchComplete.get();
                } else {
                    fetchCompleted = false;
                }
                if (fetchCompleteFlags != 0L) {
                    // Records the branch taken as bit 0x40000 or 0x20000 in the local copy only;
                    // no mask tested later in this method includes either bit.
                    dirtyFlags |= fetchCompleted ? 262144L : 131072L;
                }
                if (!fetchCompleted) {
                    // Both clipboard buttons stay hidden
                    // until the fetch completes, and also while no view model or fetchComplete is
                    // set.
                    fetchCompleteVisibility = View.GONE;
                } else {
                    fetchCompleteVisibility = View.VISIBLE;
                }
            } else {
                // This default is not applied, because the visibility block further down runs only
                // under the same 0x1000a mask.
                fetchCompleteVisibility = View.VISIBLE;
            }
            // 0x1000c is bit 0x4 (pieceCount changed) plus 0x8 and 0x10000; slot 2 then listens to
            // the current pieceCount.
            if ((dirtyFlags & 0x1000cL) != 0L) {
                ObservableInt viewModelPieceCount;
                if (viewModel != null) {
                    viewModelPieceCount = viewModel.pieceCount;
                } else {
                    viewModelPieceCount = null;
                }
                updateRegistration(2, viewModelPieceCount);
                // Converts the count to a zero-based maximum to match the progress above:
                // pieceCount 8 gives a max of 7, so the positions 0 to 7 stand for 1 to 8 pieces.
                piecesMax = (viewModelPieceCount != null ? viewModelPieceCount.get() : 0) - 1;
            } else {
                piecesMax = 0;
            }
        } else {
            // No relevant bit is set; these defaults only satisfy definite assignment, and no
            // later block applies them because every later mask lies within 0x1ffff.
            fetchCompleteVisibility = View.VISIBLE;
            piecesMax = 0;
            viewModelStateReferer = null;
            viewModelStateName = null;
            viewModelStateStartOnAdd = false;
            piecesProgress = 0;
            viewModelStateChecksum = null;
            viewModelStateLink = null;
            viewModelStateSequential = false;
            piecesText = null;
            viewModelStateStorageFreeSpace = 0L;
            viewModelStateDescription = null;
            viewModelStateShowScheduler = false;
            viewModelStateSavePath = null;
            viewModelStateTotalBytes = 0L;
        }
        // Each block below is guarded by the same mask that read its value above, so a view is
        // written only when its value was freshly read.
        if ((dirtyFlags & 0x18009L) != 0L) {
            TextViewBindingAdapter.setText(this.checksumInput, viewModelStateChecksum);
        }
        // Runs only on a full rebind, so the text watchers, check box listeners and referer hint
        // are attached once rather than on every field change.
        if ((dirtyFlags & 0x10000L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.checksumInput, null, null, null, checksumWatcher);
            TextViewBindingAdapter.setTextWatcher(this.descriptionInput, null, null, null, descriptionWatcher);
            TextViewBindingAdapter.setTextWatcher(this.linkInput, null, null, null, linkWatcher);
            TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, nameWatcher);
            FixHintTextInputEditText refererView = this.refererInput;
            // Builds the hint by inserting the referer string into the referer_description format
            // string.
            refererView.setHint(refererView.getResources()
                    .getString(R.string.referer_description, this.refererInput.getResources().getString(R.string.referer)));
            TextViewBindingAdapter.setTextWatcher(this.refererInput, null, null, null, refererWatcher);
            CompoundButtonBindingAdapter.setListeners(this.firstCheckBox, null, firstCheckListener);
            CompoundButtonBindingAdapter.setListeners(this.secondCheckBox, null, secondCheckListener);
            CompoundButtonBindingAdapter.setListeners(this.thirdCheckBox, null, thirdCheckListener);
        }
        if ((dirtyFlags & 0x1000aL) != 0L) {
            this.checksumClipboardButton.setVisibility(fetchCompleteVisibility);
            this.refererClipboardButton.setVisibility(fetchCompleteVisibility);
        }
        if ((dirtyFlags & 0x12009L) != 0L) {
            TextViewBindingAdapter.setText(this.descriptionInput, viewModelStateDescription);
        }
        // The free space is formatted as a file size into the storage_free_space text; with no
        // state it is formatted from 0.
        if ((dirtyFlags & 0x10089L) != 0L) {
            TextView freeSpaceView = this.freeSpace;
            TextViewFormatter.formatFileSize(freeSpaceView, viewModelStateStorageFreeSpace,
                    freeSpaceView.getResources().getString(R.string.storage_free_space));
        }
        if ((dirtyFlags & 0x10019L) != 0L) {
            TextViewBindingAdapter.setText(this.linkInput, viewModelStateLink);
        }
        if ((dirtyFlags & 0x10029L) != 0L) {
            TextViewBindingAdapter.setText(this.nameInput, viewModelStateName);
        }
        if ((0x14009L & dirtyFlags) != 0L) {
            ProgressBar piecesBar = this.pieces;
            // Skips setProgress when the bar already shows that position.
            if (piecesProgress != piecesBar.getProgress()) {
                piecesBar.setProgress(piecesProgress);
            }
            TextViewBindingAdapter.setText(this.piecesValue, piecesText);
        }
        // The maximum has its own mask, so a change in pieceCount alone resizes the bar without
        // touching the progress or the label.
        if ((0x1000cL & dirtyFlags) != 0L) {
            this.pieces.setMax(piecesMax);
        }
        if ((0x11009L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.refererInput, viewModelStateReferer);
        }
        if ((dirtyFlags & 0x10409L) != 0L) {
            CompoundButton firstButton = this.firstCheckBox;
            // Calls setChecked only when the box differs from the state, so a tick that came from
            // the box itself is not written back to it.
            if (firstButton.isChecked() != viewModelStateStartOnAdd) {
                firstButton.setChecked(viewModelStateStartOnAdd);
            }
        }
        if ((dirtyFlags & 0x10209L) != 0L) {
            CompoundButton secondButton = this.secondCheckBox;
            // Same comparison as above, for the sequential flag.
            if (secondButton.isChecked() != viewModelStateSequential) {
                secondButton.setChecked(viewModelStateSequential);
            }
        }
        if ((dirtyFlags & 0x10049L) != 0L) {
            TextViewBindingAdapter.setText(this.savePathInput, viewModelStateSavePath);
        }
        // Total bytes are formatted like free space, into the download_size text.
        if ((dirtyFlags & 0x10109L) != 0L) {
            TextView sizeView = this.size;
            TextViewFormatter.formatFileSize(sizeView, viewModelStateTotalBytes,
                    sizeView.getResources().getString(R.string.download_size));
        }
        if ((dirtyFlags & 0x10809L) != 0L) {
            CompoundButton thirdButton = this.thirdCheckBox;
            // Same comparison as above, for the showScheduler flag.
            if (thirdButton.isChecked() != viewModelStateShowScheduler) {
                thirdButton.setChecked(viewModelStateShowScheduler);
            }
        }
    }



}
