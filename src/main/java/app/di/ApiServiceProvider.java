/*
 * Supplies the ApiService by pulling an OkHttpClient and a GsonConverterFactory from their
 * providers and passing both to NetworkModule.Companion.apiService. This class keeps no instance
 * of its own: each get() resolves both dependencies again and reruns the module method. A null
 * result from that method raises Dagger's null-check exception instead of being handed to the
 * caller.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import retrofit2.converter.gson.GsonConverterFactory;

import remote.ApiService;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApiServiceProvider implements Factory<ApiService> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<GsonConverterFactory> converterProvider;

  public ApiServiceProvider(Provider<OkHttpClient> clientProvider,
      Provider<GsonConverterFactory> converterProvider) {
    this.clientProvider = clientProvider;
    this.converterProvider = converterProvider;
  }

  @Override
  public ApiService get() {
    // Java evaluates the arguments left to right, so the client provider is always asked before
    // the converter provider on every call.
    return provideApiService(clientProvider.get(), converterProvider.get());
  }

  public static ApiServiceProvider create(Provider<OkHttpClient> clientProvider,
      Provider<GsonConverterFactory> converterProvider) {
    return new ApiServiceProvider(clientProvider, converterProvider);
  }

  public static ApiService provideApiService(OkHttpClient client,
      GsonConverterFactory converter) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.Companion.apiService(client, converter));
  }
}
