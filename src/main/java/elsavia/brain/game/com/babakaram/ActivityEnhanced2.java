package elsavia.brain.game.com.babakaram;

import androidx.appcompat.app.AppCompatActivity;

/** Base of the playing screens: LevelActivity, FinishBookActivity_Popop and the match screens List and Main. */
public class ActivityEnhanced2 extends AppCompatActivity {
}
