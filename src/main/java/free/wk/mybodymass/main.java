/*
 * Activity that reads weight and height fields, computes a body mass index through IMC, and shows
 * it truncated to two decimals and coloured by range. The options menu switches units, saving the
 * choice under "UNITES" in shared preferences, shows one of three tables, or opens a market
 * search. State lives in static fields: MENU_SELECTED is read by IMC, and the view references are
 * set in onCreate. Because of those view references, reset, setEditHint and the listeners rely on
 * onCreate having run first.
 */
package free.wk.mybodymass;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

public class main extends Activity {

    /**
     * Assigned in onCreate; reset and setEditHint use these without null checks.
     */
    private static EditText txtHintPoids, txtHintTaille;
    private static LinearLayout resultLayout;
    private static TextView txtResultatFinal;
    /**
     * Holds the selected unit and is saved under "UNITES". Only MENU_US changes the
     * formula in IMC.
     */
    protected static int MENU_SELECTED = 0;
    /**
     * MENU_METRIQUE and MENU_US serve both as menu item ids and as the unit values stored under
     * "UNITES".
     */
    protected static final int MENU_METRIQUE = 0;
    protected static final int MENU_US = 1;
    protected static final int MENU_DONATE = 2;
    /**
     * The table ids start at 10, so they stay apart from the 0–2 ids of the other menu items.
     */
    protected static final int G_TABLE = 10;
    protected static final int M_TABLE = 11;
    protected static final int F_TABLE = 12;
    private static SharedPreferences prefs;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);

        // The global table starts visible; tableVisibility decides what to change from the current
        // visibility.
        findViewById(R.id.g_table).setVisibility(View.VISIBLE);
        resultLayout = findViewById(R.id.include_resultat);
        txtHintPoids = findViewById(R.id.editTxt_poids);
        txtHintTaille = findViewById(R.id.editTxt_taille);
        txtResultatFinal = findViewById(R.id.txt_resultat_final);

        // A 32-bit window format plus dithering on the window and on the gradient drawable below
        // lets the result background be drawn dithered.
        getWindow().setFormat(PixelFormat.RGBA_8888);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DITHER);

        Drawable d = this.getResources().getDrawable(R.drawable.top_gradient);
        d.setDither(true);
        resultLayout.setBackgroundDrawable(d);

        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // With no saved value, the units are metric.
        MENU_SELECTED = prefs.getInt("UNITES", MENU_METRIQUE);
        // Runs after the preference is read, so the hints and title match the stored unit.
        setEditHint();

        resultLayout.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View v) {
                reset(true);
                setMessage("Reset");

                // Returning false reports the long click as not consumed.
                return false;
            }
        });

        Button btCalculer = findViewById(R.id.button_calculer);
        btCalculer.setOnClickListener(new Button.OnClickListener() {
            public void onClick(View v) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);

                double iPoids = toDoublePoids();
                double iTaille = toDoubleTaille();

                // The parsers return 0 for empty or unparsable text, so 0 means missing input.
                // Weight is checked first, so at most one toast appears. Negative values pass
                // these checks, and IMC then returns 0.
                if (iPoids == 0) {
                    vibrate();
                    setMessage(getString(R.string.txt_toast_poids));
                } else if (iTaille == 0) {
                    vibrate();
                    setMessage(getString(R.string.txt_toast_taille));
                } else {
                    double floatIMC = new IMC(iPoids, iTaille).calcIMC();

                    // The 18.5–25 range gets one colour and any value outside it gets the other.
                    if (floatIMC < 18.5 || floatIMC > 25) {
                        txtResultatFinal.setTextColor(0xfff5bc0d);
                    } else {
                        txtResultatFinal.setTextColor(0xff54cb38);
                    }

                    // Values above 250 are shown as "+250" without splitting. Smaller values go
                    // through the two-decimal truncation in setResult.
                    if (floatIMC > 250) {
                        setResult("+250", false);
                    } else {
                        setResult("" + floatIMC, true);
                    }
                }
            }
        });
    }

    public boolean onCreateOptionsMenu(Menu menu) {
        // The ids given here are the ones onOptionsItemSelected switches on.
        menu.add(Menu.NONE, MENU_DONATE, Menu.NONE, R.string.txt_donate).setIcon(R.drawable.menu_donate);
        menu.add(Menu.NONE, MENU_METRIQUE, Menu.NONE, R.string.txt_menu_metrique).setIcon(R.drawable.menu_metrique);
        menu.add(Menu.NONE, MENU_US, Menu.NONE, R.string.txt_menu_us).setIcon(R.drawable.menu_us);
        menu.add(Menu.NONE, G_TABLE, Menu.NONE, R.string.txt_tab_global_title);
        menu.add(Menu.NONE, M_TABLE, Menu.NONE, R.string.txt_tab_m_title);
        menu.add(Menu.NONE, F_TABLE, Menu.NONE, R.string.txt_tab_f_title);

        return true;
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        // An editor is opened for every item, but it is committed only in the two unit cases.
        SharedPreferences.Editor editor = prefs.edit();
        LinearLayout g = findViewById(R.id.g_table);
        LinearLayout m = findViewById(R.id.m_table);
        LinearLayout f = findViewById(R.id.f_table);

        switch (item.getItemId()) {
            case MENU_METRIQUE:
                MENU_SELECTED = MENU_METRIQUE;
                // Switching units clears both fields and the result without vibrating, then
                // updates the hints and title before saving the choice.
                reset(false);
                setEditHint();
                editor.putInt("UNITES", MENU_METRIQUE);
                editor.commit();

                break;
            case MENU_US:
                MENU_SELECTED = MENU_US;
                reset(false);
                setEditHint();
                editor.putInt("UNITES", MENU_US);
                editor.commit();

                break;

            case MENU_DONATE:
                Intent marketIntent = new Intent(Intent.ACTION_VIEW);
                // If no activity can handle the market URI, the exception is caught and shown in a
                // toast.
                marketIntent.setData(Uri.parse("market://search?q=pname:donate.wk.mybodymass"));
                try {
                    startActivity(marketIntent);
                } catch (Exception e) {
                    setMessage("Error Market Intent\n" + e);
                }
                break;

            case G_TABLE:
                // The first argument is the table to show; the other two are hidden.
                tableVisibility(g, m, f);
                break;

            case M_TABLE:
                tableVisibility(m, g, f);
                break;

            case F_TABLE:
                tableVisibility(f, g, m);
                break;
        }
        return true;
    }

    /**
     * Does nothing if the chosen table is already visible; otherwise it hides the other two and
     * shows the chosen one.
     */
    private void tableVisibility(LinearLayout selected, LinearLayout n1, LinearLayout n2) {
        if (selected.getVisibility() != View.VISIBLE) {
            n1.setVisibility(View.GONE);
            n2.setVisibility(View.GONE);
            selected.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Clears both inputs, moves focus to weight, shows "0" unsplit and turns the result white;
     * only the long-click path passes true to vibrate.
     */
    private void reset(Boolean vibrate) {
        txtHintPoids.setText("");
        txtHintPoids.requestFocus();
        txtHintTaille.setText("");
        setResult("0", false);
        txtResultatFinal.setTextColor(0xffffffff);

        if (vibrate) {
            vibrate();
        }
    }

    /**
     * Any value other than the two units leaves the hints and title unchanged.
     */
    private void setEditHint() {
        switch (MENU_SELECTED) {
            case MENU_METRIQUE:
                txtHintPoids.setHint(R.string.txt_hint_poids_metrique);
                txtHintTaille.setHint(R.string.txt_hint_taille_metrique);
                setTitle(getString(R.string.app_name) + " : " + getString(R.string.txt_menu_metrique));
                break;

            case MENU_US:
                txtHintPoids.setHint(R.string.txt_hint_poids_us);
                txtHintTaille.setHint(R.string.txt_hint_taille_us);
                setTitle(getString(R.string.app_name) + " : " + getString(R.string.txt_menu_us));
                break;
        }
    }

    /**
     * Looks up the same view that onCreate stored in txtHintPoids.
     */
    private EditText getPoids() {
        return findViewById(R.id.editTxt_poids);
    }

    private EditText getTaille() {
        return findViewById(R.id.editTxt_taille);
    }

    /**
     * Empty or non-numeric text makes parseDouble throw; the exception is swallowed and 0 is
     * returned.
     */
    private double toDoublePoids() {
        double d = 0;

        try {
            d = Double.parseDouble(getPoids().getText().toString());
        } catch (Exception e) {
            //Do nothing
        }

        return d;
    }

    private double toDoubleTaille() {
        double d = 0;

        try {
            d = Double.parseDouble(getTaille().getText().toString());
        } catch (Exception e) {
            //Do nothing
        }

        return d;
    }

    /**
     * With split true, the text must contain a dot, since aSplit[1] is read without a check.
     * Digits after the point are cut, not rounded: "22.857142857142858" becomes "22.85", and
     * "22.5" stays "22.5".
     */
    private void setResult(String sIMC, boolean split) {
        if (split) {
            String[] aSplit = sIMC.split("\\.");

            if (aSplit[1].length() > 2) {
                aSplit[1] = aSplit[1].substring(0, 2);
            }
            sIMC = aSplit[0] + "." + aSplit[1];
        }

        // Looks up the same view held in txtResultatFinal.
        TextView tvResultat = findViewById(R.id.txt_resultat_final);
        tvResultat.setText(sIMC);
    }

    private void vibrate() {
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        // Vibrates for 100 milliseconds.
        vibrator.vibrate(100);
    }

    private void setMessage(String sMessage) {
        // Shows the text as a short toast.
        Toast.makeText(this, sMessage, Toast.LENGTH_SHORT).show();
    }
}
