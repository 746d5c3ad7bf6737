package elsavia.brain.game.com.babakaram.dialog_fragment_match;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import elsavia.brain.game.com.babakaram.R;
import elsavia.brain.game.com.babakaram.activity_match.Main;
import elsavia.brain.game.com.babakaram.model_match.Client2Model;

/**
 * Asked for before the first match when the client has no avatar or no greeting sentence: picks
 * an avatar (1 to 8) and writes the sentence, which the client keeps in its email field. Both are
 * posted with the client and broadcast as "Avatar".
 */
public class Sentence_DF extends Frag_DF {

    private int avatar;
    private ImageView[] iv_avatars = new ImageView[Avatar_DF.AVATARS.length];

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_sentence_df, container, false);
        Client2Model client2 = Main.clients2.get(0);
        view.findViewById(R.id.iv_close).setOnClickListener(v -> dismissAllowingStateLoss());
        for (int i = 1; i < Avatar_DF.AVATARS.length; i++) {
            final int chosen = i;
            iv_avatars[i] = view.findViewById(Avatar_DF.AVATAR_IDS[i]);
            iv_avatars[i].setImageResource(Avatar_DF.AVATARS[i]);
            iv_avatars[i].setOnClickListener(v -> choose(chosen));
        }
        choose(client2.getAvatar());
        EditText et_sentence = view.findViewById(R.id.et_sentence);
        et_sentence.setText(client2.getEmail());
        view.findViewById(R.id.tv_ok).setOnClickListener(v -> {
            String sentence = et_sentence.getText().toString().trim();
            if (avatar == 0) {
                Toast.makeText(getContext(), "لطفا تصویر پروفایل را انتخاب کنید", Toast.LENGTH_SHORT).show();
            } else if (sentence.isEmpty()) {
                Toast.makeText(getContext(), "لطفا جمله خطابی خود را بنویسید", Toast.LENGTH_SHORT).show();
            } else {
                client2.setAvatar(avatar);
                client2.setEmail(sentence);
                Client2Update.post(requireContext(), getParentFragmentManager(), "Avatar", this::dismissAllowingStateLoss);
            }
        });
        return view;
    }

    /**
     * Marks the chosen avatar by dimming the others; 0 leaves all of them dimmed.
     */
    private void choose(int chosen) {
        avatar = chosen;
        for (int i = 1; i < iv_avatars.length; i++) {
            iv_avatars[i].setAlpha(i == chosen ? 1f : 0.4f);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenDialogStyle);
    }
}
