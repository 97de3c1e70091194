/*
 * Sends analytics events for a payment session. Each report method builds a ReportEvent and hands
 * it to fireEvent, which launches a coroutine on workContext to build a request from the event's
 * params and execute it. Confirm timing spans two calls: reportConfirmed records the
 * ConfirmButtonClicked key, and reportConfirmButtonClicked later reads the elapsed value for that
 * key.
 */
package payments.analytics

import com.stripe.android.networking.PaymentAnalyticsRequestFactory

import durations.DurationProvider

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import requests.AnalyticsRequestExecutor
import requests.AnalyticsRequestExecutorImpl

internal class PaymentSessionEventReporter internal constructor(
    analyticsRequestExecutor: AnalyticsRequestExecutorImpl,
    val requestFactory: PaymentAnalyticsRequestFactory,
    val durationProvider: DurationProvider,
    val workContext: CoroutineContext
) : EventReporter {
    val analyticsRequestExecutor: AnalyticsRequestExecutor = analyticsRequestExecutor


    override fun reportSessionStarted() {
        fireEvent(ReportEvent.SessionStarted())
    }

    override fun reportConfirmButtonClicked(code: String) {
        // Reads the duration for the key that reportConfirmed records, so its value depends on
        // reportConfirmed having run first.
        val duration = durationProvider.elapsed(DurationProvider.Key.ConfirmButtonClicked)
        fireEvent(ReportEvent.ConfirmButtonClicked(code, duration))
    }

    override fun reportLoading() {
        durationProvider.record(DurationProvider.Key.Loading)
        fireEvent(ReportEvent.Loading())
    }


    fun reportConfirmed(code: String) {
        durationProvider.record(DurationProvider.Key.ConfirmButtonClicked)
        fireEvent(ReportEvent.Confirmed(code))
    }

    override fun reportFailure(code: String) {
        fireEvent(ReportEvent.Failure(code))
    }

    fun fireEvent(event: ReportEvent) {
        // Creates a new scope for each event and never cancels it, so a send is not bound to any
        // lifecycle and calls return without waiting.
        val coroutineScope = CoroutineScope(workContext)
        coroutineScope.launch {
            val params = event.params()
            val request = requestFactory.a(event, params)
            analyticsRequestExecutor.execute(request)
        }
    }
}
