package com.app.flowlauncher.habitTracker

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

/** Room access to the habits table; the writes block, so callers run them off the main thread. */
@Dao
interface HabitDao {
    @Query("SELECT * FROM habits ORDER BY id")
    fun getAllHabits(): LiveData<List<Habit>>

    /**
     * Null when no row has this id. Room runs this query blocking, so it belongs off the main
     * thread too.
     */
    @Query("SELECT * FROM habits WHERE id = :id")
    fun getHabitById(id: Long): Habit?

    @Insert
    fun insert(habit: Habit): Long

    @Update
    fun update(habit: Habit)

    @Delete
    fun delete(habit: Habit)
}
