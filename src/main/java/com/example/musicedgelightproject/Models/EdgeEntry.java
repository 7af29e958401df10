/*
 * Holds one edge-effect list entry: final identity fields (position, built-in flag, uri, file
 * path, category, EdgeModel) plus mutable UI state (title, selected, progress, locked). The
 * built-in-only constructors leave file path and category empty, and every non-built-in
 * constructor sets position to -1. Only the two constructors that receive an EdgeModel change it,
 * writing the file path into it and resetting its main background to 0.
 */
package com.example.musicedgelightproject.Models;

/**
 * A lightweight holder for an edge effect entry,
 * combining basic attributes and an EdgeModel configuration.
 */
public final class EdgeEntry {

    public final boolean builtIn;
    public final String uri;
    public final String filePath;
    public final String category;
    public final EdgeModel model;
    /**
     * Starts false; only the two titled constructors that build their own EdgeModel set it true,
     * so a newly added custom entry starts out selected.
     */
    public boolean selected = false;

    /**
     * The caller's model is changed in place (file path set, main background reset to 0), so any
     * other holder of the same EdgeModel instance sees these changes.
     */
    public EdgeEntry(String title, int position, boolean builtIn,
                     String uri, String filePath, String category, EdgeModel model) {
        this.position = position;
        this.builtIn = builtIn;
        this.uri = uri;
        this.filePath = filePath;
        this.category = category;
        this.model = model;

        this.model.setWallpaperFiePath(filePath);
        this.model.setMainBackground(0);
        this.selected = false;
        this.title = title;
    }

    public String title = "";
    /**
     * -1 means the entry has no place in the built-in list; only the built-in constructors and the
     * two model-taking ones receive a real position.
     */
    public final int position;
    /**
     * Kept as text starting at "0"; no constructor changes it.
     */
    public String progress = "0";
    public boolean locked = false;

    public EdgeEntry(String title, String uri, String filePath, String category) {
        this.model = new EdgeModel();
        this.builtIn = false;
        this.position = -1;
        this.uri = uri;
        this.filePath = filePath;
        this.category = category;
        this.selected = true;
        this.title = title;
    }

    public EdgeEntry(String title, boolean selected, int position, String uri) {
        this.model = new EdgeModel();
        this.builtIn = true;
        this.position = position;
        this.uri = uri;
        this.filePath = "";
        this.category = "";
        this.selected = selected;
        this.title = title;
    }

    /**
     * Handles the model the same way as the titled model constructor, but the title keeps its
     * empty default.
     */
    public EdgeEntry(int position, boolean builtIn, String uri,
                     String filePath, String category, EdgeModel model) {
        this.position = position;
        this.builtIn = builtIn;
        this.uri = uri;
        this.filePath = filePath;
        this.category = category;
        this.model = model;
        this.model.setWallpaperFiePath(filePath);
        this.model.setMainBackground(0);
    }

    public EdgeEntry(String title, String selectedUri, String filePath, String category, int dummy) {
        this.model = new EdgeModel();
        this.builtIn = false;
        this.position = -1;
        this.uri = selectedUri;
        this.filePath = filePath;
        this.category = category;
        this.selected = true;
        this.title = title;
    }

    /**
     * Title stays empty and selected stays false through the field initializers.
     */
    public EdgeEntry(String uri, String filePath, String category) {
        this.model = new EdgeModel();
        this.builtIn = false;
        this.position = -1;
        this.uri = uri;
        this.filePath = filePath;
        this.category = category;
    }

    public EdgeEntry(String uri, String filePath, String category, int dummy) {
        this.model = new EdgeModel();
        this.builtIn = false;
        this.position = -1;
        this.uri = uri;
        this.filePath = filePath;
        this.category = category;
        this.selected = false;
    }

    /**
     * Constructor for built-in effects
     */

    public EdgeEntry(int position, String uri) {
        // Built-in entry with an empty title; selected, progress and locked keep their defaults.
        this.model = new EdgeModel();
        this.builtIn = true;
        this.position = position;
        this.uri = uri;
        this.filePath = "";
        this.category = "";
    }
}
