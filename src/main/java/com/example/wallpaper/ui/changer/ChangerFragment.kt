/*
 * Runs the wallpaper-changer screen. Clicks on the three cards and the apply button, and seek-bar
 * moves, go to ChangerVM as events. Each ChangerUIState given to onUIStateChanged is redrawn in
 * full: card highlights, the apply button, the seek bar and the time label. The binding is created
 * in onCreateView, and onViewCreated and later callbacks depend on it. showInfoAlert shows a
 * message and then hides it after a delay.
 */
package com.example.wallpaper.ui.changer

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.example.wallpaper.R
import com.example.wallpaper.databinding.FragmentChangerBinding
import com.example.wallpaper.ui.main.MainFragment
import com.example.wallpaper.utils.animateHide
import com.example.wallpaper.utils.animateShow
import com.example.wallpaper.utils.launchOnResume
import com.example.wallpaper.utils.setTintColor
import com.example.wallpaper.wallpaper_manager.live.service.SHARED_PREF_KEY_APP
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint(MainFragment::class)
class ChangerFragment : Hilt_ChangerFragment<ChangerUIState, ChangerVM>() {
    override val viewModel: ChangerVM by viewModels()

    /**
     * Assigned in onCreateView. Reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentChangerBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentChangerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireContext().getSharedPreferences(SHARED_PREF_KEY_APP, Context.MODE_PRIVATE)
            .getBoolean(SHARED_PREF_KEY_TEST, false)

        binding.cardBlocking.setOnClickListener { viewModel.onClickBlocking() }
        binding.cardHome.setOnClickListener { viewModel.onClickHome() }
        binding.cardBoth.setOnClickListener { viewModel.onClickBoth() }
        binding.btnApply.setOnClickListener { viewModel.onClickApply() }

        binding.seekBarTime.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // Ignores fromUser, so setting progress in onUIStateChanged calls onChangeTime again
            // with that value.
            override fun onProgressChanged(seekBarTime: SeekBar?, time: Int, fromUser: Boolean) {
                viewModel.onChangeTime(time)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }
        })
    }

    override fun onUIStateChanged(uiState: ChangerUIState) {
        // Maps true to the yellow active color resource id and false to null.
        val setColor: Boolean.() -> Int? = { if (this) R.color.yellow_active else null }

        // Resolves an actual color int: white text for true and grey for false. A null theme is
        // passed to ResourcesCompat.getColor.
        val setTextColor: Boolean.() -> Int = {
            ResourcesCompat.getColor(
                resources,
                if (this) R.color.text_white else R.color.text_grey,
                null
            )
        }

        // The "both" card lights up only when mainEnabled and block are both true. For example,
        // mainEnabled=true with block=false lights only the home card.
        binding.imgBothBlock.setTintColor(((uiState.mainEnabled && uiState.block).setColor()))
        binding.imgBothHome.setTintColor(((uiState.mainEnabled && uiState.block).setColor()))
        binding.tvBoth.setTextColor((uiState.mainEnabled && uiState.block).setTextColor())
        binding.imgHome.setTintColor(uiState.mainEnabled.setColor())
        binding.tvHome.setTextColor(uiState.mainEnabled.setTextColor())
        binding.imgBlock.setTintColor(uiState.block.setColor())
        binding.tvBlock.setTextColor(uiState.block.setTextColor())

        binding.btnApply.isEnabled = uiState.isApplyEnabled

        binding.seekBarTime.progress = uiState.changerTime
        // A changerTime of 0 shows the "never" text. Otherwise the string gets 15 times the
        // progress, so progress 4 formats with 60.
        binding.tvTimeInfo.text =
            if (uiState.changerTime == 0) getText(R.string.preview_frequency_time_never) else resources.getString(
                R.string.preview_frequency_time, 15 * uiState.changerTime
            )
    }

    override fun showInfoAlert(textRes: Int) {
        binding.alertText.setText(textRes)
        binding.alertContainer.animateShow()
        // After a 1500 ms delay, it hides the alert on the main dispatcher through lifecycleScope.
        launchOnResume {
            delay(1500)
            lifecycleScope.launch(Dispatchers.Main) {
                binding.alertContainer.animateHide()
            }
        }
    }
}
