/*
 * Drives the launcher path from the splash through the start screen to home against the local
 * cricket server. It then prints one line for each row of the home screen's match strip, joining
 * the texts each row shows.
 */
package com.vallatia.cricketipl.cricketlinelive;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.vallatia.cricketipl.cricketlinelive.Ui.CLT_MainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * Not a test: starts the app as a device would, on the stand-in server's sample data, and prints
 * what the home screen's live strip shows. Run it with the README's run command.
 */
public class DeviceRun extends AppTestBase {

    @Test
    public void run() {
        Application app = RuntimeEnvironment.getApplication();
        CLT_SplashActivity splash = start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        // Advancing the main looper five seconds lets the splash's delayed move to the start
        // screen fire.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        CLT_FirstActivity startScreen = start(next(splash, CLT_FirstActivity.class));
        startScreen.findViewById(R.id.btnstart).performClick();
        CLT_MainActivity home = start(next(startScreen, CLT_MainActivity.class));
        RecyclerView strip = home.findViewById(R.id.recyclerMatches);
        // The strip fills only after the server answers, so wait for at least one row.
        waitFor(() -> strip.getAdapter().getItemCount() > 0);
        System.out.println("Home screen, live strip:");
        for (int i = 0; i < strip.getAdapter().getItemCount(); i++) {
            View shown = row(strip, i);
            StringBuilder line = new StringBuilder();
            for (int id : new int[]{R.id.liveTxt, R.id.txtTitle, R.id.txtTime, R.id.txtLeftSideTeam, R.id.scorea,
                    R.id.txtRightSideTeam, R.id.scoreb, R.id.overs, R.id.rate, R.id.rate2, R.id.txtResult}) {
                TextView text = shown.findViewById(id);
                // Hidden or empty views are skipped, so each row prints only what it shows, with
                // fields separated by " | " in the order of the id array.
                if (text.getVisibility() == View.VISIBLE && text.getText().length() > 0) {
                    line.append(line.length() > 0 ? " | " : "").append(text.getText());
                }
            }
            System.out.println("  " + line);
        }
    }
}
