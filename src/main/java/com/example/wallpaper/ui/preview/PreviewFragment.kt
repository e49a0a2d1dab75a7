/*
 * A wallpaper preview screen that loads one wallpaper by the id in its arguments, shows it with
 * Glide, and forwards every button, switch and radio choice to PreviewVM. Rendering flows back
 * through onUIStateChanged, which maps each PreviewUIState onto the action buttons, the shared
 * bottom sheet and its two content panels. The bottom sheet behavior is created in onViewCreated
 * and must exist before onStart or any state update reads it. Short info alerts and theme-launch
 * intents arrive through separate paths and are cleared in the view model once handled.
 */
package com.example.wallpaper.ui.preview

import android.app.AlertDialog
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.example.wallpaper.R
import com.example.wallpaper.databinding.FragmentPreviewBinding
import com.example.wallpaper.ui.HomeDrawerActivity
import com.example.wallpaper.ui.main.MainFragment
import com.example.wallpaper.ui.home.categories.pages.CategoryWallpaper
import com.example.wallpaper.utils.animateHide
import com.example.wallpaper.utils.animateShow
import com.example.wallpaper.utils.launchOnResume
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Argument key for the wallpaper id. Without it, onViewCreated loads nothing.
 */
const val ARG_ID_WALLPAPER = "ARG_ID_WALLPAPER"
/**
 * Shared-preferences flag recording that the themes warning dialog has already been shown.
 */
const val KEY_PREFS_ALERT_INFO_SHOWED = "KEY_PREFS_ALERT_INFO_SHOWED"

@AndroidEntryPoint(MainFragment::class)
class PreviewFragment : Hilt_PreviewFragment<PreviewUIState, PreviewVM>() {
    override val viewModel: PreviewVM by viewModels()
    lateinit var binding: FragmentPreviewBinding
    /**
     * Set in onViewCreated. onStart and onUIStateChanged both read it, so neither may run before
     * the view is created.
     */
    lateinit var bottomSheet: BottomSheetBehavior<FrameLayout>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,savedInstanceState: Bundle?): View {
        binding = FragmentPreviewBinding.inflate(inflater, container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The intent is cleared right after it starts the activity, so a later emission of the
        // same value does not start it again.
        launchOnResume {
            viewModel.intentForTheme.collect() { intent ->
                intent?.let {
                    startActivity(it)
                    viewModel.clearIntentTheme()
                }
            }
        }

        bottomSheet = BottomSheetBehavior.from(binding.bottomSheet)
        // This must be true, because onStart and several UI states set STATE_HIDDEN on this
        // behavior.
        bottomSheet.isHideable = true
        bottomSheet.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Only a user drag to hidden is reported, which lets the view model move its state
                // back to Collapse. Other states are ignored.
                if (newState == BottomSheetBehavior.STATE_HIDDEN) viewModel.onCollapseBottomSheet()
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {

            }

        });

        with(binding) {
            btnApply.setOnClickListener { viewModel.onClickApply() }
            cardDownload.setOnClickListener { viewModel.onClickDownload() }
            cardLike.setOnClickListener { viewModel.onClickLike() }
            containerResized.setOnClickListener { viewModel.onSelectTypeDownload(TypeDownload.Resized) }
            containerOriginal.setOnClickListener { viewModel.onSelectTypeDownload(TypeDownload.Original) }
            btnBack.setOnClickListener { viewModel.back() }
            imgPreview.setOnClickListener { viewModel.onClickImageArea() }

            // Both switch values are read at click time, so they go to the view model as they
            // stand on screen.
            btnBottomSheetApply.setOnClickListener {
                viewModel.onClickBottomSheetApply(
                    swLock.isChecked,
                    swMain.isChecked
                )
            }
        }

        // With a missing argument or a null string, no load starts and the screen stays empty.
        arguments?.getString(ARG_ID_WALLPAPER)?.let{ viewModel.loadImage(it) }

        (this.requireActivity() as HomeDrawerActivity).changeVisibleActionBar(false)
    }

    /**
     * This runs on every return to the foreground. It drops any alert that was showing and hides
     * the sheet, whatever the last state was.
     */
    override fun onStart() {
        super.onStart()
        binding.alertContainer.animateHide()
        bottomSheet.state = BottomSheetBehavior.STATE_HIDDEN
    }

    override fun onUIStateChanged(uiState: PreviewUIState) {
        // Collapse and HideAll both hide the sheet but differ in the floating buttons. The two
        // expand states share one sheet and swap its content panel and button label.
        when(uiState.bottomSheetState) {
            BottomSheetState.Collapse -> {
                binding.containerButtons.animateShow()
                bottomSheet.state = BottomSheetBehavior.STATE_HIDDEN
            }
            BottomSheetState.ExpandApply -> {
                binding.containerApplyScreen.visibility = View.VISIBLE
                binding.containerDownload.visibility = View.GONE
                binding.btnBottomSheetApply.setText(R.string.preview_apply)
                binding.containerButtons.animateHide()
                bottomSheet.state = BottomSheetBehavior.STATE_EXPANDED
            }
            BottomSheetState.ExpandDownload -> {
                binding.containerApplyScreen.visibility = View.GONE
                binding.containerDownload.visibility = View.VISIBLE
                binding.btnBottomSheetApply.setText(R.string.preview_download)
                binding.containerButtons.animateHide()
                bottomSheet.state = BottomSheetBehavior.STATE_EXPANDED
            }
            BottomSheetState.HideAll -> {
                binding.containerButtons.animateHide()
                bottomSheet.state = BottomSheetBehavior.STATE_HIDDEN
            }
        }

        // The radios only mirror the state. A selection goes through the containers' click
        // listeners to the view model and comes back here.
        binding.radioOriginal.isChecked = uiState.typeDownload == TypeDownload.Original
        binding.radioResized.isChecked = uiState.typeDownload == TypeDownload.Resized

        // Until a wallpaper is present, nothing below runs, including the progress bar update.
        val wallpaper = uiState.wallpaper?: return

        binding.progressBar.visibility = if(uiState.isLoading) View.VISIBLE else View.GONE

        with(binding) {
            // The themes warning is shown only once
            if(wallpaper.type == CategoryWallpaper.Themes) {
                val sharedPref = requireContext().getSharedPreferences(
                    "app_prefs", Context.MODE_PRIVATE)

                val isAlertShowed = sharedPref.getBoolean(KEY_PREFS_ALERT_INFO_SHOWED, false)
                // The flag is written before the dialog is shown, so the dialog will not appear
                // again even if it is dismissed without pressing ok.
                if(!isAlertShowed) {
                    requireContext().getSharedPreferences("app_prefs", Context.MODE_PRIVATE).edit()
                        .putBoolean(KEY_PREFS_ALERT_INFO_SHOWED, true).apply()

                    AlertDialog.Builder(requireContext(), R.style.AlertDialogCustom)
                        .setTitle(getString(R.string.warning))
                        .setMessage(getString(R.string.theme_advice))
                        .setPositiveButton("ok") { dialog, _ ->

                        }
                        .create().show()
                }
            }

            imgLike.setImageResource(
                if(wallpaper.isLiked) R.drawable.ic_lovely_set
                else R.drawable.ic_lovely
            )

            // The visibility check makes the image load and the switch preset run once, on the
            // first state with a wallpaper. Later states, such as a like toggle, skip both.
            if(imgPreview.visibility != View.VISIBLE) {
                imgPreview.visibility = View.VISIBLE
                Glide
                    .with(requireContext())
                    .load(wallpaper.dataImage.previewImage)
                    .apply(RequestOptions()
                        .format(DecodeFormat.PREFER_RGB_565)
                        .encodeQuality(80))
                    .centerCrop()
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .listener(object : RequestListener<Drawable> {
                        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                            // Loading is hidden on failure as well as on success, so the spinner
                            // never stays up.
                            viewModel.hideLoading()
                            // Returning false lets Glide go on and handle the target itself, here
                            // for the failure.
                            return false
                        }

                        override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                            viewModel.hideLoading()
                            // Returning false lets Glide set the drawable with the cross-fade.
                            return false
                        }
                    })
                    .into(imgPreview)

                // The switches are preset only on the first load, so a later state does not undo
                // the user's switch choices.
                if(uiState.dualMode) {
                    swLock.isChecked = true
                    swMain.isChecked = true
                }
            }

        }
    }

    override fun showInfoAlert(textRes: Int) {
        binding.alertText.setText(textRes)
        binding.alertContainer.animateShow()
        // The alert stays up for 1500 ms. Then the view model is told it is gone, so it can stop
        // reporting it.
        launchOnResume() {
            delay(1500)
            lifecycleScope.launch(Dispatchers.Main) {
                binding.alertContainer.animateHide()
                viewModel.onHideAlert()
            }
        }
    }
}
