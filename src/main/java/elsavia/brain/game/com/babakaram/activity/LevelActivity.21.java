package elsavia.brain.game.com.babakaram.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.Glide;
import com.easyandroidanimations.library.AnimationListener;
import com.easyandroidanimations.library.FlipHorizontalAnimation;

import elsavia.brain.game.com.babakaram.ActivityEnhanced2;
import elsavia.brain.game.com.babakaram.G;
import elsavia.brain.game.com.babakaram.Hawk;
import elsavia.brain.game.com.babakaram.R;
import elsavia.brain.game.com.babakaram.StaticUtils;
import elsavia.brain.game.com.babakaram.activity_match.Bazarche;
import elsavia.brain.game.com.babakaram.activity_match.Main;
import elsavia.brain.game.com.babakaram.dialog_fragment.HidenWords_DF;
import elsavia.brain.game.com.babakaram.dialog_fragment.Note_DF;
import elsavia.brain.game.com.babakaram.dialog_fragment.UserCards_DF;
import elsavia.brain.game.com.babakaram.dialog_fragment.WordNumber_DF;
import elsavia.brain.game.com.babakaram.model.WordModel;

/**
 * The level screen. Every button click is routed through onClick by view id.
 */
public class LevelActivity extends ActivityEnhanced2 implements View.OnClickListener {

    TextView letterNu1,letterNu2,letterNu3,letterNu4,letterNu5,letterNu6,letterNu7,tv_userCoin;
    ImageView iv_guidNu,iv_level,iv_back,iv_shufle,iv_guid,iv_sound,iv_freind_help,iv_hidenWords,iv_coin,iv_coinBack,iv_theme,iv_path,circle3, iv_note, iv_setting,iv_music,iv_backSetting2,iv_purchase;
    ImageView drawingImageView;
    float xNu1,xNu2,xNu3,xNu4,yNu1,yNu2,yNu3,yNu4,letterWidth_px,radias;
    String[] userWords;
    boolean isTraining = false;


    ///////////Drawing Variable
    Paint mPaint;
    /**
     * 0 is the normal theme and 1 is the paint theme, matching the "Normal" and "Paint" values
     * stored under "Theme".
     */
    private int theme = 0;

    /**
     * Despite the name, Math.cos and Math.sin treat these values as radians.
     */
    float degrees[] = new float[]{1, 2, 3, 4, 5, 6, 7, 8, 9,10};
    WordModel word;
    int season,level, coin;
    /**
     * 0 means the settings panel is closed and 1 means it is open.
     */
    int laySettingSituation = 0;

    /**
     * Callbacks passed to getData. The store flow acts only in onMethodFinished and leaves
     * onTryFinished empty.
     */
    interface MethodFinished {
        void onMethodFinished();

        void onTryFinished();
    }

    @Override
    public void onClick(View v) {

        // Every click plays the button animation first, whatever the id.
        StaticUtils.btnClickAnimate(v, this);

        int id = v.getId();

        // Any exception from showing these two dialogs is swallowed. Handling then goes on to the
        // id checks below, which do not match these ids.
        try {

            if (id == R.id.iv_level) {

                UserCards_DF userCards_df = new UserCards_DF();
                userCards_df.show(getSupportFragmentManager(), "Dialog Fragment");
            }

            else if (id == R.id.iv_note) {

                FragmentManager fm = getSupportFragmentManager();
                Note_DF note_df = new Note_DF();
                Bundle args = new Bundle();
                // Note_DF receives the current level under the key "Level".
                args.putInt("Level", level);
                note_df.setArguments(args);
                note_df.show(fm, "Dialog Fragment");

            }

        } catch (Exception ex) {

        }

        if (id == R.id.iv_theme) {

            if (theme == 0) {

                iv_theme.setImageResource(R.mipmap.themepaint);
                circle3.setImageResource(R.mipmap.sini3);

                theme = 1;

                Hawk.put("Theme", "Paint");
            } else if (theme == 1) {

                iv_theme.setImageResource(R.mipmap.themenormal);
                circle3.setImageResource(R.mipmap.sininormal);

                theme = 0;

                Hawk.put("Theme", "Normal");
            }

            // This runs after theme has been flipped above, so the colour matches the theme just
            // chosen, not the previous one.
            if (theme == 0) {
                mPaint.setColor(Color.argb(190, 119, 60, 124));
            } else if (theme == 1) {
                mPaint.setColor(Color.argb(200, 35, 0, 120));
            }

            if (theme == 0) {

                // Math.cos and Math.sin take radians, so the entries 1 to 4 of degrees are used as
                // radians. For example, with radias 300 and letterWidth_px 60, xNu1 = 240 × cos(1)
                // ≈ 240 × 0.5403 ≈ 129.7 and yNu1 = 240 × sin(1) ≈ 202.0. The String round-trip
                // narrows each double to float.
                xNu1 = (float) (((radias - letterWidth_px) * Float.parseFloat(String.valueOf((Math.cos(degrees[0]))))));
                xNu2 = (float) (((radias - letterWidth_px) * Float.parseFloat(String.valueOf((Math.cos(degrees[1]))))));
                xNu3 = (float) (((radias - letterWidth_px) * Float.parseFloat(String.valueOf((Math.cos(degrees[2]))))));
                xNu4 = (float) (((radias - letterWidth_px) * Float.parseFloat(String.valueOf((Math.cos(degrees[3]))))));
                yNu1 = (float) ((radias - letterWidth_px) * Float.parseFloat(String.valueOf((Math.sin(degrees[0])))));
                yNu2 = (float) ((radias - letterWidth_px) * Float.parseFloat(String.valueOf((Math.sin(degrees[1])))));
                yNu3 = (float) ((radias - letterWidth_px) * Float.parseFloat(String.valueOf((Math.sin(degrees[2])))));
                yNu4 = (float) ((radias - letterWidth_px) * Float.parseFloat(String.valueOf((Math.sin(degrees[3])))));

                letterNu1.setBackgroundResource(R.drawable.backnumber);
                letterNu2.setBackgroundResource(R.drawable.backnumber);
                letterNu3.setBackgroundResource(R.drawable.backnumber);
                letterNu4.setBackgroundResource(R.drawable.backnumber);
                letterNu5.setBackgroundResource(R.drawable.backnumber);
                letterNu6.setBackgroundResource(R.drawable.backnumber);
                letterNu7.setBackgroundResource(R.drawable.backnumber);



            } else if (theme == 1) {

                // The paint theme uses radias plus the letter width, which pushes the points
                // outward. With the same numbers, xNu1 = 360 × 0.5403 ≈ 194.5 and yNu1 ≈ 302.9.
                xNu1 = (float) (((radias + letterWidth_px) * Float.parseFloat(String.valueOf((Math.cos(degrees[0]))))));
                xNu2 = (float) (((radias + letterWidth_px) * Float.parseFloat(String.valueOf((Math.cos(degrees[1]))))));
                xNu3 = (float) (((radias + letterWidth_px) * Float.parseFloat(String.valueOf((Math.cos(degrees[2]))))));
                xNu4 = (float) (((radias + letterWidth_px) * Float.parseFloat(String.valueOf((Math.cos(degrees[3]))))));
                yNu1 = (float) ((radias + letterWidth_px) * Float.parseFloat(String.valueOf((Math.sin(degrees[0])))));
                yNu2 = (float) ((radias + letterWidth_px) * Float.parseFloat(String.valueOf((Math.sin(degrees[1])))));
                yNu3 = (float) ((radias + letterWidth_px) * Float.parseFloat(String.valueOf((Math.sin(degrees[2])))));
                yNu4 = (float) ((radias + letterWidth_px) * Float.parseFloat(String.valueOf((Math.sin(degrees[3])))));

                letterNu1.setBackgroundResource(R.drawable.backnumber);
                letterNu2.setBackgroundResource(R.drawable.backnumber);
                letterNu3.setBackgroundResource(R.drawable.backnumber);
                letterNu4.setBackgroundResource(R.drawable.backnumber);
                letterNu5.setBackgroundResource(R.drawable.backnumber);
                letterNu6.setBackgroundResource(R.drawable.backnumber);
                letterNu7.setBackgroundResource(R.drawable.backnumber);

            }

            // The first four letters get CENTER_IN_PARENT added again after the theme switch.
            RelativeLayout.LayoutParams sense1Lp = (RelativeLayout.LayoutParams) letterNu1.getLayoutParams();
            sense1Lp.addRule(RelativeLayout.CENTER_IN_PARENT);
            letterNu1.setLayoutParams(sense1Lp);

            RelativeLayout.LayoutParams sense2lp = (RelativeLayout.LayoutParams) letterNu2.getLayoutParams();
            sense2lp.addRule(RelativeLayout.CENTER_IN_PARENT);
            letterNu2.setLayoutParams(sense2lp);

            RelativeLayout.LayoutParams sense3lp = (RelativeLayout.LayoutParams) letterNu3.getLayoutParams();
            sense3lp.addRule(RelativeLayout.CENTER_IN_PARENT);
            letterNu3.setLayoutParams(sense3lp);

            RelativeLayout.LayoutParams sense4lp = (RelativeLayout.LayoutParams) letterNu4.getLayoutParams();
            sense4lp.addRule(RelativeLayout.CENTER_IN_PARENT);
            letterNu4.setLayoutParams(sense4lp);


        } else if (id == R.id.iv_setting) {

            // laySettingSituation is a two-state toggle: 0 means the settings panel is closed, 1
            // means it is open.
            if (laySettingSituation == 0) {

                iv_setting.setScaleX(1.2f);
                iv_setting.setScaleY(1.2f);

                iv_backSetting2.setVisibility(View.VISIBLE);
                iv_music.setVisibility(View.VISIBLE);
                iv_sound.setVisibility(View.VISIBLE);
                iv_path.setVisibility(View.VISIBLE);
                iv_theme.setVisibility(View.VISIBLE);
                // On opening iv_note is made INVISIBLE, which keeps its space in the layout.
                // Closing sets it to GONE along with the rest.
                iv_note.setVisibility(View.INVISIBLE);

                // Opening settings refreshes each icon from storage. MUSIC shows muted for
                // anything but 1, while SOUND and PATH change only on an exact 1 or 0.
                if (Hawk.get("MUSIC", -1) == 1) {

                    Glide.with(getApplicationContext())
                            .load(R.mipmap.unmute_music2)
                            .into(iv_music);

                } else {

                    Glide.with(getApplicationContext())
                            .load(R.mipmap.mute_music2)
                            .into(iv_music);
                }

                if (Hawk.get("SOUND", -1) == 1) {

                    Glide.with(getApplicationContext())
                            .load(R.mipmap.unmute_sound2)
                            .into(iv_sound);

                } else if (Hawk.get("SOUND", -1) == 0) {

                    Glide.with(getApplicationContext())
                            .load(R.mipmap.mute_sound2)
                            .into(iv_sound);
                }

                if (Hawk.get("PATH", -1) == 1) {

                    Glide.with(getApplicationContext())
                            .load(R.mipmap.unpath)
                            .into(iv_path);

                } else if (Hawk.get("PATH", -1) == 0) {

                    Glide.with(getApplicationContext())
                            .load(R.mipmap.path)
                            .into(iv_path);
                }

                laySettingSituation = 1;

            } else if (laySettingSituation == 1) {

                iv_setting.setScaleX(1f);
                iv_setting.setScaleY(1f);

                iv_backSetting2.setVisibility(View.GONE);
                iv_music.setVisibility(View.GONE);
                iv_note.setVisibility(View.GONE);
                iv_sound.setVisibility(View.GONE);
                iv_path.setVisibility(View.GONE);
                iv_theme.setVisibility(View.GONE);

                laySettingSituation = 0;
            }

        } else if (id == R.id.iv_music) {

            // Any stored MUSIC value other than 1, including an unset key, counts as off, so the
            // first tap always turns music on.
            if (Hawk.get("MUSIC", -1) == 1) {

                Glide.with(getApplicationContext())
                        .load(R.mipmap.mute_music2)
                        .into(iv_music);

                ((G) getApplicationContext()).setIs_Enable_Music(false);

                Hawk.put("MUSIC", 0);

                if (((G) getApplicationContext()).getMp_Game() != null)
                    ((G) getApplicationContext()).getMp_Game().pause();


            } else {

                Glide.with(getApplicationContext())
                        .load(R.mipmap.unmute_music2)
                        .into(iv_music);

                ((G) getApplicationContext()).setIs_Enable_Music(true);

                Hawk.put("MUSIC", 1);

                ((G) getApplicationContext()).getMp_Game().start();

            }

        } else if (id == R.id.iv_sound) {


            // Unlike MUSIC, SOUND toggles only from an exact 1 or 0. Any other stored value makes
            // this tap do nothing.
            if (Hawk.get("SOUND", -1) == 1) {

                Glide.with(getApplicationContext())
                        .load(R.mipmap.mute_sound2)
                        .into(iv_sound);

                // The static MainActivity.soundSituation is kept in step with the stored SOUND
                // value.
                MainActivity.soundSituation = 0;

                Hawk.put("SOUND", 0);

            } else if (Hawk.get("SOUND", -1) == 0) {

                Glide.with(getApplicationContext())
                        .load(R.mipmap.unmute_sound2)
                        .into(iv_sound);

                MainActivity.soundSituation = 1;

                Hawk.put("SOUND", 1);

            }

        }
        else  if (id == R.id.iv_back) {

            Intent intent = new Intent(this,SeasonActivity.class);
            intent.putExtra("LEVEL",level);
            intent.putExtra("SEASON",season);
            intent.putExtra("COIN",coin);
            intent.putExtra("ORIGINACTIVITY", "LevelActivity");

            // finish() only schedules this activity's end, so the startActivity call after it
            // still runs from this context. The extras let SeasonActivity know where it was opened
            // from and with which level, season and coin.
            finish();
            startActivity(intent);

        }

        else if (id == R.id.iv_path) {

            // PATH follows the same exact 1 or 0 rule as SOUND. The drawing overlay is shown or
            // hidden together with the stored flag.
            if (Hawk.get("PATH", -1) == 1) {

                Glide.with(getApplicationContext())
                        .load(R.mipmap.path)
                        .into(iv_path);

                drawingImageView.setVisibility(View.GONE);

                Hawk.put("PATH", 0);


            } else if (Hawk.get("PATH", -1) == 0) {

                Glide.with(getApplicationContext())
                        .load(R.mipmap.unpath)
                        .into(iv_path);

                drawingImageView.setVisibility(View.VISIBLE);

                Hawk.put("PATH", 1);
            }


            // After a path toggle the paint colour is reset from the current theme. In theme 0
            // this is a different colour from the one the theme button sets.
            if (theme == 0) {
                mPaint.setColor(Color.argb(129, 81, 255, 89));
            } else if (theme == 1) {
                mPaint.setColor(Color.argb(200, 35, 0, 120));
            }

        }

        else if (id == R.id.iv_hidenWords){

            // The button stays disabled until the flip animation ends, which blocks repeated taps
            // from stacking animations and dialogs.
            iv_hidenWords.setEnabled(false);

            new FlipHorizontalAnimation(iv_hidenWords)
                    .setListener(new AnimationListener() {

                        @Override
                        public void onAnimationEnd(com.easyandroidanimations.library.Animation animation) {
                            iv_hidenWords.setEnabled(true);
                        }
                    })
                    .animate();

            try {


                FragmentManager fm = getSupportFragmentManager();
                HidenWords_DF hidenWords_df = new HidenWords_DF();

                // The dialog is shown only when a fragment manager is available, and exceptions
                // are ignored.
                if (fm != null) {
                    hidenWords_df.show(fm, "Dialof Fragment");
                }

            }catch (Exception ex){

            }

        }

        else if (id == R.id.iv_shufle) {

            // As with the other flip buttons, a re-tap is blocked until the animation ends, and
            // then the letters are rotated.
            iv_shufle.setEnabled(false);

            new FlipHorizontalAnimation(iv_shufle)
                    .setListener(new AnimationListener() {

                        @Override
                        public void onAnimationEnd(com.easyandroidanimations.library.Animation animation) {
                            iv_shufle.setEnabled(true);
                        }
                    })
                    .animate();

            rotateLetter();

        }

        else if (id == R.id.iv_freind_help) {

            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");

            // The stored user level is read with 1 passed as the default.
            String levelUser = String.valueOf(Hawk.get("USER_LEVEL", 1));

            String text = "---";

            try {

                // The word's letters are joined with single spaces, for example "abc" becomes "a b
                // c  )". A length outside 2 to 7 gives an empty string. A null word throws and
                // leaves the "---" placeholder.
                if (word.getWordChars().length() == 2) {
                    text = String.valueOf(word.getWordChars().charAt(0)) +
                            " " + String.valueOf(word.getWordChars().charAt(1))
                            + "  )";

                } else if (word.getWordChars().length() == 3) {
                    text = String.valueOf(word.getWordChars().charAt(0)) +
                            " " + String.valueOf(word.getWordChars().charAt(1))
                            + " " + String.valueOf(word.getWordChars().charAt(2))
                            + "  )";

                } else if (word.getWordChars().length() == 4) {
                    text = String.valueOf(word.getWordChars().charAt(0)) +
                            " " + String.valueOf(word.getWordChars().charAt(1))
                            + " " + String.valueOf(word.getWordChars().charAt(2))
                            + " " + String.valueOf(word.getWordChars().charAt(3))
                            + " )";

                } else if (word.getWordChars().length() == 5) {
                    text = String.valueOf(word.getWordChars().charAt(0)) +
                            " " + String.valueOf(word.getWordChars().charAt(1))
                            + " " + String.valueOf(word.getWordChars().charAt(2))
                            + " " + String.valueOf(word.getWordChars().charAt(3))
                            + " " + String.valueOf(word.getWordChars().charAt(4))
                            + " )";

                } else if (word.getWordChars().length() == 6) {
                    text = String.valueOf(word.getWordChars().charAt(0)) +
                            " " + String.valueOf(word.getWordChars().charAt(1))
                            + " " + String.valueOf(word.getWordChars().charAt(2))
                            + " " + String.valueOf(word.getWordChars().charAt(3))
                            + " " + String.valueOf(word.getWordChars().charAt(4))
                            + " " + String.valueOf(word.getWordChars().charAt(5))
                            + " )";

                } else if (word.getWordChars().length() == 7) {
                    text = String.valueOf(word.getWordChars().charAt(0)) +
                            " " + String.valueOf(word.getWordChars().charAt(1))
                            + " " + String.valueOf(word.getWordChars().charAt(2))
                            + " " + String.valueOf(word.getWordChars().charAt(3))
                            + " " + String.valueOf(word.getWordChars().charAt(4))
                            + " " + String.valueOf(word.getWordChars().charAt(5))
                            + " " + String.valueOf(word.getWordChars().charAt(6))
                            + " )";

                } else {
                    text = "";
                }
            } catch (Exception ex) {

            }


            String text1 = "----";

            try {

                // userWords[0] holds the count of found words, and entries 1 to n hold the words
                // themselves. A count outside 1 to 12 gives an empty list. A count that does not
                // parse, or an array shorter than the count, throws and leaves the "----"
                // placeholder.
                if (Integer.parseInt(userWords[0]) == 1) {

                    text1 = "(" + userWords[1] + ")";

                } else if (Integer.parseInt(userWords[0]) == 2) {

                    text1 = "(" + userWords[1] + "," + userWords[2] + ")";

                } else if (Integer.parseInt(userWords[0]) == 3) {

                    text1 = "(" + userWords[1] + "," + userWords[2] + "," + userWords[3] + ")";

                } else if (Integer.parseInt(userWords[0]) == 4) {
                    text1 = "(" + userWords[1] + "," + userWords[2] + "," + userWords[3] + "," + userWords[4] + ")";


                } else if (Integer.parseInt(userWords[0]) == 5) {
                    text1 = "(" + userWords[1] + "," + userWords[2] + "," + userWords[3] + "," + userWords[4] + "," + userWords[5] + ")";

                } else if (Integer.parseInt(userWords[0]) == 6) {
                    text1 = "(" + userWords[1] + "," + userWords[2] + "," + userWords[3] + "," + userWords[4] + "," + userWords[5] + "," + "," + userWords[6] + ")";

                } else if (Integer.parseInt(userWords[0]) == 7) {
                    text1 = "(" + userWords[1] + "," + userWords[2] + "," + userWords[3] + "," + userWords[4] + "," + userWords[5] + "," + "," + userWords[6] + "," + userWords[7] + ")";

                } else if (Integer.parseInt(userWords[0]) == 8) {
                    text1 = "(" + userWords[1] + "," + userWords[2] + "," + userWords[3] + "," + userWords[4] + "," + userWords[5] + "," + "," + userWords[6] + "," + userWords[7] + "," + userWords[8] + ")";

                } else if (Integer.parseInt(userWords[0]) == 9) {
                    text1 = "(" + userWords[1] + "," + userWords[2] + "," + userWords[3] + "," + userWords[4] + "," + userWords[5] + "," + "," + userWords[6] + "," + userWords[7] + "," + userWords[8] + "," + userWords[9] + ")";

                } else if (Integer.parseInt(userWords[0]) == 10) {
                    text1 = "(" + userWords[1] + "," + userWords[2] + "," + userWords[3] + "," + userWords[4] + "," + userWords[5] + "," + "," + userWords[6] + "," + userWords[7] + "," + userWords[8] + "," + userWords[9] + "," + userWords[10] + ")";

                } else if (Integer.parseInt(userWords[0]) == 11) {
                    text1 = "(" + userWords[1] + "," + userWords[2] + "," + userWords[3] + "," + userWords[4] + "," + userWords[5] + "," + "," + userWords[6] + "," + userWords[7] + "," + userWords[8] + "," + userWords[9] + "," + userWords[10] + "," + userWords[11] + ")";

                } else if (Integer.parseInt(userWords[0]) == 12) {
                    text1 = "(" + userWords[1] + "," + userWords[2] + "," + userWords[3] + "," + userWords[4] + "," + userWords[5] + "," + "," + userWords[6] + "," + userWords[7] + "," + userWords[8] + "," + userWords[9] + "," + userWords[10] + "," + userWords[11] + "," + userWords[12] + ") ";
                } else {
                    text1 = "";
                }

            } catch (Exception ex) {

            }


            String url = "";
            // market picks the store link that is appended to the message. A value outside 1 to 4
            // leaves url empty.
            if (MainActivity.market == 1) {

                url = "https://is.gd/YAwrps";

            } else if (MainActivity.market == 2) {

                url = "https://myket.ir/app/" + MainActivity.PACKAGE_NAME;

            } else if (MainActivity.market == 3) {

                url = "http://www.charkhoneh.com/push/GAME/930672542";


            } else if (MainActivity.market == 4) {

                url = "http://iranapps.ir/app/" + MainActivity.PACKAGE_NAME;
            }

            // The same sentence is sent as both body and subject, so chooser targets that read
            // either field get the full text.
            sendIntent.putExtra("android.intent.extra.TEXT",
                    "سلام من باباکرم بازی می کنم. تو مرحله " + levelUser + " نیاز به کمک دارم." +
                            "با حروف (" + text + " چه کلمات با معنی میشه ساخت؟ این چند تا را خودم پیدا کردم " +
                            text1 + " بقیه را پیدا کن برام . ممنون. اگه خواستی تو هم باباکرم را نصب کن." +
                            " خیلی خیلی باحاله  " + url);

            sendIntent.putExtra("android.intent.extra.SUBJECT",
                    "سلام من باباکرم بازی می کنم. تو مرحله " + levelUser + " نیاز به کمک دارم." +
                            "با حروف (" + text + " چه کلمات با معنی میشه ساخت؟ این چند تا را خودم پیدا کردم " +
                            text1 + " بقیه را پیدا کن برام . ممنون. اگه خواستی تو هم باباکرم را نصب کن." +
                            " خیلی خیلی باحاله  " + url);


            startActivity(Intent.createChooser(sendIntent, "کمک از دوستان"));


        }

        else if (id == R.id.iv_guidNu) {

            // Nothing happens once the GuidNumber flag is true. In training guidNu() runs
            // directly, and otherwise the WordNumber_DF dialog is shown.
            if (!Hawk.get("GuidNumber", false) && !isTraining) {

                try {

                    FragmentManager fm = getSupportFragmentManager();
                    WordNumber_DF guidNumber_df = new WordNumber_DF();
                    guidNumber_df.show(fm, "Fragment Dialog");

                } catch (Exception ex) {

                }
            } else if (!Hawk.get("GuidNumber", false)&& isTraining) {

                guidNu();
            }

        }

        else if (id == R.id.iv_guid) {

            // Disabled until the flip ends. The coin check below runs right away, not after the
            // animation.
            iv_guid.setEnabled(false);

            new FlipHorizontalAnimation(iv_guid)
                    .setListener(new AnimationListener() {

                        @Override
                        public void onAnimationEnd(com.easyandroidanimations.library.Animation animation) {
                            iv_guid.setEnabled(true);
                        }
                    })
                    .animate();

            // The balance is parsed from the on-screen label, and this local shadows the coin
            // field. Text that is not an integer throws NumberFormatException here, outside any
            // try.
            int coin = Integer.valueOf(tv_userCoin.getText().toString());

            if (coin >= 50) {
                guid();
            } else {

                // With fewer than 50 coins the click is re-dispatched as if the coin button was
                // tapped, so the player lands in the store flow instead of getting a guide.
                onClick(iv_coinBack);
            }

        }

        else if (id == R.id.iv_coinBack
                || id == R.id.iv_coin
                || id == R.id.iv_purchase
                || id == R.id.tv_userCoin
                ) {

            // A det1 of "-2" on the first entry of Main.clients2 blocks the store entirely, and
            // the return skips the market handling below.
            if (Main.clients2.get(0).getDet1().trim().equals("-2")){
                Toast.makeText(this, "شما امکان استفاده از فروشگاه را ندارید", Toast.LENGTH_SHORT).show();
                return;
            }

            // For market 4 the store opens only after getData("getVersion") completes. If
            // getNeedCheckIpUrl() is 1, a second "getGeo" call must also set isIr, otherwise a
            // toast is shown instead of the store.
            if (MainActivity.market == 4) {
                getData("getVersion", new MethodFinished() {
                    @Override
                    public void onMethodFinished() {
                        if (MainActivity.market == 4) {
                            if (MainActivity.appModel2Array.get(0).getNeedCheckIpUrl() == 1) {
                                getData("getGeo", new MethodFinished() {
                                    @Override
                                    public void onMethodFinished() {
                                        if (MainActivity.isIr) {
                                            Intent intent = new Intent(LevelActivity.this, Bazarche.class);
                                            startActivity(intent);
                                        } else {
                                            Toast.makeText(LevelActivity.this, "در حال حاضر فروشگاه در دسترس نیست", Toast.LENGTH_LONG).show();
                                        }
                                    }

                                    @Override
                                    public void onTryFinished() {

                                    }
                                }, false, false);
                            } else {
                                Intent intent = new Intent(LevelActivity.this, Bazarche.class);
                                startActivity(intent);
                            }
                        }
                    }

                    @Override
                    public void onTryFinished() {

                    }
                }, false, false);
            } else {
                // For every other market no location check is made. isIr is forced to true before
                // the store opens.
                MainActivity.isIr = true;
                Intent intent = new Intent(this, Bazarche.class);
                startActivity(intent);
            }
        }
    }



}
