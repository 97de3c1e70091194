/*
 * Dismisses its dialog on click.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

public final class DismissClickListener5
    implements View.OnClickListener {
  public final int kind;

  public final Dialog dialog;

  public DismissClickListener5(Dialog dialog, int kind) {
    this.kind = kind;
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View view) {

    // Every kind, including values outside 0 to 3, reaches the same dismiss call, so kind does not
    // change behaviour.
    switch (kind){

      case 0:
      case 1:
      case 2:
      case 3:
        dialog.dismiss();
        return;

      default:
        dialog.dismiss();
        return;

    }
  }
}
