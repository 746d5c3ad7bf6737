package elsavia.brain.game.com.babakaram;

import androidx.appcompat.app.AppCompatActivity;

/** Base of the word game's menu screens: MainActivity, BirthActivity, SeasonActivity, SeasonActivityIntro. */
public class ActivityEnhanced extends AppCompatActivity {
}
