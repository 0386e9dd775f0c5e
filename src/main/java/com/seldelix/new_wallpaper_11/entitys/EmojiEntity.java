/*
 * Room row holding one URL string; inserting it with id 0 makes the database assign a key.
 */
package com.seldelix.new_wallpaper_11.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class EmojiEntity {
    @PrimaryKey(autoGenerate = true)
    public int id;
    public String url;

    public String getUrl() {
        return url;
    }
}
