package com.milevan.ui.upcoming

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.milevan.R
import com.milevan.data.model.upcoming.Upcoming
import com.milevan.ui.base.CallbackAdapter
import com.milevan.ui.viewmodels.UpcomingViewModel
import com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.p_2
import common.RxUtils
import dagger.android.AndroidInjection
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import databinding.UpcomingTitlesOverviewBinding
import javax.inject.Inject
import prefs.AppPreferences
import rxschedulers.Schedulers
import uq.f_2
import app.util3.AppUtils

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
        // Injection must run before super.onCreate so the @Inject fields, including
        // viewModelFactory, are set before any restored fragment asks for them.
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
        // The intent must carry an Upcoming under the "movie" key; if it is missing, the !! throws
        // and the activity fails to start.
        val itemId = selection!!.itemId
        val apiKey = viewModel.settingsManager.getSettings().apiKey
        val request = RxUtils.observeOnMain(
            viewModel.repository.api.getUpcomingDetail(itemId, apiKey).g(Schedulers.b)
        )
        val upcomingData = viewModel.upcomingLiveData
        val observer = f_2(upcomingData::setValue, CallbackAdapter(viewModel, 7))
        request.c(observer)
        viewModel.compositeDisposable.c(observer)
        // Bound to this activity's lifecycle, so updates reach the UI only while it is started,
        // and the observer is removed on destroy.
        upcomingData.observe(this, p_2(this, 2))
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
