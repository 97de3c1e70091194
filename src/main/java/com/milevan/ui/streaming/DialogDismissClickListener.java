/*
 * Dismisses the given dialog when the view is clicked. The mode is stored and switched on, but
 * every case, including the default, makes the same dismiss call, so any mode value gives the same
 * result.
 */
package com.milevan.ui.streaming;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissClickListener implements View.OnClickListener {

	public final int mode;

	public final Dialog dialog;

	public DialogDismissClickListener(Dialog dialog, int mode) {
		this.mode = mode;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View view) {
		int view_1 = mode;
		Dialog dialog = this.dialog;
		switch (view_1) {
			default:
				dialog.dismiss();
				break;
			case 0:
				dialog.dismiss();
				break;
			case 1:
				dialog.dismiss();
				break;
			case 2:
				dialog.dismiss();
				break;
			case 3:
				dialog.dismiss();
				break;
			case 4:
				dialog.dismiss();
				break;
		}
	}
}
