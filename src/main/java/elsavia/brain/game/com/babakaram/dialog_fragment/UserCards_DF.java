/*
 * Full-screen dialog that shows nine card images and, on opening, steps through the first few of
 * them automatically. A Handler reposts one Runnable every 350 ms. Each run passes the next card
 * to onClick, which plays a sound, animates that card into the Placeholder and updates the label,
 * then gives the card a tick background. The value stored under USER_BOOK sets how many steps run,
 * and onDestroyView clears the Handler so no queued step touches the views afterwards.
 */
package elsavia.brain.game.com.babakaram.dialog_fragment;

import android.os.Bundle;
import android.os.Handler;
import android.transition.TransitionManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Placeholder;
import androidx.fragment.app.DialogFragment;

import elsavia.brain.game.com.babakaram.Hawk;
import elsavia.brain.game.com.babakaram.R;
import elsavia.brain.game.com.babakaram.activity.MainActivity;

public class UserCards_DF extends DialogFragment implements View.OnClickListener{

    private ImageView iv_back;
    private TextView tv_book;
    private Placeholder placeHolder;
    private ConstraintLayout constraintLayout;
    /**
     * Created in onCreateView, so posted steps run on that thread's looper; kept as a field so
     * onDestroyView can clear its queue.
     */
    private Handler h;
    private ImageView iv_card1,iv_card2,iv_card3,iv_card4,iv_card5,iv_card6,iv_card7,iv_card8,iv_card9;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_usercards, container, false);
        initViews(view);

        // One-element array so the anonymous Runnable can change the counter, since captured
        // locals must be effectively final.
        final int[] i = {0};
        // Default 1; this is the last step number, so a stored 3 runs steps 1, 2 and 3.
        int max=Hawk.get("USER_BOOK",1);
        h=new Handler();
        // reveals the unlocked cards one after another
        h.post(new Runnable() {
            @Override
            public void run() {
                try {
                    // The counter is advanced before matching, so the first run handles card 1;
                    // calling onClick directly also plays the card sound for each revealed card.
                    i[0] =i[0]+1;
                if (i[0] ==1) {
                    onClick(iv_card1);
                    iv_card1.setBackgroundResource(R.mipmap.cardbacktick);
                } else if (i[0] ==2) {
                    onClick(iv_card2);
                    iv_card2.setBackgroundResource(R.mipmap.cardbacktick);
                } else if (i[0] ==3) {
                    onClick(iv_card3);
                    iv_card3.setBackgroundResource(R.mipmap.cardbacktick);
                } else if (i[0] ==4) {
                    onClick(iv_card4);
                    iv_card4.setBackgroundResource(R.mipmap.cardbacktick);
                } else if (i[0] ==5) {
                    onClick(iv_card5);
                    iv_card5.setBackgroundResource(R.mipmap.cardbacktick);
                } else if (i[0] ==6) {
                    onClick(iv_card6);
                    iv_card6.setBackgroundResource(R.mipmap.cardbacktick);
                } else if (i[0] ==7) {
                    onClick(iv_card7);
                    iv_card7.setBackgroundResource(R.mipmap.cardbacktick);
                } else if (i[0] ==8) {
                    onClick(iv_card8);
                    iv_card8.setBackgroundResource(R.mipmap.cardbacktick);
                } else if (i[0] ==9) {
                    onClick(iv_card9);
                    iv_card9.setBackgroundResource(R.mipmap.cardbacktick);
                }
                }catch (Exception e){}finally {
                    // Exceptions in a step are ignored, and the finally block still decides
                    // whether to reschedule. Trace with max 3: runs at 0, 350 and 700 ms handle
                    // cards 1 to 3, then 3 < 3 is false and nothing more is posted; with max 1 or
                    // less only card 1 is handled.
                    if (i[0] <max) {
                        h.postDelayed(this, 350);
                    }
                }
            }
        });

        return view;
    }

    /**
     * Must run before the Runnable is posted, since the reveal loop and onClick both use these
     * fields.
     */
    private void initViews(View v){
        iv_back=v.findViewById(R.id.iv_back);
        tv_book=v.findViewById(R.id.tv_book);
        placeHolder=v.findViewById(R.id.placeHolder);
        constraintLayout=v.findViewById(R.id.constraintLayout);

        iv_card1=v.findViewById(R.id.iv_card1);
        iv_card2=v.findViewById(R.id.iv_card2);
        iv_card3=v.findViewById(R.id.iv_card3);
        iv_card4=v.findViewById(R.id.iv_card4);
        iv_card5=v.findViewById(R.id.iv_card5);
        iv_card6=v.findViewById(R.id.iv_card6);
        iv_card7=v.findViewById(R.id.iv_card7);
        iv_card8=v.findViewById(R.id.iv_card8);
        iv_card9=v.findViewById(R.id.iv_card9);
        iv_card1.setOnClickListener(this);
        iv_card2.setOnClickListener(this);
        iv_card3.setOnClickListener(this);
        iv_card4.setOnClickListener(this);
        iv_card5.setOnClickListener(this);
        iv_card6.setOnClickListener(this);
        iv_card7.setOnClickListener(this);
        iv_card8.setOnClickListener(this);
        iv_card9.setOnClickListener(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle only takes effect before the dialog is created, hence onCreate rather than
        // onCreateView.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenDialogStyle);
    }

    @Override
    public void onDestroyView() {
        if (h != null) {
            // A null token removes every pending step, so a step queued 350 ms earlier cannot run
            // against destroyed views.
            h.removeCallbacksAndMessages(null);
        }
        super.onDestroyView();
    }

    @Override
    public void onClick(View v) {
        // Sound plays only when the shared static player is ready and the global sound setting
        // equals 1.
        if (MainActivity.s.isSoundReady&&MainActivity.soundSituation==1) {
            MainActivity.s.playShortResource(R.raw.card);
        }
        int id=v.getId();
        if (id==R.id.iv_card1) {
            // beginDelayedTransition records the layout first, so the move of the chosen card into
            // the Placeholder's position is animated; each branch then sets its own label text.
            TransitionManager.beginDelayedTransition(constraintLayout);
            placeHolder.setContentId(R.id.iv_card1);
            tv_book.setText("کتاب اول");

        }else if (id==R.id.iv_card2) {
            TransitionManager.beginDelayedTransition(constraintLayout);
            placeHolder.setContentId(R.id.iv_card2);
            tv_book.setText("کتاب دوم");

        }else if (id==R.id.iv_card3) {
            TransitionManager.beginDelayedTransition(constraintLayout);
            placeHolder.setContentId(R.id.iv_card3);
            tv_book.setText("کتاب سوم");

        }else if (id==R.id.iv_card4) {
            TransitionManager.beginDelayedTransition(constraintLayout);
            placeHolder.setContentId(R.id.iv_card4);
            tv_book.setText("کتاب چهارم");

        }else if (id==R.id.iv_card5) {
            TransitionManager.beginDelayedTransition(constraintLayout);
            placeHolder.setContentId(R.id.iv_card5);
            tv_book.setText("کتاب پنجم");

        }else if (id==R.id.iv_card6) {
            TransitionManager.beginDelayedTransition(constraintLayout);
            placeHolder.setContentId(R.id.iv_card6);
            tv_book.setText("کتاب ششم");

        }else if (id==R.id.iv_card7) {
            TransitionManager.beginDelayedTransition(constraintLayout);
            placeHolder.setContentId(R.id.iv_card7);
            tv_book.setText("کتاب هفتم");

        }else if (id==R.id.iv_card8) {
            TransitionManager.beginDelayedTransition(constraintLayout);
            placeHolder.setContentId(R.id.iv_card8);
            tv_book.setText("کتاب هشتم");

        }else if (id==R.id.iv_card9) {
            TransitionManager.beginDelayedTransition(constraintLayout);
            placeHolder.setContentId(R.id.iv_card9);
            tv_book.setText("کتاب نهم");
        }
    }
}
