/*
 * Exposes a ReadFileLocalRepositoryImpl under the ReadFileLocalRepository interface through
 * RepositoryModule.INSTANCE.bindReadFileLocalRepository. get() takes the implementation from the
 * injected provider, passes it through the binding, and rejects a null result. The class holds
 * only that provider and caches nothing.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

import app.repositories.read_file.ReadFileLocalRepository;
import app.repositories.read_file.ReadFileLocalRepositoryImpl;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ReadFileLocalRepositoryProvider implements Factory<ReadFileLocalRepository> {
  private final Provider<ReadFileLocalRepositoryImpl> repositoryProvider;

  public ReadFileLocalRepositoryProvider(
      Provider<ReadFileLocalRepositoryImpl> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ReadFileLocalRepository get() {
    return provideReadFileLocalRepository(repositoryProvider.get());
  }

  public static ReadFileLocalRepositoryProvider create(
      Provider<ReadFileLocalRepositoryImpl> repositoryProvider) {
    return new ReadFileLocalRepositoryProvider(repositoryProvider);
  }

  public static ReadFileLocalRepository provideReadFileLocalRepository(
      ReadFileLocalRepositoryImpl repository) {
    // checkNotNullFromProvides turns a null from the module method into a NullPointerException at
    // this point.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.bindReadFileLocalRepository(repository));
  }
}
