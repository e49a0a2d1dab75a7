/*
 * Shows a list of wallpapers that the user filters with four category chips. Pressing a chip goes
 * through toggleCheckedState to the view model as the enum ordinal. The view model then pushes a
 * HomeUIState into onUIStateChanged, which swaps the layout manager and submits the list. The
 * Video category adds page snapping that plays the centred item and pauses on drag. Choosing a
 * wallpaper stores its id in shared preferences and opens the system live wallpaper picker; a
 * RESULT_OK from the picker restarts the activity task.
 */
package com.example.wallpaper.ui.home

import android.app.Activity
import android.app.WallpaperManager
import android.content.ComponentName
import android.content.Context
import android.content.Context.MODE_PRIVATE
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.example.wallpaper.databinding.FragmentHomeBinding
import com.example.wallpaper.ui.ARG_IS_LIKED
import com.example.wallpaper.ui.HomeDrawerActivity
import com.example.wallpaper.ui.main.MainFragment
import com.example.wallpaper.ui.home.HomeFragment.Category.MAIN
import com.example.wallpaper.ui.home.HomeFragment.Category.PARALLAX
import com.example.wallpaper.ui.home.HomeFragment.Category.THEME
import com.example.wallpaper.ui.home.HomeFragment.Category.VIDEO
import com.example.wallpaper.ui.home.categories.pages.CategoryWallpaper
import com.example.wallpaper.ui.home.categories.pages.WallpapersAdapter
import com.example.wallpaper.utils.hideSystemUI
import com.example.wallpaper.wallpaper_manager.live.service.LiveWallpaperService
import com.example.wallpaper.wallpaper_manager.live.service.SHARED_PREF_KEY_APP
import com.example.wallpaper.wallpaper_manager.live.service.SHARED_PREF_KEY_PARALLAX_THEME_ID
import com.google.android.material.chip.Chip
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint(MainFragment::class)
class HomeFragment : Hilt_HomeFragment<HomeUIState, HomeVM>() {

    /**
     * Inflated only in the first onCreateView, so later view recreations reuse the same view
     * hierarchy and binding.
     */
    lateinit var binding: FragmentHomeBinding
    override val viewModel: HomeVM by viewModels()
    /**
     * Starts as null, so the first state always takes the switching branch in onUIStateChanged and
     * sets a layout manager.
     */
    private var lastSelectedCategory: CategoryWallpaper? = null

    /**
     * Lazy because binding does not exist at construction. The first access must come after
     * onCreateView.
     */
    private val categories: Map<Category, Chip> by lazy {
        mapOf(
            MAIN to binding.chipMain,
            PARALLAX to binding.chipParallax,
            VIDEO to binding.chipVideo,
            THEME to binding.chipThemes,
        )
    }

    /**
     * Registered at construction, as the Activity Result API requires before the fragment starts.
     * On RESULT_OK it clears the task and relaunches this activity's component with the extra
     * "success" set to true.
     */
    private val changeWallpaperResult =  registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) {
        if (it.resultCode == Activity.RESULT_OK) {
            val intent = Intent.makeRestartActivityTask(requireActivity().intent.component).apply {
                this.putExtra("success", true)
            }
            startActivity(intent)
        }
    }

    /**
     * Built with the fragment, not with the view. Its callbacks call requireContext, so they need
     * the fragment to be attached.
     */
    private val adapter = WallpapersAdapter(
        onClickLike = {
            viewModel.onClickLike(it)
        },
        clickChangeWallpaper = {
            askChangeWallpaper(it, requireContext())
        }
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        if (!this::binding.isInitialized) {
            binding = FragmentHomeBinding.inflate(inflater, container, false)
        }

        requireActivity().hideSystemUI()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.chipThemes.visibility = if (areThemesAvailable()) VISIBLE else GONE
        // Reacts only when the chip is pressed. The isChecked writes in toggleCheckedState change
        // the other chips without being pressed, so they do not call back into it.
        binding.chipMain.setOnCheckedChangeListener { button, _ ->
            if (button.isPressed) toggleCheckedState(MAIN)
        }

        binding.chipParallax.setOnCheckedChangeListener { button, _ ->
            if (button.isPressed) toggleCheckedState(PARALLAX)
        }

        binding.chipVideo.setOnCheckedChangeListener { button, _ ->
            if (button.isPressed) toggleCheckedState(VIDEO)
        }

        binding.chipThemes.setOnCheckedChangeListener { button, _ ->
            if (button.isPressed) toggleCheckedState(THEME)
        }

        binding.rvCategory.adapter = adapter
    }

    private fun areThemesAvailable() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S &&
            Build.MANUFACTURER.contains("samsung")

    /**
     * Forces the tapped chip back to checked, so exactly one chip stays checked. Tapping an
     * already checked VIDEO chip keeps it checked and sends ordinal 2 again. Reordering Category
     * would change the numbers sent to the view model.
     */
    private fun toggleCheckedState(category: Category) {

        categories.filterKeys { it == category }
            .entries.firstOrNull()?.value?.isChecked = true

        categories.filterKeys { it != category }
            .values.forEach { it.isChecked = false }

        viewModel.onSelectCategory(category.ordinal)

    }

    override fun onUIStateChanged(uiState: HomeUIState) {

        // Built for every state, but applied only when the category changes.
        val layoutManager = when (uiState.selectedCategory) {
            CategoryWallpaper.Main -> GridLayoutManager(context, 2)
            CategoryWallpaper.Parallax -> GridLayoutManager(context, 2)
            else -> LinearLayoutManager(context)
        }

        // Same category, for example after a like, so only the list is diffed and the scroll
        // position is kept.
        if(lastSelectedCategory == uiState.selectedCategory) {
            adapter.submitList(uiState.wallpapers)
        } else {
            lastSelectedCategory = uiState.selectedCategory
            // Hidden while the layout manager changes. The coroutine is tied to the fragment
            // lifecycle, not the view's.
            binding.rvCategory.visibility = GONE

            lifecycleScope.launch {
                binding.rvCategory.layoutManager = layoutManager
                if (uiState.selectedCategory == CategoryWallpaper.Video) {
                    setupVideoList()
                } else {
                    // Clearing the fling and scroll listeners drops the snap helper and the video
                    // listener, and the null check in setupVideoList then lets them attach again
                    // when Video is next selected.
                    binding.rvCategory.onFlingListener = null
                    binding.rvCategory.clearOnScrollListeners()
                }
                adapter.submitList(uiState.wallpapers)

                // Waits 200 ms after submitting before showing the list again.
                delay(200L)
                binding.rvCategory.visibility = VISIBLE
            }
        }
    }

    /**
     * The video listener and the snap helper are added together, so a non-null fling listener
     * means both are already in place.
     */
    private fun setupVideoList() {
        // The snap helper installs a fling listener, so it is attached only once
        if (binding.rvCategory.onFlingListener == null) {
            val helper = PagerSnapHelper()
            helper.attachToRecyclerView(binding.rvCategory)
            binding.rvCategory.addOnScrollListener(
                object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)

                        when (newState) {
                            RecyclerView.SCROLL_STATE_IDLE -> {
                                // Finds the view the snap helper centres. If the centre view has
                                // no adapter position, findViewHolderForAdapterPosition returns
                                // null and no video starts.
                                val centralView = helper.findSnapView(binding.rvCategory.layoutManager)
                                if (centralView != null) {

                                    val vhCentral =
                                        binding.rvCategory.getChildAdapterPosition(centralView).let {
                                            binding.rvCategory.findViewHolderForAdapterPosition(it)
                                        }

                                    if (vhCentral != null) {
                                        adapter.playVideo(vhCentral)
                                    }
                                }
                            }
                            // Any manual drag pauses every video until the list settles again.
                            RecyclerView.SCROLL_STATE_DRAGGING -> {
                                adapter.pauseVideos()
                            }
                        }
                    }
                })
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the return from the wallpaper picker. ARG_IS_LIKED
        // defaults to false when the argument or its key is missing.
        viewModel.loadData(arguments?.getBoolean(ARG_IS_LIKED, false) == true)
        (requireActivity() as HomeDrawerActivity).changeVisibleActionBar(true)
    }

    /**
     * The chosen id is written under the parallax theme key before the picker opens; apply writes
     * it asynchronously. The context parameter only builds the ComponentName for
     * LiveWallpaperService.
     */
    private fun askChangeWallpaper(id: String, context: Context) {

        requireActivity().getSharedPreferences(
            SHARED_PREF_KEY_APP,
            MODE_PRIVATE,
        ).edit().putString(SHARED_PREF_KEY_PARALLAX_THEME_ID, id)
            .apply()

        val intent = Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER).apply {
            putExtra(
                WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                ComponentName(
                    context, LiveWallpaperService::class.java
                ),
            )
        }
        changeWallpaperResult.launch(intent)
    }

    /**
     * Only the ordinal reaches the view model, so the declaration order is part of the contract:
     * MAIN 0, PARALLAX 1, VIDEO 2, THEME 3.
     */
    enum class Category {
        MAIN,
        PARALLAX,
        VIDEO,
        THEME,
    }
}
