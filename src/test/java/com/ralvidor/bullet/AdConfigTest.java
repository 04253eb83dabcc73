/*
 * Checks that AdConfig.init adds a float menu to the activity's content view. The menu holds a
 * single privacy-policy entry that starts PrivacyPolicyActivity when tapped. ListUpdater then
 * replaces the entries with a new list.
 */
package com.ralvidor.bullet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import com.game.privacy.PrivacyPolicyActivity;
import com.yw.game.floatmenu.FloatMenuView;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AdConfigTest {

    @Test
    public void menuEntryOpensPrivacyPolicyAndUpdaterReplacesItems() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        AdConfig config = AdConfig.getInstance();
        config.init(activity);
        // Runs work that init posted to the main looper, which is where the menu gets attached.
        ShadowLooper.idleMainLooper();

        // Reads the package-private itemList to reach the same menu that init attached.
        FloatMenuView menu = config.itemList.menu;
        assertSame(activity.findViewById(android.R.id.content), menu.getParent());
        assertEquals(1, menu.getChildCount());
        assertEquals("Privacy policy", ((TextView) menu.getChildAt(0)).getText().toString());
        menu.getChildAt(0).performClick();
        assertEquals(PrivacyPolicyActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // ListUpdater is run directly, not posted, so the menu is already rebuilt by the next
        // line: two items, with Help second.
        new ListUpdater(config, new ArrayList<String>(Arrays.asList("Settings", "Help"))).run();
        assertEquals(2, menu.getChildCount());
        assertEquals("Help", ((TextView) menu.getChildAt(1)).getText().toString());
    }
}
