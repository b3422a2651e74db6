package com.obnovio.gemdale.bean;

/**
 * An entry of the home menu: its title, a local icon or an icon URL, the menu code that
 * MenuEntryUtil dispatches on, and for configured web entries the page to open.
 */
public class ModelHomeEntrance {
    private String name;
    private int image;
    private String id;
    private String imageUrl;
    private String targetUrl;

    public ModelHomeEntrance(String name, int image, String id) {
        this(name, image, id, null, null);
    }

    public ModelHomeEntrance(String name, int image, String id, String imageUrl, String targetUrl) {
        this.name = name;
        this.image = image;
        this.id = id;
        this.imageUrl = imageUrl;
        this.targetUrl = targetUrl;
    }

    public String getName() {
        return name;
    }

    public int getImage() {
        return image;
    }

    public String getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getTargetUrl() {
        return targetUrl;
    }
}
