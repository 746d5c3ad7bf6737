package elsavia.brain.game.com.babakaram.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import androidx.core.content.ContextCompat;

import com.airbnb.lottie.LottieAnimationView;

import elsavia.brain.game.com.babakaram.ActivityEnhanced2;

public class LevelActivity extends ActivityEnhanced2 implements View.OnClickListener {

    class YesWordNumberListReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            guidNu();
        }

    }

    FinishReceiver finishReceiver;
    YesWordNumberListReceiver yesWordNumberListReceiver;
    IntentFilter intentFilter;
    IntentFilter intentFilter2;
    LottieAnimationView iv_success;
    String[] userWords;
    private int i = 265;

    public char[] charArray = {'پ', 'ب', 'ا','پ'};
    /**
     * Remaining uses per charArray position, with chNu1 for index 0. A count goes negative when a
     * letter is used more often than its master allows.
     */
    int chNu1 = 0;
    int chNu2 = 0;
    int chNu3 = 0;
    int chNu4 = 0;
    int chNu5 = 0;
    int chNu6 = 0;
    int chNu7 = 0;

    int chNuMaster1 = 0;
    int chNuMaster2 = 0;
    int chNuMaster3 = 0;
    int chNuMaster4 = 0;
    int chNuMaster5 = 0;
    int chNuMaster6 = 0;
    int chNuMaster7 = 0;

    // Resets the letter counts and subtracts every letter already used in the user's words.
    private void setLetterNu() {
        String mystring = "";
        // userWords[0] holds the word count and the words sit at 1..count. A non-numeric first
        // entry throws NumberFormatException, and a count of zero leaves every letter at its
        // master value.
        for (int i = 1; i <= Integer.parseInt(userWords[0]); i++) {
            mystring = mystring.concat(userWords[i]);
        }
        // Alef with madda is folded into plain alef so it uses up the same letter.
        mystring = mystring.replace('آ', 'ا');
        chNu1 =chNuMaster1;
        chNu2=chNuMaster2;
        chNu3=chNuMaster3;
        chNu4=chNuMaster4;
        chNu5=chNuMaster5;
        chNu6=chNuMaster6;
        chNu7=chNuMaster7;
        if(mystring.length()!=0){
        for (int j = 0; j < mystring.length(); j++) {
            // Only lengths 2 to 7 are matched; any other length leaves all counts at their master
            // values.
            if (charArray.length == 2) {
                if (mystring.charAt(j) == charArray[0]) chNu1 -= 1;
                if (mystring.charAt(j) == charArray[1]) chNu2 -= 1;
            } else if (charArray.length == 3) {
                if (mystring.charAt(j) == charArray[0]) chNu1 -= 1;
                if (mystring.charAt(j) == charArray[1]) chNu2 -= 1;
                if (mystring.charAt(j) == charArray[2]) chNu3 -= 1;
            } else if (charArray.length == 4) {
                if (mystring.charAt(j) == charArray[0]) chNu1 -= 1;
                if (mystring.charAt(j) == charArray[1]) chNu2 -= 1;
                if (mystring.charAt(j) == charArray[2]) chNu3 -= 1;
                // A letter listed twice, as 'پ' is here, lowers both of its counts on each use:
                // the word "پاپ" takes 2 from chNu1 and chNu4 and 1 from chNu3.
                if (mystring.charAt(j) == charArray[3]) chNu4 -= 1;
            } else if (charArray.length == 5) {

                if (mystring.charAt(j) == charArray[0]) chNu1 -= 1;
                if (mystring.charAt(j) == charArray[1]) chNu2 -= 1;
                if (mystring.charAt(j) == charArray[2]) chNu3 -= 1;
                if (mystring.charAt(j) == charArray[3]) chNu4 -= 1;
                if (mystring.charAt(j) == charArray[4]) chNu5 -= 1;

            } else if (charArray.length == 6) {

                if (mystring.charAt(j) == charArray[0]) chNu1 -= 1;
                if (mystring.charAt(j) == charArray[1]) chNu2 -= 1;
                if (mystring.charAt(j) == charArray[2]) chNu3 -= 1;
                if (mystring.charAt(j) == charArray[3]) chNu4 -= 1;
                if (mystring.charAt(j) == charArray[4]) chNu5 -= 1;
                if (mystring.charAt(j) == charArray[5]) chNu6 -= 1;


            } else if (charArray.length == 7) {
                if (mystring.charAt(j) == charArray[0]) chNu1 -= 1;
                if (mystring.charAt(j) == charArray[1]) chNu2 -= 1;
                if (mystring.charAt(j) == charArray[2]) chNu3 -= 1;
                if (mystring.charAt(j) == charArray[3]) chNu4 -= 1;
                if (mystring.charAt(j) == charArray[4]) chNu5 -= 1;
                if (mystring.charAt(j) == charArray[5]) chNu6 -= 1;
                if (mystring.charAt(j) == charArray[6]) chNu7 -= 1;

            }

        }}
            // The animation plays on every call, even with no words.
            iv_success.playAnimation();
        }

    @Override
    protected void onStart() {
        super.onStart();
        finishReceiver = new LevelActivity.FinishReceiver();
        intentFilter = new IntentFilter("FINISH");
        // Not exported, so only this app's broadcasts reach these receivers.
        ContextCompat.registerReceiver(this,finishReceiver, intentFilter,ContextCompat.RECEIVER_NOT_EXPORTED);
        yesWordNumberListReceiver = new YesWordNumberListReceiver();
        intentFilter2 = new IntentFilter("YESWORDNUMBER");
        ContextCompat.registerReceiver(this,yesWordNumberListReceiver, intentFilter2,ContextCompat.RECEIVER_NOT_EXPORTED);

    }
    @Override
    protected void onStop() {
        super.onStop();
        // New receivers are created in each onStart, so every register must be matched by exactly
        // one unregister here.
        unregisterReceiver(finishReceiver);
        unregisterReceiver(yesWordNumberListReceiver);

    }

}
