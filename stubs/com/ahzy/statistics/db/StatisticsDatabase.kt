// Stand-in for the maker's statistics module (not served): the Room database that holds
// t_statistics. StatisticsDatabase_Impl is written by hand, as Room's processor would make it.
package com.ahzy.statistics.db

import androidx.room.Database
import androidx.room.RoomDatabase
import com.ahzy.statistics.db.entity.StatisticsEntity
import statistics.dao.StatisticsDao

@Database(entities = [StatisticsEntity::class], version = 1)
abstract class StatisticsDatabase : RoomDatabase() {
    abstract fun statisticsDao(): StatisticsDao
}
