package com.milevan.ui.search;

import android.app.Dialog;
import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.view.ActionMode;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.MutableLiveData;

import com.milevan.R;
import com.milevan.ui.downloadmanager.core.model.ChangeableParams;
import com.milevan.ui.player.activities.EasyPlexMainPlayer;
import com.criteo.publisher.s_2;
import com.facebook.GraphResponse;
import com.facebook.gamingservices.ContextChooseDialog;
import com.facebook.gamingservices.cloudgaming.DaemonRequest;
import com.google.android.exoplayer2.analytics.r_2;

import app.credits.CreditsResponse;

import dialogs.BaseAlertDialog;

import app.download.DownloadListener;
import app.download.DownloadManager;
import download.DownloadQueue;
import app.download.DownloadStatusConsumer;

import downloads.DeleteDownloadsConsumer;
import downloads.StreamClickListener;

import downloadstate.DownloadStateChange;

import java.util.ArrayDeque;
import java.util.NoSuchElementException;
import java.util.UUID;

import n6.x_2;

/**
 * Shared callback. accept() branches on `kind`, and the other methods assume fixed target types.
 */
public final class SearchDownloadCallback implements rq.c_2, s_2.a_2, DaemonRequest.Callback, xp.b_2, rq.a_2 {

    public final int kind;
    public final Object target;

    public SearchDownloadCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object a_6() {
        return s_2.R1((s_2) this.target);
    }

    @Override
    public void accept(Object obj) {
        switch (this.kind) {
            case 0:
                Throwable throwable = (Throwable) obj;
                DiscoverFragment discoverFragment = (DiscoverFragment) this.target;
                Object[] args = new Object[0];
                // A search error is logged, then the error view is shown and the results header
                // hidden. With no binding, nothing is shown.
                tz.a_2.a.c(throwable, "Erro ao realizar a busca.", args);
                if (discoverFragment.binding != null) {
                    View view = discoverFragment.binding.errorLayout;
                    if (view != null) {
                        view.setVisibility(View.VISIBLE);
                    }
                    View view2 = discoverFragment.binding.resultsHeader;
                    if (view2 != null) {
                        view2.setVisibility(View.GONE);
                        return;
                    }
                    return;
                }
                return;
            case 3:
                BaseAlertDialog.Event result = (BaseAlertDialog.Event) obj;
                StreamClickListener downloadsFragment = (StreamClickListener) this.target;
                String tag = result.dialogTag;
                // Events from other dialogs are ignored by matching the tag.
                if (tag != null && tag.equals("delete_downloads_dialog")) {
                    DialogFragment dialogFragment = downloadsFragment.deleteDialog;
                    if (dialogFragment != null) {
                        if (result.type == BaseAlertDialog.EventType.POSITIVE_BUTTON_CLICKED) {
                            Dialog dialog = dialogFragment.getDialog();
                            if (dialog != null) {
                                // The checkbox is read while the dialog still exists. Its state is
                                // passed to DeleteDownloadsConsumer.
                                boolean isChecked = ((CheckBox) dialog.findViewById(R.id.delete_with_file)).isChecked();
                                x_2 selection = new x_2<>();
                                downloadsFragment.selectionTracker.i(selection);
                                fq.f_2 selectionSource = new fq.f_2<>(selection);
                                com.amazon.aps.ads.util.adview.g_2 idMapper = new com.amazon.aps.ads.util.adview.g_2();
                                tp.n_2 idsSingle = new fq.g_2<>(selectionSource, idMapper).f();
                                DeleteDownloadsConsumer deleteConsumer = new DeleteDownloadsConsumer(downloadsFragment, isChecked);
                                zp.a_2.h_2 onError = zp.a_2.e;
                                bq.e_2 deleteObserver = new bq.e_2<>(deleteConsumer, onError);
                                idsSingle.b(deleteObserver);
                                // This subscription is tracked in `disposables` so it can be
                                // cleared with the fragment.
                                downloadsFragment.disposables.a(deleteObserver);
                            }
                            ActionMode actionMode = downloadsFragment.actionMode;
                            if (actionMode != null) {
                                actionMode.c();
                            }
                            // The dialog is dismissed even when getDialog() returned null.
                            downloadsFragment.deleteDialog.dismiss();
                        } else if (result.type == BaseAlertDialog.EventType.NEGATIVE_BUTTON_CLICKED) {
                            dialogFragment.dismiss();
                        }
                    }
                }
                return;
            case 4:
                DownloadStateChange event = (DownloadStateChange) obj;
                DownloadManager downloadManager = (DownloadManager) this.target;
                if (event == null) {
                    return;
                }
                UUID id = event.id;
                // The id leaves the active set first, so the count below reflects the freed slot.
                downloadManager.activeDownloads.remove(id);
                int activeCount = downloadManager.activeDownloads.size();
                String maxKey = downloadManager.pref.appContext.getString(R.string.pref_key_max_active_downloads);
                // A queued download starts only when the active count differs from the limit
                // (default 3). Example: limit 3, three active, one ends, leaving 2, so the next id
                // is popped.
                if (activeCount != downloadManager.pref.sharedPref.getInt(maxKey, 3)) {
                    DownloadQueue queue = downloadManager.queue;
                    UUID nextId = null;
                    UUID popped = null;
                    // At most one id is taken. ArrayDeque holds no nulls, so the first successful
                    // pop ends the loop, and an empty queue throws NoSuchElementException, meaning
                    // nothing is waiting.
                    while (true) {
                        if (popped != null) {
                            nextId = popped;
                            break;
                        }
                        try {
                            popped = (UUID) ((ArrayDeque) queue.deque).pop();
                            continue;
                        } catch (NoSuchElementException ignored) {
                        }
                        break;
                    }
                    if (nextId != null) {
                        downloadManager.startDownload(nextId);
                    }
                }
                // The state-specific handling runs after the queue step, whatever the state.
                switch (event.state) {
                    case FINISHED:
                        // For a finished download, its stored info is looked up and passed to
                        // DownloadStatusConsumer. Errors for that id go to the second consumer.
                        gq.g_2 infoSingle = downloadManager.repo.db.downloadDao().getInfoByIdSingle(id).d(ir.a_2.b);
                        up.b_2 mainThread = up.a_2.a();
                        gq.f_2 infoOnMain = new gq.f_2<>(infoSingle, mainThread);
                        androidx.activity.b_2 statusFilter = new androidx.activity.b_2();
                        tp.h_2 infoMaybe = new eq.d_2<>(infoOnMain, statusFilter);
                        DownloadStatusConsumer statusConsumer = new DownloadStatusConsumer(downloadManager, id);
                        r_2 statusErrorConsumer = new r_2(downloadManager, id);
                        eq.b_2 statusObserver = new eq.b_2<>(statusConsumer, statusErrorConsumer);
                        infoMaybe.a(statusObserver);
                        downloadManager.disposables.a(statusObserver);
                        break;
                    case PAUSED:
                    case STOPPED:
                        // Pending parameter changes take priority. Without them, listeners hear
                        // onAllStopped() only once no download is active, and null listeners are
                        // skipped.
                        ChangeableParams changeableParams = downloadManager.pendingChangeParams.get(id);
                        if (changeableParams == null) {
                            if (downloadManager.activeDownloads.isEmpty()) {
                                for (DownloadListener listener : downloadManager.listeners) {
                                    if (listener != null) {
                                        listener.onAllStopped();
                                    }
                                }
                            }
                            break;
                        }
                        downloadManager.applyChangeParams(id, changeableParams, true);
                        break;
                    default:
                        break;
                }
                return;
            default:
                ((MutableLiveData) this.target).postValue((CreditsResponse) obj);
                return;
        }
    }

    @Override
    public void onCompleted(GraphResponse graphResponse) {
        ContextChooseDialog.a((ContextChooseDialog) this.target, graphResponse);
    }

    @Override
    public void run() {
        EasyPlexMainPlayer player = (EasyPlexMainPlayer) this.target;
        // Rebinds the player helper to whatever media is current when this runs.
        player.playerHelper.bind(player.currentMedia);
    }
}
