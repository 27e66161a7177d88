/*
 * Immutable value holding one catalogue entry as ModsLoader builds it from JSON: its id, name and
 * description, plus two asset-relative paths, one for its image and one for the file that gets
 * installed.
 */
package app.mods.core.model;

/**
 * One mod of the catalogue. Paths are relative to the app's assets folder.
 */
public class Item {

    private final int id;
    private final String name;
    private final String description;
    private final String imagePath;
    private final String file;

    public Item(int id, String name, String description, String imagePath, String file) {
        this.id = id;
        this.name = name;
        this.description = description;
        this.imagePath = imagePath;
        this.file = file;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getImagePath() {
        return imagePath;
    }

    public String getFile() {
        return file;
    }
}
