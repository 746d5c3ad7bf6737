/*
 * Shows the subject wheel and reacts to slice taps. When the view is created, the eight flags from
 * the GameState singleton are copied into the static array BirthActivity.ss. A tap on a slice
 * whose flag is true broadcasts a "SubjectSelected" intent carrying the slice number, and a tap on
 * any other slice shows a short toast.
 */
package elsavia.brain.game.com.babakaram.fragment_daily;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import elsavia.brain.game.com.babakaram.CircleSubjectView;
import elsavia.brain.game.com.babakaram.R;
import elsavia.brain.game.com.babakaram.activity.BirthActivity;
import elsavia.brain.game.com.babakaram.model.GameState;

public class Circle_Fragment extends Fragment {

    private CircleSubjectView circleSubjectView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_circle, container, false);
        circleSubjectView = view.findViewById(R.id.circleSubjectView);

        final GameState singletonGameState = GameState.getSingletonGameState();
        // Copied only when the view is created, so later changes in GameState are not seen until
        // the view is rebuilt; indices are zero-based, so Ss1 goes to ss[0] and Ss8 to ss[7].
        BirthActivity.ss[0] = singletonGameState.isSs1();
        BirthActivity.ss[1] = singletonGameState.isSs2();
        BirthActivity.ss[2] = singletonGameState.isSs3();
        BirthActivity.ss[3] = singletonGameState.isSs4();
        BirthActivity.ss[4] = singletonGameState.isSs5();
        BirthActivity.ss[5] = singletonGameState.isSs6();
        BirthActivity.ss[6] = singletonGameState.isSs7();
        BirthActivity.ss[7] = singletonGameState.isSs8();

        circleSubjectView.setOnSliceClickListener(new CircleSubjectView.OnSliceClickListener() {
            @Override
            public void onSlickClick(int sliceNumber) {
                // ss is indexed directly by the slice number, so slice numbers must fall in 0 to
                // 7; slice 2, for example, reads the copy of isSs3.
                if (BirthActivity.ss[sliceNumber]) {
                    /* open selected subject */
                    Intent intent = new Intent("SubjectSelected");
                    intent.putExtra("Subject", sliceNumber);
                    if (getContext() != null) {
                        // Limits the broadcast to receivers in this app's own package.
                        intent.setPackage(getContext().getPackageName());
                    }
                    if (getActivity() != null) {
                        getActivity().sendBroadcast(intent);
                    }

                } else {
                    // Reached for a slice whose copied flag is false.
                    if (getContext() != null) {
                        Toast.makeText(getContext(),
                                "این موضوع قبلا انتخاب شده",
                                Toast.LENGTH_SHORT).show();
                    }
                }


            }
        });
        return view;
    }
}
