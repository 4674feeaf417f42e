/*
 * Produces the GsonConverterFactory from NetworkModule.Companion.gsonConverter. The binding needs
 * no inputs, so one stateless provider object is shared by every caller, while each get() calls
 * the module method again.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;

import retrofit2.converter.gson.GsonConverterFactory;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class GsonConverterFactoryProvider implements Factory<GsonConverterFactory> {
  @Override
  public GsonConverterFactory get() {
    return provideGsonConverter();
  }

  public static GsonConverterFactoryProvider create() {
    // The holder class is initialised on first access, which creates the single shared instance
    // without any explicit locking.
    return InstanceHolder.INSTANCE;
  }

  public static GsonConverterFactory provideGsonConverter() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.Companion.gsonConverter());
  }

  private static final class InstanceHolder {
    private static final GsonConverterFactoryProvider INSTANCE = new GsonConverterFactoryProvider();
  }
}
