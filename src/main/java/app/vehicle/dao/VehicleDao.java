/*
 * Declares Room access to the vehicle table: a live view of one row, plus suspending update and
 * insert of a ServiceRecord.
 */
package app.vehicle.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Dao
public interface VehicleDao {

    @Query("SELECT * FROM vehicle_table LIMIT 1")
    @NotNull
    Flow<ServiceRecord> observeFirstVehicle();

    @Update
    @Nullable
    Object updateVehicle(@NotNull ServiceRecord vehicle, @NotNull Continuation<? super Unit> continuation);

    /**
     * REPLACE means that inserting an id that already exists overwrites that row instead of
     * failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Nullable
    Object insertVehicle(@NotNull ServiceRecord vehicle, @NotNull Continuation<? super Unit> continuation);
}
