/*
 * Drives a progress bar from a browser item's fetch status. Setting the item, directly or through
 * setVariable, sets a bit in mDirtyFlags and requests a rebind; a change in the item's status
 * LiveData sets another bit through onFieldChange. executeBindings then reads the status and keeps
 * that LiveData registered as local field 0, so its later changes come back through onFieldChange.
 * The bar is shown only while the status is FETCHING.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.milevan.ui.downloadmanager.ui.browser.BrowserItem;

public final class DownloadProgressBinding extends BrowserBinding {
    /**
     * Bits: 1 means the status value changed, 2 means the item was replaced and 4 means full
     * invalidation; executeBindings acts on any of them through mask 7.
     */
    public long mDirtyFlags;

    public DownloadProgressBinding(Object obj, View view, ProgressBar progressBar) {
        super(obj, view, progressBar);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 30, the same id setBrowserItem notifies, is handled; any other id returns false.
        if (30 != variableId) {
            return false;
        }
        setBrowserItem((BrowserItem) variable);
        return true;
    }

    @Override
    public final void setBrowserItem(@Nullable BrowserItem browserItem) {
        this.browserItem = browserItem;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        LiveData statusLiveData = (LiveData) object;
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        int statusViewProgressVISIBLEViewVISIBLE = 0;
        int browserItemStatusLiveDataGetValueProgress = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a change that arrives during
            // this pass sets a new bit for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        BrowserItem browserItem = this.browserItem;
        if ((dirtyFlags & 7) != 0) {
            BrowserItem.FetchStatus status = null;
            LiveData statusLiveData = null;
            if (browserItem != null) {
                statusLiveData = browserItem.statusLiveData;
            }
            // Runs with a null LiveData too, which drops the observer left on a cleared or
            // replaced item.
            updateLiveDataRegistration(0, statusLiveData);
            if (statusLiveData != null) {
                status = (BrowserItem.FetchStatus) statusLiveData.getValue();
            }
            // E.g. status FETCHING with progress 40 gives setProgress(40) and VISIBLE; a null item
            // or null value gives progress 0 and GONE.
            boolean statusViewProgressVISIBLE = status == BrowserItem.FetchStatus.FETCHING;
            dirtyFlags |= statusViewProgressVISIBLE ? 16 : 8;
            browserItemStatusLiveDataGetValueProgress = status != null ? status.progress() : 0;
            statusViewProgressVISIBLEViewVISIBLE = statusViewProgressVISIBLE ? View.VISIBLE : View.GONE;
        }
        if ((7 & dirtyFlags) != 0) {
            this.progressBar.setProgress(browserItemStatusLiveDataGetValueProgress);
            this.progressBar.setVisibility(statusViewProgressVISIBLEViewVISIBLE);
        }
    }
}
