/*
 * Builds the argument-free navigation action from the language screen to onboarding.
 */
package app.ui.language;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import app.R;

public class LanguageFragmentDirections {
  /**
   * Only the static factory is meant for use.
   */
  private LanguageFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionLanguageFragmentToOnboardingFragment() {
    return new ActionOnlyNavDirections(R.id.action_languageFragment_to_onboardingFragment);
  }
}
