/*
 * Shows the details of one upcoming title passed in through the launching intent. onCreate injects
 * dependencies and inflates the bound layout. It then fetches the full record for that title's
 * item id on an IO thread and delivers the result on the main thread. Each result is written into
 * the view model's live data through an observer held in the view model's composite disposable. A
 * live-data observer tied to this activity hands each value to showUpcoming, which fills the views
 * and wires the trailer button.
 */
package com.milevan.ui.upcoming

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.milevan.R
import com.milevan.data.model.upcoming.Upcoming
import com.milevan.ui.viewmodels.UpcomingViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import dagger.android.AndroidInjection
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import databinding.UpcomingTitlesOverviewBinding
import javax.inject.Inject
import prefs.AppPreferences
import io.reactivex.schedulers.Schedulers
import io.reactivex.internal.observers.LambdaObserver
import app.util3.AppUtils
import app.util3.AccountUtils

class UpcomingTitlesActivity : AppCompatActivity(), HasAndroidInjector {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    override fun androidInjector(): DispatchingAndroidInjector<Any> {
        return androidInjector
    }

    @Inject
    lateinit var repository: AppPreferences
    lateinit var binding: UpcomingTitlesOverviewBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs first so the lateinit factory and preferences are assigned before any
        // later step reads them.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.setContentView(this, R.layout.upcoming_titles_overview)
        val selection =
            intent.getParcelableExtra<Upcoming>("movie")
        AppUtils.setupSystemUi(this, true, 0)
        AppUtils.applyWindowStyle(this)
        val viewModel = ViewModelProvider(this, viewModelFactory).get(
            UpcomingViewModel::class.java
        )
        // The launching intent must carry an Upcoming under the "movie" key; if it is absent, the
        // !! throws a NullPointerException here.
        val itemId = selection!!.itemId
        val apiKey = viewModel.settingsManager.getSettings().apiKey
        val request = (
            viewModel.repository.api.getUpcomingShow(itemId, apiKey).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        )
        val upcomingData = viewModel.upcomingLiveData
        // Each emitted value is written straight into the live data, and errors go to the view
        // model's handleError; the completion and subscription callbacks do nothing.
        val observer = LambdaObserver<Any>(upcomingData::setValue, viewModel::handleError, io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer())
        request.subscribe(observer)
        // Registering the observer in the view model's composite lets it be disposed together with
        // the view model's other subscriptions.
        viewModel.compositeDisposable.add(observer)
        // With this activity as owner, showUpcoming runs only while the activity is active; the
        // cast assumes every value in the live data is an Upcoming.
        upcomingData.observe(this) { showUpcoming(it as Upcoming) }
    }

    /** Fills the screen with the fetched title; the trailer button plays its trailer when it has one. */
    fun showUpcoming(upcoming: Upcoming) {
        AppUtils.setupToolbar(this, binding.toolbar, upcoming.title)
        binding.title.text = upcoming.title
        binding.genre.text = upcoming.genre
        binding.releaseDate.text = upcoming.releaseDate
        binding.overview.text = upcoming.overview
        AppUtils.loadImage(this, upcoming.backdropPath, binding.backdrop)
        AppUtils.loadImage(this, upcoming.posterPath, binding.poster)
        binding.trailerButton.setOnClickListener {
            // isNullOrEmpty treats both a null and an empty trailer id as no trailer, so either
            // case shows the unavailable message instead of starting playback.
            if (!upcoming.trailerId.isNullOrEmpty()) {
                AppUtils.playTrailer(this, upcoming.trailerId, upcoming.title, upcoming.coverPath, repository, upcoming.trailerId)
            } else {
                AccountUtils.showUnavailable(this)
            }
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
