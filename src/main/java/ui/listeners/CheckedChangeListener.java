/*
 * Copies a compound button's checked state into the player view model's checkedState, but only
 * once the binding holds a view model.
 */
package ui.listeners;

import android.widget.CompoundButton;

import app.databinding.PlayerControlsBinding;
import player.PlayerState;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

  public interface OwnerHost {

  }


  public final OwnerHost host;

  public CheckedChangeListener(OwnerHost host) {
    this.host = host;
  }

  @Override
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    // host must really be a PlayerControlsBinding, or a ClassCastException follows. OwnerHost
    // itself declares no methods.
    PlayerState viewModel = ((PlayerControlsBinding) host).playerViewModel;
    // Changes made before the binding gets its view model are dropped.
    if (viewModel != null) {
      viewModel.checkedState.set(isChecked);
    }
  }
}
