/*
 * Shows the device name and screen size, then sends the user on to HomeDrawerActivity through a
 * storage-permission step. onCreateView inflates the binding, and onViewCreated fills the labels
 * and ticks the storage radio from the current grant. It also wires the button either to the
 * permission launcher or straight to onPermissionGranted.
 */
package com.example.wallpaper.ui.resolution

import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.SET_WALLPAPER
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.example.wallpaper.R
import com.example.wallpaper.databinding.FragmentResolutionBinding
import com.example.wallpaper.ui.HomeDrawerActivity
import com.example.wallpaper.ui.main.EmptyUIState
import com.example.wallpaper.ui.main.MainFragment
import com.example.wallpaper.utils.capitalize
import java.util.Locale

class ResolutionFragment : MainFragment<EmptyUIState, ResolutionVM>() {

    override val viewModel: ResolutionVM by viewModels()

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentResolutionBinding

    /**
     * Registered as a field so it exists before the fragment starts, as the Activity Result API
     * requires. The callback moves on only when every requested permission came back granted;
     * otherwise the user stays on this screen.
     */
    val requestPermissionLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            if (permissions.values.all { it }) {
                onPermissionGranted()
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentResolutionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvDeviceName.text = getDeviceName()
        binding.tvDeviceSize.text = getDeviceSize()
        // Reflects only the write-storage grant, so a user who already granted it skips the
        // request when tapping the button.
        binding.radioStorage.isChecked =
            ContextCompat.checkSelfPermission(requireContext(), WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
        binding.btnAllow.setOnClickListener {
            // Storage permissions only need a runtime request up to Android 12L
            if (!binding.radioStorage.isChecked && Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
                requestPermissionLauncher.launch(
                    arrayOf(
                        WRITE_EXTERNAL_STORAGE,
                        READ_EXTERNAL_STORAGE,
                        SET_WALLPAPER
                    )
                )
            } else {
                onPermissionGranted()
            }
        }
    }

    private fun getDeviceSize(): String {
        // Height is passed before width, so a 1080x2400 portrait screen supplies the arguments
        // 2400 then 1080.
        return resources.getString(
            R.string.size_screen,
            resources.displayMetrics.heightPixels.toString(),
            resources.displayMetrics.widthPixels.toString()
        )
    }

    private fun getDeviceName(): String {
        val manufacture: String = Build.MANUFACTURER
        val model: String = Build.MODEL
        // Avoids repeating the brand when the model already starts with it, ignoring case. For
        // example, manufacturer Google with model Pixel 7 takes the second branch and joins both
        // with a space.
        return if (model.lowercase(Locale.getDefault())
                .startsWith(manufacture.lowercase(Locale.getDefault()))
        ) {
            model.capitalize()
        } else {
            manufacture.capitalize() + " " + model
        }
    }

    private fun onPermissionGranted() {
        // Finishing the host activity keeps Back from returning to this screen.
        startActivity(Intent(requireContext(), HomeDrawerActivity::class.java))
        requireActivity().finish()
    }
}
