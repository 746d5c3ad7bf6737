package elsavia.brain.game.com.babakaram.activity_is_test;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Test-build admin screen opened by the admin panel's tv_control_isTest button (and from the league
 * prize labels and today's match logos). Nothing in the code says what it shows, so it is an empty
 * screen.
 */
public class ActivityControl_isTest extends AppCompatActivity {
}
