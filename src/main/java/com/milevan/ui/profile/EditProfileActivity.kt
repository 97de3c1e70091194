/*
 * Screen for editing the user's profile. onCreate injects its dependencies, shows the stored
 * avatar, fetches the current user for UserDataObserver, adds validation to the name and email
 * fields and wires click listeners. An image picked on another screen comes back through
 * onActivityResult. There it is previewed, turned into a file and uploaded as a multipart "avatar"
 * part, and the upload result is observed for this activity.
 */
package com.milevan.ui.profile

import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import android.util.Patterns

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.MutableLiveData

import app.listeners.ActionClickListener3

import com.milevan.R
import com.milevan.ui.viewmodels.LoginViewModel
import com.basgeekball.awesomevalidation.AwesomeValidation
import com.basgeekball.awesomevalidation.ValidationStyle
import okhttp3.RequestBody.Companion.asRequestBody

import app.home.ui.DialogClickListener

import java.io.File
import java.util.UUID

import okhttp3.RequestBody
import okhttp3.MultipartBody

import prefs.AppPreferences
import managers.HistoryCleaner

import oc.UserDataObserver

import app.paging2.FavoriteRepository
import app.paging2.LiveDataCallback

import app.databinding.LoginBinding

import app.util3.AppUtils
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager

class EditProfileActivity : AppCompatActivity() {
    var binding: LoginBinding? = null
    lateinit var loginViewModel: LoginViewModel
    lateinit var userRepository: FavoriteRepository
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var validator: AwesomeValidation
    lateinit var dialogHelper: AppPreferences
    var profileHelper: HistoryCleaner? = null
    val viewModel get() = loginViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must run first, since the lateinit fields such as dialogHelper, viewModelFactory and
        // userRepository are read below; reading one before it is set throws
        // UninitializedPropertyAccessException.
        dagger.android.AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_edit_profile)

        // The image loads and the click listeners below all reach the views through this binding.
        binding = androidx.databinding.DataBindingUtil.setContentView(this, R.layout.activity_edit_profile) as LoginBinding

        ((com.bumptech.glide.Glide.with(applicationContext) as RequestManager)
            .asBitmap()
            .load(dialogHelper.getUser().getAvatar()) as RequestBuilder<*>)
            .centerCrop()
            .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
            .signature(com.bumptech.glide.signature.EmptySignature.obtain())
            .dontAnimate()
            .into(binding!!.closeIcon)

        // The ViewModel lives in this activity's store, so it outlives configuration changes; the
        // injected factory builds it.
        loginViewModel =
            ViewModelProvider(viewModelStore, viewModelFactory, defaultViewModelCreationExtras)[LoginViewModel::class.java]

        // The fetch runs on a new thread and its result is delivered on the main thread to
        // UserDataObserver, which gets this activity.
        userRepository.apiService
            .getUser()
            .subscribeOn(io.reactivex.schedulers.Schedulers.newThread())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(
                UserDataObserver(this)
            )

        AppUtils.hideSystemBar(this, true, 0)

        AppUtils.hideNavigationBar(this)

        /**
         * Validations Here
         */
        //Android Pattern
        validator = AwesomeValidation(ValidationStyle.TEXT_INPUT_LAYOUT)
        // With (?m), the name passes if some line starts with optional whitespace followed by a
        // non-space character: "  Ann" passes and "   " fails.
        validator.addValidation(this, R.id.til_name, "(?m)^\\s*\\S+[\\s\\S]*$", R.string.err_name)
        // Uses Android's built-in email pattern; a failure shows err_email on the email layout.
        validator.addValidation(this, R.id.til_email, Patterns.EMAIL_ADDRESS, R.string.err_email)


        binding!!.logoImage.setOnClickListener(DialogClickListener(this, 2))
        binding!!.formLayout.setOnClickListener(com.facebook.login.AvatarPickClickListener(this, 3))
        binding!!.submitButton.setOnClickListener(ActionClickListener3(this, 2))


    }


    override fun onDestroy() {
        super.onDestroy()
        // Drops the view references once the activity is gone; a later binding!! would throw.
        binding = null
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        // Any RESULT_OK result is handled as an image pick, whatever the requestCode.
        if (resultCode == RESULT_OK) {
            // The picked image's Uri is expected in the returned intent's data.
            val fileUri = intent!!.data
            val requestBuilder: RequestBuilder<*> =
                (com.bumptech.glide.Glide.with(applicationContext) as RequestManager).asBitmap()
            val request = requestBuilder.load(fileUri)
            (request as RequestBuilder<*>)
                .centerCrop()
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                .signature(com.bumptech.glide.signature.EmptySignature.obtain())
                .dontAnimate()
                .into(binding!!.avatarImage)
            // The Uri becomes a File so that OkHttp can send its bytes as the request body.
            val imageFile = app.imagepicker.ImagePickerBuilder.toFile(this, fileUri!!)

            //create request body for file
            val requestBodyImage = MultipartBody.Part.createFormData("avatar", imageFile.name, imageFile.asRequestBody())
            val repository = loginViewModel.repository
            // A new LiveData is made for each upload; LiveDataCallback fills it when the call
            // ends, and the observer is bound to this activity's lifecycle.
            val uploadResult = MutableLiveData<Any>()
            repository.apiService
                .uploadAvatar(requestBodyImage)
                .enqueue(LiveDataCallback(uploadResult))
            uploadResult.observe(this, com.paypal.android.platform.authsdk.captcha.analytics.a_2(this, 4))
        }
        // super is called for every result, handled or not.
        super.onActivityResult(requestCode, resultCode, intent)
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
