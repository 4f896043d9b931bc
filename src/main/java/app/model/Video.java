/*
 * Carries the same five string fields as FavouriteVideo, but with only the default constructor, so
 * it is filled through setters. VideoAdapter shows its title, publish time and thumbnail and
 * forwards all five fields to PlayActivity.
 */
package app.model;

public class Video {
    private String videoId, title, description, thumbnail;
    private String publishTime;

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
