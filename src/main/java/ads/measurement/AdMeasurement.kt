package ads.measurement

import android.adservices.measurement.MeasurementManager
import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.view.InputEvent
import androidx.annotation.RequiresPermission
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Entry point for registering app attribution data
 */
public abstract class AdMeasurement {
    /** Returns the status of the Measurement API. */
    @RequiresPermission("android.permission.ACCESS_ADSERVICES_ATTRIBUTION")
    public abstract suspend fun getMeasurementApiStatus(): Int

    /**
     * Register an attribution source on a given [Uri] with an [InputEvent].
     *
     * @param [attributionSource] the [Uri] of the source.
     * @param [inputEvent] the [InputEvent] of the interaction, or null.
     */
    @RequiresPermission("android.permission.ACCESS_ADSERVICES_ATTRIBUTION")
    public abstract suspend fun registerSource(
            attributionSource: Uri,
            inputEvent: InputEvent?
    )

    /**
     * Register a trigger on a given [Uri].
     *
     * @param [trigger] the [Uri] of the trigger.
     */
    @RequiresPermission("android.permission.ACCESS_ADSERVICES_ATTRIBUTION")
    public abstract suspend fun registerTrigger(trigger: Uri)

    /**
     * Delete registrations based on the deletion request.
     *
     * @param [request] the [DeletionRequest]
     */
    public abstract suspend fun deleteRegistrations(request: DeletionRequest)

    /**
     * Register a web-attributable source.
     *
     * @param [request] the [WebSourceRequest] to register.
     */
    @RequiresPermission("android.permission.ACCESS_ADSERVICES_ATTRIBUTION")
    public abstract suspend fun registerWebSource(request: WebSourceRequest)

    /**
     * Register a web-attributable trigger.
     *
     * @param [request] the [WebTriggerRequest] to register.
     */
    @RequiresPermission("android.permission.ACCESS_ADSERVICES_ATTRIBUTION")
    public abstract suspend fun registerWebTrigger(request: WebTriggerRequest)

    /**
     * Lint API-level checks are suppressed, so this must only be constructed where the platform
     * MeasurementManager exists.
     */
    @SuppressLint("NewApi", "ClassVerificationFailure")
    class PlatformAdMeasurement(context: Context) : AdMeasurement() {
        // Assigning to a non-null type means a null getSystemService result throws here, at
        // construction.
        val manager: MeasurementManager = context.getSystemService(MeasurementManager::class.java)

        // Callers need the attribution permission; the annotation only drives lint checks.
        @RequiresPermission("android.permission.ACCESS_ADSERVICES_ATTRIBUTION")
        override suspend fun getMeasurementApiStatus(): Int {
            // Suspends until the continuation handed to b4.g_2 is resumed; cancelling the caller
            // cancels the wait.
            return suspendCancellableCoroutine { continuation ->
                manager.getMeasurementApiStatus(
                    MeasurementReceiver(),
                    b4.g_2(continuation)
                )
            }
        }

        @RequiresPermission("android.permission.ACCESS_ADSERVICES_ATTRIBUTION")
        override suspend fun registerSource(
                attributionSource: Uri,
                inputEvent: InputEvent?
        ) {
            // Same pattern; the resumed value is discarded, so only completion or an exception
            // reaches the caller.
            suspendCancellableCoroutine<Any> { continuation ->
                manager.registerSource(
                    attributionSource,
                    inputEvent,
                    MeasurementReceiver(),
                    b4.g_2(continuation)
                )
            }
        }

        @RequiresPermission("android.permission.ACCESS_ADSERVICES_ATTRIBUTION")
        override suspend fun registerTrigger(trigger: Uri) {
            // Suspends until the continuation given to b4.g_2 is resumed; the result is ignored.
            suspendCancellableCoroutine<Any> { continuation ->
                manager.registerTrigger(
                    trigger,
                    MeasurementReceiver(),
                    b4.g_2(continuation)
                )
            }
        }

        override suspend fun deleteRegistrations(request: DeletionRequest) {
            suspendCancellableCoroutine<Any> {
                // Always fails after the request conversion step.
                DeletionRequestCompat.convert()
                throw NullPointerException()
            }
        }

        @RequiresPermission("android.permission.ACCESS_ADSERVICES_ATTRIBUTION")
        override suspend fun registerWebSource(request: WebSourceRequest) {
            suspendCancellableCoroutine<Any> {
                // Always fails after the request conversion step.
                WebSourceRequestCompat.convert()
                throw NullPointerException()
            }
        }

        @RequiresPermission("android.permission.ACCESS_ADSERVICES_ATTRIBUTION")
        override suspend fun registerWebTrigger(request: WebTriggerRequest) {
            suspendCancellableCoroutine<Any> {
                // Always fails after the request conversion step.
                WebTriggerRequestCompat.convert()
                throw NullPointerException()
            }
        }
    }
}
