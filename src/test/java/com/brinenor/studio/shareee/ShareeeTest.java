/*
 * Robolectric tests walk the app's three screens in order: the launcher form, the Main3Activity
 * progress screen and the Main4Activity result screen. Each screen is checked on its own, with
 * JOINED as the value handed from one to the next.
 */
package com.brinenor.studio.shareee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ShareeeTest {
    /**
     * Expected "data" extra after submitting "Ali" and "Omar": both names with the form's fixed
     * text placed between them.
     */
    private static final String JOINED = "Ali إبن(ة) Omar";

    /**
     * Resolves the launcher through the package manager so the test doesn't hard-code which
     * activity is the entry form; setup runs it through create, start and resume.
     */
    private Activity launch() throws Exception {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.brinenor.studio.shareee");
        Class<? extends Activity> launcher =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(launcher, intent).setup().get();
    }

    /**
     * Returns null when the click starts nothing; getNextStartedActivity consumes the intent, so
     * repeated calls on one form only see new starts.
     */
    private Intent submit(Activity activity, String first, String second) {
        ((EditText) activity.findViewById(R.id.name)).setText(first);
        ((EditText) activity.findViewById(R.id.name2)).setText(second);
        activity.findViewById(R.id.submit).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void launcherFormPassesBothNamesJoined() throws Exception {
        Intent next = submit(launch(), "Ali", "Omar");
        assertEquals(Main3Activity.class.getName(), next.getComponent().getClassName());
        assertEquals(JOINED, next.getStringExtra("data"));
    }

    @Test
    public void mistakesShowToastAndOpenNothing() throws Exception {
        Activity form = launch();
        // Each pair breaks the form's check differently: either name empty, or either name a
        // single letter.
        String[][] mistakes = {{"", "Omar"}, {"Ali", ""}, {"Ali", "z"}, {"a", "Omar"}};
        for (int i = 0; i < mistakes.length; i++) {
            assertNull(submit(form, mistakes[i][0], mistakes[i][1]));
            // One toast per rejected submit, so the count must equal the attempts so far.
            assertEquals(i + 1, ShadowToast.shownToastCount());
            assertEquals("اكتب إسم!!", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void progressScreenShowsDataThenOpensResult() throws Exception {
        // A progress screen destroyed before its work completes, checked at the end to have
        // started nothing.
        Activity left = Robolectric.buildActivity(Main3Activity.class).setup().destroy().get();
        Activity progress = Robolectric.buildActivity(Main3Activity.class,
                new Intent().putExtra("data", JOINED)).setup().get();
        assertEquals(JOINED, ((TextView) progress.findViewById(R.id.mov)).getText().toString());
        ProgressBar bar = progress.findViewById(R.id.prog);
        Intent next = null;
        // Sleeps real time and drains the main looper so posted work runs, stopping once an
        // activity starts or after 10000 ms; on timeout next stays null and the later getComponent
        // call fails.
        for (long end = System.currentTimeMillis() + 10000; next == null && System.currentTimeMillis() < end; ) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(progress).getNextStartedActivity();
        }
        assertTrue(bar.getProgress() > 1);
        assertEquals(Main4Activity.class.getName(), next.getComponent().getClassName());
        assertEquals(JOINED, next.getStringExtra("data2"));
        // The progress screen must finish itself after handing off.
        assertTrue(progress.isFinishing());
        assertNull(shadowOf(left).getNextStartedActivity());
    }

    @Test
    public void resultScreenShowsData2() {
        Activity result = Robolectric.buildActivity(Main4Activity.class,
                new Intent().putExtra("data2", JOINED)).setup().get();
        assertEquals(JOINED, ((TextView) result.findViewById(R.id.data2)).getText().toString());
    }
}
