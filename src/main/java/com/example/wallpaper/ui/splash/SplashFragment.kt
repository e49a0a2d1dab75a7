/*
 * Shows a splash screen that animates its progress bar while the view model checks the database.
 * It opens the home activity only after both jobs have finished. Two coroutines share the isDrawn
 * and isLoaded flags, and each calls toTheNextScreen after setting its flag, so whichever finishes
 * second triggers navigation. A RETRY state clears isLoaded and shows a button that runs checkDB
 * again.
 */
package com.example.wallpaper.ui.splash

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.example.wallpaper.R
import com.example.wallpaper.databinding.FragmentSplashBinding
import com.example.wallpaper.ui.HomeDrawerActivity
import com.example.wallpaper.ui.main.EmptyUIState
import com.example.wallpaper.ui.main.MainFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint(MainFragment::class)
class SplashFragment : Hilt_SplashFragment<EmptyUIState, SplashVM>() {

    lateinit var binding: FragmentSplashBinding

    /** this variables determine is progress has reached 100% */
    private var isDrawn = false
    /** this variable determine is we already have data loaded and are ready to launch next screen */
    internal var isLoaded = false

    override val viewModel: SplashVM by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSplashBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        with(binding) {
            super.onViewCreated(view, savedInstanceState)

            viewModel.checkDB() // launching database and start fetching data there

            // fake progress and after it is drawn call a functions to launch next screen
            lifecycleScope.launch{
                // 101 steps at 30 ms each make the fake progress last about three seconds,
                // whatever the real loading time.
                for (percent in 0..100){
                    binding.progressBar.progress = percent
                    delay(30)
                }
                // The flag is set before the call so the check in toTheNextScreen passes if data
                // has already loaded.
                isDrawn = true
                toTheNextScreen()
            }

            // fetching data and after it is retrieved launch next screen
            lifecycleScope.launch {
                // Collection stops when the view drops below RESUMED and restarts when it becomes
                // resumed again.
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    viewModel.btnState.collect {
                        when (it) {
                            SplashVM.BtnState.LOADING -> {
                                btnStart.visibility = View.INVISIBLE
                                progressBar.visibility = View.VISIBLE
                            }
                            SplashVM.BtnState.RETRY -> {
                                isLoaded = false
                                btnStart.text = getString(R.string.retry)
                                btnStart.isEnabled = true
                                btnStart.visibility = View.VISIBLE
                                // setOnClickListener replaces any earlier listener, so repeated
                                // RETRY states leave only one handler on the button.
                                btnStart.setOnClickListener { viewModel.checkDB() }
                                progressBar.visibility = View.GONE
                            }
                            SplashVM.BtnState.NEXT -> {
                                isLoaded = true
                                toTheNextScreen()
                            }
                            else -> {}
                        }
                    }
                }
            }
        }
    }

    /** Function that launch a next screen of this app - Home Screen */
    private fun toTheNextScreen() {
        // Both flags must be true. For example, if data arrives after one second, nothing happens
        // until the animation ends near three seconds.
        if (isDrawn && isLoaded){

            val isPermissionGranted = ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
            // From API 32 (S_V2) onward, navigation proceeds without the storage permission check.
            if (isPermissionGranted || Build.VERSION.SDK_INT >= Build.VERSION_CODES.S_V2)
            {
                requireActivity().apply {
                    startActivity(
                        Intent(
                            this,
                            HomeDrawerActivity::class.java
                        )
                    )
                    // Finishing the hosting activity keeps the splash screen off the back stack.
                    finish()
                }
            }
            else {
                // When the permission is missing on older API levels, the next step is left to the
                // view model instead of navigating here.
                viewModel.onClickStart()
            }
        }
    }
}
