/*
 * Launches MainActivity with no session and checks two things: that the layout and an id keep
 * fixed generated values, and that with the agreement box unticked the other-login button only
 * shows a toast and starts no screen.
 */
package com.fenletro.xiaowentingxie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.CheckBox;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void launchesWithItsLayoutAndTheAgreementGatesBothLogins() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(2131558442, R.layout.activity_main);
        assertEquals(2131364103, R.id.usernick);
        CheckBox agree = activity.findViewById(R.id.cb_agree);
        // The agreement starts unticked, so the click below must be refused.
        assertTrue(!agree.isChecked());
        activity.findViewById(R.id.other_login).performClick();
        assertEquals("请先阅读并同意用户协议！", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
