package app.ui.result;

/**
 * Injection entry point for ResultFragment. Its single method fills the fragment's injected
 * members.
 */
@d2.a_2(topLevelClass = ResultFragment.class)
@dagger.hilt.e_2(v1.c_2.class)
@f2.e_2
public interface ResultFragmentInjector {
  void injectResultFragment(ResultFragment resultFragment);
}
