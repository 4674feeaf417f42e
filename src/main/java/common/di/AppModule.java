/*
 * Exposes the app's network stack to Dagger as singletons. Each provider hands its construction to
 * NetworkModule's companion, and each piece is fed the one before it: the logging interceptor goes
 * into the OkHttp client, and the client and Gson converter go into ApiService.
 */
package common.di;

import app.di.NetworkModule;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import remote.ApiService;
import retrofit2.converter.gson.GsonConverterFactory;

/** The content server's client for the whole app. */
@Module
public final class AppModule {
  /**
   * The module has only static providers, so Dagger never needs an instance of it.
   */
  private AppModule() {
  }

  @Provides
  @Singleton
  static HttpLoggingInterceptor loggingInterceptor() {
    return NetworkModule.Companion.loggingInterceptor();
  }

  @Provides
  @Singleton
  static OkHttpClient okHttpClient(HttpLoggingInterceptor interceptor) {
    return NetworkModule.Companion.okHttpClient(interceptor);
  }

  @Provides
  @Singleton
  static GsonConverterFactory gsonConverter() {
    return NetworkModule.Companion.gsonConverter();
  }

  @Provides
  @Singleton
  static ApiService apiService(OkHttpClient client, GsonConverterFactory converter) {
    return NetworkModule.Companion.apiService(client, converter);
  }
}
