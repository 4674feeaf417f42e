/*
 * Builds the two argument-free navigation actions out of onboarding, one to home and one to the
 * premium screen.
 */
package app.ui.onboarding;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import app.R;

public class OnboardingFragmentDirections {
  /**
   * Only the static factories are meant for use.
   */
  private OnboardingFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionOnboardingFragmentToHomeFragment() {
    return new ActionOnlyNavDirections(R.id.action_onboardingFragment_to_homeFragment);
  }

  @NonNull
  public static NavDirections actionOnboardingFragmentToIapFragment() {
    return new ActionOnlyNavDirections(R.id.action_onboardingFragment_to_iapFragment);
  }
}
