package app.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/**
 * Base of every screen: inflates the screen's layout as a data binding, then runs the screen's
 * hooks once its view exists.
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

    override fun onResume() {
        super.onResume()
        onViewVisible()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
