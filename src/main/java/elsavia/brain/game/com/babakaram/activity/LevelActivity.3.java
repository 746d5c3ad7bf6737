package elsavia.brain.game.com.babakaram.activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

import elsavia.brain.game.com.babakaram.ActivityEnhanced2;
import elsavia.brain.game.com.babakaram.Hawk;
import elsavia.brain.game.com.babakaram.R;

/**
 * Level screen. Holds the view fields for the level screen; initViews binds those
 * views from the layout, sets their initial visibility and click listeners, and
 * applies the saved theme.
 */
public class LevelActivity extends ActivityEnhanced2 implements View.OnClickListener {

    boolean isGame;
    int level;
    ImageView circle3, iv_coinBack, iv_parde, targetCoin, iv_coins1, iv_coins2,
              iv_coins3, iv_coins4, iv_coins5, iv_coins6, iv_coins7, iv_music,
              iv_note, iv_path, iv_cheer, iv_theme, iv_backSetting2, iv_backSetting,
              iv_level, iv_sound, iv_setting, iv_coin, iv_guid, iv_freind_help,
              iv_guidNu, iv_shufle, iv_hidenWords, letter1, letter2,
              letter3, letter4, letter5, letter6, letter7, iv_purchase,
              hand, test;

    /**
     * The names encode position and size. In btn_rowN_wordK_i, K equals the number of buttons in
     * that group and i runs from 1 to K. Each row has one short and one long slot whose lengths
     * add up to 9: row 1 has 2 and 7, row 2 has 3 and 6, rows 3 and 4 have 4 and 5, row 5 has 3
     * and 6, row 6 has 2 and 7.
     */
    public ImageView btn_row1_word2_1, btn_row1_word2_2,
            btn_row1_word7_1, btn_row1_word7_2, btn_row1_word7_3, btn_row1_word7_4, btn_row1_word7_5, btn_row1_word7_6, btn_row1_word7_7,
            btn_row2_word3_1, btn_row2_word3_2, btn_row2_word3_3,
            btn_row2_word6_1, btn_row2_word6_2, btn_row2_word6_3, btn_row2_word6_4, btn_row2_word6_5, btn_row2_word6_6,
            btn_row3_word4_1, btn_row3_word4_2, btn_row3_word4_3, btn_row3_word4_4,
            btn_row3_word5_1, btn_row3_word5_2, btn_row3_word5_3, btn_row3_word5_4, btn_row3_word5_5,
            btn_row4_word4_1, btn_row4_word4_2, btn_row4_word4_3, btn_row4_word4_4,
            btn_row4_word5_1, btn_row4_word5_2, btn_row4_word5_3, btn_row4_word5_4, btn_row4_word5_5,
            btn_row5_word3_1, btn_row5_word3_2, btn_row5_word3_3,
            btn_row5_word6_1, btn_row5_word6_2, btn_row5_word6_3, btn_row5_word6_4, btn_row5_word6_5, btn_row5_word6_6,
            btn_row6_word2_1, btn_row6_word2_2,
            btn_row6_word7_1, btn_row6_word7_2, btn_row6_word7_3, btn_row6_word7_4, btn_row6_word7_5, btn_row6_word7_6, btn_row6_word7_7;

    /**
     * There is one container per row and word-length pair, matching the button groups above. The
     * lay_rowN fields below are the six row containers that hold them.
     */
    LinearLayout lay_row1_word2, lay_row6_word2, lay_row2_word3, lay_row5_word3, lay_row1_word7, lay_row6_word7, lay_row2_word6, lay_row5_word6;
    LinearLayout lay_row3_word4, lay_row4_word4, lay_row3_word5, lay_row4_word5;
    LinearLayout lay_row1, lay_row2, lay_row3, lay_row4, lay_row5, lay_row6;
    RelativeLayout relativeLayout;
    /**
     * letterNu1 to letterNu7 pair one-to-one with the seven letter image views.
     */
    TextView tv_level, tv_userCoin, tv_hiden, tv_totalHidenWord, letterNu1, letterNu2, letterNu3, letterNu4, letterNu5, letterNu6, letterNu7;
    TextView userWordPre, tv_userWordPre, tv_userWordPreTarget;
    ImageView drawingImageView;
    LottieAnimationView iv_success;

    private int theme = 0;

    /**
     * Binds every view this screen uses, hides the optional parts, routes clicks to this activity
     * and applies the saved theme. It has to run after the content view is set, because any id
     * missing from the layout makes findViewById return null and the first call on that view
     * throws. isGame and level must already be set, since they choose the level label.
     */
    private void initViews() {
        relativeLayout = findViewById(R.id.relativeLayout);
        tv_userCoin = findViewById(R.id.tv_userCoin);

        userWordPre = findViewById(R.id.userWordPre);
        tv_userWordPre = findViewById(R.id.tv_userWordPre);
        tv_userWordPreTarget = findViewById(R.id.tv_userWordPreTarget);

        tv_userCoin = findViewById(R.id.tv_userCoin);
        tv_hiden = findViewById(R.id.tv_hiden);
        tv_totalHidenWord = findViewById(R.id.tv_totalHidenWord);

        // This reads the coin count held statically in MainActivity, so it shows that value at
        // bind time and does not follow later changes.
        tv_userCoin.setText(String.valueOf(MainActivity.userCoin));
        iv_success = findViewById(R.id.iv_success);
        iv_level = findViewById(R.id.iv_level);
        tv_level = findViewById(R.id.tv_level);

        iv_level.setVisibility(View.VISIBLE);
        tv_level.setVisibility(View.VISIBLE);

        iv_level.setBackgroundResource(R.mipmap.level);

        // In game mode the label shows the saved progress, which is 1 when nothing is stored yet.
        // Otherwise it shows the level field, so level must be assigned before this call.
        if (isGame) {
            tv_level.setText(String.valueOf(Hawk.get("USER_LEVEL", 1)));
        } else {
            tv_level.setText(String.valueOf(level));
        }
        iv_parde = findViewById(R.id.iv_parde);
        iv_parde.setVisibility(View.VISIBLE);
        // A hardware layer renders this view into an off-screen texture. Alpha or transform
        // animations on it can then reuse that texture instead of redrawing its content every
        // frame.
        iv_parde.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        targetCoin = findViewById(R.id.targetCoin);
        iv_coins1 = findViewById(R.id.iv_coins1);
        iv_coins2 = findViewById(R.id.iv_coins2);
        iv_coins3 = findViewById(R.id.iv_coins3);
        iv_coins4 = findViewById(R.id.iv_coins4);
        iv_coins5 = findViewById(R.id.iv_coins5);
        iv_coins6 = findViewById(R.id.iv_coins6);
        iv_coins7 = findViewById(R.id.iv_coins7);
        iv_coinBack = findViewById(R.id.iv_coinBack);
        iv_purchase = findViewById(R.id.iv_purchase);
        iv_music = findViewById(R.id.iv_music);
        iv_note = findViewById(R.id.iv_note);
        iv_path = findViewById(R.id.iv_path);
        iv_sound = findViewById(R.id.iv_sound);
        iv_setting = findViewById(R.id.iv_setting);
        iv_backSetting = findViewById(R.id.iv_backSetting);
        iv_backSetting2 = findViewById(R.id.iv_backSetting2);
        iv_theme = findViewById(R.id.iv_theme);
        iv_coin = findViewById(R.id.iv_coin);
        drawingImageView = findViewById(R.id.drawingImageView);
        circle3 = findViewById(R.id.circle3);
        iv_shufle = findViewById(R.id.iv_shufle);
        iv_guid = findViewById(R.id.iv_guid);
        iv_freind_help = findViewById(R.id.iv_freind_help);
        iv_guidNu = findViewById(R.id.iv_guidNu);
        iv_hidenWords = findViewById(R.id.iv_hidenWords);
        btn_row1_word2_1 = findViewById(R.id.btn_row1_word2_1);
        btn_row1_word2_2 = findViewById(R.id.btn_row1_word2_2);
        btn_row6_word2_1 = findViewById(R.id.btn_row6_word2_1);
        btn_row6_word2_2 = findViewById(R.id.btn_row6_word2_2);
        btn_row2_word3_1 = findViewById(R.id.btn_row2_word3_1);
        btn_row2_word3_2 = findViewById(R.id.btn_row2_word3_2);
        btn_row2_word3_3 = findViewById(R.id.btn_row2_word3_3);
        btn_row5_word3_1 = findViewById(R.id.btn_row5_word3_1);
        btn_row5_word3_2 = findViewById(R.id.btn_row5_word3_2);
        btn_row5_word3_3 = findViewById(R.id.btn_row5_word3_3);
        btn_row3_word4_1 = findViewById(R.id.btn_row3_word4_1);
        btn_row3_word4_2 = findViewById(R.id.btn_row3_word4_2);
        btn_row3_word4_3 = findViewById(R.id.btn_row3_word4_3);
        btn_row3_word4_4 = findViewById(R.id.btn_row3_word4_4);
        btn_row4_word4_1 = findViewById(R.id.btn_row4_word4_1);
        btn_row4_word4_2 = findViewById(R.id.btn_row4_word4_2);
        btn_row4_word4_3 = findViewById(R.id.btn_row4_word4_3);
        btn_row4_word4_4 = findViewById(R.id.btn_row4_word4_4);
        btn_row4_word5_1 = findViewById(R.id.btn_row4_word5_1);
        btn_row4_word5_2 = findViewById(R.id.btn_row4_word5_2);
        btn_row4_word5_3 = findViewById(R.id.btn_row4_word5_3);
        btn_row4_word5_4 = findViewById(R.id.btn_row4_word5_4);
        btn_row4_word5_5 = findViewById(R.id.btn_row4_word5_5);
        btn_row3_word5_1 = findViewById(R.id.btn_row3_word5_1);
        btn_row3_word5_2 = findViewById(R.id.btn_row3_word5_2);
        btn_row3_word5_3 = findViewById(R.id.btn_row3_word5_3);
        btn_row3_word5_4 = findViewById(R.id.btn_row3_word5_4);
        btn_row3_word5_5 = findViewById(R.id.btn_row3_word5_5);
        btn_row5_word6_1 = findViewById(R.id.btn_row5_word6_1);
        btn_row5_word6_2 = findViewById(R.id.btn_row5_word6_2);
        btn_row5_word6_3 = findViewById(R.id.btn_row5_word6_3);
        btn_row5_word6_4 = findViewById(R.id.btn_row5_word6_4);
        btn_row5_word6_5 = findViewById(R.id.btn_row5_word6_5);
        btn_row5_word6_6 = findViewById(R.id.btn_row5_word6_6);
        btn_row2_word6_1 = findViewById(R.id.btn_row2_word6_1);
        btn_row2_word6_2 = findViewById(R.id.btn_row2_word6_2);
        btn_row2_word6_3 = findViewById(R.id.btn_row2_word6_3);
        btn_row2_word6_4 = findViewById(R.id.btn_row2_word6_4);
        btn_row2_word6_5 = findViewById(R.id.btn_row2_word6_5);
        btn_row2_word6_6 = findViewById(R.id.btn_row2_word6_6);
        btn_row6_word7_1 = findViewById(R.id.btn_row6_word7_1);
        btn_row6_word7_2 = findViewById(R.id.btn_row6_word7_2);
        btn_row6_word7_3 = findViewById(R.id.btn_row6_word7_3);
        btn_row6_word7_4 = findViewById(R.id.btn_row6_word7_4);
        btn_row6_word7_5 = findViewById(R.id.btn_row6_word7_5);
        btn_row6_word7_6 = findViewById(R.id.btn_row6_word7_6);
        btn_row6_word7_7 = findViewById(R.id.btn_row6_word7_7);
        btn_row1_word7_1 = findViewById(R.id.btn_row1_word7_1);
        btn_row1_word7_2 = findViewById(R.id.btn_row1_word7_2);
        btn_row1_word7_3 = findViewById(R.id.btn_row1_word7_3);
        btn_row1_word7_4 = findViewById(R.id.btn_row1_word7_4);
        btn_row1_word7_5 = findViewById(R.id.btn_row1_word7_5);
        btn_row1_word7_6 = findViewById(R.id.btn_row1_word7_6);
        btn_row1_word7_7 = findViewById(R.id.btn_row1_word7_7);
        letter1 = findViewById(R.id.letter1);
        letter2 = findViewById(R.id.letter2);
        letter3 = findViewById(R.id.letter3);
        letter4 = findViewById(R.id.letter4);
        letter5 = findViewById(R.id.letter5);
        letter6 = findViewById(R.id.letter6);
        letter7 = findViewById(R.id.letter7);
        hand = findViewById(R.id.hand);
        test = findViewById(R.id.test);
        iv_cheer = findViewById(R.id.iv_cheer);

        letterNu1 = findViewById(R.id.letterNu1);
        letterNu2 = findViewById(R.id.letterNu2);
        letterNu3 = findViewById(R.id.letterNu3);
        letterNu4 = findViewById(R.id.letterNu4);
        letterNu5 = findViewById(R.id.letterNu5);
        letterNu6 = findViewById(R.id.letterNu6);
        letterNu7 = findViewById(R.id.letterNu7);

        lay_row1_word7 = findViewById(R.id.lay_row1_word7);
        lay_row1_word2 = findViewById(R.id.lay_row1_word2);
        lay_row2_word6 = findViewById(R.id.lay_row2_word6);
        lay_row2_word3 = findViewById(R.id.lay_row2_word3);
        lay_row3_word5 = findViewById(R.id.lay_row3_word5);
        lay_row3_word4 = findViewById(R.id.lay_row3_word4);
        lay_row4_word4 = findViewById(R.id.lay_row4_word4);
        lay_row4_word5 = findViewById(R.id.lay_row4_word5);
        lay_row5_word3 = findViewById(R.id.lay_row5_word3);
        lay_row5_word6 = findViewById(R.id.lay_row5_word6);
        lay_row6_word2 = findViewById(R.id.lay_row6_word2);
        lay_row6_word7 = findViewById(R.id.lay_row6_word7);

        lay_row1 = findViewById(R.id.lay_row1);
        lay_row2 = findViewById(R.id.lay_row2);
        lay_row3 = findViewById(R.id.lay_row3);
        lay_row4 = findViewById(R.id.lay_row4);
        lay_row5 = findViewById(R.id.lay_row5);
        lay_row6 = findViewById(R.id.lay_row6);

        // Every word layout and every row container starts GONE, so none take up space until they
        // are made visible again. A layout shown later also needs its row container visible, or it
        // stays hidden.
        lay_row1_word7.setVisibility(View.GONE);
        lay_row1_word2.setVisibility(View.GONE);
        lay_row2_word6.setVisibility(View.GONE);
        lay_row2_word3.setVisibility(View.GONE);
        lay_row3_word5.setVisibility(View.GONE);
        lay_row3_word4.setVisibility(View.GONE);
        lay_row4_word4.setVisibility(View.GONE);
        lay_row4_word5.setVisibility(View.GONE);
        lay_row5_word3.setVisibility(View.GONE);
        lay_row5_word6.setVisibility(View.GONE);
        lay_row6_word2.setVisibility(View.GONE);
        lay_row6_word7.setVisibility(View.GONE);
        lay_row1.setVisibility(View.GONE);
        lay_row2.setVisibility(View.GONE);
        lay_row3.setVisibility(View.GONE);
        lay_row4.setVisibility(View.GONE);
        lay_row5.setVisibility(View.GONE);
        lay_row6.setVisibility(View.GONE);


        // All these views share this activity's onClick, which must tell them apart by view.
        // Adding a view here without handling it there leaves its tap doing nothing.
        iv_coinBack.setOnClickListener(this);
        iv_purchase.setOnClickListener(this);
        iv_music.setOnClickListener(this);
        iv_note.setOnClickListener(this);
        iv_level.setOnClickListener(this);
        iv_path.setOnClickListener(this);
        iv_sound.setOnClickListener(this);
        iv_setting.setOnClickListener(this);
        iv_theme.setOnClickListener(this);
        iv_backSetting.setOnClickListener(this);
        iv_backSetting2.setOnClickListener(this);
        tv_userCoin.setOnClickListener(this);
        iv_coin.setOnClickListener(this);


        // These settings buttons get listeners above but start hidden. They can only be tapped
        // once something sets them visible again.
        iv_sound.setVisibility(View.GONE);
        iv_music.setVisibility(View.GONE);
        iv_note.setVisibility(View.GONE);
        iv_path.setVisibility(View.GONE);
        iv_theme.setVisibility(View.GONE);
        iv_backSetting.setVisibility(View.GONE);
        iv_backSetting2.setVisibility(View.GONE);


        iv_shufle.setOnClickListener(this);
        iv_guid.setOnClickListener(this);
        iv_freind_help.setOnClickListener(this);
        iv_guidNu.setOnClickListener(this);
        iv_hidenWords.setOnClickListener(this);

        // APPLY THEME
        if (((String) Hawk.get("Theme", "Normal")).compareTo("Normal") == 0) {
            // Only the exact string "Normal" selects this branch. A missing key also lands here
            // through the default, and the put below then stores "Normal" explicitly.
            iv_theme.setImageResource(R.mipmap.themenormal);
            circle3.setImageResource(R.mipmap.sininormal);
            Hawk.put("Theme", "Normal");
            // theme mirrors the stored string: 0 for "Normal", 1 for "Paint".
            theme = 0;
        } else {
            // Any other stored value, including an unknown one, is treated as the paint theme. The
            // put below overwrites it with "Paint", so after this the store only ever holds one of
            // the two values.
            iv_theme.setImageResource(R.mipmap.themepaint);
            circle3.setImageResource(R.mipmap.sini3);
            Hawk.put("Theme", "Paint");
            theme = 1;
        }
    }
}
