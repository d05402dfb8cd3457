/*
 * Hilt module in the singleton component that supplies one PreferencesManager, one Room database
 * and that database's DAO for the whole app. The DAO provider takes the database as a parameter,
 * so both share one database instance.
 */
package com.app.bambo.di

import android.app.Application
import android.content.Context
import androidx.room.Room
import com.app.bambo.db.MyDao
import com.app.bambo.db.MyDataBase
import com.app.bambo.managers.PreferencesManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object AppModule {



    @Singleton
    @Provides
    fun providesAppPreferences(application: Application): PreferencesManager {
        return PreferencesManager(application.applicationContext)
    }

    @Singleton
    @Provides
    fun provideDatabase(@ApplicationContext context: Context): MyDataBase =
        run {
            // fallbackToDestructiveMigration drops and rebuilds the tables when the version
            // changes without a migration, which loses stored search history.
            Room.databaseBuilder(
                context,
                MyDataBase::class.java,
                "search_history_db.db"
            ).fallbackToDestructiveMigration().build()
        }

    @Singleton
    @Provides
    fun provideDao(db: MyDataBase): MyDao = db.dao

}
