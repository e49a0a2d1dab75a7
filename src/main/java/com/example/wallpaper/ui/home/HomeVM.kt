/*
 * Keeps the home screen's wallpaper list in a state flow and fills it from ImagesRepository inside
 * viewModelScope coroutines. The isLiked flag set by loadData is shared state. It decides whether
 * later category switches and reloads after a like toggle show all images or only liked ones.
 */
package com.example.wallpaper.ui.home

import androidx.lifecycle.viewModelScope
import com.example.wallpaper.repository.ImagesRepository
import com.example.wallpaper.ui.home.categories.pages.CategoryWallpaper
import com.example.wallpaper.ui.home.categories.pages.WallpaperData
import com.example.wallpaper.ui.main.MainVM
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class HomeVM @Inject constructor(val imagesRepository:ImagesRepository): MainVM<HomeUIState>() {
    /**
     * This is the mode last passed to loadData; until then it is false, meaning all images.
     */
    private var isLiked:Boolean = false
    override val state: MutableStateFlow<HomeUIState> = MutableStateFlow(HomeUIState())
    fun loadData(isLiked: Boolean){
        this.isLiked = isLiked
        viewModelScope.launch {
            val category = state.value.selectedCategory
            val wallpapers = getActualImages(category)
            // A category selected meanwhile keeps its own list.
            if (state.value.selectedCategory == category) updateUIState(state.value.copy(wallpapers = wallpapers))
        }
    }
    private suspend fun getActualImages(category: CategoryWallpaper):List<WallpaperData>{
        var wallpapers:List<WallpaperData> = listOf()
        // When isLiked is true, only liked images of the category are read, and an empty result
        // gives an empty list.
        val cachedImages = if (!isLiked) imagesRepository.getCategoryImages(category)
        else imagesRepository.getLikedCategoryImages(category)
        if (cachedImages.isNotEmpty()){
            wallpapers = cachedImages.map { it.toWallpaperData() }
        }
        return wallpapers
    }
    fun onSelectCategory(positionCategory: Int) {
        // The position is used as an index into the enum values, so 0 gives the first declared
        // category; a position out of range throws.
        val category = CategoryWallpaper.values()[positionCategory]
        viewModelScope.launch {
            updateUIState(state.value.copy(wallpapers = getActualImages(category), selectedCategory = category))
        }

    }

    fun onClickLike(id: String) {
        viewModelScope.launch {
            // The liked flag is flipped and saved before the reload, so in liked mode an image
            // that was just unliked drops out of the list.
            imagesRepository.getImage(id).apply {
                liked = !liked
                imagesRepository.updateWallpaper(this)
            }
            loadData(isLiked)
        }
    }
}
