/*
 * Forwards each click to the handler with the position fixed at construction. A later change in an
 * adapter's item order does not update that position.
 */
package ui.listeners;

import android.view.View;

public final class ClickListener implements View.OnClickListener {
  public interface ClickHandler {
    void onItemClick(int position);
  }

  public final ClickHandler handler;
  public final int position;

  public ClickListener(ClickHandler handler, int position) {
    this.handler = handler;
    this.position = position;
  }

  @Override
  public void onClick(View v) {
    handler.onItemClick(position);
  }
}
