package app.listeners;

import android.view.View;

import com.facebook.bolts.Task;
import com.facebook.bolts.TaskCompletionSource;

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
	// was the IronSource SDK's internal call (absent from the served 8.10.0; no app caller)
	return;
      }
      case 0:{

	AnimeDetailsFragment fragment = (AnimeDetailsFragment) target;
	// Throws NullPointerException early if the fragment is null.
	fragment.getClass();
	com.bumptech.glide.Glide.with(fragment)
		.load((String) argument)
		.into(fragment.binding.backdrop);
	return;
      }
      case 1: {
	// was the AppLovin SDK's internal call (obfuscated names absent from 13.1.0; no app caller)
	return;
      }
      case 2: {
	// was the AppLovin SDK's internal call (obfuscated names absent from 13.1.0; no app caller)
	return;
      }
      case 3: {
	// was the Facebook SDK's internal bolts Task timeout (no public API; no app caller)
	return;
      }
      // The last case, so reaching the end of the switch returns.
      case 4: {
	// was the IronSource SDK's internal call (absent from the served 8.10.0; no app caller)
      }
    }
  }
}
