/*
 * Keeps the user's favourite videos in one SQLite table through Android's SQLiteOpenHelper, which
 * builds the schema on first open. addFavourite copies a FavouriteVideo's five string fields into
 * a new row. getFavourites rebuilds FavouriteVideo objects from every row, and
 * getFavouriteVideoIds returns only the videoId column. removeFavourite deletes rows by videoId.
 * Each of these methods opens the database, runs one statement and closes it before returning, so
 * no connection is kept between calls.
 */
package app.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.model.FavouriteVideo;

import java.util.ArrayList;
import java.util.List;

public class FavouriteDatabase extends SQLiteOpenHelper {

    /**
     * Raising this number makes the helper call onUpgrade on the next open.
     */
    public static final int DATABASE_VERSION = 1;
    public static final String DATABASE_NAME = "KidsTube";
    public FavouriteDatabase(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Only the id column is a key and videoId has no unique constraint, so adding the same
        // video twice stores two rows.
        String SQL_CREATE_TABLE =
                "CREATE TABLE FavouriteVideos"
                        + "("
                        + "id INTEGER PRIMARY KEY AUTOINCREMENT,"
                        + "videoId TEXT," + "title TEXT,"
                        + "description TEXT,"
                        + "publishTime TEXT,"
                        + "thumbnail TEXT"
                        + ")";
        db.execSQL(SQL_CREATE_TABLE);

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Upgrading discards every stored favourite: the table is dropped and onCreate rebuilds it
        // empty.
        db.execSQL("DROP TABLE IF EXISTS FavouriteVideos");
        onCreate(db);
    }

    public boolean addFavourite(FavouriteVideo favouriteVideo) {
        SQLiteDatabase database = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("videoId", favouriteVideo.getVideoId());
        values.put("title", favouriteVideo.getTitle());
        values.put("description", favouriteVideo.getDescription());
        values.put("publishTime", favouriteVideo.getPublishTime());
        values.put("thumbnail", favouriteVideo.getThumbnail());
       // SQLiteDatabase.insert returns the new row id, or -1 when the insert fails, which is what
       // the boolean result reports.
       long id =  database.insert("FavouriteVideos", null, values);
        database.close();
        return (id != -1);
    }

    public List<String> getFavouriteVideoIds() {
        List<String> videoIds = new ArrayList<>();
        SQLiteDatabase database = this.getWritableDatabase();
        // The query has no ORDER BY, so no row order is promised; on an empty table moveToFirst
        // returns false and an empty list comes back.
        Cursor cursor = database.rawQuery("SELECT * FROM FavouriteVideos", null);
        if (cursor.moveToFirst()) {
            do{
                videoIds.add(cursor.getString(cursor.getColumnIndex("videoId")));
            }
            while (cursor.moveToNext());
        }
        cursor.close();
        database.close();
        return videoIds;
    }
    // get all favourite videos
    public List<FavouriteVideo> getFavourites() {
        List<FavouriteVideo> favouriteVideos = new ArrayList<>();
        SQLiteDatabase database = this.getWritableDatabase();
        Cursor cursor = database.rawQuery("SELECT * FROM FavouriteVideos", null);
        if (cursor.moveToFirst()) {
            do {
                FavouriteVideo video = new FavouriteVideo();
                video.setVideoId(cursor.getString(cursor.getColumnIndex("videoId")));
                video.setTitle(cursor.getString(cursor.getColumnIndex("title")));
                video.setDescription(cursor.getString(cursor.getColumnIndex("description")));
                video.setPublishTime(cursor.getString(cursor.getColumnIndex("publishTime")));
                video.setThumbnail(cursor.getString(cursor.getColumnIndex("thumbnail")));
                favouriteVideos.add(video);
            } while (cursor.moveToNext());
        }
         cursor.close();
         database.close();
        return  favouriteVideos;

    }

    //remove video from favourite
    public void removeFavourite(String videoId) {
        SQLiteDatabase database = this.getWritableDatabase();
        // Every row holding this videoId is deleted; an id with no rows deletes nothing and raises
        // no error.
        database.delete("FavouriteVideos", "videoId = ?",  new String[] {videoId});
        database.close();
    }
}
