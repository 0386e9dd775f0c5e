/*
 * Room row holding one image URL in its own table; inserting it with id 0 gets a generated key.
 */
package com.seldelix.new_wallpaper_11.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class HeaderEntity {
    @PrimaryKey(autoGenerate = true)
    public int id;
    public String imgUrl;

    public String getImgUrl() {
        return imgUrl;
    }
}
