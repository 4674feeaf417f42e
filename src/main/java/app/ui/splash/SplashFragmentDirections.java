/*
 * One argument-less NavDirections for each place the splash screen can go, matching the four
 * outcomes of SplashViewModel.nextScreen: language, onboarding, premium offer or home. Each just
 * wraps its action id from R.
 */
package app.ui.splash;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import app.R;

public class SplashFragmentDirections {
  /**
   * Not instantiated; the class only groups the static factories.
   */
  private SplashFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionSplashFragmentToHomeFragment() {
    return new ActionOnlyNavDirections(R.id.action_splashFragment_to_homeFragment);
  }

  @NonNull
  public static NavDirections actionSplashFragmentToIapFragment() {
    return new ActionOnlyNavDirections(R.id.action_splashFragment_to_iapFragment);
  }

  @NonNull
  public static NavDirections actionSplashFragmentToLanguageFragment() {
    return new ActionOnlyNavDirections(R.id.action_splashFragment_to_languageFragment);
  }

  @NonNull
  public static NavDirections actionSplashFragmentToOnboardingFragment() {
    return new ActionOnlyNavDirections(R.id.action_splashFragment_to_onboardingFragment);
  }
}
