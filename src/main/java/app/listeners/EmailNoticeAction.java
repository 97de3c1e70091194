/*
 * Any click shows the mail title again and hides the restart and close buttons; kind is stored but
 * not read.
 */
package app.listeners;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

/** Close of the e-mail notice before a mail was sent: back to the notice text. */
public final class EmailNoticeAction implements View.OnClickListener {
    public final int kind;
    public final TextView mailTitle;
    public final Button btnRestart;
    public final ImageButton btnClose;

    public EmailNoticeAction(int kind, TextView mailTitle, Button btnRestart, ImageButton btnClose) {
        this.kind = kind;
        this.mailTitle = mailTitle;
        this.btnRestart = btnRestart;
        this.btnClose = btnClose;
    }

    @Override
    public void onClick(View view) {
        mailTitle.setVisibility(View.VISIBLE);
        btnRestart.setVisibility(View.GONE);
        btnClose.setVisibility(View.GONE);
    }
}
