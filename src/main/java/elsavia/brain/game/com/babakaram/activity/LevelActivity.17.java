package elsavia.brain.game.com.babakaram.activity;

import android.animation.Animator;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import com.bumptech.glide.Glide;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import elsavia.brain.game.com.babakaram.ActivityEnhanced2;
import elsavia.brain.game.com.babakaram.Hawk;
import elsavia.brain.game.com.babakaram.R;

/**
 * Level screen that arranges a word's letters in a ring, each slot being a letter image plus an
 * optional counter label. Slot n (1 to 7) ties together letterN, letterNuN, chNuMasterN,
 * charArray[n-1], degrees[n-1], xN/yN and xNuN/yNuN.
 */
public class LevelActivity extends ActivityEnhanced2 implements View.OnClickListener {

    /**
     * Index 0 holds the number of words as decimal text, and the words follow from index 1.
     */
    String[] adminWords;

    ImageView letter1;
    ImageView letter2;
    ImageView letter3;
    ImageView letter4;
    ImageView letter5;
    ImageView letter6;
    ImageView letter7;

    TextView letterNu1;
    TextView letterNu2;
    TextView letterNu3;
    TextView letterNu4;
    TextView letterNu5;
    TextView letterNu6;
    TextView letterNu7;

    /**
     * Side of each letter view in pixels, which is also the radial gap between a letter and its
     * counter.
     */
    float letterWidth_px;

    private int i = 265;
    private int theme = 0;
    Paint mPaint;
    /**
     * Last computed top-left positions of the letters. Only the slots used by the current word are
     * rewritten.
     */
    float x1;
    float y1;
    float x2;
    float y2;
    float x3;
    float y3;
    float x4;
    float y4;
    float x5;
    float y5;
    float x6;
    float y6;
    float x7;
    float y7;
    /**
     * Counter label positions, which depend on theme as well as radias.
     */
    float xNu1;
    float yNu1;
    float xNu2;
    float yNu2;
    float xNu3;
    float yNu3;
    float xNu4;
    float yNu4;
    float xNu5;
    float yNu5;
    float xNu6;
    float yNu6;
    float xNu7;
    float yNu7;
    /**
     * Distance in pixels from the parent's origin to each letter's position.
     */
    float radias;

    /**
     * Per-slot angles in radians. The initial values are overwritten for every slot in use.
     */
    float[] degrees = {1, 2, 3, 4, 5, 6, 7, 8, 9, 10};
    /**
     * The word whose letters are laid out. Its length, from 2 to 7, selects the layout case.
     */
    public char[] charArray = {'پ','ب','ا', 'پ'};

    /**
     * How many times each slot's letter occurs across all of the level's words.
     */
    int chNuMaster1 = 0;
    int chNuMaster2 = 0;
    int chNuMaster3 = 0;
    int chNuMaster4 = 0;
    int chNuMaster5 = 0;
    int chNuMaster6 = 0;
    int chNuMaster7 = 0;

    /**
     * All of the level's words concatenated, with alef-madda folded to alef.
     */
    String strAllWord="";
    char[] charArrayNu = {'پ','ب','ا', 'پ'};

    /**
     * Lays out the letters of resultText on a circle, one image slot per letter, and counts how
     * often each letter occurs across the level's words. It requires adminWords to hold a decimal
     * word count at index 0 followed by that many words. The letter and counter views and mPaint
     * must be bound, and MainActivity's screen metrics must be set. A non-numeric adminWords[0]
     * throws NumberFormatException, and a count larger than the array allows throws
     * ArrayIndexOutOfBoundsException.
     */
    private void startAnimateCharWords(String resultText) {
        // A non-null word replaces charArray with a new array of its chars, so its length decides
        // how many slots are used below.
        if(resultText!=null)
        charArray = resultText.toCharArray();
        else{
            // A null word rewrites entries 0 to 3 of the existing array in place. This relies on
            // charArray still having at least four entries, as its initial value does.
            charArray[0] = 'ت';
            charArray[1] = 'س';
            charArray[2] = 'ت';
            charArray[3] = 'ت';
        }

        //calculate number of select char words

        for (int z=1;z<=Integer.parseInt(adminWords[0]);z++){
         // Words sit at indices 1 to adminWords[0], and index 0 is the count itself. Example:
         // {"2", "ab", "c"} appends "abc". strAllWord is not cleared here, so each call appends to
         // whatever earlier calls left.
         strAllWord = strAllWord.concat(adminWords[z]);

        }
        // Alef with madda is folded into plain alef so both count as the same letter. Only the
        // combined words are folded, not charArray.
        strAllWord = strAllWord.replace('آ', 'ا');
        charArrayNu = strAllWord.toCharArray();

        // Every character of the combined words is compared with every slot, so a letter that
        // appears twice in charArray raises both of its counters. Example: slots {a, b, a} over
        // "aba" give 2, 1, 2. Counters start at 0 and this class only increments them, so the
        // totals grow across calls. Only lengths 2 to 7 are counted.
        for (char c :charArrayNu){
            if(charArray.length==2){
                if(c==charArray[0])
                    ++chNuMaster1;
                if(c==charArray[1])
                    ++chNuMaster2;
            }else if(charArray.length==3){
                if(c==charArray[0])
                    ++chNuMaster1;
                if(c==charArray[1])
                    ++chNuMaster2;
                if(c==charArray[2])
                    ++chNuMaster3;
            }else if(charArray.length==4){
                if(c==charArray[0])
                    ++chNuMaster1;
                if(c==charArray[1])
                    ++chNuMaster2;
                if(c==charArray[2])
                    ++chNuMaster3;
                if(c==charArray[3])
                    ++chNuMaster4;
            }else if(charArray.length==5){
                if(c==charArray[0])
                    ++chNuMaster1;
                if(c==charArray[1])
                    ++chNuMaster2;
                if(c==charArray[2])
                    ++chNuMaster3;
                if(c==charArray[3])
                    ++chNuMaster4;
                if(c==charArray[4])
                    ++chNuMaster5;
            }else if(charArray.length==6){
                if(c==charArray[0])
                    ++chNuMaster1;
                if(c==charArray[1])
                    ++chNuMaster2;
                if(c==charArray[2])
                    ++chNuMaster3;
                if(c==charArray[3])
                    ++chNuMaster4;
                if(c==charArray[4])
                    ++chNuMaster5;
                if(c==charArray[5])
                    ++chNuMaster6;
            }else if(charArray.length==7){
                if(c==charArray[0])
                    ++chNuMaster1;
                if(c==charArray[1])
                    ++chNuMaster2;
                if(c==charArray[2])
                    ++chNuMaster3;
                if(c==charArray[3])
                    ++chNuMaster4;
                if(c==charArray[4])
                    ++chNuMaster5;
                if(c==charArray[5])
                    ++chNuMaster6;
                if(c==charArray[6])
                    ++chNuMaster7;

            }

        }
        // All seven counter labels are reset to 0, including slots the current word does not use.
        // The totals in chNuMaster1 to chNuMaster7 are not written to them here.
        letterNu1.setText(String.valueOf(0));
        letterNu2.setText(String.valueOf(0));
        letterNu3.setText(String.valueOf(0));
        letterNu4.setText(String.valueOf(0));
        letterNu5.setText(String.valueOf(0));
        letterNu6.setText(String.valueOf(0));
        letterNu7.setText(String.valueOf(0));
        letter1.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        letter1.getMeasuredWidth();
        letter1.getMeasuredHeight();

        // Screen metrics come from static fields on MainActivity, so that activity must have
        // filled them before this runs.
        int width = MainActivity.width;
        int height = MainActivity.height;
        float dpi = MainActivity.dpi;

        // Multiplying before dividing keeps integer arithmetic from dropping to 0. For example,
        // 1080 * 27 / 100 = 291, with 291.6 truncated.
        int formulaWidthRafayLeg = (width*27)/100;


        // Pixels per dp, so 480 dpi gives 3. It is used for the 45 dp letter and the 10 dp stroke.
        float pixels4 = dpi/160;
        // The initial letter side is 45 dp in pixels, 135 px at 480 dpi. One of the ratio
        // corrections below may replace it.
        w_pxInit:
        letterWidth_px = 45*pixels4;

        //scale the first letter to the screen density
        float valueEdittext4 = 45;
        // This is the percentage by which the pixel width exceeds 45: 0 at 160 dpi and 100 at 320
        // dpi. One plus that figure becomes letter1's scale, and the other letters are not scaled
        // here.
        float vOnW4 = ((letterWidth_px-valueEdittext4)/valueEdittext4)*100;
        letter1.setScaleX(1+vOnW4);
        letter1.setScaleY(1+vOnW4);

        // Radius from the parent's origin to each letter: 27% of the width less half a letter.
        // Example: 1080 px at 480 dpi gives 291 - 67.5 = 223.5. Against a 135 px letter that is a
        // ratio of about 1.66, so neither correction below applies.
        radias = formulaWidthRafayLeg - (letterWidth_px/2);
        // Below a radius-to-letter ratio of 1.62, the letter is shrunk to half the radius and the
        // radius is recomputed. Example: 720 px wide at 480 dpi gives 194 - 67.5 = 126.5 against
        // 135 (ratio 0.94), so the letter becomes 63.25 and the radius 162.375. This branch only
        // changes the numbers. View sizes are written only in the next branch, and this result can
        // still trigger it, since 162.375 / 63.25 is about 2.57.
        if(radias/letterWidth_px < 1.62){
            letterWidth_px = radias / 2;

            radias = formulaWidthRafayLeg - (letterWidth_px/2);
        }
        // Above a ratio of 2.2, the letter is again set to half the radius and all seven views are
        // resized to it, truncated to whole pixels. Example: 1440 px at 320 dpi gives 388 - 45 =
        // 343 against 90 (ratio 3.8), so letters become 171.5, stored as 171, with radius 302.25.
        // Continuing the 720 px case, the letter becomes 81.19 and the radius 153.41.
        if(radias/letterWidth_px > 2.2){
            letterWidth_px = radias / 2;

            radias = formulaWidthRafayLeg - (letterWidth_px/2);

            letter1.getLayoutParams().width = (int) letterWidth_px;
            letter1.getLayoutParams().height = (int) letterWidth_px;

            letter2.getLayoutParams().width = (int) letterWidth_px;
            letter2.getLayoutParams().height = (int) letterWidth_px;

            letter3.getLayoutParams().width = (int) letterWidth_px;
            letter3.getLayoutParams().height = (int) letterWidth_px;

            letter4.getLayoutParams().width = (int) letterWidth_px;
            letter4.getLayoutParams().height = (int) letterWidth_px;

            letter5.getLayoutParams().width = (int) letterWidth_px;
            letter5.getLayoutParams().height = (int) letterWidth_px;

            letter6.getLayoutParams().width = (int) letterWidth_px;
            letter6.getLayoutParams().height = (int) letterWidth_px;

            letter7.getLayoutParams().width = (int) letterWidth_px;
            letter7.getLayoutParams().height = (int) letterWidth_px;
        }

        // Posted so it runs after layout, because before then getWidth() and getHeight() return 0
        // and the pivot would sit at the corner. There is one post per counter label, for all
        // seven labels, however many letters are used.
        letterNu1.post(new Runnable() {
            @Override
            public void run() {
                //to rotate from center
                letterNu1.setPivotX(letterNu1.getWidth() / 2.0F);
                letterNu1.setPivotY(letterNu1.getHeight() / 2.0F);
            }

        });


        letterNu2.post(new Runnable() {
            @Override
            public void run() {
                //to rotate from center
                letterNu2.setPivotX(letterNu2.getWidth() / 2.0F);
                letterNu2.setPivotY(letterNu2.getHeight() / 2.0F);
            }

        });

        letterNu3.post(new Runnable() {
            @Override
            public void run() {
                //to rotate from center
                letterNu3.setPivotX(letterNu3.getWidth() / 2.0F);
                letterNu3.setPivotY(letterNu3.getHeight() / 2.0F);
            }

        });

        letterNu4.post(new Runnable() {
            @Override
            public void run() {
                //to rotate from center
                letterNu4.setPivotX(letterNu4.getWidth() / 2.0F);
                letterNu4.setPivotY(letterNu4.getHeight() / 2.0F);
            }

        });
        letterNu5.post(new Runnable() {
            @Override
            public void run() {
                //to rotate from center
                letterNu5.setPivotX(letterNu5.getWidth() / 2.0F);
                letterNu5.setPivotY(letterNu5.getHeight() / 2.0F);
            }

        });
        letterNu6.post(new Runnable() {
            @Override
            public void run() {
                //to rotate from center
                letterNu6.setPivotX(letterNu6.getWidth() / 2.0F);
                letterNu6.setPivotY(letterNu6.getHeight() / 2.0F);
            }

        });
        letterNu7.post(new Runnable() {
            @Override
            public void run() {
                //to rotate from center
                letterNu7.setPivotX(letterNu7.getWidth() / 2.0F);
                letterNu7.setPivotY(letterNu7.getHeight() / 2.0F);
            }

        });
        // A 10 dp stroke is 30 px at 480 dpi. mPaint must already be created.
        mPaint.setStrokeWidth(10*pixels4);
        //theme 0 or 1
        if(theme==0){
            // Theme 0 uses the backnull background and puts counters inside the ring of letters,
            // while theme 1 uses backnumber and puts them outside. Any other theme value sets
            // neither background nor new counter coordinates, so the labels get their previous
            // xNu/yNu values (0 at first).
            letterNu1.setBackgroundResource(R.drawable.backnull);
            letterNu2.setBackgroundResource(R.drawable.backnull);
            letterNu3.setBackgroundResource(R.drawable.backnull);
            letterNu4.setBackgroundResource(R.drawable.backnull);
            letterNu5.setBackgroundResource(R.drawable.backnull);
            letterNu6.setBackgroundResource(R.drawable.backnull);
            letterNu7.setBackgroundResource(R.drawable.backnull);
        }else if(theme==1){
            letterNu1.setBackgroundResource(R.drawable.backnumber);
            letterNu2.setBackgroundResource(R.drawable.backnumber);
            letterNu3.setBackgroundResource(R.drawable.backnumber);
            letterNu4.setBackgroundResource(R.drawable.backnumber);
            letterNu5.setBackgroundResource(R.drawable.backnumber);
            letterNu6.setBackgroundResource(R.drawable.backnumber);
            letterNu7.setBackgroundResource(R.drawable.backnumber);
        }
        //place the letters on a circle
        float angleStep;
        // Each case handles one word length from 2 to 7 and repeats the same steps for that many
        // slots: show, animate, load images, compute letter and counter positions, place and tilt.
        // Any other length, including 0, 1 or more than 7, places nothing.
        switch (charArray.length) {
            case 2:
                // Angle step in radians, because Math.cos and Math.sin take radians. For two
                // letters this is 6.2431855 / 2 = 3.1216, so they sit at 0 and 3.1216.
                angleStep = 6.2431855F / charArray.length;
                for (int k =0; k <charArray.length; k++) {
                        // degrees holds radians despite its name. Only the first charArray.length
                        // entries are rewritten. Its 10 entries cover the 7 letters the switch
                        // supports.
                        degrees[k] = k * angleStep;
                }

                letter1.setVisibility(View.VISIBLE);
                letter2.setVisibility(View.VISIBLE);
                // Counter labels are made visible only when Hawk.get("GuidNumber", false) returns
                // true. They are not hidden here when it is false.
                if(Hawk.get("GuidNumber", false)){
                    letterNu1.setVisibility(View.VISIBLE);
                    letterNu2.setVisibility(View.VISIBLE);
                }

                // RotateIn for 1000 ms, played once with repeat 0. Only this two-letter case also
                // animates the counter labels.
                YoYo.with(Techniques.RotateIn)
                        .duration(1000)
                        .repeat(0)
                        .playOn(letter1);
                YoYo.with(Techniques.RotateIn)
                        .duration(1000)
                        .repeat(0)
                        .playOn(letter2);
                YoYo.with(Techniques.RotateIn)
                        .duration(1000)
                        .repeat(0)
                        .playOn(letterNu1);
                YoYo.with(Techniques.RotateIn)
                        .duration(1000)
                        .repeat(0)
                        .playOn(letterNu2);


                // alphabetCharArray and letterId are parallel arrays: the drawable at letterId[j]
                // is loaded for alphabetCharArray[j]. The loop does not stop at the first match,
                // so a character listed twice loads its last drawable. A character not listed
                // leaves the view's image unchanged. Using the application context ties the load
                // to the app's lifetime rather than this activity's.
                for (int j = 0; j<alphabetCharArray.length; j++)
                    if(charArray[0]== alphabetCharArray[j])
                        Glide.with(getApplicationContext())
                                .load(letterId[j])
                                .into(letter1);

                for (int j = 0; j<alphabetCharArray.length; j++)
                    if(charArray[1]== alphabetCharArray[j])
                        Glide.with(getApplicationContext())
                                .load(letterId[j])
                                .into(letter2);

                /*solve angle degree*/

                x1 = radias*(Float.parseFloat(String.valueOf(Math.cos(degrees[0]))));
                // Each slot sits at (r cos θ, r sin θ), and the
                // Float.parseFloat(String.valueOf(...)) wrapping turns each double into a float
                // through its decimal text. setX and setY place a view's top-left corner in its
                // parent's coordinates. The circle's centre is therefore the parent's origin, and
                // negative values fall left of or above it.
                x2 = radias*(Float.parseFloat(String.valueOf(Math.cos(degrees[1]))));


                y1 = radias*(Float.parseFloat(String.valueOf(Math.sin(degrees[0]))));
                y2 = radias*(Float.parseFloat(String.valueOf(Math.sin(degrees[1]))));

                if(theme==0){
                    // Counters share the letters' angles but use a different radius: r -
                    // letterWidth_px for theme 0 and r + letterWidth_px for theme 1. With r =
                    // 223.5 and 135 px letters, that is 88.5 or 358.5.
                    xNu1 = (radias-letterWidth_px)*(Float.parseFloat(String.valueOf(Math.cos(degrees[0]))));
                    xNu2 = (radias-letterWidth_px)*(Float.parseFloat(String.valueOf(Math.cos(degrees[1]))));

                    yNu1 = (radias-letterWidth_px)*(Float.parseFloat(String.valueOf(Math.sin(degrees[0]))));
                    yNu2 = (radias-letterWidth_px)*(Float.parseFloat(String.valueOf(Math.sin(degrees[1]))));
                }else if(theme==1){
                    xNu1 = (radias+letterWidth_px)*(Float.parseFloat(String.valueOf(Math.cos(degrees[0]))));
                    xNu2 = (radias+letterWidth_px)*(Float.parseFloat(String.valueOf(Math.cos(degrees[1]))));

                    yNu1 = (radias+letterWidth_px)*(Float.parseFloat(String.valueOf(Math.sin(degrees[0]))));
                    yNu2 = (radias+letterWidth_px)*(Float.parseFloat(String.valueOf(Math.sin(degrees[1]))));
                }
                letter1.setX(x1);
                letter1.setY(y1);

                letter2.setX(x2);
                letter2.setY(y2);

                letterNu1.setX(xNu1);
                letterNu1.setY(yNu1);

                letterNu2.setX(xNu2);
                letterNu2.setY(yNu2);

                // Each slot has a fixed tilt, the same in every case: 25, 20, 17, 10, 28, 4 and 8
                // degrees for slots 1 to 7.
                letter1.setRotation(25);
                letter2.setRotation(20);
                break;
            case 3:
                // Same steps as the two-letter case with three slots, 6.2431855 / 3 = 2.0811 rad
                // apart.
                angleStep = 6.2431855F / charArray.length;
                for (int k =0; k <charArray.length; k++) {
                    degrees[k] = k * angleStep;
                }

                letter1.setVisibility(View.VISIBLE);
                letter2.setVisibility(View.VISIBLE);
                letter3.setVisibility(View.VISIBLE);
                if(Hawk.get("GuidNumber", false)){
                    letterNu1.setVisibility(View.VISIBLE);
                    letterNu2.setVisibility(View.VISIBLE);
                    letterNu3.setVisibility(View.VISIBLE);
                }
                YoYo.with(Techniques.RotateIn)
                        .duration(1000)
                        .repeat(0)
                        .playOn(letter1);
                YoYo.with(Techniques.RotateIn)
                        .duration(1000)
                        .repeat(0)
                        .playOn(letter2);
                YoYo.with(Techniques.RotateIn)
                        .duration(1000)
                        .repeat(0)
                        .playOn(letter3);

                for (int j = 0; j<alphabetCharArray.length; j++)
                    if(charArray[0]== alphabetCharArray[j])
                        Glide.with(getApplicationContext())
                                .load(letterId[j])
                                .into(letter1);

                for (int j = 0; j<alphabetCharArray.length; j++)
                    if(charArray[1]== alphabetCharArray[j])
                        Glide.with(getApplicationContext())
                                .load(letterId[j])
                                .into(letter2);
                for (int j = 0; j<alphabetCharArray.length; j++)
                    if(charArray[2]== alphabetCharArray[j])
                        Glide.with(getApplicationContext())
                                .load(letterId[j])
                                .into(letter3);
                /*solve angle degree*/

                x1 = radias*(Float.parseFloat(String.valueOf(Math.cos(degrees[0]))));
                x2 = radias*(Float.parseFloat(String.valueOf(Math.cos(degrees[1]))));
                x3 = radias*(Float.parseFloat(String.valueOf(Math.cos(degrees[2]))));


                y1 = radias*(Float.parseFloat(String.valueOf(Math.sin(degrees[0]))));
                y2 = radias*(Float.parseFloat(String.valueOf(Math.sin(degrees[1]))));
                y3 = radias*(Float.parseFloat(String.valueOf(Math.sin(degrees[2]))));
                if(theme==0){
                    xNu1 = (radias-letterWidth_px)*(Float.parseFloat(String.valueOf(Math.cos(degrees[0]))));
                    xNu2 = (radias-letterWidth_px)*(Float.parseFloat(String.valueOf(Math.cos(degrees[1]))));
                    xNu3 = (radias-letterWidth_px)*(Float.parseFloat(String.valueOf(Math.cos(degrees[2]))));

                    yNu1 = (radias-letterWidth_px)*(Float.parseFloat(String.valueOf(Math.sin(degrees[0]))));
                    yNu2 = (radias-letterWidth_px)*(Float.parseFloat(String.valueOf(Math.sin(degrees[1]))));
                    yNu3 = (radias-letterWidth_px)*(Float.parseFloat(String.valueOf(Math.sin(degrees[2]))));
                }else if(theme==1){
                    xNu1 = (radias+letterWidth_px)*(Float.parseFloat(String.valueOf(Math.cos(degrees[0]))));
                    xNu2 = (radias+letterWidth_px)*(Float.parseFloat(String.valueOf(Math.cos(degrees[1]))));
                    xNu3 = (radias+letterWidth_px)*(Float.parseFloat(String.valueOf(Math.cos(degrees[2]))));

                    yNu1 = (radias+letterWidth_px)*(Float.parseFloat(String.valueOf(Math.sin(degrees[0]))));
                    yNu2 = (radias+letterWidth_px)*(Float.parseFloat(String.valueOf(Math.sin(degrees[1]))));
                    yNu3 = (radias+letterWidth_px)*(Float.parseFloat(String.valueOf(Math.sin(degrees[2]))));
                }
                letter1.setX(x1);
                letter1.setY(y1);

                letter2.setX(x2);
                letter2.setY(y2);

                letter3.setX(x3);
                letter3.setY(y3);

                letterNu1.setX(xNu1);
                letterNu1.setY(yNu1);

                letterNu2.setX(xNu2);
                letterNu2.setY(yNu2);

                letterNu3.setX(xNu3);
                letterNu3.setY(yNu3);

                letter1.setRotation(25);
                letter2.setRotation(20);
                letter3.setRotation(17);
                break;
            case 4:
                // Four slots, 6.2431855 / 4 = 1.5608 rad (about 89.4 degrees) apart, at 0, 1.56,
                // 3.12 and 4.68.
                angleStep = 6.2431855F / charArray.length;
                for (int k =0; k <charArray.length; k++) {
                    degrees[k] = k * angleStep;
                }

                letter1.setVisibility(View.VISIBLE);
                letter2.setVisibility(View.VISIBLE);
                letter3.setVisibility(View.VISIBLE);
                letter4.setVisibility(View.VISIBLE);
                if(Hawk.get("GuidNumber", false)){
                    letterNu1.setVisibility(View.VISIBLE);
                    letterNu2.setVisibility(View.VISIBLE);
                    letterNu3.setVisibility(View.VISIBLE);
                    letterNu4.setVisibility(View.VISIBLE);
                }
                YoYo.with(Techniques.RotateIn)
                        .duration(1000)
                        .repeat(0)
                        .onEnd(new YoYo.AnimatorCallback() {
                            @Override
                            public void call(Animator animator) {

                            }
                        })
                        .playOn(letter1);
                YoYo.with(Techniques.RotateIn)
                        .duration(1000)
                        .repeat(0)
                        .onEnd(new YoYo.AnimatorCallback() {
                            @Override
                            public void call(Animator animator) {

                            }
                        })
                        .playOn(letter2);
                YoYo.with(Techniques.RotateIn)
                        .duration(1000)
                        .repeat(0)
                        .onEnd(new YoYo.AnimatorCallback() {
                            @Override
                            public void call(Animator animator) {

                            }
                        })
                        .playOn(letter3);
                YoYo.with(Techniques.RotateIn)
                        .duration(1000)
                        .repeat(0)
                        .onEnd(new YoYo.AnimatorCallback() {
                            @Override
                            public void call(Animator animator) {

                            }
                        })
                        .playOn(letter4);

                for (int j = 0; j<alphabetCharArray.length; j++)
                    if(charArray[0]== alphabetCharArray[j])
                        Glide.with(getApplicationContext())
                                .load(letterId[j])
                                .into(letter1);

                for (int j = 0; j<alphabetCharArray.length; j++)
                    if(charArray[1]== alphabetCharArray[j])
                        Glide.with(getApplicationContext())
                                .load(letterId[j])
                                .into(letter2);
                for (int j = 0; j<alphabetCharArray.length; j++)
                    if(charArray[2]== alphabetCharArray[j])
                        Glide.with(getApplicationContext())
                                .load(letterId[j])
                                .into(letter3);
                for (int j = 0; j<alphabetCharArray.length; j++)
                    if(charArray[3]== alphabetCharArray[j])
                        Glide.with(getApplicationContext())
                                .load(letterId[j])
                                .into(letter4);
                /*solve angle degree*/

                x1 = radias*(Float.parseFloat(String.valueOf(Math.cos(degrees[0]))));
                x2 = radias*(Float.parseFloat(String.valueOf(Math.cos(degrees[1]))));
                x3 = radias*(Float.parseFloat(String.valueOf(Math.cos(degrees[2]))));
                x4 = radias*(Float.parseFloat(String.valueOf(Math.cos(degrees[3]))));

                y1 = radias*(Float.parseFloat(String.valueOf(Math.sin(degrees[0]))));
                y2 = radias*(Float.parseFloat(String.valueOf(Math.sin(degrees[1]))));
                y3 = radias*(Float.parseFloat(String.valueOf(Math.sin(degrees[2]))));
                y4 = radias*(Float.parseFloat(String.valueOf(Math.sin(degrees[3]))));

                if(theme==0){
                    xNu1 = (radias-letterWidth_px)*(Float.parseFloat(String.valueOf(Math.cos(degrees[0]))));
                    xNu2 = (radias-letterWidth_px)*(Float.parseFloat(String.valueOf(Math.cos(degrees[1]))));
                    xNu3 = (radias-letterWidth_px)*(Float.parseFloat(String.valueOf(Math.cos(degrees[2]))));
                    xNu4 = (radias-letterWidth_px)*(Float.parseFloat(String.valueOf(Math.cos(degrees[3]))));

                    yNu1 = (radias-letterWidth_px)*(Float.parseFloat(String.valueOf(Math.sin(degrees[0]))));
                    yNu2 = (radias-letterWidth_px)*(Float.parseFloat(String.valueOf(Math.sin(degrees[1]))));
                    yNu3 = (radias-letterWidth_px)*(Float.parseFloat(String.valueOf(Math.sin(degrees[2]))));
                    yNu4 = (radias-letterWidth_px)*(Float.parseFloat(String.valueOf(Math.sin(degrees[3]))));
                }else if(theme==1){
                    xNu1 = (radias+letterWidth_px)*(Float.parseFloat(String.valueOf(Math.cos(degrees[0]))));
                    xNu2 = (radias+letterWidth_px)*(Float.parseFloat(String.valueOf(Math.cos(degrees[1]))));
                    xNu3 = (radias+letterWidth_px)*(Float.parseFloat(String.valueOf(Math.cos(degrees[2]))));
                    xNu4 = (radias+letterWidth_px)*(Float.parseFloat(String.valueOf(Math.cos(degrees[3]))));

                    yNu1 = (radias+letterWidth_px)*(Float.parseFloat(String.valueOf(Math.sin(degrees[0]))));
                    yNu2 = (radias+letterWidth_px)*(Float.parseFloat(String.valueOf(Math.sin(degrees[1]))));
                    yNu3 = (radias+letterWidth_px)*(Float.parseFloat(String.valueOf(Math.sin(degrees[2]))));
                    yNu4 = (radias+letterWidth_px)*(Float.parseFloat(String.valueOf(Math.sin(degrees[3]))));
                }
                letter1.setX(x1);
                letter1.setY(y1);

                letter2.setX(x2);
                letter2.setY(y2);

                letter3.setX(x3);
                letter3.setY(y3);

                letter4.setX(x4);
                letter4.setY(y4);

                letterNu1.setX(xNu1);
                letterNu1.setY(yNu1);

                letterNu2.setX(xNu2);
                letterNu2.setY(yNu2);

                letterNu3.setX(xNu3);
                letterNu3.setY(yNu3);

                letterNu4.setX(xNu4);
                letterNu4.setY(yNu4);

                // This case sets no rotation on letter1, so it keeps whatever rotation it already
                // has.
                letter2.setRotation(20);
                letter3.setRotation(17);
                letter4.setRotation(10);
                break;
            case 5:
                // Five slots, 6.2431855 / 5 = 1.2486 rad apart.
                angleStep = 6.2431855F / charArray.length;
                for (int k =0; k <charArray.length; k++) {
                    degrees[k] = k * angleStep;
                }

                letter1.setVisibility(View.VISIBLE);
                letter2.setVisibility(View.VISIBLE);
                letter3.setVisibility(View.VISIBLE);
                letter4.setVisibility(View.VISIBLE);
                letter5.setVisibility(View.VISIBLE);
                if(Hawk.get("GuidNumber", false)){
                    letterNu1.setVisibility(View.VISIBLE);
                    letterNu2.setVisibility(View.VISIBLE);
                    letterNu3.setVisibility(View.VISIBLE);
                    letterNu4.setVisibility(View.VISIBLE);
                    letterNu5.setVisibility(View.VISIBLE);
                }
                YoYo.with(Techniques.RotateIn)
                        .duration(1000)
                        .repeat(0)
                        .playOn(letter1);
                YoYo.with(Techniques.RotateIn)
                        .duration(1000)
                        .repeat(0)
                        .playOn(letter2);
                YoYo.with(Techniques.RotateIn)
                        .duration(1000)
                        .repeat(0)
                        .playOn(letter3);
                YoYo.with(Techniques.RotateIn)
                        .duration(1000)
                        .repeat(0)
                        .playOn(letter4);
                YoYo.with(Techniques.RotateIn)
                        .duration(1000)
                        .repeat(0)
                        .playOn(letter5);


                for (int j = 0; j<alphabetCharArray.length; j++)
                    if(charArray[0]== alphabetCharArray[j])
                        Glide.with(getApplicationContext())
                                .load(letterId[j])
                                .into(letter1);

                for (int j = 0; j<alphabetCharArray.length; j++)
                    if(charArray[1]== alphabetCharArray[j])
                        Glide.with(getApplicationContext())
                                .load(letterId[j])
                                .into(letter2);
                for (int j = 0; j<alphabetCharArray.length; j++)
                    if(charArray[2]== alphabetCharArray[j])
                        Glide.with(getApplicationContext())
                                .load(letterId[j])
                                .into(letter3);
                for (int j = 0; j<alphabetCharArray.length; j++)
                    if(charArray[3]== alphabetCharArray[j])
                        Glide.with(getApplicationContext())
                                .load(letterId[j])
                                .into(letter4);
                for (int j = 0; j<alphabetCharArray.length; j++)
                    if(charArray[4]== alphabetCharArray[j]){
                        Glide.with(getApplicationContext())
                                .load(letterId[j])
                                .into(letter5);
                    }

                /*solve angle degree*/

                x1 = radias*(Float.parseFloat(String.valueOf(Math.cos(degrees[0]))));
                x2 = radias*(Float.parseFloat(String.valueOf(Math.cos(degrees[1]))));
                x3 = radias*(Float.parseFloat(String.valueOf(Math.cos(degrees[2]))));
                x4 = radias*(Float.parseFloat(String.valueOf(Math.cos(degrees[3]))));
                x5 = radias*(Float.parseFloat(String.valueOf(Math.cos(degrees[4]))));

                y1 = radias*(Float.parseFloat(String.valueOf(Math.sin(degrees[0]))));
                y2 = radias*(Float.parseFloat(String.valueOf(Math.sin(degrees[1]))));
                y3 = radias*(Float.parseFloat(String.valueOf(Math.sin(degrees[2]))));
                y4 = radias*(Float.parseFloat(String.valueOf(Math.sin(degrees[3]))));
                y5 = radias*(Float.parseFloat(String.valueOf(Math.sin(degrees[4]))));


                if(theme==0){

                    xNu1 = (radias-letterWidth_px)*(Float.parseFloat(String.valueOf(Math.cos(degrees[0]))));
                    xNu2 = (radias-letterWidth_px)*(Float.parseFloat(String.valueOf(Math.cos(degrees[1]))));
                    xNu3 = (radias-letterWidth_px)*(Float.parseFloat(String.valueOf(Math.cos(degrees[2]))));
                    xNu4 = (radias-letterWidth_px)*(Float.parseFloat(String.valueOf(Math.cos(degrees[3]))));
                    xNu5 = (radias-letterWidth_px)*(Float.parseFloat(String.valueOf(Math.cos(degrees[4]))));

                    yNu1 = (radias-letterWidth_px)*(Float.parseFloat(String.valueOf(Math.sin(degrees[0]))));
                    yNu2 = (radias-letterWidth_px)*(Float.parseFloat(String.valueOf(Math.sin(degrees[1]))));
                    yNu3 = (radias-letterWidth_px)*(Float.parseFloat(String.valueOf(Math.sin(degrees[2]))));
                    yNu4 = (radias-letterWidth_px)*(Float.parseFloat(String.valueOf(Math.sin(degrees[3]))));
                    yNu5 = (radias-letterWidth_px)*(Float.parseFloat(String.valueOf(Math.sin(degrees[4]))));
                }else if(theme==1){

                    xNu1 = (radias+letterWidth_px)*(Float.parseFloat(String.valueOf(Math.cos(degrees[0]))));
                    xNu2 = (radias+letterWidth_px)*(Float.parseFloat(String.valueOf(Math.cos(degrees[1]))));
                    xNu3 = (radias+letterWidth_px)*(Float.parseFloat(String.valueOf(Math.cos(degrees[2]))));
                    xNu4 = (radias+letterWidth_px)*(Float.parseFloat(String.valueOf(Math.cos(degrees[3]))));
                    xNu5 = (radias+letterWidth_px)*(Float.parseFloat(String.valueOf(Math.cos(degrees[4]))));

                    yNu1 = (radias+letterWidth_px)*(Float.parseFloat(String.valueOf(Math.sin(degrees[0]))));
                    yNu2 = (radias+letterWidth_px)*(Float.parseFloat(String.valueOf(Math.sin(degrees[1]))));
                    yNu3 = (radias+letterWidth_px)*(Float.parseFloat(String.valueOf(Math.sin(degrees[2]))));
                    yNu4 = (radias+letterWidth_px)*(Float.parseFloat(String.valueOf(Math.sin(degrees[3]))));
                    yNu5 = (radias+letterWidth_px)*(Float.parseFloat(String.valueOf(Math.sin(degrees[4]))));
                }

                letter1.setX(x1);
                letter1.setY(y1);

                letter2.setX(x2);
                letter2.setY(y2);

                letter3.setX(x3);
                letter3.setY(y3);

                letter4.setX(x4);
                letter4.setY(y4);
                letter5.setX(x5);
                letter5.setY(y5);

                letterNu1.setX(xNu1);
                letterNu1.setY(yNu1);

                letterNu2.setX(xNu2);
                letterNu2.setY(yNu2);

                letterNu3.setX(xNu3);
                letterNu3.setY(yNu3);

                letterNu4.setX(xNu4);
                letterNu4.setY(yNu4);

                letterNu5.setX(xNu5);
                letterNu5.setY(yNu5);
                letter1.setRotation(25);
                letter2.setRotation(20);
                letter3.setRotation(17);
                letter4.setRotation(10);
                letter5.setRotation(28);
                break;
            case 6:
                // Six slots, 6.2431855 / 6 = 1.0405 rad apart.
                angleStep = 6.2431855F / charArray.length;
                for (int k =0; k <charArray.length; k++) {
                    degrees[k] = k * angleStep;
                }

                letter1.setVisibility(View.VISIBLE);
                letter2.setVisibility(View.VISIBLE);
                letter3.setVisibility(View.VISIBLE);
                letter4.setVisibility(View.VISIBLE);
                letter5.setVisibility(View.VISIBLE);
                letter6.setVisibility(View.VISIBLE);
                if(Hawk.get("GuidNumber", false)){
                    letterNu1.setVisibility(View.VISIBLE);
                    letterNu2.setVisibility(View.VISIBLE);
                    letterNu3.setVisibility(View.VISIBLE);
                    letterNu4.setVisibility(View.VISIBLE);
                    letterNu5.setVisibility(View.VISIBLE);
                    letterNu6.setVisibility(View.VISIBLE);
                }
                YoYo.with(Techniques.RotateIn)
                        .duration(1000)
                        .repeat(0)
                        .playOn(letter1);
                YoYo.with(Techniques.RotateIn)
                        .duration(1000)
                        .repeat(0)
                        .playOn(letter2);
                YoYo.with(Techniques.RotateIn)
                        .duration(1000)
                        .repeat(0)
                        .playOn(letter3);
                YoYo.with(Techniques.RotateIn)
                        .duration(1000)
                        .repeat(0)
                        .playOn(letter4);
                YoYo.with(Techniques.RotateIn)
                        .duration(1000)
                        .repeat(0)
                        .playOn(letter5);
                YoYo.with(Techniques.RotateIn)
                        .duration(1000)
                        .repeat(0)
                        .playOn(letter6);


                for (int j = 0; j<alphabetCharArray.length; j++)
                    if(charArray[0]== alphabetCharArray[j])
                        Glide.with(getApplicationContext())
                                .load(letterId[j])
                                .into(letter1);

                for (int j = 0; j<alphabetCharArray.length; j++)
                    if(charArray[1]== alphabetCharArray[j])
                        Glide.with(getApplicationContext())
                                .load(letterId[j])
                                .into(letter2);
                for (int j = 0; j<alphabetCharArray.length; j++)
                    if(charArray[2]== alphabetCharArray[j])
                        Glide.with(getApplicationContext())
                                .load(letterId[j])
                                .into(letter3);
                for (int j = 0; j<alphabetCharArray.length; j++)
                    if(charArray[3]== alphabetCharArray[j])
                        Glide.with(getApplicationContext())
                                .load(letterId[j])
                                .into(letter4);
                for (int j = 0; j<alphabetCharArray.length; j++)
                    if(charArray[4]== alphabetCharArray[j]){
                        Glide.with(getApplicationContext())
                                .load(letterId[j])
                                .into(letter5);
                    }
                for (int j = 0; j<alphabetCharArray.length; j++)
                    if(charArray[5]== alphabetCharArray[j])
                        Glide.with(getApplicationContext())
                                .load(letterId[j])
                                .into(letter6);

                /*solve angle degree*/

                x1 = radias*(Float.parseFloat(String.valueOf(Math.cos(degrees[0]))));
                x2 = radias*(Float.parseFloat(String.valueOf(Math.cos(degrees[1]))));
                x3 = radias*(Float.parseFloat(String.valueOf(Math.cos(degrees[2]))));
                x4 = radias*(Float.parseFloat(String.valueOf(Math.cos(degrees[3]))));
                x5 = radias*(Float.parseFloat(String.valueOf(Math.cos(degrees[4]))));
                x6 = radias*(Float.parseFloat(String.valueOf(Math.cos(degrees[5]))));

                y1 = radias*(Float.parseFloat(String.valueOf(Math.sin(degrees[0]))));
                y2 = radias*(Float.parseFloat(String.valueOf(Math.sin(degrees[1]))));
                y3 = radias*(Float.parseFloat(String.valueOf(Math.sin(degrees[2]))));
                y4 = radias*(Float.parseFloat(String.valueOf(Math.sin(degrees[3]))));
                y5 = radias*(Float.parseFloat(String.valueOf(Math.sin(degrees[4]))));
                y6 = radias*(Float.parseFloat(String.valueOf(Math.sin(degrees[5]))));

                if(theme==0){
                     xNu1 = (radias-letterWidth_px)*(Float.parseFloat(String.valueOf(Math.cos(degrees[0]))));
                     xNu2 = (radias-letterWidth_px)*(Float.parseFloat(String.valueOf(Math.cos(degrees[1]))));
                    xNu3 = (radias-letterWidth_px)*(Float.parseFloat(String.valueOf(Math.cos(degrees[2]))));
                    xNu4 = (radias-letterWidth_px)*(Float.parseFloat(String.valueOf(Math.cos(degrees[3]))));
                    xNu5 = (radias-letterWidth_px)*(Float.parseFloat(String.valueOf(Math.cos(degrees[4]))));
                    xNu6 = (radias-letterWidth_px)*(Float.parseFloat(String.valueOf(Math.cos(degrees[5]))));

                     yNu1 = (radias-letterWidth_px)*(Float.parseFloat(String.valueOf(Math.sin(degrees[0]))));
                     yNu2 = (radias-letterWidth_px)*(Float.parseFloat(String.valueOf(Math.sin(degrees[1]))));
                    yNu3 = (radias-letterWidth_px)*(Float.parseFloat(String.valueOf(Math.sin(degrees[2]))));
                    yNu4 = (radias-letterWidth_px)*(Float.parseFloat(String.valueOf(Math.sin(degrees[3]))));
                    yNu5 = (radias-letterWidth_px)*(Float.parseFloat(String.valueOf(Math.sin(degrees[4]))));
                    yNu6 = (radias-letterWidth_px)*(Float.parseFloat(String.valueOf(Math.sin(degrees[5]))));
                }else if(theme==1){
                    xNu1 = (radias+letterWidth_px)*(Float.parseFloat(String.valueOf(Math.cos(degrees[0]))));
                    xNu2 = (radias+letterWidth_px)*(Float.parseFloat(String.valueOf(Math.cos(degrees[1]))));
                    xNu3 = (radias+letterWidth_px)*(Float.parseFloat(String.valueOf(Math.cos(degrees[2]))));
                    xNu4 = (radias+letterWidth_px)*(Float.parseFloat(String.valueOf(Math.cos(degrees[3]))));
                    xNu5 = (radias+letterWidth_px)*(Float.parseFloat(String.valueOf(Math.cos(degrees[4]))));
                    xNu6 = (radias+letterWidth_px)*(Float.parseFloat(String.valueOf(Math.cos(degrees[5]))));

                    yNu1 = (radias+letterWidth_px)*(Float.parseFloat(String.valueOf(Math.sin(degrees[0]))));
                    yNu2 = (radias+letterWidth_px)*(Float.parseFloat(String.valueOf(Math.sin(degrees[1]))));
                    yNu3 = (radias+letterWidth_px)*(Float.parseFloat(String.valueOf(Math.sin(degrees[2]))));
                    yNu4 = (radias+letterWidth_px)*(Float.parseFloat(String.valueOf(Math.sin(degrees[3]))));
                    yNu5 = (radias+letterWidth_px)*(Float.parseFloat(String.valueOf(Math.sin(degrees[4]))));
                    yNu6 = (radias+letterWidth_px)*(Float.parseFloat(String.valueOf(Math.sin(degrees[5]))));

                }
                letter1.setX(x1);
                letter1.setY(y1);

                letter2.setX(x2);
                letter2.setY(y2);

                letter3.setX(x3);
                letter3.setY(y3);

                letter4.setX(x4);
                letter4.setY(y4);

                letter5.setX(x5);
                letter5.setY(y5);

                letter6.setX(x6);
                letter6.setY(y6);

                letterNu1.setX(xNu1);
                letterNu1.setY(yNu1);

                letterNu2.setX(xNu2);
                letterNu2.setY(yNu2);

                letterNu3.setX(xNu3);
                letterNu3.setY(yNu3);

                letterNu4.setX(xNu4);
                letterNu4.setY(yNu4);

                letterNu5.setX(xNu5);
                letterNu5.setY(yNu5);

                letterNu6.setX(xNu6);
                letterNu6.setY(yNu6);
                letter1.setRotation(25);
                letter2.setRotation(20);
                letter3.setRotation(17);
                letter4.setRotation(10);
                letter5.setRotation(28);
                letter6.setRotation(4);
                break;
            case 7:
                // Seven slots, 6.2431855 / 7 = 0.8919 rad apart.
                angleStep = 6.2431855F / charArray.length;
                for (int k =0; k <charArray.length; k++) {
                    degrees[k] = k * angleStep;
                }

                letter1.setVisibility(View.VISIBLE);
                letter2.setVisibility(View.VISIBLE);
                letter3.setVisibility(View.VISIBLE);
                letter4.setVisibility(View.VISIBLE);
                letter5.setVisibility(View.VISIBLE);
                letter6.setVisibility(View.VISIBLE);
                letter7.setVisibility(View.VISIBLE);
                if(Hawk.get("GuidNumber", false)){
                    letterNu1.setVisibility(View.VISIBLE);
                    letterNu2.setVisibility(View.VISIBLE);
                    letterNu3.setVisibility(View.VISIBLE);
                    letterNu4.setVisibility(View.VISIBLE);
                    letterNu5.setVisibility(View.VISIBLE);
                    letterNu6.setVisibility(View.VISIBLE);
                    letterNu7.setVisibility(View.VISIBLE);
                }

                YoYo.with(Techniques.RotateIn)
                        .duration(1000)
                        .repeat(0)
                        .playOn(letter1);
                YoYo.with(Techniques.RotateIn)
                        .duration(1000)
                        .repeat(0)
                        .playOn(letter2);
                YoYo.with(Techniques.RotateIn)
                        .duration(1000)
                        .repeat(0)
                        .playOn(letter3);
                YoYo.with(Techniques.RotateIn)
                        .duration(1000)
                        .repeat(0)
                        .playOn(letter4);
                YoYo.with(Techniques.RotateIn)
                        .duration(1000)
                        .repeat(0)
                        .playOn(letter5);
                YoYo.with(Techniques.RotateIn)
                        .duration(1000)
                        .repeat(0)
                        .playOn(letter6);
                // The seventh letter zooms in instead of rotating in.
                YoYo.with(Techniques.ZoomIn)
                        .duration(1000)
                        .repeat(0)
                        .playOn(letter7);


                for (int j = 0; j<alphabetCharArray.length; j++)
                    if(charArray[0]== alphabetCharArray[j])
                        Glide.with(getApplicationContext())
                                .load(letterId[j])
                                .into(letter1);

                for (int j = 0; j<alphabetCharArray.length; j++)
                    if(charArray[1]== alphabetCharArray[j])
                        Glide.with(getApplicationContext())
                                .load(letterId[j])
                                .into(letter2);
                for (int j = 0; j<alphabetCharArray.length; j++)
                    if(charArray[2]== alphabetCharArray[j])
                        Glide.with(getApplicationContext())
                                .load(letterId[j])
                                .into(letter3);
                for (int j = 0; j<alphabetCharArray.length; j++)
                    if(charArray[3]== alphabetCharArray[j])
                        Glide.with(getApplicationContext())
                                .load(letterId[j])
                                .into(letter4);
                for (int j = 0; j<alphabetCharArray.length; j++)
                    if(charArray[4]== alphabetCharArray[j]){
                        Glide.with(getApplicationContext())
                                .load(letterId[j])
                                .into(letter5);
                    }
                for (int j = 0; j<alphabetCharArray.length; j++)
                    if(charArray[5]== alphabetCharArray[j])
                        Glide.with(getApplicationContext())
                                .load(letterId[j])
                                .into(letter6);
                for (int j = 0; j<alphabetCharArray.length; j++)
                    if(charArray[6]== alphabetCharArray[j])
                        Glide.with(getApplicationContext())
                                .load(letterId[j])
                                .into(letter7);


                /*solve angle degree*/

                x1 = radias*(Float.parseFloat(String.valueOf(Math.cos(degrees[0]))));
                x2 = radias*(Float.parseFloat(String.valueOf(Math.cos(degrees[1]))));
                x3 = radias*(Float.parseFloat(String.valueOf(Math.cos(degrees[2]))));
                x4 = radias*(Float.parseFloat(String.valueOf(Math.cos(degrees[3]))));
                x5 = radias*(Float.parseFloat(String.valueOf(Math.cos(degrees[4]))));
                x6 = radias*(Float.parseFloat(String.valueOf(Math.cos(degrees[5]))));
                x7 = radias*(Float.parseFloat(String.valueOf(Math.cos(degrees[6]))));

                y1 = radias*(Float.parseFloat(String.valueOf(Math.sin(degrees[0]))));
                y2 = radias*(Float.parseFloat(String.valueOf(Math.sin(degrees[1]))));
                y3 = radias*(Float.parseFloat(String.valueOf(Math.sin(degrees[2]))));
                y4 = radias*(Float.parseFloat(String.valueOf(Math.sin(degrees[3]))));
                y5 = radias*(Float.parseFloat(String.valueOf(Math.sin(degrees[4]))));
                y6 = radias*(Float.parseFloat(String.valueOf(Math.sin(degrees[5]))));
                y7 = radias*(Float.parseFloat(String.valueOf(Math.sin(degrees[6]))));

                if(theme==0){
                     xNu1 = (radias-letterWidth_px)*(Float.parseFloat(String.valueOf(Math.cos(degrees[0]))));
                     xNu2 = (radias-letterWidth_px)*(Float.parseFloat(String.valueOf(Math.cos(degrees[1]))));
                     xNu3 = (radias-letterWidth_px)*(Float.parseFloat(String.valueOf(Math.cos(degrees[2]))));
                     xNu4 = (radias-letterWidth_px)*(Float.parseFloat(String.valueOf(Math.cos(degrees[3]))));
                     xNu5 = (radias-letterWidth_px)*(Float.parseFloat(String.valueOf(Math.cos(degrees[4]))));
                     xNu6 = (radias-letterWidth_px)*(Float.parseFloat(String.valueOf(Math.cos(degrees[5]))));
                     xNu7 = (radias-letterWidth_px)*(Float.parseFloat(String.valueOf(Math.cos(degrees[6]))));


                     yNu1 = (radias-letterWidth_px)*(Float.parseFloat(String.valueOf(Math.sin(degrees[0]))));
                     yNu2 = (radias-letterWidth_px)*(Float.parseFloat(String.valueOf(Math.sin(degrees[1]))));
                     yNu3 = (radias-letterWidth_px)*(Float.parseFloat(String.valueOf(Math.sin(degrees[2]))));
                     yNu4 = (radias-letterWidth_px)*(Float.parseFloat(String.valueOf(Math.sin(degrees[3]))));
                     yNu5 = (radias-letterWidth_px)*(Float.parseFloat(String.valueOf(Math.sin(degrees[4]))));
                     yNu6 = (radias-letterWidth_px)*(Float.parseFloat(String.valueOf(Math.sin(degrees[5]))));
                     yNu7 = (radias-letterWidth_px)*(Float.parseFloat(String.valueOf(Math.sin(degrees[6]))));
                 }else if(theme==1){
                     xNu1 = (radias+letterWidth_px)*(Float.parseFloat(String.valueOf(Math.cos(degrees[0]))));
                     xNu2 = (radias+letterWidth_px)*(Float.parseFloat(String.valueOf(Math.cos(degrees[1]))));
                     xNu3 = (radias+letterWidth_px)*(Float.parseFloat(String.valueOf(Math.cos(degrees[2]))));
                     xNu4 = (radias+letterWidth_px)*(Float.parseFloat(String.valueOf(Math.cos(degrees[3]))));
                     xNu5 = (radias+letterWidth_px)*(Float.parseFloat(String.valueOf(Math.cos(degrees[4]))));
                     xNu6 = (radias+letterWidth_px)*(Float.parseFloat(String.valueOf(Math.cos(degrees[5]))));
                     xNu7 = (radias+letterWidth_px)*(Float.parseFloat(String.valueOf(Math.cos(degrees[6]))));


                     yNu1 = (radias+letterWidth_px)*(Float.parseFloat(String.valueOf(Math.sin(degrees[0]))));
                     yNu2 = (radias+letterWidth_px)*(Float.parseFloat(String.valueOf(Math.sin(degrees[1]))));
                     yNu3 = (radias+letterWidth_px)*(Float.parseFloat(String.valueOf(Math.sin(degrees[2]))));
                     yNu4 = (radias+letterWidth_px)*(Float.parseFloat(String.valueOf(Math.sin(degrees[3]))));
                     yNu5 = (radias+letterWidth_px)*(Float.parseFloat(String.valueOf(Math.sin(degrees[4]))));
                     yNu6 = (radias+letterWidth_px)*(Float.parseFloat(String.valueOf(Math.sin(degrees[5]))));
                     yNu7 = (radias+letterWidth_px)*(Float.parseFloat(String.valueOf(Math.sin(degrees[6]))));
                 }
                letter1.setX(x1);
                letter1.setY(y1);

                letter2.setX(x2);
                letter2.setY(y2);

                letter3.setX(x3);
                letter3.setY(y3);

                letter4.setX(x4);
                letter4.setY(y4);

                letter5.setX(x5);
                letter5.setY(y5);

                letter6.setX(x6);
                letter6.setY(y6);

                letter7.setX(x7);
                letter7.setY(y7);

                letterNu1.setX(xNu1);
                letterNu1.setY(yNu1);

                letterNu2.setX(xNu2);
                letterNu2.setY(yNu2);

                letterNu3.setX(xNu3);
                letterNu3.setY(yNu3);

                letterNu4.setX(xNu4);
                letterNu4.setY(yNu4);

                letterNu5.setX(xNu5);
                letterNu5.setY(yNu5);

                letterNu6.setX(xNu6);
                letterNu6.setY(yNu6);

                letterNu7.setX(xNu7);
                letterNu7.setY(yNu7);
                letter1.setRotation(25);
                letter2.setRotation(20);
                letter3.setRotation(17);
                letter4.setRotation(10);
                letter5.setRotation(28);
                letter6.setRotation(4);
                letter7.setRotation(8);
                break;

        }
    }

}
