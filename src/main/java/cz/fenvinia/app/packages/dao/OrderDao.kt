package cz.fenvinia.app.packages.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import cz.fenvinia.app.packages.model.db.OrderEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface OrderDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOrder(entity: OrderEntity)

    /**
     * There is no ORDER BY. This yields a single defined order only because initNewOrder keeps at
     * most one row.
     */
    @Query("SELECT * FROM orders LIMIT 1")
    fun getOrders(): Flow<OrderEntity?>

    @Query("DELETE FROM orders")
    suspend fun deleteAllOrders()

    @Query("SELECT COUNT(*) FROM orders")
    suspend fun countOrders(): Int

    /**
     * Removes all stored orders and inserts the given one.
     */
    suspend fun initNewOrder(entity: OrderEntity) {
        // Clearing first leaves exactly one order after the insert.
        deleteAllOrders()
        insertOrder(entity)
    }
}
