/*
 * Defines one category row that Room stores in the categories table and that Parcelize can pack
 * into a Parcelable, so the same object can pass between Android components.
 */
package tech.valteno.tops.base.database.entity

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.android.parcel.Parcelize

/**
 * Room does not generate the id, so callers must supply it; every field has a default, so an
 * instance can also be built with no arguments.
 */
@Entity(tableName = "categories")
@Parcelize
data class TopsCategoryEntity (
    @PrimaryKey
    val id : Int = 0,
    val isActive : Boolean = false,
    val level : Int = 0,
    val parentId : Int = 0,
    val productCount : Int = 0,
    val name : String = "",
    val position : Int = 0,
    val imageUrl : String = "",
    val cloudinaryUrl : String = "",
    val iconUrl: String = "",
    val isAlcohol : Boolean = false,
    val alcoholCms : String = ""
) : Parcelable
