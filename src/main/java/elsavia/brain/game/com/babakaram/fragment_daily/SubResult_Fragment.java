/*
 * Shows the outcome of the current sub-level and records it in the shared GameState singleton. The
 * stored result code picks matching images: 1 right, 0 time over, 2 wrong. The daily result
 * counter is advanced once per fragment instance, and its new value picks which of fifteen slots
 * gets 1 for a right answer or 0 otherwise. The star count is then raised from that counter, and
 * tapping the badi image advances the sub-level and broadcasts "Badi".
 */
package elsavia.brain.game.com.babakaram.fragment_daily;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import elsavia.brain.game.com.babakaram.R;
import elsavia.brain.game.com.babakaram.model.GameState;

public class SubResult_Fragment extends Fragment {

    private ImageView iv_result,iv_badi,iv_sheklak;
    private GameState gameState;
    private int result;
    /**
     * Saved in onSaveInstanceState and read back on recreation, so a configuration change does not
     * advance the daily counter twice.
     */
    private boolean resultCounted;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view= inflater.inflate(R.layout.fragment_sub_result, container, false);

        if (getContext()!=null)
        gameState=GameState.getSingletonGameState();

        iv_sheklak=view.findViewById(R.id.iv_sheklak);
        iv_result = view.findViewById(R.id.iv_result);
        iv_badi = view.findViewById(R.id.iv_badi);


        // Only sub-levels 0 to 2 have stored results. For any other value result stays 0 and the
        // time-over images are shown.
        if(gameState.getCurSubLevel()==0)
            result=gameState.getSubLevelResult0();
        else if(gameState.getCurSubLevel()==1)
            result=gameState.getSubLevelResult1();
        else if(gameState.getCurSubLevel()==2)
            result=gameState.getSubLevelResult2();

        // A result code other than 0, 1 or 2 leaves both images as set in the layout.
        switch (result) {
            case 1:
                iv_sheklak.setImageResource(R.mipmap.right_answer);
                iv_result.setImageResource(R.mipmap.right_answer1);
                break;
            case 0:
                iv_sheklak.setImageResource(R.mipmap.time_is_over);
                iv_result.setImageResource(R.mipmap.time_is_over1);
                break;
            case 2:
                iv_sheklak.setImageResource(R.mipmap.wrong_answer);
                iv_result.setImageResource(R.mipmap.wrong_answer1);
                break;
        }

        // Incremented before the switch, so the first result lands in slot 1. This runs once per
        // fragment, so a recreated view does not count the same result again.
        if (savedInstanceState != null)
            resultCounted = savedInstanceState.getBoolean("resultCounted");
        if (!resultCounted) {
            gameState.addDailyGameResultCounter();
            resultCounted = true;
        }

        // The counter value, not the sub-level, picks the slot. For example, the fourth result of
        // the day goes to slot 4 whichever sub-level it came from.
        switch (gameState.getDailyGameResultCounter()) {
            case 1:
                if(result==1)
                    gameState.setSubLevelStates1(result);
                else gameState.setSubLevelStates1(0);
                break;
            case 2:
                if(result==1)
                    gameState.setSubLevelStates2(result);
                else gameState.setSubLevelStates2(0);
                break;
            case 3:
                if(result==1)
                    gameState.setSubLevelStates3(result);
                else gameState.setSubLevelStates3(0);
                break;
            case 4:
                if(result==1)
                    gameState.setSubLevelStates4(result);
                else gameState.setSubLevelStates4(0);
                break;
            case 5:
                if(result==1)
                    gameState.setSubLevelStates5(result);
                else gameState.setSubLevelStates5(0);
                break;
            case 6:
                if(result==1)
                    gameState.setSubLevelStates6(result);
                else gameState.setSubLevelStates6(0);
                break;
            case 7:
                if(result==1)
                    gameState.setSubLevelStates7(result);
                else gameState.setSubLevelStates7(0);
                break;
            case 8:
                if(result==1)
                    gameState.setSubLevelStates8(result);
                else gameState.setSubLevelStates8(0);
                break;
            case 9:
                if(result==1)
                    gameState.setSubLevelStates9(result);
                else gameState.setSubLevelStates9(0);
                break;
            case 10:
                if(result==1)
                    gameState.setSubLevelStates10(result);
                else gameState.setSubLevelStates10(0);
                break;
            case 11:
                if(result==1)
                    gameState.setSubLevelStates11(result);
                else gameState.setSubLevelStates11(0);
                break;
            case 12:
                if(result==1)
                    gameState.setSubLevelStates12(result);
                else gameState.setSubLevelStates12(0);
                break;
            case 13:
                if(result==1)
                    gameState.setSubLevelStates13(result);
                else gameState.setSubLevelStates13(0);
                break;
            case 14:
                if(result==1)
                    gameState.setSubLevelStates14(result);
                else gameState.setSubLevelStates14(0);
                break;
            case 15:
                if(result==1)
                    gameState.setSubLevelStates15(result);
                else gameState.setSubLevelStates15(0);
                break;

            // Results past the fifteenth are counted but not stored in any slot.
            default: break;
        }
        // The checks run from lowest to highest threshold, so the highest one reached wins. For
        // example, a counter of 13 sets 1 then 2, leaving 2 stars.
        if( gameState.getDailyGameResultCounter()>=3)
            gameState.setStar(1);
        if( gameState.getDailyGameResultCounter()>=12)
            gameState.setStar(2);
        if( gameState.getDailyGameResultCounter()>=15)
            gameState.setStar(3);

        iv_badi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Advances the sub-level before broadcasting, so the receiver of "Badi" already
                // sees the next sub-level.
                gameState.addCurSubLevel();
                Intent intentBadi=new Intent("Badi");
                if (getContext()!=null)
                intentBadi.setPackage(getContext().getPackageName());
                if (getActivity()!=null)
                getActivity().sendBroadcast(intentBadi);
            }
        });

        return view;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Persists the flag so that onCreateView can restore it after recreation.
        outState.putBoolean("resultCounted", resultCounted);
    }
}
