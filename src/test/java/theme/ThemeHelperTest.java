package theme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Application;
import android.graphics.Color;
import android.view.ContextThemeWrapper;

import com.yf.xw.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ThemeHelperTest {

    private static ThemeHelper helper(int style) {
        return ThemeHelper.getInstance(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), style));
    }

    @Test
    public void dayAndNightThemesGiveTheirOwnValues() {
        // MainActivity sets the themes by these numbers.
        assertEquals(2131821030, R.style.XwTheme_Day);
        assertEquals(2131821032, R.style.XwTheme_Night);

        ThemeHelper day = helper(R.style.XwTheme_Day);
        ThemeHelper night = helper(R.style.XwTheme_Night);
        // 2130968973 is custom_attr_title_layout_bg_v16, as MainActivity names it.
        assertEquals(Color.parseColor("#FFFFFFFF"), day.getColor(2130968973, 0));
        assertEquals(Color.parseColor("#FF1E1E1E"), night.getColor(2130968973, 0));
        assertEquals(1f, day.getFloat(R.attr.custom_attr_layout_item_img_alpha_v16), 0f);
        assertEquals(0.6f, night.getFloat(R.attr.custom_attr_layout_item_img_alpha_v16), 0.001f);
        assertNotEquals(day.getColor(R.attr.xw_overlay, 0), night.getColor(R.attr.xw_overlay, 0));
        // An attr the theme doesn't set gives the fallback.
        assertEquals(7, day.getColor(R.attr.offThumbColor, 7));
    }
}
