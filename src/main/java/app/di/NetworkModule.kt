package app.di

import app.BuildConfig
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import remote.ApiService
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** The content server's client. */
@Module
class NetworkModule {
    companion object {
        @Provides
        @Singleton
        fun loggingInterceptor(): HttpLoggingInterceptor =
            HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC)

        @Provides
        @Singleton
        fun okHttpClient(interceptor: HttpLoggingInterceptor): OkHttpClient =
            OkHttpClient.Builder().addInterceptor(interceptor).build()

        @Provides
        @Singleton
        fun gsonConverter(): GsonConverterFactory = GsonConverterFactory.create()

        @Provides
        @Singleton
        fun apiService(client: OkHttpClient, converter: GsonConverterFactory): ApiService =
            Retrofit.Builder()
                .baseUrl(BuildConfig.contentBaseUrl)
                .client(client)
                .addConverterFactory(converter)
                .build()
                .create(ApiService::class.java)
    }
}
