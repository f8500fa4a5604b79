package com.app.flowlauncher.habitTracker

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

/** The habit tracker's Room database, built once by RoomDatabaseModule. */
@Database(entities = [Habit::class], version = 1, exportSchema = false)
@TypeConverters(HabitConverters::class)
abstract class HabitTrackerDatabase : RoomDatabase() {
    /**
     * Room generates this accessor. HabitConverters lets its DAO store completedDates as text.
     */
    abstract fun habitDao(): HabitDao
}
