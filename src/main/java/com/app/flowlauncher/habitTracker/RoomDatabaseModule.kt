/*
 * Tells Dagger how to open the Room database file habit_tracker_database once for the singleton
 * scope and how to hand out its HabitDao.
 */
package com.app.flowlauncher.habitTracker

import android.app.Application
import androidx.room.Room
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

/** Provides the single habit tracker database and its DAO. */
@Module
class RoomDatabaseModule {

    @Provides
    @Singleton
    fun provideHabitTrackerDatabase(application: Application): HabitTrackerDatabase =
        Room.databaseBuilder(application, HabitTrackerDatabase::class.java, "habit_tracker_database").build()

    /**
     * This binding is not scoped, so each request asks the singleton database for its DAO again.
     */
    @Provides
    fun provideHabitDao(db: HabitTrackerDatabase): HabitDao = db.habitDao()
}
