/*
 * Holds the views of a card payment form, a Stripe CardInputWidget for card entry, its
 * LinearLayout container, a ProgressBar and a pay Button, each fixed once at construction.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.stripe.android.view.CardInputWidget;

public abstract class CardPaymentBinding extends ViewDataBinding {

    @NonNull
    public final Button payButton;

    @NonNull
    public final CardInputWidget cardInput;

    @NonNull
    public final LinearLayout formContainer;

    @NonNull
    public final ProgressBar progressBar;

  public CardPaymentBinding(Object obj, View view, @NonNull CardInputWidget cardInput, @NonNull LinearLayout linearLayout, @NonNull ProgressBar progressBar, @NonNull Button payButton) {
    // Zero observable local fields: nothing here is watched, so these views change only when code
    // sets them.
    super(obj, view, 0);
    this.cardInput = cardInput;
    this.formContainer = linearLayout;
    this.progressBar = progressBar;
    this.payButton = payButton;
  }
}
