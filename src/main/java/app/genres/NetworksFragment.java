/*
 * Inflates the languages layout, gets NetworksViewModel, and keeps its repository in the viewModel
 * field for collaborators. The network adapter is networkList when one was preset, else a new
 * NetworkAdapter. A StateObserver with this fragment and kind 3 receives the fetched networks and
 * reads these public fields.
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

import com.milevan.R;
import com.milevan.di.Injectable;
import com.milevan.ui.base.StateObserver;
import com.milevan.ui.viewmodels.NetworksViewModel;

import app.databinding.LayoutLanguagesBinding;
import app.paging2.AppComponent;
import app.ui.handlers.GenreAdapter;

/** Networks page of the browse tabs ("Layout1"): a grid of network logos; a tap pages that network's titles. */
public class NetworksFragment extends Fragment implements Injectable {
    public LayoutLanguagesBinding binding;
    public ViewModelProvider.Factory viewModelFactory;
    /**
     * When set before onCreateView, this instance becomes adapter instead of a new one.
     */
    public NetworkAdapter networkList;
    public AppComponent dependencies;
    /**
     * Holds the NetworksViewModel's repository, replaced on every onCreateView.
     */
    public AppComponent viewModel;
    public NetworkAdapter adapter;
    public GenreAdapter genreAdapter;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_languages, container, false, null);
        NetworksViewModel networksViewModel = new ViewModelProvider(this, viewModelFactory).get(NetworksViewModel.class);
        viewModel = networksViewModel.repository;
        adapter = networkList != null ? networkList : new NetworkAdapter();
        genreAdapter = new GenreAdapter(requireActivity());
        networksViewModel.fetchNetworks();
        // Delivery waits until the view is started, so adapter and genreAdapter are set before the
        // observer runs.
        networksViewModel.networks.observe(getViewLifecycleOwner(), new StateObserver(this, 3));
        return binding.getRoot();
    }
}
