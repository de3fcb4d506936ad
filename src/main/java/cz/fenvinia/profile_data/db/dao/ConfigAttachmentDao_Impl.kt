/*
 * Implements ConfigAttachmentDao on a RoomDatabase: the init block builds an upsert adapter that
 * pairs an INSERT with an UPDATE keyed by id, and both bind the same three columns. Writes and
 * reads go through performSuspending, the read on a read-only connection. The fileExtensions
 * column is stored as JSON text through one FileExtensionsTypeConverter instance, which both
 * writes and reads use.
 */
package cz.fenvinia.profile_data.db.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import cz.fenvinia.profile_data.db.model.ContactFormFileAttachmentEntity
import cz.fenvinia.profile_data.db.model.converters.FileExtensionsTypeConverter
import cz.fenvinia.profile_domain.model.contact_form.step_three.FileAttachmentsShortcuts
import kotlin.reflect.KClass

@Suppress("ktlint:standard:max-line-length", "ktlint:standard:class-naming")
public class ConfigAttachmentDao_Impl(
  __db: RoomDatabase,
) : ConfigAttachmentDao {
  private val __db: RoomDatabase

  private val __upsertAdapterOfContactFormFileAttachmentEntity:
      EntityUpsertAdapter<ContactFormFileAttachmentEntity>

  private val __fileExtensionsTypeConverter: FileExtensionsTypeConverter = FileExtensionsTypeConverter()
  init {
    this.__db = __db
    // EntityUpsertAdapter tries the INSERT first and runs the UPDATE only when the insert hits a
    // unique or primary-key conflict, so saving an existing id rewrites that row instead of
    // failing.
    this.__upsertAdapterOfContactFormFileAttachmentEntity =
        EntityUpsertAdapter<ContactFormFileAttachmentEntity>(object :
            EntityInsertAdapter<ContactFormFileAttachmentEntity>() {
          protected override fun createQuery(): String =
              "INSERT INTO `contact_form_file_attachment` (`id`,`maxSize`,`fileExtensions`) VALUES (?,?,?)"

          protected override fun bind(statement: SQLiteStatement, entity: ContactFormFileAttachmentEntity) {
            // Int fields are widened to Long because SQLite statements bind integers as 64-bit
            // values.
            statement.bindLong(1, entity.id.toLong())
            statement.bindLong(2, entity.maxSize.toLong())
            // fileExtensions is stored as JSON text, and getAttachments reads it back with
            // fromJson from the same converter.
            val _tmp: String = __fileExtensionsTypeConverter.toJson(entity.fileExtensions)
            statement.bindText(3, _tmp)
          }
        }, object : EntityDeleteOrUpdateAdapter<ContactFormFileAttachmentEntity>() {
          protected override fun createQuery(): String =
              "UPDATE `contact_form_file_attachment` SET `id` = ?,`maxSize` = ?,`fileExtensions` = ? WHERE `id` = ?"

          protected override fun bind(statement: SQLiteStatement, entity: ContactFormFileAttachmentEntity) {
            statement.bindLong(1, entity.id.toLong())
            statement.bindLong(2, entity.maxSize.toLong())
            val _tmp: String = __fileExtensionsTypeConverter.toJson(entity.fileExtensions)
            statement.bindText(3, _tmp)
            // The fourth placeholder is the WHERE id, so the update targets the row with the
            // entity's own id and sets id to that same value.
            statement.bindLong(4, entity.id.toLong())
          }
        })
  }

  /**
   * Runs on a writable connection inside a transaction, so the insert attempt and any fallback
   * update commit or roll back together.
   */
  public override suspend fun upsertAttachment(contactFormFileAttachmentEntity: ContactFormFileAttachmentEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfContactFormFileAttachmentEntity.upsert(_connection,
        contactFormFileAttachmentEntity)
  }

  /**
   * Read-only and outside a transaction. The query has no WHERE or LIMIT, so with several rows
   * only the first row the statement returns is used, and an empty table gives null.
   */
  public override suspend fun getAttachments(): ContactFormFileAttachmentEntity? = performSuspending(__db, true, false) { _connection ->
    val _sql: String = "SELECT * FROM contact_form_file_attachment"
    _connection.prepare(_sql).use { _stmt ->
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfMaxSize: Int = getColumnIndexOrThrow(_stmt, "maxSize")
      val _columnIndexOfFileExtensions: Int = getColumnIndexOrThrow(_stmt, "fileExtensions")
      val _result: ContactFormFileAttachmentEntity?
      if (_stmt.step()) {
        val _tmpId: Int
        _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
        val _tmpMaxSize: Int
        _tmpMaxSize = _stmt.getLong(_columnIndexOfMaxSize).toInt()
        val _tmpFileExtensions: FileAttachmentsShortcuts
        val _tmp: String
        _tmp = _stmt.getText(_columnIndexOfFileExtensions)
        val _tmpConverted: FileAttachmentsShortcuts? = __fileExtensionsTypeConverter.fromJson(_tmp)
        // A null from fromJson makes the whole read throw IllegalStateException instead of
        // returning an entity without extensions.
        if (_tmpConverted == null) {
          error("Expected NON-NULL 'cz.fenvinia.profile_domain.model.contact_form.step_three.FileAttachmentsShortcuts', but it was NULL.")
        } else {
          _tmpFileExtensions = _tmpConverted
        }
        _result = ContactFormFileAttachmentEntity(_tmpId, _tmpMaxSize, _tmpFileExtensions)
      } else {
        _result = null
      }
      _result
    }
  }

  public companion object {
    /**
     * Empty because this class creates its own FileExtensionsTypeConverter.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
