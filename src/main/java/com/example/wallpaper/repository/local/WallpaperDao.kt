/*
 * Room queries over wallpaper_data for listing rows, filtering them by liked flag and category,
 * and inserting, updating and deleting them. Every method except nukeTable is suspend.
 */
package com.example.wallpaper.repository.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.example.wallpaper.models.local.WallpaperEntity

@Dao
interface WallpaperDao {

    @Query("SELECT * FROM wallpaper_data")
    suspend fun getAllImages(): List<WallpaperEntity>
    @Query("SELECT * FROM wallpaper_data WHERE isLiked == true")
    suspend fun getLikedImages(): List<WallpaperEntity>
    @Query("SELECT * FROM wallpaper_data WHERE id=:id")
    suspend fun getImage(id:String):WallpaperEntity
    /**
     * category holds the CategoryWallpaper ordinal that ImagesRepository passes in.
     */
    @Query("SELECT * FROM wallpaper_data WHERE category=:category")
    suspend fun getCategoryImages(category:Int): List<WallpaperEntity>
    @Query("SELECT * FROM wallpaper_data WHERE category=:category AND isLiked == true")
    suspend fun getLikedCategoryImages(category:Int): List<WallpaperEntity>
    /**
     * addWallpaper keeps the default strategy and aborts on an existing primary key; addListWallpaper
     * skips rows already stored, so a refetch keeps their likes.
     */
    @Insert
    suspend fun addWallpaper(data:WallpaperEntity)
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun addListWallpaper(data:List<WallpaperEntity>)
    /**
     * Matches by primary key, and a row that is not yet stored is left absent rather than
     * inserted.
     */
    @Update
    suspend fun updateWallpaper(data:WallpaperEntity)
    @Query("DELETE FROM wallpaper_data WHERE id=:id")
    suspend fun deleteById(id:String)
    /**
     * Not suspend, so it runs on the caller's thread. Room rejects main-thread queries unless the
     * database builder allows them.
     */
    @Query("DELETE FROM wallpaper_data")
    fun nukeTable()
}
