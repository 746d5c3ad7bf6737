package elsavia.brain.game.com.babakaram.activity;

import android.view.View;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;

import elsavia.brain.game.com.babakaram.ActivityEnhanced2;
import elsavia.brain.game.com.babakaram.R;

// Letter scale animations, and checks whether a typed word was already used or exists in the admin word lists.
public class LevelActivity extends ActivityEnhanced2 implements View.OnClickListener {

    ImageView letter1, letter2, letter3;
    float x1,x2,x3,xx1,xx2,xx3,y1,y2,y3,yy1,yy2,yy3;
    private int i = 265;
    int[] selectedLetters;
    String[] userWords;
    /**
     * Static, so every instance of this activity shares the same list.
     */
    public static String[] userRWords;
    String[] adminWords;
    String[] adminRWords;
    int adminWordIndex;
    int adminRWordIndex;
    String userWord = "";
    boolean isGame;

    private void startAnimationLetter3(){


        // The sound plays only when the count of selected letters is 2 to 7, sound is on
        // (soundSituation == 1) and the player is ready. Any other count stays silent.
        switch (selectedLetters[0]) {
            case 2:
                if ((MainActivity.soundSituation == 1) && (MainActivity.s.isSoundReady))
                    MainActivity.s.playShortResource(R.raw.mono);
                break;
            case 3:
                if ((MainActivity.soundSituation == 1) && (MainActivity.s.isSoundReady))
                    MainActivity.s.playShortResource(R.raw.mono);
                break;
            case 4:
                if ((MainActivity.soundSituation == 1) && (MainActivity.s.isSoundReady))
                    MainActivity.s.playShortResource(R.raw.mono);
                break;
            case 5:
                if ((MainActivity.soundSituation == 1) && (MainActivity.s.isSoundReady))
                    MainActivity.s.playShortResource(R.raw.mono);
                break;
            case 6:
                if ((MainActivity.soundSituation == 1) && (MainActivity.s.isSoundReady))
                    MainActivity.s.playShortResource(R.raw.mono);
                break;
            case 7:
                if ((MainActivity.soundSituation == 1) && (MainActivity.s.isSoundReady))
                    MainActivity.s.playShortResource(R.raw.mono);
                break;
            default:
                break;
        }


        letter3.clearAnimation();
        // The pivot uses half the view size, with int division. For example, x3 = 100 and width 81
        // give 100 + 40 = 140.
        xx3 = x3 + letter3.getWidth()/2;;
        yy3 = y3 + letter3.getHeight()/2;;

        AnimationSet animationSet = new AnimationSet(false);

        // Grows from 1.0 to 1.6, then the second animation shrinks from 1.6 to 1.4. Each runs for
        // 1000 ms.
        ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 1.6f, 1.0f,1.6f, xx3, yy3);
        ScaleAnimation scaleAnimation2 = new ScaleAnimation(1.6f, 1.4f, 1.6f, 1.4f, xx3, yy3);

        scaleAnimation.setDuration(1000);
        scaleAnimation2.setDuration(1000);

        animationSet.addAnimation(scaleAnimation);
        animationSet.addAnimation(scaleAnimation2);
        // fillAfter keeps the final scale after the animation ends instead of snapping back to
        // 1.0.
        scaleAnimation.setFillAfter(true);
        scaleAnimation2.setFillAfter(true);
        letter3.setAnimation(scaleAnimation);
        letter3.setAnimation(scaleAnimation2);
    }

    private void startAnimationLetter2(){


        switch (selectedLetters[0]) {
            case 2:
                if ((MainActivity.soundSituation == 1) && (MainActivity.s.isSoundReady))
                    MainActivity.s.playShortResource(R.raw.mono);
                break;
            case 3:
                if ((MainActivity.soundSituation == 1) && (MainActivity.s.isSoundReady))
                    MainActivity.s.playShortResource(R.raw.mono);
                break;
            case 4:
                if ((MainActivity.soundSituation == 1) && (MainActivity.s.isSoundReady))
                    MainActivity.s.playShortResource(R.raw.mono);
                break;
            case 5:
                if ((MainActivity.soundSituation == 1) && (MainActivity.s.isSoundReady))
                    MainActivity.s.playShortResource(R.raw.mono);
                break;
            case 6:
                if ((MainActivity.soundSituation == 1) && (MainActivity.s.isSoundReady))
                    MainActivity.s.playShortResource(R.raw.mono);
                break;
            case 7:
                if ((MainActivity.soundSituation == 1) && (MainActivity.s.isSoundReady))
                    MainActivity.s.playShortResource(R.raw.mono);
                break;
            default:
                break;
        }
        letter2.clearAnimation();
        // Same pivot rule as letter 3, using half of letter2's size.
        xx2 = x2 + letter2.getWidth()/2;;
        yy2 = y2 + letter2.getHeight()/2;;

        AnimationSet animationSet = new AnimationSet(false);

        ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 1.6f, 1.0f,1.6f, xx2, yy2);
        ScaleAnimation scaleAnimation2 = new ScaleAnimation(1.6f, 1.4f, 1.6f, 1.4f, xx2, yy2);

        scaleAnimation.setDuration(1000);
        scaleAnimation2.setDuration(1000);

        animationSet.addAnimation(scaleAnimation);
        animationSet.addAnimation(scaleAnimation2);
        scaleAnimation.setFillAfter(true);
        scaleAnimation2.setFillAfter(true);
        letter2.setAnimation(scaleAnimation);
        letter2.setAnimation(scaleAnimation2);
    }


    private void startAnimationLetter1(){


        switch (selectedLetters[0]) {
            case 2:
                if ((MainActivity.soundSituation == 1) && (MainActivity.s.isSoundReady))
                    MainActivity.s.playShortResource(R.raw.mono);
                break;
            case 3:
                if ((MainActivity.soundSituation == 1) && (MainActivity.s.isSoundReady))
                    MainActivity.s.playShortResource(R.raw.mono);
                break;
            case 4:
                if ((MainActivity.soundSituation == 1) && (MainActivity.s.isSoundReady))
                    MainActivity.s.playShortResource(R.raw.mono);
                break;
            case 5:
                if ((MainActivity.soundSituation == 1) && (MainActivity.s.isSoundReady))
                    MainActivity.s.playShortResource(R.raw.mono);
                break;
            case 6:
                if ((MainActivity.soundSituation == 1) && (MainActivity.s.isSoundReady))
                    MainActivity.s.playShortResource(R.raw.mono);
                break;
            case 7:
                if ((MainActivity.soundSituation == 1) && (MainActivity.s.isSoundReady))
                    MainActivity.s.playShortResource(R.raw.mono);
                break;
            default:
                break;
        }
        letter1.clearAnimation();
        // Same pivot rule as letter 3, using half of letter1's size.
        xx1 = x1 + letter1.getWidth()/2;;
        yy1 = y1 + letter1.getHeight()/2;;

        AnimationSet animationSet = new AnimationSet(false);

        ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 1.6f, 1.0f,1.6f, xx1, yy1);
        ScaleAnimation scaleAnimation2 = new ScaleAnimation(1.6f, 1.4f, 1.6f, 1.4f, xx1, yy1);

        scaleAnimation.setDuration(1000);
        scaleAnimation2.setDuration(1000);

        animationSet.addAnimation(scaleAnimation);
        animationSet.addAnimation(scaleAnimation2);
        scaleAnimation.setFillAfter(true);
        scaleAnimation2.setFillAfter(true);
        letter1.setAnimation(scaleAnimation);
        letter1.setAnimation(scaleAnimation2);
    }

    /**
     * selectedLetters[0] is the count, and only slots 1..count are compared. With a count of 0
     * this always returns false.
     */
    public boolean isSelectedBefore(int x){
        for(int i=1;i<=selectedLetters[0];i++){
            if(selectedLetters[i]==x)return true;
        }
        return false;
    }

    /**
     * Keeps this placeholder until an admin lookup matches. It then holds the matched list entry.
     */
    String preUserWord="userWord";
    /**
     * userWords[0] is a numeric count string. "0" skips the loop, and any other non-numeric text
     * makes parseInt throw. The array must hold at least count+1 entries.
     */
    private boolean isUserWordRepeated(String wrd){
        if(userWords[0].compareTo("0")!=0){
            for(int i=1;i<=Integer.parseInt(userWords[0]);i++){
                if(wrd.compareTo(userWords[i])==0) return true;
            }
        }
        return false;
    }

    private boolean isUserRWordRepeated(String wrd){
        // Outside game mode a word never counts as already used in userRWords.
        if(!isGame)return false;
        if(userRWords[0].compareTo("0")!=0){
            for(int i=1;i<=Integer.parseInt(userRWords[0]);i++){
                if(wrd.compareTo(userRWords[i])==0) return true;
            }
        }
        return false;
    }

    /**
     * Looks the word up in adminWords, where slot 0 holds the count as text and slots 1..count
     * hold words. On a match it records adminWordIndex and preUserWord. wrd must be non-empty,
     * because charAt(0) is read when there is no exact match.
     */
    private boolean isUserWordInAdminWords(String wrd){
        for(int i=1;i<=Integer.parseInt(adminWords[0]);i++){
            if(wrd.compareTo(adminWords[i])==0){
                adminWordIndex =i;
                preUserWord=adminWords[i];
                return true;
            }
        }

        // Retry with a leading alef replaced by alef with madda
        if(wrd.charAt(0)=='ا')
        {
            // An exact match always wins over this variant. When only the madda form matches,
            // userWord is overwritten with that form, so later code sees the admin spelling.
            String ww="آ"+wrd.substring(1);
            for(int i=1;i<=Integer.parseInt(adminWords[0]);i++){
                if(ww.compareTo(adminWords[i])==0){
                    adminWordIndex =i;
                    preUserWord=adminWords[i];
                    userWord=ww;
                    return true;
                }
            }
        }


        return false;
    }

    /**
     * Same lookup against adminRWords, recording adminRWordIndex instead. wrd must be non-empty
     * for the same reason.
     */
    private boolean isUserWordInAdminRWords(String wrd){
        for(int i=1;i<=Integer.parseInt(adminRWords[0]);i++){
            if(wrd.compareTo(adminRWords[i])==0){
                adminRWordIndex =i;
                preUserWord=adminRWords[i];
                return true;
            }
        }
        // Retry with a leading alef replaced by alef with madda
        if(wrd.charAt(0)=='ا')
        {
            // On a match here, userWord is rewritten to the madda spelling, as in the admin-word
            // lookup.
            String ww="آ"+wrd.substring(1);
            for(int i=1;i<=Integer.parseInt(adminRWords[0]);i++){
                if(ww.compareTo(adminRWords[i])==0){
                    adminRWordIndex =i;
                    preUserWord=adminRWords[i];
                    userWord=ww;
                    return true;
                }
            }
        }

        return false;
    }

}
