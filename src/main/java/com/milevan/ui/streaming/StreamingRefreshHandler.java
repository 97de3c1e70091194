/*
 * Serves three callback roles on one untyped target, so each role needs a different target type.
 * As an RxJava consumer, it posts a favorite status into a MutableLiveData. As a swipe refresh
 * listener, it shows the fragment's progress bar, hides the main layout and schedules two delayed
 * tasks on the main thread. As an action, it saves the player's history through the player's
 * repository.
 */
package com.milevan.ui.streaming;

import android.os.Handler;
import android.os.Looper;

import android.view.View;
import androidx.lifecycle.MutableLiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.milevan.ui.player.activities.EasyPlexMainPlayer;

import favorites.FavoriteStatus;
import app.dispatch.DelegatingRunnable;
import app.dispatch.RunDispatcher;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

public final class StreamingRefreshHandler implements SwipeRefreshLayout.OnRefreshListener, Action, Consumer {

	// Depending on the interface used, this is a live data, fragment, logout view or player.
	public final Object target;

	public StreamingRefreshHandler(Object target) {
		this.target = target;
	}

	@Override
	public void accept(Object obj) {
		((MutableLiveData) target).postValue((FavoriteStatus) obj);
	}

	@Override
	public void onRefresh() {
		StreamingFragment fragment = (StreamingFragment) target;
		fragment.binding.progressBar.setVisibility(View.VISIBLE);
		// Alpha is set to 1.0 so the bar is fully opaque, whatever its earlier alpha was.
		fragment.binding.progressBar.setAlpha(1.0f);
		fragment.binding.mainLayout.setVisibility(View.GONE);
		// Both tasks go to the main looper, 1500 ms and 2000 ms after the refresh, so they run in
		// that order.
		new Handler(Looper.getMainLooper()).postDelayed(new DelegatingRunnable(fragment, 5), 1500L);
		new Handler(Looper.getMainLooper()).postDelayed(new RunDispatcher(fragment, 2), 2000L);
	}

	@Override
	public void run() {
		EasyPlexMainPlayer player = (EasyPlexMainPlayer) target;
		player.repository.saveHistory(player.history);
	}
}
