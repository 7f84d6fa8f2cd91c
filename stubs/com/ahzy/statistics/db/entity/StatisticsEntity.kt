// Stand-in for the maker's statistics module (not served): the row of t_statistics with only the
// columns StatisticsDao reads and writes. Active rows have status 1.
package com.ahzy.statistics.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "t_statistics")
data class StatisticsEntity(
    @PrimaryKey(autoGenerate = true) @JvmField var id: Long = 0,
    @JvmField var name: String? = null,
    @JvmField var status: Int = 1,
)
