package app.base;

import androidx.lifecycle.ViewModel;

/**
 * Declares nothing itself; subclasses get all behaviour from ViewModel unchanged.
 */
public class BaseViewModel extends ViewModel {

}
