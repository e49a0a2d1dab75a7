/*
 * Moshi adapter for WallpaperRemote. fromJson reads an object key by key into five nullable
 * locals, skipping unknown keys, and builds the model only after the object closes. toJson writes
 * the five keys in a fixed order. All five fields are required and non-null: an explicit JSON null
 * throws at once, and an absent key throws when the model is built. Both cases raise
 * JsonDataException.
 */
package com.example.wallpaper.models.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class WallpaperRemoteJsonAdapter(
    moshi: Moshi
) : JsonAdapter<WallpaperRemote>() {
    /**
     * Indexes 0 to 4 follow this order and must match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("_id", "type", "subtype",
            "url", "name")

    /**
     * One String adapter serves _id, type, subtype and name; the "_id" argument only names the
     * field in Moshi's lookup errors.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "_id")

    /**
     * url is read as a JSON array of strings.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> =
            moshi.adapter<List<String>>(Types.newParameterizedType(MutableList::class.java,
            String::class.java), emptySet(), "url")

    override fun toString(): String = buildString(37) {
            append("GeneratedJsonAdapter(").append("WallpaperRemote").append(')') }

    override fun fromJson(reader: JsonReader): WallpaperRemote {
        var _id_: String? = null
        var type_: String? = null
        var subtype_: String? = null
        var url_: List<String>? = null
        var name_: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null here throws immediately with the reader's path, instead of counting
                // as missing.
                0 -> _id_ = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("_id", "_id", reader)
                1 -> type_ = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("type", "type", reader)
                2 -> subtype_ = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("subtype", "subtype", reader)
                3 -> url_ = listOfStringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("url", "url", reader)
                4 -> name_ = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("name", "name", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Missing keys are found only after the whole object is read. For example,
        // {"_id":"a","type":"image"} reaches this point and then fails on subtype, the first
        // absent property checked.
        reader.endObject()
        return WallpaperRemote(
            _id = _id_ ?: throw Util.missingProperty("_id", "_id", reader),
            type = type_ ?: throw Util.missingProperty("type", "type", reader),
            subtype = subtype_ ?: throw Util.missingProperty("subtype", "subtype", reader),
            url = url_ ?: throw Util.missingProperty("url", "url", reader),
            name = name_ ?: throw Util.missingProperty("name", "name", reader)
        )
    }

    /**
     * A null value throws instead of being written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: WallpaperRemote?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as options, so output round-trips through fromJson.
        writer.beginObject()
        writer.name("_id")
        stringAdapter.toJson(writer, value_._id)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("subtype")
        stringAdapter.toJson(writer, value_.subtype)
        writer.name("url")
        listOfStringAdapter.toJson(writer, value_.url)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }
}
