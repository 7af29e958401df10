package com.example.musicedgelightproject.Models;

/**
 * The editor's selection state (MyApplication.presetList; kept as JSON by EdgePrefs.saveTempModel): which tab, preset,
 * clock and list row is chosen. -1 means "none".
 */
public final class WallpaperSettings {
    // border style tab (0..4) shown by AddEdgeLightning and DetailEmojisActivity
    public int selectedTab = 0;
    // chosen preset, stored as list position + 2 (HomeCallbacks, ClickDispatcher, DetailPresetActivity)
    public int presetIndex = -1;
    public int id = -1;
    public int mode = -1;
    public int retainedValue = -1;
    public int value = -1;
    public int extra = -1;
    // clock: "Analog" / "Digital", its row, and the clock slot 0..3
    public String clockType = "Analog";
    public int clockPosition = -1;
    public int clockIndex = -1;
    public int selectedClock = -1;
    public int lastPosition = -1;
    public int fontId = -1;
    // AddEdgeLightning tab rows
    public int backgroundIndex = -1;
    public int fontIndex = -1;
    public int edgeIndex = -1;
    public int emoji3Index = -1;
    public int emoji4Index = -1;
    public int wallpaperIndex = -1;
    public int iconPos = -1;
    public int backgroundPos = -1;
    public String presetKey;
    // DetailEmojisActivity tab rows
    public int emoji1Position = -1;
    public int fontPosition = -1;
    public int emoji3Position = -1;
    public int emoji4Position = -1;
    public int emoji5Position = -1;
    public int shapePosition = -1;
    public int tintedPosition = -1;
    public int untintedPosition = -1;
    public int iconPosition = -1;
    public int borderFontIndex = -1;
    public int selectedIndex = -1;
    public int themeIndex = -1;
    // EdgeLightningClickListener rows
    public int borderIndex = -1;
    public int shapeIndex = -1;
    public int drawableIndex = -1;
    public int colorIndex = -1;
    public int patternIndex = -1;
    // PresetAdapter rows, one per presetKey
    public int digitalPreset = -1;
    public int analogPreset = -1;
    public int backgroundPreset = -1;
    public int edgePreset = -1;
    public int emoji1Preset = -1;
    public int emoji2Preset = -1;
    public int emoji3Preset = -1;
    public int emoji4Preset = -1;
    public int emoji5Preset = -1;
}
