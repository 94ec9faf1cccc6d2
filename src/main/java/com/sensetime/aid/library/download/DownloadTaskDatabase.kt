/*
 * Room database holding download tasks and their blocks, reached through one lazily built instance
 * per process.
 */
package com.sensetime.aid.library.download

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.sensetime.aid.library.download.model.DownloadTaskBean
import com.sensetime.aid.library.download.model.DownloadTaskBlockBean
import dao.TaskBlockDao
import dao.TaskDao

/**
 * Version 1 with no migrations given, so a schema change to either entity needs a raised version
 * and a migration.
 */
@Database(entities = [DownloadTaskBean::class, DownloadTaskBlockBean::class], version = 1, exportSchema = false)
abstract class DownloadTaskDatabase : RoomDatabase(){
    //getter方法获得对象
    abstract val downloadTaskDao: TaskDao
    abstract val taskBlockDao: TaskBlockDao

    companion object {
        //数据库名称
        private val DATABASE_NAME = "DownloadTask.db"
        private var instance: DownloadTaskDatabase? = null

         /**
          * Synchronized so concurrent first calls build a single database; the application context
          * keeps the singleton from holding an Activity.
          */
         @Synchronized
         fun getDatabase(context: Context): DownloadTaskDatabase {
            if (instance == null) {
                instance = Room.databaseBuilder(context.applicationContext,
                    DownloadTaskDatabase::class.java, DATABASE_NAME).build()
            }

            return instance as DownloadTaskDatabase
        }
    }

}
