/*
 * Robolectric tests that drive the body-mass-index activity through its real views and menu,
 * checking unit labels, truncated results, result colours, toasts, vibration, reset, the donate
 * link and table switching. A fresh activity is built for each test, but the unit choice lives in
 * the static main.MENU_SELECTED and in what the activity saves, so tests that change units put the
 * static back to metric.
 */
package free.wk.mybodymass;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Vibrator;
import android.view.View;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainTest {

    /**
     * JUnit makes a new test instance per method, so this initializer builds, starts and resumes a
     * separate activity for every test.
     */
    private final main activity = Robolectric.buildActivity(main.class).setup().get();

    private TextView view(int id) {
        return activity.findViewById(id);
    }

    /**
     * Fills both fields, clicks the button and returns the result text, so each call reuses
     * whatever unit mode is active at that moment.
     */
    private String calculate(String poids, String taille) {
        view(R.id.editTxt_poids).setText(poids);
        view(R.id.editTxt_taille).setText(taille);
        activity.findViewById(R.id.button_calculer).performClick();
        return view(R.id.txt_resultat_final).getText().toString();
    }

    private long vibration() {
        // Reads the duration of the most recent vibration recorded by the shadow vibrator.
        return shadowOf((Vibrator) activity.getSystemService(main.VIBRATOR_SERVICE)).getMilliseconds();
    }

    @Test
    public void startsInMetricWithTheGlobalTable() {
        assertEquals("Body mass index : Metric", activity.getTitle().toString());
        assertEquals("Weight (kg)", view(R.id.editTxt_poids).getHint().toString());
        assertEquals("Height (cm)", view(R.id.editTxt_taille).getHint().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.g_table).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.m_table).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.f_table).getVisibility());

        RoboMenu menu = new RoboMenu(activity);
        activity.onCreateOptionsMenu(menu);
        assertEquals(6, menu.size());
        assertEquals("Donate", menu.findItem(main.MENU_DONATE).getTitle().toString());
        assertEquals("Metric", menu.findItem(main.MENU_METRIQUE).getTitle().toString());
        assertEquals("US", menu.findItem(main.MENU_US).getTitle().toString());
    }

    @Test
    public void metricResultIsTruncatedAndColoured() {
        // 70 / 1.75² is 22.857, and the expected "22.85" shows the value is cut to two decimals
        // rather than rounded.
        assertEquals("22.85", calculate("70", "175"));
        assertEquals(0xff54cb38, view(R.id.txt_resultat_final).getCurrentTextColor());
        // 100 / 1.75² is 32.653, and the text colour is expected to change from the one set for
        // 22.85.
        assertEquals("32.65", calculate("100", "175"));
        assertEquals(0xfff5bc0d, view(R.id.txt_resultat_final).getCurrentTextColor());
        // 300 / 1.00² is 300, but the expected text is "+250", so results above that limit are
        // shown as a fixed label.
        assertEquals("+250", calculate("300", "100"));
    }

    @Test
    public void missingWeightOrHeightIsToastedWithAVibration() {
        calculate("", "175");
        assertEquals("Please enter your weight", ShadowToast.getTextOfLatestToast());
        // The toast for an empty field comes with a 100 ms vibration.
        assertEquals(100, vibration());
        calculate("70", "");
        assertEquals("Please enter your height", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void usUnitsAreUsedAndSaved() {
        view(R.id.editTxt_poids).setText("70");
        view(R.id.editTxt_taille).setText("175");
        shadowOf(activity).clickMenuItem(main.MENU_US);
        // Switching units clears both inputs, so values typed for one unit system are not carried
        // into the other.
        assertEquals("", view(R.id.editTxt_poids).getText().toString());
        assertEquals("", view(R.id.editTxt_taille).getText().toString());
        assertEquals("Weight (lb)", view(R.id.editTxt_poids).getHint().toString());
        assertEquals("Height (in)", view(R.id.editTxt_taille).getHint().toString());
        assertEquals("Body mass index : US", activity.getTitle().toString());
        // 150 × 703 / 65² is 24.958, expected as "24.95" under the same truncation.
        assertEquals("24.95", calculate("150", "65"));

        // Resetting the static field before rebuilding proves that the new activity restores US
        // units from its saved choice, not from this field.
        main.MENU_SELECTED = main.MENU_METRIQUE;
        main reopened = Robolectric.buildActivity(main.class).setup().get();
        assertEquals("Body mass index : US", reopened.getTitle().toString());
    }

    @Test
    public void longPressResets() {
        calculate("70", "175");
        // A long press on the result area resets the inputs, the text, the colour, vibrates and
        // toasts "Reset".
        activity.findViewById(R.id.include_resultat).performLongClick();
        assertEquals("", view(R.id.editTxt_poids).getText().toString());
        assertEquals("", view(R.id.editTxt_taille).getText().toString());
        assertEquals("0", view(R.id.txt_resultat_final).getText().toString());
        assertEquals(0xffffffff, view(R.id.txt_resultat_final).getCurrentTextColor());
        assertEquals(100, vibration());
        assertEquals("Reset", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void donateOpensTheMarket() {
        shadowOf(activity).clickMenuItem(main.MENU_DONATE);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("market://search?q=pname:donate.wk.mybodymass", intent.getDataString());
    }

    @Test
    public void donateKeepsUsUnits() {
        shadowOf(activity).clickMenuItem(main.MENU_US);
        shadowOf(activity).clickMenuItem(main.MENU_DONATE);
        // Opening the donate link must not drop the US unit choice made just before it.
        assertEquals("24.95", calculate("150", "65"));
    }

    @Test
    public void tableMenuShowsOnlyTheChosenTable() {
        // Each pair holds a menu item id and the table view that item should leave as the only
        // visible one.
        int[][] choices = {{main.M_TABLE, R.id.m_table}, {main.F_TABLE, R.id.f_table},
                {main.G_TABLE, R.id.g_table}};
        for (int[] choice : choices) {
            shadowOf(activity).clickMenuItem(choice[0]);
            for (int table : new int[] {R.id.g_table, R.id.m_table, R.id.f_table}) {
                assertEquals(table == choice[1] ? View.VISIBLE : View.GONE,
                        activity.findViewById(table).getVisibility());
            }
        }
    }

    @Test
    public void imcRules() {
        // IMC reads the static unit choice, so it is set before each case and put back to metric
        // at the end so later tests start from the default.
        main.MENU_SELECTED = main.MENU_METRIQUE;
        // A zero weight or a negative height or weight is expected to give 0 instead of a computed
        // index.
        assertEquals(0, new IMC(0, 175).calcIMC(), 0);
        assertEquals(0, new IMC(70, -175).calcIMC(), 0);
        main.MENU_SELECTED = main.MENU_US;
        assertEquals(0, new IMC(-150, 65).calcIMC(), 0);
        main.MENU_SELECTED = main.MENU_METRIQUE;
    }
}
