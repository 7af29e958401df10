/*
 * Stores one bundle of display settings as a plain mutable object: a colour array, border shape,
 * text and font, cutout and notch geometry, animation type, speed and direction, clock and
 * notification choices, and wallpaper details. Field initializers give a full set of defaults, and
 * eight of the eleven constructors assign those same defaults again before applying their own
 * arguments. A default therefore has to be changed in its initializer and in each constructor body
 * that repeats it. Values enter through constructors, setters and several public fields and leave
 * through getters, and no method checks ranges or nulls.
 */
package com.example.musicedgelightproject.Models;

import android.graphics.Color;

import com.example.musicedgelightproject.R;

import app.main.CutoutShape;
import app.main.GradientType;
import app.main.NotchType;

import static app.main.CutoutShape.Circular;
import static app.main.GradientType.Radial;
import static app.main.NotchType.NoNotch;

import java.io.Serializable;

/**
 * Implements Serializable but overrides neither equals nor hashCode, so two instances holding
 * identical settings are still different keys in a HashMap or HashSet and compare only by
 * identity.
 */
public class EdgeModel implements Serializable {


    /**
     * Package-private, so classes in the same package can replace or edit it directly.
     * Color.parseColor turns each six-digit hex string into an ARGB int with full alpha. Every
     * constructor later assigns ColorsList again, either with a freshly built array of these two
     * colours or with the caller's array.
     */
    int[] ColorsList = {
            Color.parseColor("#da1467"),
            Color.parseColor("#ff992e")
    };
    /**
     * Returns the stored array itself, not a copy. Writing into the result changes this model's
     * colours and those of any other holder of the same array.
     */
    public int[] getColorsList() {
        return ColorsList;
    }
    /**
     * Keeps the caller's reference as given, with no copy and no null or length check. Later edits
     * the caller makes to that array show through this model.
     */
    public void setColorsList(int[] colorsList) {
        ColorsList = colorsList;
    }

    /**
     * Starts false by the Java default. The three constructors that take a premium flag overwrite
     * it, and the rest assign false explicitly.
     */
    private boolean isPremium ;
    public boolean isPremium() {
        return isPremium;
    }
    public void setPremium(boolean premium) {
        isPremium = premium;
    }

    /**
     * Has no initializer, but every constructor assigns it. The value is "" except in the
     * seven-argument constructor, which stores its argument unchanged, null included.
     */
    private String rewardTag;

    /**
     * Has no initializer; every constructor sets it. The value comes from the wallpaperImage
     * argument where the constructor has one, and is R.drawable.wall_2 otherwise.
     */
    private int wallpaperImage;
    /**
     * Set by every constructor: to the wallpaperName argument where one exists, otherwise to
     * "wall".
     */
    private String wallpaperName;
    /**
     * No constructor takes this value, so it is Color.BLACK on every new instance and changes only
     * through setWallpaperColor.
     */
    private int wallpaperColor = Color.BLACK;

    public String getRewardTag() {
        return rewardTag;
    }

    public void setRewardTag(String rewardTag) {
        this.rewardTag = rewardTag;
    }

    /**
     * Always returns true. The backing field is final and initialised to true, and neither
     * constructors nor setters can reassign it.
     */
    public boolean isDrawable() {
        return isDrawable;
    }

    /**
     * Both flags start false, through the Java default or an explicit constructor assignment, and
     * change only through their setters.
     */
    private boolean isSettingDeisplat;
    private boolean isPreview;

    public boolean isPreview() {
        return isPreview;
    }

    public void setPreview(boolean preview) {
        isPreview = preview;
    }

    public boolean isSettingDeisplat() {
        return isSettingDeisplat;
    }

    public void setSettingDeisplat(boolean settingDeisplat) {
        isSettingDeisplat = settingDeisplat;
    }

    /**
     * MainBackground defaults to the R.drawable.background resource ID. Each constructor with a
     * mainBackground argument assigns it last, after any reset to the default, so the argument is
     * what remains.
     */
    private int intdefaultdrawable=0, intlineardetail=1, MainBackground = R.drawable.background;
    public int getIntdefaultdrawable() {
        return intdefaultdrawable;
    }
    public int getMainBackground() { return MainBackground; }
    public void setIntdefaultdrawable(int intdefaultdrawable) { this.intdefaultdrawable = intdefaultdrawable; }
    public void setIntlineardetail(int intlineardetail) { this.intlineardetail = intlineardetail; }
    public void setMainBackground(int mainBackground) { this.MainBackground = mainBackground; }
    public int getIntlineardetail() {
        return intlineardetail;
    }

    /**
     * Public, like BORDER_TEXT, BORDER_TEXT_FONT, BORDER_SIZE, the two border radius fields,
     * GLOW_RADIUS and ANIM. Code anywhere can change these fields without calling a setter, and
     * reading through the getter or the field gives the same value.
     */
    public String BORDER_SHAPE = "line";
    private final boolean isDrawable =true;
    private boolean DRAWABLE_COLOR=false;
    public String BORDER_TEXT = "GOOD";
    /**
     * Held only as a relative path string. Nothing in this class checks that a file exists at that
     * path.
     */
    public String BORDER_TEXT_FONT = "TextFonts/DroidLogo.ttf";
    /**
     * Defaults to the empty string rather than null, so readers get a non-null value unless
     * setWallpaperFiePath was given null.
     */
    private String WallpaperFiePath ="";
    /**
     * An int resource ID from the generated R class. Such IDs are assigned at build time, so a
     * serialized value read back by a different build may point to another drawable.
     */
    private int BORDER_D_ID = R.drawable.rounded_full_green;
    public int BORDER_SIZE = 5;
    public int BORDER_TOP_RADIUS = 0;
    public int BORDER_BOTTOM_RADIUS = 0;
    /**
     * The geometry defaults from here through notchHeight are plain ints. No setter rejects
     * negative widths, heights or radii, so any such check has to be done by the caller.
     */
    private int infinityWidth = 50;
    private int infinityTopRadius = 0;
    private int infinityHeight = 0;
    private int nfinityVWidth = 40;
    private int infinityVHeight = 40;
    private int circleHoleLeft = 60;
    private int circleHoleTop = 70;
    private int circleHoleRadius = 20;
    private int roundHoleLeft = 60;
    private int roundHoleTop = 70;
    private int roundHoleWidth = 120;
    private int roundHoleHeight = 60;
    private int notchWidth = 120;
    private int notchHeight = 0;
    public int GLOW_RADIUS = 0;
    /**
     * A boxed Boolean, so it can hold null. The setter accepts null, and a caller that
     * auto-unboxes a null result from the getter gets a NullPointerException.
     */
    private Boolean BORDER_ANIM_REVERSE = false;
    private int Speed = 52;
    /**
     * NOTCH, ANIM and Hole start from the statically imported constants NoNotch, Radial and
     * Circular. Their setters accept null without a check.
     */
    private NotchType NOTCH = NoNotch;
    public GradientType ANIM = Radial;
    private CutoutShape Hole = Circular;
    /**
     * ClockTypeMain is a free-form String defaulting to "Analog". ClockPosition starts at -1, a
     * value outside any zero-based index.
     */
    private String ClockTypeMain = "Analog";
    private int ClockPosition = -1;

    /**
     * These three ints all start at 0 and are changed only through their setters; no constructor
     * takes them.
     */
    private int NotificationTemplate =0;
    private int NotifCustomColor=0;
    private int temprefid =0;

    /**
     * The four colour ints default to 0, the same int as Color.TRANSPARENT. The matching _pos
     * fields below default to -1 instead.
     */
    private int analog_hour_color =0;
    private int analog_minute_color =0;
    private int analog_second_color =0;
    private int digital_clock_color =0;

    /**
     * A default of -1 cannot be a zero-based index, so a model whose position was never set can be
     * told apart from one whose position was set to 0.
     */
    private int analog_hour_color_pos =-1;
    private int analog_minute_color_pos =-1;
    private int analog_second_color_pos =-1;
    private int digital_clock_color_pos =-1;
    /**
     * The digital clock defaults differ from one another: character colour and character size
     * start at 0, clock size at 25 and clock position at 4.
     */
    private int digital_character_color =0;
    private int digital_clock_size =25;
    private int digital_character_size =0;
    private int digital_clock_position =4;


    /**
     * Returns -1 until setClockPosition stores another value. No range is enforced on either side.
     */
    public int getClockPosition() {
        return ClockPosition;
    }

    public void setClockPosition(int clockPosition) {
        ClockPosition = clockPosition;
    }

    public String getClockTypeMain() {
        return ClockTypeMain;
    }

    public void setClockTypeMain(String clockTypeMain) {
        ClockTypeMain = clockTypeMain;
    }

    public CutoutShape getHole() {
        return Hole;
    }

    public void setHole(CutoutShape hole) {
        Hole = hole;
    }

    /**
     * ANIM is public, so the returned value may have been written directly to the field rather
     * than through setANIM.
     */
    public GradientType getANIM() {
        return ANIM;
    }

    public void setANIM(GradientType ANIM) {
        this.ANIM = ANIM;
    }

    public NotchType getNOTCH() {
        return NOTCH;
    }

    public void setNOTCH(NotchType NOTCH) {
        this.NOTCH = NOTCH;
    }

    public int getSpeed() {
        return Speed;
    }

    public void setSpeed(int speed) {
        Speed = speed;
    }

    /**
     * May return null if null was stored through the setter or the public-free field path.
     * Unboxing the result into a boolean would then throw.
     */
    public Boolean getBORDER_ANIM_REVERSE() {
        return BORDER_ANIM_REVERSE;
    }

    public void setBORDER_ANIM_REVERSE(Boolean BORDER_ANIM_REVERSE) {
        this.BORDER_ANIM_REVERSE = BORDER_ANIM_REVERSE;
    }

    public int getGLOW_RADIUS() {
        return GLOW_RADIUS;
    }

    public void setGLOW_RADIUS(int GLOW_RADIUS) {
        this.GLOW_RADIUS = GLOW_RADIUS;
    }

    public int getNotchHeight() {
        return notchHeight;
    }

    public void setNotchHeight(int notchHeight) {
        this.notchHeight = notchHeight;
    }

    public int getNotchWidth() {
        return notchWidth;
    }

    public void setNotchWidth(int notchWidth) {
        this.notchWidth = notchWidth;
    }

    public int getRoundHoleHeight() {
        return roundHoleHeight;
    }

    public void setRoundHoleHeight(int roundHoleHeight) {
        this.roundHoleHeight = roundHoleHeight;
    }

    public int getRoundHoleWidth() {
        return roundHoleWidth;
    }

    public void setRoundHoleWidth(int roundHoleWidth) {
        this.roundHoleWidth = roundHoleWidth;
    }

    public int getRoundHoleTop() {
        return roundHoleTop;
    }

    public void setRoundHoleTop(int roundHoleTop) {
        this.roundHoleTop = roundHoleTop;
    }

    public int getRoundHoleLeft() {
        return roundHoleLeft;
    }

    public void setRoundHoleLeft(int roundHoleLeft) {
        this.roundHoleLeft = roundHoleLeft;
    }

    public int getCircleHoleRadius() {
        return circleHoleRadius;
    }

    public void setCircleHoleRadius(int circleHoleRadius) {
        this.circleHoleRadius = circleHoleRadius;
    }

    public int getCircleHoleTop() {
        return circleHoleTop;
    }

    public void setCircleHoleTop(int circleHoleTop) {
        this.circleHoleTop = circleHoleTop;
    }

    public int getCircleHoleLeft() {
        return circleHoleLeft;
    }

    public void setCircleHoleLeft(int circleHoleLeft) {
        this.circleHoleLeft = circleHoleLeft;
    }

    public int getInfinityVHeight() {
        return infinityVHeight;
    }

    public void setInfinityVHeight(int infinityVHeight) {
        this.infinityVHeight = infinityVHeight;
    }

    public int getNfinityVWidth() {
        return nfinityVWidth;
    }

    public void setNfinityVWidth(int nfinityVWidth) {
        this.nfinityVWidth = nfinityVWidth;
    }

    public int getInfinityHeight() {
        return infinityHeight;
    }

    public void setInfinityHeight(int infinityHeight) {
        this.infinityHeight = infinityHeight;
    }

    public int getInfinityTopRadius() {
        return infinityTopRadius;
    }

    public void setInfinityTopRadius(int infinityTopRadius) {
        this.infinityTopRadius = infinityTopRadius;
    }

    public int getInfinityWidth() {
        return infinityWidth;
    }

    public void setInfinityWidth(int infinityWidth) {
        this.infinityWidth = infinityWidth;
    }

    /**
     * The top and bottom radii are stored separately and both default to 0. A setter call and a
     * direct write to the public field have the same effect.
     */
    public int getBORDER_BOTTOM_RADIUS() {
        return BORDER_BOTTOM_RADIUS;
    }

    public void setBORDER_BOTTOM_RADIUS(int BORDER_BOTTOM_RADIUS) {
        this.BORDER_BOTTOM_RADIUS = BORDER_BOTTOM_RADIUS;
    }

    public int getBORDER_TOP_RADIUS() {
        return BORDER_TOP_RADIUS;
    }

    public void setBORDER_TOP_RADIUS(int BORDER_TOP_RADIUS) {
        this.BORDER_TOP_RADIUS = BORDER_TOP_RADIUS;
    }

    public int getBORDER_D_ID() {
        return BORDER_D_ID;
    }

    public void setBORDER_D_ID(int BORDER_D_ID) {
        this.BORDER_D_ID = BORDER_D_ID;
    }

    public String getWallpaperFiePath() { return WallpaperFiePath; }

    public void setWallpaperFiePath(String wallpaperFiePath) {
        WallpaperFiePath = wallpaperFiePath;
    }

    public int getBORDER_SIZE() {
        return BORDER_SIZE;
    }

    public void setBORDER_SIZE(int BORDER_SIZE) {
        this.BORDER_SIZE = BORDER_SIZE;
    }

    public String getBORDER_TEXT_FONT() {
        return BORDER_TEXT_FONT;
    }

    public void setBORDER_TEXT_FONT(String BORDER_TEXT_FONT) {
        this.BORDER_TEXT_FONT = BORDER_TEXT_FONT;
    }

    public String getBORDER_TEXT() {
        return BORDER_TEXT;
    }

    public void setBORDER_TEXT(String BORDER_TEXT) {
        this.BORDER_TEXT = BORDER_TEXT;
    }

    public boolean isDRAWABLE_COLOR() {
        return DRAWABLE_COLOR;
    }

    public void setDRAWABLE_COLOR(boolean DRAWABLE_COLOR) {
        this.DRAWABLE_COLOR = DRAWABLE_COLOR;
    }


    public String getBORDER_SHAPE() {
        return BORDER_SHAPE;
    }

    public void setBORDER_SHAPE(String BORDER_SHAPE) {
        this.BORDER_SHAPE = BORDER_SHAPE;
    }

    /**
     * fileId is declared below these accessors. Java runs every field initializer before any
     * constructor body regardless of where the field sits in the source, so the field already
     * holds 0 when a constructor body starts.
     */
    public int getFileId() {
        return fileId;
    }

    public void setFileId(int fileId) {
        this.fileId = fileId;
    }

    private int fileId =0;

    /**
     * No constructor takes this value. It is "" from its initializer, and every constructor that
     * repeats the defaults sets it to "" again.
     */
    public String getMyWorkFileId() {
        return myWorkFileId;
    }

    public void setMyWorkFileId(String myWorkFileId) {
        this.myWorkFileId = myWorkFileId;
    }

    private String myWorkFileId="";

    /**
     * Assigns only its seven arguments and leaves every other field at its initializer value, so
     * this constructor and the next two do not repeat the default list. colorsList is stored by
     * reference and may be null.
     */
    public EdgeModel(int fileId, boolean premium, String rewardTag, int wallpaperImage, int[] colorsList, String wallpaperName, int mainBackground) {
        this.fileId = fileId;
        isPremium = premium;
        this.rewardTag = rewardTag;
        this.wallpaperImage=wallpaperImage;
        ColorsList=colorsList;
        this.wallpaperName= wallpaperName;
        this.MainBackground=mainBackground;
    }

    /**
     * Same as the seven-argument form, with rewardTag fixed to "" instead of taken from an
     * argument.
     */
    public EdgeModel(int fileId, boolean premium,  int wallpaperImage, int[] colorsList, String wallpaperName, int mainBackground) {
        this.fileId = fileId;
        isPremium = premium;
        this.rewardTag = "";
        this.wallpaperImage=wallpaperImage;
        ColorsList=colorsList;
        this.wallpaperName= wallpaperName;
        this.MainBackground=mainBackground;
    }

    /**
     * Same as the six-argument form, with fileId fixed at 0, which matches the field's
     * initializer.
     */
    public EdgeModel(boolean premium,  int wallpaperImage, int[] colorsList, String wallpaperName, int mainBackground) {
        this.fileId = 0;
        isPremium = premium;
        this.rewardTag = "";
        this.wallpaperImage=wallpaperImage;
        ColorsList=colorsList;
        this.wallpaperName= wallpaperName;
        this.MainBackground=mainBackground;

    }


    /**
     * Reassigns every default the initializers already set, including a new default colour array
     * per instance, and then stores wallpaperImage last. A call such as new EdgeModel(7) resolves
     * here; adding an int[] argument selects the (int, int[]) constructor instead.
     */
    public EdgeModel(int wallpaperImage) {
        ColorsList = new int[]{
                Color.parseColor("#da1467"),
                Color.parseColor("#ff992e")
        };
        isPremium =false;
        rewardTag = "";
        wallpaperName= "wall";
        wallpaperColor = Color.BLACK;
        isSettingDeisplat=false;
        isPreview=false;
        intdefaultdrawable=0;
        intlineardetail=1;
        MainBackground=R.drawable.background;
        BORDER_SHAPE= "line";
        DRAWABLE_COLOR=false;
        BORDER_TEXT = "GOOD";
        BORDER_TEXT_FONT = "TextFonts/DroidLogo.ttf";
        WallpaperFiePath="";
        BORDER_D_ID = R.drawable.rounded_full_green;
        BORDER_SIZE = 5;
        BORDER_TOP_RADIUS = 0;
        BORDER_BOTTOM_RADIUS = 0;
        infinityWidth = 50;
        infinityTopRadius = 0;
        infinityHeight = 0;
        nfinityVWidth = 40;
        infinityVHeight = 40;
        circleHoleLeft = 60;
        circleHoleTop = 70;
        circleHoleRadius = 20;
        roundHoleLeft = 60;
        roundHoleTop = 70;
        roundHoleWidth = 120;
        roundHoleHeight = 60;
        notchWidth = 120;
        notchHeight = 0;
        GLOW_RADIUS = 0;
        BORDER_ANIM_REVERSE = false;
        Speed = 52;
        NOTCH = NoNotch;
        ANIM = Radial;
        Hole = Circular;
        ClockTypeMain = "Analog";
        ClockPosition = -1;
        NotificationTemplate=0;
        NotifCustomColor=0;
        temprefid =0;
        analog_hour_color =0;
        analog_minute_color =0;
        analog_second_color =0;
        digital_clock_color =0;
        analog_hour_color_pos =-1;
        analog_minute_color_pos =-1;
        analog_second_color_pos =-1;
        digital_clock_color_pos =-1;
        digital_character_color =0;
        digital_clock_size =25;
        digital_character_size =0;
        digital_clock_position =4;
        fileId =0;
        myWorkFileId="";

        this.wallpaperImage=wallpaperImage;
    }

    /**
     * Same defaults as the constructor above, except that wallpaperImage becomes
     * R.drawable.wall_2. Java deserialization does not call this constructor; it restores the
     * fields from the stream.
     */
    public EdgeModel() {
        ColorsList = new int[]{
                Color.parseColor("#da1467"),
                Color.parseColor("#ff992e")
        };
        isPremium =false;
        rewardTag = "";
        this.wallpaperImage=R.drawable.wall_2;
        this.wallpaperName= "wall";
        this.wallpaperColor=Color.BLACK;
        isSettingDeisplat=false;
        isPreview=false;
        intdefaultdrawable=0;
        intlineardetail=1;
        MainBackground=R.drawable.background;
        BORDER_SHAPE= "line";
        DRAWABLE_COLOR=false;
        BORDER_TEXT = "GOOD";
        BORDER_TEXT_FONT = "TextFonts/DroidLogo.ttf";
        WallpaperFiePath="";
        BORDER_D_ID = R.drawable.rounded_full_green;
        BORDER_SIZE = 5;
        BORDER_TOP_RADIUS = 0;
        BORDER_BOTTOM_RADIUS = 0;
        infinityWidth = 50;
        infinityTopRadius = 0;
        infinityHeight = 0;
        nfinityVWidth = 40;
        infinityVHeight = 40;
        circleHoleLeft = 60;
        circleHoleTop = 70;
        circleHoleRadius = 20;
        roundHoleLeft = 60;
        roundHoleTop = 70;
        roundHoleWidth = 120;
        roundHoleHeight = 60;
        notchWidth = 120;
        notchHeight = 0;
        GLOW_RADIUS = 0;
        BORDER_ANIM_REVERSE = false;
        Speed = 52;
        NOTCH = NoNotch;
        ANIM = Radial;
        Hole = Circular;
        ClockTypeMain = "Analog";
        ClockPosition = -1;
        NotificationTemplate=0;
        NotifCustomColor=0;
        temprefid =0;
        analog_hour_color =0;
        analog_minute_color =0;
        analog_second_color =0;
        digital_clock_color =0;
        analog_hour_color_pos =-1;
        analog_minute_color_pos =-1;
        analog_second_color_pos =-1;
        digital_clock_color_pos =-1;
        digital_character_color =0;
        digital_clock_size =25;
        digital_character_size =0;
        digital_clock_position =4;

        fileId =0;
        myWorkFileId="";
    }

    /**
     * Builds the default colour array and then replaces it with the caller's array in the last
     * statement. Passing null therefore leaves ColorsList null, and wallpaperImage is
     * R.drawable.wall_2.
     */
    public EdgeModel(int[] colorsList) {
        ColorsList = new int[]{
                Color.parseColor("#da1467"),
                Color.parseColor("#ff992e")
        };
        isPremium =false;
        rewardTag = "";
        wallpaperImage=R.drawable.wall_2;
        wallpaperName= "wall";
        wallpaperColor = Color.BLACK;
        isSettingDeisplat=false;
        isPreview=false;
        intdefaultdrawable=0;
        intlineardetail=1;
        MainBackground=R.drawable.background;
        BORDER_SHAPE= "line";
        DRAWABLE_COLOR=false;
        BORDER_TEXT = "GOOD";
        BORDER_TEXT_FONT = "TextFonts/DroidLogo.ttf";
        WallpaperFiePath="";
        BORDER_D_ID = R.drawable.rounded_full_green;
        BORDER_SIZE = 5;
        BORDER_TOP_RADIUS = 0;
        BORDER_BOTTOM_RADIUS = 0;
        infinityWidth = 50;
        infinityTopRadius = 0;
        infinityHeight = 0;
        nfinityVWidth = 40;
        infinityVHeight = 40;
        circleHoleLeft = 60;
        circleHoleTop = 70;
        circleHoleRadius = 20;
        roundHoleLeft = 60;
        roundHoleTop = 70;
        roundHoleWidth = 120;
        roundHoleHeight = 60;
        notchWidth = 120;
        notchHeight = 0;
        GLOW_RADIUS = 0;
        BORDER_ANIM_REVERSE = false;
        Speed = 52;
        NOTCH = NoNotch;
        ANIM = Radial;
        Hole = Circular;
        ClockTypeMain = "Analog";
        ClockPosition = -1;
        NotificationTemplate=0;
        NotifCustomColor=0;
        temprefid =0;
        analog_hour_color =0;
        analog_minute_color =0;
        analog_second_color =0;
        digital_clock_color =0;
        analog_hour_color_pos =-1;
        analog_minute_color_pos =-1;
        analog_second_color_pos =-1;
        digital_clock_color_pos =-1;
        digital_character_color =0;
        digital_clock_size =25;
        digital_character_size =0;
        digital_clock_position =4;

        fileId =0;
        myWorkFileId="";
        this.ColorsList=colorsList;
    }
/**
 * Sets fileId first, and the reset block below never touches fileId, so the argument survives.
 * Example: new EdgeModel(3, R.drawable.background, colors) gives fileId 3, wallpaperImage
 * R.drawable.wall_2, that background and colors. In the (int, int[]) constructor, by contrast, the
 * first int is the wallpaper image.
 */
public EdgeModel(int fileId, int mainBackground, int[] colorsList) {
        this.fileId =fileId;
    ColorsList = new int[]{
            Color.parseColor("#da1467"),
            Color.parseColor("#ff992e")
    };
    isPremium =false;
    rewardTag = "";
    wallpaperImage=R.drawable.wall_2;
    wallpaperName= "wall";
    wallpaperColor = Color.BLACK;
    isSettingDeisplat=false;
    isPreview=false;
    intdefaultdrawable=0;
    intlineardetail=1;
    MainBackground=R.drawable.background;
    BORDER_SHAPE= "line";
    DRAWABLE_COLOR=false;
    BORDER_TEXT = "GOOD";
    BORDER_TEXT_FONT = "TextFonts/DroidLogo.ttf";
    WallpaperFiePath="";
    BORDER_D_ID = R.drawable.rounded_full_green;
    BORDER_SIZE = 5;
    BORDER_TOP_RADIUS = 0;
    BORDER_BOTTOM_RADIUS = 0;
    infinityWidth = 50;
    infinityTopRadius = 0;
    infinityHeight = 0;
    nfinityVWidth = 40;
    infinityVHeight = 40;
    circleHoleLeft = 60;
    circleHoleTop = 70;
    circleHoleRadius = 20;
    roundHoleLeft = 60;
    roundHoleTop = 70;
    roundHoleWidth = 120;
    roundHoleHeight = 60;
    notchWidth = 120;
    notchHeight = 0;
    GLOW_RADIUS = 0;
    BORDER_ANIM_REVERSE = false;
    Speed = 52;
    NOTCH = NoNotch;
    ANIM = Radial;
    Hole = Circular;
    ClockTypeMain = "Analog";
    ClockPosition = -1;
    NotificationTemplate=0;
    NotifCustomColor=0;
    temprefid =0;
    analog_hour_color =0;
    analog_minute_color =0;
    analog_second_color =0;
    digital_clock_color =0;
    analog_hour_color_pos =-1;
    analog_minute_color_pos =-1;
    analog_second_color_pos =-1;
    digital_clock_color_pos =-1;
    digital_character_color =0;
    digital_clock_size =25;
    digital_character_size =0;
    digital_clock_position =4;

    myWorkFileId="";

    // Runs after the reset to R.drawable.background earlier in this body. Moving it above the
    // reset would lose the argument.
    this.MainBackground=mainBackground;
    this.ColorsList=colorsList;
}
    /**
     * The first int here is the wallpaper image ID, not fileId, which is reset to 0. All other
     * defaults match the no-argument constructor, and the caller's array replaces the default
     * colours at the end.
     */
    public EdgeModel(int wallpaperImage, int[] colorsList) {
        ColorsList = new int[]{
                Color.parseColor("#da1467"),
                Color.parseColor("#ff992e")
        };
        isPremium =false;
        rewardTag = "";
        this.wallpaperImage=wallpaperImage;
        wallpaperName= "wall";
        wallpaperColor = Color.BLACK;
        isSettingDeisplat=false;
        isPreview=false;
        intdefaultdrawable=0;
        intlineardetail=1;
        MainBackground=R.drawable.background;
        BORDER_SHAPE= "line";
        DRAWABLE_COLOR=false;
        BORDER_TEXT = "GOOD";
        BORDER_TEXT_FONT = "TextFonts/DroidLogo.ttf";
        WallpaperFiePath="";
        BORDER_D_ID = R.drawable.rounded_full_green;
        BORDER_SIZE = 5;
        BORDER_TOP_RADIUS = 0;
        BORDER_BOTTOM_RADIUS = 0;
        infinityWidth = 50;
        infinityTopRadius = 0;
        infinityHeight = 0;
        nfinityVWidth = 40;
        infinityVHeight = 40;
        circleHoleLeft = 60;
        circleHoleTop = 70;
        circleHoleRadius = 20;
        roundHoleLeft = 60;
        roundHoleTop = 70;
        roundHoleWidth = 120;
        roundHoleHeight = 60;
        notchWidth = 120;
        notchHeight = 0;
        GLOW_RADIUS = 0;
        BORDER_ANIM_REVERSE = false;
        Speed = 52;
        NOTCH = NoNotch;
        ANIM = Radial;
        Hole = Circular;
        ClockTypeMain = "Analog";
        ClockPosition = -1;
        NotificationTemplate=0;
        NotifCustomColor=0;
        temprefid =0;
        analog_hour_color =0;
        analog_minute_color =0;
        analog_second_color =0;
        digital_clock_color =0;
        analog_hour_color_pos =-1;
        analog_minute_color_pos =-1;
        analog_second_color_pos =-1;
        digital_clock_color_pos =-1;
        digital_character_color =0;
        digital_clock_size =25;
        digital_character_size =0;
        digital_clock_position =4;
        fileId =0;
        myWorkFileId="";

        this.ColorsList=colorsList;
    }

    /**
     * Adds a wallpaperName argument to the (int, int[]) form. Every other field gets the same
     * defaults, and the caller's array again replaces the default one last.
     */
    public EdgeModel(int wallpaperImage, int[] colorsList, String wallpaperName) {
        ColorsList = new int[]{
                Color.parseColor("#da1467"),
                Color.parseColor("#ff992e")
        };
        isPremium =false;
        rewardTag = "";
        this.wallpaperImage=wallpaperImage;
        this.wallpaperName= wallpaperName;
        this.wallpaperColor = Color.BLACK;
        isSettingDeisplat=false;
        isPreview=false;
        intdefaultdrawable=0;
        intlineardetail=1;
        MainBackground=R.drawable.background;
        BORDER_SHAPE= "line";
        DRAWABLE_COLOR=false;
        BORDER_TEXT = "GOOD";
        BORDER_TEXT_FONT = "TextFonts/DroidLogo.ttf";
        WallpaperFiePath="";
        BORDER_D_ID = R.drawable.rounded_full_green;
        BORDER_SIZE = 5;
        BORDER_TOP_RADIUS = 0;
        BORDER_BOTTOM_RADIUS = 0;
        infinityWidth = 50;
        infinityTopRadius = 0;
        infinityHeight = 0;
        nfinityVWidth = 40;
        infinityVHeight = 40;
        circleHoleLeft = 60;
        circleHoleTop = 70;
        circleHoleRadius = 20;
        roundHoleLeft = 60;
        roundHoleTop = 70;
        roundHoleWidth = 120;
        roundHoleHeight = 60;
        notchWidth = 120;
        notchHeight = 0;
        GLOW_RADIUS = 0;
        BORDER_ANIM_REVERSE = false;
        Speed = 52;
        NOTCH = NoNotch;
        ANIM = Radial;
        Hole = Circular;
        ClockTypeMain = "Analog";
        ClockPosition = -1;
        NotificationTemplate=0;
        NotifCustomColor=0;
        temprefid =0;
        analog_hour_color =0;
        analog_minute_color =0;
        analog_second_color =0;
        digital_clock_color =0;
        analog_hour_color_pos =-1;
        analog_minute_color_pos =-1;
        analog_second_color_pos =-1;
        digital_clock_color_pos =-1;
        digital_character_color =0;
        digital_clock_size =25;
        digital_character_size =0;
        digital_clock_position =4;
        fileId =0;
        myWorkFileId="";
        this.ColorsList=colorsList;
    }


    /**
     * Unlike its neighbours, this body has no reset line for MainBackground; the field takes the
     * mainBackground argument near the end. fileId is reset to 0 here.
     */
    public EdgeModel(int wallpaperImage, int[] colorsList, String wallpaperName, int mainBackground) {
        ColorsList = new int[]{
                Color.parseColor("#da1467"),
                Color.parseColor("#ff992e")
        };
        isPremium =false;
        rewardTag = "";
        this.wallpaperImage=wallpaperImage;
        this.wallpaperName= wallpaperName;
        this.wallpaperColor = Color.BLACK;
        this.isSettingDeisplat=false;
        this.isPreview=false;
        this.intdefaultdrawable=0;
        this.intlineardetail=1;
         BORDER_SHAPE= "line";
         DRAWABLE_COLOR=false;
         BORDER_TEXT = "GOOD";
         BORDER_TEXT_FONT = "TextFonts/DroidLogo.ttf";
         WallpaperFiePath="";
         BORDER_D_ID = R.drawable.rounded_full_green;
         BORDER_SIZE = 5;
         BORDER_TOP_RADIUS = 0;
         BORDER_BOTTOM_RADIUS = 0;
         infinityWidth = 50;
         infinityTopRadius = 0;
         infinityHeight = 0;
         nfinityVWidth = 40;
         infinityVHeight = 40;
         circleHoleLeft = 60;
         circleHoleTop = 70;
         circleHoleRadius = 20;
         roundHoleLeft = 60;
         roundHoleTop = 70;
         roundHoleWidth = 120;
         roundHoleHeight = 60;
         notchWidth = 120;
         notchHeight = 0;
         GLOW_RADIUS = 0;
         BORDER_ANIM_REVERSE = false;
         Speed = 52;
         NOTCH = NoNotch;
         ANIM = Radial;
         Hole = Circular;
         ClockTypeMain = "Analog";
         ClockPosition = -1;
        NotificationTemplate=0;
        NotifCustomColor=0;
        temprefid =0;
        analog_hour_color =0;
        analog_minute_color =0;
        analog_second_color =0;
        digital_clock_color =0;
        analog_hour_color_pos =-1;
        analog_minute_color_pos =-1;
        analog_second_color_pos =-1;
        digital_clock_color_pos =-1;
        digital_character_color =0;
        digital_clock_size =25;
        digital_character_size =0;
        digital_clock_position =4;

        fileId =0;
        myWorkFileId="";
        // These two assignments come after the defaults at the top of the body, so the arguments
        // are what the new instance keeps.
        this.MainBackground=mainBackground;
        this.ColorsList=colorsList;
    }

    /**
     * Sets fileId before the defaults and, like the (int, int, int[]) constructor, leaves it out
     * of the reset block, so the argument is kept. The remaining arguments are assigned after the
     * defaults.
     */
    public EdgeModel(int fileId,int wallpaperImage, int[] colorsList, String wallpaperName, int mainBackground) {
        this.fileId=fileId;
        ColorsList = new int[]{
                Color.parseColor("#da1467"),
                Color.parseColor("#ff992e")
        };
        isPremium =false;
        rewardTag = "";
        this.wallpaperImage=wallpaperImage;
        this.wallpaperName= wallpaperName;
        this.wallpaperColor = Color.BLACK;
        this.isSettingDeisplat=false;
        this.isPreview=false;
        this.intdefaultdrawable=0;
        this.intlineardetail=1;
        BORDER_SHAPE= "line";
        DRAWABLE_COLOR=false;
        BORDER_TEXT = "GOOD";
        BORDER_TEXT_FONT = "TextFonts/DroidLogo.ttf";
        WallpaperFiePath="";
        BORDER_D_ID = R.drawable.rounded_full_green;
        BORDER_SIZE = 5;
        BORDER_TOP_RADIUS = 0;
        BORDER_BOTTOM_RADIUS = 0;
        infinityWidth = 50;
        infinityTopRadius = 0;
        infinityHeight = 0;
        nfinityVWidth = 40;
        infinityVHeight = 40;
        circleHoleLeft = 60;
        circleHoleTop = 70;
        circleHoleRadius = 20;
        roundHoleLeft = 60;
        roundHoleTop = 70;
        roundHoleWidth = 120;
        roundHoleHeight = 60;
        notchWidth = 120;
        notchHeight = 0;
        GLOW_RADIUS = 0;
        BORDER_ANIM_REVERSE = false;
        Speed = 52;
        NOTCH = NoNotch;
        ANIM = Radial;
        Hole = Circular;
        ClockTypeMain = "Analog";
        ClockPosition = -1;
        NotificationTemplate=0;
        NotifCustomColor=0;
        temprefid =0;
        analog_hour_color =0;
        analog_minute_color =0;
        analog_second_color =0;
        digital_clock_color =0;
        analog_hour_color_pos =-1;
        analog_minute_color_pos =-1;
        analog_second_color_pos =-1;
        digital_clock_color_pos =-1;
        digital_character_color =0;
        digital_clock_size =25;
        digital_character_size =0;
        digital_clock_position =4;

        myWorkFileId="";
        this.MainBackground=mainBackground;
        this.ColorsList=colorsList;
    }

    /**
     * The setter stores any int unchanged. Nothing here limits which template numbers are
     * accepted.
     */
    public int getNotificationTemplate() {
        return NotificationTemplate;
    }

    public void setNotificationTemplate(int notificationTemplate) {
        NotificationTemplate = notificationTemplate;
    }

    public int getNotifCustomColor() {
        return NotifCustomColor;
    }

    public void setNotifCustomColor(int notifCustomColor) {
        NotifCustomColor = notifCustomColor;
    }

    /**
     * temprefid starts at 0 and is changed only through setTemprefid; no constructor takes it.
     */
    public int getTemprefid() {
        return temprefid;
    }

    public void setTemprefid(int temprefid) {
        this.temprefid = temprefid;
    }

    /**
     * The colour getters return the stored int unchanged. A result of 0 can mean either the
     * construction default or an explicit 0 set by a caller.
     */
    public int getAnalog_hour_color() {
        return analog_hour_color;
    }

    public void setAnalog_hour_color(int analog_hour_color) {
        this.analog_hour_color = analog_hour_color;
    }

    public int getAnalog_minute_color() {
        return analog_minute_color;
    }

    public void setAnalog_minute_color(int analog_minute_color) {
        this.analog_minute_color = analog_minute_color;
    }

    public int getAnalog_second_color() {
        return analog_second_color;
    }

    public void setAnalog_second_color(int analog_second_color) {
        this.analog_second_color = analog_second_color;
    }

    public int getDigital_clock_color() {
        return digital_clock_color;
    }

    public void setDigital_clock_color(int digital_clock_color) {
        this.digital_clock_color = digital_clock_color;
    }

    /**
     * The position getters return -1 until their setter is called. Any int, negative or not, is
     * accepted by the setters.
     */
    public int getAnalog_hour_color_pos() {
        return analog_hour_color_pos;
    }

    public void setAnalog_hour_color_pos(int analog_hour_color_pos) {
        this.analog_hour_color_pos = analog_hour_color_pos;
    }

    public int getAnalog_minute_color_pos() {
        return analog_minute_color_pos;
    }

    public void setAnalog_minute_color_pos(int analog_minute_color_pos) {
        this.analog_minute_color_pos = analog_minute_color_pos;
    }

    public int getAnalog_second_color_pos() {
        return analog_second_color_pos;
    }

    public void setAnalog_second_color_pos(int analog_second_color_pos) {
        this.analog_second_color_pos = analog_second_color_pos;
    }

    public int getDigital_clock_color_pos() {
        return digital_clock_color_pos;
    }

    public void setDigital_clock_color_pos(int digital_clock_color_pos) {
        this.digital_clock_color_pos = digital_clock_color_pos;
    }

    public int getDigital_character_color() {
        return digital_character_color;
    }

    public void setDigital_character_color(int digital_character_color) {
        this.digital_character_color = digital_character_color;
    }

    /**
     * Returns 25 for a new instance unless setDigital_clock_size changed it. The setter accepts
     * zero or negative sizes without complaint.
     */
    public int getDigital_clock_size() {
        return digital_clock_size;
    }

    public void setDigital_clock_size(int digital_clock_size) {
        this.digital_clock_size = digital_clock_size;
    }

    public int getDigital_character_size() {
        return digital_character_size;
    }

    public void setDigital_character_size(int digital_character_size) {
        this.digital_character_size = digital_character_size;
    }

    public int getDigital_clock_position() {
        return digital_clock_position;
    }

    public void setDigital_clock_position(int digital_clock_position) {
        this.digital_clock_position = digital_clock_position;
    }

    /**
     * Never left at the Java default of 0 by construction, because every constructor assigns it
     * from an argument or R.drawable.wall_2. It can still be 0 if a caller passes 0.
     */
    public int getWallpaperImage() {
        return wallpaperImage;
    }

    public void setWallpaperImage(int wallpaperImage) {
        this.wallpaperImage = wallpaperImage;
    }

    /**
     * Returns "wall" or the constructor's wallpaperName argument until setWallpaperName runs. The
     * setter also accepts null.
     */
    public String getWallpaperName() {
        return wallpaperName;
    }

    public void setWallpaperName(String wallpaperName) {
        this.wallpaperName = wallpaperName;
    }

    /**
     * Returns Color.BLACK for every new instance, since no constructor assigns another value. It
     * differs only after setWallpaperColor is called.
     */
    public int getWallpaperColor() {
        return wallpaperColor;
    }

    public void setWallpaperColor(int wallpaperColor) {
        this.wallpaperColor = wallpaperColor;
    }

}
