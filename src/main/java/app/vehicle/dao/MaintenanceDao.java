/*
 * Declares Room data access for maintenance rows: a live query over the whole table, plus
 * suspending delete, insert and update of one Maintenance, each taking a Kotlin Continuation as
 * Java sees suspend functions.
 */
package app.vehicle.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Dao
public interface MaintenanceDao {

    /**
     * Emits the full table once, then again after each change to it.
     */
    @Query("SELECT * FROM vehicle_maintenance_table")
    @NotNull
    Flow<List<Maintenance>> observeMaintenances();

    @Delete
    @Nullable
    Object delete(@NotNull Maintenance maintenance, @NotNull Continuation<? super Unit> continuation);

    @Insert
    @Nullable
    Object insert(@NotNull Maintenance maintenance, @NotNull Continuation<? super Unit> continuation);

    @Update
    @Nullable
    Object update(@NotNull Maintenance maintenance, @NotNull Continuation<? super Unit> continuation);
}
