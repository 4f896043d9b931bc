/*
 * Holds a category's display name and an image resource id, set only through the two-argument
 * constructor.
 */
package app.model;

public class CategoryItem {
    private int imageRes;
    private String name;

    public CategoryItem() {

    }

    public int getImageRes() {
        return imageRes;
    }

    public String getName() {
        return name;
    }

    public CategoryItem(String name, int imageRes) {
        this.name = name;
        this.imageRes = imageRes;
    }
}
