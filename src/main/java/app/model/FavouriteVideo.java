/*
 * Holds one favourite video's id, title, description, publish time and thumbnail as strings.
 * FavouriteDatabase fills it through the no-argument constructor and the setters when reading
 * rows, and it reads the getters when inserting. FavouriteAdapter displays it and passes its
 * fields to PlayActivity.
 */
package app.model;

public class FavouriteVideo {
    private String videoId, title, description, thumbnail;
    private String publishTime;

    public FavouriteVideo() {

    }

    public String getDescription() {
        return description;
    }

    public String getVideoId() {
        return videoId;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Arguments come in the same order as the table's columns after id.
     */
    public FavouriteVideo(String videoId, String title, String description, String publishTime, String thumbnail) {
        this.videoId = videoId;
        this.title = title;
        this.description = description;
        this.publishTime = publishTime;
        this.thumbnail = thumbnail;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
