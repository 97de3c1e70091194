/*
 * Holds RxJava callbacks for the discover screen, the downloads list, the download manager and the
 * player in one class. An integer kind chooses what accept does with the emitted value and which
 * type the stored target is cast to. Kind 0 shows a search failure, and kind 3 handles the
 * delete-downloads dialog result. Kind 4 reacts to a download state change by freeing a slot,
 * starting the next queued download and handling finish or stop. Any other kind posts a
 * CreditsResponse to a MutableLiveData. run, used as an Action, needs a player target, which
 * differs from every accept branch.
 */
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
import com.facebook.GraphResponse;

import app.credits.CreditsResponse;

import dialogs.BaseAlertDialog;

import app.download.DownloadListener;
import app.download.DownloadManager;
import download.DownloadQueue;
import app.download.DownloadStatusConsumer;

import downloads.DeleteDownloadsConsumer;
import downloads.DownloadsListFragment;

import downloadstate.DownloadStateChange;

import java.util.ArrayDeque;
import java.util.NoSuchElementException;
import java.util.UUID;

import androidx.recyclerview.selection.MutableSelection;

public final class SearchDownloadCallback implements io.reactivex.functions.Consumer, io.reactivex.functions.Action {

    /**
     * Only 0, 3 and 4 have branches in accept. Kinds 1, 2 and anything above 4 fall to default and
     * treat target as MutableLiveData.
     */
    public final int kind;
    public final Object target;

    public SearchDownloadCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public Object a_6() {
        return null; // was the Criteo SDK's internal callback
    }

    @Override
    public void accept(Object obj) {
        switch (this.kind) {
            case 0:
                Throwable throwable = (Throwable) obj;
                DiscoverFragment discoverFragment = (DiscoverFragment) this.target;
                Object[] args = new Object[0];
                // The error is logged before any view is touched, so it is recorded even when the
                // view binding is already gone.
                timber.log.Timber.e(throwable, "Erro ao realizar a busca.", args);
                // binding is null once the fragment's view is torn down, and then nothing is
                // shown. Otherwise the error layout replaces the results header.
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
                DownloadsListFragment downloadsFragment = (DownloadsListFragment) this.target;
                String tag = result.dialogTag;
                // Events from other dialogs arrive on the same stream, so only the one tagged for
                // deleting downloads is handled. A null deleteDialog leaves nothing to act on.
                if (tag != null && tag.equals("delete_downloads_dialog")) {
                    DialogFragment dialogFragment = downloadsFragment.deleteDialog;
                    if (dialogFragment != null) {
                        if (result.type == BaseAlertDialog.EventType.POSITIVE_BUTTON_CLICKED) {
                            Dialog dialog = dialogFragment.getDialog();
                            if (dialog != null) {
                                // The checkbox that decides whether files are deleted too is read
                                // here, while the dialog still exists, before the dismiss below.
                                boolean isChecked = ((CheckBox) dialog.findViewById(R.id.delete_with_file)).isChecked();
                                MutableSelection selection = new MutableSelection<>();
                                // The selection is copied into a snapshot before the action mode
                                // is finished below.
                                downloadsFragment.selectionTracker.copySelection(selection);
                                io.reactivex.internal.operators.observable.ObservableFromIterable selectionSource = new io.reactivex.internal.operators.observable.ObservableFromIterable<>(selection);
                                io.reactivex.functions.Function<com.milevan.ui.downloadmanager.ui.main.DownloadItem, Object> idMapper = item -> item.info;
                                // Each selected item is mapped to its info, and all of them are
                                // gathered into one list. The consumer therefore receives every
                                // selected download in a single call, together with the checkbox
                                // flag.
                                io.reactivex.Single idsSingle = new io.reactivex.internal.operators.observable.ObservableMap<>(selectionSource, idMapper).toList();
                                DeleteDownloadsConsumer deleteConsumer = new DeleteDownloadsConsumer(downloadsFragment, isChecked);
                                // Errors go to RxJava's ON_ERROR_MISSING handler, which reports
                                // them to the global error hook. The observer joins the fragment's
                                // disposables so the work is disposed with the fragment.
                                io.reactivex.internal.observers.ConsumerSingleObserver deleteObserver = new io.reactivex.internal.observers.ConsumerSingleObserver<>(deleteConsumer, io.reactivex.internal.functions.Functions.ON_ERROR_MISSING);
                                idsSingle.subscribe(deleteObserver);
                                downloadsFragment.disposables.add(deleteObserver);
                            }
                            // Finishing the action mode leaves selection mode once the delete is
                            // confirmed.
                            ActionMode actionMode = downloadsFragment.actionMode;
                            if (actionMode != null) {
                                actionMode.finish();
                            }
                            downloadsFragment.deleteDialog.dismiss();
                        } else if (result.type == BaseAlertDialog.EventType.NEGATIVE_BUTTON_CLICKED) {
                            // Cancel only closes the dialog. Other event types leave it open.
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
                // The id leaves the active set on every state change, so its slot already counts
                // as free in the limit check below.
                downloadManager.activeDownloads.remove(id);
                int activeCount = downloadManager.activeDownloads.size();
                String maxKey = downloadManager.appContext.getString(R.string.pref_key_max_active_downloads);
                // A queued download starts only when the active count is below the limit
                // (default 3). Example: limit 3, three active, one ends, leaving 2, so the next id
                // is popped.
                if (activeCount < downloadManager.settings.pref.getInt(maxKey, 3)) {
                    DownloadQueue queue = downloadManager.queue;
                    UUID nextId = null;
                    UUID popped = null;
                    // At most one id is taken. pop returns the head, and an empty queue throws
                    // NoSuchElementException, which ends the loop with nextId still null. Example:
                    // with queue [A, B], A is started and B waits.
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
                // After the queue is handled, the new state decides the follow-up work for this
                // id.
                switch (event.state) {
                    case FINISHED:
                        // For a finished download, its stored info is loaded off the main thread
                        // and delivered on the main thread. It reaches the status consumer only
                        // when not null, and a lookup error is logged with the id.
                        io.reactivex.Single infoSingle = downloadManager.db.downloadDao().getInfoByIdSingle(id).subscribeOn(io.reactivex.schedulers.Schedulers.io());
                        io.reactivex.Scheduler mainThread = io.reactivex.android.schedulers.AndroidSchedulers.mainThread();
                        io.reactivex.internal.operators.single.SingleObserveOn infoOnMain = new io.reactivex.internal.operators.single.SingleObserveOn<>(infoSingle, mainThread);
                        io.reactivex.functions.Predicate<Object> statusFilter = info -> info != null;
                        io.reactivex.Maybe infoMaybe = new io.reactivex.internal.operators.maybe.MaybeFilterSingle<>(infoOnMain, statusFilter);
                        DownloadStatusConsumer statusConsumer = new DownloadStatusConsumer(downloadManager, id);
                        io.reactivex.functions.Consumer<Throwable> statusErrorConsumer = e -> timber.log.Timber.e(e, "Getting info %s error", id);
                        io.reactivex.internal.operators.maybe.MaybeCallbackObserver statusObserver = new io.reactivex.internal.operators.maybe.MaybeCallbackObserver<>(statusConsumer, statusErrorConsumer, io.reactivex.internal.functions.Functions.EMPTY_ACTION);
                        infoMaybe.subscribe(statusObserver);
                        // Added to the manager's disposables so the pending lookup can be disposed
                        // with the manager.
                        downloadManager.disposables.add(statusObserver);
                        break;
                    case PAUSED:
                    case STOPPED:
                        // A paused or stopped download with pending changed params gets them
                        // applied. Without them, listeners hear onAllStopped only when no download
                        // is active any more, and null listener entries are skipped.
                        ChangeableParams changeableParams = downloadManager.pendingParams.get(id);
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
            // postValue lets the CreditsResponse be delivered from a background thread.
            default:
                ((MutableLiveData) this.target).postValue((CreditsResponse) obj);
                return;
        }
    }

    public void onCompleted(GraphResponse graphResponse) {
        // was the Facebook gaming SDK's internal context-chooser callback
    }

    @Override
    public void run() {
        EasyPlexMainPlayer player = (EasyPlexMainPlayer) this.target;
        // Binds the player helper to the media that is current when the action runs, not when it
        // was created.
        player.playerHelper.bind(player.currentMedia);
    }
}
