package app.ui.setting;

/**
 * Injection entry point for SettingFragment. BaseSettingFragment reaches it through a cast of b().
 */
@d2.a_2(topLevelClass = SettingFragment.class)
@dagger.hilt.e_2(v1.c_2.class)
@f2.e_2
public interface SettingFragmentInjector {
  /**
   * BaseSettingFragment.inject() calls this at most once per fragment instance.
   */
  void injectSettingFragment(SettingFragment settingFragment);
}
