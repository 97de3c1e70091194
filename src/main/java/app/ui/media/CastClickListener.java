/*
 * A click handler created for each bound cast row. It starts CastDetailsActivity from the
 * adapter's context, with the captured Cast placed in the intent under the key "cast", so a click
 * always shows the entry that was bound when the listener was built.
 */
package app.ui.media;

import android.content.Intent;
import android.view.View;

import com.milevan.data.model.credits.Cast;
import com.milevan.ui.casts.CastDetailsActivity;

public final class CastClickListener implements View.OnClickListener {
    public final CastAdapter adapter;
    public final Cast cast;

    public CastClickListener(CastAdapter adapter, Cast cast) {
        this.adapter = adapter;
        this.cast = cast;
    }

    @Override
    public final void onClick(View view) {
        CastAdapter serial = this.adapter;
        serial.getClass();
        Intent intent = new Intent(serial.context, CastDetailsActivity.class);
        intent.putExtra("cast", this.cast);
        serial.context.startActivity(intent);
    }
}
