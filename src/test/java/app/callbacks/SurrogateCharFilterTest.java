package app.callbacks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.text.SpannableStringBuilder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The border-text filter of the editor: an emoji typed into the text is dropped, plain text is kept. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class) // a plain filter: no need for the app's start
public class SurrogateCharFilterTest {
    @Test
    public void dropsEmojiKeepsText() {
        SurrogateCharFilter filter = new SurrogateCharFilter(0);
        SpannableStringBuilder dest = new SpannableStringBuilder("ab");
        assertEquals("", filter.filter("x\uD83D\uDE00", 0, 3, dest, 2, 2).toString());
        assertNull(filter.filter("hello", 0, 5, dest, 2, 2));
    }
}
