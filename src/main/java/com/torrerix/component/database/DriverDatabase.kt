/*
 * An SQLiteOpenHelper over two question tables with identical columns and an exam-results table.
 * Each table has a counter flow. Reads are returned as flows that rerun their query whenever a
 * write to that table bumps its counter, and every write method bumps the counter after it changes
 * the table. QuestionTableDao maps question rows to and from a row type chosen by its two
 * subclasses, and DriverTestDao reads and appends exam scores.
 */
package com.torrerix.component.database

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.database.driverQuestion.DriverOrderQuestion
import com.torrerix.component.database.driverQuestion.DriverQuestion
import com.torrerix.component.database.driverTest.DriverTest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update

/** The local question bank: the practice table, the ordered-practice table and the exam results. */
class DriverDatabase(context: Context) : SQLiteOpenHelper(context, "driver.db", null, 1) {

    /**
     * A duplicate id does not fail: SQLite deletes the old row and inserts the new one with a new
     * rowid, so the question moves to the end of the rowid order.
     */
    override fun onCreate(db: SQLiteDatabase) {
        for (table in listOf(QUESTION, ORDER_QUESTION)) {
            db.execSQL(
                "CREATE TABLE $table (id INTEGER NOT NULL UNIQUE ON CONFLICT REPLACE, question TEXT NOT NULL, " +
                    "optionList TEXT NOT NULL, answer INTEGER NOT NULL, myAnswer INTEGER NOT NULL, " +
                    "firstResult INTEGER NOT NULL, type INTEGER NOT NULL)"
            )
        }
        db.execSQL("CREATE TABLE $TEST (id INTEGER PRIMARY KEY AUTOINCREMENT, sub INTEGER NOT NULL, score INTEGER NOT NULL)")
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}

    /** Bumped on every write to a table, so that its queries run again. */
    private val versions = mapOf(QUESTION to MutableStateFlow(0), ORDER_QUESTION to MutableStateFlow(0), TEST to MutableStateFlow(0))

    /**
     * Each collector runs the query once for the current counter value and again after each bump.
     * An unknown table name throws NoSuchElementException.
     */
    fun <T> observe(table: String, query: () -> T): Flow<T> = versions.getValue(table).map { query() }

    /**
     * Every bump gives a new value, so the StateFlow emits on each write.
     */
    fun changed(table: String) = versions.getValue(table).update { it + 1 }

    companion object {
        const val QUESTION = "driver_question"
        const val ORDER_QUESTION = "driver_order_question"
        const val TEST = "driver_test"
    }
}

/** Rows of a question table, as (id, question, options, answer, myAnswer, firstResult, type). */
abstract class QuestionTableDao<T>(private val db: DriverDatabase, private val table: String) {
    /**
     * The TypeToken keeps List<String> for Gson, so the option list can be parsed back from its
     * stored JSON text.
     */
    private val gson = Gson()
    private val listType = object : TypeToken<List<String>>() {}.type

    /**
     * Subclasses turn the column values into their row type, and values(item) turns a row back
     * into columns through the helper below.
     */
    protected abstract fun create(id: Int, question: String, options: List<String>, answer: Int, myAnswer: Int, firstResult: Int, type: Int): T
    protected abstract fun values(item: T): ContentValues

    /**
     * The options are stored as one JSON text, for example [A, B] becomes the string ["A","B"].
     */
    protected fun values(id: Int, question: String, options: List<String>, answer: Int, myAnswer: Int, firstResult: Int, type: Int) =
        ContentValues().apply {
            put("id", id); put("question", question); put("optionList", gson.toJson(options)); put("answer", answer)
            put("myAnswer", myAnswer); put("firstResult", firstResult); put("type", type)
        }

    /**
     * The type is bound as text. Comparing it with an INTEGER column converts it, so type 3 binds
     * "3" and still matches. Rows come back in rowid order.
     */
    fun getQuestionsByType(type: Int): Flow<List<T>> = db.observe(table) {
        db.readableDatabase.rawQuery("SELECT * FROM $table WHERE type = ? ORDER BY rowid", arrayOf(type.toString())).use { c ->
            generateSequence { if (c.moveToNext()) read(c) else null }.toList()
        }
    }

    /**
     * getColumnIndexOrThrow throws if a column is missing, so every row needs all seven columns.
     */
    private fun read(c: Cursor): T = create(
        c.getInt(c.getColumnIndexOrThrow("id")), c.getString(c.getColumnIndexOrThrow("question")),
        gson.fromJson(c.getString(c.getColumnIndexOrThrow("optionList")), listType),
        c.getInt(c.getColumnIndexOrThrow("answer")), c.getInt(c.getColumnIndexOrThrow("myAnswer")),
        c.getInt(c.getColumnIndexOrThrow("firstResult")), c.getInt(c.getColumnIndexOrThrow("type"))
    )

    /**
     * All inserts share one transaction. If any insert throws, endTransaction runs without
     * success, so nothing is kept and the exception skips the counter bump. An empty list commits
     * nothing but still reruns observers.
     */
    fun insertAll(items: List<T>) {
        val w = db.writableDatabase
        w.beginTransaction()
        try {
            items.forEach { w.insertOrThrow(table, null, values(it)) }
            w.setTransactionSuccessful()
        } finally {
            w.endTransaction()
        }
        db.changed(table)
    }

    /** Records an answer: [status] 1 = right, 2 = wrong, [option] the 1-based option chosen. */
    fun selectOption(id: Int, status: Int, option: Int) {
        // Both columns are overwritten on every call, so a later answer replaces an earlier one.
        // An unknown id updates no rows but still reruns observers.
        db.writableDatabase.execSQL("UPDATE $table SET firstResult = ?, myAnswer = ? WHERE id = ?", arrayOf<Any>(status, option, id))
        db.changed(table)
    }

    /** Takes a question out of the wrong-question book: it stays in the bank, unanswered. */
    fun deleteWrongQuestion(id: Int) {
        // A reset to 0 in both columns, so the row reads as unanswered.
        db.writableDatabase.execSQL("UPDATE $table SET firstResult = 0, myAnswer = 0 WHERE id = ?", arrayOf<Any>(id))
        db.changed(table)
    }
}

/**
 * Binds the shared column mapping to the practice table.
 */
class DriverQuestionDao(db: DriverDatabase) : QuestionTableDao<DriverQuestion>(db, DriverDatabase.QUESTION) {
    override fun create(id: Int, question: String, options: List<String>, answer: Int, myAnswer: Int, firstResult: Int, type: Int) =
        DriverQuestion(id, question, options, answer, myAnswer, firstResult, type)

    override fun values(item: DriverQuestion) =
        values(item.id, item.question, item.optionList, item.answer, item.myAnswer, item.firstResult, item.type)
}

/**
 * Binds the same column mapping to the ordered-practice table.
 */
class DriverOrderQuestionDao(db: DriverDatabase) : QuestionTableDao<DriverOrderQuestion>(db, DriverDatabase.ORDER_QUESTION) {
    override fun create(id: Int, question: String, options: List<String>, answer: Int, myAnswer: Int, firstResult: Int, type: Int) =
        DriverOrderQuestion(id, question, options, answer, myAnswer, firstResult, type)

    override fun values(item: DriverOrderQuestion) =
        values(item.id, item.question, item.optionList, item.answer, item.myAnswer, item.firstResult, item.type)
}

/**
 * Reads and appends exam results through the shared helper, bumping the results table's counter on
 * each write.
 */
class DriverTestDao(private val db: DriverDatabase) {
    fun getAllDriverTest(): Flow<List<DriverTest>> = db.observe(DriverDatabase.TEST) {
        // Columns are read by position, matching the SELECT order of id, sub and score. Id order
        // is insertion order.
        db.readableDatabase.rawQuery("SELECT id, sub, score FROM ${DriverDatabase.TEST} ORDER BY id", null).use { c ->
            generateSequence { if (c.moveToNext()) DriverTest(c.getInt(0), c.getInt(1), c.getInt(2)) else null }.toList()
        }
    }

    fun insertDriverTest(test: DriverTest) {
        // The id is not inserted; AUTOINCREMENT assigns a new one, so test.id is never stored.
        db.writableDatabase.execSQL("INSERT INTO ${DriverDatabase.TEST} (sub, score) VALUES (?, ?)", arrayOf<Any>(test.sub, test.score))
        db.changed(DriverDatabase.TEST)
    }
}
