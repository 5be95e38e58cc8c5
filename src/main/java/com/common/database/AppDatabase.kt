package com.common.database

import androidx.room.Room
import androidx.room.RoomDatabase
import app.base.App
import app.database.dao.DownloadDao
import app.database.dao.MovieDao
import app.database.dao.SearchHistoryDao

/**
 * The app's Room database (schema version 8): table_movies, search_history and ddo. The
 * generated AppDatabase_Impl supplies the DAOs.
 */
abstract class AppDatabase : RoomDatabase() {
    abstract fun movieDao(): MovieDao

    abstract fun searchHistoryDao(): SearchHistoryDao

    abstract fun downloadDao(): DownloadDao

    /** The downloads table under the name the detail screen reads episodes through. */
    fun episodeDao(): DownloadDao = downloadDao()

    companion object {
        const val DATABASE_NAME = "app_database"

        /**
         * Built on first use from the application context. The list screens call the movie DAO from
         * their click handlers, so queries on the main thread are allowed.
         */
        @JvmStatic
        val instance: AppDatabase by lazy {
            Room.databaseBuilder(App.getInstance(), AppDatabase::class.java, DATABASE_NAME).allowMainThreadQueries().build()
        }

        fun downloadDao(): DownloadDao = instance.downloadDao()
    }
}
