package com.quaterix.yoyohoneysinghsongs;

/**
 * One song of the list: its name, its video id and its release year as free text.
 */
public class Song {
    private final String name;
    private final String id;
    private final String year;
    private String thumbnailUrl;

    public Song(String name, String id, String year) {
        this.name = name;
        this.id = id;
        this.year = year;
    }

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }

    public String getYear() {
        return year;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }
}
