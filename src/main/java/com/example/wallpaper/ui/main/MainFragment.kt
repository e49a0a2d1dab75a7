/*
 * Base fragment that binds a screen to its MainVM. Once the view exists, it collects the
 * navigation events and applies them to the NavController. It also passes each non-null state to
 * onUIStateChanged and each nonzero alert id to showInfoAlert. It forwards its start, resume and
 * stop callbacks to the view model.
 */
package com.example.wallpaper.ui.main

import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.example.wallpaper.utils.NavigateBack
import com.example.wallpaper.utils.NavigateBackTo
import com.example.wallpaper.utils.NavigateTo
import com.example.wallpaper.utils.launchOnResume

abstract class MainFragment<S : VMState, T : MainVM<S>> : Fragment() {

    abstract val viewModel: T

    protected open fun showInfoAlert(@StringRes textRes: Int) {}

    open fun onUIStateChanged(uiState: S) {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

            launchOnResume {
                // NavigateBackTo pops with inclusive set to true, so the destination with that id
                // is removed as well, not only the screens above it.
                viewModel.navigateToScreen.collect { navigateTo ->
                    when (navigateTo) {
                        is NavigateTo -> findNavController().navigate(navigateTo.id)
                        is NavigateBackTo -> findNavController().popBackStack(
                            navigateTo.id,
                            true
                        )

                        is NavigateBack -> findNavController().popBackStack()
                    }
                }
            }
            launchOnResume {
                viewModel.uiStateFlow.collect { uiState ->
                    uiState?.let { onUIStateChanged(uiState) }
                }
            }
            launchOnResume {
                // Zero is skipped because it is not a valid string resource id.
                viewModel.infoAlert.collect { textRes ->
                    if (textRes != 0)
                        showInfoAlert(textRes)
                }
        }
    }

    override fun onStart() {
        super.onStart()
        // The fragment itself is passed as the LifecycleOwner that the observer methods expect.
        viewModel.onStart(this)
    }

    override fun onStop() {
        super.onStop()
        viewModel.onStop(this)
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume(this)
    }

}
