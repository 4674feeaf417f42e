/*
 * Entry point that the fragment component implements to inject ResultFragment's fields in a single
 * call.
 */
package app.ui.result;

@dagger.hilt.codegen.OriginatingElement(topLevelClass = ResultFragment.class)
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface ResultFragmentInjector {
  void injectResultFragment(ResultFragment resultFragment);
}
