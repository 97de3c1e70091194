/*
 * Shows the languages list in a four-column grid and loads it once per view creation. onCreateView
 * builds the binding and adapter, then starts an RxJava request on the io scheduler. Results
 * arrive on the main thread at ListSubscriber. The subscriber stores its Disposable in
 * languagesRequest, and onDestroyView disposes it, so a reply after the view is gone does not
 * reach the adapter.
 */
package app.genres;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import app.databinding.LayoutLanguagesBinding;
import app.languages.LanguagesAdapter;
import app.paging2.AppComponent;
import app.util3.AppUtils;
import app.util3.GridSpacingItemDecoration;
import com.milevan.R;
import com.milevan.di.Injectable;

public class LanguagesFragment extends Fragment implements Injectable {
	public LayoutLanguagesBinding binding;
	public ViewModelProvider.Factory viewModelFactory;
	public LanguagesAdapter adapter;
	/**
	 * Must be non-null before onCreateView, which reads apiService and settingsManager from it.
	 */
	public AppComponent viewModel;
	/** The languages request of the current view, disposed with the view. */
	public io.reactivex.disposables.Disposable languagesRequest;

	@Override
	@Nullable
	public final View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		LayoutLanguagesBinding languagesBinding = (LayoutLanguagesBinding) DataBindingUtil.inflate(inflater, R.layout.layout_languages, container, false, null);
		this.binding = languagesBinding;
		languagesBinding.recyclerView.setHasFixedSize(true);
		this.binding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
		this.binding.recyclerView.addItemDecoration(new GridSpacingItemDecoration(1, AppUtils.getSpacing(requireActivity(), 0)));
		// The adapter outlives view recreation for the same fragment instance and is only
		// reattached to the new RecyclerView.
		if (this.adapter == null) this.adapter = new LanguagesAdapter();
		this.binding.recyclerView.setAdapter(this.adapter);
		// The Disposable that subscribe returns is dropped here; ListSubscriber.onSubscribe stores
		// it instead. The API key is read from the current settings on each call.
		this.viewModel.apiService.getLanguagesDataLibrary(this.viewModel.settingsManager.getSettings().apiKey).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new ListSubscriber(this));
		return this.binding.getRoot();
	}

	@Override
	public void onDestroyView() {
		// Null when no request has subscribed yet.
		if (this.languagesRequest != null) this.languagesRequest.dispose();
		super.onDestroyView();
	}
}
