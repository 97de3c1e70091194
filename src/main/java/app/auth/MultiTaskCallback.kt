/*
 * Lets one target object serve as many callback types, casting target to whatever each method
 * needs, so an instance is only usable through the interface that matches what it wraps. Most
 * methods forward straight to a helper on the target's type, and kind is read only by accept. The
 * audio-capability handler updates the sink only when the reported capabilities actually change.
 */
package app.auth

import android.os.Bundle
import android.os.Looper
import android.util.Log
import android.widget.Toast

import androidx.credentials.playservices.HiddenActivity
import androidx.lifecycle.MutableLiveData

import app.home.ui.HomeFragment2

import callbacks.ErrorForwarder

import com.android.volley.VolleyError
import com.milevan.R
import com.criteo.publisher.s_2
import com.facebook.FacebookException
import com.facebook.internal.FacebookDialogFragment
import com.facebook.internal.WebDialog
import com.google.android.exoplayer2.audio.AudioCapabilities
import com.google.android.exoplayer2.audio.AudioCapabilitiesReceiver
import com.google.android.exoplayer2.audio.AudioSink
import com.google.android.exoplayer2.audio.DefaultAudioSink
import com.google.android.exoplayer2.util.Assertions
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import com.paypal.pyplcheckout.ui.utils.DialogMaker
import com.paypal.pyplcheckout.ui.utils.DialogPresets

import model.ResultState

import net.RequestResult

import io.reactivex.functions.Action
import io.reactivex.functions.Consumer

import stream.ItemConsumer

class MultiTaskCallback(
    @JvmField val target: Any,
    @JvmField val kind: Int,
) : ItemConsumer, s_2.a_2, WebDialog.OnCompleteListener, AudioCapabilitiesReceiver.Listener,
    SuccessContinuation<ConfigContainer, ConfigFetchHandler.FetchResponse>, DialogMaker.PositiveClickListener,
    Action, RequestResult.ErrorHandler, OnSuccessListener<Any?>, Consumer<Any?> {

    override fun a_6(): Any? {
        return s_2.K1(target as s_2)
    }

    /**
     * kind 0 expects a Throwable from a failed hash run; any other kind posts o to the LiveData,
     * which postValue allows from a background thread.
     */
    override fun accept(o: Any?) {
        when (kind) {
            0 -> {
                val e = o as Throwable
                val viewModel = target as DownloadDetailsViewModel
                Log.e("i", "sha256 calculation error: " + Log.getStackTraceString(e))
                val info = viewModel.info
                // Even on failure the state is set to CALCULATED; sha256 keeps its earlier value,
                // and only property 24 is notified.
                info.hashState = DownloadDetailsInfo.HashState.CALCULATED
                info.notifyPropertyChanged(24)
            }
            else -> (target as MutableLiveData<ResultState?>).postValue(o as ResultState?)
        }
    }

    override fun onRequestFailed(error: VolleyError) {
        (target as ErrorForwarder).listener.onError()
    }

    override fun onComplete(values: Bundle?, error: FacebookException?) {
        FacebookDialogFragment.o(target as FacebookDialogFragment, values, error)
    }

    override fun onPositiveClick(maker: DialogMaker) {
        DialogPresets.c(target as Function0<Unit>, maker)
    }

    override fun onSuccess(o: Any?) {
        HiddenActivity.d
        // The cast is unchecked for the parameter and return types, so any Function1 passes it.
        val block = target as Function1<Any?, Any?>
        block.invoke(o)
    }

    override fun run() {
        HomeFragment2.sharedOptions
        // A duration of 0 is Toast.LENGTH_SHORT.
        Toast.makeText((target as HomeFragment2).requireActivity(), R.string.all_notifications_has_been_deleted, 0).show()
    }

    override fun then(container: ConfigContainer?): Task<ConfigFetchHandler.FetchResponse> {
        ConfigFetchHandler.k
        // The container is ignored; the result is an already completed Task holding the target
        // response.
        return Tasks.forResult(target as ConfigFetchHandler.FetchResponse)
    }

    override fun a(capabilities: AudioCapabilities) {
        val sink = target as DefaultAudioSink
        // sink.f0 is compared with the calling thread's Looper before any state changes.
        Assertions.g(sink.f0 === Looper.myLooper())
        // Equal capabilities end here, so repeated broadcasts of the same value cause no store and
        // no listener call.
        if (!capabilities.equals(sink.o())) {
            sink.w = capabilities
            val listener: AudioSink.Listener? = sink.r
            if (listener != null) {
                listener.d()
            }
        }
    }
}
