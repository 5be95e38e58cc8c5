/*
 * Builds Retrofit services over one OkHttp client per factory instance. The client is created
 * lazily on first use, with logging, 30-second connect, write and read timeouts, and an in-memory
 * cookie jar that starts empty.
 */
package architecture.net.base

import app.repository.ApiService
import app.repository.MemoryCookieJar
import app.repository.LoggingInterceptor
import json.MoshiHolder
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * HttpApi create factory
 */
abstract class HttpApiFactory {

    protected val client by lazy {
        OkHttpClient.Builder()
            .addInterceptor(LoggingInterceptor)
            .connectTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .cookieJar(MemoryCookieJar().apply { cookies = listOf() })
            .build()
    }

    /**
     * Each call builds a new Retrofit on the shared client, but the interface is always
     * ApiService, cast unchecked to T, so T must be a type ApiService satisfies.
     */
    fun <T> createService(baseUrl: String): T {
        val builder = Retrofit.Builder()
        return builder
            .client(client)
            .addConverterFactory(MoshiConverterFactory.create(MoshiHolder.moshi))
            .baseUrl(baseUrl)
            .build()
            .create(ApiService::class.java) as T
    }
}
