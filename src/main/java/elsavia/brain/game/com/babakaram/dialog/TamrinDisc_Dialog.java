package elsavia.brain.game.com.babakaram.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import java.util.ArrayList;
import java.util.Collections;

import elsavia.brain.game.com.babakaram.R;
import elsavia.brain.game.com.babakaram.StaticUtils;
import elsavia.brain.game.com.babakaram.activity_match.List;
import elsavia.brain.game.com.babakaram.activity_match.Question;

/**
 * Describes the practice round and starts it, as MatchDisc_Dialog does for a league: the question
 * ids are shuffled into List.questionRand and Question is started with the dialog's arguments
 * (MatchType, MatchNo, MatchTime...) as its extras.
 */
public class TamrinDisc_Dialog extends DialogFragment {

    /**
     * The bound on question ids that MatchDisc_Dialog uses before a subject gives its own; the
     * practice questions have no count of their own.
     */
    private static final int QUESTION_TABLE_SIZE = 1426;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenDialogStyle);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_match_start, container, false);
        describe(view.findViewById(R.id.iv_subject), view.findViewById(R.id.tv_title), view.findViewById(R.id.tv_message));
        View tv_start = view.findViewById(R.id.tv_start);
        tv_start.setOnClickListener(v -> {
            StaticUtils.btnClickAnimate(tv_start, getActivity());
            onStartClicked();
        });
        return view;
    }

    protected void describe(ImageView iv_subject, TextView tv_title, TextView tv_message) {
        iv_subject.setImageResource(R.mipmap.logo);
        tv_title.setText(R.string.match_practice);
        tv_message.setText(getString(R.string.dialog_tamrin_disc, requireArguments().getInt("MatchTime")));
    }

    protected void onStartClicked() {
        startQuestion(QUESTION_TABLE_SIZE);
    }

    /**
     * Shuffles the ids 1..questionTableSize-1 into List.questionRand, takes the first as
     * List.questionNu and starts Question.
     */
    protected void startQuestion(int questionTableSize) {
        List.questionRand = new ArrayList<>();
        for (int index = 1; index < questionTableSize; index++) {
            List.questionRand.add(index);
        }
        Collections.shuffle(List.questionRand);
        List.counterQuestion = 0;
        List.counter = 0;
        List.questionNu = List.questionRand.get(List.counter);
        Intent intent = new Intent(getActivity(), Question.class);
        intent.putExtras(requireArguments());
        startActivity(intent);
        dismissAllowingStateLoss();
    }
}
