/*
 * Moshi adapter for RemoteData. fromJson scans the object's keys, parses the data key through a
 * delegated list adapter and skips every other key, then builds RemoteData. toJson writes the
 * single data key back. A JSON null and a missing data key both throw JsonDataException, so a
 * decoded RemoteData always holds a list.
 */
package com.example.wallpaper.models.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class RemoteDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RemoteData>() {
    /**
     * selectName returns 0 for "data" and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val listOfWallpaperRemoteAdapter: JsonAdapter<List<WallpaperRemote>> =
        moshi.adapter<List<WallpaperRemote>>(Types.newParameterizedType(MutableList::class.java,
            WallpaperRemote::class.java), emptySet(), "data")

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("RemoteData").append(')')
    }

    override fun fromJson(reader: JsonReader): RemoteData {
        // This stays null until the data key is seen, and a repeated key overwrites the earlier
        // list.
        var data_: List<WallpaperRemote>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A data value that is not an array makes the list adapter throw.
                0 -> data_ = listOfWallpaperRemoteAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("data_", "data", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RemoteData(
            data = data_ ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: RemoteData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        listOfWallpaperRemoteAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
