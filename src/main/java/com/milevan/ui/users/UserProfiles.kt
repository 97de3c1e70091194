/*
 * Lets the user view and manage profiles in a three-column grid. onCreate wires the injected
 * adapter into the recycler view, starts a request for the user record and attaches click
 * listeners to the screen's buttons. ProfileUpdateObserver receives that record, hands the profile
 * list and shared services to the adapter, and reveals the list. onActivityResult uploads an image
 * chosen by the user as a multipart avatar together with partName and the user id. On success it
 * fetches the user again through a fresh ProfileUpdateObserver. Subscriptions made through
 * ProfileUpdateObserver are held in disposables, which onDestroy clears.
 */
package com.milevan.ui.users

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import callbacks.SeriesClickListener
import com.applovin.impl.ru_2
import com.applovin.impl.su_2
import com.milevan.R
import com.milevan.data.model.auth.UserAuthInfo
import com.milevan.di.Injectable
import com.criteo.publisher.ProfileSelectionHandler
import com.criteo.publisher.ProfileScreenActionListener
import com.paypal.pyplcheckout.ui.utils.view.a_2
import dagger.android.AndroidInjection
import databinding.ActivityProfilesSelectionBinding
import java.io.File
import javax.inject.Inject
import app.settings2.ActionClickListener
import app.settings2.DevicesClickListener
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import io.reactivex.Observer
import app.settings.AdSettings
import prefs.AppPreferences
import managers.HistoryCleaner
import app.paging2.FavoriteRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import actions.ActionHandler
import com.milevan.ui.users.UserProfiles.ProfileUpdateObserver as ProfilesLoadObserver
import app.util3.AppUtils
import app.util3.GridSpacingItemDecoration
import app.imagepicker.ImagePickerBuilder

class UserProfiles : AppCompatActivity(), Injectable {

    lateinit var binding: ActivityProfilesSelectionBinding
    @Inject
    lateinit var accountService: FavoriteRepository
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var tokenStore: HistoryCleaner
    @Inject
    lateinit var sessionStore: AdSettings
    @Inject
    lateinit var userCache: AppPreferences
    @Inject
    lateinit var viewModel: ActionHandler
    @Inject
    lateinit var adapter: UserProfilesAdapter
    lateinit var prefsEditor: SharedPreferences.Editor
    /**
     * Sent as the name part of the avatar upload, so it must be assigned before onActivityResult
     * handles a successful pick.
     */
    lateinit var partName: String
    /**
     * Collects the subscriptions that ProfileUpdateObserver registers in onSubscribe, so onDestroy
     * can dispose them together.
     */
    private val disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_profiles_selection)
        binding.setViewModel(viewModel)
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.setLayoutManager(GridLayoutManager(this, 3))
        // The decoration gets the same span count of 3 as the layout manager, with a spacing of 0
        // dp.
        binding.recyclerView.addItemDecoration(GridSpacingItemDecoration(3, AppUtils.dpToPx(this, 0)))

        binding.recyclerView.setAdapter(adapter)
        // The user record is fetched on a new thread and delivered on the main thread, because
        // ProfileUpdateObserver updates views directly.
        accountService.api.getUser()
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ProfilesLoadObserver(this))

        binding.actionButton.setOnClickListener(
            ActionClickListener(
                this,
                1
            )
        )
        binding.devicesButton.setOnClickListener(
            DevicesClickListener(
                this,
                1
            )
        )

        binding.doneButton.setOnClickListener(
            a_2(
            this,
            4
            )
        )

        binding.backButton.setOnClickListener(
            SeriesClickListener(
                this,
                2
            )
        )

        binding.profileButton.setOnClickListener(
            ru_2(
                this,
                6
            )
        )

        // Comparing with true also covers a null value, which falls through to the manage-profiles
        // title.
        if (true == viewModel.editMode.get()) {
            viewModel.title.set(getString(R.string.editmod_profiles))
        } else {
            viewModel.title.set(getString(R.string.manage_profiles))
        }


        binding.editButton.setOnClickListener(
            su_2(
                this,
                3
                    )
        )



        adapter.selectionListener = ProfileSelectionHandler(this,6)

        adapter.actionListener = ProfileScreenActionListener(this)


    }




    /**
     * Observer for the user record, shared by the first load and by the reload after an avatar
     * upload. It keeps the activity so it can reach the adapter, the services and the views.
     */
    class ProfileUpdateObserver(@JvmField val profiles: UserProfiles) :
        Observer<Any> {
        override fun onSubscribe(d: Disposable) {
            profiles.disposables.add(d)
        }
        override fun onNext(t: Any) {
            // The stream is typed Any, so this cast assumes the API emits a UserAuthInfo.
            val userAuthInfo = t as UserAuthInfo
            // Inside the apply block below, profiles resolves to the adapter's property rather
            // than this observer's activity field, so the activity is captured as owner first.
            val owner = profiles
            owner.adapter.apply {
                profiles = userAuthInfo.profiles

                helper = owner.tokenStore
                editor = owner.prefsEditor
                cacheManager = owner.accountService
                context = owner
                // Every cell is redrawn because the whole profile list was just replaced.
                notifyDataSetChanged()
            }
            // The spinner hides on every result, but the list layout and the two loaded flags are
            // set only when at least one profile exists; an empty list leaves them unchanged.
            profiles.binding.progressBar.setVisibility(View.GONE)
            if (userAuthInfo.profiles.isNotEmpty()) {
                profiles.binding.profilesLayout.setVisibility(View.VISIBLE)
                profiles.viewModel.profilesLoaded.set(true)
                profiles.viewModel.profilesAvailable.set(true)
            }
        }

        override fun onError(e: Throwable) {
            // The spinner also hides on failure so the screen does not stay in a loading state,
            // and a short toast reports the error.
            profiles.binding.progressBar.setVisibility(View.GONE)
            Toast.makeText(profiles, R.string.profile_update_error, Toast.LENGTH_SHORT).show()
        }

        override fun onComplete() {}

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any request code that returns RESULT_OK is handled as an image pick; cancelled or failed
        // results do nothing.
        if (resultCode == Activity.RESULT_OK) {
            // Assumes the result intent carries a Uri; either !! throws if its value is null.
            val path: Uri = data!!.data!!
            // The picked Uri is turned into a File so it can be sent as a request body.
            val selection = ImagePickerBuilder.toFile(this, path)
            val fileBody = selection.asRequestBody()
            val name = partName.toRequestBody("multipart/form-data".toMediaTypeOrNull())
            // The user id is converted to text so that it, like the name, goes out as a
            // multipart/form-data part.
            val user_id = AppUtils.getUserId().toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
            // The file goes in the form field named image, with the file's own name as the upload
            // filename.
            val body = MultipartBody.Part.createFormData("image", selection.name, fileBody)
            accountService.api.uploadAvatarProfile(body, name, user_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<Any> {
                    override fun onSubscribe(d: Disposable) {
                    }

                    override fun onNext(t: Any) {
                        // The cast only checks that the response is a UserAuthInfo; its contents
                        // are not used.
                        t as UserAuthInfo
                        Toast.makeText(this@UserProfiles, R.string.profile_updated, Toast.LENGTH_SHORT).show()
                        // After a successful upload the user record is fetched again, so the
                        // adapter is refilled with the latest profiles.
                        accountService.api.getUser()
                            .subscribeOn(Schedulers.newThread())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(ProfileUpdateObserver(this@UserProfiles))

                    }

                    @SuppressLint("ClickableViewAccessibility")
                    override fun onError(e: Throwable) {
                        Toast.makeText(this@UserProfiles, R.string.profile_update_error, Toast.LENGTH_SHORT).show()
                    }

                    override fun onComplete() {

                    }

                })
        }
    }

    override fun onDestroy() {
        // Clearing disposes the tracked subscriptions, so no ProfileUpdateObserver touches this
        // activity's views after it is destroyed.
        disposables.clear()
        super.onDestroy()
    }

    companion object {
        const val NO_FLAGS = 0
    }

}
