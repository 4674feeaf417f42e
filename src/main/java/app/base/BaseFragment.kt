package app.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import c.b1.utils.tracking.Tracking

/**
 * Base of every screen: inflates the screen's layout as a data binding, then runs the screen's
 * hooks once its view exists. A screen of the nav graph (not a page inside one) is tracked: viewed
 * when it starts or comes back, paused when it pauses.
 */
abstract class BaseFragment<V : ViewDataBinding, N : BaseNavigation> : Fragment() {
    private var _binding: V? = null

    val binding: V
        get() = _binding ?: throw IllegalStateException("Binding used outside the view's lifetime")

    abstract val navigation: N

    abstract fun getLayoutId(): Int

    open fun getTitle(): String? = null

    /** The screen's name in tracking and ad placements. */
    open fun getScreenName(): String = javaClass.simpleName

    fun requireBinding(): V = binding

    open fun initViews() {}
    open fun initListener() {}
    open fun initListeners() {}
    open fun observeData() {}
    open fun onViewReady() {}
    open fun loadInitialPage() {}
    open fun onViewVisible() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<V>(inflater, getLayoutId(), container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        _binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initListener()
        initListeners()
        observeData()
        loadInitialPage()
        onViewReady()
    }

    private val isScreen get() = parentFragment is NavHostFragment

    override fun onResume() {
        super.onResume()
        if (isScreen) {
            // The time used is the one since the last screen started.
            Tracking.logScreenView(getScreenName(), System.currentTimeMillis() - Tracking.screenStartMillis)
            Tracking.trackScreenStart(getScreenName())
        }
        onViewVisible()
    }

    override fun onPause() {
        if (isScreen) {
            Tracking.logScreenPause(getScreenName())
            Tracking.syncPreviousScreen()
        }
        super.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
