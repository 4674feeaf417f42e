/*
 * Exposes a ContentRepositoryImpl under the ContentRepository interface by passing the
 * implementation from its provider through RepositoryModule.INSTANCE.bindContentRepository.
 * Nothing is cached here, so each get() asks the provider again and rechecks the result.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

import app.repositories.content.ContentRepository;
import app.repositories.content.ContentRepositoryImpl;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ContentRepositoryProvider implements Factory<ContentRepository> {
  private final Provider<ContentRepositoryImpl> repositoryProvider;

  public ContentRepositoryProvider(Provider<ContentRepositoryImpl> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ContentRepository get() {
    return provideContentRepository(repositoryProvider.get());
  }

  public static ContentRepositoryProvider create(
      Provider<ContentRepositoryImpl> repositoryProvider) {
    return new ContentRepositoryProvider(repositoryProvider);
  }

  public static ContentRepository provideContentRepository(ContentRepositoryImpl repository) {
    // checkNotNullFromProvides throws a NullPointerException if the binding method returns null,
    // so callers never receive a null repository.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.bindContentRepository(repository));
  }
}
