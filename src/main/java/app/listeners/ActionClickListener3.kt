/*
 * Handles clicks for several screens through one listener, where the event code fixed at
 * construction picks a branch and obj is cast to whatever that branch needs. The branches close a
 * dialog, submit profile edits, play the first episode of a media item, open the settings screen,
 * or show a chooser of external players. The profile branch sends either a plain update or one
 * carrying a bcrypt hash of the new password. The server reply arrives through a callback that
 * fills a LiveData, which an observer tied to the activity then reads. Codes 1 and 5 do nothing,
 * and any code outside 0 to 5 falls into the player-chooser branch.
 */
package app.listeners

import android.app.Dialog
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import app.paging2.ProfileUpdateCallback as PasswordUpdateCallback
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
import at.favre.lib.crypto.bcrypt.LongPasswordStrategies
import at.favre.lib.crypto.bcrypt.BCrypt
import java.nio.charset.Charset
import java.security.SecureRandom
import java.util.Objects
import java.util.Random
import android.transition.TransitionManager

/**
 * The creator must pair event and obj correctly, because each branch casts obj to its own type and
 * a mismatch throws ClassCastException at click time.
 */
public class ActionClickListener3(
    public val obj: Any?,
    public val event: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        // The else branch catches every unlisted value, including negative codes, so a wrong code
        // opens the player chooser rather than being ignored.
        when (this.event) {
            0 -> (this.obj as Dialog).dismiss()
            1 -> {} // was the PayPal SDK's internal code (not served): no-op
            2 -> {
                val activity = this.obj as EditProfileActivity
                val nameEditText = activity.binding!!.passwordLayout.editText
                Objects.requireNonNull(nameEditText)
                val name = nameEditText!!.text.toString()
                val emailEditText = activity.binding!!.emailLayout.editText
                Objects.requireNonNull(emailEditText)
                val email = emailEditText!!.text.toString()
                val password = activity.binding!!.confirmLayout.editText!!.text.toString()
                val nameLayout: TextInputLayout = activity.binding!!.passwordLayout
                var passwordBytes: ByteArray? = null
                // Errors left from a previous attempt are cleared before validation, so only the
                // current failures are shown.
                nameLayout.error = null
                activity.binding!!.emailLayout.error = null
                activity.binding!!.confirmLayout.error = null
                // If validation fails nothing is sent and the submit button stays visible;
                // otherwise it is swapped for the loading bar with an animated transition.
                if (activity.validator.validate()) {
                    TransitionManager.beginDelayedTransition(activity.binding!!.buttonLayout, null)
                    activity.binding!!.submitButton.visibility = View.GONE
                    activity.binding!!.loadingBar.visibility = View.VISIBLE
                    // An empty confirm field selects the update endpoint that takes no password.
                    if (password.isEmpty()) {
                        val repository = activity.viewModel.repository
                        // The callback posts the server reply into this LiveData, and the observer
                        // registered with the activity as lifecycle owner receives it only while
                        // the activity is at least started.
                        val result = MutableLiveData<UserAuthInfo>()
                        repository.api.updateAccount(name, email).enqueue(ProfileUpdateCallback(result))
                        result.observe(activity,
                            com.paypal.pyplcheckout.ui.feature.addcard.view.customview.a_2(activity, 3))
                    } else {
                        // The new password is sent as a salted hash
                        val version = BCrypt.Version.VERSION_2A
                        val random = SecureRandom()
                        Objects.requireNonNull(version)
                        val maxPasswordLength = version.allowedMaxPwLength
                        // The strict strategy makes hashing throw when the password bytes exceed
                        // the version's allowed maximum, instead of silently truncating them.
                        val lengthStrategy = LongPasswordStrategies.strict(version)
                        val hasher = BCrypt.with(version, random, lengthStrategy)
                        val passwordChars = password.toCharArray()
                        if (passwordChars == null) {
                            throw IllegalArgumentException("provided password must not be null")
                        }
                        val passwordHash: ByteArray = try {
                            // passwordBytes is declared outside the try so the finally block can
                            // wipe it even when hashing throws.
                            passwordBytes = at.favre.lib.bytes.Bytes.from(passwordChars).array()
                            val saltRandom: Random = random
                            // Bcrypt takes a salt of exactly 16 bytes, filled here from the same
                            // SecureRandom.
                            val salt = ByteArray(16)
                            saltRandom.nextBytes(salt)
                            // A cost of 10 means 2^10 key-expansion rounds; the returned bytes are
                            // the full encoded hash (version, cost, salt and digest), not just the
                            // raw digest.
                            hasher.hash(10, at.favre.lib.bytes.Bytes.wrap(salt).array(), passwordBytes)
                        } finally {
                            // Wipe the plain password bytes
                            at.favre.lib.bytes.Bytes.wrap(passwordBytes).mutable().secureWipe()
                        }
                        // The encoded bcrypt hash uses only ASCII characters, so decoding it as
                        // UTF-8 gives the same text.
                        val hashCharset: Charset = Charsets.UTF_8
                        val hashedPassword = String(passwordHash, hashCharset)
                        val repository = activity.viewModel.repository
                        val result = MutableLiveData<UserAuthInfo>()
                        // The server receives the hash string rather than the typed password.
                        repository.api.updateAccountWithPassword(name, email, hashedPassword).enqueue(PasswordUpdateCallback(result))
                        result.observe(activity,
                            com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview.PasswordSaveObserver(activity, 4))
                    }
                }
            }
            3 -> {
                // The media must have at least one season, episode and video; an empty list at any
                // of those levels throws IndexOutOfBoundsException on the [0] access.
                val adapter = (this.obj as SeasonEpisodeAdapter.AdLoader2).adapter
                val context = adapter.context
                val media = adapter.media
                AppUtils.playEpisode(context, media.seasons[0].episodes[0].videos[0].link,
                    media.seasons[0].episodes[0], adapter.settingsManager)
            }
            4 -> {
                val fragment = this.obj as SettingsFragment
                // requireActivity throws IllegalStateException if the fragment is not attached
                // when the click arrives.
                val activity: FragmentActivity = fragment.requireActivity()
                fragment.startActivity(Intent(activity, SettingsActivity::class.java))
            }
            5 -> {} // was the Stripe SDK's internal code (not served): no-op
            else -> {
                val player = this.obj as EasyPlexMainPlayer
                // The list order sets the row order in the dialog, and the same list is handed to
                // the choice listener, so any reordering changes both.
                val players = ArrayList<String>()
                players.add("VLC")
                players.add("MX PLAYER")
                players.add("Web Video Caster")
                // setItems takes an array, so the names are copied into one of the same size,
                // index for index.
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
                // Controls are hidden as soon as the chooser appears, without waiting for a
                // choice.
                player.hideControls()
            }
        }
    }
}
