/*
 * Exposes the wallpapers of one Main-category subtype as a state flow and flips a wallpaper's
 * liked flag, then reloads the remembered subtype to refresh the list.
 */
package com.example.wallpaper.ui.home.empty

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.wallpaper.repository.ImagesRepository
import com.example.wallpaper.ui.home.categories.pages.CategoryWallpaper
import com.example.wallpaper.ui.home.categories.pages.WallpaperData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class CategoryVM @Inject constructor(
    val imagesRepository: ImagesRepository
) : ViewModel() {

    /**
     * Replaced as a whole on each load, and empty until the first load finishes.
     */
    val images : MutableStateFlow<List<WallpaperData>> = MutableStateFlow(emptyList())

    private var currentSubcategory = ""

    fun loadData(subcategory : String) {
        currentSubcategory = subcategory

        viewModelScope.launch {
            // Keeps only Main images whose subtype exactly equals the argument, converting each
            // one to WallpaperData.
            images.value = imagesRepository.getCategoryImages(CategoryWallpaper.Main).filter {
                it.subtype == subcategory
            }.map {
                it.toWallpaperData ()
            }
        }
    }

    fun onClickLike(id : String) {
        viewModelScope.launch {
            imagesRepository.getImage(id).also {
                it.liked = !it.liked
                imagesRepository.updateWallpaper (it)
            }

            // Runs after updateWallpaper in the same coroutine, so the reload reads the toggled
            // flag.
            loadData (currentSubcategory)
        }
    }

}
