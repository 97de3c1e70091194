/*
 * Supplies one dependency per instance, chosen by providerId: 0 returns the Resources of the
 * Context from the wrapped Provider, 1 returns the Application from it, and any other id builds a
 * Resolver through Retrofit with an HttpClient carrying Interceptor(0). The provider argument must
 * be a Provider for ids 0 and 1 and an AppProvidersModule otherwise, or the casts throw
 * ClassCastException.
 */
package app.di2

import android.app.Application
import android.content.Context
import android.content.res.Resources
import app.di3.AppProvidersModule
import app.resolver.Resolver
import com.ibm.icu.util.m_2
import factory.Factory
import http.HttpClient
import javax.inject.Provider
import retrofit2.Retrofit
import services.Interceptor
import services.Services

// providerId selects which dependency this factory supplies.
class AppProviders(private val provider: Any?, private val providerId: Int) : Factory<Any?> {
    override fun get(): Any {
        val value: Any?
        when (providerId) {
            0 -> {
                val res: Resources = ((provider as Provider<*>).get() as Context).resources
                m_2.e(res)
                value = res
            }
            1 -> {
                val ctx = (provider as Provider<*>).get() as Application
                m_2.e(ctx)
                value = ctx
            }
            else -> {
                (provider as AppProvidersModule).let {
                    // Each get() call here builds a new client and Resolver, so nothing from this
                    // branch is cached.
                    val builder = Services.defaults.clientBuilder()
                    builder.addInterceptor(Interceptor(0))
                    val client = HttpClient(builder)
                    val retrofit: Retrofit = Services.retrofit
                    val retrofitBuilder = Retrofit.b_2(retrofit)
                    retrofitBuilder.b = client
                    value = retrofitBuilder.d().b(Resolver::class.java)
                }
                m_2.e(value!!)
            }
        }
        return value!!
    }
}
