/*
 * Entry point that the fragment component implements to inject SettingFragment's fields in a
 * single call.
 */
package app.ui.setting;

@dagger.hilt.codegen.OriginatingElement(topLevelClass = SettingFragment.class)
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface SettingFragmentInjector {
  void injectSettingFragment(SettingFragment settingFragment);
}
