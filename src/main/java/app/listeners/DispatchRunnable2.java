package app.listeners;

import android.view.View;

import com.facebook.bolts.Task;
import com.facebook.bolts.TaskCompletionSource;
import com.ironsource.p6_2$a;
import com.ironsource.xj_2;

import java.util.concurrent.ScheduledFuture;

/**
 * One Runnable covers five deferred calls. The kind picks the call, and target and argument must
 * have the types that branch casts to. Kinds outside 0–4 use the default branch.
 */
public final class DispatchRunnable2
implements Runnable {
  public final int kind;

  public final Object target;
  public final Object argument;

  public DispatchRunnable2(int kind, Object target, Object argument) {
    this.kind = kind;
    this.target = target;
    this.argument = argument;
  }

  @Override
  public final void run() {

    switch (kind){
      default: {
	xj_2.e((xj_2) target, (String) argument);
	return;
      }
      case 0:{

	AnimeDetailsFragment fragment = (AnimeDetailsFragment) target;
	// Throws NullPointerException early if the fragment is null.
	fragment.getClass();
	com.bumptech.glide.c_2.g(fragment)
		.l((String) argument)
		.O(fragment.binding.backdrop);
	return;
      }
      case 1: {
	com.applovin.impl.q1_2.a_2.h((com.applovin.impl.q1_2.a_2) target, (com.applovin.impl.n5_2) argument);
	return;
      }
      case 2: {
	com.applovin.impl.sdk.q_2.c((com.applovin.impl.sdk.q_2) target, (String) argument);
	return;
      }
      case 3: {
	Task.Companion.f((ScheduledFuture) target, (TaskCompletionSource) argument);
	return;
      }
      // The last case, so reaching the end of the switch returns.
      case 4: {
	p6_2$a.b((View) target, (com.ironsource.p6_2) argument);
      }
    }
  }
}
