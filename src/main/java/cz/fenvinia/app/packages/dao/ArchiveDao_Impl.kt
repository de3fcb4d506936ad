/*
 * Implements ArchiveDao on Room's SQLite connection API, storing each ArchiveEntity as one flat
 * archived_packages row of 26 columns with its branch, recipient and status embedded. Writes run
 * through performBlocking in a write transaction, while reads run inside createFlow, which re-runs
 * the query and emits a fresh list whenever archived_packages is changed through this database.
 * The insert adapter fixes the column order once in init, and the read path looks up the same
 * column names, so both must change together if the table gains or loses a column.
 */
package cz.fenvinia.app.packages.dao

import androidx.compose.runtime.internal.StabilityInferred
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

import cz.fenvinia.app.packages.model.db.ArchiveEntity
import cz.fenvinia.app.packages.model.db.ArchivedBranchEntity
import cz.fenvinia.app.packages.model.db.RecipientEntity
import cz.fenvinia.app.packages.model.db.StatusEntity

import kotlin.reflect.KClass

import kotlinx.coroutines.flow.Flow

@Suppress("NAME_SHADOWING", "UNCHECKED_CAST", "LocalVariableName")
@StabilityInferred(parameters = 0)
class ArchiveDao_Impl(
    __db: RoomDatabase,
) : ArchiveDao {
    /**
     * Shared by every method; all statements run on connections this database hands out.
     */
    private val __db: RoomDatabase

    /**
     * Built once and reused for every insert; holds both the SQL text and the binding of entity
     * fields to its placeholders.
     */
    private val __insertAdapter: EntityInsertAdapter<ArchiveEntity>

    /**
     * Runs at construction, so __insertAdapter is ready before any call to insert.
     */
    init {
        this.__db = __db
        this.__insertAdapter =
            object : EntityInsertAdapter<ArchiveEntity>() {
                // Twenty-six placeholders, one per listed column; a row that conflicts on a key or
                // unique constraint is deleted and the new one written instead of failing.
                protected override fun createQuery(): String =
                    "INSERT OR REPLACE INTO " +
                        "`archived_packages` (`id`,`packet_id`,`direction`,`isExpired`,`is_complaint_process`," +
                        "`is_complaint_enabled`,`senderText`,`deliveryType`,`priceText`,`pickedUpOn`,`branch_id`," +
                        "`branch_city`,`branch_country`,`branch_name`,`branch_street`,`branch_zip`," +
                        "`recipient_city`,`recipient_company`,`recipient_country`,`recipient_email`," +
                        "`recipient_name`,`recipient_phone`,`recipient_street`,`recipient_zip`,`status_note`," +
                        "`status_type`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

                // Called by the adapter for each entity it inserts, filling the prepared statement
                // before it is executed.
                protected override fun bind(
                    statement: SQLiteStatement,
                    entity: ArchiveEntity,
                ) {
                    // Placeholder indexes are 1-based and follow the column list above, so index
                    // 11 is branch_id and 26 is status_type.
                    statement.bindLong(1, entity.id)
                    statement.bindLong(2, entity.packetId)
                    statement.bindText(3, entity.direction)
                    // SQLite has no boolean type, so flags are stored as 1 or 0; the read path
                    // turns any nonzero value back into true.
                    val _tmp: Int = if (entity.isExpired) 1 else 0
                    statement.bindLong(4, _tmp.toLong())
                    val _tmp_1: Int = if (entity.isComplaintProcess) 1 else 0
                    statement.bindLong(5, _tmp_1.toLong())
                    val _tmp_2: Int = if (entity.isComplaintEnabled) 1 else 0
                    statement.bindLong(6, _tmp_2.toLong())
                    statement.bindText(7, entity.senderText)
                    statement.bindText(8, entity.deliveryType)
                    statement.bindText(9, entity.priceText)
                    // pickedUpOn is stored as an integer, which is also the sort key for
                    // getArchivedPackages.
                    statement.bindLong(10, entity.pickedUpOn)
                    // The branch is always present, so its six columns are bound directly.
                    val _tmpbranchEntity: ArchivedBranchEntity = entity.branchEntity
                    statement.bindLong(11, _tmpbranchEntity.branchId)
                    statement.bindText(12, _tmpbranchEntity.city)
                    statement.bindText(13, _tmpbranchEntity.countryCode)
                    statement.bindText(14, _tmpbranchEntity.name)
                    statement.bindText(15, _tmpbranchEntity.street)
                    statement.bindText(16, _tmpbranchEntity.zip)
                    // A null recipient writes NULL into all eight recipient columns, which the
                    // read path uses to rebuild null.
                    val _tmprecipient: RecipientEntity? = entity.recipient
                    if (_tmprecipient != null) {
                        // Optional recipient fields bind SQL NULL when absent; email, name and
                        // phone are bound as text without a null check.
                        if (_tmprecipient.city == null) {
                            statement.bindNull(17)
                        } else {
                            statement.bindText(17, _tmprecipient.city)
                        }
                        if (_tmprecipient.company == null) {
                            statement.bindNull(18)
                        } else {
                            statement.bindText(18, _tmprecipient.company)
                        }
                        if (_tmprecipient.country == null) {
                            statement.bindNull(19)
                        } else {
                            statement.bindText(19, _tmprecipient.country)
                        }
                        statement.bindText(20, _tmprecipient.email)
                        statement.bindText(21, _tmprecipient.name)
                        statement.bindText(22, _tmprecipient.phone)
                        if (_tmprecipient.street == null) {
                            statement.bindNull(23)
                        } else {
                            statement.bindText(23, _tmprecipient.street)
                        }
                        if (_tmprecipient.zip == null) {
                            statement.bindNull(24)
                        } else {
                            statement.bindText(24, _tmprecipient.zip)
                        }
                    } else {
                        statement.bindNull(17)
                        statement.bindNull(18)
                        statement.bindNull(19)
                        statement.bindNull(20)
                        statement.bindNull(21)
                        statement.bindNull(22)
                        statement.bindNull(23)
                        statement.bindNull(24)
                    }
                    // Status, like recipient, is optional and maps to two columns.
                    val _tmpstatus: StatusEntity? = entity.status
                    if (_tmpstatus != null) {
                        statement.bindText(25, _tmpstatus.note)
                        statement.bindText(26, _tmpstatus.type)
                    } else {
                        // With no status, both status columns become NULL; a present status binds
                        // note and type as text.
                        statement.bindNull(25)
                        statement.bindNull(26)
                    }
                }
            }
    }

    /**
     * Blocks the calling thread until the row is written.
     */
    override fun insert(packageDb: ArchiveEntity) {
        // The two flags mean a writable connection inside a transaction, in which the insert
        // adapter prepares, binds and runs its statement.
        performBlocking(__db, false, true) { _connection: SQLiteConnection ->
            __insertAdapter.insert(_connection, packageDb)
        }
    }

    /**
     * Returns a cold flow: the block runs on collection and again after each write to
     * archived_packages, emitting a full new list each time.
     */
    override fun getArchivedPackages(direction: String): Flow<List<ArchiveEntity>> =
        createFlow(
            db = __db,
            inTransaction = false,
            tableNames = arrayOf("archived_packages"),
        ) { _connection: SQLiteConnection ->
            val _sql: String =
                "SELECT * FROM archived_packages WHERE direction = ? ORDER BY pickedUpOn DESC"
            // A new statement is prepared on every run of the block, so each emission reads the
            // current rows.
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                // Starts at 1 because SQLite placeholders are 1-based; the direction fills the
                // only placeholder, so only rows whose direction equals it exactly are returned.
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, direction)
                // Column positions are resolved by name once per query rather than per row; a
                // missing column throws before any row is read.
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfPacketId: Int = getColumnIndexOrThrow(_stmt, "packet_id")
                val _columnIndexOfDirection: Int = getColumnIndexOrThrow(_stmt, "direction")
                val _columnIndexOfIsExpired: Int = getColumnIndexOrThrow(_stmt, "isExpired")
                val _columnIndexOfIsComplaintProcess: Int = getColumnIndexOrThrow(_stmt, "is_complaint_process")
                val _columnIndexOfIsComplaintEnabled: Int = getColumnIndexOrThrow(_stmt, "is_complaint_enabled")
                val _columnIndexOfSenderText: Int = getColumnIndexOrThrow(_stmt, "senderText")
                val _columnIndexOfDeliveryType: Int = getColumnIndexOrThrow(_stmt, "deliveryType")
                val _columnIndexOfPriceText: Int = getColumnIndexOrThrow(_stmt, "priceText")
                val _columnIndexOfPickedUpOn: Int = getColumnIndexOrThrow(_stmt, "pickedUpOn")
                val _columnIndexOfBranchId: Int = getColumnIndexOrThrow(_stmt, "branch_id")
                val _columnIndexOfBranchCity: Int = getColumnIndexOrThrow(_stmt, "branch_city")
                val _columnIndexOfBranchCountry: Int = getColumnIndexOrThrow(_stmt, "branch_country")
                val _columnIndexOfBranchName: Int = getColumnIndexOrThrow(_stmt, "branch_name")
                val _columnIndexOfBranchStreet: Int = getColumnIndexOrThrow(_stmt, "branch_street")
                val _columnIndexOfBranchZip: Int = getColumnIndexOrThrow(_stmt, "branch_zip")
                val _columnIndexOfRecipientCity: Int = getColumnIndexOrThrow(_stmt, "recipient_city")
                val _columnIndexOfRecipientCompany: Int = getColumnIndexOrThrow(_stmt, "recipient_company")
                val _columnIndexOfRecipientCountry: Int = getColumnIndexOrThrow(_stmt, "recipient_country")
                val _columnIndexOfRecipientEmail: Int = getColumnIndexOrThrow(_stmt, "recipient_email")
                val _columnIndexOfRecipientName: Int = getColumnIndexOrThrow(_stmt, "recipient_name")
                val _columnIndexOfRecipientPhone: Int = getColumnIndexOrThrow(_stmt, "recipient_phone")
                val _columnIndexOfRecipientStreet: Int = getColumnIndexOrThrow(_stmt, "recipient_street")
                val _columnIndexOfRecipientZip: Int = getColumnIndexOrThrow(_stmt, "recipient_zip")
                val _columnIndexOfStatusNote: Int = getColumnIndexOrThrow(_stmt, "status_note")
                val _columnIndexOfStatusType: Int = getColumnIndexOrThrow(_stmt, "status_type")
                // An empty result gives an empty list, not null.
                val _result: MutableList<ArchiveEntity> = mutableListOf<ArchiveEntity>()
                // Each step advances to the next row, ordered by pickedUpOn from largest to
                // smallest, and returns false after the last.
                while (_stmt.step()) {
                    // Non-nullable fields are read with getLong or getText at the positions
                    // resolved above, without an isNull check.
                    val _tmpId: Long = _stmt.getLong(_columnIndexOfId)
                    val _tmpPacketId: Long = _stmt.getLong(_columnIndexOfPacketId)
                    val _tmpDirection: String = _stmt.getText(_columnIndexOfDirection)
                    val _tmpIsExpired: Boolean
                    // Example: a stored 1 gives true and 0 gives false, matching what bind wrote.
                    val _tmp: Int = _stmt.getLong(_columnIndexOfIsExpired).toInt()
                    _tmpIsExpired = _tmp != 0
                    val _tmpIsComplaintProcess: Boolean
                    val _tmp_1: Int = _stmt.getLong(_columnIndexOfIsComplaintProcess).toInt()
                    _tmpIsComplaintProcess = _tmp_1 != 0
                    val _tmpIsComplaintEnabled: Boolean
                    val _tmp_2: Int = _stmt.getLong(_columnIndexOfIsComplaintEnabled).toInt()
                    _tmpIsComplaintEnabled = _tmp_2 != 0
                    val _tmpSenderText: String = _stmt.getText(_columnIndexOfSenderText)
                    val _tmpDeliveryType: String = _stmt.getText(_columnIndexOfDeliveryType)
                    val _tmpPriceText: String = _stmt.getText(_columnIndexOfPriceText)
                    val _tmpPickedUpOn: Long = _stmt.getLong(_columnIndexOfPickedUpOn)
                    // The branch is rebuilt unconditionally from its six columns, mirroring bind.
                    val _tmpBranchEntity: ArchivedBranchEntity
                    val _tmpBranchId: Long = _stmt.getLong(_columnIndexOfBranchId)
                    val _tmpBranchCity: String = _stmt.getText(_columnIndexOfBranchCity)
                    val _tmpBranchCountry: String = _stmt.getText(_columnIndexOfBranchCountry)
                    val _tmpBranchName: String = _stmt.getText(_columnIndexOfBranchName)
                    val _tmpBranchStreet: String = _stmt.getText(_columnIndexOfBranchStreet)
                    val _tmpBranchZip: String = _stmt.getText(_columnIndexOfBranchZip)
                    _tmpBranchEntity =
                        ArchivedBranchEntity(
                            branchId = _tmpBranchId,
                            city = _tmpBranchCity,
                            countryCode = _tmpBranchCountry,
                            name = _tmpBranchName,
                            street = _tmpBranchStreet,
                            zip = _tmpBranchZip,
                        )
                    // The embedded recipient is absent only when all of its columns are null
                    val _tmpRecipient: RecipientEntity?
                    if (
                        _stmt.isNull(_columnIndexOfRecipientCity) &&
                        _stmt.isNull(_columnIndexOfRecipientCompany) &&
                        _stmt.isNull(_columnIndexOfRecipientCountry) &&
                        _stmt.isNull(_columnIndexOfRecipientEmail) &&
                        _stmt.isNull(_columnIndexOfRecipientName) &&
                        _stmt.isNull(_columnIndexOfRecipientPhone) &&
                        _stmt.isNull(_columnIndexOfRecipientStreet) &&
                        _stmt.isNull(_columnIndexOfRecipientZip)
                    ) {
                        _tmpRecipient = null
                    } else {
                        // Once any recipient column is non-null, each nullable field is read on
                        // its own so a missing one stays null.
                        val _tmpCity: String?
                        if (_stmt.isNull(_columnIndexOfRecipientCity)) {
                            _tmpCity = null
                        } else {
                            _tmpCity = _stmt.getText(_columnIndexOfRecipientCity)
                        }
                        val _tmpCompany: String?
                        if (_stmt.isNull(_columnIndexOfRecipientCompany)) {
                            _tmpCompany = null
                        } else {
                            _tmpCompany = _stmt.getText(_columnIndexOfRecipientCompany)
                        }
                        val _tmpCountry: String?
                        if (_stmt.isNull(_columnIndexOfRecipientCountry)) {
                            _tmpCountry = null
                        } else {
                            _tmpCountry = _stmt.getText(_columnIndexOfRecipientCountry)
                        }
                        // Email, name and phone are read as non-null text, matching their binding.
                        val _tmpEmail: String = _stmt.getText(_columnIndexOfRecipientEmail)
                        val _tmpName: String = _stmt.getText(_columnIndexOfRecipientName)
                        val _tmpPhone: String = _stmt.getText(_columnIndexOfRecipientPhone)
                        val _tmpStreet: String?
                        if (_stmt.isNull(_columnIndexOfRecipientStreet)) {
                            _tmpStreet = null
                        } else {
                            _tmpStreet = _stmt.getText(_columnIndexOfRecipientStreet)
                        }
                        val _tmpZip: String?
                        if (_stmt.isNull(_columnIndexOfRecipientZip)) {
                            _tmpZip = null
                        } else {
                            _tmpZip = _stmt.getText(_columnIndexOfRecipientZip)
                        }
                        // The rebuilt recipient keeps null in each optional field that was NULL in
                        // the row.
                        _tmpRecipient = RecipientEntity(
                            city = _tmpCity,
                            company = _tmpCompany,
                            country = _tmpCountry,
                            email = _tmpEmail,
                            name = _tmpName,
                            phone = _tmpPhone,
                            street = _tmpStreet,
                            zip = _tmpZip,
                        )
                    }
                    // The status is null only when both of its columns are null.
                    val _tmpStatus: StatusEntity?
                    if (_stmt.isNull(_columnIndexOfStatusNote) && _stmt.isNull(_columnIndexOfStatusType)) {
                        _tmpStatus = null
                    } else {
                        val _tmpNote: String
                        _tmpNote = _stmt.getText(_columnIndexOfStatusNote)
                        val _tmpType: String
                        _tmpType = _stmt.getText(_columnIndexOfStatusType)
                        // StatusEntity is built positionally, note first and type second.
                        _tmpStatus = StatusEntity(_tmpNote, _tmpType)
                    }
                    // The constructor argument order differs from the column order, so named
                    // arguments keep each value matched to its field.
                    _result.add(
                        ArchiveEntity(
                            id = _tmpId,
                            packetId = _tmpPacketId,
                            direction = _tmpDirection,
                            isExpired = _tmpIsExpired,
                            isComplaintProcess = _tmpIsComplaintProcess,
                            isComplaintEnabled = _tmpIsComplaintEnabled,
                            senderText = _tmpSenderText,
                            deliveryType = _tmpDeliveryType,
                            branchEntity = _tmpBranchEntity,
                            priceText = _tmpPriceText,
                            pickedUpOn = _tmpPickedUpOn,
                            recipient = _tmpRecipient,
                            status = _tmpStatus,
                        ),
                    )
                }
                // The whole list is emitted once all rows are read.
                return@createFlow _result
            } finally {
                // Closes the statement whether the loop finishes or throws, so a failing row does
                // not leak it.
                _stmt.close()
            }
        }

    /**
     * Deletes every row under a write transaction; active flows from getArchivedPackages then emit
     * an empty list.
     */
    override fun clear() {
        // Same flags as insert: a writable connection inside a transaction.
        performBlocking(__db, false, true) { _connection: SQLiteConnection ->
            val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM archived_packages")
            try {
                // A DELETE returns no rows, so one step runs it completely.
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Static helper reporting which type converter classes this DAO depends on.
     */
    public companion object {
        /**
         * None are needed because every column is bound and read as integer or text.
         */
        public fun getRequiredConverters(): List<KClass<out Any>> = emptyList()
    }
}
