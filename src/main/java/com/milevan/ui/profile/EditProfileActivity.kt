package com.milevan.ui.profile

import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import android.util.Patterns

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.p0_2

import app.listeners.ActionClickListener3

import com.milevan.R
import com.milevan.ui.viewmodels.LoginViewModel
import com.basgeekball.awesomevalidation.AwesomeValidation
import com.basgeekball.awesomevalidation.ValidationStyle
import com.bumptech.glide.l_2

import app.home.ui.DialogClickListener

import java.io.File
import java.util.UUID

import jw.b0_2
import jw.x_2

import mb.AppPreferences
import mb.HistoryCleaner

import oc.UserDataObserver

import app.paging2.FavoriteRepository
import app.paging2.LiveDataCallback

import app.databinding.LoginBinding

import app.util3.AppUtils
import app.util3.GlideRequestBuilder
import app.util3.GlideRequestManager

class EditProfileActivity : AppCompatActivity() {
    var binding: LoginBinding? = null
    lateinit var loginViewModel: LoginViewModel
    lateinit var userRepository: FavoriteRepository
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var validator: AwesomeValidation
    lateinit var dialogHelper: AppPreferences
    var profileHelper: HistoryCleaner? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        lp.a_2.a(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_edit_profile)

        // The binding uses the same layout that setContentView just set.
        binding = androidx.databinding.g_2.c(R.layout.activity_edit_profile, this) as LoginBinding

        ((com.bumptech.glide.c_2.f(applicationContext) as GlideRequestManager)
            .q()
            .T(dialogHelper.getUser().getAvatar()) as GlideRequestBuilder<*>)
            .a0()
            .X(hd.l_2.a)
            .U(od.i_2.c())
            .e0()
            .O(binding!!.closeIcon)

        loginViewModel =
            ViewModelProvider(viewModelStore, viewModelFactory, defaultViewModelCreationExtras)[LoginViewModel::class.java]

        userRepository.apiService
            .getUserProfile()
            .g(gr.a_2.c)
            .e(nq.b_2.a())
            .c(
                UserDataObserver(this)
            )

        AppUtils.hideSystemBar(this, true, 0)

        AppUtils.hideNavigationBar(this)

        /**
         * Validations Here
         */
        //Android Pattern
        validator = AwesomeValidation(ValidationStyle.TEXT_INPUT_LAYOUT)
        // With \s* allowed to cross line breaks, any input with at least one non-whitespace
        // character passes. A value of only spaces or newlines fails.
        validator.addValidation(this, R.id.til_name, "(?m)^\\s*\\S+[\\s\\S]*$", R.string.err_name)
        validator.addValidation(this, R.id.til_email, Patterns.EMAIL_ADDRESS, R.string.err_email)


        binding!!.logoImage.setOnClickListener(DialogClickListener(this, 2))
        binding!!.formLayout.setOnClickListener(com.facebook.login.a_2(this, 3))
        binding!!.submitButton.setOnClickListener(ActionClickListener3(this, 2))


    }


    override fun onDestroy() {
        super.onDestroy()
        // The binding is released here, so any code that runs after this must not use binding!!.
        binding = null
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // Only RESULT_OK is handled. Any other result is only passed on to super.
        if (resultCode == RESULT_OK) {
            val fileUri = intent!!.data
            val requestBuilder: l_2<*> =
                (com.bumptech.glide.c_2.f(applicationContext) as GlideRequestManager).q()
            var request: xd.a_2<*> = requestBuilder.T(fileUri)
            // Resource URIs get the theme and a signature keyed on app version and night mode
            if (fileUri != null && "android.resource" == fileUri.scheme) {
                val context = requestBuilder.C
                val themedRequest = request.E(context.theme) as l_2<*>
                val packageName = context.packageName
                val versionKeys = ae.b_2.a
                // One version key is cached per package name, so the package lookup runs only on
                // the first miss.
                var versionKey = versionKeys[packageName] as fd.e_2?
                if (versionKey == null) {
                    var packageInfo: PackageInfo?
                    try {
                        packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
                    } catch (e: PackageManager.NameNotFoundException) {
                        Log.e("AppVersionSignature", "Cannot resolve info for" + context.packageName, e)
                        packageInfo = null
                    }
                    // If the package info cannot be read, a random UUID is used instead. Cache
                    // entries keyed on it then cannot match those from an earlier run.
                    val version = if (packageInfo != null) packageInfo.versionCode.toString()
                    else UUID.randomUUID().toString()
                    val newKey = ae.d_2(version)
                    // putIfAbsent keeps whichever key was stored first. When two threads race,
                    // both end up with the same key.
                    versionKey = versionKeys.putIfAbsent(packageName, newKey) as fd.e_2?
                    if (versionKey == null) {
                        versionKey = newKey
                    }
                }
                // This mask keeps only the night-mode bits. For example, a uiMode of 0x21 gives
                // 0x20, so a theme change produces a different signature.
                val nightMode = context.resources.configuration.uiMode and 0x30
                request = themedRequest.C(ae.a_2(nightMode, versionKey)) as l_2<*>
            }
            (request as GlideRequestBuilder<*>)
                .a0()
                .X(hd.l_2.a)
                .U(od.i_2.c())
                .e0()
                .O(binding!!.avatarImage)
            val imageFile = File(fileUri!!.path)

            //create request body for file
            val requestBodyImage = x_2.c_2.a(b0_2(imageFile))
            val repository = loginViewModel.repository
            // The upload result arrives through LiveData observed with this activity as owner, so
            // delivery stops once the activity is destroyed.
            val uploadResult = p0_2<Any>()
            repository.apiService
                .uploadAvatar(requestBodyImage)
                .m(LiveDataCallback(uploadResult))
            uploadResult.observe(this, com.paypal.android.platform.authsdk.captcha.analytics.a_2(this, 4))
        }
        super.onActivityResult(requestCode, resultCode, intent)
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
