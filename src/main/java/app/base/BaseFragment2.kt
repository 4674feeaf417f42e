package app.base

import androidx.databinding.ViewDataBinding

/** The base that the screens' Hilt bases extend; it is a [BaseFragment]. */
abstract class BaseFragment2<V : ViewDataBinding, N : BaseNavigation> : BaseFragment<V, N>()
