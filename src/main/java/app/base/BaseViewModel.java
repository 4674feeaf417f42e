package app.base;

import androidx.lifecycle.g1_2;

/**
 * Declares nothing itself; subclasses get all behaviour from g1_2 unchanged.
 */
public class BaseViewModel extends g1_2 {

}
