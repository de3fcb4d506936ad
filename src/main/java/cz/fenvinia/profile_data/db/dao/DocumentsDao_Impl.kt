/*
 * Implements DocumentsDao on a RoomDatabase, with one insert adapter for writes and cursor loops
 * for reads. insertAll and deleteAll run on a writable connection inside a transaction. getAll
 * runs once on a read-only connection, while observeAll wraps the same SELECT in a Flow tied to
 * the documents table, so Room runs it again after writes to that table. Both read paths map
 * columns by name into DocumentEntity in the same order, so a change to a column has to be made in
 * both.
 */
package cz.fenvinia.profile_data.db.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import cz.fenvinia.profile_data.db.model.DocumentEntity
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

@Suppress("ktlint:standard:max-line-length", "ktlint:standard:class-naming")
public class DocumentsDao_Impl(
  __db: RoomDatabase,
) : DocumentsDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfDocumentEntity: EntityInsertAdapter<DocumentEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfDocumentEntity = object : EntityInsertAdapter<DocumentEntity>() {
      // INSERT OR REPLACE deletes any existing row that clashes on a primary key or unique
      // constraint and then inserts the new one, which carries out the REPLACE conflict strategy
      // declared on insertAll.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `documents` (`document_type`,`title`,`description`,`validFrom`,`document_source`,`url`,`language`,`country`) VALUES (?,?,?,?,?,?,?,?)"

      // Every column is bound with bindText and no null check, so all eight DocumentEntity fields
      // are non-null strings, and placeholder positions 1 to 8 must match the column order in
      // createQuery.
      protected override fun bind(statement: SQLiteStatement, entity: DocumentEntity) {
        statement.bindText(1, entity.documentType)
        statement.bindText(2, entity.title)
        statement.bindText(3, entity.description)
        statement.bindText(4, entity.validFrom)
        statement.bindText(5, entity.documentSource)
        statement.bindText(6, entity.url)
        statement.bindText(7, entity.language)
        statement.bindText(8, entity.country)
      }
    }
  }

  /**
   * The whole list is written in one transaction, so a failure on any element rolls back the rows
   * this call already wrote, and an empty list writes nothing.
   */
  public override suspend fun insertAll(documents: List<DocumentEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfDocumentEntity.insert(_connection, documents)
  }

  /**
   * The statement is stepped once, and the finally block closes it even if step throws.
   */
  public override suspend fun deleteAll() {
    val _sql: String = "DELETE FROM documents"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getAll(): List<DocumentEntity> {
    val _sql: String = "SELECT * FROM documents"
    return performSuspending(__db, true, false) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        val _columnIndexOfDocumentType: Int = getColumnIndexOrThrow(_stmt, "document_type")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
        val _columnIndexOfValidFrom: Int = getColumnIndexOrThrow(_stmt, "validFrom")
        val _columnIndexOfDocumentSource: Int = getColumnIndexOrThrow(_stmt, "document_source")
        val _columnIndexOfUrl: Int = getColumnIndexOrThrow(_stmt, "url")
        val _columnIndexOfLanguage: Int = getColumnIndexOrThrow(_stmt, "language")
        val _columnIndexOfCountry: Int = getColumnIndexOrThrow(_stmt, "country")
        // An empty table yields an empty list, not null.
        val _result: MutableList<DocumentEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: DocumentEntity
          val _tmpDocumentType: String
          _tmpDocumentType = _stmt.getText(_columnIndexOfDocumentType)
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpDescription: String
          _tmpDescription = _stmt.getText(_columnIndexOfDescription)
          val _tmpValidFrom: String
          _tmpValidFrom = _stmt.getText(_columnIndexOfValidFrom)
          val _tmpDocumentSource: String
          _tmpDocumentSource = _stmt.getText(_columnIndexOfDocumentSource)
          val _tmpUrl: String
          _tmpUrl = _stmt.getText(_columnIndexOfUrl)
          val _tmpLanguage: String
          _tmpLanguage = _stmt.getText(_columnIndexOfLanguage)
          val _tmpCountry: String
          _tmpCountry = _stmt.getText(_columnIndexOfCountry)
          _item = DocumentEntity(_tmpDocumentType,_tmpTitle,_tmpDescription,_tmpValidFrom,_tmpDocumentSource,_tmpUrl,_tmpLanguage,_tmpCountry)
          _result.add(_item)
        }
        _result
      }
    }
  }

  public override fun observeAll(): Flow<List<DocumentEntity>> {
    val _sql: String = "SELECT * FROM documents"
    // The false argument keeps the query outside a transaction, and "documents" is the table whose
    // invalidation triggers a new emission, so writes through insertAll or deleteAll push a fresh
    // list.
    return createFlow(__db, false, arrayOf("documents")) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        val _columnIndexOfDocumentType: Int = getColumnIndexOrThrow(_stmt, "document_type")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
        val _columnIndexOfValidFrom: Int = getColumnIndexOrThrow(_stmt, "validFrom")
        val _columnIndexOfDocumentSource: Int = getColumnIndexOrThrow(_stmt, "document_source")
        val _columnIndexOfUrl: Int = getColumnIndexOrThrow(_stmt, "url")
        val _columnIndexOfLanguage: Int = getColumnIndexOrThrow(_stmt, "language")
        val _columnIndexOfCountry: Int = getColumnIndexOrThrow(_stmt, "country")
        val _result: MutableList<DocumentEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: DocumentEntity
          val _tmpDocumentType: String
          _tmpDocumentType = _stmt.getText(_columnIndexOfDocumentType)
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpDescription: String
          _tmpDescription = _stmt.getText(_columnIndexOfDescription)
          val _tmpValidFrom: String
          _tmpValidFrom = _stmt.getText(_columnIndexOfValidFrom)
          val _tmpDocumentSource: String
          _tmpDocumentSource = _stmt.getText(_columnIndexOfDocumentSource)
          val _tmpUrl: String
          _tmpUrl = _stmt.getText(_columnIndexOfUrl)
          val _tmpLanguage: String
          _tmpLanguage = _stmt.getText(_columnIndexOfLanguage)
          val _tmpCountry: String
          _tmpCountry = _stmt.getText(_columnIndexOfCountry)
          _item = DocumentEntity(_tmpDocumentType,_tmpTitle,_tmpDescription,_tmpValidFrom,_tmpDocumentSource,_tmpUrl,_tmpLanguage,_tmpCountry)
          _result.add(_item)
        }
        // Each emission is a new list built from the table's contents at the time of the query.
        _result
      }
    }
  }

  public companion object {
    /**
     * Empty because this DAO uses no type converters.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
