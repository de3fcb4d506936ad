package cz.fenvinia.app.packages.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import cz.fenvinia.app.packages.model.db.OrderEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface OrderDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOrder(entity: OrderEntity)

    /**
     * Oldest first by created_time; insertNewOrder keeps at most one row.
     */
    @Query("SELECT * FROM orders ORDER BY created_time ASC")
    fun getOrders(): Flow<List<OrderEntity>>

    @Query("DELETE FROM orders")
    suspend fun deleteAllOrders()

    @Query("SELECT * FROM orders ORDER BY created_time DESC LIMIT 1")
    suspend fun getLastOrder(): OrderEntity?

    /**
     * Removes all stored orders and inserts the given one.
     */
    @Transaction
    suspend fun insertNewOrder(entity: OrderEntity) {
        // Clearing first leaves exactly one order after the insert.
        deleteAllOrders()
        insertOrder(entity)
    }
}
