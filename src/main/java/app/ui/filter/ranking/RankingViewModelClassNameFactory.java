/*
 * Supplies the ranking view model's class-name key to Dagger as a Factory<String>. It reads the
 * key from the Hilt module's key provider and fails if that provider returns null.
 */
package app.ui.filter.ranking;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the class name of {@link RankingViewModel} as a key.
 */
public final class RankingViewModelClassNameFactory implements Factory<String> {
  /**
   * Holder idiom: the single instance is created when getInstance first touches this class.
   */
  private static final class InstanceHolder {
    private static final RankingViewModelClassNameFactory INSTANCE = new RankingViewModelClassNameFactory();
  }

  public static RankingViewModelClassNameFactory getInstance() {
    return RankingViewModelClassNameFactory.InstanceHolder.INSTANCE;
  }

  @Override
  public String get() {
    return provideClassName();
  }

  public static String provideClassName() {
    return Preconditions.checkNotNullFromProvides(RankingViewModelHiltModule.RankingViewModelClassKey.provideClassName());
  }
}
