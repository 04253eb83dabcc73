/*
 * Checks that Logger writes info, warning and error lines under LogTag.tag with format arguments
 * filled in. Debug lines are written only while debug output is enabled.
 */
package com.ralvidor.bullet;

import static org.junit.Assert.assertEquals;

import android.util.Log;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class LoggerTest {

    @Test
    public void writesUnderTagAndDebugOnlyWhenEnabled() {
        // Starting disabled proves that "hidden" is dropped: four lines are logged, not five.
        Logger.setDebugEnabled(false);
        Logger.i("info %d", 1);
        Logger.w("warn");
        Logger.e("error %s", "x");
        Logger.d("hidden");
        Logger.setDebugEnabled(true);
        Logger.d("debug %d", 2);

        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(LogTag.tag);
        assertEquals(4, logs.size());
        assertEquals(Log.INFO, logs.get(0).type);
        assertEquals("info 1", logs.get(0).msg);
        assertEquals(Log.WARN, logs.get(1).type);
        assertEquals(Log.ERROR, logs.get(2).type);
        assertEquals("error x", logs.get(2).msg);
        assertEquals(Log.DEBUG, logs.get(3).type);
        assertEquals("debug 2", logs.get(3).msg);
    }
}
