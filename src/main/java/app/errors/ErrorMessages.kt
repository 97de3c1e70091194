package app.errors

import com.stripe.android.core.exception.StripeException
import java.io.IOException

/**
 * Returns a short code describing the kind of [error].
 */
fun describeError(error: Throwable): String =
    when (error) {
        is StripeException -> error.b()
        is IOException -> "ioException"
        else -> "unknown"
    }
