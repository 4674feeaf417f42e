/*
 * Holds the single navigation action from the setting screen to the language screen; it carries no
 * arguments, only the action id.
 */
package app.ui.setting;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import app.R;

public class SettingFragmentDirections {
    private SettingFragmentDirections() {
    }

    @NonNull
    public static NavDirections actionToLanguageFragment() {
        return new ActionOnlyNavDirections(R.id.action_settingFragment_to_languageFragment);
    }
}
