/*
 * Assembles a PaymentSessionEventReporter. The executor and the reporter share the same IO
 * dispatcher. The request factory is keyed by the publishable key from the app's
 * PaymentConfiguration, and the duration provider is the shared factory instance.
 */
package payments.analytics

import android.content.Context

import com.stripe.android.PaymentConfiguration
import com.stripe.android.networking.PaymentAnalyticsRequestFactory

import config.AnalyticsConfig

import durations.DurationProviderFactory

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.Dispatchers

import requests.AnalyticsRequestExecutorImpl

internal object PaymentSessionEventReporterFactory {
    /**
     * @param context the context used to read the payment configuration
     */
    fun create(context: Context): PaymentSessionEventReporter {
        val workContext: CoroutineContext = Dispatchers.IO

        return PaymentSessionEventReporter(
            AnalyticsRequestExecutorImpl(AnalyticsConfig.Defaults.instance, workContext),
            PaymentAnalyticsRequestFactory(context, PaymentConfiguration.getInstance(context).publishableKey),
            DurationProviderFactory.instance,
            workContext
        )
    }
}
