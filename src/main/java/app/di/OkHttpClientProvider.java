/*
 * Builds the OkHttpClient by taking an HttpLoggingInterceptor from its provider and passing it to
 * NetworkModule.Companion.okHttpClient. The interceptor is fetched anew on each get(), and a null
 * client fails the null check rather than being returned.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

import okhttp3.logging.HttpLoggingInterceptor;
import okhttp3.OkHttpClient;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class OkHttpClientProvider implements Factory<OkHttpClient> {
  private final Provider<HttpLoggingInterceptor> interceptorProvider;

  public OkHttpClientProvider(Provider<HttpLoggingInterceptor> interceptorProvider) {
    this.interceptorProvider = interceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(interceptorProvider.get());
  }

  public static OkHttpClientProvider create(Provider<HttpLoggingInterceptor> interceptorProvider) {
    return new OkHttpClientProvider(interceptorProvider);
  }

  public static OkHttpClient provideOkHttpClient(HttpLoggingInterceptor interceptor) {
    // This client is the input that ApiServiceProvider hands to the ApiService binding.
    return Preconditions.checkNotNullFromProvides(NetworkModule.Companion.okHttpClient(interceptor));
  }
}
