/*
 * Passes touches to the player view model's handleTouch and reports its answer as whether the
 * event is consumed.
 */
package ui.listeners;

import android.view.MotionEvent;
import android.view.View;

import app.databinding.PlayerControlsBinding;
import player.PlayerState;

public final class TouchListener implements View.OnTouchListener {
  public interface TouchHandler {

  }

  public final TouchHandler host;

  public TouchListener(TouchHandler host) {
    this.host = host;
  }

  @Override
  public boolean onTouch(View v, MotionEvent event) {
    // The host is cast to PlayerControlsBinding, so any other TouchHandler throws
    // ClassCastException.
    PlayerState viewModel = ((PlayerControlsBinding) host).playerViewModel;
    // With no view model, false is returned, so the touch passes on to other handlers.
    return viewModel != null && viewModel.handleTouch();
  }
}
