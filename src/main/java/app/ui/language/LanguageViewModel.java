/*
 * Adds nothing to BaseViewModel; Hilt builds it through its injectable no-argument constructor.
 */
package app.ui.language;

import app.base.BaseViewModel;

import dagger.hilt.android.lifecycle.HiltViewModel;

import javax.inject.Inject;

@HiltViewModel
public final class LanguageViewModel extends BaseViewModel {
    @Inject
    public LanguageViewModel() {
    }
}
