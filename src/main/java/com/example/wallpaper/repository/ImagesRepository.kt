/*
 * Refreshes the local wallpaper table from the remote API and otherwise passes queries and writes
 * straight to wallpaperDao. Category arguments become their enum ordinal before reaching the DAO.
 * Every method is suspend, so callers need a coroutine.
 */
package com.example.wallpaper.repository

import android.util.Log
import com.example.wallpaper.models.local.WallpaperEntity
import com.example.wallpaper.repository.local.WallpaperDao
import com.example.wallpaper.repository.remote.WallpaperApi
import com.example.wallpaper.ui.home.categories.pages.CategoryWallpaper
import com.example.wallpaper.ui.home.categories.pages.WallpaperData

class ImagesRepository(val wallpaperDao: WallpaperDao,val wallpaperApi: WallpaperApi){
    suspend fun updateAllImagesRemote() {
        val data = wallpaperApi.getWallpapers()

        val remoteList = data.data.map { it.toWallpaperEntity() }
        Log.d("Remote",remoteList.toString())
        wallpaperDao.addListWallpaper(
            remoteList
        )
        // remove any images without urls
        val list = wallpaperDao.getAllImages()
        // This runs after the insert and scans the whole table, so rows stored earlier and newly
        // fetched rows without images are both removed. For example, three fetched rows with one
        // empty listImages leave two.
        val invalidList = list.filter { it.listImages.isEmpty() }
        invalidList.forEach {
            wallpaperDao.deleteById(it.id)
        }
    }
    suspend fun getAllImages():List<WallpaperEntity>{
        return wallpaperDao.getAllImages()
    }
    suspend fun getAllLikedImages():List<WallpaperEntity>{
        return wallpaperDao.getLikedImages()
    }
    suspend fun getImage(id:String):WallpaperEntity{
        return wallpaperDao.getImage(id)
    }
    suspend fun getCategoryImages(category:CategoryWallpaper): List<WallpaperEntity>{
        // The ordinal is what gets stored, so reordering the enum constants changes which rows
        // each category matches.
        return wallpaperDao.getCategoryImages(category.ordinal)
    }
    suspend fun getLikedCategoryImages(category:CategoryWallpaper): List<WallpaperEntity>{
        return wallpaperDao.getLikedCategoryImages(category.ordinal)
    }
    suspend fun addWallpaper(data:WallpaperEntity){
        wallpaperDao.addWallpaper(data)
    }
    suspend fun addListWallpaper(data:List<WallpaperEntity>){
        wallpaperDao.addListWallpaper(data)
    }
    suspend fun updateLikeWallpaper(data:WallpaperData){
        // Only the liked flag comes from WallpaperData. Every other column keeps its stored value
        // when the row is written back.
        val wallpaperEntity = wallpaperDao.getImage(data.id)
        wallpaperEntity.liked = data.isLiked
        wallpaperDao.updateWallpaper(wallpaperEntity)
    }
    suspend fun updateWallpaper(data:WallpaperEntity){
        wallpaperDao.updateWallpaper(data)
    }
}
