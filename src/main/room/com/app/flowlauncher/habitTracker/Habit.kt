package com.app.flowlauncher.habitTracker

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverter

/** A tracked habit: its name, HabitManager theme and category ids, and the epoch days marked done. */
@Entity(tableName = "habits")
data class Habit(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val name: String?,
    val themeId: Int,
    val habitCategoryId: Int,
    val completedDates: List<Long> = listOf()
)

/** Stores completedDates as comma-separated epoch days. */
class HabitConverters {
    @TypeConverter
    fun fromCompletedDates(dates: List<Long>): String = dates.joinToString(",")

    /**
     * An empty column gives an empty list, because "".split(",") is [""] and toLong would throw. A
     * stored "19000,19001" reads back as [19000, 19001].
     */
    @TypeConverter
    fun toCompletedDates(value: String): List<Long> =
        if (value.isEmpty()) listOf() else value.split(",").map { it.toLong() }
}
