/*
 * Routes each click through one View.OnClickListener whose kind picks the action; owner and
 * argument are cast to the types that branch expects, so a mismatched pair throws
 * ClassCastException on click. Kinds 0 and 3 open SettingsActivity, kind 1 starts a background
 * home task and refreshes, kind 2 opens a details screen for a Media by its type, and every other
 * kind forwards a holder position to an episode adapter. Kinds 0, 1 and 3 dismiss the Dialog
 * passed as argument once their work is started.
 */
package app.listeners

import android.app.Dialog
import android.content.Intent
import android.view.View
import app.home.tasks.HomeCallback
import app.home.tasks.HomeTask
import app.home.ui.HomeFragment2
import app.vallevo.callbacks.SeasonEpisodeAdapter
import app.settings.SettingsHelper
import app.ui.favourites.MoviesAdapter as FavouritesAdapter
import androidx.fragment.app.Fragment
import com.milevan.data.local.entity.Media
import com.milevan.ui.animes.AnimeDetailsActivity
import com.milevan.ui.moviedetails.MovieDetailsActivity
import com.milevan.ui.vallevo.ValleVoActivity
import com.milevan.ui.settings.SettingsActivity
import com.milevan.ui.streaming.StreamingetailsActivity

// Shared click listener; kind selects the action, owner and argument are its inputs.
class ClickHandler2(@JvmField val kind: Int, @JvmField val owner: Any?, @JvmField val argument: Any?) : View.OnClickListener {

  override fun onClick(view: View?) {
    val dialogArg = argument
    val target = owner
    // kind 4 or any other value not listed falls through to the else branch.
    when (kind) {
      0 -> {
        val fragment = target as Fragment
        fragment.startActivity(Intent(fragment.requireActivity(), SettingsActivity::class.java))
        (dialogArg as Dialog).dismiss()
      }
      // The dialog is dismissed right after the task is scheduled, without waiting for it to
      // finish.
      1 -> {
        val viewModel = target as HomeFragment2
        val task = HomeTask(viewModel)
        // HomeTask runs on the io scheduler and completion is delivered on the main thread, where
        // HomeCallback(viewModel, 6) runs; errors only go to Timber.
        val subscribed: io.reactivex.Completable = io.reactivex.internal.operators.completable.CompletableFromAction(task).subscribeOn(io.reactivex.schedulers.Schedulers.io())
        val mainScheduler: io.reactivex.Scheduler = io.reactivex.android.schedulers.AndroidSchedulers.mainThread()
        val observed: io.reactivex.Completable = io.reactivex.internal.operators.completable.CompletableObserveOn(subscribed, mainScheduler)
        val callback = HomeCallback(viewModel, 6)
        val errorHandler = io.reactivex.functions.Consumer<Throwable> { timber.log.Timber.e(it) }
        val observer = io.reactivex.internal.observers.CallbackCompletableObserver(errorHandler, callback)
        observed.subscribe(observer)
        // Adding the observer to compositeDisposable means disposing that composite also cancels
        // this task.
        viewModel.compositeDisposable.add(observer)
        // refresh is called at once, so it runs before or alongside the task, not after it.
        viewModel.refresh()
        (dialogArg as Dialog).dismiss()
      }
      // No dialog is dismissed here; a type other than anime, serie, movie or streaming starts
      // nothing.
      2 -> {
        val adapter = target as FavouritesAdapter
        val sn = dialogArg as Media
        val isAnime = "anime" == sn.type
        val context = adapter.context
        if (isAnime) {
          val startActivity = Intent(context, AnimeDetailsActivity::class.java)
          startActivity.putExtra("movie", sn)
          // FLAG_ACTIVITY_NEW_TASK lets the start succeed even when the adapter's context is not
          // an Activity.
          startActivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
          context.startActivity(startActivity)
        } else if ("serie" == sn.type) {
          val startActivity = Intent(context, ValleVoActivity::class.java)
          startActivity.putExtra("movie", sn)
          startActivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
          context.startActivity(startActivity)
        } else if ("movie" == sn.type) {
          val startActivity = Intent(context, MovieDetailsActivity::class.java)
          startActivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
          startActivity.putExtra("movie", sn)
          context.startActivity(startActivity)
        } else if ("streaming" == sn.type) {
          val startActivity = Intent(context, StreamingetailsActivity::class.java)
          startActivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
          startActivity.putExtra("movie", sn)
          context.startActivity(startActivity)
        }
      }
      3 -> {
        // The context used for both the Intent and startActivity comes from the holder's this$0.
        val helper1 = (target as SettingsHelper.DialogHolder).`this$0`
        helper1.context.startActivity(Intent(helper1.context, SettingsActivity::class.java))
        (dialogArg as Dialog).dismiss()
      }
      else -> {
        // The adapter receives the holder's current bindingAdapterPosition at click time, not a
        // position saved when the listener was made.
        val b0 = target as SeasonEpisodeAdapter
        val holder = dialogArg as SeasonEpisodeAdapter.AdLoader2
        b0.onItemSelected(holder.bindingAdapterPosition)
      }
    }
  }
}
