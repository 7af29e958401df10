package app.listeners;

/** Marks the screen (LanguageActivity) that hosts the language list; MultiTypeListAdapter keeps it and its click listener casts back to it. */
public interface LanguageAdListener {
}
