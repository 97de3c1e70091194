/*
 * Bundles callbacks for the discover screen, the download manager, the home screen and settings in
 * one class, selected by an integer kind and an untyped target. In accept, kind 0 renders a search
 * response into the discover fragment, and kind 3 reacts to a changed download preference key.
 * Other kinds post HomeData to a MutableLiveData. confirmDialog runs NotificationRemoveAction for
 * a media item in the background and then dismisses the dialog. a registers this device with the
 * server using the device info it receives. Each entry point casts target to a different type.
 */
package com.milevan.ui.search;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.work.OneTimeWorkRequest;

import com.applovin.impl.TaskErrorLogger;
import com.milevan.R;
import com.milevan.ui.downloadmanager.service.RescheduleAllWorker;
import com.milevan.ui.settings.SettingsActivity;
import com.google.android.exoplayer2.analytics.NotificationRemoveAction;

import dialog.MediaDialog;

import app.download.DownloadManager;

import home.DialogDismissAction;
import app.home.ui.HomeFragment2;

import app.model2.HomeData;

import com.milevan.data.local.entity.Media;

import prefs.AppPreferences;

import app.paging2.AuthRepository;

import app.model.search.SearchResponse;

import settings.ResponseObserver;
import settings.SettingsCallback;

import app.util3.DeviceUtils;

import java.util.List;

public final class SearchResultCallback implements MediaDialog.ConfirmListener, io.reactivex.functions.Consumer {

    /**
     * Kinds 1, 2 and any value above 3 reach the default branch of accept.
     */
    public final int kind;
    public final Object target;

    public SearchResultCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    // was the Criteo SDK's internal a_6 (Criteo not served)
    public Object a_6() {
        return null;
    }

    @Override
    public void accept(Object obj) {
        switch (this.kind) {
            case 0:
                SearchResponse response = (SearchResponse) obj;
                DiscoverFragment discoverFragment = (DiscoverFragment) this.target;
                // A null response or binding is logged and then handled like an empty result.
                if (response == null || discoverFragment.binding == null) {
                    Object[] args = new Object[0];
                    timber.log.Timber.e("SearchResponse ou binding s\u00e3o nulos.", args);
                    discoverFragment.showEmptyState();
                    return;
                }
                // A null or empty result list hides the header and shows the empty state instead
                // of an empty list.
                if (response.getSearchResults() == null || response.getSearchResults().isEmpty()) {
                    View view = discoverFragment.binding.resultsHeader;
                    if (view != null) {
                        view.setVisibility(View.GONE);
                    }
                    discoverFragment.showEmptyState();
                    return;
                }
                View view2 = discoverFragment.binding.resultsHeader;
                if (view2 != null) {
                    view2.setVisibility(View.VISIBLE);
                }
                List list = response.getSearchResults();
                // A new result closes the search options panel if it is open.
                if (discoverFragment.binding.optionsPanel.getVisibility() == View.VISIBLE) {
                    discoverFragment.binding.optionsPanel.setVisibility(View.GONE);
                }
                // Example: 12 results show the search_results string followed by " - 12".
                discoverFragment.binding.resultsCountText.setText(discoverFragment.getString(R.string.search_results) + " - " + list.size());
                discoverFragment.medias = list;
                discoverFragment.binding.noResultsLayout.setVisibility(View.GONE);
                discoverFragment.binding.searchRecycler.setVisibility(View.VISIBLE);
                discoverFragment.binding.emptyLayout.setVisibility(View.GONE);
                discoverFragment.binding.suggestedContent.setVisibility(View.GONE);
                discoverFragment.binding.resultsLayout.setVisibility(View.VISIBLE);
                discoverFragment.binding.resultsTitleLayout.setVisibility(View.VISIBLE);
                SearchAdapter searchAdapter = discoverFragment.searchAdapter;
                FragmentActivity activity = discoverFragment.requireActivity();
                AppPreferences settings = discoverFragment.appSettings;
                // The adapter's fields are replaced directly, so notifyDataSetChanged is needed to
                // redraw the whole list.
                searchAdapter.items = list;
                searchAdapter.context = activity;
                searchAdapter.viewModel = settings;
                searchAdapter.notifyDataSetChanged();
                discoverFragment.binding.errorLayout.setVisibility(View.GONE);
                return;
            case 3:
                String key = (String) obj;
                DownloadManager downloadManager = (DownloadManager) this.target;
                Context context = downloadManager.appContext;
                // Network keys recheck network conditions, and charging or battery keys recheck
                // battery conditions. Both paths then reschedule and resume downloads. The custom
                // battery key only rechecks battery and returns, and any other key is ignored.
                if (key.equals(context.getString(R.string.pref_key_umnetered_connections_only)) || key.equals(context.getString(R.string.pref_key_enable_roaming))) {
                    downloadManager.checkNetworkConditions();
                } else if (key.equals(context.getString(R.string.pref_key_download_only_when_charging)) || key.equals(context.getString(R.string.pref_key_battery_control))) {
                    downloadManager.checkBatteryConditions();
                } else {
                    if (key.equals(context.getString(R.string.pref_key_custom_battery_control))) {
                        downloadManager.checkBatteryConditions();
                    }
                    return;
                }
                // A one-time RescheduleAllWorker tagged reschedule is queued with WorkManager
                // before downloads are resumed.
                OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(RescheduleAllWorker.class).addTag("reschedule").build();
                androidx.work.WorkManager.getInstance(context).enqueue(request);
                downloadManager.resumeDownloads();
                return;
            // postValue allows the HomeData to arrive from a background thread.
            default:
                ((MutableLiveData) this.target).postValue((HomeData) obj);
                return;
        }
    }

    @Override
    public void confirmDialog(Media media, Dialog dialog) {
        HomeFragment2 homeFragment = (HomeFragment2) this.target;
        // The action runs on the IO scheduler and completion is observed on the main thread, where
        // DialogDismissAction closes the dialog. Errors go to TaskErrorLogger instead.
        NotificationRemoveAction action = new NotificationRemoveAction(homeFragment, media);
        io.reactivex.Completable completable = new io.reactivex.internal.operators.completable.CompletableFromAction(action).subscribeOn(io.reactivex.schedulers.Schedulers.io());
        io.reactivex.Scheduler mainThread = io.reactivex.android.schedulers.AndroidSchedulers.mainThread();
        io.reactivex.Completable observedCompletable = new io.reactivex.internal.operators.completable.CompletableObserveOn(completable, mainThread);
        DialogDismissAction dismissAction = new DialogDismissAction(homeFragment, dialog);
        TaskErrorLogger errorConsumer = new TaskErrorLogger();
        io.reactivex.internal.observers.CallbackCompletableObserver observer = new io.reactivex.internal.observers.CallbackCompletableObserver(errorConsumer, dismissAction);
        observedCompletable.subscribe(observer);
        // Tracked in the fragment's disposables so the pending work ends with the fragment.
        homeFragment.compositeDisposable.add(observer);
        // refreshContent is called right after subscribing, without waiting for the background
        // action to finish.
        homeFragment.refreshContent();
    }

    // was the device-name library's callback (not served); result = this device's info
    public void a(app.model2.DeviceInfo result) {
        SettingsCallback callback = (SettingsCallback) this.target;
        String value = result.getDeviceName();
        SettingsActivity activity = callback.activity;
        AuthRepository authRepository = activity.authRepository;
        // The id from DeviceUtils is sent with the model and device name. The call runs on a new
        // thread, and ResponseObserver gets the result on the main thread.
        String deviceId = DeviceUtils.getDeviceId(activity);
        authRepository.requestInterface.registerDevice(deviceId, result.getDeviceModel(), value).subscribeOn(io.reactivex.schedulers.Schedulers.newThread()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new ResponseObserver());
    }
}
