/*
 * On each network choice it hides the placeholder, shows progress, shows the network name and
 * stores the network id in NetworksViewModel. It then observes the paged results that
 * NetworksPagingFactory builds for that id, and GridListObserver displays them.
 */
package app.genres;

import android.view.View;
import android.widget.AdapterView;

import androidx.lifecycle.Transformations;

import com.milevan.data.model.networks.Network;
import com.milevan.ui.viewmodels.NetworksViewModel;
import ui.paging.NetworksPagingFactory;

/**
 * Network spinner for NetworkPickerFragment, the network page BrowseFragment adds when the networks
 * layout is not "Layout1". The initial selection also triggers a load.
 */
public final class NetworkSelectListener implements AdapterView.OnItemSelectedListener {
    public final NetworkPickerFragment fragment;
    /**
     * One instance serves every selection of this listener and receives each new switchMap source.
     */
    private final app.listeners.FollowedSource networkResults = new app.listeners.FollowedSource();

    public NetworkSelectListener(NetworkPickerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        fragment.binding.placeholder.setVisibility(View.GONE);
        fragment.binding.progressBar.setVisibility(View.VISIBLE);

        // The spinner's adapter must hold Network items, or this cast throws ClassCastException.
        Network item = (Network) parent.getItemAtPosition(position);
        fragment.binding.selectedNetwork.setText(item.getName());
        // The id is stored as text, for example 49 becomes "49", and the switchMap below reacts to
        // it.
        fragment.viewModel.networkId.setValue(String.valueOf(item.getId()));
        NetworksViewModel viewModel = fragment.viewModel;
        networkResults.observe(Transformations.switchMap(viewModel.networkId, new NetworksPagingFactory(viewModel)), fragment.getViewLifecycleOwner(), new GridListObserver(fragment.adapter, fragment.binding));
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
