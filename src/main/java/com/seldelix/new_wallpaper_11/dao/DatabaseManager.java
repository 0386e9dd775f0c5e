/*
 * Room database with one table per image kind, each behind a DAO that bulk-inserts, counts and
 * lists all rows. A single shared instance is built on first use and allows main-thread queries,
 * so the main screen reads its lists synchronously.
 */
package com.seldelix.new_wallpaper_11.dao;

import android.content.Context;

import androidx.room.Dao;
import androidx.room.Database;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.seldelix.new_wallpaper_11.entitys.BackgroundEntity;
import com.seldelix.new_wallpaper_11.entitys.EmojiEntity;
import com.seldelix.new_wallpaper_11.entitys.HeaderEntity;
import com.seldelix.new_wallpaper_11.entitys.WallpaperEntity;

import java.util.List;

@Database(entities = {WallpaperEntity.class, BackgroundEntity.class, HeaderEntity.class, EmojiEntity.class}, version = 1, exportSchema = false)
public abstract class DatabaseManager extends RoomDatabase {
    // Cached singleton; tests reset it to null by reflection so the next call opens a new
    // database.
    private static DatabaseManager instance;

    // Synchronized so concurrent first calls cannot build two databases. The context matters only
    // on the first call; later calls return the cached instance whatever context they pass.
    public static synchronized DatabaseManager getInstance(Context context) {
        if (instance == null) {
            // Without allowMainThreadQueries, Room throws when a DAO runs on the UI thread, as it
            // does in MainActivity's onResume.
            instance = Room.databaseBuilder(context, DatabaseManager.class, "wallpaper.db").allowMainThreadQueries().build();
        }
        return instance;
    }

    public abstract WallpaperDao getWallpaperDao();

    public abstract BackgroundDao getBackgroundDao();

    public abstract HeaderDao getHeaderDao();

    public abstract EmojiDao getEmojiDao();

    @Dao
    public interface WallpaperDao {
        /**
         * Room's default conflict rule aborts the insert on a duplicate key, and rows left at id 0
         * get a generated key instead.
         */
        @Insert
        void insert(List<WallpaperEntity> list);

        @Query("SELECT COUNT(*) FROM WallpaperEntity")
        int count();

        @Query("SELECT * FROM WallpaperEntity")
        List<WallpaperEntity> getAll();
    }

    @Dao
    public interface BackgroundDao {
        @Insert
        void insert(List<BackgroundEntity> list);

        @Query("SELECT COUNT(*) FROM BackgroundEntity")
        int count();

        @Query("SELECT * FROM BackgroundEntity")
        List<BackgroundEntity> getAll();
    }

    @Dao
    public interface HeaderDao {
        @Insert
        void insert(List<HeaderEntity> list);

        @Query("SELECT COUNT(*) FROM HeaderEntity")
        int count();

        @Query("SELECT * FROM HeaderEntity")
        List<HeaderEntity> getAll();
    }

    @Dao
    public interface EmojiDao {
        @Insert
        void insert(List<EmojiEntity> list);

        @Query("SELECT COUNT(*) FROM EmojiEntity")
        int count();

        @Query("SELECT * FROM EmojiEntity")
        List<EmojiEntity> getAll();
    }
}
