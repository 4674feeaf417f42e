package app.base

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.Window

/**
 * Base of the app's dialogs. The content view is asked for in onCreate, after the subclass has
 * inflated its binding.
 */
abstract class BaseDialog(context: Context) : Dialog(context) {
    abstract fun createContentView(): View

    abstract fun initViews()

    open fun initListener() {}

    open fun initListeners() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(createContentView())
        initViews()
        initListener()
        initListeners()
    }
}
