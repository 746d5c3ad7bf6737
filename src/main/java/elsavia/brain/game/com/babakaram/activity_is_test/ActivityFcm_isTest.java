package elsavia.brain.game.com.babakaram.activity_is_test;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Test-build admin screen opened by the admin panel's tv_fcm_isTest button. Nothing in the code
 * says what it shows, so it is an empty screen.
 */
public class ActivityFcm_isTest extends AppCompatActivity {
}
