/*
 * An empty view model that the result screen binds to its layout.
 */
package app.ui.result

import app.base.BaseViewModel
import javax.inject.Inject

class ResultViewModel @Inject constructor() : BaseViewModel()
