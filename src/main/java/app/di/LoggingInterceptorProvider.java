/*
 * Produces the HttpLoggingInterceptor from NetworkModule.Companion.loggingInterceptor. The binding
 * takes no inputs, so one stateless provider object is shared by all callers, and each get()
 * reruns the module method.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;

import okhttp3.logging.HttpLoggingInterceptor;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class LoggingInterceptorProvider implements Factory<HttpLoggingInterceptor> {
  @Override
  public HttpLoggingInterceptor get() {
    return provideLoggingInterceptor();
  }

  public static LoggingInterceptorProvider create() {
    return InstanceHolder.INSTANCE;
  }

  public static HttpLoggingInterceptor provideLoggingInterceptor() {
    // Throws a NullPointerException instead of returning null if the module method yields nothing.
    return Preconditions.checkNotNullFromProvides(NetworkModule.Companion.loggingInterceptor());
  }

  private static final class InstanceHolder {
    private static final LoggingInterceptorProvider INSTANCE = new LoggingInterceptorProvider();
  }
}
