/*
 * Shows a list of Plan objects in a RecyclerView, one card per plan with its title, name, and
 * price followed by currency. Items are inflated through data binding into PlanViewHolder, which
 * keeps the binding and a reference back to this adapter. Binding a card attaches a
 * PlanClickListener, through which a tap reaches this adapter's settings. The plans list and
 * settings are public fields assigned from outside, and a null list shows no items.
 */
package app.plans;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CardTextBinding;
import prefs.AppPreferences;

import com.milevan.R;
import com.milevan.data.model.plans.Plan;

import java.util.List;

public final class PlansAdapter extends RecyclerView.Adapter {
    /**
     * This may be null. getItemCount then reports zero, so onBindViewHolder is never called.
     */
    public List<Plan> plans;
    public AppPreferences settings;

    @Override
    public final int getItemCount() {
        List<Plan> list = this.plans;
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        PlanViewHolder planViewHolder = (PlanViewHolder) viewHolder;
        // The plan is read through the holder's adapter. For holders made in onCreateViewHolder,
        // that adapter is this one.
        Plan plan = planViewHolder.adapter.plans.get(i);
        app.databinding.CardTextBinding cardTextBinding = planViewHolder.binding;
        Context context = cardTextBinding.card.getContext();
        String name = plan.getName();
        cardTextBinding.subtitleText.setText(name);
        // For example, a price of 9.99 with currency USD is shown as "9.99 USD".
        String price = plan.getPrice() + " " + plan.getCurrency();
        cardTextBinding.durationText.setText(price);
        cardTextBinding.titleText.setText(plan.getTitle());
        // A new listener is set on every bind. When the holder is recycled, this replaces the
        // listener left over from the card's previous position.
        cardTextBinding.card.setOnClickListener(new PlanClickListener(planViewHolder, context, plan));
    }

    @Override
    @NonNull
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        int i2 = CardTextBinding.layoutVersion;
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        // attachToParent is false because RecyclerView attaches the item view itself.
        return new PlanViewHolder((CardTextBinding) androidx.databinding.DataBindingUtil.inflate(from, R.layout.item_plans, viewGroup, false, null));
    }

    public final class PlanViewHolder extends RecyclerView.ViewHolder {
        public final CardTextBinding binding;
        // Adapter that created this holder
        public final PlansAdapter adapter = PlansAdapter.this;

        public PlanViewHolder(@NonNull CardTextBinding cardTextBinding) {
            super(cardTextBinding.getRoot());
            this.binding = cardTextBinding;
        }
    }
}
