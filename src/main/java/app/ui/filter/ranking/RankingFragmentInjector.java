/*
 * Declares the single call that injects a RankingFragment's dependencies.
 */
package app.ui.filter.ranking;

public interface RankingFragmentInjector {
  void inject(RankingFragment fragment);
}
