/*
 * Opens a cast card's details screen. The Context is taken from holder.itemView at click time
 * rather than stored, so the listener keeps no Context of its own.
 */
package app.player2;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.ui.handlers.CastAdapter;

import com.milevan.data.model.credits.Cast;
import com.milevan.ui.casts.CastDetailsActivity;

/** A cast card of a details screen: opens CastDetailsActivity with the card's Cast under "cast". */
public final class ItemClickListener implements View.OnClickListener {
    public final CastAdapter.CastViewHolder holder;
    public final Cast cast;

    public ItemClickListener(CastAdapter.CastViewHolder holder, Cast cast, int kind) {
        this.holder = holder;
        this.cast = cast;
    }

    @Override
    public void onClick(View view) {
        Context context = holder.itemView.getContext();
        Intent intent = new Intent(context, CastDetailsActivity.class);
        // The receiving activity has to read the Cast back under this same "cast" key.
        intent.putExtra("cast", cast);
        context.startActivity(intent);
    }
}
