package elsavia.brain.game.com.babakaram.activity;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import java.io.IOException;

import elsavia.brain.game.com.babakaram.ActivityEnhanced2;
import elsavia.brain.game.com.babakaram.Hawk;
import elsavia.brain.game.com.babakaram.R;
import elsavia.brain.game.com.babakaram.dialog_fragment.FinishLevel_DF;
import elsavia.brain.game.com.babakaram.model.WordModel;

/**
 * Screen for playing one level. Placed letters and found words are kept in Hawk so an unfinished
 * level can be restored when it is opened again.
 */
public class LevelActivity extends ActivityEnhanced2 implements View.OnClickListener {
    /**
     * Compared with MainActivity.userLevel when the level is finished, to decide whether progress
     * and coins advance.
     */
    int level;
    /**
     * Passed on to SeasonActivity when an older level is replayed.
     */
    int coin;
    /**
     * Saved progress is restored only when this is true.
     */
    boolean isGame;

    /**
     * Entry 0 is parsed as the number of words this level needs before it counts as finished.
     */
    String[] adminWords;
    /**
     * Entry 0 holds how many words are stored, as a decimal string; entries 1 to that count hold
     * the words and the rest hold "".
     */
    String[] userWords;
    /**
     * Same layout as userWords. It is static, so every instance of this screen shares it.
     */
    public static String[] userRWords;
    /**
     * Entries 0 to 9 are reset to 0 by the delayed finish step.
     */
    int[] selectedLetters;

    TextView tv_hiden;
    ConstraintLayout mainLay;  // this is root layout for hide or unhide all of them.

    /**
     * Set from userRWords[0] on restore and shown in tv_hiden as found over total.
     */
    int  hidenWordFinded = 0;
    // current season
    int season;


    // single char of allwords and rwords
    public char char_row1_word2_1=' ';
    public char char_row1_word2_2=' ';
    public char char_row6_word2_1=' ';
    public char char_row6_word2_2=' ';
    public char char_row2_word3_1=' ';
    public char char_row2_word3_2=' ';
    public char char_row2_word3_3=' ';
    public char char_row5_word3_1=' ';
    public char char_row5_word3_2=' ';
    public char char_row5_word3_3=' ';
    public char char_row3_word4_1=' ';
    public char char_row3_word4_2=' ';
    public char char_row3_word4_3=' ';
    public char char_row3_word4_4=' ';
    public char char_row4_word4_1=' ';
    public char char_row4_word4_2=' ';
    public char char_row4_word4_3=' ';
    public char char_row4_word4_4=' ';
    public char char_row4_word5_1=' ';
    public char char_row4_word5_2=' ';
    public char char_row4_word5_3=' ';
    public char char_row4_word5_4=' ';
    public char char_row4_word5_5=' ';
    public char char_row3_word5_1=' ';
    public char char_row3_word5_2=' ';
    public char char_row3_word5_3=' ';
    public char char_row3_word5_4=' ';
    public char char_row3_word5_5=' ';
    public char char_row5_word6_1=' ';
    public char char_row5_word6_2=' ';
    public char char_row5_word6_3=' ';
    public char char_row5_word6_4=' ';
    public char char_row5_word6_5=' ';
    public char char_row5_word6_6=' ';
    public char char_row2_word6_1=' ';
    public char char_row2_word6_2=' ';
    public char char_row2_word6_3=' ';
    public char char_row2_word6_4=' ';
    public char char_row2_word6_5=' ';
    public char char_row2_word6_6=' ';

     // main words
    public ImageView btn_row1_word2_1;
    public ImageView btn_row1_word2_2;
    public ImageView btn_row6_word2_1;
    public ImageView btn_row6_word2_2;
    public ImageView btn_row2_word3_1;
    public ImageView btn_row2_word3_2;
    public ImageView btn_row2_word3_3;
    public ImageView btn_row5_word3_1;
    public ImageView btn_row5_word3_2;
    public ImageView btn_row5_word3_3;
    public ImageView btn_row3_word4_1;
    public ImageView btn_row3_word4_2;
    public ImageView btn_row3_word4_3;
    public ImageView btn_row3_word4_4;
    public ImageView btn_row4_word4_1;
    public ImageView btn_row4_word4_2;
    public ImageView btn_row4_word4_3;
    public ImageView btn_row4_word4_4;
    public ImageView btn_row4_word5_1;
    public ImageView btn_row4_word5_2;
    public ImageView btn_row4_word5_3;
    public ImageView btn_row4_word5_4;
    public ImageView btn_row4_word5_5;
    public ImageView btn_row3_word5_1;
    public ImageView btn_row3_word5_2;
    public ImageView btn_row3_word5_3;
    public ImageView btn_row3_word5_4;
    public ImageView btn_row3_word5_5;
    public ImageView btn_row5_word6_1;
    public ImageView btn_row5_word6_2;
    public ImageView btn_row5_word6_3;
    public ImageView btn_row5_word6_4;
    public ImageView btn_row5_word6_5;
    public ImageView btn_row5_word6_6;
    public ImageView btn_row2_word6_1;
    public ImageView btn_row2_word6_2;
    public ImageView btn_row2_word6_3;
    public ImageView btn_row2_word6_4;
    public ImageView btn_row2_word6_5;
    public ImageView btn_row2_word6_6;
    public ImageView btn_row6_word7_1;
    public ImageView btn_row6_word7_2;
    public ImageView btn_row6_word7_3;
    public ImageView btn_row6_word7_4;
    public ImageView btn_row6_word7_5;
    public ImageView btn_row6_word7_6;
    public ImageView btn_row6_word7_7;
    public ImageView btn_row1_word7_1;
    public ImageView btn_row1_word7_2;
    public ImageView btn_row1_word7_3;
    public ImageView btn_row1_word7_4;
    public ImageView btn_row1_word7_5;
    public ImageView btn_row1_word7_6;
    public ImageView btn_row1_word7_7;

    /**
     * Played once the saved words have been restored.
     */
    LottieAnimationView iv_success;

    WordModel word;
    private int i = 265;
    /**
     * Starts empty and is replaced by the deserialized copy on restore. Its 15 words and 15 rWords
     * are always written together as one JSON string under "SaveWord".
     */
    WordModel saveWord = new WordModel();

    int buttonTouch = 0;  // this for prevent some listener.

    /**
     * Filled from chNu1 to chNu7 on restore, and only when GuidNumber is true.
     */
    TextView letterNu1,letterNu2,letterNu3,letterNu4,letterNu5,letterNu6,letterNu7;
    /**
     * Created on first use in the finish path and reused afterwards.
     */
    Handler handler;

    // this function recovers the saved words from Hawk storage
    private void recoverySaveWord() {
        // Restores the words and top tiles saved for the current level, or, when the saved word
        // count already reaches the level's target, runs the finish step and clears the saved
        // progress. A first run only creates the empty stored model.
        Gson gson = new Gson();
        String hawk_saveWord = Hawk.get("ISFIRST","Not_Found");
        // The first run, when no ISFIRST key exists, only stores an empty WordModel and restores
        // nothing, even when isGame is true.
        if(hawk_saveWord.compareTo("Not_Found") == 0 ){
            Hawk.put("ISFIRST","no");
            saveWord.setDetail("saveWord");
            saveWord.setWord1("");
            saveWord.setWord2("");
            saveWord.setWord3("");
            saveWord.setWord4("");
            saveWord.setWord5("");
            saveWord.setWord6("");
            saveWord.setWord7("");
            saveWord.setWord8("");
            saveWord.setWord9("");
            saveWord.setWord10("");
            saveWord.setWord11("");
            saveWord.setWord12("");
            saveWord.setWord13("");
            saveWord.setWord14("");
            saveWord.setWord15("");

            saveWord.setrWord1("");
            saveWord.setrWord2("");
            saveWord.setrWord3("");
            saveWord.setrWord4("");
            saveWord.setrWord5("");
            saveWord.setrWord6("");
            saveWord.setrWord7("");
            saveWord.setrWord8("");
            saveWord.setrWord9("");
            saveWord.setrWord10("");
            saveWord.setrWord11("");
            saveWord.setrWord12("");
            saveWord.setrWord13("");
            saveWord.setrWord14("");
            saveWord.setrWord15("");
            Hawk.put("SaveWord",gson.toJson(saveWord));
        }else {
            try {
                // After the first run, saved progress is read only when isGame is true; otherwise
                // this method does nothing.
                if (isGame) {
                    // Gson returns null for a null string, so a missing "SaveWord" entry leaves
                    // saveWord null and the next line throws into the catch at the bottom. Fields
                    // missing from the JSON come back null, which is why each one is replaced with
                    // "" below. The compareTo calls further down depend on none of them being
                    // null.
                    saveWord = gson.fromJson((String) Hawk.get("SaveWord"), WordModel.class);
                    if (saveWord.getWord1() == null) {
                        saveWord.setWord1("");
                    }
                    if (saveWord.getWord2() == null) {
                        saveWord.setWord2("");
                    }
                    if (saveWord.getWord3() == null) {
                        saveWord.setWord3("");
                    }
                    if (saveWord.getWord4() == null) {
                        saveWord.setWord4("");
                    }
                    if (saveWord.getWord5() == null) {
                        saveWord.setWord5("");
                    }
                    if (saveWord.getWord6() == null) {
                        saveWord.setWord6("");
                    }
                    if (saveWord.getWord7() == null) {
                        saveWord.setWord7("");
                    }
                    if (saveWord.getWord8() == null) {
                        saveWord.setWord8("");
                    }
                    if (saveWord.getWord9() == null) {
                        saveWord.setWord9("");
                    }
                    if (saveWord.getWord10() == null) {
                        saveWord.setWord10("");
                    }
                    if (saveWord.getWord11() == null) {
                        saveWord.setWord11("");
                    }
                    if (saveWord.getWord12() == null) {
                        saveWord.setWord12("");
                    }
                    if (saveWord.getWord13() == null) {
                        saveWord.setWord13("");
                    }
                    if (saveWord.getWord14() == null) {
                        saveWord.setWord14("");
                    }
                    if (saveWord.getWord15() == null) {
                        saveWord.setWord15("");
                    }

                    if (saveWord.getrWord1() == null) {
                        saveWord.setrWord1("");
                    }
                    if (saveWord.getrWord2() == null) {
                        saveWord.setrWord2("");
                    }
                    if (saveWord.getrWord3() == null) {
                        saveWord.setrWord3("");
                    }
                    if (saveWord.getrWord4() == null) {
                        saveWord.setrWord4("");
                    }
                    if (saveWord.getrWord5() == null) {
                        saveWord.setrWord5("");
                    }
                    if (saveWord.getrWord6() == null) {
                        saveWord.setrWord6("");
                    }
                    if (saveWord.getrWord7() == null) {
                        saveWord.setrWord7("");
                    }
                    if (saveWord.getrWord8() == null) {
                        saveWord.setrWord8("");
                    }
                    if (saveWord.getrWord9() == null) {
                        saveWord.setrWord9("");
                    }
                    if (saveWord.getrWord10() == null) {
                        saveWord.setrWord10("");
                    }
                    if (saveWord.getrWord11() == null) {
                        saveWord.setrWord11("");
                    }
                    if (saveWord.getrWord12() == null) {
                        saveWord.setrWord12("");
                    }
                    if (saveWord.getrWord13() == null) {
                        saveWord.setrWord13("");
                    }
                    if (saveWord.getrWord14() == null) {
                        saveWord.setrWord14("");
                    }
                    if (saveWord.getrWord15() == null) {
                        saveWord.setrWord15("");
                    }

                    int allWordsCount = 0;

                    if(saveWord.getWord1().compareTo("")!=0) allWordsCount++;
                    if(saveWord.getWord2().compareTo("")!=0) allWordsCount++;
                    if(saveWord.getWord3().compareTo("")!=0) allWordsCount++;
                    if(saveWord.getWord4().compareTo("")!=0) allWordsCount++;
                    if(saveWord.getWord5().compareTo("")!=0) allWordsCount++;
                    if(saveWord.getWord6().compareTo("")!=0) allWordsCount++;
                    if(saveWord.getWord7().compareTo("")!=0) allWordsCount++;
                    if(saveWord.getWord8().compareTo("")!=0) allWordsCount++;
                    if(saveWord.getWord9().compareTo("")!=0) allWordsCount++;
                    if(saveWord.getWord10().compareTo("")!=0) allWordsCount++;
                    if(saveWord.getWord11().compareTo("")!=0) allWordsCount++;
                    if(saveWord.getWord12().compareTo("")!=0) allWordsCount++;
                    if(saveWord.getWord13().compareTo("")!=0) allWordsCount++;
                    if(saveWord.getWord14().compareTo("")!=0) allWordsCount++;
                    if(saveWord.getWord15().compareTo("")!=0) allWordsCount++;
                    // adminWords[0] must hold the number of words this level needs, as a decimal
                    // string. A non-numeric value throws NumberFormatException and ends in the
                    // toast.
                    if(allWordsCount < Integer.parseInt(adminWords[0]) ){

                        // The load sound plays only when the player is ready and soundSituation is
                        // 1; the success sound further down follows the same rule.
                        if(MainActivity.s.isSoundReady && MainActivity.soundSituation == 1){
                            MainActivity.s.playShortResource(R.raw.sound_load_char_on_top);
                        }


                        // set all rwords and userwords

                        for (int i = 1;i<=15;i++) userRWords[i] = "";
                        // userRWords[0] holds the count as a decimal string, and entries 1 to that
                        // count are filled in order, skipping empty saved fields, so gaps among
                        // rWord1 to rWord15 close up. Example: with only rWord2 and rWord5 set,
                        // the result is ["2", rWord2, rWord5, "", ...]. The array needs at least
                        // 16 entries.
                        userRWords[0] = "0";
                        if(saveWord.getrWord1().compareTo("")!=0) {
                            userRWords[0] = String.valueOf( Integer.parseInt(userRWords[0])+1 );
                            userRWords[Integer.parseInt(userRWords[0])] = saveWord.getrWord1();
                        }
                        if(saveWord.getrWord2().compareTo("")!=0) {
                            userRWords[0] = String.valueOf( Integer.parseInt(userRWords[0])+1 );
                            userRWords[Integer.parseInt(userRWords[0])] = saveWord.getrWord2();
                        }
                        if(saveWord.getrWord3().compareTo("")!=0) {
                            userRWords[0] = String.valueOf( Integer.parseInt(userRWords[0])+1 );
                            userRWords[Integer.parseInt(userRWords[0])] = saveWord.getrWord3();
                        }
                        if(saveWord.getrWord4().compareTo("")!=0) {
                            userRWords[0] = String.valueOf( Integer.parseInt(userRWords[0])+1 );
                            userRWords[Integer.parseInt(userRWords[0])] = saveWord.getrWord4();
                        }
                        if(saveWord.getrWord5().compareTo("")!=0) {
                            userRWords[0] = String.valueOf( Integer.parseInt(userRWords[0])+1 );
                            userRWords[Integer.parseInt(userRWords[0])] = saveWord.getrWord5();
                        }
                        if(saveWord.getrWord6().compareTo("")!=0) {
                            userRWords[0] = String.valueOf( Integer.parseInt(userRWords[0])+1 );
                            userRWords[Integer.parseInt(userRWords[0])] = saveWord.getrWord6();
                        }
                        if(saveWord.getrWord7().compareTo("")!=0) {
                            userRWords[0] = String.valueOf( Integer.parseInt(userRWords[0])+1 );
                            userRWords[Integer.parseInt(userRWords[0])] = saveWord.getrWord7();
                        }
                        if(saveWord.getrWord8().compareTo("")!=0) {
                            userRWords[0] = String.valueOf( Integer.parseInt(userRWords[0])+1 );
                            userRWords[Integer.parseInt(userRWords[0])] = saveWord.getrWord8();
                        }
                        if(saveWord.getrWord9().compareTo("")!=0) {
                            userRWords[0] = String.valueOf( Integer.parseInt(userRWords[0])+1 );
                            userRWords[Integer.parseInt(userRWords[0])] = saveWord.getrWord9();
                        }
                        if(saveWord.getrWord10().compareTo("")!=0) {
                            userRWords[0] = String.valueOf( Integer.parseInt(userRWords[0])+1 );
                            userRWords[Integer.parseInt(userRWords[0])] = saveWord.getrWord10();
                        }
                        if(saveWord.getrWord11().compareTo("")!=0) {
                            userRWords[0] = String.valueOf( Integer.parseInt(userRWords[0])+1 );
                            userRWords[Integer.parseInt(userRWords[0])] = saveWord.getrWord11();
                        }
                        if(saveWord.getrWord12().compareTo("")!=0) {
                            userRWords[0] = String.valueOf( Integer.parseInt(userRWords[0])+1 );
                            userRWords[Integer.parseInt(userRWords[0])] = saveWord.getrWord12();
                        }
                        if(saveWord.getrWord13().compareTo("")!=0) {
                            userRWords[0] = String.valueOf( Integer.parseInt(userRWords[0])+1 );
                            userRWords[Integer.parseInt(userRWords[0])] = saveWord.getrWord13();
                        }
                        if(saveWord.getrWord14().compareTo("")!=0) {
                            userRWords[0] = String.valueOf( Integer.parseInt(userRWords[0])+1 );
                            userRWords[Integer.parseInt(userRWords[0])] = saveWord.getrWord14();
                        }
                        if(saveWord.getrWord15().compareTo("")!=0) {
                            userRWords[0] = String.valueOf( Integer.parseInt(userRWords[0])+1 );
                            userRWords[Integer.parseInt(userRWords[0])] = saveWord.getrWord15();
                        }
                        // The hidden-word counter shows found over total, e.g. "2/5" when two are
                        // restored and word.getrWordNo() returns 5. A null word throws here and
                        // ends in the toast.
                        hidenWordFinded = Integer.parseInt(userRWords[0]);
                        tv_hiden.setText(String.valueOf(hidenWordFinded).concat("/").concat(String.valueOf(word.getrWordNo())));

                        // go for really user word
                        for (int i = 1;i<=15;i++) userWords[i] = "";
                        // Same packing as userRWords, into userWords. showWordOnTop() takes no
                        // argument, and userWord is set just before each call, so keep each
                        // assignment and its call together.
                        userWords[0] = "0";
                        if(saveWord.getWord1().compareTo("")!=0) {
                            userWords[0] = String.valueOf(Integer.parseInt(userWords[0])+1) ;
                            userWords[Integer.parseInt(userWords[0])] = saveWord.getWord1();
                            userWord = saveWord.getWord1();
                            showWordOnTop();
                        }
                        if(saveWord.getWord2().compareTo("")!=0) {
                            userWords[0] = String.valueOf(Integer.parseInt(userWords[0])+1) ;
                            userWords[Integer.parseInt(userWords[0])] = saveWord.getWord2();
                            userWord = saveWord.getWord2();
                            showWordOnTop();
                        }
                        if(saveWord.getWord3().compareTo("")!=0) {
                            userWords[0] = String.valueOf(Integer.parseInt(userWords[0])+1) ;
                            userWords[Integer.parseInt(userWords[0])] = saveWord.getWord3();
                            userWord = saveWord.getWord3();
                            showWordOnTop();
                        }
                        if(saveWord.getWord4().compareTo("")!=0) {
                            userWords[0] = String.valueOf(Integer.parseInt(userWords[0])+1) ;
                            userWords[Integer.parseInt(userWords[0])] = saveWord.getWord4();
                            userWord = saveWord.getWord4();
                            showWordOnTop();
                        }
                        if(saveWord.getWord5().compareTo("")!=0) {
                            userWords[0] = String.valueOf(Integer.parseInt(userWords[0])+1) ;
                            userWords[Integer.parseInt(userWords[0])] = saveWord.getWord5();
                            userWord = saveWord.getWord5();
                            showWordOnTop();
                        }
                        if(saveWord.getWord6().compareTo("")!=0) {
                            userWords[0] = String.valueOf(Integer.parseInt(userWords[0])+1) ;
                            userWords[Integer.parseInt(userWords[0])] = saveWord.getWord6();
                            userWord = saveWord.getWord6();
                            showWordOnTop();
                        }
                        if(saveWord.getWord7().compareTo("")!=0) {
                            userWords[0] = String.valueOf(Integer.parseInt(userWords[0])+1) ;
                            userWords[Integer.parseInt(userWords[0])] = saveWord.getWord7();
                            userWord = saveWord.getWord7();
                            showWordOnTop();
                        }
                        if(saveWord.getWord8().compareTo("")!=0) {
                            userWords[0] = String.valueOf(Integer.parseInt(userWords[0])+1) ;
                            userWords[Integer.parseInt(userWords[0])] = saveWord.getWord8();
                            userWord = saveWord.getWord8();
                            showWordOnTop();
                        }
                        if(saveWord.getWord9().compareTo("")!=0) {
                            userWords[0] = String.valueOf(Integer.parseInt(userWords[0])+1) ;
                            userWords[Integer.parseInt(userWords[0])] = saveWord.getWord9();
                            userWord = saveWord.getWord9();
                            showWordOnTop();
                        }
                        if(saveWord.getWord10().compareTo("")!=0) {
                            userWords[0] = String.valueOf(Integer.parseInt(userWords[0])+1) ;
                            userWords[Integer.parseInt(userWords[0])] = saveWord.getWord10();
                            userWord = saveWord.getWord10();
                            showWordOnTop();
                        }
                        if(saveWord.getWord11().compareTo("")!=0) {
                            userWords[0] = String.valueOf(Integer.parseInt(userWords[0])+1) ;
                            userWords[Integer.parseInt(userWords[0])] = saveWord.getWord11();
                            userWord = saveWord.getWord11();
                            showWordOnTop();
                        }
                        if(saveWord.getWord12().compareTo("")!=0) {
                            userWords[0] = String.valueOf(Integer.parseInt(userWords[0])+1) ;
                            userWords[Integer.parseInt(userWords[0])] = saveWord.getWord12();
                            userWord = saveWord.getWord12();
                            showWordOnTop();
                        }
                        if(saveWord.getWord13().compareTo("")!=0) {
                            userWords[0] = String.valueOf(Integer.parseInt(userWords[0])+1) ;
                            userWords[Integer.parseInt(userWords[0])] = saveWord.getWord13();
                            userWord = saveWord.getWord13();
                            showWordOnTop();
                        }
                        if(saveWord.getWord14().compareTo("")!=0) {
                            userWords[0] = String.valueOf(Integer.parseInt(userWords[0])+1) ;
                            userWords[Integer.parseInt(userWords[0])] = saveWord.getWord14();
                            userWord = saveWord.getWord14();
                            showWordOnTop();
                        }
                        if(saveWord.getWord15().compareTo("")!=0) {
                            userWords[0] = String.valueOf(Integer.parseInt(userWords[0])+1) ;
                            userWords[Integer.parseInt(userWords[0])] = saveWord.getWord15();
                            userWord = saveWord.getWord15();
                            showWordOnTop();
                        }
                        setLetterNu();
                        // The letter counts are shown only when the stored GuidNumber flag is
                        // true. A value under that key that is not a Boolean throws
                        // ClassCastException and ends in the toast.
                        if((Boolean)Hawk.get("GuidNumber",false)){
                            letterNu1.setText(String.valueOf(chNu1));
                            letterNu2.setText(String.valueOf(chNu2));
                            letterNu3.setText(String.valueOf(chNu3));
                            letterNu4.setText(String.valueOf(chNu4));
                            letterNu5.setText(String.valueOf(chNu5));
                            letterNu6.setText(String.valueOf(chNu6));
                            letterNu7.setText(String.valueOf(chNu7));
                        }
                        iv_success.playAnimation();

                        // set image to place
                           int char_row1_word2_1_int = (int)Hawk.get("char_row1_word2_1",-1);
                           // Each tile slot is stored in Hawk under a key equal to its field name
                           // and holds an index, with -1 meaning the slot is empty. The same index
                           // selects both the image in letterTopId and the char in
                           // alphabetCharArray, so the two arrays must keep one shared order. Both
                           // the image and the char field are set; restoring only the image would
                           // leave the field at ' '. A stored value that is not an Integer throws
                           // on the cast.
                           if(char_row1_word2_1_int!=-1){
                               Glide.with(getApplicationContext()).load(letterTopId[char_row1_word2_1_int]).into(btn_row1_word2_1);
                               char_row1_word2_1 = alphabetCharArray[char_row1_word2_1_int];
                           }

                        int char_row1_word2_2_int = (int)Hawk.get("char_row1_word2_2",-1);
                        if(char_row1_word2_2_int!=-1){
                            Glide.with(getApplicationContext()).load(letterTopId[char_row1_word2_2_int]).into(btn_row1_word2_2);
                            char_row1_word2_2 = alphabetCharArray[char_row1_word2_2_int];
                        }

                        int char_row6_word2_1_int = (int)Hawk.get("char_row6_word2_1",-1);
                        if(char_row6_word2_1_int!=-1){
                            Glide.with(getApplicationContext()).load(letterTopId[char_row6_word2_1_int]).into(btn_row6_word2_1);
                            char_row6_word2_1 = alphabetCharArray[char_row6_word2_1_int];
                        }

                        int char_row6_word2_2_int = (int)Hawk.get("char_row6_word2_2",-1);
                        if(char_row6_word2_2_int!=-1){
                            Glide.with(getApplicationContext()).load(letterTopId[char_row6_word2_2_int]).into(btn_row6_word2_2);
                            char_row6_word2_2 = alphabetCharArray[char_row6_word2_2_int];
                        }
                        int char_row2_word3_1_int = (int)Hawk.get("char_row2_word3_1",-1);
                        if(char_row2_word3_1_int!=-1){
                            Glide.with(getApplicationContext()).load(letterTopId[char_row2_word3_1_int]).into(btn_row2_word3_1);
                            char_row2_word3_1 = alphabetCharArray[char_row2_word3_1_int];
                        }

                        int char_row2_word3_2_int = (int)Hawk.get("char_row2_word3_2",-1);
                        if(char_row2_word3_2_int!=-1){
                            Glide.with(getApplicationContext()).load(letterTopId[char_row2_word3_2_int]).into(btn_row2_word3_2);
                            char_row2_word3_2 = alphabetCharArray[char_row2_word3_2_int];
                        }

                        int char_row2_word3_3_int = (int)Hawk.get("char_row2_word3_3",-1);
                        if(char_row2_word3_3_int!=-1){
                            Glide.with(getApplicationContext()).load(letterTopId[char_row2_word3_3_int]).into(btn_row2_word3_3);
                            char_row2_word3_3 = alphabetCharArray[char_row2_word3_3_int];
                        }

                        int char_row5_word3_1_int = (int)Hawk.get("char_row5_word3_1",-1);
                        if(char_row5_word3_1_int!=-1){
                            Glide.with(getApplicationContext()).load(letterTopId[char_row5_word3_1_int]).into(btn_row5_word3_1);
                            char_row5_word3_1 = alphabetCharArray[char_row5_word3_1_int];
                        }

                        int char_row5_word3_2_int = (int)Hawk.get("char_row5_word3_2",-1);
                        if(char_row5_word3_2_int!=-1){
                            Glide.with(getApplicationContext()).load(letterTopId[char_row5_word3_2_int]).into(btn_row5_word3_2);
                            char_row5_word3_2 = alphabetCharArray[char_row5_word3_2_int];
                        }

                        int char_row5_word3_3_int = (int)Hawk.get("char_row5_word3_3",-1);
                        if(char_row5_word3_3_int!=-1){
                            Glide.with(getApplicationContext()).load(letterTopId[char_row5_word3_3_int]).into(btn_row5_word3_3);
                            char_row5_word3_3 = alphabetCharArray[char_row5_word3_3_int];
                        }

                        int char_row3_word4_1_int = (int)Hawk.get("char_row3_word4_1",-1);
                        if(char_row3_word4_1_int!=-1){
                            Glide.with(getApplicationContext()).load(letterTopId[char_row3_word4_1_int]).into(btn_row3_word4_1);
                            char_row3_word4_1 = alphabetCharArray[char_row3_word4_1_int];
                        }

                        int char_row3_word4_2_int = (int)Hawk.get("char_row3_word4_2",-1);
                        if(char_row3_word4_2_int!=-1){
                            Glide.with(getApplicationContext()).load(letterTopId[char_row3_word4_2_int]).into(btn_row3_word4_2);
                            char_row3_word4_2 = alphabetCharArray[char_row3_word4_2_int];
                        }

                        int char_row3_word4_3_int = (int)Hawk.get("char_row3_word4_3",-1);
                        if(char_row3_word4_3_int!=-1){
                            Glide.with(getApplicationContext()).load(letterTopId[char_row3_word4_3_int]).into(btn_row3_word4_3);
                            char_row3_word4_3 = alphabetCharArray[char_row3_word4_3_int];
                        }

                        int char_row3_word4_4_int = (int)Hawk.get("char_row3_word4_4",-1);
                        if(char_row3_word4_4_int!=-1){
                            Glide.with(getApplicationContext()).load(letterTopId[char_row3_word4_4_int]).into(btn_row3_word4_4);
                            char_row3_word4_4 = alphabetCharArray[char_row3_word4_4_int];
                        }

                        int char_row4_word4_1_int = (int)Hawk.get("char_row4_word4_1",-1);
                        if(char_row4_word4_1_int!=-1){
                            Glide.with(getApplicationContext()).load(letterTopId[char_row4_word4_1_int]).into(btn_row4_word4_1);
                            char_row4_word4_1 = alphabetCharArray[char_row4_word4_1_int];
                        }

                        int char_row4_word4_2_int = (int)Hawk.get("char_row4_word4_2",-1);
                        if(char_row4_word4_2_int!=-1){
                            Glide.with(getApplicationContext()).load(letterTopId[char_row4_word4_2_int]).into(btn_row4_word4_2);
                            char_row4_word4_2 = alphabetCharArray[char_row4_word4_2_int];
                        }

                        int char_row4_word4_3_int = (int)Hawk.get("char_row4_word4_3",-1);
                        if(char_row4_word4_3_int!=-1){
                            Glide.with(getApplicationContext()).load(letterTopId[char_row4_word4_3_int]).into(btn_row4_word4_3);
                            char_row4_word4_3 = alphabetCharArray[char_row4_word4_3_int];
                        }

                        int char_row4_word4_4_int = (int)Hawk.get("char_row4_word4_4",-1);
                        if(char_row4_word4_4_int!=-1){
                            Glide.with(getApplicationContext()).load(letterTopId[char_row4_word4_4_int]).into(btn_row4_word4_4);
                            char_row4_word4_4 = alphabetCharArray[char_row4_word4_4_int];
                        }

                        int char_row4_word5_1_int = (int)Hawk.get("char_row4_word5_1",-1);
                        if(char_row4_word5_1_int!=-1){
                            Glide.with(getApplicationContext()).load(letterTopId[char_row4_word5_1_int]).into(btn_row4_word5_1);
                            char_row4_word5_1 = alphabetCharArray[char_row4_word5_1_int];
                        }

                        int char_row4_word5_2_int = (int)Hawk.get("char_row4_word5_2",-1);
                        if(char_row4_word5_2_int!=-1){
                            Glide.with(getApplicationContext()).load(letterTopId[char_row4_word5_2_int]).into(btn_row4_word5_2);
                            char_row4_word5_2 = alphabetCharArray[char_row4_word5_2_int];
                        }

                        int char_row4_word5_3_int = (int)Hawk.get("char_row4_word5_3",-1);
                        if(char_row4_word5_3_int!=-1){
                            Glide.with(getApplicationContext()).load(letterTopId[char_row4_word5_3_int]).into(btn_row4_word5_3);
                            char_row4_word5_3 = alphabetCharArray[char_row4_word5_3_int];
                        }

                        int char_row4_word5_4_int = (int)Hawk.get("char_row4_word5_4",-1);
                        if(char_row4_word5_4_int!=-1){
                            Glide.with(getApplicationContext()).load(letterTopId[char_row4_word5_4_int]).into(btn_row4_word5_4);
                            char_row4_word5_4 = alphabetCharArray[char_row4_word5_4_int];
                        }

                        int char_row4_word5_5_int = (int)Hawk.get("char_row4_word5_5",-1);
                        if(char_row4_word5_5_int!=-1){
                            Glide.with(getApplicationContext()).load(letterTopId[char_row4_word5_5_int]).into(btn_row4_word5_5);
                            char_row4_word5_5 = alphabetCharArray[char_row4_word5_5_int];
                        }

                        int char_row3_word5_1_int = (int)Hawk.get("char_row3_word5_1",-1);
                        if(char_row3_word5_1_int!=-1){
                            Glide.with(getApplicationContext()).load(letterTopId[char_row3_word5_1_int]).into(btn_row3_word5_1);
                            char_row3_word5_1 = alphabetCharArray[char_row3_word5_1_int];
                        }

                        int char_row3_word5_2_int = (int)Hawk.get("char_row3_word5_2",-1);
                        if(char_row3_word5_2_int!=-1){
                            Glide.with(getApplicationContext()).load(letterTopId[char_row3_word5_2_int]).into(btn_row3_word5_2);
                            char_row3_word5_2 = alphabetCharArray[char_row3_word5_2_int];
                        }

                        int char_row3_word5_3_int = (int)Hawk.get("char_row3_word5_3",-1);
                        if(char_row3_word5_3_int!=-1){
                            Glide.with(getApplicationContext()).load(letterTopId[char_row3_word5_3_int]).into(btn_row3_word5_3);
                            char_row3_word5_3 = alphabetCharArray[char_row3_word5_3_int];
                        }

                        int char_row3_word5_4_int = (int)Hawk.get("char_row3_word5_4",-1);
                        if(char_row3_word5_4_int!=-1){
                            Glide.with(getApplicationContext()).load(letterTopId[char_row3_word5_4_int]).into(btn_row3_word5_4);
                            char_row3_word5_4 = alphabetCharArray[char_row3_word5_4_int];
                        }

                        int char_row3_word5_5_int = (int)Hawk.get("char_row3_word5_5",-1);
                        if(char_row3_word5_5_int!=-1){
                            Glide.with(getApplicationContext()).load(letterTopId[char_row3_word5_5_int]).into(btn_row3_word5_5);
                            char_row3_word5_5 = alphabetCharArray[char_row3_word5_5_int];
                        }

                        int char_row5_word6_1_int = (int)Hawk.get("char_row5_word6_1",-1);
                        if(char_row5_word6_1_int!=-1){
                            Glide.with(getApplicationContext()).load(letterTopId[char_row5_word6_1_int]).into(btn_row5_word6_1);
                            char_row5_word6_1 = alphabetCharArray[char_row5_word6_1_int];
                        }

                        int char_row5_word6_2_int = (int)Hawk.get("char_row5_word6_2",-1);
                        if(char_row5_word6_2_int!=-1){
                            Glide.with(getApplicationContext()).load(letterTopId[char_row5_word6_2_int]).into(btn_row5_word6_2);
                            char_row5_word6_2 = alphabetCharArray[char_row5_word6_2_int];
                        }

                        int char_row5_word6_3_int = (int)Hawk.get("char_row5_word6_3",-1);
                        if(char_row5_word6_3_int!=-1){
                            Glide.with(getApplicationContext()).load(letterTopId[char_row5_word6_3_int]).into(btn_row5_word6_3);
                            char_row5_word6_3 = alphabetCharArray[char_row5_word6_3_int];
                        }

                        int char_row5_word6_4_int = (int)Hawk.get("char_row5_word6_4",-1);
                        if(char_row5_word6_4_int!=-1){
                            Glide.with(getApplicationContext()).load(letterTopId[char_row5_word6_4_int]).into(btn_row5_word6_4);
                            char_row5_word6_4 = alphabetCharArray[char_row5_word6_4_int];
                        }

                        int char_row5_word6_5_int = (int)Hawk.get("char_row5_word6_5",-1);
                        if(char_row5_word6_5_int!=-1){
                            Glide.with(getApplicationContext()).load(letterTopId[char_row5_word6_5_int]).into(btn_row5_word6_5);
                            char_row5_word6_5 = alphabetCharArray[char_row5_word6_5_int];
                        }

                        int char_row5_word6_6_int = (int)Hawk.get("char_row5_word6_6",-1);
                        if(char_row5_word6_6_int!=-1){
                            Glide.with(getApplicationContext()).load(letterTopId[char_row5_word6_6_int]).into(btn_row5_word6_6);
                            char_row5_word6_6 = alphabetCharArray[char_row5_word6_6_int];
                        }

                        int char_row2_word6_1_int = (int)Hawk.get("char_row2_word6_1",-1);
                        if(char_row2_word6_1_int!=-1){
                            Glide.with(getApplicationContext()).load(letterTopId[char_row2_word6_1_int]).into(btn_row2_word6_1);
                            char_row2_word6_1 = alphabetCharArray[char_row2_word6_1_int];
                        }

                        int char_row2_word6_2_int = (int)Hawk.get("char_row2_word6_2",-1);
                        if(char_row2_word6_2_int!=-1){
                            Glide.with(getApplicationContext()).load(letterTopId[char_row2_word6_2_int]).into(btn_row2_word6_2);
                            char_row2_word6_2 = alphabetCharArray[char_row2_word6_2_int];
                        }

                        int char_row2_word6_3_int = (int)Hawk.get("char_row2_word6_3",-1);
                        if(char_row2_word6_3_int!=-1){
                            Glide.with(getApplicationContext()).load(letterTopId[char_row2_word6_3_int]).into(btn_row2_word6_3);
                            char_row2_word6_3 = alphabetCharArray[char_row2_word6_3_int];
                        }

                        int char_row2_word6_4_int = (int)Hawk.get("char_row2_word6_4",-1);
                        if(char_row2_word6_4_int!=-1){
                            Glide.with(getApplicationContext()).load(letterTopId[char_row2_word6_4_int]).into(btn_row2_word6_4);
                            char_row2_word6_4 = alphabetCharArray[char_row2_word6_4_int];
                        }

                        int char_row2_word6_5_int = (int)Hawk.get("char_row2_word6_5",-1);
                        if(char_row2_word6_5_int!=-1){
                            Glide.with(getApplicationContext()).load(letterTopId[char_row2_word6_5_int]).into(btn_row2_word6_5);
                            char_row2_word6_5 = alphabetCharArray[char_row2_word6_5_int];
                        }

                        int char_row2_word6_6_int = (int)Hawk.get("char_row2_word6_6",-1);
                        if(char_row2_word6_6_int!=-1){
                            Glide.with(getApplicationContext()).load(letterTopId[char_row2_word6_6_int]).into(btn_row2_word6_6);
                            char_row2_word6_6 = alphabetCharArray[char_row2_word6_6_int];
                        }

                        int char_row6_word7_1_int = (int)Hawk.get("char_row6_word7_1",-1);
                        if(char_row6_word7_1_int!=-1){
                            Glide.with(getApplicationContext()).load(letterTopId[char_row6_word7_1_int]).into(btn_row6_word7_1);
                            char_row6_word7_1 = alphabetCharArray[char_row6_word7_1_int];
                        }

                        int char_row6_word7_2_int = (int)Hawk.get("char_row6_word7_2",-1);
                        if(char_row6_word7_2_int!=-1){
                            Glide.with(getApplicationContext()).load(letterTopId[char_row6_word7_2_int]).into(btn_row6_word7_2);
                            char_row6_word7_2 = alphabetCharArray[char_row6_word7_2_int];
                        }

                        int char_row6_word7_3_int = (int)Hawk.get("char_row6_word7_3",-1);
                        if(char_row6_word7_3_int!=-1){
                            Glide.with(getApplicationContext()).load(letterTopId[char_row6_word7_3_int]).into(btn_row6_word7_3);
                            char_row6_word7_3 = alphabetCharArray[char_row6_word7_3_int];
                        }

                        int char_row6_word7_4_int = (int)Hawk.get("char_row6_word7_4",-1);
                        if(char_row6_word7_4_int!=-1){
                            Glide.with(getApplicationContext()).load(letterTopId[char_row6_word7_4_int]).into(btn_row6_word7_4);
                            char_row6_word7_4 = alphabetCharArray[char_row6_word7_4_int];
                        }

                        int char_row6_word7_5_int = (int)Hawk.get("char_row6_word7_5",-1);
                        if(char_row6_word7_5_int!=-1){
                            Glide.with(getApplicationContext()).load(letterTopId[char_row6_word7_5_int]).into(btn_row6_word7_5);
                            char_row6_word7_5 = alphabetCharArray[char_row6_word7_5_int];
                        }

                        int char_row6_word7_6_int = (int)Hawk.get("char_row6_word7_6",-1);
                        if(char_row6_word7_6_int!=-1){
                            Glide.with(getApplicationContext()).load(letterTopId[char_row6_word7_6_int]).into(btn_row6_word7_6);
                            char_row6_word7_6 = alphabetCharArray[char_row6_word7_6_int];
                        }

                        int char_row6_word7_7_int = (int)Hawk.get("char_row6_word7_7",-1);
                        if(char_row6_word7_7_int!=-1){
                            Glide.with(getApplicationContext()).load(letterTopId[char_row6_word7_7_int]).into(btn_row6_word7_7);
                            char_row6_word7_7 = alphabetCharArray[char_row6_word7_7_int];
                        }

                        int char_row1_word7_1_int = (int)Hawk.get("char_row1_word7_1",-1);
                        if(char_row1_word7_1_int!=-1){
                            Glide.with(getApplicationContext()).load(letterTopId[char_row1_word7_1_int]).into(btn_row1_word7_1);
                            char_row1_word7_1 = alphabetCharArray[char_row1_word7_1_int];
                        }

                        int char_row1_word7_2_int = (int)Hawk.get("char_row1_word7_2",-1);
                        if(char_row1_word7_2_int!=-1){
                            Glide.with(getApplicationContext()).load(letterTopId[char_row1_word7_2_int]).into(btn_row1_word7_2);
                            char_row1_word7_2 = alphabetCharArray[char_row1_word7_2_int];
                        }

                        int char_row1_word7_3_int = (int)Hawk.get("char_row1_word7_3",-1);
                        if(char_row1_word7_3_int!=-1){
                            Glide.with(getApplicationContext()).load(letterTopId[char_row1_word7_3_int]).into(btn_row1_word7_3);
                            char_row1_word7_3 = alphabetCharArray[char_row1_word7_3_int];
                        }

                        int char_row1_word7_4_int = (int)Hawk.get("char_row1_word7_4",-1);
                        if(char_row1_word7_4_int!=-1){
                            Glide.with(getApplicationContext()).load(letterTopId[char_row1_word7_4_int]).into(btn_row1_word7_4);
                            char_row1_word7_4 = alphabetCharArray[char_row1_word7_4_int];
                        }

                        int char_row1_word7_5_int = (int)Hawk.get("char_row1_word7_5",-1);
                        if(char_row1_word7_5_int!=-1){
                            Glide.with(getApplicationContext()).load(letterTopId[char_row1_word7_5_int]).into(btn_row1_word7_5);
                            char_row1_word7_5 = alphabetCharArray[char_row1_word7_5_int];
                        }

                        int char_row1_word7_6_int = (int)Hawk.get("char_row1_word7_6",-1);
                        if(char_row1_word7_6_int!=-1){
                            Glide.with(getApplicationContext()).load(letterTopId[char_row1_word7_6_int]).into(btn_row1_word7_6);
                            char_row1_word7_6 = alphabetCharArray[char_row1_word7_6_int];
                        }

                        int char_row1_word7_7_int = (int)Hawk.get("char_row1_word7_7",-1);
                        if(char_row1_word7_7_int!=-1){
                            Glide.with(getApplicationContext()).load(letterTopId[char_row1_word7_7_int]).into(btn_row1_word7_7);
                            char_row1_word7_7 = alphabetCharArray[char_row1_word7_7_int];
                        }
                    }else
                    {
                        // The level counts as finished once the number of saved words reaches the
                        // count in adminWords[0]. Input on the whole layout is switched off and
                        // lockPage is set first, so no tile can be touched during the one second
                        // before the delayed step below runs.
                        disableEnable(mainLay,false);
                        lockPage = true;
                        if(MainActivity.s.isSoundReady && MainActivity.soundSituation == 1 ){
                            MainActivity.s.playShortResource(R.raw.success);
                        }
                        // A Handler already created is reused rather than replaced.
                        if(handler == null){
                            handler = new Handler();
                        }
                        // Posted with a one-second delay, after the success sound. The Handler is
                        // created on first use on the thread calling this method and then reused
                        // for later posts.
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // Clears entries 0 to 9 of selectedLetters, so that array must
                                // have at least 10 entries.
                                for (int i2 = 0;i2<10;i2++){
                                    selectedLetters[i2] = 0;
                                }
                                buttonTouch = 0;
                                // Coins, level and season only advance when the finished level is
                                // the newest one the user has reached. Replaying an older level
                                // skips all of that and goes back to SeasonActivity.
                                if(level == MainActivity.userLevel) {
                                    // increase user coin
                                    MainActivity.userCoin = ((int)Hawk.get("USER_COIN", -1)) + MainActivity.coinPointPerSeasonLevels[MainActivity.userSeason];
                                    // The reward is looked up with userSeason as it was before the
                                    // level is incremented, so it pays for the season of the level
                                    // just finished; the season is recomputed only further down.
                                    // For example, finishing level 5 pays from index 1, and only
                                    // after that does the new level 6 move userSeason to 2.
                                    Hawk.put("USER_COIN", MainActivity.userCoin);
                                    coinAnimation();
                                    // increase user level
                                    MainActivity.userLevel = MainActivity.userLevel+1;
                                    // Saved before sendClient() and the server checks below, which
                                    // read USER_LEVEL back from Hawk.
                                    Hawk.put("USER_LEVEL", MainActivity.userLevel);
                                    sendClient();
                                    // Without a stored USERCODE a token is fetched first and saved
                                    // inside the callback, and the level is sent only after that.
                                    // With no connection the fetch is skipped and nothing is sent
                                    // for this level.
                                    if(((String)Hawk.get("USERCODE","NotFound")).compareTo("NotFound") == 0){
                                        // No request is made without a connection; the level
                                        // increase above is still saved.
                                        if(LevelActivity.this.hasInternetConnection()) {
                                            getData("getNewToken", new MethodFinished() {
                                                @Override
                                                public void onMethodFinished() {
                                                    Hawk.put("USERCODE",MainActivity.tokenModel.getToken());
                                                    // USER_LEVEL has already been incremented and saved,
                                                    // so this reads the level just reached, not the one
                                                    // just finished. It is sent only when that level is
                                                    // 1 or a multiple of 5, e.g. finishing level 9
                                                    // stores 10, which is sent, while finishing level 10
                                                    // stores 11, which is not.
                                                    if( (int)Hawk.get("USER_LEVEL",1)==1 ||(int)Hawk.get("USER_LEVEL",1)%5==0){
                                                        try {
                                                            getClientByTokenAndSend_USER_LEVEL_toServer();
                                                        } catch (IOException e) {
                                                            // An IOException while sending is only printed; the
                                                            // token has already been stored, so later level-ups
                                                            // take the branch below.
                                                            e.printStackTrace();
                                                        }
                                                    }
                                                }

                                                @Override
                                                public void onTryFinished() {
                                                }
                                            }, false,false);
                                        }
                                    }else {
                                        try {
                                            // Same rule as in the token callback: only a stored
                                            // level of 1 or a multiple of 5 is sent. Any exception
                                            // here is dropped so the season update and the dialog
                                            // below still run.
                                            if((int)Hawk.get("USER_LEVEL",1)==1 ||(int)Hawk.get("USER_LEVEL",1)%5==0){
                                                getClientByTokenAndSend_USER_LEVEL_toServer();
                                            }
                                        } catch (Exception e) {

                                        }
                                    }
                                    // Maps the new level to a season: levels 1 to 5 are season 1,
                                    // 6 to 13 season 2 and 14 to 23 season 3, then each season
                                    // holds 20 levels. From level 24 to 563 the season equals
                                    // (level - 24) / 20 + 4, e.g. level 544 gives 520 / 20 + 4 =
                                    // 30 and level 24 gives 4. A level outside 1 to 563 leaves
                                    // userSeason at its previous value.
                                    if(MainActivity.userLevel>=1 && MainActivity.userLevel<=5)
                                        MainActivity.userSeason = 1;
                                    else if(MainActivity.userLevel>=6 && MainActivity.userLevel<=13)
                                        MainActivity.userSeason = 2;
                                    else if(MainActivity.userLevel>=14 && MainActivity.userLevel<=23)
                                        MainActivity.userSeason = 3;
                                    else if(MainActivity.userLevel>=24 && MainActivity.userLevel<=43)
                                        MainActivity.userSeason = 4;
                                    else if(MainActivity.userLevel>=44 && MainActivity.userLevel<=63)
                                        MainActivity.userSeason = 5;
                                    else if(MainActivity.userLevel>=64 && MainActivity.userLevel<=83)
                                        MainActivity.userSeason = 6;
                                    else if(MainActivity.userLevel>=84 && MainActivity.userLevel<=103)
                                        MainActivity.userSeason = 7;
                                    else if(MainActivity.userLevel>=104 && MainActivity.userLevel<=123)
                                        MainActivity.userSeason = 8;
                                    else if(MainActivity.userLevel>=124 && MainActivity.userLevel<=143)
                                        MainActivity.userSeason = 9;
                                    else if(MainActivity.userLevel>=144 && MainActivity.userLevel<=163)
                                        MainActivity.userSeason = 10;
                                    else if(MainActivity.userLevel>=164 && MainActivity.userLevel<=183)
                                        MainActivity.userSeason = 11;
                                    else if(MainActivity.userLevel>=184 && MainActivity.userLevel<=203)
                                        MainActivity.userSeason = 12;
                                    else if(MainActivity.userLevel>=204 && MainActivity.userLevel<=223)
                                        MainActivity.userSeason = 13;
                                    else if(MainActivity.userLevel>=224 && MainActivity.userLevel<=243)
                                        MainActivity.userSeason = 14;
                                    else if(MainActivity.userLevel>=244 && MainActivity.userLevel<=263)
                                        MainActivity.userSeason = 15;
                                    else if(MainActivity.userLevel>=264 && MainActivity.userLevel<=283)
                                        MainActivity.userSeason = 16;
                                    else if(MainActivity.userLevel>=284 && MainActivity.userLevel<=303)
                                        MainActivity.userSeason = 17;
                                    else if(MainActivity.userLevel>=304 && MainActivity.userLevel<=323)
                                        MainActivity.userSeason = 18;
                                    else if(MainActivity.userLevel>=324 && MainActivity.userLevel<=343)
                                        MainActivity.userSeason = 19;
                                    else if(MainActivity.userLevel>=344 && MainActivity.userLevel<=363)
                                        MainActivity.userSeason = 20;
                                    else if(MainActivity.userLevel>=364 && MainActivity.userLevel<=383)
                                        MainActivity.userSeason = 21;
                                    else if(MainActivity.userLevel>=384 && MainActivity.userLevel<=403)
                                        MainActivity.userSeason = 22;
                                    else if(MainActivity.userLevel>=404 && MainActivity.userLevel<=423)
                                        MainActivity.userSeason = 23;
                                    else if(MainActivity.userLevel>=424 && MainActivity.userLevel<=443)
                                        MainActivity.userSeason = 24;
                                    else if(MainActivity.userLevel>=444 && MainActivity.userLevel<=463)
                                        MainActivity.userSeason = 25;
                                    else if(MainActivity.userLevel>=464 && MainActivity.userLevel<=483)
                                        MainActivity.userSeason = 26;
                                    else if(MainActivity.userLevel>=484 && MainActivity.userLevel<=503)
                                        MainActivity.userSeason = 27;
                                    else if(MainActivity.userLevel>=504 && MainActivity.userLevel<=523)
                                        MainActivity.userSeason = 28;
                                    else if(MainActivity.userLevel>=524 && MainActivity.userLevel<=543)
                                        MainActivity.userSeason = 29;
                                    else if(MainActivity.userLevel>=544 && MainActivity.userLevel<=563)
                                        MainActivity.userSeason = 30;

                                    // Stores the season just computed, or the unchanged one when
                                    // the level is outside the mapped range.
                                    Hawk.put("USER_SEASON", MainActivity.userSeason);

                                    // DialogFragment.show commits a fragment transaction, which
                                    // throws IllegalStateException once the activity has saved its
                                    // state. This code runs one second after the finish, when the
                                    // user may already have left, and in that case the catch drops
                                    // the dialog.
                                    try {
                                        FragmentManager fm = getSupportFragmentManager();
                                        FinishLevel_DF alertDialog = new FinishLevel_DF();
                                        if (fm != null) {
                                            // The dialog is skipped when no fragment manager is
                                            // returned.
                                            alertDialog.show(fm, "Dialog Fragment");
                                        }
                                    }catch (Exception e){

                                    }



                                }else{
                                    // A replay returns to SeasonActivity with the stored
                                    // USER_LEVEL (1 if absent) and this screen's coin and season.
                                    // No coins are added on this path.
                                    Intent intent = new Intent(LevelActivity.this, SeasonActivity.class);
                                    intent.putExtra("LEVEL", (int) Hawk.get("USER_LEVEL",1));
                                    intent.putExtra("COIN", coin);
                                    intent.putExtra("SEASON", season);
                                    startActivity(intent);
                                }
                            }
                        },1000);
                        // Reset here and again inside the delayed step, which runs one second
                        // later.
                        buttonTouch = 0;

                        // The saved words are cleared right away, before the delayed step runs.
                        // Leaving the screen during that second therefore still leaves no
                        // half-finished progress stored for this level.
                        saveWord.setrWord1("");
                        saveWord.setrWord2("");
                        saveWord.setrWord3("");
                        saveWord.setrWord4("");
                        saveWord.setrWord5("");
                        saveWord.setrWord6("");
                        saveWord.setrWord7("");
                        saveWord.setrWord8("");
                        saveWord.setrWord9("");
                        saveWord.setrWord10("");
                        saveWord.setrWord11("");
                        saveWord.setrWord12("");
                        saveWord.setrWord13("");
                        saveWord.setrWord14("");
                        saveWord.setrWord15("");

                        // The level's own words are cleared too, so the stored word count starts
                        // from zero on the next visit.
                        saveWord.setWord1("");
                        saveWord.setWord2("");
                        saveWord.setWord3("");
                        saveWord.setWord4("");
                        saveWord.setWord5("");
                        saveWord.setWord6("");
                        saveWord.setWord7("");
                        saveWord.setWord8("");
                        saveWord.setWord9("");
                        saveWord.setWord10("");
                        saveWord.setWord11("");
                        saveWord.setWord12("");
                        saveWord.setWord13("");
                        saveWord.setWord14("");
                        saveWord.setWord15("");

                        // The cleared model replaces the stored one at once, before the delayed
                        // step.
                        Hawk.put("SaveWord",gson.toJson(saveWord));

                        // Deleting every tile key makes each Hawk.get(key, -1) in the restore path
                        // return -1, so the next visit to this level starts with all top tiles
                        // empty and every char field left at ' '.
                        Hawk.delete("char_row1_word2_1");
                        Hawk.delete("char_row1_word2_2");
                        Hawk.delete("char_row6_word2_1");
                        Hawk.delete("char_row6_word2_2");
                        Hawk.delete("char_row2_word3_1");
                        Hawk.delete("char_row2_word3_2");
                        Hawk.delete("char_row2_word3_3");
                        Hawk.delete("char_row5_word3_1");
                        Hawk.delete("char_row5_word3_2");
                        Hawk.delete("char_row5_word3_3");
                        Hawk.delete("char_row3_word4_1");
                        Hawk.delete("char_row3_word4_2");
                        Hawk.delete("char_row3_word4_3");
                        Hawk.delete("char_row3_word4_4");
                        Hawk.delete("char_row4_word4_1");
                        Hawk.delete("char_row4_word4_2");
                        Hawk.delete("char_row4_word4_3");
                        Hawk.delete("char_row4_word4_4");
                        Hawk.delete("char_row4_word5_1");
                        Hawk.delete("char_row4_word5_2");
                        Hawk.delete("char_row4_word5_3");
                        Hawk.delete("char_row4_word5_4");
                        Hawk.delete("char_row4_word5_5");
                        Hawk.delete("char_row3_word5_1");
                        Hawk.delete("char_row3_word5_2");
                        Hawk.delete("char_row3_word5_3");
                        Hawk.delete("char_row3_word5_4");
                        Hawk.delete("char_row3_word5_5");
                        Hawk.delete("char_row5_word6_1");
                        Hawk.delete("char_row5_word6_2");
                        Hawk.delete("char_row5_word6_3");
                        Hawk.delete("char_row5_word6_4");
                        Hawk.delete("char_row5_word6_5");
                        Hawk.delete("char_row5_word6_6");
                        Hawk.delete("char_row2_word6_1");
                        Hawk.delete("char_row2_word6_2");
                        Hawk.delete("char_row2_word6_3");
                        Hawk.delete("char_row2_word6_4");
                        Hawk.delete("char_row2_word6_5");
                        Hawk.delete("char_row2_word6_6");
                        Hawk.delete("char_row6_word7_1");
                        Hawk.delete("char_row6_word7_2");
                        Hawk.delete("char_row6_word7_3");
                        Hawk.delete("char_row6_word7_4");
                        Hawk.delete("char_row6_word7_5");
                        Hawk.delete("char_row6_word7_6");
                        Hawk.delete("char_row6_word7_7");
                        Hawk.delete("char_row1_word7_1");
                        Hawk.delete("char_row1_word7_2");
                        Hawk.delete("char_row1_word7_3");
                        Hawk.delete("char_row1_word7_4");
                        Hawk.delete("char_row1_word7_5");
                        Hawk.delete("char_row1_word7_6");
                        Hawk.delete("char_row1_word7_7");

                    }
                }
            } catch (Exception ex) {
                // Any failure in the restore or finish steps, such as a null saveWord or word, a
                // bad index, or a stored value of the wrong type, only shows a short toast.
                // Anything already written to Hawk or to the views before the failure stays as it
                // is.
                Toast.makeText(this, "crash: "+ex.toString(), Toast.LENGTH_SHORT).show();
            }
        }
    }




}
