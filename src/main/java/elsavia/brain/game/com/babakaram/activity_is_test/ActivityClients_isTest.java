package elsavia.brain.game.com.babakaram.activity_is_test;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Test-build admin screen opened by the admin panel's tv_user_isTest button (and from winner and
 * robot rows, with a token extra). Nothing in the code says what it shows, so it is an empty
 * screen.
 */
public class ActivityClients_isTest extends AppCompatActivity {
}
