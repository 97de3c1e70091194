/*
 * Sets up the networks screen on the shared layout_genres layout. The sort button and hidden view
 * are removed, the label shows the network filter title, and NetworksViewModel fetches networks. A
 * StreamingContentObserver built with this fragment and kind 1 receives the networks and reaches
 * binding, viewModel and adapter through the public fields. Unlike MoviesBrowseFragment, a new
 * grid adapter is made on every view creation.
 */
package app.genres;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.milevan.R;
import com.milevan.di.Injectable;
import com.milevan.ui.streaming.StreamingContentObserver;
import com.milevan.ui.viewmodels.NetworksViewModel;

import app.databinding.LayoutGenresBinding;
import app.util3.AppUtils;
import app.util3.GridSpacingItemDecoration;

/** Networks page of the browse tabs (networks layout other than "Layout1"): a network picker over a paged grid. */
public class NetworkPickerFragment extends Fragment implements Injectable {
    public LayoutGenresBinding binding;
    /**
     * Must be set before onCreateView, because ViewModelProvider uses it there.
     */
    public ViewModelProvider.Factory viewModelFactory;
    public NetworksViewModel viewModel;
    public MediaGridAdapter adapter;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_genres, container, false, null);
        viewModel = new ViewModelProvider(this, viewModelFactory).get(NetworksViewModel.class);
        binding.endButton.setVisibility(View.GONE);
        binding.hiddenView.setVisibility(View.GONE);
        binding.selectedNetwork.setText(R.string.filter_network_title);
        viewModel.fetchNetworks();
        // LiveData delivers nothing to the view's lifecycle owner until that view is started,
        // after onCreateView returns. So the adapter assigned below is in place when the observer
        // first runs.
        viewModel.networks.observe(getViewLifecycleOwner(), new StreamingContentObserver(this, 1));
        binding.recyclerView.setLayoutManager(new GridLayoutManager(requireActivity(), 3));
        binding.recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, AppUtils.toPixels(requireActivity(), 0)));
        adapter = new MediaGridAdapter(requireActivity().getApplication(), viewModel.repository.settings);
        binding.recyclerView.setAdapter(adapter);
        return binding.getRoot();
    }
}
