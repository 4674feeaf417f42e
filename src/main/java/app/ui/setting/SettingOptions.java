/*
 * Holds a fixed, ordered list of six setting entries, each pairing a TypeOption with a string
 * resource and an icon resource. The list is built once when the class loads. Callers reach it
 * through INSTANCE, and getOptions returns that same list on every call.
 */
package app.ui.setting;

import app.R;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

public final class SettingOptions {
    @NotNull
    public static final SettingOptions INSTANCE = new SettingOptions();
    /**
     * The list order is the order written here, from LANGUAGE first to APP_INFO last.
     */
    @NotNull
    private static final List<SettingOption> OPTIONS = CollectionsKt.listOf(new SettingOption[]{new SettingOption(TypeOption.LANGUAGE, R.string.language, R.drawable.ic_lang), new SettingOption(TypeOption.SHARE_APP, R.string.share_app, R.drawable.ic_share), new SettingOption(TypeOption.RATE_APP, R.string.rate_app, R.drawable.ic_star), new SettingOption(TypeOption.FEEDBACK, R.string.feedback, R.drawable.ic_feedback), new SettingOption(TypeOption.PRIVACY_POLICY, R.string.privacy_policy_2, R.drawable.ic_policy), new SettingOption(TypeOption.APP_INFO, R.string.app_info, R.drawable.ic_info)});

    private SettingOptions() {
    }

    @NotNull
    public final List<SettingOption> getOptions() {
        return OPTIONS;
    }
}
