package app.listeners

import android.app.Dialog
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import app.paging2.PasswordUpdateCallback
import app.paging2.ProfileUpdateCallback
import app.vallevo.callbacks.SeasonEpisodeAdapter
import app.settings2.SettingsFragment
import app.subtitles.PlayerChoiceListener
import app.util3.AppUtils
import com.milevan.R
import com.milevan.data.model.auth.UserAuthInfo
import com.milevan.ui.downloadmanager.ui.settings.SettingsActivity
import com.milevan.ui.player.activities.EasyPlexMainPlayer
import com.milevan.ui.profile.EditProfileActivity
import com.google.android.material.textfield.TextInputLayout
import com.paypal.android.platform.authsdk.otplogin.ui.error.OtpErrorFragment
import hashing.LengthStrategies
import hashing.PasswordHasher
import java.nio.charset.Charset
import java.security.SecureRandom
import java.util.Objects
import java.util.Random
import transitions.LayoutTransitions

/**
 * obj holds a different type for each event value.
 */
public class ActionClickListener3(
    public val obj: Any?,
    public val event: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (this.event) {
            0 -> (this.obj as Dialog).dismiss()
            1 -> OtpErrorFragment.o(this.obj as OtpErrorFragment, view)
            2 -> {
                val activity = this.obj as EditProfileActivity
                val nameEditText = activity.binding.tilName.editText
                // Fails fast with NullPointerException if the layout has no EditText.
                Objects.requireNonNull(nameEditText)
                val name = nameEditText!!.text.toString()
                val emailEditText = activity.binding.tilEmail.editText
                Objects.requireNonNull(emailEditText)
                val email = emailEditText!!.text.toString()
                val password = activity.binding.tilPassword.editText!!.text.toString()
                val nameLayout: TextInputLayout = activity.binding.tilName
                var passwordBytes: ByteArray? = null
                // Old errors are cleared before validation, so only the current failures are
                // shown.
                nameLayout.error = null
                activity.binding.tilEmail.error = null
                activity.binding.tilPassword.error = null
                if (activity.validator.validate()) {
                    LayoutTransitions.begin(activity.binding.formLayout, null)
                    // The save button is swapped for the loader while the request runs. The
                    // observer registered below receives the result.
                    activity.binding.saveButton.visibility = View.GONE
                    activity.binding.loader.visibility = View.VISIBLE
                    // An empty password field leaves the password unchanged: only name and email
                    // are sent.
                    if (password.isEmpty()) {
                        val repository = activity.viewModel.repository
                        val result = MutableLiveData<UserAuthInfo>()
                        repository.api.updateProfile(name, email).enqueue(ProfileUpdateCallback(result))
                        result.observe(activity,
                            com.paypal.pyplcheckout.ui.feature.addcard.view.customview.a_2(activity, 3))
                    } else {
                        // The new password is sent as a salted hash
                        val version = PasswordHasher.Version.DEFAULT
                        val random = SecureRandom()
                        Objects.requireNonNull(version)
                        val maxPasswordLength = version.maxPasswordLength
                        // The length limit comes from the hash version, not from a fixed number.
                        val lengthStrategy = LengthStrategies.Strict(maxPasswordLength)
                        val hasher = PasswordHasher.Hasher(version, random, lengthStrategy)
                        val passwordChars = password.toCharArray()
                        if (passwordChars == null) {
                            throw IllegalArgumentException("provided password must not be null")
                        }
                        val passwordHash: ByteArray = try {
                            passwordBytes = at.favre.lib.bytes.b_2.i(passwordChars).b
                            val saltRandom: Random = hasher.random
                            // Each save draws a new 16-byte salt from SecureRandom, so the same
                            // password produces a different hash every time.
                            val salt = ByteArray(16)
                            saltRandom.nextBytes(salt)
                            hasher.hash(at.favre.lib.bytes.b_2.m(salt).b, passwordBytes)
                        } finally {
                            // Wipe the plain password bytes
                            at.favre.lib.bytes.b_2.o(passwordBytes).j().s()
                        }
                        val hashCharset: Charset = hasher.charset
                        // The hash bytes become the string sent to the server, decoded with the
                        // hasher's own charset.
                        val hashedPassword = String(passwordHash, hashCharset)
                        val repository = activity.viewModel.repository
                        val result = MutableLiveData<UserAuthInfo>()
                        repository.api.updateProfileWithPassword(name, email, hashedPassword).enqueue(PasswordUpdateCallback(result))
                        result.observe(activity,
                            com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview.e_2(activity, 4))
                    }
                }
            }
            3 -> {
                val adapter = (this.obj as SeasonEpisodeAdapter.EpisodeViewHolder).adapter
                val context = adapter.context
                val media = adapter.media
                // Always plays the first video of the first episode of the first season. An empty
                // seasons, episodes or videos list throws IndexOutOfBoundsException.
                AppUtils.playEpisode(context, media.seasons[0].episodes[0].videos[0].link,
                    media.seasons[0].episodes[0], adapter.settingsManager)
            }
            4 -> {
                val fragment = this.obj as SettingsFragment
                val activity: FragmentActivity = fragment.requireActivity()
                fragment.startActivity(Intent(activity, SettingsActivity::class.java))
            }
            5 -> {
                val adapter = this.obj as com.stripe.android.view.s_2
                val listener = adapter.o
                if (listener != null) {
                    listener.a(adapter.q)
                }
            }
            else -> {
                val player = this.obj as EasyPlexMainPlayer
                val players = ArrayList<String>()
                players.add("VLC")
                players.add("MX PLAYER")
                players.add("Web Video Caster")
                // The names array keeps the list's order, so the index the dialog reports matches
                // the same entry in players.
                val playerNames = arrayOfNulls<String>(players.size)
                var index = 0
                while (index < players.size) {
                    playerNames[index] = players[index].toString()
                    index++
                }
                val builder = AlertDialog.Builder(player, R.style.MyAlertDialogTheme)
                builder.setTitle(player.getString(R.string.choose_your_launch_player))
                builder.setCancelable(true)
                builder.setItems(playerNames, PlayerChoiceListener(player, players))
                builder.show()
                // The player's media controls are hidden once the chooser dialog is shown.
                player.mediaControls.hide()
            }
        }
    }
}
