/*
 * Builds the content server's ApiService step by step: a logging interceptor goes into an OkHttp
 * client, and Retrofit uses that client with a Gson converter.
 */
package app.di

import app.BuildConfig
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import remote.ApiService
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** The content server's client, as common.di.AppModule provides it. */
class NetworkModule {
    companion object {
        /**
         * BASIC logs each request and response line, without headers or bodies.
         */
        fun loggingInterceptor(): HttpLoggingInterceptor =
            HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC)

        fun okHttpClient(interceptor: HttpLoggingInterceptor): OkHttpClient =
            OkHttpClient.Builder().addInterceptor(interceptor).build()

        fun gsonConverter(): GsonConverterFactory = GsonConverterFactory.create()

        /**
         * Retrofit rejects a base URL whose path does not end in a slash, so contentBaseUrl must
         * end with one.
         */
        fun apiService(client: OkHttpClient, converter: GsonConverterFactory): ApiService =
            Retrofit.Builder()
                .baseUrl(BuildConfig.contentBaseUrl)
                .client(client)
                .addConverterFactory(converter)
                .build()
                .create(ApiService::class.java)
    }
}
