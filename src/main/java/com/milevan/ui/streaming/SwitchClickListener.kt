/*
 * Dispatches a click to one of nine actions chosen by an integer type, casting the target to the
 * screen that action belongs to. The actions are reopening the genre picker, signing out, pressing
 * a profile action button, submitting a password reset, opening account settings, submitting
 * registration, leaving payment for the splash screen, clearing search history, and calling an
 * ActionHandler. Network work runs either through RxJava, on the IO scheduler with results on the
 * main thread, or through a LiveData filled by a callback. Each result goes to an observer owned
 * by the target screen. A target that doesn't match its type throws on the cast.
 */
package com.milevan.ui.streaming

import app.settings2.SettingsFragment as AccountFragment
import actions.ActionHandler
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import com.milevan.R
import com.milevan.ui.login.PasswordForget
import com.milevan.ui.payment.Payment
import com.milevan.ui.register.RegisterActivity
import com.milevan.ui.search.AdapterSuggestionSearch
import com.milevan.ui.settings.SettingsActivity
import com.milevan.ui.splash.SplashActivity
import com.facebook.login.LoginManager
import app.paging2.LiveDataCallback as ResponseCallback
import com.milevan.ui.users.UserProfiles as ActionScreen
import signup.RegisterObserver
import java.util.Collections
import java.util.Objects

class SwitchClickListener(val target: Any, val type: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (type) {
            0 -> {
                val fragment = target as StreamingFragment
                fragment.viewModel.init()
                // The old observer is removed before a new GenresObserver is added, so repeated
                // taps never stack observers; then the spinner is opened from code.
                fragment.viewModel.genreResponse.removeObservers(fragment.viewLifecycleOwner)
                fragment.viewModel.genreResponse.observe(fragment.viewLifecycleOwner, GenresObserver(fragment))
                fragment.binding.genreSpinner.performClick()
            }
            1 -> {
                val accountFragment = target as AccountFragment
                // The sign-in client's sign-out is not awaited; the server logout below starts at
                // once, alongside it.
                accountFragment.signInClient.signOut()
                    .addOnCompleteListener(accountFragment.requireActivity(), com.applovin.impl.sdk.ad.SignOutCompleteListener())
                // The local data goes once the server's logout has gone out with the token, either way it ends.
                accountFragment.authRepository.service.logout()
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .doFinally {
                        LoginManager.getInstance().logOut()
                        accountFragment.tokenManager.clear()
                        accountFragment.authManager.clear()
                        accountFragment.settingsManager.clear()
                        accountFragment.deviceManager.clear()
                        accountFragment.userDataRepository.clearData()
                        accountFragment.userDataRepository.clearCache()
                        // A new splash activity starts and the current one finishes, so Back
                        // cannot return to the signed-in screen.
                        accountFragment.startActivity(Intent(accountFragment.requireActivity(), SplashActivity::class.java))
                        accountFragment.requireActivity().finish()
                    }.subscribe(AccountFragment.LogoutObserver())
            }
            2 -> (target as ActionScreen).binding.actionButton.performClick()
            3 -> {
                val forget = target as PasswordForget
                // The !! asserts that each input layout wraps an EditText; a layout without one
                // throws NullPointerException.
                val email = forget.binding.tilTokenUserEmail.editText!!.text.toString()
                val token = forget.binding.tilTokenUser.editText!!.text.toString()
                val password = forget.binding.tilTokenPassword.editText!!.text.toString()
                val passwordConfirmation = forget.binding.tilTokenPasswordConfirmation.editText!!.text.toString()
                // Errors from an earlier attempt are cleared before the new request goes out.
                forget.binding.tilTokenUser.error = null
                forget.binding.tilTokenUserEmail.error = null
                forget.binding.tilTokenPassword.error = null
                forget.binding.tilTokenPasswordConfirmation.error = null
                forget.validator.clear()
                // The keyboard is hidden only when some view has focus, because hiding needs that
                // view's window token.
                val currentFocus = forget.currentFocus
                if (currentFocus != null) {
                    (forget.getSystemService("input_method") as InputMethodManager)
                        .hideSoftInputFromWindow(currentFocus.windowToken, 0)
                }
                // The loader replaces the form while the request is in flight.
                forget.binding.loaderLayout.visibility = View.VISIBLE
                forget.binding.formContainerLogin.visibility = View.GONE
                val repository = forget.viewModel.repository
                // Each tap makes a fresh LiveData that the callback fills; observing it with the
                // activity as owner passes the result to resetResult.
                val liveData = MutableLiveData<Any>()
                repository.apiService.resetPassword(token, email, password, passwordConfirmation)
                    .enqueue(ResponseCallback(liveData))
                liveData.observe(forget, forget.resetResult)
            }
            4 -> {
                val fragment: Fragment = target as Fragment
                // Runs only while the fragment is attached to a FragmentActivity; when detached,
                // activity is null, the check fails and nothing happens.
                if (fragment.activity is FragmentActivity) {
                    // Replacing fragment_container and adding to the back stack lets Back return
                    // to the previous fragment.
                    fragment.activity!!.supportFragmentManager.beginTransaction()
                        .replace(R.id.fragment_container, AccountFragment()).addToBackStack(null).commit()
                }
            }
            5 -> {
                val activity = target as RegisterActivity
                val nameEditText = activity.binding.nameInput.editText
                // requireNonNull throws NullPointerException if an input layout has no EditText,
                // before the !! is reached.
                Objects.requireNonNull(nameEditText)
                val name = nameEditText!!.text.toString()
                val emailEditText = activity.binding.emailInput.editText
                Objects.requireNonNull(emailEditText)
                val email = emailEditText!!.text.toString()
                val passwordEditText = activity.binding.passwordInput.editText
                Objects.requireNonNull(passwordEditText)
                val password = passwordEditText!!.text.toString()
                activity.binding.nameInput.error = null
                activity.binding.emailInput.error = null
                activity.binding.passwordInput.error = null
                // Nothing is sent, and the form stays visible, unless validation passes.
                if (activity.validation.validate()) {
                    activity.binding.formContainer.visibility = View.GONE
                    activity.binding.loader.visibility = View.VISIBLE
                    // RegisterObserver gets the server's answer on the main thread.
                    activity.authRepository.requests.register(name, email, password)
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(RegisterObserver(activity))
                }
            }
            6 -> {
                val payment = target as Payment
                // Finishing after starting the splash screen keeps the payment screen off the back
                // stack.
                payment.startActivity(Intent(payment, SplashActivity::class.java))
                payment.finish()
            }
            7 -> {
                val context: Context = target as SettingsActivity
                Toast.makeText(context.applicationContext, R.string.history_cleared, Toast.LENGTH_SHORT).show()
                val search = AdapterSuggestionSearch(context.applicationContext)
                // Removes the stored history key, then reloads suggestions and reverses them in
                // place, so the reversed order is what the adapter is told changed.
                search.prefs.edit().remove("_SEARCH_HISTORY_KEY").apply()
                search.suggestions = search.loadSuggestions()
                Collections.reverse(search.suggestions)
                search.notifyDataSetChanged()
            }
            // Leaves the whole action to the target's handleAction.
            8 -> (target as ActionHandler).handleAction()
            else -> {
                // Every other type, negatives included, lands here.
                // was the Stripe 3DS2 SDK's InformationZoneView internal (not served): no-op
            }
        }
    }
}
